/*
 * Shows the account's records for one month in a single list, switching between income entries and
 * withdrawal entries. initView builds the controller, both adapters and the month picker and wires
 * refresh and load-more, then switchType picks the starting tab and loads page 1. load asks the
 * controller for the chosen type and month, and every success or failure ends in onLoaded, which
 * records page and next-page state, toggles the empty view and stops the spinners. Picking a month
 * or pulling down always reloads from page 1.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.adapter.AccountDetailRvAdap;
import com.quaviren.dldp.adapter.AccountProfitRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.AccountController;
import com.quaviren.dldp.datepicker.CustomDatePicker;
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.AccountDetail;
import com.quaviren.dldp.entity.DrawlCashList;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户-明细：按月份查看收入（账户明细）或支出（提现记录），可下拉刷新、上拉加载
 */
public class MyAccountFragment extends BaseFragment2 {
    /** 账户明细 type：已入账收入 */
    private static final int TYPE_INCOME = 2;

    @BindView(R.id.btn_show_picker)
    TextView btnShowPicker;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv)
    RecyclerView rvMyCashDetail;
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;

    private AccountController controller;
    private CustomDatePicker datePicker;
    /**
     * Each list is owned here and handed to its adapter once; responses clear it on page 1, append
     * on later pages, and pass it back through setList.
     */
    private final List<AccountDetail.ErrMsgBean.FinancialRecordListBean> incomeList = new ArrayList<>();
    private final List<DrawlCashList.FinancialRecordListBean> payList = new ArrayList<>();
    private AccountDetailRvAdap incomeAdapter;
    private AccountProfitRvAdap payAdapter;
    /**
     * Marks the active list; load reads it at call time to choose which request to send.
     */
    private boolean isIncome = true;
    /**
     * hasNext and page are shared by both tabs and describe whichever request finished last.
     */
    private boolean hasNext;
    private int page = 1;
    /**
     * Selected month text, set in initView and sent with every request.
     */
    private String time = "";

    @Override
    public int getMianLayout() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void initView() {
        controller = new AccountController();
        String today = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        // Keeps the first seven characters of the formatted date; "-01" is later appended to it to
        // open the picker, so this value is used as a year-month prefix.
        time = today.substring(0, 7);
        btnShowPicker.setText(time);
        incomeAdapter = new AccountDetailRvAdap(getContext(), incomeList);
        payAdapter = new AccountProfitRvAdap(getContext(), payList);
        rvMyCashDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // Picking a month stores its prefix, updates the label and calls autoRefresh, which
        // reaches onRefresh and so load(1).
        datePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                time = DateFormatUtils.long2Str(timestamp, false).substring(0, 7);
                btnShowPicker.setText(time);
                refresh_layout.autoRefresh();
            }
        }, DateFormatUtils.str2Long("2000-01-01", false), System.currentTimeMillis());
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setShowPreciseDay(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page, the load-more gesture is finished at once so its spinner
                // does not stay open.
                if (hasNext) {
                    load(page + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Runs last because switchType needs the adapters and views set above. A true
        // TAG_CASH_RECORD extra opens the withdrawal tab, and a missing extra means income.
        switchType(!getActivity().getIntent().getBooleanExtra(MyAccountActivity.TAG_CASH_RECORD, false));
    }

    /** 收入 / 支出切换，选中项用主题色 */
    private void switchType(boolean income) {
        isIncome = income;
        tvIncome.setTextColor(income ? Constant.getMaincolor() : getResources().getColor(R.color.gray));
        tvPay.setTextColor(income ? getResources().getColor(R.color.gray) : Constant.getMaincolor());
        // The adapter is swapped before load, so the tab first shows whatever its own list already
        // held until the new page 1 arrives.
        rvMyCashDetail.setAdapter(income ? incomeAdapter : payAdapter);
        load(1);
    }

    private void load(final int loadPage) {
        if (isIncome) {
            controller.getAccountDetail(getContext(), loadPage, time, TYPE_INCOME, new AccountController.IAccountDetail() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(AccountDetail.ErrMsgBean bean) {
                    // Page 1 replaces the list and later pages append: ten rows on page 1 plus ten
                    // on page 2 leave twenty entries.
                    if (loadPage == 1) {
                        incomeList.clear();
                    }
                    // A null bean or list adds nothing but still reaches onLoaded, so the spinners
                    // stop and the empty view reflects the current list.
                    if (bean != null && bean.getFinancial_record_list() != null) {
                        incomeList.addAll(bean.getFinancial_record_list());
                    }
                    onLoaded(loadPage, bean != null && bean.isNext_page(), incomeList.isEmpty());
                    incomeAdapter.setList(incomeList);
                }

                @Override
                public void onFailure() {
                    // On failure the list stays as it was and hasNext becomes false, so load-more
                    // stops until a refresh starts again from page 1; page still records loadPage.
                    onLoaded(loadPage, false, incomeList.isEmpty());
                }
            });
        } else {
            // The withdrawal request takes no type argument, only the page and the month.
            controller.getDrawlCashDetail(getContext(), loadPage, time, new AccountController.IDrawlCash() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(DrawlCashList.ErrMsgBean bean) {
                    if (loadPage == 1) {
                        payList.clear();
                    }
                    if (bean != null && bean.getFinancial_record_list() != null) {
                        payList.addAll(bean.getFinancial_record_list());
                    }
                    onLoaded(loadPage, bean != null && bean.isNext_page(), payList.isEmpty());
                    payAdapter.setList(payList);
                }

                @Override
                public void onFailure() {
                    onLoaded(loadPage, false, payList.isEmpty());
                }
            });
        }
    }

    private void onLoaded(int loadPage, boolean next, boolean empty) {
        // State is recorded before the view check, so paging stays consistent even when the UI
        // part is skipped.
        page = loadPage;
        hasNext = next;
        // A null empty view means the bound views are gone, so no view is touched.
        if (tv_empty == null) {
            return;
        }
        tv_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Both finishers are called because this is reached from either a refresh or a load-more.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @OnClick({R.id.btn_show_picker, R.id.tv_pay, R.id.tv_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_show_picker:
                // The picker opens at the first day of the selected month.
                datePicker.show(time + "-01");
                break;
            case R.id.tv_pay:
                // Tapping the tab that is already active does nothing, so it does not reload.
                if (isIncome) switchType(false);
                break;
            case R.id.tv_income:
                if (!isIncome) switchType(true);
                break;
        }
    }
}
