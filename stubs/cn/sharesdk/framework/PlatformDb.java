// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.framework;

import android.content.SharedPreferences;

/** The signed-in account of one platform, kept in SharedPreferences like the real SDK does. */
public class PlatformDb {
    public static final String USER_ID = "userID";
    public static final String USER_NAME = "nickname";
    public static final String USER_ICON = "icon";

    private final SharedPreferences prefs;

    PlatformDb(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String getUserId() {
        return get(USER_ID);
    }

    public String getUserName() {
        return get(USER_NAME);
    }

    public String getUserIcon() {
        return get(USER_ICON);
    }

    void removeAccount() {
        prefs.edit().clear().commit();
    }
}
