/*
 * Turns pages without a slide: returning false from isAnimated makes every snap, from a release or
 * from the auto-flow timer, apply at once.
 */
package com.quaviren.dldp.utils.viewflownoanimate;

import android.content.Context;
import android.util.AttributeSet;

import com.quaviren.dldp.utils.viewflow.ViewFlow;

/**
 * 无滑动动画的 ViewFlow：自动翻页和松手翻页都直接切换到目标页
 */
public class ViewFlowNoAnimate extends ViewFlow {

    public ViewFlowNoAnimate(Context context) {
        super(context);
    }

    public ViewFlowNoAnimate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isAnimated() {
        return false;
    }
}
