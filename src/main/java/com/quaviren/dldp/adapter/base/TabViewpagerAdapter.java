/*
 * Serves pages to a ViewPager from two parallel lists: page n is fragments.get(n), titled
 * title.get(n), and the page count comes from the fragment list alone.
 */
package com.quaviren.dldp.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * viewpager 通用适配器
 */
public class TabViewpagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = null;
    private List<String> title;
    public TabViewpagerAdapter(FragmentManager fragmentManager,
                               List<Fragment> fragments, List<String> title) {
        super(fragmentManager);
        this.fragments = fragments;
        this.title = title;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Needs title to be at least as long as fragments; a shorter list throws
        // IndexOutOfBoundsException for the extra pages.
        return title.get(position);
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
