/*
 * Puts the given text on the system clipboard as plain text and shows a short confirmation toast.
 */
package com.quaviren.dldp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制文字到剪贴板
 */
public class CopyButtonLibrary {
    private final Context context;
    private final String text;

    public CopyButtonLibrary(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void init() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the service is missing or text is null, nothing is copied and no toast is shown.
        if (clipboard != null && text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastTools.showShort("已复制");
        }
    }
}
