/*
 * A Glide transformation that blurs an image cheaply. It scales the bitmap down by four, runs a
 * horizontal and then a vertical box blur over the pixel array, and returns the small blurred
 * bitmap. Radius and sampling are constants, so every instance is equal and all share one cache
 * key.
 */
package com.quaviren.dldp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide 模糊变换：缩小后做水平、竖直两遍盒式模糊（背景虚化用）
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.quaviren.dldp.utils.glide.BlurTransformation";
    private static final int RADIUS = 8;
    private static final int SAMPLING = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1000×600 source becomes 250×150. Math.max keeps a source narrower than 4
        // pixels from shrinking to zero.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING);
        int h = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] pix = new int[w * h];
        small.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The first pass walks each of the h rows, with neighbours 1 apart and rows w apart,
        // writing into tmp. The second pass swaps the roles: it walks each of the w columns, with
        // neighbours w apart and columns 1 apart, and writes back into pix.
        boxBlur(pix, tmp, w, h, 1, w);
        boxBlur(tmp, pix, h, w, w, 1);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pix, 0, w, 0, 0, w, h);
        return result;
    }

    /** 沿一个方向做均值模糊：lines 条线，每条 len 个点，step 为线内步长，lineStep 为线间步长 */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges. A pixel at the start of a line averages 9
                // values instead of 17, and n counts how many were summed.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha in the range 0 to 255 even when the top bit
                    // is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel's average before the channels are packed
                // back into one ARGB int.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID alone forms the disk cache key. Changing RADIUS or SAMPLING therefore needs a new
        // ID, or images blurred with the old values are served from the cache.
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
