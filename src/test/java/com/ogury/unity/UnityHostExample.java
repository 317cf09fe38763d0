/*
 * Asserts nothing: the test exists only to print a readable trace of one session. Every ad kind is
 * loaded then shown, and a banner is shown and hidden. Consent is asked and gdprApplies is read,
 * and the main looper is idled after banner and consent calls so work posted there runs before the
 * next step.
 */
package com.ogury.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ogury.unity.banner.OguryBannerAd;
import com.ogury.unity.cm.OguryChoiceManager;
import com.ogury.unity.interstitial.OguryInterstitialAd;
import com.ogury.unity.optinvideo.OguryOptinVideoAd;
import com.ogury.unity.thumbnailad.OguryThumbnailAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part: starts an activity, calls each bridge class as a game's scripts would and
 * prints what the game received. Run it with: mvn -B -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void playsTheGame() {
        // Set before any bridge object is made; the thumbnail test shows the activity being passed
        // to the SDK already in the constructor.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        OguryInterstitialAd interstitial = new OguryInterstitialAd("interstitial-unit");
        interstitial.load();
        interstitial.show();

        OguryOptinVideoAd optinVideo = new OguryOptinVideoAd("optin-video-unit");
        optinVideo.load();
        optinVideo.show();

        OguryThumbnailAd thumbnail = new OguryThumbnailAd("thumbnail-unit");
        thumbnail.load();
        thumbnail.show();

        OguryBannerAd banner = new OguryBannerAd("banner-unit", "SmallBanner320X50");
        banner.load();
        // Each banner call is followed by idle, as in the banner test, so the load has finished
        // before show and the popup exists before hide.
        idle();
        banner.show("BottomRight", 30, 40);
        idle();
        banner.hide();

        OguryChoiceManager choiceManager = new OguryChoiceManager();
        choiceManager.ask();
        idle();
        System.out.println("gdprApplies: " + choiceManager.gdprApplies());

        System.out.println("The game received:");
        // Prints raw lines in the same "gameObject method payload" form that
        // BridgeTestBase.received parses.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("  " + item.msg);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
