/*
 * Signs a user in with a phone number and SMS code, binds WeChat profile data, or lets them enter
 * as a guest. Every path ends in goShop, which opens ShopDetailsActivity for Constant.StoreId and
 * closes this screen. Login state lives in Constant fields (ticket, user_id, isLogin, StoreId,
 * wxAuthed), and the ticket and store id are also written to shared preferences. publicController
 * is created in initAction and used by initData and the click handlers, so it must exist before
 * they run. The code countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 登录/注册：手机号 + 短信验证码（可填店铺号）、绑定微信、游客进入店铺
 */
public class RegisterActivity extends BABaseActivity implements PlatformActionListener {
    CircularImage ivRegisterStoreIcon;
    EditText et_login_phone;
    TextView et_login_store_id;
    EditText etRegisterCode;
    TextView btnGetCode;
    LinearLayout llMsgCode;
    LinearLayout registerRel;
    Button btn_new_login;
    LinearLayout btnRegisterWxlogin;
    TextView tvTourist;
    EditText et_store_id;

    private PublicController publicController;
    private CountDownTimer codeTimer;

    @Override
    protected int getContentLayout() {
        // ShareSDK is initialised before the layout is returned, so it is ready before the WeChat
        // button can be pressed.
        ShareSDK.initSDK(this);
        return R.layout.activity_register;
    }

    @Override
    protected void initGui() {
        // The store number view starts with whatever Constant.StoreId holds.
        et_login_store_id.setText(Constant.StoreId);
    }

    @Override
    protected void initAction() {
        publicController = new PublicController();
    }

    @Override
    protected void initData() {
        // 店铺头像
        publicController.getLoginConfig(new IServiece.ILoginConfig() {
            @Override
            public void onSuccess(LoginConfig loginConfig) {
                if (!TextUtils.isEmpty(loginConfig.getAvatar())) {
                    Glide.with(activity).load(loginConfig.getAvatar()).into(ivRegisterStoreIcon);
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * One click handler for all buttons, dispatching on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                getCode();
                break;
            case R.id.btn_new_login:
                login();
                break;
            case R.id.btn_register_wxlogin:
                Platform wechat = new Wechat(activity);
                wechat.setPlatformActionListener(this);
                wechat.SSOSetting(false);
                // The user-info result arrives in this activity's onComplete, onError or onCancel.
                wechat.showUser(null);
                break;
            case R.id.tv_tourist:
                // Guest entry clears the logged-in flag before opening the shop.
                Constant.isLogin = false;
                goShop();
                break;
        }
    }

    private void getCode() {
        String phone = et_login_phone.getText().toString().trim();
        // An invalid number sends no request.
        if (!Util.isMobileNumber(phone)) {
            ToastTools.showShort(R.string.register_phone_error);
            return;
        }
        // The button is disabled before the request so a second request can't be sent. It is
        // enabled again on failure or when the 60 s countdown ends.
        btnGetCode.setEnabled(false);
        publicController.getSmsCode(phone, new IServiece.IString() {
            @Override
            public void success(String result) {
                ToastTools.showShort(result);
                // The countdown runs 60000 ms in 1000 ms steps. The label shows whole seconds
                // left, so 59999 ms shows 59s.
                codeTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnGetCode.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        btnGetCode.setEnabled(true);
                        btnGetCode.setText(R.string.register_get_code);
                    }
                }.start();
            }

            @Override
            public void faied(String msg) {
                btnGetCode.setEnabled(true);
                ToastTools.showShort(msg);
            }
        });
    }

    private void login() {
        String phone = et_login_phone.getText().toString().trim();
        String code = etRegisterCode.getText().toString().trim();
        String storeId = et_store_id.getText().toString().trim();
        if (!Util.isMobileNumber(phone)) {
            ToastTools.showShort(R.string.register_phone_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastTools.showShort(R.string.register_code_empty);
            return;
        }
        // An entered store id overrides Constant.StoreId before login, so on success that id is
        // saved and opened; an empty field keeps the current one.
        if (!TextUtils.isEmpty(storeId)) {
            Constant.StoreId = storeId;
        }
        showProgressDialog();
        // Only phone and code are sent to the server; the store id stays local.
        publicController.newlogin(phone, code, new IServiece.ILogin() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                hideProgressDialog();
                Constant.ticket = loginBean.getTicket();
                Constant.user_id = loginBean.getUid();
                Constant.isLogin = true;
                // The ticket and store id are persisted, while user_id and isLogin live only in
                // Constant.
                SharedPreferenceUtil.setInfoToShared("ticket", loginBean.getTicket());
                SharedPreferenceUtil.setInfoToShared("store_id", Constant.StoreId);
                goShop();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    private void goShop() {
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        intent.putExtra("SHOP_ID", Constant.StoreId);
        startActivity(intent);
        // finish removes this screen, so pressing back from the shop does not return here.
        finish();
    }

    /** 微信授权后绑定到当前账号 */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action is handled; other actions are ignored.
        if (action != Platform.ACTION_USER_INFOR) {
            return;
        }
        // Each WeChat profile field is read from the result map by key and converted with
        // toString.
        publicController.bindWxInfo(res.get("openid").toString(), res.get("unionid").toString(), res.get("nickname").toString(),
                res.get("headimgurl").toString(), res.get("sex").toString(), res.get("province").toString(), res.get("city").toString(),
                new IServiece.IString() {
                    @Override
                    public void success(String result) {
                        // wxAuthed is set only after the server confirms the binding.
                        Constant.wxAuthed = true;
                        ToastTools.showShort(result);
                        goShop();
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastTools.showShort(R.string.auth_error);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastTools.showShort(R.string.auth_cancel);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching the button after the
        // activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
