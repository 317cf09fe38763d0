// Stand-in for the consent SDK, with no dialog: ask answers at once that no answer was given, and
// edit is available from then on. Nothing applies and nothing is paid. Each call is written to the
// log under "OguryChoiceManager".
package com.ogury.cm;

import android.app.Activity;
import android.util.Log;

import com.ogury.core.OguryError;

public final class OguryChoiceManager {
    private static final String TAG = "OguryChoiceManager";
    private static final int EDIT_NOT_AVAILABLE = 1;
    private static boolean asked;

    public enum Answer {
        NO_ANSWER
    }

    private OguryChoiceManager() {
    }

    public static void ask(Activity activity, OguryConsentListener listener) {
        Log.i(TAG, "ask(" + activity + ")");
        asked = true;
        listener.onComplete(Answer.NO_ANSWER);
    }

    public static void edit(Activity activity, OguryConsentListener listener) {
        Log.i(TAG, "edit(" + activity + ")");
        if (asked) {
            listener.onComplete(Answer.NO_ANSWER);
        } else {
            listener.onError(new OguryError(EDIT_NOT_AVAILABLE));
        }
    }

    public static boolean isEditAvailable() {
        return logged("isEditAvailable", asked);
    }

    public static boolean gdprApplies() {
        return logged("gdprApplies", false);
    }

    public static boolean ccpaApplies() {
        return logged("ccpaApplies", false);
    }

    public static boolean hasPaid() {
        return logged("hasPaid", false);
    }

    public static void updateOguryCmConfig(OguryCmConfig config) {
        Log.i(TAG, "updateOguryCmConfig(" + config + ")");
    }

    private static <T> T logged(String call, T result) {
        Log.i(TAG, call + "() = " + result);
        return result;
    }

    /** CCPA framework v1: it does not apply. */
    public static final class CcpafV1 {
        private CcpafV1() {
        }

        public static String getUspString() {
            return logged("CcpafV1.getUspString", "1---");
        }

        public static boolean hasSeenNotice() {
            return logged("CcpafV1.hasSeenNotice", false);
        }

        public static boolean isLspa() {
            return logged("CcpafV1.isLspa", false);
        }

        public static boolean isOptOutSale() {
            return logged("CcpafV1.isOptOutSale", false);
        }
    }
}
