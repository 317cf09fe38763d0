// Stand-in for the ad SDK's interstitial: see StandInAd.
package com.ogury.ed;

import android.content.Context;

public class OguryInterstitialAd extends StandInAd<OguryInterstitialAdListener> {
    public OguryInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void show() {
        showLogged("show()");
    }
}
