/*
 * Plays a short scale pop on a view: both axes start at 1.7x, dip to 0.8x and settle at 1x over
 * 400 ms. Cancelling the previous set first stops overlapping runs from this instance fighting
 * over the same properties.
 */
package com.quaviren.dldp.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 礼物连击数字的放大回弹效果
 */
public class NumAnim {
    private AnimatorSet lastAnimator;

    public void start(View view) {
        if (lastAnimator != null) {
            lastAnimator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f);
        lastAnimator = new AnimatorSet();
        lastAnimator.playTogether(scaleX, scaleY);
        lastAnimator.setDuration(400);
        lastAnimator.start();
    }
}
