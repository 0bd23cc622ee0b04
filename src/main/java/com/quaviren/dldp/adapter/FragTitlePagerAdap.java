/*
 * Supplies fragments to a ViewPager from a list, optionally with a parallel list of tab titles at
 * the same indices.
 */
package com.quaviren.dldp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragTitlePagerAdap extends FragmentPagerAdapter {


    private List<Fragment> pages;
    private List<String> titles;

    public FragTitlePagerAdap(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }
    public FragTitlePagerAdap(FragmentManager fm, List<Fragment> pages,List<String> titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }
    public void setPages(List<Fragment> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        // A null or empty page list gives zero pages.
        return pages != null && pages.size() > 0 ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int pos) {
        return pages.get(pos);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Needs the three-argument constructor, because titles is only set there, and titles must
        // be at least as long as pages.
        return titles.get(position);
    }
}
