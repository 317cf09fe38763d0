/*
 * Before each test, creates an activity and stores it in UnityPlayer.currentActivity, so code that
 * reads that field finds a live activity. The helpers run work posted to the main looper and read
 * back what was logged: received assumes each line under the Unity tag reads "gameObject method
 * payload".
 */
package com.ogury.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the activity that Unity would hold, and reads what reached the game and the SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {
    protected Activity activity;

    @Before
    public void startUnityActivity() {
        // setup() takes the activity through create, start and resume and makes it visible, so it
        // has a window and decor view that popups can attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    protected static void idle() {
        // Runs every task queued on the main looper, so work posted there has happened before the
        // assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each message that the game object received, as "method payload". */
    protected static List<String> received(String gameObject) {
        List<String> messages = new ArrayList<String>();
        for (String message : logged("Unity")) {
            // The prefix includes the space, so "Foo" does not match lines for "FooBar". "X
            // ForwardOnAdLoaded {"instanceId":1}" becomes "ForwardOnAdLoaded {"instanceId":1}".
            if (message.startsWith(gameObject + " ")) messages.add(message.substring(gameObject.length() + 1));
        }
        return messages;
    }

    protected static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
