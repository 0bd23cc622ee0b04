/*
 * A ViewPager in which neither touch hook calls the ViewPager's own handling, so touches never
 * page it. The scrollable flag only decides whether the pager intercepts and consumes touches
 * (true) or leaves them to its child views (false).
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class UnScrollViewPager extends ViewPager {
    private boolean scrollable = false;

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scroll) {
        this.scrollable = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /** 是否拦截点击事件，false不拦截，true拦截*/
        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every page change made through this method jumps without the slide animation.
        super.setCurrentItem(item, false);
    }

}
