/*
 * Detects the device vendor from Build.MANUFACTURER, compared without letter case, and opens that
 * vendor's per-app permission editor for this package.
 */
package com.quaviren.dldp.livedialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 小米 MIUI 的悬浮窗权限
 */
public class MIUI {

    /** 是否小米 ROM */
    public static boolean rom() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** 打开 MIUI 的应用权限编辑页 */
    public static void req(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        // NEW_TASK lets a non-activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The screen starts only when some activity resolves the intent; elsewhere the call does
        // nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
