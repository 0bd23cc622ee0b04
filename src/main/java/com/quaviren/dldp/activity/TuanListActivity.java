/*
 * Shows the user's group-buy orders under four status tabs and asks ActivityController for the
 * list matching the selected tab. The tab index is passed unchanged as the list type, so tab order
 * defines the type codes.
 */
package com.quaviren.dldp.activity;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BaseAppCompatActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuanListActivity extends BaseAppCompatActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tab_tuan_list)
    TabLayout tabTuanList;
    @BindView(R.id.tv_empty)
    LinearLayout tvEmpty;
    @BindView(R.id.rv)
    RecyclerView rvTuanList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshTuanList;
    private ActivityController controller;
    
    /**
     * Index of the selected tab. The default 0 matches the first tab, "全部" (all), which is what
     * initData requests.
     */
    int  type = 0;
    @Override
    protected void initGui() {
        tabTuanList.setSelectedTabIndicatorColor(Constant.getMaincolor());
        tabTuanList.setTabTextColors(activity.getResources().getColor(R.color.black_666),Constant.getMaincolor());

        webviewTitleText.setText("我的拼团");
        // Added in this order, the tabs get positions 0 all, 1 in progress, 2 succeeded and 3
        // failed, and those positions become the type sent to getTuanList.
        tabTuanList.addTab(tabTuanList.newTab().setText("全部"));
        tabTuanList.addTab(tabTuanList.newTab().setText("拼团中"));
        tabTuanList.addTab(tabTuanList.newTab().setText("拼团成功"));
        tabTuanList.addTab(tabTuanList.newTab().setText("拼团失败"));
    }

    @Override
    protected void initAction() {
        controller = new ActivityController();
        tabTuanList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                type = tab.getPosition();
                Log.e("onTabSelected: ","选中--" + position);
                controller.getTuanList(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Empty, so tapping the current tab again does not request the list again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        
    }

    @Override
    protected void initData() {

        // Uses the controller created in initAction, so initAction must have run before this or
        // the call throws NullPointerException.
        controller.getTuanList(type);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tuan_list;
    }
}
