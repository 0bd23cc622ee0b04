// Stand-in for Tencent IM (com.tencent.imsdk), whose served SDK needs native code the JVM cannot load: only the members the app calls.
package com.tencent.imsdk.session;

import android.content.Context;

public class SessionWrapper {
    /** The app runs in one process. */
    public static boolean isMainProcess(Context context) {
        // Always true here, where the SDK checks the running process's name against the app's
        // package.
        return true;
    }
}
