/*
 * Relays interstitial listener events to Unity as messages tagged with the instance id, using the
 * same names and error mapping as the banner forwarder but with no loaded flag to update.
 */
package com.ogury.unity.interstitial;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryInterstitialAdListener;
import com.ogury.unity.CallbackForwarder;

public class OguryInterstitialAdCallbackForwarder extends CallbackForwarder implements OguryInterstitialAdListener {
    private final int instanceId;

    OguryInterstitialAdCallbackForwarder(int instanceId) {
        this.instanceId = instanceId;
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
        // 2008 and 2009 are sent as dedicated messages without the code; every other code goes out
        // as a generic error that carries it.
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
        // Only notifies Unity; the loaded state is read from the SDK through
        // OguryInterstitialAd.isLoaded instead of being tracked here.
        sendEmptyMessage("ForwardOnAdLoaded", instanceId);
    }
}
