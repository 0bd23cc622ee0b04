/*
 * Sizes an ImageView so it keeps the width it is given and takes its height from the drawable's
 * aspect ratio.
 */
package com.quaviren.dldp.utils.waterfall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 瀑布流图片：宽度铺满，高度按图片宽高比
 */
public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Falls back to normal measuring when there is no drawable, the drawable has no intrinsic
        // width (such as a plain colour), or no width is offered.
        if (d != null && d.getIntrinsicWidth() > 0 && width > 0) {
            // For example, width 360 and a 400×600 drawable give 360*600/400 = 540. Integer
            // division truncates.
            setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
