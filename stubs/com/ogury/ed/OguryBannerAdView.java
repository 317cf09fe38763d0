// Stand-in for the ad SDK's banner view: an empty view, with no network and no ad drawn. Each call
// is written to the log under "OguryBannerAdView"; the view is displayed once attached to a window.
package com.ogury.ed;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class OguryBannerAdView extends View {
    private OguryBannerAdListener listener;

    public OguryBannerAdView(Context context) {
        super(context);
    }

    public void setAdUnit(String adUnit) {
        log("setAdUnit(" + adUnit + ")");
    }

    public void setAdSize(OguryBannerAdSize size) {
        log("setAdSize(" + size + ")");
    }

    public void setListener(OguryBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        log("loadAd()");
        listener.onAdLoaded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdDisplayed();
    }

    private static void log(String call) {
        Log.i("OguryBannerAdView", call);
    }
}
