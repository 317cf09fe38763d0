// Stand-in for the ad SDK's thumbnail ad: see StandInAd. Sizes, placements and lists are logged.
package com.ogury.ed;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;

public class OguryThumbnailAd extends StandInAd<OguryThumbnailAdListener> {
    public OguryThumbnailAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    /**
     * Sizes are only logged and onAdLoaded fires at once, unlike the SDK, which fetches an ad
     * first.
     */
    public void load(int maxWidth, int maxHeight) {
        loadLogged("load(" + maxWidth + ", " + maxHeight + ")");
    }

    public void show(Activity activity, int xOffset, int yOffset) {
        showLogged("show(" + activity + ", " + xOffset + ", " + yOffset + ")");
    }

    public void show(Activity activity, OguryThumbnailGravity gravity, int xOffset, int yOffset) {
        showLogged("show(" + activity + ", " + gravity + ", " + xOffset + ", " + yOffset + ")");
    }

    public void setBlackListActivities(Class<? extends Activity>... activities) {
        log("setBlackListActivities(" + Arrays.toString(activities) + ")");
    }

    public void setWhiteListPackages(String... packageNames) {
        log("setWhiteListPackages(" + Arrays.toString(packageNames) + ")");
    }
}
