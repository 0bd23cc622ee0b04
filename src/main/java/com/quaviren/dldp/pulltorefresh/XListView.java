/*
 * A ListView that turns drags past its ends into pull-to-refresh at the top and pull-to-load at
 * the bottom. Near the top, a header block's height follows the finger; at the bottom, a footer
 * text's bottom margin grows. Releasing past a density-scaled threshold calls startRefresh or
 * startLoadMore, which set a busy flag and notify the listener. The flags stay set until the
 * caller ends them with stopRefresh or stopLoadMore, and the hints cycle through normal, ready and
 * loading states.
 */
package com.quaviren.dldp.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。头部刷新视图作为第0行header加入，所以条目位置从1开始。
 */
public class XListView extends ListView {

    /** 刷新/加载回调 */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Example: a 90 px finger move stretches the header or the footer by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f; // 手指移动距离与头/脚伸展距离之比
    /**
     * These are dp values converted to pixels in init, e.g. 60 dp at density 2.0 gives 120 px.
     */
    private static final int HEADER_TRIGGER_DP = 60;
    private static final int FOOTER_TRIGGER_DP = 50;

    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    private IXListViewListener mListener;

    // header
    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContent;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    /**
     * Pixels the header must exceed on release to trigger a refresh; it is also the height the
     * header is held at while refreshing.
     */
    private int mHeaderTrigger;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    // footer
    private LinearLayout mFooterView;
    private TextView mFooterHint;
    private int mFooterTrigger;
    private boolean mEnablePullLoad = false;
    /**
     * The busy flags are set by startRefresh and startLoadMore and cleared by stopRefresh and
     * stopLoadMore (or, for loading, by disabling it); while set they block repeat callbacks.
     */
    private boolean mPullLoading = false;

    /**
     * -1 means no reference Y yet; onTouchEvent takes the current raw Y when it sees this, so a
     * gesture whose DOWN never arrived here still gets a starting point.
     */
    private float mLastY = -1;
    private boolean mPulling; // 正在拉伸头部或脚部，此时不把事件交给ListView

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mHeaderTrigger = dp(HEADER_TRIGGER_DP);
        mFooterTrigger = dp(FOOTER_TRIGGER_DP);

