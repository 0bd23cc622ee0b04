/*
 * Sets up a screen with three tabs over a ViewPager. After the title and tab colors are set, a
 * coin-tab request is made, and its success callback builds the tab titles from the returned coin
 * name. It then, on the UI thread, creates the three fragments, attaches the adapter and selects
 * the first tab. The titles and fragments lists are filled in the same order, so entry n of one
 * labels entry n of the other. On failure nothing is built and the pager stays empty.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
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
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.fragment.CoinViewPageFragment;
import com.quaviren.dldp.fragment.DetailFragment;
import com.quaviren.dldp.fragment.RechargeFragment;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CoinActivity extends BABaseActivity {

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
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_view)
    View tabView;

    /**
     * Created in initAction before getTab runs, because the request goes through it.
     */
    private LiveController controller;
    /**
     * Tab labels; entry n becomes the title of fragments entry n once both lists are handed to the
     * adapter.
     */
    List<String> mtitle;
    List<Fragment> fragments;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_coin;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        webview_title_text.setText("我的"+ SharedPreferencesUtils.getName(this,"name"));
        controller=new LiveController();
        mtitle =new ArrayList<>();
        fragments =new ArrayList<>();
        tab_layout.setTabTextColors(R.color.shopstore_black_color,Constant.getMaincolor());
        tab_layout.setSelectedTabIndicatorColor(Constant.getMaincolor());

        // Must run after the controller and both lists above are created, since the callback uses
        // and fills them.
        getTab();
    }

    private void getTab() {
        controller.getCoinTab(new IServiece.ICoin() {
            @Override
            public void onSuccess(CoinTab tab) {
                // All three titles are added in every case. A missing coin name is left out of the
                // labels.
                String coinName=tab.getErr_msg().getCoin_name()!=null?tab.getErr_msg().getCoin_name():"";
                mtitle.add("我的"+coinName);
                mtitle.add("充值记录");
                mtitle.add(coinName+"明细");

                // The callback may not run on the main thread, so all fragment, adapter and tab
                // work is posted to the UI thread; the titles are added first, so the adapter sees
                // all three.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragments.add(new CoinViewPageFragment());
                        fragments.add(new RechargeFragment());
                        fragments.add(new DetailFragment());
                        // Both lists hold three entries each at this point, one per page.
                        vp.setAdapter(new TabViewpagerAdapter(CoinActivity.this.getSupportFragmentManager(),fragments,mtitle));
                        tab_layout.setupWithViewPager(vp);
                        // After setupWithViewPager creates the tabs, this makes the tab for the
                        // CoinViewPageFragment page the selected one.
                        tab_layout.getTabAt(0).select();
                    }
                });

            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
