// Stand-in for zhengsr tablib's TabFlowLayout: a horizontal scrolling tab strip bound to a ViewPager;
// the selected tab's text (setTextId) is drawn bold and opaque, the others dimmed.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

/**
 * Draws no indicator under the selected tab, unlike tablib's TabFlowLayout, which draws one in the
 * style its XML attributes set. Here a tab shows it is selected only through the child's selected
 * state and its setTextId text turning bold and opaque.
 */
public class TabFlowLayout extends HorizontalScrollView {
    private final LinearLayout container;
    private ViewPager viewPager;
    private int textId = -1;
    private int selected;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TabFlowLayout setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        return this;
    }

    public TabFlowLayout setTextId(int textId) {
        this.textId = textId;
        return this;
    }

    public <T> void setAdapter(final TabFlowAdapter<T> adapter) {
        container.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final View view = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), container, false);
            adapter.bindView(view, adapter.getDatas().get(i), i);
            view.setOnClickListener(v -> {
                select(position);
                adapter.onItemClick(view, adapter.getDatas().get(position), position);
            });
            container.addView(view);
        }
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setSelected(i == position);
            View text = textId != -1 ? child.findViewById(textId) : null;
            if (text instanceof TextView) {
                ((TextView) text).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                text.setAlpha(i == position ? 1f : 0.7f);
            }
        }
        if (position < container.getChildCount()) {
            View child = container.getChildAt(position);
            smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
        }
    }
}
