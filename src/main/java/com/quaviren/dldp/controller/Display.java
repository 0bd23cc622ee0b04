package com.quaviren.dldp.controller;

import android.app.Activity;

/**
 * 页面跳转
 */
public class Display {
    private final Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }
}
