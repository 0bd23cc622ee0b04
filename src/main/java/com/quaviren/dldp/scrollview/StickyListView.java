/*
 * Lets a ListView inside a scrolling parent lay out every row, so its height covers all of its
 * content.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在 ScrollView 中的 ListView: 按全部条目高度测量, 全部展开显示
 */
public class StickyListView extends ListView {

    public StickyListView(Context context) {
        super(context);
    }

    public StickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bound is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits; AT_MOST with this large size makes ListView sum all row heights.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
