/*
 * Shows a screen with two tabs, a recharge tab and a usage-detail tab, each backed by a fragment
 * in a ViewPager. initAction sets the title, colours the tab text and indicator, builds matching
 * title and fragment lists, and hands both to a TabViewpagerAdapter. It then attaches the tab
 * layout to the pager and selects the first tab. The unselected tab text uses a fixed colour
 * resource, while the selected text and the indicator use Constant.getMaincolor().
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.base.TabViewpagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.fragment.AccountFragment;
import com.quaviren.dldp.fragment.RechargFragment;

import java.util.ArrayList;
import java.util.List;

public class BalanceManageActivity extends BABaseActivity {

  /**
   * Filled in matching order with fragments: index 0 pairs 充值 with RechargFragment, and index 1
   * pairs 使用明细 with AccountFragment.
   */
  List<String> mtitle;
  List<Fragment> fragments;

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
  @BindView(R.id.webview_title_topView)
  View webviewTitleTopView;
  @BindView(R.id.webview_title_all)
  RelativeLayout webviewTitleAll;
  @BindView(R.id.tab_layout)
  XTabLayout tab_layout;
  @BindView(R.id.tab_view)
  View tabView;
  @BindView(R.id.vp)
  ViewPager vp;
  @BindView(R.id.linear_layout)
  LinearLayout linearLayout;

  private LiveController controller;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_coin;
  }

  @Override
  protected void initGui() {
  }

  @Override
  protected void initAction() {
    webview_title_text.setText("余额管理");
    controller = new LiveController();

    // Both lists are recreated on each initAction call, so entries never pile up across calls.
    mtitle = new ArrayList<>();
    fragments = new ArrayList<>();

    // The first argument is the normal text colour and the second the selected one, so only the
    // active tab shows the main colour.
    tab_layout.setTabTextColors(ContextCompat.getColor(this, R.color.shopstore_black_color), Constant.getMaincolor());
    tab_layout.setSelectedTabIndicatorColor(Constant.getMaincolor());

    mtitle.add("充值");
    mtitle.add("使用明细");

    RechargFragment rechargFragment = new RechargFragment();
    AccountFragment accountFragment = new AccountFragment();

    fragments.add(rechargFragment);
    fragments.add(accountFragment);

    vp.setAdapter(new TabViewpagerAdapter(getSupportFragmentManager(), fragments, mtitle));
    // setupWithViewPager runs after the adapter is set, so the tabs are built from the pager's two
    // pages; this is why getTabAt(0) below has a tab to select.
    tab_layout.setupWithViewPager(vp);
    tab_layout.getTabAt(0).select();
  }

  @Override
  protected void initData() {

  }


}
