/*
 * Two independent Bitmap helpers: one rescales an image to an exact size, the other writes it as a
 * PNG under a directory it creates first.
 */
package com.quaviren.dldp.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：缩放、保存到存储卡
 */
public class ImageTools {

    /** 缩放到给定宽高 */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // Separate x and y factors, so the aspect ratio is not kept; e.g. a 200x100 source scaled
        // to 50x50 uses factors 0.25 and 0.5.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** 以 PNG 保存为 path/photoName.png，失败时返回 false */
    public static boolean savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
        File dir = new File(path);
        // mkdirs runs only when the directory is missing, and a failure there returns false before
        // any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, photoName + ".png"))) {
            return photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logs.e("ImageTools", "savePhotoToSDCard: " + e.getMessage());
            return false;
        }
    }
}
