/*
 * Renders a laid-out View into an ARGB_8888 Bitmap, inserts it into the gallery and optionally
 * toasts the outcome.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * 把 View 画成图片存入系统相册
 */
public class SaveViewFile {

    /** showToast 为 true 时提示保存结果；返回相册中的图片地址，失败为 null */
    public static String saveImageToGallery(Context context, View view, boolean showToast) {
        String uri = null;
        // A view not yet measured and laid out has zero size, so nothing is drawn and the result
        // is null.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "poster_" + System.currentTimeMillis(), "");
        }
        if (showToast) {
            ToastTools.showShort(uri != null ? "已保存到相册" : "保存失败");
        }
        return uri;
    }
}
