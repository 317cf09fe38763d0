/*
 * Maps the size names sent from Unity to the SDK's banner sizes and their dimensions in
 * density-independent pixels, and converts those to device pixels for the view's layout and the
 * popup window.
 */
package com.ogury.unity.banner;

import android.content.Context;
import android.util.TypedValue;

public enum OguryBannerAdSize {
    SMALL_BANNER_320x50("SmallBanner320X50", com.ogury.ed.OguryBannerAdSize.SMALL_BANNER_320x50, 320, 50),
    MPU_300x250("Mpu300X250", com.ogury.ed.OguryBannerAdSize.MPU_300x250, 300, 250);

    private com.ogury.ed.OguryBannerAdSize size;
    private String unityName;
    private int height;
    private int width;

    OguryBannerAdSize(String unityName, com.ogury.ed.OguryBannerAdSize size, int widthInDip, int heightInDip) {
        this.unityName = unityName;
        this.size = size;
        width = widthInDip;
        height = heightInDip;
    }

    /**
     * An exact, case-sensitive match on the Unity name; an unknown name or null returns null,
     * which OguryBannerAd treats as an unusable size.
     */
    public static OguryBannerAdSize parse(String unityName) {
        for (OguryBannerAdSize value : values()) {
            if (value.unityName.equals(unityName)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; at density 2.75
     * the 50 dp height becomes 137 pixels.
     */
    int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
    }

    public com.ogury.ed.OguryBannerAdSize getSize() {
        return size;
    }

    int getWidthInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
    }
}
