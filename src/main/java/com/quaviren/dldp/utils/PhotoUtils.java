/*
 * Camera and image-path helpers built on MediaStore. openCamera prepares a destination, starts the
 * camera for a result and returns that destination, so the caller can read the photo when the
 * result arrives. getRealPathFromUri turns a Uri into a readable file path. When the provider
 * exposes no usable path, it copies the content into the cache.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照与图片路径工具
 */
public class PhotoUtils {

    /**
     * Starts the camera for requestCode. On Android Q and later the photo goes to a new gallery
     * entry and its Uri is returned; earlier versions write to a file (named after type) which
     * is returned. Null when no camera app is present.
     */
    public static Object openCamera(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when nothing installed handles the capture intent, which stops
        // the call before startActivityForResult could throw.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastTools.showShort("未找到相机");
            return null;
        }
        // The timestamp keeps names distinct between shots; type only adds a label to the name.
        String name = "IMG_" + type + "_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Object result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the gallery entry itself is the output target; if insert returns
            // null, that null is both passed as the output and returned.
            result = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) result);
        } else {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir == null ? activity.getFilesDir() : dir, name);
            // Before Q the gallery row gets the file's path in DATA, and the caller receives the
            // File rather than the Uri.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            result = file;
        }
        activity.startActivityForResult(intent, requestCode);
        return result;
    }

    /**
     * File path behind a content or file Uri; when the provider gives no path, the content is
     * copied into the cache folder and that copy's path is returned.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A DATA path is used only if this process can read it; otherwise control falls
                // through to copying.
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // Copies in 8 KB chunks until read reports the end of the stream.
            byte[] buf = new byte[8192];
            int n;
            while (in != null && (n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening or copying gives null, as does a null Uri.
            return null;
        }
        return copy.getAbsolutePath();
    }
}
