/*
 * Builds two 500 ms view animations whose distances are relative to the animated view's own size.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 礼物栏、拼团条的进出场动画
 */
public class AnimUtils {

    /** 从左侧滑入 */
    public static Animation getInAnimation(Context context) {
        // A fromX of -1 with RELATIVE_TO_SELF starts the view one full width to its left, then
        // slows down as it arrives.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(500);
        in.setInterpolator(new DecelerateInterpolator());
        return in;
    }

    /** 向上移出并淡出 */
    public static AnimationSet getOutAnimation(Context context) {
        // Passing true makes every child use the set's interpolator.
        AnimationSet out = new AnimationSet(true);
        // Moves the view up by its own height while the alpha animation fades it out.
        out.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        out.addAnimation(new AlphaAnimation(1f, 0f));
        // The duration set on the set applies to both children, so they finish together.
        out.setDuration(500);
        return out;
    }
}