        // 头部：外层固定，内层高度随下拉变化（初始为0）
        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mHeaderHint = newText(context, 14);
        mHeaderTime = newText(context, 12);
        mHeaderTime.setVisibility(View.GONE);
        mHeaderContent.addView(mHeaderHint);
        mHeaderContent.addView(mHeaderTime);
        mHeaderContent.setPadding(0, 0, 0, dp(10));
        // The inner block starts at height 0, so the header row shows nothing until pulled. Bottom
        // gravity makes the hint appear from its lower edge as the block grows.
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);
        updateHeaderState(STATE_NORMAL);

        // 脚部：上拉时底部外边距增大
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.VERTICAL);
        mFooterHint = newText(context, 14);
        mFooterHint.setPadding(0, dp(10), 0, dp(10));
        mFooterView.addView(mFooterHint, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping the footer text starts loading the same way a pull does, with the same enable
        // and busy checks.
        mFooterHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(mFooterView, null, false);
        updateFooterState(STATE_NORMAL);
        // The footer row stays in the list, but its text is GONE until setPullLoadEnable(true).
        setFooterShown(false);
    }

    private TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 50 dp at density 1.75 is 87.5, plus 0.5 is 88.0, truncated
        // to 88.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /** 是否允许下拉刷新 */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE hides the hint text, and collapsing the height to 0 removes the visible space.
        mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        if (!enable) {
            setHeaderVisibleHeight(0);
        }
    }

    /** 是否允许上拉加载更多 */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            // Disabling drops an in-progress load flag without any callback, so a later enable
            // starts idle.
            mPullLoading = false;
            setFooterBottomMargin(0);
        }
        updateFooterState(STATE_NORMAL);
        setFooterShown(enable);
    }

    /** 结束刷新，收起头部 */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        // Header state and height are reset even when no refresh was running, so this can be
        // called at any time to collapse the header.
        updateHeaderState(STATE_NORMAL);
        setHeaderVisibleHeight(0);
    }

    /** 结束加载更多 */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        updateFooterState(STATE_NORMAL);
        setFooterBottomMargin(0);
    }

    /** 设置头部显示的最近更新时间 */
    public void setRefreshTime(String time) {
        if (time == null || time.length() == 0) {
            mHeaderTime.setVisibility(View.GONE);
        } else {
            mHeaderTime.setText("最近更新: " + time);
            mHeaderTime.setVisibility(View.VISIBLE);
        }
    }

    public boolean isRefreshing() {
        return mPullRefreshing;
    }

    public boolean isLoadingMore() {
        return mPullLoading;
    }

    /** 与用户下拉松手效果相同：显示刷新中并回调onRefresh */
    public void startRefresh() {
        // The guard keeps onRefresh from firing twice while a refresh is pending.
        if (!mEnablePullRefresh || mPullRefreshing) {
            return;
        }
        mPullRefreshing = true;
        updateHeaderState(STATE_LOADING);
        // The header is held open at the trigger height during the refresh and collapses only in
        // stopRefresh.
        setHeaderVisibleHeight(mHeaderTrigger);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /** 与用户上拉松手效果相同：显示加载中并回调onLoadMore */
    public void startLoadMore() {
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        updateFooterState(STATE_LOADING);
        // The pulled margin is dropped at once, and the footer shows the loading text at its
        // normal size.
        setFooterBottomMargin(0);
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // deltaY is positive when the finger moves down. mLastY is updated on every move,
                // so deltas are per event, not measured from the gesture start.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int headerHeight = getHeaderVisibleHeight();
                // The header stretches only while the first row (the header itself) is showing.
                // Once open, it follows the finger both ways until it is back at 0.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (headerHeight > 0 || deltaY > 0)) {
                    // 下拉：伸展头部
                    setHeaderVisibleHeight((int) (headerHeight + deltaY / OFFSET_RADIO));
                    if (!mPullRefreshing) {
                        // During a refresh the loading text is kept; otherwise the hint flips to
                        // ready above the trigger, e.g. 130 px against a 120 px trigger.
                        updateHeaderState(getHeaderVisibleHeight() > mHeaderTrigger ? STATE_READY : STATE_NORMAL);
                    }
                    // Pinning the selection to row 0 keeps the list from scrolling its rows while
                    // the header grows, and returning true consumes the move.
                    setSelection(0);
                    beginPull(ev);
                    return true;
                }
                int footerMargin = getFooterBottomMargin();
                // Footer pulling needs the footer row on screen (getCount() includes the header
                // and footer rows) and no load in progress.
                if (mEnablePullLoad && !mPullLoading && getLastVisiblePosition() == getCount() - 1
                        && (footerMargin > 0 || deltaY < 0)) {
                    // 上拉：增大脚部底边距
                    setFooterBottomMargin((int) (footerMargin - deltaY / OFFSET_RADIO));
                    // The line above grows the margin by -deltaY/1.8, so deltaY -36 from 0 gives
                    // 20 px; above the trigger the hint changes to ready.
                    updateFooterState(getFooterBottomMargin() > mFooterTrigger ? STATE_READY : STATE_NORMAL);
                    beginPull(ev);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (getHeaderVisibleHeight() > 0) {
                    // Only a real ACTION_UP past the trigger starts a refresh. On CANCEL, or below
                    // the trigger, the header snaps back, or is held at trigger height while
                    // already refreshing.
                    if (mEnablePullRefresh && !mPullRefreshing
                            && getHeaderVisibleHeight() > mHeaderTrigger
                            && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else if (mPullRefreshing) {
                        setHeaderVisibleHeight(mHeaderTrigger);
                    } else {
                        setHeaderVisibleHeight(0);
                        updateHeaderState(STATE_NORMAL);
                    }
                }
                if (getFooterBottomMargin() > 0) {
                    // The trigger is decided before the margin is reset, because after the reset
                    // the comparison could never pass.
                    boolean trigger = getFooterBottomMargin() > mFooterTrigger
                            && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    setFooterBottomMargin(0);
                    if (trigger) {
                        startLoadMore();
                    } else if (!mPullLoading) {
                        updateFooterState(STATE_NORMAL);
                    }
                }
                // Once a pull has taken over, the release is consumed so ListView does not act on
                // it too; its press was already cancelled in beginPull.
                if (mPulling) {
                    mPulling = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** 开始拉伸时取消ListView自身的按下状态，避免松手时误触发条目点击 */
    private void beginPull(MotionEvent ev) {
        if (mPulling) {
            return;
        }
        mPulling = true;
        // A copy of the current event with its action set to CANCEL clears ListView's pressed and
        // pending-click state. The copy is recycled afterwards.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private int getHeaderVisibleHeight() {
        // The LayoutParams height, not the measured height, is the pulled amount, so this reads
        // back exactly what was last set, clamped at 0.
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
        lp.height = Math.max(0, height);
        mHeaderContent.setLayoutParams(lp);
    }

    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) mFooterHint.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterHint.getLayoutParams();
        lp.bottomMargin = Math.max(0, margin);
        mFooterHint.setLayoutParams(lp);
    }

    private void setFooterShown(boolean shown) {
        mFooterHint.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void updateHeaderState(int state) {
        if (state == STATE_READY) {
            mHeaderHint.setText("松开刷新数据");
        } else if (state == STATE_LOADING) {
            mHeaderHint.setText("正在加载...");
        } else {
            mHeaderHint.setText("下拉刷新");
        }
    }

    private void updateFooterState(int state) {
        if (state == STATE_READY) {
            mFooterHint.setText("松开载入更多");
        } else if (state == STATE_LOADING) {
            mFooterHint.setText("正在加载...");
        } else {
            mFooterHint.setText("查看更多");
        }
    }
}
