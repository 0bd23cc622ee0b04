/*
 * Two static helpers for UI feedback: one puts plain text on the system clipboard and then shows a
 * short success toast, and the other builds a horizontal shake animation that the caller must
 * start itself.
 */
package com.quaviren.dldp.utils;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.quaviren.dldp.R;

/**
 * 复制到剪贴板、输入框抖动提示
 */
public class UtilsMethod {
    public static void CopyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastTools.showShort(R.string.copy_success);
    }

    /** 左右抖动，调用方 start() */
    public static ObjectAnimator shakeView(View view) {
        // The view moves 20 px right, then left, right and left again, and returns to 0 over 500
        // ms, so it ends where it started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 20, -20, 20, -20, 0);
        animator.setDuration(500);
        return animator;
    }
}
