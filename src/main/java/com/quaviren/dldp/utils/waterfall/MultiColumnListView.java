/*
 * Lays out every adapter item as a child view in equal-width columns, putting each item at the
 * bottom of whichever column is shortest, and scrolls the whole content vertically by drag or
 * fling. A data change only sets mDataChanged. The next onMeasure rebuilds the children through
 * fillChildren, then stores each child's position in mChildLeft/mChildTop and the total in
 * mContentHeight, which onLayout, scroll clamping and the scrollbar all read. Touch handling
 * claims mostly-vertical drags past the touch slop, moves scrollY directly, hands a fast release
 * to the OverScroller, and turns a tap without a drag into an item click.
 */
package com.quaviren.dldp.utils.waterfall;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 多列瀑布流列表：每个条目放到当前最短的一列（默认2列），内容超出高度时可上下滑动
 */
public class MultiColumnListView extends PLA_AdapterView<ListAdapter> {

    private static final int DEFAULT_COLUMN_COUNT = 2;

    private ListAdapter mAdapter;
    /**
     * A change and an invalidation are handled the same way: the data is marked dirty and a
     * relayout is requested. The children are rebuilt later, in onMeasure, not inside the
     * callback.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };
    private boolean mDataChanged;
    private int mColumnCount = DEFAULT_COLUMN_COUNT;
    /**
     * View type of each current child, by position, so fillChildren can pass an old view back to
     * the adapter as convertView only when the type still matches.
     */
    private final List<Integer> mChildTypes = new ArrayList<>();
    /**
     * Per-child origin in unscrolled content coordinates, filled by onMeasure and read by
     * onLayout; index i matches child i.
     */
    private int[] mChildLeft = new int[0];
    private int[] mChildTop = new int[0];
    /**
     * Tallest column plus vertical padding; this drives the scroll range, so the largest scrollY
     * is mContentHeight minus the view height.
     */
    private int mContentHeight;

