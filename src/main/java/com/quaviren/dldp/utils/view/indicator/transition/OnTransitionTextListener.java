/*
 * Restyles one tab when its selection changes, picking the selected or unselected text size and
 * color; a view that is not a TextView is left untouched.
 */
package com.quaviren.dldp.utils.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * 标签选中/未选中时切换文字大小(sp)和颜色
 */
public class OnTransitionTextListener {
    private final float selectSize;
    private final float unSelectSize;
    private final int selectColor;
    private final int unSelectColor;

    public OnTransitionTextListener(float selectSize, float unSelectSize, int selectColor, int unSelectColor) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
    }

    public void onTransition(View tab, boolean selected) {
        if (tab instanceof TextView) {
            TextView tv = (TextView) tab;
            // The size is taken in sp, so it scales with the user's font setting: 16 gives 16sp,
            // not 16 pixels.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectSize : unSelectSize);
            tv.setTextColor(selected ? selectColor : unSelectColor);
        }
    }
}
