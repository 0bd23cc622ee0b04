/*
 * Shows the signed-in user's promotion details and offers two actions: sharing the promotion and
 * fetching a downloadable poster image. Both go through getHyzxTghbMsg, which posts the given
 * action with Constant.openid to the promotion endpoint. Any value other than "down" loads the
 * details, which are kept in personalCenterPttgVo and drawn by initView, while "down" shows the
 * returned image in a dialog. The share button reads the stored details, so it shares only after a
 * load has succeeded. In both branches, error code 30001 with err_dom "2" redirects to the shop
 * page named in err_msg.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderPayUserAddressVo;
import com.quaviren.dldp.entity.PersonalCenterPttgVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.ShowImageDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * @Description: 平台推广
 */
public class PersonalCenterPttgActivity extends BABaseActivity implements View.OnClickListener {
    private View webview_title_topView;

    private LinearLayout webview_title_leftLin; // 标题栏左侧按钮 - 返回按钮
    private TextView webview_title_text; // 标题栏 - 当前页面标题文字

    /**
     * Null until the details request succeeds; the share button checks it before use, and initView
     * renders it.
     */
    private PersonalCenterPttgVo personalCenterPttgVo;

    private TextView activity_personal_center_pttg_tv_wdnc_xx;//我的昵称 信息
    private TextView activity_personal_center_pttg_tv_tgdx_xx;//推广对象 信息

    private TextView activity_personal_center_pttg_tv_05;//推广说明 第一条
    private TextView activity_personal_center_pttg_tv_06;//推广说明 第二条
    private TextView activity_personal_center_pttg_tv_07;//推广说明 第三条
    private TextView activity_personal_center_pttg_tv_08;//推广说明 第四条

    private ImageView activity_personal_center_pttg_img_ys;//头像

    private RelativeLayout activity_personal_center_pttg_tv_btn1;//分享给好友
    private RelativeLayout activity_personal_center_pttg_tv_btn2;//生成下载图

