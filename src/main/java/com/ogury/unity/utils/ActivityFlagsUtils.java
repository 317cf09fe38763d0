/*
 * Reads the system UI visibility flags set on an activity's decor view, such as
 * SYSTEM_UI_FLAG_FULLSCREEN.
 */
package com.ogury.unity.utils;

import android.app.Activity;

public final class ActivityFlagsUtils {
    private ActivityFlagsUtils() {
    }

    public static int getParentActivitySystemUIFlags(Activity activity) {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }
}
