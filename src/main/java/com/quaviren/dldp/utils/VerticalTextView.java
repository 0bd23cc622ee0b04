/*
 * A text view that measures and draws its text turned a quarter turn counterclockwise, so the text
 * reads from bottom to top.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖排文字：内容逆时针旋转 90 度显示（用作图表纵轴标题）
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is measured as if it lay on its side: the width and height specs are swapped
        // for the parent pass, and the results are swapped back. A text that would lay out as
        // 200×40 therefore takes 40×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        canvas.save();
        // Moving the origin to the bottom-left corner and rotating by -90 degrees makes the text
        // run upward. The second translate puts back the padding offset that the layout is
        // normally drawn inside.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
