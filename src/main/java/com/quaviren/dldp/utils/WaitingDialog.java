/*
 * A dialog whose whole content is a bare spinning ProgressBar, styled by the given theme.
 */
package com.quaviren.dldp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 等待(加载中)对话框
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
    }
}
