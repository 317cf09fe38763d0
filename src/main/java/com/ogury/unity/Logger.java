/*
 * Writes the bridge's errors and warnings to the Android log under the single tag OguryUnity,
 * which the tests read back to check messages.
 */
package com.ogury.unity;

import android.util.Log;

public final class Logger {
    private static final String TAG = "OguryUnity";

    private Logger() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
