/*
 * Paints the text with a horizontal LinearGradient spanning the view's width. The shader is
 * rebuilt whenever the size or the colors change.
 */
package com.quaviren.dldp.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 渐变色文字：文字从左到右由起始色渐变到结束色
 */
public class GradientTextView extends AppCompatTextView {
    private int startColor = Color.parseColor("#FF6A3D");
    private int endColor = Color.parseColor("#FF2D55");

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Rebuilt with the current width so new colors show without a resize; invalidate then
        // redraws.
        updateShader(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    private void updateShader(int width) {
        // Before layout the width is 0 and no shader is set; onSizeChanged sets it once the width
        // is known.
        if (width > 0) {
            // CLAMP keeps anything past the right edge in the end color.
            getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
    }
}
