/*
 * Shows the user's available and pending balance and links to top-up, withdrawal and pay-password
 * reset. The balance is fetched again in every onResume, so the figures refresh after returning
 * from any of those screens. STORE_ID is read from the intent once and only passed on to the
 * password screen.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 余额（已设置支付密码后进入，extra STORE_ID）：显示可用余额与未入账金额，可充值、提现、重设支付密码
 */
public class CashPayActivity extends BABaseActivity implements View.OnClickListener {
    private TextView tvBalance;
    private TextView tvUnbalance;
    private TextView btnRecharge;

    private String storeId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_cash_pay;
    }

    @Override
    protected void initGui() {
        tvBalance = findViewById(R.id.tv_cash_balance);
        tvUnbalance = findViewById(R.id.tv_cash_unbalance);
        btnRecharge = findViewById(R.id.btn_cash_recharge);
        findViewById(R.id.btn_cash_recharge).setOnClickListener(this);
        findViewById(R.id.btn_cash_withdraw).setOnClickListener(this);
        findViewById(R.id.btn_cash_pwd).setOnClickListener(this);
        // webview_title_text comes from the base activity and must already be bound when initGui
        // runs.
        webview_title_text.setText("我的余额");
        btnRecharge.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        // The store id is read here instead of in initData and is used only when the password
        // button is pressed.
        storeId = getIntent().getStringExtra("STORE_ID");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A progress dialog opens on every resume and is closed in both callbacks.
        showProgressDialog();
        new UserController().getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg msg) {
                hideProgressDialog();
                // A null message, a null account or a null amount each fall back to 0.00. For
                // example, a null balance shows "￥0.00".
                PersonalCenterMsg.MyAccountBean account = msg != null ? msg.getMy_account() : null;
                tvBalance.setText("￥" + (account != null && account.getBalance() != null ? account.getBalance() : "0.00"));
                tvUnbalance.setText("未入账：￥" + (account != null && account.getUnbalance() != null ? account.getUnbalance() : "0.00"));
            }

            @Override
            public void onFailure(String result) {
                hideProgressDialog();
                ToastTools.showShort(result);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cash_recharge:
                startActivity(new Intent(activity, BalanceManageActivity.class));
                break;
            case R.id.btn_cash_withdraw:
                startActivity(new Intent(activity, CashWithDrawalActivity.class));
                break;
            case R.id.btn_cash_pwd:
                // The password screen receives the same STORE_ID and hands it back when it reopens
                // this screen after success.
                Intent intent = new Intent(activity, CashPayFirstSetActivity.class);
                intent.putExtra("STORE_ID", storeId);
                startActivity(intent);
                break;
        }
    }
}
