/*
 * Checks the banner bridge through the popup windows it opens. The xhdpi qualifier fixes the
 * density at 2, so 320 dp must become 640 px. The first test covers load, repeated show, hide and
 * re-show, and copying the activity's system UI flags onto the banner view. The second covers
 * sizes, gravities and negative offsets, and refusals for an unknown gravity, an unknown size and
 * a banner never loaded.
 */
package com.ogury.unity.banner;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ogury.ed.OguryBannerAdView;
import com.ogury.unity.BridgeTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@Config(qualifiers = "xhdpi")
public class OguryBannerAdTest extends BridgeTestBase {
    /**
     * Must equal the banner forwarder's simple class name, since CallbackForwarder sends to
     * getClass().getSimpleName().
     */
    private static final String GAME_OBJECT = "OguryBannerAdCallbackForwarder";

    @Test
    public void loadsShowsAtACornerAndHides() {
        View decor = activity.getWindow().getDecorView();
        // Fullscreen is set on the activity so the assertion below can see the same flag on the
        // banner's view.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        OguryBannerAd banner = new OguryBannerAd("unit", "SmallBanner320X50");
        // Starts with a space because received leaves one between method and JSON, e.g. "
        // {"instanceId":1}".
        String id = " {\"instanceId\":" + banner.getInstanceId() + "}";

        banner.load();
        idle();
        banner.show("BottomRight", 30, 40);
        idle();
        PopupWindow popup = latestPopup();
        // A show while already shown must reuse the popup and not move it, so placement is still
        // checked against BottomRight, 30, 40.
        banner.show("TopLeft", 1, 1);
        idle();

        assertSame(popup, latestPopup());
        assertTrue(popup.getContentView() instanceof OguryBannerAdView);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, popup.getContentView().getSystemUiVisibility());
        // For a bottom gravity the expected y adds the gap between the decor's height and the
        // visible frame's bottom: height 800 and bottom 752 give y = 40 + 48 = 88, while x stays
        // 30.
        assertPlacement(popup, 320, 50, Gravity.BOTTOM | Gravity.RIGHT, 30, 40 + decor.getHeight() - visibleFrame().bottom);
        // Only two messages: the repeated show must not send a second ForwardOnAdDisplayed.
        assertEquals(Arrays.asList("ForwardOnAdLoaded" + id, "ForwardOnAdDisplayed" + id), received(GAME_OBJECT));

        banner.hide();
        idle();
        assertFalse(popup.isShowing());
        banner.show("BottomRight", 30, 40);
        idle();
        // After hide, showing again must open a new popup while the first stays dismissed.
        assertNotSame(popup, latestPopup());
        assertTrue(latestPopup().isShowing());

        banner.hide();
        banner.show("BottomRight", 30, 40);
        banner.show("BottomRight", 30, 40);
        // Three calls queued before one idle; after the final hide neither the latest popup nor
        // the first may be left showing.
        idle();
        PopupWindow shown = latestPopup();
        banner.hide();
        idle();
        assertFalse(shown.isShowing());
        assertFalse(popup.isShowing());
    }

    @Test
    public void placesBySizeAndGravityAndRefusesWhatItCannotShow() {
        OguryBannerAd mpu = new OguryBannerAd("unit", "Mpu300X250");
        mpu.load();
        idle();
        mpu.show("Top", 30, 40);
        idle();
        // Top must ignore the x offset and give x = 0, and y adds the visible frame's top: a top
        // of 50 gives y = 40 + 50 = 90.
        assertPlacement(latestPopup(), 300, 250, Gravity.TOP, 0, 40 + visibleFrame().top);
        mpu.hide();
        mpu.show("TopLeft", 0, -5);
        idle();
        // Offsets 0 and -5 must give x 0 and y 0, not -5.
        assertPlacement(latestPopup(), 300, 250, Gravity.TOP | Gravity.LEFT, 0, 0);
        mpu.hide();
        mpu.show("Center", 1, 1);
        idle();
        // An unknown gravity opens no popup, so latestPopup is still the hidden TopLeft one; one
        // warning must be logged.
        assertFalse(latestPopup().isShowing());
        assertEquals(singletonList("Unrecognized gravity 'Center'. Make sure you have imported all files from Ogury SDK unitypackage."),
                logged("OguryUnity"));

        // A size name with no banner size; it must end in ForwardOnAdError with errorCode 2000 and
        // no popup.
        OguryBannerAd huge = new OguryBannerAd("unit", "Huge");
        huge.load();
        OguryBannerAd notLoaded = new OguryBannerAd("unit", "SmallBanner320X50");
        notLoaded.show("Bottom", 1, 1);
        huge.show("Bottom", 1, 1);
        idle();
        assertFalse(latestPopup().isShowing());
        List<String> messages = received(GAME_OBJECT);
        // Only the last two messages are checked: huge's error first, then notLoaded's
        // ForwardOnAdNotLoaded, which carries no errorCode.
        assertEquals(Arrays.asList("ForwardOnAdError {\"instanceId\":" + huge.getInstanceId() + ",\"errorCode\":2000}",
                "ForwardOnAdNotLoaded {\"instanceId\":" + notLoaded.getInstanceId() + "}"), messages.subList(messages.size() - 2, messages.size()));
    }

    private static PopupWindow latestPopup() {
        // Robolectric records each PopupWindow shown by the application; a call that shows nothing
        // leaves the previous popup here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Rect visibleFrame() {
        Rect frame = new Rect();
        // The window area Android reports as visible around the system bars; the expected y
        // offsets are built from its top and bottom.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame;
    }

    private static void assertPlacement(PopupWindow popup, int widthInDp, int heightInDp, int gravity, int x, int y) {
        assertTrue(popup.isShowing());
        assertEquals(pixels(widthInDp), popup.getWidth());
        assertEquals(pixels(heightInDp), popup.getHeight());
        // A shown PopupWindow keeps its gravity and offsets in the layout params of its root view,
        // which is where they are read from here.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        assertEquals(gravity, params.gravity);
        assertEquals(x, params.x);
        assertEquals(y, params.y);
    }

    private static int pixels(int dp) {
        // Converts dp to pixels at the test density: 50 dp gives 100 px under xhdpi, and the cast
        // drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }
}
