/*
 * A horizontal tab strip holding one LinearLayout of tab views. setTabs wires each tab's click to
 * OnItemSelectListener with its index. setCurrentItem records the selection, tells the transition
 * listener which tabs are on, centres the chosen tab and redraws; dispatchDraw then paints the
 * ColorBar under the current tab. A click does not change the selection by itself: the listener
 * must call setCurrentItem, as IndicatorViewPager does through the pager.
 */
package com.quaviren.dldp.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.quaviren.dldp.utils.view.indicator.slidebar.ColorBar;
import com.quaviren.dldp.utils.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * 可横向滚动的标签栏：点标签切换，选中标签下画滑块并滚动到可见
 */
public class ScrollIndicatorView extends HorizontalScrollView {
    /** 标签被点击 */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    private final LinearLayout tabLayout;
    private final Paint paint = new Paint();
    private ColorBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private OnItemSelectListener onItemSelectListener;
    /**
     * Index of the selected tab. An index with no tab draws no bar and scrolls nowhere.
     */
    private int currentItem;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener transitionListener) {
        this.transitionListener = transitionListener;
        // Reapplies the current selection so the new listener styles the tabs at once.
        setCurrentItem(currentItem);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /** 换上一组标签 */
    public void setTabs(List<View> tabs) {
        tabLayout.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the index; the selection and bar move when someone calls
                    // setCurrentItem.
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelected(position);
                    }
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Keeps the selection within the new tab count: with 3 tabs and currentItem 5 it becomes
        // 2, and an empty list gives 0.
        setCurrentItem(Math.min(currentItem, Math.max(0, tabs.size() - 1)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            if (transitionListener != null) {
                // Each tab is told true if it is the selected one and false otherwise.
                transitionListener.onTransition(tabLayout.getChildAt(i), i == item);
            }
        }
        final View tab = tabLayout.getChildAt(item);
        if (tab != null) {
            // Posted so tab positions are read after layout. The scroll centres the tab: a 100 px
            // tab at left 500 in a 300 px strip scrolls to 400.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is drawn after the children so it sits on top of the tabs.
        super.dispatchDraw(canvas);
        View tab = tabLayout.getChildAt(currentItem);
        if (scrollBar != null && tab != null) {
            paint.setColor(scrollBar.getColor());
            // Spans the tab's left to right edge along the bottom and is scrollBar.getHeight()
            // tall; tab coordinates keep it under the tab as the strip scrolls.
            canvas.drawRect(tab.getLeft(), getHeight() - scrollBar.getHeight(), tab.getRight(), getHeight(), paint);
        }
    }
}
