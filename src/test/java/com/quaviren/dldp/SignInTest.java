/*
 * Exercises sign-in paths against the server at dldp.server.url. An unknown WeChat user goes
 * through invite-code binding, and a phone user signs in with the code read back from the server's
 * debug SMS endpoint. Two direct PublicController calls check how the app reacts to a request
 * without a session and to a store id the server does not know. Each test checks the next started
 * activity, the latest toast or static fields of Constant, and signs out afterwards.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.quaviren.dldp.activity.BindingActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.LoginConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** 登录：微信登录、邀请码、手机号 + 短信验证码、未登录（10000）与店铺 id 失效（30001） */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void newWechatUserBindsInviteCode() {
        // An openid that matches no seed user, so sign-in has to route to binding rather than
        // straight to the shop.
        System.setProperty("wechat.openid", "wx-new-user");
        System.setProperty("wechat.unionid", "wx-new-union");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.btn_wx_login));
        Intent next = nextStarted(login);
        assertEquals(BindingActivity.class.getName(), next.getComponent().getClassName());

        BindingActivity binding = Robolectric.buildActivity(BindingActivity.class, next).setup().get();
        ((EditText) binding.findViewById(R.id.et_binding_edit)).setText("1234");
        // The first code, 1234, is expected to be rejected with a toast while the binding screen
        // stays open.
        tap(binding.findViewById(R.id.btn_tijiao));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("邀请码不存在"));

        ((EditText) binding.findViewById(R.id.et_binding_edit)).setText("8888");
        tap(binding.findViewById(R.id.btn_tijiao));
        // 8888 is accepted and leads directly to the shop page.
        assertEquals(ShopDetailsActivity.class.getName(), nextStarted(binding).getComponent().getClassName());
        assertTrue(Constant.isLogin);
    }

    @Test
    public void phoneAndSmsCodeSignIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_login_phone)).setText("13900000009");
        tap(register.findViewById(R.id.btn_getCode));
        // Waits for both signs that the request went out: the code button disabled and a toast
        // shown.
        idleUntil(() -> !register.findViewById(R.id.btn_getCode).isEnabled() && ShadowToast.getTextOfLatestToast() != null);
        // Next a wrong code is entered: 000000, or 000001 when the real code is 000000, so the two
        // always differ.
        String code = smsCode("13900000009");
        ((EditText) register.findViewById(R.id.et_registerCode)).setText(code.equals("000000") ? "000001" : "000000");
        tap(register.findViewById(R.id.btn_new_login));
        // The latest toast is non-null here because the wait above required one; the loop runs
        // until the latest toast is the wrong-code message.
        idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("验证码错误"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证码错误"));

        ((EditText) register.findViewById(R.id.et_registerCode)).setText(code);
        tap(register.findViewById(R.id.btn_new_login));

        Intent next = nextStarted(register);
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        // After phone sign-in the shop page is expected to open for shop "1".
        assertEquals("1", next.getStringExtra("SHOP_ID"));
        assertTrue(Constant.ticket != null && !Constant.ticket.isEmpty());
    }

    @Test
    public void requestWithoutSessionOpensSignIn() {
        // Both callbacks are empty: the test checks only which screen the app opens when the
        // server refuses the request for lack of a session.
        new PublicController().bindWxInfo("o", "u", "n", "", "1", "p", "c", new IServiece.IString() {
            @Override
            public void success(String result) {
            }

            @Override
            public void faied(String msg) {
            }
        });
        assertEquals(RegisterActivity.class.getName(), nextStartedByApp().getComponent().getClassName());
    }

    @Test
    public void staleStoreIdIsReplacedByTheServers() {
        // A store id the server is not expected to know, so getLoginConfig has to replace it.
        Constant.StoreId = "999";
        // A one-element array because the anonymous callback can only write through an effectively
        // final local.
        LoginConfig[] config = new LoginConfig[1];
        new PublicController().getLoginConfig(new IServiece.ILoginConfig() {
            @Override
            public void onSuccess(LoginConfig loginConfig) {
                config[0] = loginConfig;
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        idleUntil(() -> config[0] != null);
        // The wait above ensures the reply has been handled before the replaced id is read.
        assertEquals("1", Constant.StoreId);
    }

    static String smsCode(String phone) throws Exception {
        // Reads the code issued for the phone from the server's debug endpoint; trim() removes any
        // trailing newline or whitespace from the body.
        try (InputStream in = new URL(System.getProperty("dldp.server.url") + "/debug/sms?phone=" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }
}
