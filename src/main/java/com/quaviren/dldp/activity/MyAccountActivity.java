/*
 * Hosts the four account pages in a ViewPager and keeps the four tab labels colored to match the
 * visible page. Tab index i in tabs matches page i in the adapter, so the array order, the
 * fragment order and the click switch must change together. The CASH_RECORD extra opens the screen
 * on index 1 instead of 0.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FragTitlePagerAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.fragment.MyAccountCashFragment;
import com.quaviren.dldp.fragment.MyAccountFragment;
import com.quaviren.dldp.fragment.MyAccountOverViewFragment;
import com.quaviren.dldp.fragment.MyAccountUnaccountedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户：总览、明细、零钱提现、未入账 四个页签
 */
public class MyAccountActivity extends BABaseActivity {
    /** boolean extra：打开明细页的支出（提现记录） */
    public static final String TAG_CASH_RECORD = "CASH_RECORD";

    @BindView(R.id.tab_account_overview)
    TextView tab_account_overview;
    @BindView(R.id.tab_account_detail)
    TextView tabAccountDetail;
    @BindView(R.id.tab_account_cash)
    TextView tabAccountCash;
    @BindView(R.id.tab_account_unaccounted)
    TextView tabAccountUnaccounted;
    @BindView(R.id.vp_my_account)
    ViewPager vpMyAccount;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    private TextView[] tabs;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("我的账户");
        tabs = new TextView[]{tab_account_overview, tabAccountDetail, tabAccountCash, tabAccountUnaccounted};
        List<Fragment> pages = new ArrayList<>();
        pages.add(new MyAccountOverViewFragment());
        pages.add(new MyAccountFragment());
        pages.add(new MyAccountCashFragment());
        pages.add(new MyAccountUnaccountedFragment());
        // A limit equal to the page count keeps every fragment's view alive, rather than
        // destroying pages more than one step from the current one.
        vpMyAccount.setOffscreenPageLimit(pages.size());
        vpMyAccount.setAdapter(new FragTitlePagerAdap(getSupportFragmentManager(), pages));
    }

    @Override
    protected void initAction() {
        vpMyAccount.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem calls both arrive here, so the tab colors follow the
                // page however it was changed.
                selectTab(position);
            }
        });
    }

    @Override
    protected void initData() {
        boolean cashRecord = getIntent().getBooleanExtra(TAG_CASH_RECORD, false);
        // Colors the tabs directly as well as moving the pager, because the pager reports no
        // selection when the requested page is already current, as with index 0 on first show.
        selectTab(cashRecord ? 1 : 0);
        vpMyAccount.setCurrentItem(cashRecord ? 1 : 0);
    }

    /** 选中页签用主题色，其余为灰色 */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Every tab is recolored each time, so the previously selected tab is always reset to
            // gray.
            tabs[i].setTextColor(i == position ? Constant.getMaincolor() : getResources().getColor(R.color.gray));
        }
    }

    /** 切换到指定页签（总览页“提现”按钮切到零钱页） */
    public void showTab(int position) {
        vpMyAccount.setCurrentItem(position);
    }

    @OnClick({R.id.tab_account_overview, R.id.tab_account_detail, R.id.tab_account_cash, R.id.tab_account_unaccounted})
    public void onViewClicked(View view) {
        // Each case only moves the pager; the tab colors then update through onPageSelected.
        switch (view.getId()) {
            case R.id.tab_account_overview:
                showTab(0);
                break;
            case R.id.tab_account_detail:
                showTab(1);
                break;
            case R.id.tab_account_cash:
                showTab(2);
                break;
            case R.id.tab_account_unaccounted:
                showTab(3);
                break;
        }
    }
}
