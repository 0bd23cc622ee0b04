/*
 * A RecyclerView.LayoutManager that places items left to right and starts a new row when the next
 * item would pass the right padding. In HORIZONTAL mode it never wraps, so all items form one
 * scrolling row. onLayoutChildren measures every item once and records its rectangle in frames, in
 * unscrolled coordinates. fill then lays out only the frames that overlap the viewport at the
 * current offset. scrollBy moves offset inside the range 0 to contentSize minus the visible size
 * and calls fill again.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：条目从左到右排列，一行放不下时换行；VERTICAL 时纵向滚动，HORIZONTAL 时所有条目排成一行横向滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int spaceH;
    private int spaceV;
    private int orientation = RecyclerView.VERTICAL;
    /**
     * Current scroll distance along the scrolling axis, in pixels, measured from the start of the
     * content.
     */
    private int offset;
    /**
     * Full content length along the scrolling axis, including end padding.
     */
    private int contentSize;
    /**
     * One rectangle per adapter position, in content coordinates before the offset is applied.
     */
    private final List<Rect> frames = new ArrayList<>();

    /** Gaps in dp between items of a row and between rows. */
    public void setSpace(int horizontal, int vertical) {
        // dp are converted with the system display density and truncated. For example, 8 dp at
        // density 2.75 gives 22 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        spaceH = (int) (horizontal * density);
        spaceV = (int) (vertical * density);
        requestLayout();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every current view is scrapped first so each item can be taken again from the recycler
        // for measuring.
        detachAndScrapAttachedViews(recycler);
        frames.clear();
        if (getItemCount() == 0) {
            offset = 0;
            contentSize = 0;
            return;
        }
        int maxRight = getWidth() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, end = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view), h = getDecoratedMeasuredHeight(view);
            // The x > left-padding test keeps an item wider than the whole row from wrapping
            // forever: it goes alone at the start of a row. Example with 20 px padding, maxRight
            // 700, 300 px items and spaceH 10: item 1 at x 20, item 2 at 330 (ends 630), item 3
            // would end at 940, so it wraps.
            if (orientation == RecyclerView.VERTICAL && x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + spaceV;
                lineHeight = 0;
            }
            frames.add(new Rect(x, y, x + w, y + h));
            x += w + spaceH;
            lineHeight = Math.max(lineHeight, h);
            // Vertical: bottom of the current row. Horizontal: right edge of the last item, after
            // removing the trailing gap added above.
            end = orientation == RecyclerView.VERTICAL ? y + lineHeight : x - spaceH;
        }
        // Views were attached only to measure them; scrapping them lets fill reuse the same views
        // for just the visible frames.
        detachAndScrapAttachedViews(recycler);
        contentSize = end + (orientation == RecyclerView.VERTICAL ? getPaddingBottom() : getPaddingRight());
        // The old offset is kept across relayouts but clamped, so shrinking content cannot leave
        // the view scrolled past its end.
        offset = Math.max(0, Math.min(offset, contentSize - visibleSize()));
        fill(recycler);
    }

    private int visibleSize() {
        return orientation == RecyclerView.VERTICAL ? getHeight() : getWidth();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int dx = orientation == RecyclerView.VERTICAL ? 0 : offset;
        int dy = orientation == RecyclerView.VERTICAL ? offset : 0;
        for (int i = 0; i < frames.size(); i++) {
            Rect f = frames.get(i);
            boolean visible = orientation == RecyclerView.VERTICAL
                    ? f.bottom > offset && f.top < offset + getHeight()
                    : f.right > offset && f.left < offset + getWidth();
            // Before the view has a height, every frame is laid out, because visibility cannot be
            // judged yet.
            if (!visible && getHeight() > 0) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, f.left - dx, f.top - dy, f.right - dx, f.bottom - dy);
        }
        // Anything still in scrap after the pass is off screen and gets recycled. The scrap list
        // is copied because removing a view changes it.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation != RecyclerView.VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler) {
        // The result tells RecyclerView how far it really scrolled. For example, contentSize 1000
        // and a 600 px view give max 400; from offset 350 a request of 100 moves only 50, and 50
        // is returned.
        int max = Math.max(0, contentSize - visibleSize());
        int target = Math.max(0, Math.min(offset + d, max));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }
}
