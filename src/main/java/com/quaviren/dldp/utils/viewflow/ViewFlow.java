/*
 * Shows an adapter's pages as an endless horizontal carousel that uses only three child views, the
 * previous, current and next page, laid side by side so that scrollX 0 shows the current one. A
 * drag scrolls the view up to one page either way. On release, snapTo moves scrollX to -width, 0
 * or width, and finishSnap then moves mCurrent, rotates the slots so the page now shown is slot 1,
 * refills the freed slot from the adapter and resets scrollX to 0. Data changes, setSelection and
 * every page turn end in notifySwitched, which updates the bound indicator and the item-selected
 * listener, while scroll changes feed the indicator's offset. Automatic turning runs a repeating
 * main-thread task only while the view is attached to a window.
 */
package com.quaviren.dldp.utils.viewflow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 横向循环翻页的轮播控件：页面由 Adapter 提供，可自动翻页，配合 CircleFlowIndicator 显示当前页
 */
public class ViewFlow extends AdapterView<Adapter> {
    /**
     * Time between two automatic page turns, in milliseconds.
     */
    private static final long FLOW_SPAN = 3000;
    /**
     * Length of one page-turn slide in milliseconds.
     */
    private static final long SNAP_DURATION = 300;
    /**
     * A release faster than this, in dp per second, turns the page even before half a page.
     */
    private static final int SNAP_VELOCITY_DP = 400;

    private Adapter mAdapter;
    /**
     * Pages shown around the current one: slot 0 is the previous page, 1 the current, 2 the next.
     * Pages wrap around, so with two pages the previous and the next show the same position.
     */
    private final View[] mViews = new View[3];
    /**
     * Adapter position shown in slot 1; wrap keeps it within 0..count-1, and it stays 0 when there
     * are no pages.
     */
    private int mCurrent;
    private CircleFlowIndicator mIndicator;

    /**
     * Any change or invalidation of the adapter's data rebuilds all three slots around the current
     * page.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadPages();
        }

        @Override
        public void onInvalidated() {
            reloadPages();
        }
    };

    private final int mTouchSlop;
    private final int mSnapVelocity;
    private final int mMaxVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True from finger down until up or cancel; while it is set the auto-flow task skips its turn.
     */
    private boolean mTouching;
    /**
     * Set once horizontal travel passes the touch slop; from then this view takes the gesture and
     * scrolls the pages.
     */
    private boolean mDragging;
    /**
     * The running slide, or null; a non-null value also makes the auto-flow task wait.
     */
    private ValueAnimator mAnimator;

