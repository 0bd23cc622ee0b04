/*
 * Sets the balance payment password. The trimmed first entry must be exactly six characters and
 * equal the trimmed second entry before it is sent through PublicController. On success it sets
 * Constant.hasUserSecurity to true, opens the balance screen with the same STORE_ID and finishes
 * itself, so pressing back does not return here.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 首次使用余额支付：设置 6 位支付密码（两次输入一致），成功后进入余额支付页（extra STORE_ID）
 */
public class CashPayFirstSetActivity extends BABaseActivity implements View.OnClickListener {
    private EditText etPwd;
    private EditText etPwdAgain;
    private TextView btnCommit;

    private String storeId;
    private PublicController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_cash_pay_first_set;
    }

    @Override
    protected void initGui() {
        etPwd = findViewById(R.id.et_pay_pwd);
        etPwdAgain = findViewById(R.id.et_pay_pwd_again);
        btnCommit = findViewById(R.id.btn_pay_pwd_commit);
        // Only the commit button gets this listener, so onClick does not check the view id.
        findViewById(R.id.btn_pay_pwd_commit).setOnClickListener(this);
        webview_title_text.setText("设置支付密码");
        btnCommit.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        storeId = getIntent().getStringExtra("STORE_ID");
        controller = new PublicController();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        String pwd = etPwd.getText().toString().trim();
        // Length is measured after trimming, so leading or trailing spaces do not count toward the
        // six.
        if (pwd.length() != 6) {
            ToastTools.showShort("请输入6位数字支付密码");
            return;
        }
        // The confirmation is trimmed the same way and is compared only after the length check has
        // passed.
        if (!pwd.equals(etPwdAgain.getText().toString().trim())) {
            ToastTools.showShort("两次输入的密码不一致");
            return;
        }
        showProgressDialog();
        controller.set_balance_pay_pwd(pwd, new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                hideProgressDialog();
                // The shared flag is set only on a successful response, before this screen leaves.
                Constant.hasUserSecurity = true;
                ToastTools.showShort("设置成功");
                Intent intent = new Intent(activity, CashPayActivity.class);
                intent.putExtra("STORE_ID", storeId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // On failure the dialog closes and the message is shown; both fields keep their
                // text for another try.
                ToastTools.showShort(msg);
            }
        });
    }
}
