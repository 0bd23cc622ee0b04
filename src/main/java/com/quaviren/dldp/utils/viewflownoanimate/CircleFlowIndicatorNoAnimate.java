/*
 * Keeps the base dot indicator but ignores scroll offsets, so the active dot only jumps when a
 * page switch is reported.
 */
package com.quaviren.dldp.utils.viewflownoanimate;

import android.content.Context;
import android.util.AttributeSet;

import com.quaviren.dldp.utils.viewflow.CircleFlowIndicator;

/**
 * ViewFlowNoAnimate 的圆点指示器：当前页圆点只在翻页后跳到新位置，不跟随手指滑动
 */
public class CircleFlowIndicatorNoAnimate extends CircleFlowIndicator {

    public CircleFlowIndicatorNoAnimate(Context context) {
        super(context);
    }

    public CircleFlowIndicatorNoAnimate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The offset stays at 0 as set by onSwitched, so the active dot is always drawn on a whole
     * page.
     */
    @Override
    protected void onScrolled(float offset) {
    }
}
