/*
 * Relays banner listener events to Unity as messages tagged with the banner's instance id, and on
 * a successful load marks the owning OguryBannerAd as loaded so that its show can proceed.
 */
package com.ogury.unity.banner;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.unity.CallbackForwarder;

public class OguryBannerAdCallbackForwarder extends CallbackForwarder implements OguryBannerAdListener {
    private int instanceId;
    private OguryBannerAd bannerAd;

    OguryBannerAdCallbackForwarder(OguryBannerAd bannerAd, int instanceId) {
        this.instanceId = instanceId;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdClicked() {
        sendEmptyMessage("ForwardOnAdClicked", instanceId);
    }

    @Override
    public void onAdClosed() {
        sendEmptyMessage("ForwardOnAdClosed", instanceId);
    }

    @Override
    public void onAdDisplayed() {
        sendEmptyMessage("ForwardOnAdDisplayed", instanceId);
    }

    @Override
    public void onAdError(OguryError error) {
        // Codes 2008 and 2009 get their own messages without a code; any other code, including
        // 2000 from OguryBannerAd.load, is sent as a generic error that carries the code.
        switch (error.getErrorCode()) {
            case 2008:
                sendEmptyMessage("ForwardOnAdNotAvailable", instanceId);
                break;
            case 2009:
                sendEmptyMessage("ForwardOnAdNotLoaded", instanceId);
                break;
            default:
                sendErrorMessage("ForwardOnAdError", instanceId, error.getErrorCode(), null);
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        // The flag is set before the message goes out, so show can succeed once Unity has seen the
        // loaded event.
        bannerAd.setIsLoaded(true);
        sendEmptyMessage("ForwardOnAdLoaded", instanceId);
    }
}
