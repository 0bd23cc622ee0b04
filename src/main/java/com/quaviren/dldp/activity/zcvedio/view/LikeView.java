/*
 * A transparent gesture layer over a video. Every touch goes into a GestureDetector. A confirmed
 * single tap asks one listener to toggle playback. A double tap drops a heart at the touch point,
 * animates it, and asks the other listener to record a like. A single tap is confirmed only after
 * the double-tap window has passed, so a double tap never also toggles playback.
 */
package com.quaviren.dldp.activity.zcvedio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaviren.dldp.R;

/**
 * 视频上的手势层：单击回调播放/暂停，双击在点击处飘出一颗心并回调点赞
 */
public class LikeView extends RelativeLayout {

    public interface OnPlayPauseListener {
        void onPlayOrPause();
    }

    public interface OnLikeListener {
        void onLikeListener();
    }

    /**
     * Both listeners are optional; a null listener simply means that gesture triggers no callback.
     */
    private OnPlayPauseListener onPlayPauseListener;
    private OnLikeListener onLikeListener;
    private final GestureDetector detector;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim ACTION_DOWN, which this view needs in
                // order to receive the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPlayPauseListener != null) onPlayPauseListener.onPlayOrPause();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                addHeart(e.getX(), e.getY());
                if (onLikeListener != null) onLikeListener.onLikeListener();
                return true;
            }
        });
    }

    public void setOnPlayPauseListener(OnPlayPauseListener onPlayPauseListener) {
        this.onPlayPauseListener = onPlayPauseListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's answer becomes this view's answer, so touches the detector claims are not
        // passed to views underneath.
        return detector.onTouchEvent(event);
    }

    private void addHeart(float x, float y) {
        // The heart is 80dp square; at density 3.0 that is 240 px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.product_heart_love);
        LayoutParams lp = new LayoutParams(size, size);
        // The heart is centered horizontally on the tap, with its bottom edge on the tap point.
        // For a tap at (500, 900) with size 240, leftMargin is 380 and topMargin is 660.
        lp.leftMargin = (int) x - size / 2;
        lp.topMargin = (int) y - size;
        addView(heart, lp);
        AnimationSet set = new AnimationSet(true);
        // The pivot is the heart's bottom center (size/2, size), so the heart grows upward and
        // outward from the tap.
        set.addAnimation(new ScaleAnimation(1f, 1.6f, 1f, 1.6f, size / 2f, size));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(600);
        heart.startAnimation(set);
        // Removed after 600 ms, the same as the animation length. Each double tap adds its own
        // view, so rapid taps stack hearts that each remove themselves.
        postDelayed(() -> removeView(heart), 600);
    }
}
