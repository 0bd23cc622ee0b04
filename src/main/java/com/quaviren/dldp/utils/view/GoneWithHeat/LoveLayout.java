/*
 * Each addLoveView call adds a randomly tinted heart at the bottom centre and animates it over 2.5
 * s. The heart rises 80% of the layout height, swings sideways along a half sine and fades out,
 * then removes itself. Hearts are independent, so rapid calls keep several in flight.
 */
package com.quaviren.dldp.utils.view.GoneWithHeat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaviren.dldp.R;

import java.util.Random;

/**
 * 点赞飘心：每次 addLoveView 在底部中间加一颗心，向上飘起并淡出后移除
 */
public class LoveLayout extends RelativeLayout {
    private static final int[] COLORS = {0xFFFF5C8A, 0xFFFFB300, 0xFF42A5F5, 0xFF66BB6A, 0xFFAB47BC};
    private final Random random = new Random();

    public LoveLayout(Context context) {
        super(context);
    }

    public LoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLoveView() {
        final ImageView love = new ImageView(getContext());
        love.setImageResource(R.drawable.live_love_heart);
        // Tints the heart with one of five colors picked at random per heart.
        love.setColorFilter(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(love, lp);
        // drift is between -width/2 and +width/2 and is read once, so a layout not yet measured
        // gives no sideways swing. A 400 px wide layout can swing a heart up to 200 px.
        final float drift = (random.nextFloat() - 0.5f) * getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2500);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Height is read every frame. At f = 0.5 in a 1000 px tall layout, the heart is 400 px
            // up, at full drift and half transparent.
            love.setTranslationY(-f * getHeight() * 0.8f);
            love.setTranslationX((float) Math.sin(f * Math.PI) * drift);
            love.setAlpha(1f - f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart when its animation ends keeps finished hearts from piling up
                // as children.
                removeView(love);
            }
        });
        animator.start();
    }
}
