/*
 * Shows a store's check-in center: the store name, the share link as text and a QR code image, all
 * from one POST. initGui binds the views, initAction wires the back button, and initData sets the
 * fixed title and sends the request with the STORE_ID extra. The response leads to one of four
 * outcomes: opening another screen, retrying with another store id, filling the views, or showing
 * a toast. The progress dialog appears in onStart and is hidden on both success and failure.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.quaviren.dldp.entity.ShopPersonalCenterQdzxVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 签到中心（STORE_ID：店铺 id）：店铺名、签到二维码和签到链接（SHOP_PERSONAL_CENTER_QDZX）
 */
public class ShopPersonalCenterQdzxActivity extends BABaseActivity {
    /**
     * Declared here and bound in initGui, so this class sets the title through its own reference
     * and not through any base-class field of the same name.
     */
    private TextView webview_title_text;
    private ImageView img;
    private TextView tv_name;
    private TextView tv_content;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_personal_center_text;
    }

    @Override
    protected void initGui() {
        setTransparent(findViewById(R.id.webview_title_topView));
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        img = (ImageView) findViewById(R.id.shop_personal_center_text_img);
        tv_name = (TextView) findViewById(R.id.shop_personal_center_text_name);
        tv_content = (TextView) findViewById(R.id.shop_personal_center_text_content);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.webview_title_leftLin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        webview_title_text.setText("签到中心");
        getQdzxMsg(getIntent().getStringExtra("STORE_ID"));
    }

    private void getQdzxMsg(String storeId) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", storeId);
        // Besides the store id, the request carries the shared Constant.openid.
        params.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_QDZX, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        hideProgressDialog();
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        String errCode = jsonObject.get("err_code").getAsString();
                        // On err_code 30001, err_dom decides what err_msg is used for. With "2" it
                        // is passed as SHOP_ID to open the shop home, and this screen stays in the
                        // back stack. With "1" this request is repeated using it as the store id.
                        // Any other err_dom does nothing.
                        if (errCode.equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                getQdzxMsg(jsonObject.get("err_msg").getAsString());
                            }
                        } else if (errCode.equals("0")) {
                            List<ShopPersonalCenterQdzxVo> list = new ResultManager<ShopPersonalCenterQdzxVo>()
                                    .resolveEntity(ShopPersonalCenterQdzxVo.class, responseInfo.result, "签到中心");
                            // Only the first entry is used. A null or empty list, or a null first
                            // element, leaves the views as laid out.
                            if (list != null && list.size() > 0 && list.get(0) != null) {
                                ShopPersonalCenterQdzxVo vo = list.get(0);
                                tv_name.setText(vo.getStore_name());
                                tv_content.setText(vo.getShare_link());
                                // Visibility is only switched on here, so without a QR image the
                                // image view keeps the visibility set in its layout.
                                if (vo.getQrcode_image() != null) {
                                    img.setVisibility(View.VISIBLE);
                                    ImageLoader.getInstance().displayImage(vo.getQrcode_image(), img);
                                }
                            }
                        } else if (jsonObject.has("err_msg")) {
                            // Any other err_code shows err_msg when it is present and is silent
                            // otherwise.
                            ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The dialog is hidden on failure too, so it is never left on screen.
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                    }
                });
    }
}
