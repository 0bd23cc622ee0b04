/*
 * FrameLayout that holds one RecyclerView for a banner. It creates a new one each time an adapter
 * is set and hands both to RvBanner.
 */
package com.quaviren.dldp.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.scrollview.RvBanner;

/**
 * 横向轮播布局：内部 RecyclerView 显示 adapter 的图片，整页吸附并自动翻页
 */
public class BannerLayout extends FrameLayout {
    private RecyclerView recyclerView;

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置轮播的 adapter；每次设置都换一个新的 RecyclerView
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (recyclerView != null) {
            // Drops the previous RecyclerView so repeated calls don't stack views.
            removeView(recyclerView);
        }
        recyclerView = new RecyclerView(getContext());
        // Turns off the edge glow when scrolling past either end.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The adapter's own count is the page count: an unbounded banner adapter simply never wraps.
        new RvBanner(getContext(), adapter.getItemCount()).setRvBanner(recyclerView, adapter);
    }
}
