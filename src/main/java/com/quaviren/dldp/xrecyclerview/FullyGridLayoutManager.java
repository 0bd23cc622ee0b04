/*
 * A GridLayoutManager that measures every item itself, so a RecyclerView inside a ScrollView
 * reports its full content size instead of one screen. onMeasure walks all items in order, packs
 * their span sizes into rows, measures each bound view with margins and decorations, adds up the
 * tallest item of each row along the scroll axis, and takes the widest row across it. If that walk
 * throws, it falls back to the normal GridLayoutManager measure.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 测量全部条目的GridLayoutManager，使RecyclerView嵌套在ScrollView中时能完整显示所有行
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Reused for every child's decoration insets during onMeasure, so none is allocated per item.
     */
    private final Rect mDecorInsets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Turning auto-measure off makes RecyclerView call the onMeasure below instead of its own
        // layout-based measuring.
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
        final int spanCount = Math.max(1, getSpanCount());
        final SpanSizeLookup lookup = getSpanSizeLookup();
        // 每一行(列)在非滚动方向上平均分配的可用空间
        final int crossAvailable = vertical ? widthSize - padH : heightSize - padV;
        final int crossMode = vertical ? widthMode : heightMode;

        int contentMain = 0;  // 所有行在滚动方向上的总长度
        int contentCross = 0;
        int lineMax = 0;      // 当前行的最大长度
        int lineCross = 0;
        int spanInLine = 0;
        try {
            final int count = state.getItemCount();
            for (int i = 0; i < count; i++) {
                // Span sizes from the lookup are clamped to the range 1 to spanCount, so one odd
                // value cannot break the row counting.
                int spanSize = Math.min(spanCount, Math.max(1, lookup.getSpanSize(i)));
                // A row ends when the next item does not fit. With spanCount 3 and sizes 1, 2, 1,
                // the first two fill a row (3) and the third starts a new one.
                if (spanInLine + spanSize > spanCount) {
                    contentMain += lineMax;
                    contentCross = Math.max(contentCross, lineCross);
                    lineMax = 0;
                    lineCross = 0;
                    spanInLine = 0;
                }
                spanInLine += spanSize;

                // Every item is bound and measured here, not only the visible ones, so the measure
                // cost grows with the item count.
                View child = recycler.getViewForPosition(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                calculateItemDecorationsForChild(child, mDecorInsets);
                int decorH = lp.leftMargin + lp.rightMargin + mDecorInsets.left + mDecorInsets.right;
                int decorV = lp.topMargin + lp.bottomMargin + mDecorInsets.top + mDecorInsets.bottom;
                int childWidthSpec;
                int childHeightSpec;
                if (vertical) {
                    childWidthSpec = spanSpec(crossMode, crossAvailable, spanCount, spanSize, decorH, lp.width);
                    // Along the scroll axis a fixed size stays exact, and wrap or match lets the
                    // item take its natural length.
                    childHeightSpec = getChildMeasureSpec(heightSize, heightMode, padV + decorV, lp.height, true);
                } else {
                    childWidthSpec = getChildMeasureSpec(widthSize, widthMode, padH + decorH, lp.width, true);
                    childHeightSpec = spanSpec(crossMode, crossAvailable, spanCount, spanSize, decorV, lp.height);
                }
                child.measure(childWidthSpec, childHeightSpec);
                int w = child.getMeasuredWidth() + decorH;
                int h = child.getMeasuredHeight() + decorV;
                if (vertical) {
                    lineMax = Math.max(lineMax, h);
                    lineCross += w;
                } else {
                    lineMax = Math.max(lineMax, w);
                    lineCross += h;
                }
                // The view goes back to the recycler pool right away; this pass only reads sizes.
                recycler.recycleView(child);
            }
            // The last row never meets the row-break test, so it is added here.
            contentMain += lineMax;
            contentCross = Math.max(contentCross, lineCross);
        } catch (RuntimeException e) {
            // 适配器数据与RecyclerView状态不一致时退回默认测量
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width;
        int height;
        if (vertical) {
            width = crossSize(widthMode, widthSize, contentCross + padH);
            // An exact height is kept; any other mode, AT_MOST included, reports the full content
            // so every row can show.
            height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : contentMain + padV;
        } else {
            width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : contentMain + padH;
            height = crossSize(heightMode, heightSize, contentCross + padV);
        }
        setMeasuredDimension(width, height);
    }

    /** 按所占span数计算条目在非滚动方向上的测量规格 */
    private static int spanSpec(int mode, int available, int spanCount, int spanSize, int decor, int childDimension) {
        // When the cross size is open or there is no space, the item chooses its own size.
        if (mode == View.MeasureSpec.UNSPECIFIED || available <= 0) {
            return getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, decor, childDimension, false);
        }
        // Each item gets its share of the cross space minus its margins and decorations. For
        // example, 900 px, spanCount 3, spanSize 2 and decor 20 give 900*2/3 - 20 = 580.
        int size = Math.max(0, available * spanSize / spanCount - decor);
        // A fixed child size in lp wins over the span share.
        if (childDimension >= 0) {
            return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * The cross size follows the usual rules: an exact spec is used as given, AT_MOST is capped by
     * content, and UNSPECIFIED takes the content size.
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
