/*
 * Replaces RecyclerView's automatic measuring with a pass that builds and measures every adapter
 * item. It sums the item lengths along the scroll axis and keeps the largest cross-axis size, so
 * the view can report its full content size.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 测量全部条目的LinearLayoutManager，使RecyclerView嵌套在ScrollView中时能完整显示所有条目
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch rect reused for each child's item-decoration insets, so no allocation is made per
     * item.
     */
    private final Rect mDecorInsets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView call this class's onMeasure instead of its built-in
     * auto-measure.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean vertical = getOrientation() == VERTICAL;
        final int padH = getPaddingLeft() + getPaddingRight();
        final int padV = getPaddingTop() + getPaddingBottom();

        int contentMain = 0;  // 滚动方向上的总长度
        int contentCross = 0; // 另一方向上的最大值
        try {
            final int count = state.getItemCount();
            for (int i = 0; i < count; i++) {
                // Each item is obtained from the recycler, measured, and then handed back with
                // recycleView so the later layout pass can reuse it.
                View child = recycler.getViewForPosition(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                calculateItemDecorationsForChild(child, mDecorInsets);
                int usedH = padH + lp.leftMargin + lp.rightMargin + mDecorInsets.left + mDecorInsets.right;
                int usedV = padV + lp.topMargin + lp.bottomMargin + mDecorInsets.top + mDecorInsets.bottom;
                // The scroll-axis flag passed to getChildMeasureSpec lets wrap_content items take
                // their natural length along that axis.
                int childWidthSpec = getChildMeasureSpec(widthSize, widthMode, usedH, lp.width, !vertical);
                int childHeightSpec = getChildMeasureSpec(heightSize, heightMode, usedV, lp.height, vertical);
                child.measure(childWidthSpec, childHeightSpec);
                // usedH and usedV include the parent padding, which is subtracted back out so each
                // item counts only its own size, margins and decoration insets.
                int w = child.getMeasuredWidth() + usedH - padH;
                int h = child.getMeasuredHeight() + usedV - padV;
                if (vertical) {
                    contentMain += h;
                    contentCross = Math.max(contentCross, w);
                } else {
                    contentMain += w;
                    contentCross = Math.max(contentCross, h);
                }
                recycler.recycleView(child);
            }
        } catch (RuntimeException e) {
            // 适配器数据与RecyclerView状态不一致时退回默认测量
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width;
        int height;
        // Example, vertical with AT_MOST specs and 10 px padding on every side: items 40, 60 and
        // 50 px tall and 200 px wide give height 150 + 20 = 170 and width min(available, 220).
        if (vertical) {
            width = crossSize(widthMode, widthSize, contentCross + padH);
            height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : contentMain + padV;
        } else {
            width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : contentMain + padH;
            height = crossSize(heightMode, heightSize, contentCross + padV);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps the content at it, and UNSPECIFIED returns the
     * content size unchanged.
     */
    private static int crossSize(int mode, int size, int content) {
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(size, content);
        }
        return content;
    }
}
