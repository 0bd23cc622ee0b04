/*
 * Drives the login screen, where a typed username and password are checked for emptiness and a
 * Wechat authorization through ShareSDK runs a chain of server calls. The Wechat chain runs
 * authorize, then onComplete when authorization is fresh, then postWxInfo (create_user),
 * weiXinLoginInterface (WEIXIN_LOGIN), loadUrl on the URL the server returns, saveCookie, and
 * finally checkInvite, which opens ShopDetailsActivity or BindingActivity. Each step starts only
 * from the previous step's success callback, so the order is fixed by nesting rather than by the
 * caller. Results are shared through static fields on Constant and MyCookieStore and through
 * SharedPreferenceUtil, which later screens can read. Authorization outcomes reach the UI thread
 * as UIHandler messages handled in handleMessage, where error and cancel close the progress
 * dialog.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mob.tools.utils.UIHandler;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.LoginVo;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UserManager;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

public class LoginActivity extends BABaseActivity implements View.OnClickListener, Handler.Callback, PlatformActionListener {
    private LinearLayout btn_wx_login;
    private Button login_btn;
    private EditText login_passWord_ed, login_userName_ed;
    private ImageView iv_eye, iv_clear;
    /**
     * Tracks whether the password is shown in plain text; it starts false to match the masked
     * field, and onClick on iv_eye flips it together with the transformation method and the icon.
     */
    private boolean isVisibility = false;
    private TextView tv_forgotPwd;
    private TextView activity_login_register;
    /**
     * 微信登录
     **/
    private ImageView activity_login_weixin;
    private TextView tv_version;
    /**
     * Message codes sent through UIHandler with this activity as the callback, so each arrives in
     * handleMessage and is matched on msg.what.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    private static final String TAG = "LoginActivity";
    private int person_index;
    /**
     * Shared static formatter with pattern year-month-day hour:minute:second in 24-hour form, used
     * to stamp startTime.
     */
    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    /**
     * Public and static so other classes can read it; postWxInfo and weiXinLoginInterface
     * overwrite it with the formatted current time at the start of each call.
     */
    public static String startTime = "";

    /**
     * ShareSDK is initialized here, before the layout id is returned, so the SDK is ready before
     * any click can reach authorize; onDestroy makes the matching stopSDK call.
     */
    @Override
    protected int getContentLayout() {
        ShareSDK.initSDK(this);
        return R.layout.activity_login;
    }

    /**
     * Only looks up views and sets the version label; listeners are attached later in initAction,
     * which relies on every field here being non-null.
     */
    @Override
    protected void initGui() {
        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setText(MyApplication.getInstance().getVersionName());
        //微信登录
        activity_login_weixin = (ImageView) findViewById(R.id.activity_login_weixin);
        //用户名
        login_userName_ed = (EditText) findViewById(R.id.login_userName_ed);
        //密码
        login_passWord_ed = (EditText) findViewById(R.id.login_passWord_ed);
        //登录
        login_btn = (Button) findViewById(R.id.login_btn);
        //注册
        activity_login_register = (TextView) findViewById(R.id.activity_login_register);
        //忘记密码
        tv_forgotPwd = (TextView) findViewById(R.id.tv_forgotPwd);
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        iv_eye = (ImageView) findViewById(R.id.iv_eye);
        //微信登录
        btn_wx_login = (LinearLayout)findViewById(R.id.btn_wx_login);
    }

    /**
     * Both activity_login_weixin and btn_wx_login route to the same onClick, so either view starts
     * the same Wechat authorization.
     */
    @Override
    protected void initAction() {
        //微信登录
        activity_login_weixin.setOnClickListener(this);
        //登录
        login_btn.setOnClickListener(this);
        //注册
        activity_login_register.setOnClickListener(this);
        //忘记密码
        tv_forgotPwd.setOnClickListener(this);
        //清除用户名按钮
        iv_clear.setOnClickListener(this);
        //控制显示密码按钮
        iv_eye.setOnClickListener(this);
        //微信登录
        btn_wx_login.setOnClickListener(this);

        //用户名清空时同时清空密码
        login_userName_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s; the content is the same, so the password
                // is cleared whenever the username becomes empty, whether by typing or by
                // iv_clear.
                if ("".equals(login_userName_ed.getText().toString())) {
                    login_passWord_ed.setText("");
                }
            }
        });
    }

    /**
     * Prefills both fields from the values saved under USER_NAME and PASS_WORD, with an empty
     * string when nothing is stored, then asks the server whether the forgot-password entry should
     * be shown.
     */
    @Override
    protected void initData() {
        //账户
        login_userName_ed.setText(SharedPreferenceUtil.getInfoFromShared("USER_NAME", ""));
        //密码
        login_passWord_ed.setText(SharedPreferenceUtil.getInfoFromShared("PASS_WORD", ""));
        openMsgPower();
    }

    /**
     * 获取是否开启验证码
     **/
    private void openMsgPower() {
        // Posts the default request params to MSG_POWER and, on success, sets the visibility of
        // tv_forgotPwd from the server flag; on any other outcome the link keeps the visibility
        // the layout gave it.
        RequestParams requestParams = APPRestClient.getRequestParams();
        APPRestClient httpClient = new APPRestClient();
        httpClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.MSG_POWER, requestParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, "是否开启短信验证Json:" + responseInfo.result);
                // The text search for err_code runs before parsing, so a body without that key is
                // never handed to the JSON parser and only the dialog is hidden.
                if (responseInfo.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                    JsonElement errorCodeJson = jsonObject.get("err_code");
                    if (errorCodeJson.getAsString().equals("0")) {
                        if (jsonObject.has("err_msg")) {
                            JsonElement msgJson = jsonObject.get("err_msg");
                            // The err_msg element is written back to text with String.valueOf and
                            // parsed again as an object, so err_msg must be a JSON object holding
                            // is_used_sms.
                            JsonObject asJsonObject = new JsonParser().parse(String.valueOf(msgJson)).getAsJsonObject();
                            // For example, {"err_code":"0","err_msg":{"is_used_sms":"1"}} shows
                            // the link, and an is_used_sms of "0" or any other value hides it with
                            // GONE, so it also takes no space.
                            if ("1".equals(asJsonObject.get("is_used_sms").getAsString())) {
                                tv_forgotPwd.setVisibility(View.VISIBLE);
                            } else {
                                tv_forgotPwd.setVisibility(View.GONE);

                            }
                        }
                    }
                }
                // Reached on every successful response, including ones that fail the checks above,
                // so the dialog from onStart always closes.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        //退出平台
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Both Wechat views build a new Wechat platform bound to the activity and hand it to
        // authorize; the other cases handle field clearing, password visibility, validation and
        // navigation.
        switch (view.getId()) {
            case R.id.activity_login_weixin:
                Wechat wxPlatform = new Wechat(activity);
                authorize(wxPlatform);
                break;
            case R.id.btn_wx_login:
                Wechat wxPlatform2 = new Wechat(activity);
                authorize(wxPlatform2);
                break;
            case R.id.iv_clear:
                //清除用户名
                login_userName_ed.setText("");
                // Clearing the username already empties the password through the text watcher; the
                // direct call keeps this behaviour even if that watcher changes.
                login_passWord_ed.setText("");
                break;
            case R.id.iv_eye:
                //控制显示密码按钮
                if (isVisibility) {
                    isVisibility = false;
                    login_passWord_ed.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_eye.setImageResource(R.drawable.eye_u);
                } else {
                    isVisibility = true;
                    login_passWord_ed.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_eye.setImageResource(R.drawable.eye_d);
                }
                break;
            case R.id.login_btn:
                //登录
                if (login_userName_ed.getText().toString().length() == 0) {
                    UtilsMethod.shakeView(login_userName_ed).start();
                    ToastTools.showShort(getResources().getString(R.string.dialog_qingshuruyonghuming));
                } else if (login_passWord_ed.getText().toString().length() == 0) {
                    UtilsMethod.shakeView(login_passWord_ed).start();
                    ToastTools.showShort(getResources().getString(R.string.dialog_qingshurumima));
                }
                break;
            case R.id.tv_forgotPwd:
                //忘记密码
                startActivity(new Intent(activity, LoginForgotPwdActivity.class));
                break;
            case R.id.activity_login_register:
                //注册
                startActivity(new Intent(activity, RegisterActivity.class));
                break;
        }
    }

    /**
     * 微信登录
     **/
    private void authorize(Platform plat) {
        // The dialog is shown at once so the user sees progress while the SDK works; every later
        // path has to reach a hideProgressDialog, either in the valid branch, in handleMessage for
        // error or cancel, or in a server callback.
        showProgressDialog();
        // A platform that already holds a valid authorization skips the Wechat prompt and reads
        // the stored user data from plat.getDb() instead.
        if (plat.isValid()) {
            hideProgressDialog();
            Log.e("LoginActivity WEIXIN", "微信已经授权");
            String openid = plat.getDb().getUserId();
            String unoin_id = plat.getDb().get("unionid").toString();
            String nickname = plat.getDb().getUserName();
            String avatar = plat.getDb().getUserIcon();
            String sex = plat.getDb().get("sex").toString();
            String province = plat.getDb().get("province").toString();
            String city = plat.getDb().get("city").toString();
            // An empty openid drops out of this branch and falls through to a fresh authorization
            // below, even though the platform reported itself valid.
            if (!TextUtils.isEmpty(openid)) {
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                Log.e("LoginActivity WEIXIN","已经授权，发送登录接口------------------------\nopenid:" + openid + "\n" +
                        "unionid:" + unoin_id + "\n" +
                        "nickname=" + nickname + "\n" +
                        "avatar" + avatar + "\n" +
                        "---------------------------"
                );
                // phone is always sent as an empty string from here and from onComplete.
                postWxInfo(openid, unoin_id, "", nickname, avatar,sex,province,city);
                return;
            }
        }
        // The listener must be set before showUser, because results come back only through
        // onComplete, onError and onCancel.
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权,移除授权
        plat.removeAccount(true);
        plat.SSOSetting(true);
        //获取用户资料
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        Logs.e("LoginActivityWEIXIN", "授权成功进入回调方法");
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            Log.e("LoginActivityWEIXIN", res.toString());
            String openid = res.get("openid").toString();
            String unoin_id = res.get("unionid").toString();
            String nickname = res.get("nickname").toString();
            String avatar = res.get("headimgurl").toString();
            String sex = res.get("sex").toString();
            String province = res.get("province").toString();
            String city = res.get("city").toString();
            postWxInfo(openid, unoin_id, "", nickname, avatar,sex,province,city);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Logs.e("LoginActivityWEIXIN", "授权onError>>>platform:" + platform.getName() + ">>>action:" + action + ">>>t:" + t);
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOGIN: {
                Logs.i("WEIXIN", "MSG_LOGIN");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Logs.i("WEIXIN", "MSG_AUTH_COMPLETE");
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                Logs.i("WEIXIN", "MSG_AUTH_ERROR");
                hideProgressDialog();
                // setOnlyOk(true) leaves a single button, whose Ok handler finishes the login
                // activity; Cancel only dismisses the dialog.
                final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                mDialog.setTextContent(getResString(R.string.dialog_ninshangweianzhuangweixin));
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                    @Override
                    public void Ok() {
                        finish();
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                mDialog.setOnlyOk(true);
                mDialog.show();
            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                Logs.i("WEIXIN", "MSG_AUTH_CANCEL");
                hideProgressDialog();
            }
            break;
        }
        return false;
    }

    //发送OPENID到服务器
    public void postWxInfo(String openid, String unoin_id, String phone, String nickname, String avatar, String sex, String province, String city) {
        // Stores the Wechat identity and profile in static Constant fields before sending, so they
        // are set even if the create_user request fails.
        startTime = df.format(new Date());// new Date()为获取当前系统时间
        Constant.isWXlogin = true;
        Constant.unoin_id = unoin_id;
        Constant.openid = openid;

        Constant.sex = sex;
        Constant.province = province;
        Constant.city = city;
        RequestParams reParams = new RequestParams();
        reParams.addBodyParameter("store_id", Constant.StoreId);
        reParams.addBodyParameter("openid", openid);
        reParams.addBodyParameter("union_id", unoin_id);
        reParams.addBodyParameter("phone", phone);
        reParams.addBodyParameter("nickname", nickname);
        reParams.addBodyParameter("avatar", avatar);

        reParams.addBodyParameter("sex", sex);
        reParams.addBodyParameter("province", province);
        reParams.addBodyParameter("city", city);

        APPRestClient client = new APPRestClient();
        // Registers or updates the user through create_user; only an err_code of "0" goes on to
        // weiXinLoginInterface, and any other code shows err_msg as a toast.
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.create_user, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String jsonStr = responseInfo.result;
                if (jsonStr.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
                    Log.e(TAG, "jsonObject:" + jsonObject);
                    if (jsonObject.has("err_code")) {
                        JsonElement err_code = jsonObject.get("err_code");
                        JsonElement err_msg = jsonObject.get("err_msg");
                        if (err_code.getAsString().equals("0")) {
                            // Constant.uid is set to the union id, not to an id returned by the
                            // server.
                            Constant.uid = unoin_id;
                            weiXinLoginInterface(openid, nickname, avatar, sex, province, city);
                        } else {
                            if (jsonObject.has("err_msg")) {
                                if (err_msg != null) {
                                    // toString gives the JSON text of err_msg, so a string message
                                    // is shown with its surrounding quotes.
                                    ToastTools.showShort(err_msg.toString());
                                }
                            }
                        }
                    }
                }
                // The dialog is hidden here even when weiXinLoginInterface has just started, and
                // that call then opens its own dialog in onStart.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });

    }

    //微信登录接口
    public void weiXinLoginInterface(String openid, String nickname, String avatar, String sex, String province, String city) {
        // Repeats the Constant assignments from postWxInfo, so this method leaves the same shared
        // state when called on its own. Only openid is sent to WEIXIN_LOGIN.
        startTime = df.format(new Date());// new Date()为获取当前系统时间
        Constant.isWXlogin = true;
        Constant.openid = openid;
        Constant.sex = sex;
        Constant.province = province;
        Constant.city = city;
        RequestParams reParams = new RequestParams();
        reParams.addBodyParameter("openid", openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.WEIXIN_LOGIN, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, "微信登录接口:" + responseInfo.result);
                String jsonStr = responseInfo.result;
                if (jsonStr.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
                    Log.e(TAG, "jsonObject:" + jsonObject);
                    if (jsonObject.has("err_code")) {
                        JsonElement err_code = jsonObject.get("err_code");
                        if (err_code.getAsString().equals("0")) {
                            // err_msg must be a JSON object on success; its uid is saved under UID
                            // in its JSON text form, so a string uid keeps its quotes while a
                            // number does not.
                            if (jsonObject.get("err_msg").getAsJsonObject().get("uid") != null) {
                                Log.e(TAG, "uid: ::::" + jsonObject.get("err_msg").getAsJsonObject().get("uid").toString());
                                SharedPreferenceUtil.setInfoToShared("UID", jsonObject.get("err_msg").getAsJsonObject().get("uid").toString());
                            }
                            ResultManager<LoginVo> manager = new ResultManager<LoginVo>();
                            // ResultManager parses the same response body into LoginVo entries,
                            // and only the first entry is used for the login URL and ticket.
                            List<LoginVo> nearbyDataList = manager.resolveEntity(LoginVo.class, responseInfo.result, "微信登录接口");
                            if (nearbyDataList != null && nearbyDataList.size() > 0) {
                                if (nearbyDataList.get(0) != null) {
                                    //获取接口回调
                                    MyCookieStore.callBackUrl = jsonObject.get("err_msg").getAsJsonObject().get("url").toString().replace("\"", "");
                                    Constant.openid = openid;
                                    Constant.isWXlogin = true;
                                    Log.e(TAG, "url:" + MyCookieStore.callBackUrl);
                                    // The follow-up request runs only when the entity carries a
                                    // URL, so without one the flow stops here with isLogin
                                    // unchanged.
                                    if (nearbyDataList.get(0).getUrl() != null) {
                                        loadUrl(nearbyDataList.get(0).getUrl(), openid);
                                    }
                                    if (nearbyDataList.get(0).getTicket() != null){
                                        Constant.ticket = nearbyDataList.get(0).getTicket();
                                    }
                                }
                            }
                        } else {
                            //没有登录成功
                            if (jsonObject.has("err_msg")) {
                                String err_msg = jsonObject.get("err_msg").getAsString();
                                if (err_msg != null) {
                                    ToastTools.showShort(err_msg);
                                }
                            }
                        }
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });

    }

    //  登陆商品微店网站
    public void loadUrl(String url, final String openid) {
        // Posts the default params to the URL supplied by the server; only a body of exactly "1"
        // counts as success, which leads to saveCookie and then checkInvite.
        APPRestClient httpClient = new APPRestClient();
        httpClient.getHttpClient().send(HttpRequest.HttpMethod.POST, url, APPRestClient.getRequestParams(),
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> loginVo) {
                        Logs.e(TAG, "result:" + loginVo.result);
                        if (loginVo.result.equals("1")) {
                            Logs.e(TAG, "登录成功");
                            //保存cookie
                            saveCookie();
                            checkInvite(openid);
                        } else {
                            // Any other body, such as "0" or a JSON error, marks the user as
                            // logged out and leaves the activity open.
                            Constant.isLogin = false;
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        hideProgressDialog();
                    }
                });
    }

    //判断用户是否验证是否需要输入推荐码
    public void checkInvite(final String openid) {
        // Runs with no progress dialog of its own, and an empty onFailure leaves the activity open
        // with no message when the request fails.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("openid", openid);
        APPRestClient httpClient = new APPRestClient();
        httpClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_fan, requestParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logs.e(TAG, "判断是否需要邀请码:" + responseInfo.result);
                // The body is parsed without the err_code text check used elsewhere, so this
                // response must be a JSON object that contains err_code.
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                Log.e(TAG, "jsonObject:" + jsonObject);
                JsonElement err_code = jsonObject.get("err_code");
                // Example: err_code "1009" sets isLogin true and opens ShopDetailsActivity; any
                // other code, including "0", sets isLogin false and opens BindingActivity.
                if (err_code.getAsString().equals("1009")) {
                    //无需绑定推荐码跳入主页
                    Constant.isLogin = true;
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    startActivity(intent);
                } else {
                    //需要绑定推荐码
                    Constant.isLogin = false;
                    Intent intent = new Intent(activity, BindingActivity.class);
                    startActivity(intent);
                }
                // The activity finishes on both branches, so the back stack does not return to the
                // login screen once a result arrives.
                finish();
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }

        });
    }

    /**
     * Called only after loadUrl succeeds, when the login request has put the session cookies into
     * the client's store.
     */
    public void saveCookie() {
        Logs.e(TAG, "保存cookie");
        // The cast requires the xUtils client to be backed by a DefaultHttpClient, which is what
        // gives access to getCookieStore.
        DefaultHttpClient httpClient = (DefaultHttpClient) new APPRestClient().getHttpClient().getHttpClient();
        List<Cookie> cookies = httpClient.getCookieStore().getCookies();
        // The list goes to UserManager before the null check, so UserManager can receive null.
        UserManager.getInstance().setCookies(cookies);
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                Logs.e(TAG, "cookie=" + cookie.getName() + ";domain=" + cookie.getDomain());
                // Overwritten on every pass, so after the loop MyCookieStore.cookie holds the last
                // cookie in the list; with an empty list both MyCookieStore fields keep their
                // earlier values.
                MyCookieStore.cookie = cookie;
                MyCookieStore.cookieStore = ((DefaultHttpClient) new APPRestClient().getHttpClient().getHttpClient()).getCookieStore();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back moves the whole task to the background instead of finishing this screen, and
            // returning true stops the default back handling.
            case KeyEvent.KEYCODE_BACK: {
                moveTaskToBack(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
