/*
 * A RecyclerView that ignores its parent's height limit and measures itself to the full height of
 * its items, so it can sit inside a scrolling parent and show every row without scrolling itself.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套在ScrollView中使用的RecyclerView：按全部条目高度测量，不自身滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
        // largest size that fits; AT_MOST with that size lets the layout manager grow to all
        // items, whatever heightSpec said.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
