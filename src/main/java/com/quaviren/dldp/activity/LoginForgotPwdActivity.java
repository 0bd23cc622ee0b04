package com.quaviren.dldp.activity;

/**
 * 忘记密码：用手机号 + 短信验证码登录（与 RegisterActivity 相同）
 */
public class LoginForgotPwdActivity extends RegisterActivity {
}
