/*
 * Pages a ViewPager through views that the caller has already built. Each page's key object is the
 * page view itself, which is what lets the identity check in isViewFromObject work.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器：每页一个已创建好的 View
 */
public class MyPagerAdapter extends PagerAdapter {
    private final List<View> mListViews;

    public MyPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public int getCount() {
        // The list is never null-checked, so the constructor needs a non-null list.
        return mListViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inserted at child index 0 and the same view is returned as its key. This key
        // is the object that isViewFromObject and destroyItem later receive.
        container.addView(mListViews.get(position), 0);
        return mListViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page is removed by position from the stored list rather than through the key object.
        // Because both refer to the same view, the result is the same.
        container.removeView(mListViews.get(position));
    }
}
