/*
 * A Glide transformation that first center-crops the source to the requested size and then rounds
 * its corners by a fixed pixel radius. Equality, hash and disk cache key all include that radius,
 * so different radii are cached separately.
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
 * Glide 变换：先居中裁剪到目标尺寸，再加圆角，radius 为像素
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping must come first so the corners are rounded at the final size. If the corners
        // were rounded first, the crop would cut them away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius compare equal, which lets Glide reuse results cached
        // for either of them.
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is added as four big-endian bytes; for example, 24 becomes the bytes 0, 0, 0,
        // 24.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
