/*
 * Short and long toasts built from the application instance, so no Activity is needed; Toast
 * requires a thread with a Looper, normally the main thread.
 */
package com.quaviren.dldp.utils;

import android.widget.Toast;

import com.quaviren.dldp.R;
import com.quaviren.dldp.application.MyApplication;

/**
 * 提示
 */
public class ToastTools {
    /** 店铺 id 多次失效（30001）后的提示 */
    public static String Error30001 = "店铺信息已更新，请重试";

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(MyApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showError30001() {
        showShort(Error30001);
    }
}
