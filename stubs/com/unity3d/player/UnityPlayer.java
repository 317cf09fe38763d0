// Stand-in for the Unity engine, which hosts this bridge in a game: the activity and the message
// call alone. Each message is written to the log under the tag "Unity"; that is what the game
// would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /**
     * Unity assigns this to its activity, but this stub never does.
     */
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
