/*
 * Wraps the action column in a RelativeLayout that watches every touch passing through without
 * consuming any. A GestureDetector sees each event first. On a single tap, the raw touch point is
 * matched against the visible head, like, comment and share children, and the first hit is
 * reported to the listener. Normal dispatch still delivers the click to the child itself.
 */
package com.quaviren.dldp.activity.zcvedio.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.zcvedio.fragment.utils.OnVideoControllerListener;

/**
 * 短视频操作栏（头像、点赞、评论、分享）：子控件自己的点击照常处理，之后再把点了哪一项报给监听者
 */
public class ControllerView extends RelativeLayout {

    private OnVideoControllerListener listener;
    private final GestureDetector detector;

    public ControllerView(Context context) {
        this(context, null);
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Raw coordinates are compared with each child's global visible rectangle in hit.
                // Returning false leaves the gesture's result to the children.
                report((int) e.getRawX(), (int) e.getRawY());
                return false;
            }
        });
    }

    public void setListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so children still receive the same events and may
        // consume them.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void report(int x, int y) {
        // Without a listener nothing is checked. Checks run in a fixed order and stop at the first
        // match, so overlapping controls report head first, then like, then comment, then share.
        if (listener == null) return;
        if (hit(R.id.iv_head, x, y)) {
            listener.onHeadClick();
        } else if (hit(R.id.rl_like, x, y)) {
            listener.onLikeClick();
        } else if (hit(R.id.iv_comment, x, y)) {
            listener.onCommentClick();
        } else if (hit(R.id.iv_share, x, y)) {
            listener.onShareClick();
        }
    }

    private boolean hit(int id, int x, int y) {
        View v = findViewById(id);
        // Missing, invisible or gone children never count as a hit. getGlobalVisibleRect also
        // returns false when the child is clipped completely.
        if (v == null || v.getVisibility() != VISIBLE) return false;
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.contains(x, y);
    }
}