    // 滑动
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public MultiColumnListView(Context context) {
        this(context, null);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        // Turns drawing on so draw() runs for this ViewGroup and the vertical scrollbar enabled
        // next can be painted.
        setWillNotDraw(false);
        setVerticalScrollBarEnabled(true);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // The attribute is matched by local name only, in any namespace, and clamped to at
                // least one column; an unparsable value falls back to the default of 2.
                if ("plaColumnNumber".equals(name) || "numColumns".equals(name)) {
                    mColumnCount = Math.max(1, attrs.getAttributeIntValue(i, DEFAULT_COLUMN_COUNT));
                }
            }
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Dropping the children and their recorded types means no view from the previous adapter
        // is offered as convertView to the new one. Scroll also resets to the top.
        removeAllViewsInLayout();
        mChildTypes.clear();
        mDataChanged = true;
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    public void setColumnCount(int columnCount) {
        mColumnCount = Math.max(1, columnCount);
        // Only a relayout is needed: the children stay and onMeasure recomputes the column width
        // and every position.
        requestLayout();
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    /** 按适配器重建子视图，尽量复用同类型的旧视图 */
    private void fillChildren() {
        mDataChanged = false;
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        // Types are copied before the list is cleared, because reuse at position i depends on what
        // was there before.
        List<Integer> oldTypes = new ArrayList<>(mChildTypes);
        removeAllViewsInLayout();
        mChildTypes.clear();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            // A view is reused only at the same position with the same type. For example, if item
            // 3 was type 0 and is now type 1, the adapter gets null and must inflate a new view.
            View convert = (i < old.size() && oldTypes.get(i) == type) ? old.get(i) : null;
            View child = mAdapter.getView(i, convert, this);
            // A null from the adapter is replaced with an empty View so child indices keep
            // matching adapter positions.
            if (child == null) {
                child = new View(getContext());
            }
            // addViewInLayout fails for a view that already has a parent, so a view the adapter
            // took from another container is detached first. Old children of this view were
            // already removed above.
            if (child.getParent() instanceof ViewGroup && child.getParent() != this) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            }
            addViewInLayout(child, -1, lp, true);
            mChildTypes.add(type);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the only place children are rebuilt after a data change, so the rebuild runs
        // before the column maths that reads getChildCount().
        if (mDataChanged) {
            fillChildren();
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the parent gives no width at all, the full display width is used so the columns are
        // not zero wide.
        if (widthMode == MeasureSpec.UNSPECIFIED && width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int padL = getPaddingLeft();
        // Integer division drops any remainder. For example, 721 px of inner width in 2 columns
        // gives 360 px each, and 1 px stays empty on the right.
        int columnWidth = Math.max(0, (width - padL - getPaddingRight()) / mColumnCount);
        int[] columnBottom = new int[mColumnCount];
        int count = getChildCount();
        mChildLeft = new int[count];
        mChildTop = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // GONE children keep their array slot but take no space and are skipped again in
            // onLayout.
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            // A fixed lp.height stays exact. Wrap or match leaves the height open, so each item
            // takes its natural height.
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            // The strict comparison sends a tie to the lowest column. Example with two 360 px
            // columns and heights 300, 200, 250: item 0 goes to column 0 at top 0, item 1 to
            // column 1 at top 0, and item 2 to column 1 at top 200 (200 < 300), so the content
            // ends at 450.
            int column = 0;
            for (int c = 1; c < mColumnCount; c++) {
                if (columnBottom[c] < columnBottom[column]) {
                    column = c;
                }
            }
            mChildLeft[i] = padL + column * columnWidth;
            mChildTop[i] = getPaddingTop() + columnBottom[column];
            columnBottom[column] += child.getMeasuredHeight();
        }
        int maxBottom = 0;
        for (int bottom : columnBottom) {
            maxBottom = Math.max(maxBottom, bottom);
        }
        mContentHeight = maxBottom + getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        // The content height is reported only when the parent allows it. An exact height, or a
        // smaller AT_MOST bound, leaves the rest reachable by scrolling.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(heightSize, mContentHeight);
        } else {
            height = mContentHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bound keeps the index inside the arrays if the child count changed after the last
        // measure.
        int count = Math.min(getChildCount(), mChildLeft.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(mChildLeft[i], mChildTop[i],
                    mChildLeft[i] + child.getMeasuredWidth(), mChildTop[i] + child.getMeasuredHeight());
        }
        // When the content shrinks, the scroll position is pulled back into the new range, so the
        // view never shows blank space past the end.
        scrollTo(0, clampScroll(getScrollY()));
    }

    private int getMaxScroll() {
        // Zero when the content fits, which also turns off dragging, because the touch code checks
        // it for a value above zero.
        return Math.max(0, mContentHeight - getHeight());
    }

    private int clampScroll(int y) {
        return Math.max(0, Math.min(y, getMaxScroll()));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(mContentHeight, getHeight());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < getMaxScroll();
    }

    @Override
    public void computeScroll() {
        // The scroller is polled once per drawn frame. Asking for another animation frame keeps a
        // fling running until the scroller reports it is finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, clampScroll(mScroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The gesture is taken from a child only when there is something to scroll and the
                // move is past the slop and more vertical than horizontal. Taps and horizontal
                // swipes therefore still reach the children. mLastY is reset here so the first
                // scroll step does not jump by the slop distance.
                if (getMaxScroll() > 0 && Math.abs(dy) > mTouchSlop
                        && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is created lazily because an intercepted gesture reaches this method without
        // an ACTION_DOWN.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching the view stops a running fling.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                // Returning true for the down event keeps the rest of the gesture here even when
                // the touch starts on blank space.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                if (!mDragging && getMaxScroll() > 0 && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    // The finger moving up makes mLastY - y positive, which increases scrollY and
                    // shows lower content.
                    scrollTo(0, clampScroll(getScrollY() + (int) (mLastY - y)));
                    mLastY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        // The velocity is negated because a downward finger movement must lower
                        // scrollY. The fling is bounded to the range 0 to getMaxScroll().
                        mScroller.fling(0, getScrollY(), 0, -velocity, 0, 0, 0, getMaxScroll());
                        postInvalidateOnAnimation();
                    }
                } else {
                    // Any release that never became a drag counts as a click, whatever time has
                    // passed since the down event.
                    clickChildAt(ev.getX(), ev.getY());
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void clickChildAt(float x, float y) {
        // Child bounds are in content coordinates, so the touch point is shifted by the current
        // scroll before the hit test.
        int cx = (int) x + getScrollX();
        int cy = (int) y + getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight()
                    && cy >= child.getTop() && cy < child.getBottom()) {
                // The adapter id is used when the position is still valid; otherwise the position
                // itself is passed as the id.
                long id = mAdapter != null && i < mAdapter.getCount() ? mAdapter.getItemId(i) : i;
                performItemClick(child, i, id);
                return;
            }
        }
    }
}
