/*
 * Stores a bitmap as a new system gallery image through MediaStore.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * 图片保存到相册
 */
public class BitmapUtils {

    /**
     * Inserts the bitmap into the system gallery under the given name; returns the new entry's
     * content uri, or null when it could not be stored.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String name) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
