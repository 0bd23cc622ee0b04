package com.quaviren.dldp.utils.universalimageloader.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载单例：网络/本地图片交给Glide加载，drawable://资源直接设置
 */
public class ImageLoader {

    private static final String DRAWABLE_PREFIX = "drawable://";
    private static final String ASSETS_PREFIX = "assets://";

    /**
     * volatile together with the double-checked lock in getInstance, so threads create only one
     * instance and never see it half built.
     */
    private static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    protected ImageLoader() {
    }

    /**
     * 把uri对应的图片显示到imageView；uri为空时清空图片
     */
    public void displayImage(String uri, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // Glide.with rejects a destroyed activity, so Glide is skipped for one. Empty and drawable
        // uris are still applied.
        boolean canUseGlide = !(context instanceof Activity && ((Activity) context).isDestroyed());
        if (canUseGlide) {
            // 取消该ImageView上尚未完成的加载，避免旧图片覆盖
            Glide.with(context).clear(imageView);
        }
        if (TextUtils.isEmpty(uri)) {
            imageView.setImageDrawable(null);
            return;
        }
        if (uri.startsWith(DRAWABLE_PREFIX)) {
            try {
                imageView.setImageResource(Integer.parseInt(uri.substring(DRAWABLE_PREFIX.length())));
            } catch (NumberFormatException e) {
                imageView.setImageDrawable(null);
            }
            return;
        }
        // For a destroyed activity, network, file and asset uris are dropped, and the view keeps
        // its current image.
        if (!canUseGlide) {
            return;
        }
        String source = uri.startsWith(ASSETS_PREFIX)
                ? "file:///android_asset/" + uri.substring(ASSETS_PREFIX.length())
                : uri;
        Glide.with(context).load(source).into(imageView);
    }
}
