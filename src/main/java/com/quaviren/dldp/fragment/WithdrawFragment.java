/*
 * Shows the withdrawable balance, takes a withdrawal request, and lists past withdrawals in a
 * paged list. initView looks up the views, wires the SmartRefreshLayout listeners and starts two
 * independent LiveController requests. getWithdraw fills the balance, description, amount hint and
 * prefilled account; getRecord loads a page of records into list, which the adapter shares. page
 * and hasNext track the last loaded page, so load-more asks for page + 1. commit checks the amount
 * against the cached balance and submits it; on success it reloads both the balance and the
 * records from page 1.
 */
package com.quaviren.dldp.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.WithdrawAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Withdraw;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播收益-提现：可提现余额、提现到微信，下方为提现记录
 */
public class WithdrawFragment extends BaseFragment2 implements View.OnClickListener {
    private TextView tvBalance;
    private EditText etAmount;
    private EditText etWechat;
    private TextView tvDesc;
    private TextView btnAll;
    private TextView btnCommit;
    private SmartRefreshLayout smartrefreshlayout;
    private RecyclerView rvWithdraw;
    private TextView tvEmpty;

    private LiveController controller;
    private WithdrawAdapter adapter;
    /**
     * Shared with WithdrawAdapter and passed to it again in finishLoad; cleared only when page 1
     * arrives.
     */
    private final List<WithdrawDetail.ErrMsgBean.ListBean> list = new ArrayList<>();
    /**
     * Stays null until getWithdraw succeeds; while null, commit sends empty strings for the bank
     * and alipay fields.
     */
    private Withdraw.ErrMsgBean.WithdrawConfigBean config;
    /**
     * Holds the raw server string. It starts as "0", so before the balance loads commit rejects
     * every positive amount.
     */
    private String balance = "0";
    /**
     * The last page loaded successfully. It changes only on success, so a failed load-more retries
     * the same next page.
     */
    private int page = 1;
    private boolean hasNext;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initView() {
        tvBalance = mainView.findViewById(R.id.tv_withdraw_balance);
        etAmount = mainView.findViewById(R.id.et_withdraw_amount);
        etWechat = mainView.findViewById(R.id.et_withdraw_wechat);
        tvDesc = mainView.findViewById(R.id.tv_withdraw_desc);
        btnAll = mainView.findViewById(R.id.btn_withdraw_all);
        btnCommit = mainView.findViewById(R.id.btn_withdraw_commit);
        smartrefreshlayout = mainView.findViewById(R.id.smartrefreshlayout);
        rvWithdraw = mainView.findViewById(R.id.rv_withdraw);
        tvEmpty = mainView.findViewById(R.id.tv_withdraw_empty);
        // These listeners go on the same views that btnAll and btnCommit hold; onClick tells them
        // apart by id.
        mainView.findViewById(R.id.btn_withdraw_all).setOnClickListener(this);
        mainView.findViewById(R.id.btn_withdraw_commit).setOnClickListener(this);
        controller = new LiveController();
        btnAll.setTextColor(Constant.getMaincolor());
        btnCommit.setBackgroundColor(Constant.getMaincolor());
        adapter = new WithdrawAdapter(list, getContext());
        rvWithdraw.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWithdraw.setAdapter(adapter);
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reloads both the balance and the first page of records.
                getWithdraw();
                getRecord(1);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the server reported no next page, the footer is closed without sending a
                // request.
                if (hasNext) {
                    getRecord(page + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        getWithdraw();
        getRecord(1);
    }

    /** 可提现余额与提现账户配置 */
    private void getWithdraw() {
        controller.getWithDraw(new IServiece.IWithdraw() {
            @Override
            public void onSuccess(Withdraw withdraw) {
                Withdraw.ErrMsgBean bean = withdraw.getErr_msg();
                // Returns without touching the UI when the body has no err_msg or the views were
                // never looked up.
                if (bean == null || tvBalance == null) {
                    return;
                }
                // An empty balance falls back to "0", so commit can still parse it as a number.
                balance = TextUtils.isEmpty(bean.getBalance()) ? "0" : bean.getBalance();
                tvBalance.setText("可提现余额：￥" + balance);
                tvDesc.setText(bean.getDesc() != null ? bean.getDesc() : "");
                // The range hint is set when either bound is present; otherwise the layout's own
                // hint stays.
                if (!TextUtils.isEmpty(bean.getMin_amount()) || !TextUtils.isEmpty(bean.getMax_amount())) {
                    etAmount.setHint("单次可提现 " + bean.getMin_amount() + " ~ " + bean.getMax_amount() + " 元");
                }
                config = bean.getWithdraw_config();
                // The account field is prefilled only when the server has one, so text the user
                // typed is otherwise kept.
                if (config != null && !TextUtils.isEmpty(config.getWechat())) {
                    etWechat.setText(config.getWechat());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /** 提现记录 */
    private void getRecord(final int loadPage) {
        controller.getWithdrawDetail(loadPage, new IServiece.IWithdrawDetail() {
            @Override
            public void onSuccess(WithdrawDetail withdrawDetail) {
                // Recorded before the list changes, so the next load-more asks for loadPage + 1.
                page = loadPage;
                // Page 1 replaces the list and later pages append to it, so a refresh never
                // duplicates records.
                if (loadPage == 1) {
                    list.clear();
                }
                WithdrawDetail.ErrMsgBean bean = withdrawDetail.getErr_msg();
                // A missing err_msg ends paging, just as next_page false does.
                hasNext = bean != null && bean.isNext_page();
                if (bean != null && bean.getList() != null) {
                    list.addAll(bean.getList());
                }
                finishLoad();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the held records stay as they are, but the refresh and load-more
                // indicators still stop.
                finishLoad();
            }
        });
    }

    private void finishLoad() {
        // Callbacks that arrive before initView has looked up the views do nothing.
        if (smartrefreshlayout == null) {
            return;
        }
        adapter.setList(list);
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Both finish calls run because finishLoad may end either a refresh or a load-more.
        smartrefreshlayout.finishRefresh();
        smartrefreshlayout.finishLoadMore();
    }

    private void commit() {
        String amount = etAmount.getText().toString().trim();
        String wechat = etWechat.getText().toString().trim();
        double value;
        // Unparseable input such as "" or "1.2.3" becomes 0 and is then reported as a missing
        // amount.
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            ToastTools.showShort("请输入提现金额");
            return;
        }
        // Checked against the last loaded balance: with balance "50", "50.01" is rejected and "50"
        // passes.
        if (value > Double.parseDouble(balance)) {
            ToastTools.showShort("提现金额不能大于可提现余额");
            return;
        }
        if (wechat.isEmpty()) {
            ToastTools.showShort("请输入微信号");
            return;
        }
        showProgressDialog();
        // Sends the trimmed text rather than the parsed double, with the "wechat" method and the
        // typed account; the other account fields come from config, or are empty when config is
        // null.
        controller.withDraw(amount, "wechat",
                config != null ? config.getBank_card() : "", config != null ? config.getBank_user_name() : "",
                config != null ? config.getOpening_bank() : "", wechat, config != null ? config.getAlipay_account() : "",
                new IServiece.WithdrawI() {
                    @Override
                    public void onSuccess(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                        // Clears the amount and reloads the balance and records, so the new entry
                        // and the reduced balance appear.
                        etAmount.setText("");
                        getWithdraw();
                        getRecord(1);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw_all:
                // Copies the balance string as it is, for example "128.50", into the amount field.
                etAmount.setText(balance);
                break;
            case R.id.btn_withdraw_commit:
                commit();
                break;
        }
    }
}
