// Stand-in for the ad SDK: the load and show flow of its full screen and thumbnail ads, with no
// network and no ad drawn. Each call is written to the log under the ad class's simple name.
package com.ogury.ed;

import android.content.Context;
import android.util.Log;

import com.ogury.core.OguryError;

abstract class StandInAd<L extends OguryAdListener> {
    static final int AD_NOT_LOADED = 2009;

    L listener;
    private boolean loaded;

    StandInAd(Context context, String adUnitId) {
        log("new(" + context + ", " + adUnitId + ")");
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loadLogged("load()");
    }

    void loadLogged(String call) {
        log(call);
        loaded = true;
        listener.onAdLoaded();
    }

    /** A loaded ad is displayed, then closed, and is no longer loaded. */
    void showLogged(String call) {
        log(call);
        if (!loaded) {
            listener.onAdError(new OguryError(AD_NOT_LOADED));
            return;
        }
        loaded = false;
        listener.onAdDisplayed();
        onShown();
        listener.onAdClosed();
    }

    void onShown() {
    }

    void log(String call) {
        Log.i(getClass().getSimpleName(), call);
    }
}
