/*
 * Writes bitmaps as files in the app cache directory.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /** 把图片以 PNG 存入应用缓存目录下的 fileName，失败时返回 null */
    public static File saveBitmap(Context context, String fileName, Bitmap bitmap) {
        // An existing file with the same name is overwritten.
        File file = new File(context.getCacheDir(), fileName);
        // try-with-resources closes the stream whether compress succeeds or an IOException is
        // thrown.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            Logs.e("FileUtil", "saveBitmap: " + e.getMessage());
            return null;
        }
    }
}
