/*
 * Lays out every adapter item side by side in one row at its natural width and scrolls the row
 * horizontally by drag and fling. A data change only sets mDataChanged; the next onMeasure
 * rebuilds all children through fillChildren, and onLayout places them left to right. Scrolling is
 * the view's own scrollX, clamped to the overflow width. Touch handling takes horizontal drags
 * from the parent, turns a release without a drag into performItemClick on the child under the
 * finger, and feeds an OverScroller that computeScroll drains each frame.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向排列条目的列表，可左右滑动，点击条目回调OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Both callbacks only mark the data stale and request a layout; no children are touched until
     * onMeasure.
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
    /**
     * The view type of each child by index, kept in step with the children so fillChildren can
     * decide which old views may be reused as convertView.
     */
    private final List<Integer> mChildTypes = new ArrayList<>();
    /**
     * Width of all visible children plus horizontal padding, set in onMeasure and used for scroll
     * bounds.
     */
    private int mContentWidth;
    /**
     * Used as a child index; since every adapter item gets a child, it equals the adapter
     * position.
     */
    private int mSelectedPosition = INVALID_POSITION;

    // 滑动
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        setWillNotDraw(false);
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
        // Switching adapters drops all old children and their types, so nothing is reused across
        // adapters, and the scroll resets to the start.
        removeAllViewsInLayout();
        mChildTypes.clear();
        mDataChanged = true;
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // Returns null for INVALID_POSITION or for an index past the current children.
        return mSelectedPosition >= 0 && mSelectedPosition < getChildCount() ? getChildAt(mSelectedPosition) : null;
    }

    /** 选中并滚动到指定条目 */
    @Override
    public void setSelection(int position) {
        mSelectedPosition = position;
        View child = getSelectedView();
        if (child != null) {
            // The target is clamped, so selecting an item near the end scrolls only as far as the
            // maximum.
            scrollTo(clampScroll(child.getLeft() - getPaddingLeft()), 0);
        }
    }

    /** 按适配器重建子视图，尽量复用同类型的旧视图 */
    private void fillChildren() {
        // Cleared before rebuilding; only the data observer and setAdapter set it again.
        mDataChanged = false;
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        List<Integer> oldTypes = new ArrayList<>(mChildTypes);
        removeAllViewsInLayout();
        mChildTypes.clear();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            // An old view is offered as convertView only when it sat at the same index with the
            // same type: old types [0,1] and new types [0,0] reuse only the first.
            View convert = (i < old.size() && oldTypes.get(i) == type) ? old.get(i) : null;
            View child = mAdapter.getView(i, convert, this);
            // A null from the adapter is replaced by an empty View, so child indices stay aligned
            // with adapter positions.
            if (child == null) {
                child = new View(getContext());
            }
            // A view still attached to another parent is detached first, because addViewInLayout
            // rejects a child that already has a parent.
            if (child.getParent() instanceof ViewGroup && child.getParent() != this) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            }
            addViewInLayout(child, -1, lp, true);
            mChildTypes.add(type);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children without their own params get natural width and full height.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDataChanged) {
            fillChildren();
        }
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        // Width is measured UNSPECIFIED, so each item takes its natural width whatever this view's
        // width; heights are bounded by the incoming spec minus vertical padding.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int contentWidth = 0;
        int maxHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(unspecified, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            contentWidth += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        mContentWidth = contentWidth + padH;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Example: children 120, 150 and 200 wide with 16 px total padding give mContentWidth 486;
        // under AT_MOST 360 the view is 360 wide and can scroll 126 px.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : widthMode == MeasureSpec.AT_MOST ? Math.min(widthSize, mContentWidth) : mContentWidth;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : heightMode == MeasureSpec.AT_MOST ? Math.min(heightSize, maxHeight + padV) : maxHeight + padV;

        // match_parent高度的条目按最终高度重新测量
        int exactHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - padV), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE
                    && child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                    && child.getMeasuredHeight() != height - padV) {
                // The width is pinned to the first-pass result, so only the height changes.
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exactHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Re-clamping after layout keeps the scroll position valid when the content has shrunk.
        scrollTo(clampScroll(getScrollX()), 0);
    }

    private int getMaxScroll() {
        return Math.max(0, mContentWidth - getWidth());
    }

    /**
     * Example: with 540 px of overflow, 600 clamps to 540 and -20 clamps to 0.
     */
    private int clampScroll(int x) {
        return Math.max(0, Math.min(x, getMaxScroll()));
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return Math.max(mContentWidth, getWidth());
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? getScrollX() > 0 : getScrollX() < getMaxScroll();
    }

    @Override
    public void computeScroll() {
        // Each frame takes the scroller's next position, clamps it and reposts until the fling
        // ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(clampScroll(mScroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is never intercepted, so children still receive the initial touch; this
                // only records the start point for the slop test.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = mDownX;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The drag is taken from children only when there is overflow, the finger has
                // passed touch slop, and the motion is more horizontal than vertical; mLastX
                // restarts here so the slop distance does not jump the content.
                if (getMaxScroll() > 0 && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    if (getParent() != null) {
                        // Stops an enclosing scroll container from taking the gesture once a
                        // horizontal drag has begun.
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
        if (!isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = mDownX;
                mDragging = false;
                // Returning true on DOWN keeps the rest of the gesture coming to this view, which
                // the click path needs.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                // Unlike interception, this path checks only horizontal distance, so a mostly
                // vertical drag over empty space can still scroll the row.
                if (!mDragging && getMaxScroll() > 0 && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    // Content moves opposite to the finger: a finger moving left (x getting
                    // smaller) increases scrollX.
                    scrollTo(clampScroll(getScrollX() + (int) (mLastX - x)), 0);
                    mLastX = x;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int velocity = (int) mVelocityTracker.getXVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        // Velocity is in pixels per second, capped at the system maximum. It is
                        // negated because a rightward swipe must scroll toward 0, and the fling is
                        // bounded between 0 and the overflow width.
                        mScroller.fling(getScrollX(), 0, -velocity, 0, 0, getMaxScroll(), 0, 0);
                        postInvalidateOnAnimation();
                    }
                } else {
                    // A gesture that never passed slop counts as a tap on the child under the
                    // finger.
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
        // Touch coordinates are shifted by the scroll offset into content coordinates: a tap at
        // x=50 with scrollX 300 tests content x=350.
        int cx = (int) x + getScrollX();
        int cy = (int) y + getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight()
                    && cy >= child.getTop() && cy < child.getBottom()) {
                // Falls back to the child index as the id when the adapter is gone or has fewer
                // items than there are children.
                long id = mAdapter != null && i < mAdapter.getCount() ? mAdapter.getItemId(i) : i;
                performItemClick(child, i, id);
                return;
            }
        }
    }
}
