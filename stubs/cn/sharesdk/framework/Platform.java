// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.framework;

import android.content.Context;
import android.text.TextUtils;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    protected final Context context;
    private final PlatformDb db;
    protected PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(Context context) {
        this.context = context;
        this.db = new PlatformDb(context.getSharedPreferences("sharesdk_" + getName(), Context.MODE_PRIVATE));
    }

    public abstract String getName();

    /** Asks the platform for the user's profile; the answer goes to the action listener. */
    public abstract void showUser(String account);

    public PlatformDb getDb() {
        return db;
    }

    /** True once an account is signed in (and until removeAccount). */
    public boolean isValid() {
        return !TextUtils.isEmpty(db.getUserId());
    }

    /**
     * removeCookie is ignored here and only the stored account is cleared, whereas ShareSDK also
     * clears the platform's web cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** true disables single sign-on through the platform's client app. */
    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }
}
