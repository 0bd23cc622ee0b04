// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by the registry: only the members the app calls.
package com.baidu.mapapi;

import android.app.ActivityThread;
import android.content.Context;

public class BMapManager {
    private BMapManager() {}

    /** The application context (the SDK is never initialised with another one here). */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
