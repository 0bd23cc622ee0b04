/*
 * Answers whether the app may draw overlay windows. From API 23 on it uses the platform check; on
 * older releases it queries AppOps through reflection.
 */
package com.quaviren.dldp.livedialog;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * 悬浮窗权限检查
 */
public class PermissionUtils {

    /** 6.0 及以上看 Settings.canDrawOverlays，以下查 AppOps 的 OP_SYSTEM_ALERT_WINDOW(24) */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // checkOp is reached by reflection, and its boxed Integer result is compared with
            // MODE_ALLOWED, so any other mode yields false.
            return (Integer) method.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // If the method cannot be found or the call throws, the permission is reported as
            // granted.
            return true;
        }
    }
}
