/*
 * Tints a drawable without affecting other drawables loaded from the same resource.
 */
package com.quaviren.dldp.utils;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 给图片着色（主题色等）
 */
public class DrawableTintUtil {

    /**
     * 用 color 给 drawable 着色；先 mutate，不影响同一资源的其它实例。drawable 为 null 时返回 null。
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // The wrapped drawable may be a different object from the argument, so callers must use
        // the returned value.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
