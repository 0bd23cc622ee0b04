/*
 * Links a ScrollIndicatorView and a MyViewPager in both directions. A tab click moves the pager
 * without animation, and the pager's page-selected event moves the tab selection and reports the
 * old and new index. setAdapter builds every tab view up front and hands the pager the wrapped
 * FragmentPagerAdapter, so tabs and pages share one count.
 */
package com.quaviren.dldp.utils.view.indicator;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaviren.dldp.utils.view.ScrollIndicatorView;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 把标签栏(ScrollIndicatorView)和分页(MyViewPager)联动：点标签翻页，翻页时选中标签
 */
public class IndicatorViewPager {
    /** 当前页变化 */
    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /** 每页一个 Fragment、每页一个标签 View 的适配器 */
    public static abstract class IndicatorFragmentPagerAdapter {
        private final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            // The inner FragmentPagerAdapter forwards getItem and getCount to the abstract
            // methods, so subclasses supply fragments without touching the pager API.
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }

    private final ScrollIndicatorView indicatorView;
    private final MyViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;

    public IndicatorViewPager(final ScrollIndicatorView indicatorView, final MyViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.setOnItemSelectListener(new ScrollIndicatorView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // false jumps straight to the page; the onPageSelected that follows updates the
                // tab strip.
                viewPager.setCurrentItem(position, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Read before setCurrentItem so the listener gets the previous index: moving from
                // tab 1 to tab 3 reports (1, 3).
                int pre = indicatorView.getCurrentItem();
                indicatorView.setCurrentItem(position);
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
                }
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        List<View> tabs = new ArrayList<View>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Tab views are created once, with no convertView and the indicator as container, so a
            // change in count needs another setAdapter call.
            tabs.add(adapter.getViewForTab(i, null, indicatorView));
        }
        indicatorView.setTabs(tabs);
        // The tab strip's own currentItem, clamped by setTabs, is not synced to the pager here;
        // the two line up once a page is selected.
        viewPager.setAdapter(adapter.pagerAdapter);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.onIndicatorPageChangeListener = listener;
    }
}
