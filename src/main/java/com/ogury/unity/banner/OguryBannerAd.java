/*
 * Wraps a banner ad view for Unity. The constructor configures the view and its size. load clears
 * the loaded flag and asks the view to load on the main thread, and the callback forwarder sets
 * the flag again when a load succeeds. show refuses until that flag is set, then places the view
 * in a PopupWindow anchored to the activity's decor view, turning a gravity name and pixel offsets
 * into popup gravity and offsets adjusted for system insets. hide dismisses that window and clears
 * the field so a later show can open a new one.
 */
package com.ogury.unity.banner;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdView;
import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.Logger;
import com.ogury.unity.OguryAdGravity;
import com.ogury.unity.utils.ActivityFlagsUtils;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public class OguryBannerAd {
    /**
     * One id manager per class, shared by every banner instance; the id it hands out tags each
     * message the forwarder sends to Unity.
     */
    private static InstanceIdManager instanceIdManager = new InstanceIdManager();

    /**
     * Non-null from show until hide; while it is set, further show calls return without doing
     * anything.
     */
    private PopupWindow popupWindow;
    /**
     * Cleared by load and set by the forwarder's onAdLoaded; show reads it to decide whether the
     * ad may be displayed.
     */
    private AtomicBoolean isLoaded = new AtomicBoolean(false);
    private int instanceId;
    private OguryBannerAdCallbackForwarder bannerCallback;
    private OguryBannerAdView bannerAdView;
    private OguryBannerAdSize bannerAdSize;

    public OguryBannerAd(String adUnit, String sizeName) {
        instanceId = instanceIdManager.create();
        bannerCallback = new OguryBannerAdCallbackForwarder(this, instanceId);
        bannerAdView = new OguryBannerAdView(UnityPlayer.currentActivity);
        bannerAdView.setAdUnit(adUnit);
        bannerAdView.setListener(bannerCallback);
        // An unknown size name yields null, which leaves the view without an ad size or layout
        // params. load then reports error 2000, which the forwarder sends as a generic error, and
        // show returns silently.
        bannerAdSize = OguryBannerAdSize.parse(sizeName);

        if (bannerAdSize != null) {
            bannerAdView.setAdSize(bannerAdSize.getSize());
            bannerAdView.setLayoutParams(new ViewGroup.LayoutParams(
                    bannerAdSize.getWidthInPixels(UnityPlayer.currentActivity),
                    bannerAdSize.getHeightInPixels(UnityPlayer.currentActivity)));
        }
    }

    private PopupWindow createPopupWindow(View contentView, OguryBannerAdSize size) {
        return new PopupWindow(contentView,
                size.getWidthInPixels(UnityPlayer.currentActivity),
                size.getHeightInPixels(UnityPlayer.currentActivity));
    }

    private View getAnchorView() {
        return UnityPlayer.currentActivity.getWindow().getDecorView();
    }

    private int getPopupWindowGravity(OguryAdGravity gravity) {
        switch (gravity) {
            case BOTTOM:
                return Gravity.BOTTOM;
            case BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.LEFT;
            case BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.RIGHT;
            case TOP:
                return Gravity.TOP;
            case TOP_RIGHT:
                return Gravity.TOP | Gravity.RIGHT;
            case TOP_LEFT:
                return Gravity.TOP | Gravity.LEFT;
            default:
                return Gravity.NO_GRAVITY;
        }
    }

    /**
     * Only the corner gravities use a horizontal offset; zero or negative input, or plain TOP or
     * BOTTOM, gives 0.
     */
    private int getPopupWindowXOffsetInPixels(OguryAdGravity gravity, int offsetInPixels) {
        if (offsetInPixels <= 0) {
            return 0;
        }

        if (gravity == OguryAdGravity.TOP || gravity == OguryAdGravity.BOTTOM) {
            return 0;
        }

        return offsetInPixels;
    }

    /**
     * Adds the system inset on the anchored edge to the requested offset. For example, with BOTTOM
     * gravity, decor height 2400, visible frame bottom 2280 and a request of 30, the result is 30
     * + 120 = 150; TOP with a visible top of 80 gives 110. Zero or negative input returns 0 with
     * no inset, and gravities outside the six cases add nothing.
     */
    private int getPopupWindowYOffsetInPixels(OguryAdGravity gravity, int offsetInPixels) {
        if (offsetInPixels <= 0) {
            return 0;
        }

        Rect visibleDisplayFrame = new Rect();
        getAnchorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);

        int systemOffsetInPixels = 0;

        switch (gravity) {
            case BOTTOM:
            case BOTTOM_RIGHT:
            case BOTTOM_LEFT:
                systemOffsetInPixels = getAnchorView().getHeight() - visibleDisplayFrame.bottom;
                break;
            case TOP:
            case TOP_RIGHT:
            case TOP_LEFT:
                systemOffsetInPixels = visibleDisplayFrame.top;
                break;
        }

        return offsetInPixels + systemOffsetInPixels;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void hide() {
        if (null != popupWindow) {
            HandlerUtils.dispatchOnMainThread(popupWindow, new HandlerUtils.VoidFunction1<PopupWindow>() {
                @Override
                public void run(PopupWindow popupWindow) {
                    popupWindow.dismiss();
                }
            });
            // Cleared without waiting for the dismiss to run, so a show that follows at once
            // builds a fresh window while the posted action still dismisses the old one it was
            // handed.
            popupWindow = null;
        }
    }

    public void load() {
        if (bannerAdSize == null) {
            bannerCallback.onAdError(new OguryError(2000));
            return;
        }

        // Reset before loading, so a show issued while this load is pending reports error 2009,
        // sent as not loaded, until onAdLoaded sets the flag again.
        isLoaded.set(false);

        HandlerUtils.dispatchOnMainThread(bannerAdView, new HandlerUtils.VoidFunction1<OguryBannerAdView>() {
            @Override
            public void run(OguryBannerAdView oguryBannerAdView) {
                oguryBannerAdView.loadAd();
            }
        });
    }

    void setIsLoaded(boolean loaded) {
        isLoaded.set(loaded);
    }

    public void show(String gravityName, final int xOffsetInPixels, final int yOffsetInPixels) {
        // A second show without a hide, or a show with an unknown size, is ignored silently.
        if (null != popupWindow || null == bannerAdSize) {
            return;
        }

        final OguryAdGravity gravity = OguryAdGravity.parse(gravityName);

        if (null == gravity) {
            Logger.error("Unrecognized gravity '" + gravityName + "'. Make sure you have imported all files from Ogury SDK unitypackage.", null);
            return;
        }

        // Checked after the gravity, so an unknown gravity only logs; an ad that is not loaded yet
        // is reported through the forwarder.
        if (!isLoaded.get()) {
            bannerCallback.onAdError(new OguryError(2009));
            return;
        }

        // Set here, not in the posted action, so a show or hide that follows at once sees it.
        final PopupWindow window = popupWindow = createPopupWindow(bannerAdView, bannerAdSize);

        HandlerUtils.dispatchOnMainThread(bannerAdView, new HandlerUtils.VoidFunction1<OguryBannerAdView>() {
            @Override
            public void run(OguryBannerAdView oguryBannerAdView) {
                // Applies the system UI flags returned for the current activity to the banner view
                // before the window appears.
                oguryBannerAdView.setSystemUiVisibility(ActivityFlagsUtils.getParentActivitySystemUIFlags(UnityPlayer.currentActivity));
                // Gravity and offsets are computed inside the posted action, so the decor view's
                // height and visible frame are read on the main thread when the popup is shown.
                window.showAtLocation(
                        getAnchorView(),
                        getPopupWindowGravity(gravity),
                        getPopupWindowXOffsetInPixels(gravity, xOffsetInPixels),
                        getPopupWindowYOffsetInPixels(gravity, yOffsetInPixels));
            }
        });
    }
}