    /**
     * Store id taken from the launching intent; it is posted as the action value of the first
     * request.
     */
    private String shopId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center_pttg;
    }

    @Override
    protected void initGui() {
        //透明状态栏
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);

        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin); // 标题栏左侧按钮 - 返回按钮
        webview_title_text = (TextView) findViewById(R.id.webview_title_text); // 标题栏 - 当前页面标题文字

        activity_personal_center_pttg_tv_wdnc_xx = (TextView) findViewById(R.id.activity_personal_center_pttg_tv_wdnc_xx);
        activity_personal_center_pttg_tv_tgdx_xx = (TextView) findViewById(R.id.activity_personal_center_pttg_tv_tgdx_xx);


        activity_personal_center_pttg_tv_05 = (TextView) findViewById(R.id.activity_personal_center_pttg_tv_05);
        activity_personal_center_pttg_tv_06 = (TextView) findViewById(R.id.activity_personal_center_pttg_tv_06);
        activity_personal_center_pttg_tv_07 = (TextView) findViewById(R.id.activity_personal_center_pttg_tv_07);
        activity_personal_center_pttg_tv_08 = (TextView) findViewById(R.id.activity_personal_center_pttg_tv_08);

        activity_personal_center_pttg_img_ys = (ImageView) findViewById(R.id.activity_personal_center_pttg_img_ys);

        activity_personal_center_pttg_tv_btn1 = (RelativeLayout) findViewById(R.id.activity_personal_center_pttg_tv_btn1);
        activity_personal_center_pttg_tv_btn2=(RelativeLayout) findViewById(R.id.activity_personal_center_pttg_tv_btn2);
    }

    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.personal_center_pingtaituiguang)); // 标题栏 - 当前页面标题文字
        // A missing extra yields null, which still takes the details branch of getHyzxTghbMsg
        // because only "down" selects the poster branch.
        shopId=getIntent().getStringExtra("STORE_ID_TGCK");//获取商铺id
        getHyzxTghbMsg(shopId);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_personal_center_pttg_tv_btn1.setOnClickListener(this);
        activity_personal_center_pttg_tv_btn2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
        if (v.getId() == R.id.activity_personal_center_pttg_tv_btn1) {//分享
            // Sharing needs loaded details whose share_conf exists and renders to non-empty text;
            // otherwise, including before the first load finishes, a toast reports that there is
            // nothing to share.
            if(personalCenterPttgVo != null && personalCenterPttgVo.getShare_conf() != null
                    && personalCenterPttgVo.getShare_conf().toString().length()>0){
                // Arguments go in this order: title, description, link and image. They are the
                // site name, the share_conf description and link, and the promotion image.
                showShare(activity,
                        personalCenterPttgVo.getSite_name()
                        ,personalCenterPttgVo.getShare_conf().getDesc()
                        ,personalCenterPttgVo.getShare_conf().getLink()
                        ,personalCenterPttgVo.getImage());
            }else{
                ToastTools.showShort("无内容分享");
            }
        }
        if (v.getId() == R.id.activity_personal_center_pttg_tv_btn2) {//生成下载图
            // Reuses the same endpoint with action "down"; the response then carries a poster path
            // instead of details.
            getHyzxTghbMsg("down");
        }
    }

    /**
     * 获取推广信息；action 为 "down" 时生成下载图
     */
    public void getHyzxTghbMsg(String shareKey){
        RequestParams reParams = APPRestClient.getRequestParams();
        // The caller's value is posted unchanged: the store id on first load, and "down" for the
        // poster.
        reParams.addBodyParameter("action",shareKey);
        reParams.addBodyParameter("openid", Constant.openid);
        // The null check sends a missing store id to the details branch instead of throwing.
        if(shareKey!=null&&shareKey.equals("down")){
            new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_PTTG,
                    reParams, new RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                            // Each request shows the progress dialog on start and hides it in both
                            // the success and failure callbacks.
                            showProgressDialog();
                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // The raw text is searched for err_code before parsing, so a response
                            // without that text is not parsed and only closes the progress dialog.
                            if(responseInfo.result.contains("err_code")){
                                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                                if(jsonObject.has("err_code")) {
                                    JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                    if (errorCodeJsonElement.getAsString().equals("0")) {
                                        // err_code 0 means the poster is ready, and err_msg holds
                                        // its path relative to ServiceBaseUrl. toString on a JSON
                                        // string keeps its quotes, so they are stripped before
                                        // joining; err_msg "/up/p.png" becomes ServiceBaseUrl
                                        // followed by /up/p.png.
                                        ShowImageDialog mDialog = new ShowImageDialog(PersonalCenterPttgActivity.this, R.style.MyDialogForBlack, ServiceUrlManager.ServiceBaseUrl+jsonObject.get("err_msg").toString().replace("\"", ""));
                                        // Both listener callbacks only close the dialog; the
                                        // address passed to ChooseItem is not used.
                                        mDialog.setOnResultListener(new ShowImageDialog.OnResultListener() {
                                            @Override
                                            public void Cancel() {
                                                mDialog.dismiss();
                                            }
                                            @Override
                                            public void ChooseItem(OrderPayUserAddressVo orderPayUserAddressVo) {
                                                mDialog.dismiss();
                                            }
                                        });
                                        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
                                        mDialog.show();
                                    } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                        if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                            intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                            startActivity(intent);
                                        } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        }
                                    } else {
                                        if (jsonObject.has("err_msg")) {
                                            // Any other code shows err_msg as a toast, and
                                            // toString keeps the JSON quotes around a string
                                            // value.
                                            ToastTools.showShort(jsonObject.get("err_msg").toString());
                                        }
                                    }
                                }
                            }
                            // Reached after every branch above, including the case where the text
                            // lacked err_code.
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            hideProgressDialog();
                        }
                    }
            );
        }else {
            new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_PTTG,
                    reParams, new RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                            showProgressDialog();
                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {

                            // This branch parses the body at once and reads err_code directly.
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.get("err_code").getAsString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                }
                            } else {
                                // Any code other than 30001 is handed to ResultManager, which
                                // resolves the body into a list of details; only its first entry
                                // is kept and shown.
                                ResultManager<PersonalCenterPttgVo> manager = new ResultManager<PersonalCenterPttgVo>();
                                List<PersonalCenterPttgVo> personalCenterPttgVos = manager.resolveEntity(PersonalCenterPttgVo.class, responseInfo.result, "平台推广");
                                // A null list leaves any earlier details and the screen unchanged.
                                if (personalCenterPttgVos != null && personalCenterPttgVos.get(0) != null) {
                                    personalCenterPttgVo = personalCenterPttgVos.get(0);
                                    initView(personalCenterPttgVo);
                                }
                            }
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            hideProgressDialog();
                        }
                    }
            );
        }
    }

    /**
     * Fills the header views from the details; desc_arr must hold at least four entries, one for
     * each numbered description line.
     */
    protected void initView(PersonalCenterPttgVo personalCenterPttgVo) {
        if (personalCenterPttgVo != null) {
            ImageLoader.getInstance().displayImage(personalCenterPttgVo.getImage(), activity_personal_center_pttg_img_ys);
            activity_personal_center_pttg_tv_wdnc_xx.setText(personalCenterPttgVo.getNickname());
            activity_personal_center_pttg_tv_tgdx_xx.setText(personalCenterPttgVo.getSite_name());
            // Each line is prefixed with its number, so a first entry "invite friends" shows as
            // "1、invite friends".
            activity_personal_center_pttg_tv_05.setText("1、" + personalCenterPttgVo.getDesc_arr().get(0));
            activity_personal_center_pttg_tv_06.setText("2、" + personalCenterPttgVo.getDesc_arr().get(1));
            activity_personal_center_pttg_tv_07.setText("3、" + personalCenterPttgVo.getDesc_arr().get(2));
            activity_personal_center_pttg_tv_08.setText("4、" + personalCenterPttgVo.getDesc_arr().get(3));
        }
    }

    /**
     * 页面跳转打开指定页面
     *
     * @param Title 标题
     * @param url 链接
     */
    public void jump(String Title,String url) {
        // Opens the web page as a new activity and passes the link and title as the URL and TITLE
        // extras.
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("URL",url);
        intent.putExtra("TITLE",Title);
        startActivity(intent);
    }
}
