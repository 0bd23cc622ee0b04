/*
 * Shows the coupon lists as three tabs, each a separate fragment in a ViewPager. Titles and
 * fragments are added in the same order, so tab i shows fragment i. setupWithViewPager builds the
 * tabs from the pager, and the first tab is then selected explicitly.
 */
package com.quaviren.dldp.activity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.base.TabViewpagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.Coupon2Fragment;
import com.quaviren.dldp.fragment.Coupon3Fragment;
import com.quaviren.dldp.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：全部、未使用、已使用三个标签页（CouponFragment / Coupon2Fragment / Coupon3Fragment）
 */
public class CouponUserActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon_user;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("我的优惠券");
        XTabLayout tab_layout = findViewById(R.id.tab_layout);
        ViewPager vp = findViewById(R.id.vp);
        // Unselected tab text uses a fixed black, while the selected text and the indicator use
        // the shared main colour.
        tab_layout.setTabTextColors(ContextCompat.getColor(this, R.color.shopstore_black_color), Constant.getMaincolor());
        tab_layout.setSelectedTabIndicatorColor(Constant.getMaincolor());

        List<String> mtitle = new ArrayList<>();
        mtitle.add("全部");
        mtitle.add("未使用");
        mtitle.add("已使用");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponFragment());
        fragments.add(new Coupon2Fragment());
        fragments.add(new Coupon3Fragment());
        vp.setAdapter(new TabViewpagerAdapter(getSupportFragmentManager(), fragments, mtitle));
        tab_layout.setupWithViewPager(vp);
        // getTabAt(0) exists here because setupWithViewPager has just built the tabs from the
        // three-page adapter.
        tab_layout.getTabAt(0).select();
    }

    @Override
    protected void initData() {
    }
}
