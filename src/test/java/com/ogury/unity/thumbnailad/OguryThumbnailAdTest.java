/*
 * Checks the thumbnail bridge by reading the calls that the SDK's thumbnail class logs under its
 * simple name. It covers creating the ad with the current activity and the default show at
 * BOTTOM_RIGHT, 20, 20. It also checks how sizes, gravities, offsets and the activity and package
 * lists are converted before they reach the SDK.
 */
package com.ogury.unity.thumbnailad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ogury.unity.BridgeTestBase;

import org.junit.Test;

public class OguryThumbnailAdTest extends BridgeTestBase {
    private static final String SDK = "OguryThumbnailAd";

    @Test
    public void loadsThenShowsAtTheDefaultPlacement() {
        OguryThumbnailAd ad = new OguryThumbnailAd("unit");
        String id = " {\"instanceId\":" + ad.getInstanceId() + "}";

        ad.load();
        idle();
        assertTrue(ad.isLoaded());
        ad.show();
        idle();

        // show with no arguments must reach the SDK as BOTTOM_RIGHT with offsets 20, 20.
        assertEquals(asList("new(" + activity + ", unit)", "load()", "show(" + activity + ", BOTTOM_RIGHT, 20, 20)"), logged(SDK));
        assertEquals(asList("ForwardOnAdLoaded" + id, "ForwardOnAdDisplayed" + id, "ForwardOnAdClosed" + id),
                received("OguryThumbnailAdCallbackForwarder"));
    }

    @Test
    public void passesSizesPlacementsAndListsToTheSdk() {
        OguryThumbnailAd ad = new OguryThumbnailAd("unit");
        // Float sizes are expected truncated, not rounded: 180.9 and 320.5 become 180 and 320.
        ad.load(180.9f, 320.5f);
        idle();
        ad.show("TopLeft", 5, 7);
        ad.show(10, 12);
        // Unknown gravity: nothing reaches the SDK and one warning is logged.
        ad.show("Middle", 1, 1);
        // Only classes that exist and extend Activity pass. String and no.such.Clazz are named
        // together in one warning, and the null entry is dropped without mention.
        ad.setBlacklistActivities(new String[] {"android.app.Activity", "java.lang.String", "no.such.Clazz", null});
        // A null array must reach the SDK as an empty list.
        ad.setBlacklistActivities(null);
        ad.setWhitelistPackages(new String[] {"com.example.one", "com.example.two"});
        ad.setWhitelistPackages(null);
        idle();

        // Both list calls come before the two shows made earlier, so the shows only reach the SDK
        // when idle runs the main looper, while list calls arrive at once.
        assertEquals(asList("new(" + activity + ", unit)", "load(180, 320)",
                "setBlackListActivities([class android.app.Activity])", "setBlackListActivities([])",
                "setWhiteListPackages([com.example.one, com.example.two])", "setWhiteListPackages([])",
                "show(" + activity + ", TOP_LEFT, 5, 7)", "show(" + activity + ", 10, 12)"), logged(SDK));
        assertEquals(asList(
                "Unrecognized thumbnail gravity 'Middle'. Make sure you have imported all files from Ogury SDK unitypackage.",
                "Classes java.lang.String, no.such.Clazz will not be blacklisted. Classes do not exist or do not inherit from Activity."),
                logged("OguryUnity"));
    }
}