    private boolean mAutoFlow;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFlowTask = new Runnable() {
        @Override
        public void run() {
            // A turn is skipped while a finger is down, while a slide runs or when there is at
            // most one page, but the task reposts itself either way, so the timer keeps ticking
            // every FLOW_SPAN.
            if (!mTouching && mAnimator == null && getCount() > 1) {
                snapTo(1);
            }
            mHandler.postDelayed(this, FLOW_SPAN);
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();
        // At density 2 a release has to move faster than 800 pixels per second to count as a
        // fling.
        mSnapVelocity = (int) (SNAP_VELOCITY_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 设置页面数据。getCount() 应为真实页数，首尾循环由 ViewFlow 自己完成
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering the old adapter stops its data changes from reloading pages for the new
        // one.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mCurrent = 0;
        // Views from the previous adapter are dropped rather than handed to the new adapter as
        // convertView.
        for (int i = 0; i < mViews.length; i++) {
            detach(mViews[i]);
            mViews[i] = null;
        }
        reloadPages();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public View getSelectedView() {
        // Null when there are no pages or the adapter gave no usable view.
        return mViews[1];
    }

    @Override
    public int getSelectedItemPosition() {
        // With no pages this is INVALID_POSITION even though mCurrent stays 0.
        return getCount() == 0 ? INVALID_POSITION : mCurrent;
    }

    @Override
    public void setSelection(int position) {
        endAnimation();
        int count = getCount();
        // wrap maps any position into range: with 5 pages, -1 becomes 4 and 7 becomes 2.
        mCurrent = count == 0 ? 0 : wrap(position);
        // All three slots are refilled around the new position and the scroll is reset, so the
        // jump shows no slide.
        for (int i = 0; i < mViews.length; i++) {
            refreshSlot(i);
        }
        scrollTo(0, 0);
        positionChildren();
        notifySwitched();
    }

    /**
     * 绑定页码指示器
     */
    public void setFlowIndicator(CircleFlowIndicator indicator) {
        mIndicator = indicator;
        if (mIndicator != null) {
            // Either order with setAdapter works, because reloadPages also asks the indicator to
            // remeasure and reports the current page to it.
            mIndicator.setViewFlow(this);
        }
    }

    /**
     * 开启或关闭自动翻页；只在控件显示在窗口上时计时
     */
    public void setAutoFlow(boolean autoFlow) {
        mAutoFlow = autoFlow;
        // Removing first keeps at most one pending task, so repeated calls do not stack timers.
        mHandler.removeCallbacks(mFlowTask);
        if (mAutoFlow && isAttachedToWindow()) {
            mHandler.postDelayed(mFlowTask, FLOW_SPAN);
        }
    }

    /**
     * Whether a page turn slides. ViewFlowNoAnimate turns pages at once.
     */
    protected boolean isAnimated() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoFlow) {
            mHandler.removeCallbacks(mFlowTask);
            mHandler.postDelayed(mFlowTask, FLOW_SPAN);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task stops page turns while the view is off screen; ending the slide
        // applies its page turn at once.
        mHandler.removeCallbacks(mFlowTask);
        endAnimation();
        super.onDetachedFromWindow();
    }

    private int wrap(int position) {
        int count = getCount();
        if (count == 0) {
            return 0;
        }
        // Java's % keeps the sign of the dividend, so -1 % 5 is -1, which is then shifted to 4.
        int p = position % count;
        return p < 0 ? p + count : p;
    }

    private int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private void reloadPages() {
        // A running slide is ended first so that its page turn is applied before the slots are
        // rebuilt.
        endAnimation();
        int count = getCount();
        // When the data shrinks so that the current position no longer exists, display restarts
        // from page 0.
        if (mCurrent >= count) {
            mCurrent = 0;
        }
        for (int i = 0; i < mViews.length; i++) {
            refreshSlot(i);
        }
        scrollTo(0, 0);
        requestLayout();
        invalidate();
        if (mIndicator != null) {
            mIndicator.requestLayout();
        }
        notifySwitched();
    }

    /**
     * Asks the adapter for the page of one slot, reusing the view that is in it.
     */
    private void refreshSlot(int slot) {
        View old = mViews[slot];
        int count = getCount();
        // Slot 0 asks for mCurrent - 1 and slot 2 for mCurrent + 1, both wrapped; with a single
        // page only slot 1 is filled.
        int offset = slot - 1;
        if (count == 0 || (offset != 0 && count < 2)) {
            detach(old);
            mViews[slot] = null;
            return;
        }
        // The old view is passed as convertView so the adapter can rebind it in place; if the same
        // instance comes back it is already a child and is not added again.
        View view = mAdapter.getView(wrap(mCurrent + offset), old, this);
        if (view != old) {
            detach(old);
            // An adapter that hands back a view it already shows elsewhere cannot fill this slot.
            if (view != null && view.getParent() != null) {
                view = null;
            }
            if (view != null) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) {
                    lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // The last argument stops the add from requesting a layout, so callers either
                // position the children or request a layout themselves.
                addViewInLayout(view, -1, lp, true);
            }
        }
        mViews[slot] = view;
    }

    private void detach(View view) {
        // Only views owned by this group are removed; a view shown by another parent is left
        // alone.
        if (view != null && view.getParent() == this) {
            removeViewInLayout(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // Every page is measured to exactly the content width, and the parent's height mode is
        // passed on to it.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - verticalPadding),
                heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : heightMode);
        int maxHeight = 0;
        for (View child : mViews) {
            if (child != null) {
                child.measure(childWidthSpec, childHeightSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        // With a non-exact height the view takes the tallest page plus vertical padding, limited
        // by resolveSize.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : resolveSize(maxHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positionChildren();
    }

    /**
     * Places the previous, current and next page side by side; scrollX 0 shows the current one.
     */
    private void positionChildren() {
        int width = pageWidth();
        int height = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < mViews.length; i++) {
            View child = mViews[i];
            if (child == null) {
                continue;
            }
            // A page put into a slot after the last measure pass, or one with a stale size, is
            // measured exactly to the page size before it is laid out.
            if (child.isLayoutRequested() || child.getMeasuredWidth() != width || child.getMeasuredHeight() != height) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            // With a page width of 1000 and no padding, slot 0 spans -1000..0, slot 1 spans
            // 0..1000 and slot 2 spans 1000..2000.
            int childLeft = getPaddingLeft() + (i - 1) * width;
            child.layout(childLeft, getPaddingTop(), childLeft + width, getPaddingTop() + height);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = pageWidth();
        if (mIndicator != null && width > 0) {
            // The indicator gets scrollX in pages: scrollX 250 on a page 1000 wide is 0.25 towards
            // the next page.
            mIndicator.onScrolled((float) l / width);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is never intercepted, so children can still take taps; this view only
                // takes over once a horizontal drag starts.
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && getCount() > 1) {
                    float dx = Math.abs(ev.getX() - mDownX);
                    float dy = Math.abs(ev.getY() - mDownY);
                    // Horizontal travel has to pass the slop and also exceed vertical travel, so
                    // mostly vertical movement is left to other views.
                    if (dx > mTouchSlop && dx > dy) {
                        mDragging = true;
                        mLastX = ev.getX();
                        if (getParent() != null) {
                            // Once a page drag starts, parents are asked not to intercept the rest
                            // of the gesture.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                trackVelocity(ev);
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When a child kept the gesture, the up or cancel only passes through here, so the
                // touch state is cleared here.
                if (!mDragging) {
                    mTouching = false;
                    recycleVelocityTracker();
                }
                return mDragging;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pages this view does not consume touches.
        if (getCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child took the down, so interception never saw these moves; here
                // only travel past the slop is checked, not its ratio to vertical travel.
                if (!mDragging && getCount() > 1 && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    int limit = pageWidth();
                    // Moving the finger left raises scrollX, which brings the next page into view.
                    int x = getScrollX() + (int) (mLastX - ev.getX());
                    mLastX = ev.getX();
                    // The scroll is clamped to one page either way because only the two neighbours
                    // are laid out.
                    scrollTo(Math.max(-limit, Math.min(limit, x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Velocity in pixels per second, capped at the system's maximum fling speed.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                    float velocity = mVelocityTracker.getXVelocity();
                    int half = pageWidth() / 2;
                    int scrollX = getScrollX();
                    // The page turns forward when dragged past half a page, or when flung left
                    // fast while already scrolled forward: width 1000, scrollX 200, velocity -900
                    // and threshold 800 turns forward.
                    if (scrollX > half || (velocity < -mSnapVelocity && scrollX > 0)) {
                        snapTo(1);
                    } else if (scrollX < -half || (velocity > mSnapVelocity && scrollX < 0)) {
                        snapTo(-1);
                    } else {
                        snapTo(0);
                    }
                } else if (mViews[1] != null) {
                    // A release without a drag counts as a click on the current page, reported
                    // with its adapter id.
                    performItemClick(mViews[1], mCurrent, mAdapter.getItemId(mCurrent));
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // A cancelled drag always slides back to the current page.
                    snapTo(0);
                }
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        // A finger on a sliding page finishes the slide, so dragging starts from a whole page.
        endAnimation();
        mTouching = true;
        mDragging = false;
        mDownX = ev.getX();
        mDownY = ev.getY();
        mLastX = mDownX;
        recycleVelocityTracker();
        mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(ev);
    }

    private void endTouch() {
        mTouching = false;
        mDragging = false;
        recycleVelocityTracker();
    }

    private void trackVelocity(MotionEvent ev) {
        // A tracker is created when none is active, so movements that arrive without a preceding
        // startTouch are still recorded.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Moves to the next page (1), the previous page (-1) or back to the current one (0).
     */
    private void snapTo(final int direction) {
        endAnimation();
        int width = pageWidth();
        // When the view is not animated, has no width yet or is not attached, finishSnap runs at
        // once with no slide.
        if (!isAnimated() || width == 0 || !isAttachedToWindow()) {
            finishSnap(direction);
            return;
        }
        // The slide runs from the current scroll to one page width in the chosen direction, for
        // example from 600 to 1000 to turn forward.
        final ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), direction * width);
        animator.setDuration(SNAP_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This check makes a slide turn the page at most once, and only while it is still
                // the active slide.
                if (mAnimator == animator) {
                    mAnimator = null;
                    finishSnap(direction);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void endAnimation() {
        if (mAnimator != null) {
            // end() jumps to the final page and runs onAnimationEnd, which turns the page.
            mAnimator.end();
            mAnimator = null;
        }
    }

    private void finishSnap(int direction) {
        // With one page the slots are not rotated; only the scroll is reset.
        if (direction != 0 && getCount() > 1) {
            mCurrent = wrap(mCurrent + direction);
            if (direction > 0) {
                // Turning forward drops the previous page, shifts current and next to the left and
                // reuses the old previous view for the new next page: with 5 pages at position 4,
                // mCurrent becomes 0 and slot 2 is refilled with position 1.
                View recycled = mViews[0];
                mViews[0] = mViews[1];
                mViews[1] = mViews[2];
                mViews[2] = recycled;
                refreshSlot(2);
            } else {
                // Turning back mirrors this, and slot 0 is refilled with the page before the new
                // current one.
                View recycled = mViews[2];
                mViews[2] = mViews[1];
                mViews[1] = mViews[0];
                mViews[0] = recycled;
                refreshSlot(0);
            }
            positionChildren();
        }
        // After the slots are repositioned, resetting scrollX to 0 keeps the page that was at plus
        // or minus one width exactly where it was on screen.
        scrollTo(0, 0);
        invalidate();
        // A slide back to the same page sends no notification.
        if (direction != 0) {
            notifySwitched();
        }
    }

    private void notifySwitched() {
        if (mIndicator != null) {
            mIndicator.onSwitched(mCurrent);
        }
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            // An empty slot 1, when there are no pages or the adapter gave no usable view, is
            // reported as nothing selected.
            if (mViews[1] != null) {
                listener.onItemSelected(this, mViews[1], mCurrent, mAdapter.getItemId(mCurrent));
            } else {
                listener.onNothingSelected(this);
            }
        }
    }
}
