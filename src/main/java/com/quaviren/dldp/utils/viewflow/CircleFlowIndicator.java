/*
 * Draws one dot per ViewFlow page, with a filled active dot placed at the current page plus the
 * fractional scroll offset. ViewFlow drives it: setViewFlow binds the flow and reads the starting
 * page, onSwitched sets a whole page and clears the offset, and onScrolled moves the active dot
 * between dots during a drag. The view's width comes from the page count, so the flow asks the
 * indicator for a new layout whenever its data reloads.
 */
package com.quaviren.dldp.utils.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewFlow 的圆点页码指示器，当前页的实心圆点随滑动移动
 */
public class CircleFlowIndicator extends View {
    /**
     * More pages than this cannot be told apart as dots, so nothing is drawn.
     */
    private static final int MAX_DOTS = 50;

    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private ViewFlow mViewFlow;
    private int mCurrent;
    private float mOffset;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are 3.5dp and 6dp turned into pixels once; at density 2 the radius is 7px and the
        // gap 12px.
        mRadius = 3.5f * density;
        mSpacing = 6f * density;
        mActivePaint.setStyle(Paint.Style.FILL);
        mActivePaint.setColor(0xFFFFFFFF);
        mInactivePaint.setStyle(Paint.Style.FILL);
        mInactivePaint.setColor(0x80FFFFFF);
    }

    void setViewFlow(ViewFlow viewFlow) {
        mViewFlow = viewFlow;
        // A flow with no pages reports INVALID_POSITION, which is clamped here to page 0.
        mCurrent = Math.max(0, viewFlow.getSelectedItemPosition());
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * ViewFlow 翻到了 position 页
     */
    protected void onSwitched(int position) {
        mCurrent = position;
        mOffset = 0;
        invalidate();
    }

    /**
     * 滑动中，offset 为偏离当前页的页数（-1 到 1）
     */
    protected void onScrolled(float offset) {
        mOffset = offset;
        invalidate();
    }

    private int dotCount() {
        int count = mViewFlow == null ? 0 : mViewFlow.getCount();
        // Above MAX_DOTS the count is treated as zero, so measuring gives no dot width and drawing
        // returns early.
        return count > MAX_DOTS ? 0 : count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = dotCount();
        // For 3 dots at radius 7 and gap 12 this is 3 * 14 + 2 * 12 = 66 pixels before padding.
        float dots = count == 0 ? 0 : count * 2 * mRadius + (count - 1) * mSpacing;
        int width = (int) Math.ceil(dots) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dotCount();
        if (count == 0) {
            return;
        }
        float step = 2 * mRadius + mSpacing;
        float dots = count * 2 * mRadius + (count - 1) * mSpacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The row is centred in the content width; left is the centre x of the first dot, and each
        // later dot is one step further.
        float left = getPaddingLeft() + (contentWidth - dots) / 2 + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, mInactivePaint);
        }
        // On position 2 dragged 0.4 towards the next page, the active dot is drawn 0.4 of a step
        // past the third dot, between it and the fourth.
        float position = mCurrent + mOffset;
        if (position < 0 || position > count - 1) {
            // Sliding across the wrap between the last and the first page: show the page it goes to.
            position = ((Math.round(position) % count) + count) % count;
        }
        canvas.drawCircle(left + position * step, cy, mRadius, mActivePaint);
    }
}
