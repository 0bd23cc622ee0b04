/*
 * A RelativeLayout that forces its height to equal the width it is given, so its children lay out
 * inside a square.
 */
package com.quaviren.dldp.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 宽高相等的 RelativeLayout，用作魔方（4×4 方格）容器
 */
public class EqualratioView extends RelativeLayout {

    public EqualratioView(Context context) {
        super(context);
    }

    public EqualratioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The height is always the measured width, so the cells placed by the caller stay square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height constraint is ignored. A 360 px wide spec measures the layout and
        // its children as 360 × 360.
        int square = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }
}
