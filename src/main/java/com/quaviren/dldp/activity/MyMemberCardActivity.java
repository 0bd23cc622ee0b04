package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MyMemberCardVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * 会员卡：当前用户在本店的会员卡（等级名、积分、余额、卡号）。
 */
public class MyMemberCardActivity extends BABaseActivity implements View.OnClickListener {
    /** 我的会员卡（err_msg 为对象）；ServiceUrlManager 里没有这个接口 */
    private static final String PERSONAL_CENTER_WDHYK = ServiceUrlManager.getServiceBaseUrl() + "/api/PERSONAL_CENTER_WDHYK";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private LinearLayout activity_my_member_card_card;
    private TextView activity_my_member_card_store_name;
    private TextView activity_my_member_card_level_name;
    private TextView activity_my_member_card_card_no;
    private TextView activity_my_member_card_point;
    private TextView activity_my_member_card_balance;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_member_card;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_my_member_card_card = (LinearLayout) findViewById(R.id.activity_my_member_card_card);
        activity_my_member_card_store_name = (TextView) findViewById(R.id.activity_my_member_card_store_name);
        activity_my_member_card_level_name = (TextView) findViewById(R.id.activity_my_member_card_level_name);
        activity_my_member_card_card_no = (TextView) findViewById(R.id.activity_my_member_card_card_no);
        activity_my_member_card_point = (TextView) findViewById(R.id.activity_my_member_card_point);
        activity_my_member_card_balance = (TextView) findViewById(R.id.activity_my_member_card_balance);
        activity_my_member_card_card.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getMemberCard();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    /**
     * 请求会员卡。30001：换成返回的店铺 id 再请求（id 没变就不再请求）；10000 / 20000：进入登录。
     */
    public void getMemberCard() {
        final String storeId = Constant.StoreId;
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", storeId);
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, PERSONAL_CENTER_WDHYK, reParams,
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
                        hideProgressDialog();
                        JsonObject jsonObject;
                        try {
                            jsonObject = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                        } catch (RuntimeException e) {
                            ToastTools.showShort("数据解析失败");
                            return;
                        }
                        String errCode = jsonObject.has("err_code") ? jsonObject.get("err_code").getAsString() : "";
                        switch (errCode) {
                            case "0":
                                List<MyMemberCardVo> vos = new ResultManager<MyMemberCardVo>()
                                        .resolveEntity(MyMemberCardVo.class, responseInfo.result, "会员卡");
                                if (vos != null && !vos.isEmpty()) {
                                    initView(vos.get(0));
                                }
                                break;
                            case "30001":
                                String newStoreId = jsonObject.get("err_msg").getAsString();
                                if (!newStoreId.equals(storeId)) {
                                    Constant.StoreId = newStoreId;
                                    getMemberCard();
                                }
                                break;
                            case "10000":
                            case "20000":
                                openSignIn();
                                break;
                            default:
                                ToastTools.showShort(message(jsonObject.get("err_msg")));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                    }
                });
    }

    private void initView(MyMemberCardVo vo) {
        activity_my_member_card_store_name.setText(vo.getStore_name());
        activity_my_member_card_level_name.setText(vo.getLevel_name());
        activity_my_member_card_card_no.setText("卡号：" + vo.getCard_no());
        activity_my_member_card_point.setText(vo.getPoint());
        activity_my_member_card_balance.setText(getResString(R.string.adapter_renminbi) + vo.getBalance());
    }

    /** 与 PublicController 相同：newLogin 时进 RegisterActivity，否则 LoginActivity，并清掉返回栈 */
    private void openSignIn() {
        Intent intent = new Intent(MyApplication.getInstance(),
                Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    private static String message(JsonElement msg) {
        if (msg == null || msg.isJsonNull()) {
            return "请求失败";
        }
        return msg.isJsonPrimitive() ? msg.getAsString() : msg.toString();
    }
}
