/*
 * Wraps the SDK interstitial for Unity. The constructor creates it on the current activity with a
 * forwarder tagged by a fresh instance id. load and show are posted to the main thread, while
 * isLoaded asks the SDK directly.
 */
package com.ogury.unity.interstitial;

import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

public class OguryInterstitialAd {
    /**
     * Separate from the banner's manager; each wrapper class holds its own.
     */
    private static InstanceIdManager instanceIdManager = new InstanceIdManager();

    private int instanceId;
    private com.ogury.ed.OguryInterstitialAd interstitial;

    public OguryInterstitialAd(String adUnitId) {
        instanceId = instanceIdManager.create();
        interstitial = new com.ogury.ed.OguryInterstitialAd(UnityPlayer.currentActivity, adUnitId);
        interstitial.setListener(new OguryInterstitialAdCallbackForwarder(instanceId));
    }

    public int getInstanceId() {
        return instanceId;
    }

    public boolean isLoaded() {
        // Asked synchronously, unlike load and show, so the result may not yet reflect a load
        // still queued for the main thread.
        return null != interstitial ? interstitial.isLoaded() : false;
    }

    public void load() {
        HandlerUtils.dispatchOnMainThread(interstitial, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryInterstitialAd>() {
            @Override
            public void run(com.ogury.ed.OguryInterstitialAd interstitialAd) {
                interstitialAd.load();
            }
        });
    }

    /**
     * Unlike the banner, there is no loaded check here; showing early is left to the SDK, whose
     * errors arrive through the forwarder.
     */
    public void show() {
        HandlerUtils.dispatchOnMainThread(interstitial, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryInterstitialAd>() {
            @Override
            public void run(com.ogury.ed.OguryInterstitialAd interstitialAd) {
                interstitialAd.show();
            }
        });
    }
}
