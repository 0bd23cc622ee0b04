/*
 * Shows gift messages as stacked rows, at most three at once, and merges a repeated gift into the
 * row already on screen. put does one of three things: it updates a matching row and restarts its
 * timer, it queues the bean when the layout is full or paused, or it inflates a new row. Each row
 * keeps its bean as the plain view tag and its pending removal Runnable under the
 * R.id.llgiftcontent key. When the timer fires, the row plays the adapter's out animation and is
 * removed, and showNext then drains the queue. All steps run on the main-looper handler.
 */
package com.quaviren.dldp.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.quaviren.dldp.R;
import com.quaviren.dldp.model.SendGiftBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 直播间礼物打赏栏：最多同时显示 MAX_GIFT 条，相同礼物连击时更新原来那条，
 * 每条停留 SendGiftBean.getTheGiftStay() 毫秒后移出，排队的礼物随后补上
 */
public class MyRewardLayout extends LinearLayout {
    /**
     * Rows still playing their out animation count toward this limit, so a queued gift waits until
     * a removal has finished.
     */
    private static final int MAX_GIFT = 3;

    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T oldBean, T newBean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T oldBean, T newBean);

        T generateBean(T bean);

        void onComboEnd(T bean);

        void onKickEnd(T bean);
    }

    private GiftAdapter<SendGiftBean> adapter;
    private final List<View> showing = new ArrayList<>();
    /**
     * Holds, in arrival order, beans that came in while the layout was full or paused. They are
     * replayed through put, so a queued repeat can still merge into a visible row.
     */
    private final LinkedList<SendGiftBean> waiting = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused;

    public MyRewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter<SendGiftBean> adapter) {
        this.adapter = adapter;
    }

    public void put(SendGiftBean bean) {
        if (adapter == null) {
            return;
        }
        for (View view : showing) {
            // A null timer tag marks a row that is already leaving. Because such rows are skipped,
            // a repeat that arrives during the out animation opens a new row or is queued instead
            // of merging.
            if (view.getTag(R.id.llgiftcontent) == null) {
                continue;
            }
            SendGiftBean old = (SendGiftBean) view.getTag();
            if (adapter.checkUnique(old, bean)) {
                adapter.onUpdate(view, old, bean);
                // The view tag still holds the first bean. The restarted timer therefore uses that
                // bean's stay time, and that same bean is later passed to onComboEnd and
                // onKickEnd.
                scheduleKick(view, old);
                return;
            }
        }
        if (showing.size() >= MAX_GIFT || paused) {
            waiting.add(bean);
            return;
        }
        // Only new rows go through generateBean; a merged update hands the raw incoming bean to
        // onUpdate.
        show(adapter.generateBean(bean));
    }

    private void show(SendGiftBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_reward_gift, this, false);
        view.setTag(bean);
        adapter.onInit(view, bean);
        addView(view);
        showing.add(view);
        adapter.addAnim(view);
        scheduleKick(view, bean);
    }

    private void scheduleKick(final View view, final SendGiftBean bean) {
        // The previous Runnable is cancelled first so each row has one pending removal. Each combo
        // therefore pushes the deadline out by the full stay time.
        Runnable old = (Runnable) view.getTag(R.id.llgiftcontent);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable kick = () -> kick(view, bean);
        view.setTag(R.id.llgiftcontent, kick);
        handler.postDelayed(kick, bean.getTheGiftStay());
    }

    private void kick(final View view, final SendGiftBean bean) {
        view.setTag(R.id.llgiftcontent, null);
        adapter.onComboEnd(bean);
        AnimationSet out = adapter.outAnim();
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted instead of being done inside the listener. Because it goes
                // through the same handler, onDestroy's removeCallbacksAndMessages also drops it.
                handler.post(() -> {
                    removeView(view);
                    showing.remove(view);
                    adapter.onKickEnd(bean);
                    showNext();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(out);
    }

    private void showNext() {
        // The loop always ends: while its own conditions hold, put either merges or shows the bean
        // and never queues it again.
        while (!paused && showing.size() < MAX_GIFT && !waiting.isEmpty()) {
            put(waiting.poll());
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        showNext();
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        showing.clear();
        removeAllViews();
    }
}
