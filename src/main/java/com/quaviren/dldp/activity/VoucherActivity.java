/*
 * Lets the user top up coins through WeChat pay. initData loads the coin balance, the recharge
 * tiers and whether a custom amount is allowed. A tap on a tier in the grid marks it as selected,
 * and the pay button sends either the custom amount or the selected tier's id to
 * LiveController.recharge, then starts WXPay with the returned order. The tap handler, the load
 * callback and recharge all share gradeList and selected.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.VoucherAdapter1;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.wxapi.WXPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币充值：当前金币（extra "coin"），选择充值档位或输入自定义金额，微信支付
 */
public class VoucherActivity extends BABaseActivity implements View.OnClickListener {
    private TextView tvCoin;
    private RecyclerView rvVoucher;
    private LinearLayout llCustom;
    private EditText etMoney;
    private TextView btnPay;

    private LiveController controller;
    private VoucherAdapter1 adapter;
    /**
     * The adapter receives this same list instance in initGui, so the list is cleared and refilled
     * in place rather than replaced. A new list would never reach the adapter.
     */
    private final List<CoinGrade.ErrMsgBean.RechargeListBean> gradeList = new ArrayList<>();
    /**
     * This starts at 0, so the first tier counts as chosen before any tap. Reloading the list does
     * not reset it.
     */
    private int selected = 0;
    private String coinName = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void initGui() {
        tvCoin = findViewById(R.id.tv_voucher_coin);
        rvVoucher = findViewById(R.id.rv_voucher);
        llCustom = findViewById(R.id.ll_voucher_custom);
        etMoney = findViewById(R.id.et_voucher_money);
        btnPay = findViewById(R.id.btn_voucher_pay);
        findViewById(R.id.btn_voucher_pay).setOnClickListener(this);
        webview_title_text.setText("充值");
        String coin = getIntent().getStringExtra("coin");
        // Until the tier reply arrives, the balance shows the caller's "coin" extra, or "0" when
        // that extra is missing or empty.
        tvCoin.setText(TextUtils.isEmpty(coin) ? "0" : coin);
        btnPay.setBackgroundColor(Constant.getMaincolor());
        adapter = new VoucherAdapter1(this, R.layout.item_coinn, gradeList);
        // The tiers are laid out in a three-column grid.
        rvVoucher.setLayoutManager(new GridLayoutManager(this, 3));
        rvVoucher.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        controller = new LiveController();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                selected = position;
                adapter.setPos(position);
                adapter.notifyDataSetChanged();
                // The custom field is cleared because recharge prefers non-empty custom input over
                // the selected tier whenever the custom row is visible.
                etMoney.setText("");
            }
        });
    }

    @Override
    protected void initData() {
        showProgressDialog();
        controller.getCoinGrade(new IServiece.ICoinGrade() {
            @Override
            public void onSuccess(CoinGrade grade) {
                hideProgressDialog();
                CoinGrade.ErrMsgBean bean = grade.getErr_msg();
                // A null err_msg returns once the dialog is hidden and leaves the tiers and
                // balance unchanged.
                if (bean == null) {
                    return;
                }
                coinName = bean.getCoin_name() != null ? bean.getCoin_name() : "";
                // The server balance replaces the extra and gets the coin name appended, e.g. 120
                // followed by the name.
                tvCoin.setText(bean.getUser_coin() + coinName);
                llCustom.setVisibility(bean.getOpen_custom_amount() == 1 ? View.VISIBLE : View.GONE);
                gradeList.clear();
                if (bean.getRecharge_list() != null) {
                    gradeList.addAll(bean.getRecharge_list());
                }
                adapter.setName(coinName);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /** 自定义金额按 type 1 充值，否则按所选档位 id（type 0） */
    private void recharge() {
        String custom = etMoney.getText().toString().trim();
        int type;
        String money;
        // Custom input wins only while its row is visible. A visible row holding "50" sends type 1
        // with "50". Otherwise the tier at selected sends its id with type 0. An empty list, or
        // selected past its end, shows the choose-amount toast and makes no request.
        if (llCustom.getVisibility() == View.VISIBLE && !custom.isEmpty()) {
            type = 1;
            money = custom;
        } else if (gradeList.size() > selected) {
            type = 0;
            money = String.valueOf(gradeList.get(selected).getId());
        } else {
            ToastTools.showShort("请选择充值金额");
            return;
        }
        showProgressDialog();
        controller.recharge(type, money, new IServiece.ICoinRecharge() {
            @Override
            public void onSuccess(Pay bean) {
                hideProgressDialog();
                // The order number, payFromType 2 and the merchant and partner ids are stored in
                // global Constant fields before WXPay starts, so they are already set when the
                // payment flow begins.
                Constant.pay_cancel_order_no = bean.getErr_msg().getOut_trade_no();
                Constant.payFromType = 2;
                Constant.WxMchID = bean.getErr_msg().getMch_id();
                Constant.WxAppPrivate = bean.getErr_msg().getPartner_id();
                // Appending "" turns total_fee into the string form that weiXinPay takes.
                new WXPay(activity).weiXinPay(bean.getErr_msg().getTotal_fee() + "", bean.getErr_msg().getOut_trade_no(),
                        bean.getErr_msg().getBody(), bean.getErr_msg().getNotify_url(), bean.getErr_msg().getAttach());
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
        if (view.getId() == R.id.btn_voucher_pay) {
            recharge();
        }
    }
}
