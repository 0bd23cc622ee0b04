/*
 * Shows an account summary: on view creation it fetches an AccountOverview through GiftController
 * while a progress dialog is up. On success it writes each amount into its bound TextView with a
 * currency prefix; on failure it reveals the empty label and toasts the message. ButterKnife binds
 * the views in BaseFragment2.onCreateView before initView runs, so initView and the callbacks can
 * use them directly. Tapping the commission label switches the hosting MyAccountActivity to tab 1,
 * and the draw button opens CashWithDrawalActivity.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.CashWithDrawalActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GiftController;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 我的账户-总览：今日收益、各项奖金、周/月/年收益、佣金结算情况
 */
public class MyAccountOverViewFragment extends BaseFragment2 {
    @BindView(R.id.tv_commision)
    TextView tvCommision;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_bonus_yeji)
    TextView tvBonusYeji;
    @BindView(R.id.tv_bonus_fenxiao)
    TextView tvBonusFenxiao;
    @BindView(R.id.tv_bonus_rencai)
    TextView tvBonusRencai;
    @BindView(R.id.tv_bonus_week)
    TextView tvBonusWeek;
    @BindView(R.id.tv_bonus_month)
    TextView tvBonusMonth;
    @BindView(R.id.tv_bonus_year)
    TextView tvBonusYear;
    @BindView(R.id.tv_commission_has)
    TextView tvCommissionHas;
    @BindView(R.id.tv_commission_havent)
    TextView tvCommissionHavent;
    @BindView(R.id.tv_commission_all)
    TextView tvCommissionAll;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_bg1)
    RelativeLayout rl_bg1;
    @BindView(R.id.btn_draw)
    TextView btn_draw;

    private GiftController controller;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_my_account_overview;
    }

    @Override
    public void initView() {
        // The header takes the app-wide main colour before any data arrives.
        rl_bg1.setBackgroundColor(Constant.getMaincolor());
        // The controller is created here, so getOverview can only run after initView has set it.
        controller = new GiftController();
        getOverview();
    }

    private void getOverview() {
        showProgressDialog();
        controller.getAccountOverView(new GiftController.IAccountOverview() {
            @Override
            public void success(AccountOverview overview) {
                // The dialog is hidden on both outcomes, so it never stays up after the request
                // ends.
                hideProgressDialog();
                // Hides the empty label, which only the failure branch makes visible.
                tv_empty.setVisibility(View.GONE);
                // Every amount goes through money, so a missing field shows a zero amount instead
                // of a bare sign.
                tvToday.setText(money(overview.getToday()));
                tvBonusYeji.setText(money(overview.getBonus_yeji()));
                tvBonusFenxiao.setText(money(overview.getBonus_fenxiao()));
                tvBonusRencai.setText(money(overview.getBonus_rencai()));
                tvBonusWeek.setText(money(overview.getBonus_week()));
                tvBonusMonth.setText(money(overview.getBonus_month()));
                tvBonusYear.setText(money(overview.getBonus_year()));
                tvCommissionHas.setText(money(overview.getCommission_has()));
                tvCommissionHavent.setText(money(overview.getCommission_havent()));
                tvCommissionAll.setText(money(overview.getCommission_all()));
            }

            @Override
            public void failed(String message) {
                hideProgressDialog();
                tv_empty.setVisibility(View.VISIBLE);
                ToastTools.showShort(message);
            }
        });
    }

    /**
     * Prefixes the currency sign without reformatting the value: "12.5" becomes ￥12.5, while null
     * or "" becomes ￥0.00.
     */
    private String money(String value) {
        return "￥" + (value != null && !value.isEmpty() ? value : "0.00");
    }

    @OnClick({R.id.tv_commision, R.id.btn_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commision://佣金明细
                // The instanceof check means that in any other host activity the tap does nothing
                // instead of failing the cast.
                if (getActivity() instanceof MyAccountActivity) {
                    ((MyAccountActivity) getActivity()).showTab(1);
                }
                break;
            case R.id.btn_draw://申请提现
                startActivity(new Intent(getContext(), CashWithDrawalActivity.class));
                break;
        }
    }
}
