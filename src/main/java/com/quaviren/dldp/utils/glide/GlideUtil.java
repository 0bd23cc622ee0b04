/*
 * Static Glide helpers. One loads a URL as a bitmap only to report its width and height through a
 * callback. The other loads a URL into an ImageView, center-cropped with 8 dp rounded corners and
 * a default image shown while loading and on error.
 */
package com.quaviren.dldp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.Util;

/**
 * Glide 加载工具
 */
public class GlideUtil {

    /** 取网络图片原始宽高，加载完成后回调 */
    public static void getImgHeight(Context context, String url, final GetImageSizeData getImageSizeData) {
        // The no-argument CustomTarget asks Glide for the original size, so the callback gets the
        // image's own dimensions.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Only a successful load calls back. A failed load never reaches getImageSizeData.
                getImageSizeData.sendData(resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** 居中裁剪加 8dp 圆角 */
    public static void loadRoundCorner(Context context, String url, ImageView imageView) {
        // The 8 goes through Util.dip2px because the transform takes its radius in pixels.
        Glide.with(context).load(url)
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .transform(new CenterCropRoundCornerTransform(context, Util.dip2px(context, 8)))
                .into(imageView);
    }
}
