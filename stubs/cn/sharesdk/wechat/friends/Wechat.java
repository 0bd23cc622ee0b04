// Stand-in for ShareSDK (cn.sharesdk), not served by the registry: only the members the app calls.
package cn.sharesdk.wechat.friends;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

/**
 * WeChat sign-in answered from system properties (defaults): wechat.openid (wx-openid-1),
 * wechat.unionid (wx-union-1), wechat.nickname (wxuser), wechat.headimgurl (""), wechat.sex (1),
 * wechat.province (Beijing), wechat.city (Beijing). wechat.installed=false makes showUser fail
 * as when the WeChat app is missing.
 */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** Answers on the main thread with onComplete(ACTION_USER_INFOR), or onError. */
    @Override
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        Handler main = new Handler(Looper.getMainLooper());
        if ("false".equals(System.getProperty("wechat.installed"))) {
            main.post(() -> {
                if (l != null) {
                    l.onError(this, ACTION_USER_INFOR, new RuntimeException("WechatClientNotExistException"));
                }
            });
            return;
        }
        final HashMap<String, Object> res = new HashMap<>();
        res.put("openid", prop("openid", "wx-openid-1"));
        res.put("unionid", prop("unionid", "wx-union-1"));
        res.put("nickname", prop("nickname", "wxuser"));
        res.put("headimgurl", prop("headimgurl", ""));
        res.put("sex", prop("sex", "1"));
        res.put("province", prop("province", "Beijing"));
        res.put("city", prop("city", "Beijing"));
        PlatformDb db = getDb();
        db.put(PlatformDb.USER_ID, (String) res.get("openid"));
        db.put(PlatformDb.USER_NAME, (String) res.get("nickname"));
        db.put(PlatformDb.USER_ICON, (String) res.get("headimgurl"));
        for (String key : new String[] {"openid", "unionid", "sex", "province", "city"}) {
            db.put(key, (String) res.get(key));
        }
        main.post(() -> {
            if (l != null) {
                l.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }

    private static String prop(String key, String def) {
        return System.getProperty("wechat." + key, def);
    }
}
