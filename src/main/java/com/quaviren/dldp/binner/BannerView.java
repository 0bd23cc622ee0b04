/*
 * Runs an auto-playing image carousel: a pager fills the frame, a row of dots sits on top of it,
 * and one main-thread handler turns the pages. Setting an adapter registers a data observer whose
 * callback rebuilds the dots and restarts the timer, while page-selection events recolour the
 * dots. The timer runs only while the view is attached and there are at least two pages. Touch
 * pauses it through a shared flag, and lifting the finger counts as a click when both the movement
 * and the time stay small.
 */
package com.quaviren.dldp.binner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quaviren.dldp.utils.viewpage.MyViewPager;

/**
 * 图片轮播控件：ViewPager 显示 adapter 的页面，自动翻页，底部圆点提示当前页，点击回调页码
 */
public class BannerView extends FrameLayout {
    /**
     * Time between two automatic page turns, in milliseconds.
     */
    private static final long PLAY_DELAY = 3000;
    /**
     * More pages than this get no dots.
     */
    private static final int MAX_HINTS = 50;
    /**
     * The selected dot is opaque white; the others use the same white at about half alpha (0x80
     * out of 0xFF).
     */
    private static final int HINT_COLOR = 0xFFFFFFFF;
    private static final int HINT_COLOR_NORMAL = 0x80FFFFFF;

    private final MyViewPager mViewPager;
    private final LinearLayout mHintView;
    private final int mDotSize;
    private final int mDotMargin;
    private final int mTouchSlop;
    private OnBannerClickListener mClickListener;
    private PagerAdapter mObservedAdapter;
    /**
     * Set on finger down and cleared on up or cancel; mPlayTask reads it to skip a turn while the
     * user is dragging.
     */
    private boolean mTouching;
    private float mDownX;
    private float mDownY;
    private long mDownTime;

    /**
     * Runs when the adapter calls notifyDataSetChanged, so a changed page count gets matching dots
     * and a fresh full delay.
     */
    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateHints();
            restartPlay();
        }
    };

    /**
     * Bound to the main looper, so page turns run on the UI thread whichever thread posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            // The task always reposts itself at the end, so it keeps ticking even when it skips a
            // turn; only restartPlay or detach removes it.
            int count = pageCount();
            if (count > 1 && !mTouching) {
                // Example: with 3 pages and page 2 showing, next is 3, which is not below 3, so
                // the pager jumps back to 0 without animation.
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    // Back to the first page at once rather than sliding across all pages.
                    mViewPager.setCurrentItem(0, false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            mHandler.postDelayed(this, PLAY_DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding: 7 dp at density 1.5 is 10.5, plus 0.5 truncates to
        // 11 pixels.
        mDotSize = (int) (7 * density + 0.5f);
        mDotMargin = (int) (3 * density + 0.5f);
        // Moves smaller than this many pixels still count as a tap in dispatchTouchEvent.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mViewPager = new MyViewPager(context);
        // Android saves and restores view state such as the current page only for views with an
        // id.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Keeps the dots in step with manual swipes as well as automatic turns.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectHint(position);
            }
        });

        mHintView = new LinearLayout(context);
        mHintView.setOrientation(LinearLayout.HORIZONTAL);
        mHintView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * density + 0.5f);
        mHintView.setPadding(padding, padding, padding, padding);
        // Added after the pager, so the dots draw above it; they sit at bottom centre until
        // setHintGravity changes them.
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * 设置轮播页面（support 包 PagerAdapter），getCount() 为图片数
     */
    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // Must run after setAdapter, because onAdapterSet reads the new adapter back from the
        // pager.
        onAdapterSet();
    }

    /**
     * 设置轮播页面（androidx PagerAdapter），getCount() 为图片数
     */
    public void setAdapter(androidx.viewpager.widget.PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        onAdapterSet();
    }

    public MyViewPager getViewPager() {
        return mViewPager;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 设置圆点的位置（Gravity 值）；-1 隐藏圆点
     */
    public void setHintGravity(int gravity) {
        if (gravity == -1) {
            mHintView.setVisibility(View.GONE);
            return;
        }
        mHintView.setVisibility(View.VISIBLE);
        LayoutParams lp = (LayoutParams) mHintView.getLayoutParams();
        // Adds BOTTOM only when the caller gave no vertical part: RIGHT becomes RIGHT|BOTTOM,
        // while TOP|LEFT is kept as given.
        lp.gravity = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0 ? gravity | Gravity.BOTTOM : gravity;
        mHintView.setLayoutParams(lp);
    }

    /**
     * 设置圆点区域与控件边缘的距离（像素）
     */
    public void setHintPadding(int left, int top, int right, int bottom) {
        mHintView.setPadding(left, top, right, bottom);
    }

    private void onAdapterSet() {
        // Detaches from the previous adapter first, so its later changes no longer rebuild these
        // dots.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mAdapterObserver);
        }
        mObservedAdapter = mViewPager.getAdapter();
        if (mObservedAdapter != null) {
            mObservedAdapter.registerDataSetObserver(mAdapterObserver);
        }
        updateHints();
        restartPlay();
    }

    private int pageCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private void updateHints() {
        int count = pageCount();
        // Above the limit the count becomes 0, so all dots are removed instead of drawing one for
        // every page.
        if (count > MAX_HINTS) {
            count = 0;
        }
        // Dots are rebuilt only when their number changes; otherwise only their colours are
        // refreshed.
        if (mHintView.getChildCount() != count) {
            mHintView.removeAllViews();
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mDotSize, mDotSize);
                lp.leftMargin = mDotMargin;
                lp.rightMargin = mDotMargin;
                mHintView.addView(dot, lp);
            }
        }
        // Marks the current page again, since newly built dots have no background yet.
        selectHint(mViewPager.getCurrentItem());
    }

    /**
     * Gives every dot a fresh oval drawable; a position outside the dot range leaves all dots dim.
     */
    private void selectHint(int position) {
        for (int i = 0; i < mHintView.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? HINT_COLOR : HINT_COLOR_NORMAL);
            mHintView.getChildAt(i).setBackground(dot);
        }
    }

    private void restartPlay() {
        // Removing first means repeated calls never stack timers, and each call restarts the
        // countdown from a full delay.
        mHandler.removeCallbacks(mPlayTask);
        // Nothing is posted while detached; onAttachedToWindow calls this again, so playing starts
        // once the view is attached.
        if (isAttachedToWindow() && pageCount() > 1) {
            mHandler.postDelayed(mPlayTask, PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting task, which would otherwise keep running on the main looper and
        // keep a reference to this view.
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * Pauses auto play while a finger is down, and reports a tap as a click on the current page.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownTime = ev.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                mTouching = false;
                // A tap needs both axes under the touch slop and release before the long-press
                // timeout; for example, with a slop of 24 px, a 10 px move released after 200 ms
                // counts.
                boolean tap = Math.abs(ev.getX() - mDownX) < mTouchSlop && Math.abs(ev.getY() - mDownY) < mTouchSlop
                        && ev.getEventTime() - mDownTime < ViewConfiguration.getLongPressTimeout();
                // The reported page is the pager's current item, not the point that was touched.
                if (tap && mClickListener != null && pageCount() > 0) {
                    mClickListener.onItemClick(mViewPager.getCurrentItem());
                }
                restartPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                restartPlay();
                break;
            default:
                break;
        }
        // Events are only observed here and still reach the pager, so swipes work as usual.
        return super.dispatchTouchEvent(ev);
    }
}
