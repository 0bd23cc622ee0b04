/*
 * A Glide transformation that rounds the corners of the image at whatever size Glide hands it,
 * without cropping. A fixed pixel radius keys equality, hashing and the disk cache.
 */
package com.quaviren.dldp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：按原图比例给四角加圆角，radius 为像素
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.quaviren.dldp.utils.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Nothing is cropped or resized here; the corners are cut on the bitmap as received.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes and equal objects, so Glide's caches treat such transforms
        // as the same.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
