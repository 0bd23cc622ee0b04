/*
 * Lets the user enter an invite code and submit it for the current store. A text watcher tints the
 * submit button with the main color once the trimmed input is non-empty, and tapping submit with
 * empty input shows a toast instead of sending. bindingCode first gets a minute difference against
 * LoginActivity.startTime from getAuthorizeTime, and only when that is below 5 does it post the
 * code with Constant.StoreId. The response's err_code then decides whether Constant.isLogin is set
 * and the shop details screen opens. The retry view returns to LoginActivity, and the back view
 * just closes this screen.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BindingActivity extends BABaseActivity {


    @Bind(R.id.et_binding_edit)
    EditText etBindingEdit;
    @Bind(R.id.btn_tijiao)
    Button btnTijiao;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initAction() {
        //邀请码输入框的监听
        etBindingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a code made only of spaces keeps the inactive color, matching the
                // empty check done on submit.
                if (s.toString().trim().length() > 0) {
                    btnTijiao.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    btnTijiao.setBackgroundColor(getResources().getColor(R.color.alpha_black));
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取授权时间和现在时间的差值
     *
     * @return 差值，分钟
     */
    private int getAuthorizeTime() {

        // Starts at 0 and stays 0 when the guarded branch is skipped or a parse fails, so those
        // cases fall under the 5-minute limit in bindingCode. Inside the branch, the current time
        // is formatted and parsed again to drop milliseconds, then start minus now is divided by
        // 60000 with truncation: a start of 10:07:30 against a current time of 10:00:00 gives
        // 450000 ms, so 7.
        int minute = 0;
        //---判断这里的授权时间和现在的时间的差值
        if (null != LoginActivity.startTime && LoginActivity.startTime.equals("")) {
            // The pattern must match LoginActivity.startTime exactly, or parse throws and the
            // result stays 0.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            try {
                //获取当前时间
                String format = df.format(new Date());
                //把string类型的时间转换成毫秒
                long longFormat = df.parse(format).getTime();
                //把授权时间转换成毫秒
                long startime = df.parse(LoginActivity.startTime).getTime();
                // 时间差值，分钟
                minute = (int) ((startime - longFormat) / 60000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return minute;
    }

    /**
     * 绑定邀请码
     * 授权时间差值小于5分钟时提交邀请码，否则提示重新授权
     */
    public void bindingCode(String code) {
        // Any result under 5, including 0 and negative values, sends the request; 5 or more shows
        // the expired toast instead.
        int minute = getAuthorizeTime();
        //如果小于5分钟，就可以进行邀请码绑定
        if (minute < 5) {
            // Base parameters come from APPRestClient; code and store_id are added as POST body
            // fields.
            RequestParams reParams = APPRestClient.getRequestParams();
            //邀请码
            reParams.addBodyParameter("code", code);
            //店铺id
            reParams.addBodyParameter("store_id", Constant.StoreId);
            // onStart shows the progress dialog, and both the success and failure callbacks hide
            // it.
            new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.check_invite_code, reParams,
                    new RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                            showProgressDialog();
                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            Log.e("绑定邀请码", "onSuccess: " + responseInfo.result);
                            // Expects a JSON object body; err_code is read as a string, so a
                            // numeric 0 and the string "0" compare alike.
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            JsonElement err_code = jsonObject.get("err_code");
                            JsonElement err_msg = jsonObject.get("err_msg");
                            //err_code为0、1009或30001时视为绑定成功
                            if (err_code.getAsString().equals("0") || err_code.getAsString().equals("1009") || err_code.getAsString().equals("30001")) {
                                // Codes 0, 1009 and 30001 all count as a successful bind: the
                                // login flag is set, the shop details screen opens and this one
                                // finishes. Any other code clears the flag and shows err_msg.
                                Constant.isLogin = true;
                                startActivity(new Intent(activity, ShopDetailsActivity.class));
                                hideProgressDialog();
                                finish();
                            } else {
                                Constant.isLogin = false;
                                ToastTools.showShort(err_msg.toString());
                            }
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // A network failure only hides the dialog; no message is shown and
                            // isLogin keeps its previous value.
                            hideProgressDialog();
                        }
                    });
        } else {
            ToastTools.showShort("授权已过期，请点击重新授权");
        }
    }


    @OnClick({R.id.iv_back, R.id.btn_tip, R.id.btn_tijiao, R.id.btn_chongxin})
    public void onViewClicked(View view) {
        // Dispatches by view id for the four views the generated binder wired.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_tip:
                //提示
                ToastTools.showShort("邀请码是平台店铺的序号，您可以联系好友或其他店主获取他的店铺邀请码。");
                break;
            case R.id.btn_tijiao:
                // Trimmed so that whitespace-only input counts as empty.
                String trim = etBindingEdit.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastTools.showShort("请输入邀请码");
                } else {
                    bindingCode(trim);
                }
                break;
            case R.id.btn_chongxin:
                //返回到登录页面，再次重新登录
                Intent intent = new Intent(activity, LoginActivity.class);
                // Finishing after the start removes this screen from the back stack, so returning
                // from login does not land here.
                startActivity(intent);
                finish();
                break;
        }
    }
}
