/*
 * Holds a fixed slider color and a height in pixels, read back through getters; the Context
 * argument is not kept.
 */
package com.quaviren.dldp.utils.view.indicator.slidebar;

import android.content.Context;

/**
 * 标签栏下方的彩色滑块：颜色与高度(px)
 */
public class ColorBar {
    private final int color;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
