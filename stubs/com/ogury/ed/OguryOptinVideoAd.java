// Stand-in for the ad SDK's optin video: see StandInAd. A shown ad rewards the user once.
package com.ogury.ed;

import android.content.Context;

public class OguryOptinVideoAd extends StandInAd<OguryOptinVideoAdListener> {
    public OguryOptinVideoAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void show() {
        showLogged("show()");
    }

    @Override
    void onShown() {
        listener.onAdRewarded(new OguryReward("coins", "1"));
    }
}
