/*
 * Shows live-stream earnings as two tabs, account details and withdrawal, each backed by its own
 * fragment in a ViewPager. initGui builds parallel title and fragment lists and passes them to the
 * pager adapter. It then links the tab strip to the pager, selects the first tab and colors the
 * selected tab with Constant.getMaincolor().
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.base.TabViewpagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.fragment.AccountDetailFragment;
import com.quaviren.dldp.fragment.WithdrawFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播收益
 */
public class LiveEarningActivity extends BABaseActivity {

    @BindView(R.id.webview_title_topView)
    View webviewTitleTopView;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_right_icon)
    ImageView webviewTitleRightIcon;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.webview_title_all)
    RelativeLayout webviewTitleAll;
    @BindView(R.id.tab_layout)
    XTabLayout tab_layout;
    @BindView(R.id.tab_view)
    View tabView;
    @BindView(R.id.vp)
    ViewPager vp;

    private LiveController controller;
    /**
     * mtitle and fragments are matched by index. Entry 0 pairs the account-detail title with
     * AccountDetailFragment, and entry 1 pairs the withdrawal title with WithdrawFragment. A new
     * tab must be added to both lists at the same position.
     */
    List<String> mtitle;
    List<Fragment> fragments;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_earning;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("直播收益");
        controller = new LiveController();
        mtitle = new ArrayList<>();
        mtitle.add("账户明细");
        mtitle.add("提现");
        fragments = new ArrayList<>();
        fragments.add(new AccountDetailFragment());
        fragments.add(new WithdrawFragment());
        vp.setAdapter(new TabViewpagerAdapter(getSupportFragmentManager(), fragments, mtitle));
        // The tab strip builds its tabs from the pager here, so getTabAt(0) on the next line
        // depends on this call running first.
        tab_layout.setupWithViewPager(vp);
        tab_layout.getTabAt(0).select();
        // Unselected tab text uses the black color resource, and the selected tab's text and
        // indicator use Constant.getMaincolor().
        tab_layout.setTabTextColors(getResources().getColor(R.color.shopstore_black_color), Constant.getMaincolor());
        tab_layout.setSelectedTabIndicatorColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
