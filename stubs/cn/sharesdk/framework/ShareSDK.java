// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.framework;

import android.content.Context;

/** Nothing to set up: the only platform (Wechat) answers from system properties. */
public class ShareSDK {
    private ShareSDK() {}

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }
}
