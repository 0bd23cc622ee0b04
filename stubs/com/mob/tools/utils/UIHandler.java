// Stand-in for MobTools (com.mob.tools), not served by the registry: only the members the app calls.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;

public class UIHandler {
    private UIHandler() {}

    /** Calls callback.handleMessage with a message whose what is {@code what}, on the main thread. */
    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(what);
    }
}
