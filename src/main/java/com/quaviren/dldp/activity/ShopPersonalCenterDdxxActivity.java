/*
 * Shows the details of one order. It reads a store id and an order id from the launching intent
 * and posts them, together with the openid, to the order-detail endpoint. The reply either
 * redirects or fills the screen. With err_code "30001", err_dom "2" opens the shop details screen
 * and err_dom "1" repeats the request with err_msg as the store id. Any other reply is parsed into
 * entities, and the first one is rendered by initView, which shows only the first product, first
 * package and first sku of that order. The title-bar back area and the bottom button both close
 * the screen.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quaviren.dldp.entity.ShopPersonalCenterFxddxxPackageListVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddxxProductListVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddxxSkuVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddxxVo;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 订单信息
 */
@SuppressLint("InflateParams")
public class ShopPersonalCenterDdxxActivity extends BABaseActivity implements View.OnClickListener {

    /** 标题栏顶部的View **/
    private View webview_title_topView;
    /** 标题 **/
    private TextView webview_title_text;
    /** 返回 **/
    private LinearLayout webview_title_leftLin;

    /**
     * Order header views that initView fills: order number, order time, status text, supplier and
     * order source, each with a Chinese label prefix except the status.
     */
    private TextView activity_shop_personal_center_ddxx_tv_ddh;
    private TextView activity_shop_personal_center_ddxx_tv_xdsj;
    private TextView activity_shop_personal_center_ddxx_tv_ddmjfh;
    private TextView activity_shop_personal_center_ddxx_tv_ghs;
    private TextView activity_shop_personal_center_ddxx_tv_ddly;

    /**
     * Recipient name, phone and address, the time and company/number of the first package, and the
     * order comment or its placeholder.
     */
    private TextView activity_shop_personal_center_ddxx_tv_shr_xx;
    private TextView activity_shop_personal_center_ddxx_tv_shr_xx_dhhm;
    private TextView activity_shop_personal_center_ddxx_tv_shdz_xx;
    private TextView activity_shop_personal_center_ddxx_tv_wlxx_sj;
    private TextView activity_shop_personal_center_ddxx_tv_wlxx_xx;
    private TextView activity_shop_personal_center_ddxx_tv_mjly_xx;

    /**
     * Name, price, quantity, cost, profit and first sku value, all taken from the first product in
     * the order's product list.
     */
    private TextView activity_shop_personal_center_ddxx_tv_spmc;
    private TextView activity_shop_personal_center_ddxx_tv_jg;
    private TextView activity_shop_personal_center_ddxx_tv_sl_xx;
    private TextView activity_shop_personal_center_ddxx_tv_cb;
    private TextView activity_shop_personal_center_ddxx_tv_yj;
    private TextView activity_shop_personal_center_ddxx_tv_cc;

    /**
     * Order-level postage, profit (shown with a leading "+") and total.
     */
    private TextView activity_shop_personal_center_ddxx_tv_yf_xx;
    private TextView activity_shop_personal_center_ddxx_tv_yj_2_xx;
    private TextView activity_shop_personal_center_ddxx_tv_ze_xx;

    /**
     * Picture of the first product; the button only closes the screen, the same as the title-bar
     * back area.
     */
    private ImageView activity_shop_personal_center_ddxx_img_sptp;
    private Button activity_shop_personal_center_ddxx_btn_fh;

    /**
     * shopId is used only as the store id of the first request. orderId is read inside the request
     * method, so every retry asks for the same order.
     */
    private String shopId;
    private String orderId;

    /** 订单详细数据 **/
    private ShopPersonalCenterFxddxxVo shopPersonalCenterFxddxxVo;

    /**
     * handleMessage ignores every message, because the switch has only a default branch that
     * returns.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    return;
            }
        }
    };

    @Override
    protected int getContentLayout() {
        // Layout whose ids initGui looks up; each id cast there must exist in it with the matching
        // widget type, or the cast or later use fails.
        return R.layout.activity_shop_personal_center_ddxx;
    }

    @Override
    protected void initGui() {
        // The top view is made transparent through the base class helper before the title views
        // are looked up.
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);

        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        activity_shop_personal_center_ddxx_tv_ddh = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_ddh);
        activity_shop_personal_center_ddxx_tv_xdsj = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_xdsj);
        activity_shop_personal_center_ddxx_tv_ddmjfh = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_ddmjfh);
        activity_shop_personal_center_ddxx_tv_ghs = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_ghs);
        activity_shop_personal_center_ddxx_tv_ddly = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_ddly);

        activity_shop_personal_center_ddxx_tv_shr_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_shr_xx);
        activity_shop_personal_center_ddxx_tv_shr_xx_dhhm = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_shr_xx_dhhm);
        activity_shop_personal_center_ddxx_tv_shdz_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_shdz_xx);
        activity_shop_personal_center_ddxx_tv_wlxx_sj = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_wlxx_sj);
        activity_shop_personal_center_ddxx_tv_wlxx_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_wlxx_xx);
        activity_shop_personal_center_ddxx_tv_mjly_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_mjly_xx);

        activity_shop_personal_center_ddxx_tv_spmc = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_spmc);
        activity_shop_personal_center_ddxx_tv_jg = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_jg);
        activity_shop_personal_center_ddxx_tv_sl_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_sl_xx);
        activity_shop_personal_center_ddxx_tv_cb = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_cb);
        activity_shop_personal_center_ddxx_tv_yj = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_yj);
        activity_shop_personal_center_ddxx_tv_cc = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_cc);

        activity_shop_personal_center_ddxx_tv_yf_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_yf_xx);
        activity_shop_personal_center_ddxx_tv_yj_2_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_yj_2_xx);
        activity_shop_personal_center_ddxx_tv_ze_xx = (TextView) findViewById(R.id.activity_shop_personal_center_ddxx_tv_ze_xx);

        activity_shop_personal_center_ddxx_img_sptp = (ImageView) findViewById(R.id.activity_shop_personal_center_ddxx_img_sptp);
        activity_shop_personal_center_ddxx_btn_fh = (Button) findViewById(R.id.activity_shop_personal_center_ddxx_btn_fh);
    }

    @Override
    protected void initAction() {
        // Both clickable views route to this activity's onClick, which tells them apart by view
        // id.
        webview_title_leftLin.setOnClickListener(this);
        activity_shop_personal_center_ddxx_btn_fh.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.shop_details_ddxx));

        // The extra keys must match the ones the launching screen puts; a missing extra gives null
        // here.
        shopId = getIntent().getStringExtra("STORE_ID_TGCK");
        orderId = getIntent().getStringExtra("ORDER_ID_TGCK");

        // The first request uses the store id from the intent; a retry may replace it with one
        // supplied by the server.
        getShopPersonalCenterDdxx(shopId);
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored; both matched ids behave like the system back key.
        if (v.getId() == R.id.webview_title_leftLin || v.getId() == R.id.activity_shop_personal_center_ddxx_btn_fh) {
            onBackPressed();
        }
    }

    /**
     * 获取订单详情
     */
    public void getShopPersonalCenterDdxx(String storeId) {

        // A new client is built for each call, including retries, and the request parameters come
        // from the shared static factory.
        APPRestClient restClient = new APPRestClient();
        RequestParams reParams = APPRestClient.getRequestParams();
        // The storeId parameter is sent as store_id, so the retry on err_dom "1" posts the id
        // supplied by the server.
        reParams.addBodyParameter("store_id", storeId);
        // orderId comes from the field, not from a parameter, so a retry with a new store id keeps
        // the same order.
        reParams.addBodyParameter("order_id", orderId);
        reParams.addBodyParameter("openid", Constant.openid);

        restClient.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_FXDDXX, reParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        // The progress dialog stays up until onSuccess finishes either branch or
                        // onFailure runs.
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // Example: the reply {"err_code":"30001","err_dom":"2","err_msg":"57"}
                        // opens ShopDetailsActivity with SHOP_ID "57". The same reply with err_dom
                        // "1" calls this method again with store_id "57". Any other err_dom leaves
                        // the screen unchanged and only hides the dialog.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                // Retries with err_msg as the store id to request with.
                                getShopPersonalCenterDdxx(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // The "订单详细" string is passed to resolveEntity as its third argument.
                            // A null result leaves the screen with its layout defaults.
                            ResultManager<ShopPersonalCenterFxddxxVo> manager = new ResultManager<>();
                            List<ShopPersonalCenterFxddxxVo> shopPersonalCenterFxddxxVos = manager.resolveEntity(ShopPersonalCenterFxddxxVo.class, responseInfo.result, "订单详细");
                            if (shopPersonalCenterFxddxxVos != null) {
                                // Only the first parsed entity is kept in the field and rendered.
                                shopPersonalCenterFxddxxVo = shopPersonalCenterFxddxxVos.get(0);
                                initView(shopPersonalCenterFxddxxVo);
                            }
                        }
                        // The dialog is hidden after both the redirect or retry branch and the
                        // render branch.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On network failure the dialog is hidden and no view is updated.
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Fills every view from one order entity; a null entity leaves the screen untouched.
     */
    protected void initView(ShopPersonalCenterFxddxxVo shopPersonalCenterFxddxxVo) {
        if (shopPersonalCenterFxddxxVo != null) {
            if (shopPersonalCenterFxddxxVo.getProduct_list() != null && shopPersonalCenterFxddxxVo.getProduct_list().size() > 0) {
                // The image of the first product is loaded asynchronously by the shared
                // ImageLoader instance into the product picture view.
                ImageLoader.getInstance().displayImage(((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getImage(), activity_shop_personal_center_ddxx_img_sptp);
            }

            activity_shop_personal_center_ddxx_tv_ddmjfh.setText(shopPersonalCenterFxddxxVo.getOrder().getStatus_txt());
            activity_shop_personal_center_ddxx_tv_ddh.setText("订单号:" + shopPersonalCenterFxddxxVo.getOrder().getOrder_no());
            // add_time is parsed as a long before Util.convert formats it; text that is not a
            // whole number makes Long.parseLong throw NumberFormatException.
            activity_shop_personal_center_ddxx_tv_xdsj.setText("下单时间:" + Util.convert(Long.parseLong(shopPersonalCenterFxddxxVo.getOrder().getAdd_time())));
            activity_shop_personal_center_ddxx_tv_ghs.setText("供货商:" + shopPersonalCenterFxddxxVo.getOrder().getSupplier());
            activity_shop_personal_center_ddxx_tv_ddly.setText("订单来源:" + shopPersonalCenterFxddxxVo.getOrder().getFrom());

            activity_shop_personal_center_ddxx_tv_shr_xx.setText(shopPersonalCenterFxddxxVo.getOrder().getAddress_user());
            activity_shop_personal_center_ddxx_tv_shr_xx_dhhm.setText(shopPersonalCenterFxddxxVo.getOrder().getAddress_tel());
            activity_shop_personal_center_ddxx_tv_shdz_xx.setText(shopPersonalCenterFxddxxVo.getOrder().getAddress());

            // Only the first package is shown. With no packages, the time view gets the "no
            // logistics information" message, and the company/number view keeps its layout text.
            if (shopPersonalCenterFxddxxVo.getPackage_list() != null && shopPersonalCenterFxddxxVo.getPackage_list().size() > 0) {
                activity_shop_personal_center_ddxx_tv_wlxx_sj.setText(Util.convert(Long.parseLong(((ShopPersonalCenterFxddxxPackageListVo) shopPersonalCenterFxddxxVo.getPackage_list().get(0)).getAdd_time())));
                // The company and tracking number are joined by two spaces, e.g. company "A" and
                // number "123" give "A  123".
                activity_shop_personal_center_ddxx_tv_wlxx_xx.setText(((ShopPersonalCenterFxddxxPackageListVo) shopPersonalCenterFxddxxVo.getPackage_list().get(0)).getExpress_company() + "  " + ((ShopPersonalCenterFxddxxPackageListVo) shopPersonalCenterFxddxxVo.getPackage_list().get(0)).getExpress_no());
            } else {
                activity_shop_personal_center_ddxx_tv_wlxx_sj.setText("抱歉，该订单暂无物流信息！");
            }

            // An empty comment is replaced by the "no seller message" placeholder.
            if (shopPersonalCenterFxddxxVo.getOrder().getComment().length() > 0) {
                activity_shop_personal_center_ddxx_tv_mjly_xx.setText(shopPersonalCenterFxddxxVo.getOrder().getComment());
            } else {
                activity_shop_personal_center_ddxx_tv_mjly_xx.setText("暂无卖家留言...");
            }

            // The product fields come from the first product; the casts are needed because the
            // list elements are cast to the product type before their getters are used.
            if (shopPersonalCenterFxddxxVo.getProduct_list() != null && shopPersonalCenterFxddxxVo.getProduct_list().size() > 0) {
                activity_shop_personal_center_ddxx_tv_spmc.setText(((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getName());
                activity_shop_personal_center_ddxx_tv_jg.setText("价格:￥" + ((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getPro_price());
                // The quantity is set with no label prefix, unlike price, cost and profit, which
                // are prefixed with their label and a yuan sign.
                activity_shop_personal_center_ddxx_tv_sl_xx.setText(((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getPro_num());
                activity_shop_personal_center_ddxx_tv_cb.setText("成本:￥" + ((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getCost_price());
                activity_shop_personal_center_ddxx_tv_yj.setText("佣金:￥" + ((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getProfit());

                // The size view gets the first sku's value, e.g. "尺寸:XL" for the value "XL", and
                // is left as in the layout when the product has no sku data.
                if (((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getSku_data() != null && ((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getSku_data().size() > 0) {
                    activity_shop_personal_center_ddxx_tv_cc.setText("尺寸:" + ((ShopPersonalCenterFxddxxSkuVo) ((ShopPersonalCenterFxddxxProductListVo) shopPersonalCenterFxddxxVo.getProduct_list().get(0)).getSku_data().get(0)).getValue());
                }
            }

            // The totals come from the order, not from the product, so they cover the whole order
            // even though only one product is listed. For example, a profit of "12.5" shows as
            // "+12.5".
            activity_shop_personal_center_ddxx_tv_yf_xx.setText(shopPersonalCenterFxddxxVo.getOrder().getPostage());
            activity_shop_personal_center_ddxx_tv_yj_2_xx.setText("+" + shopPersonalCenterFxddxxVo.getOrder().getProfit());
            activity_shop_personal_center_ddxx_tv_ze_xx.setText(shopPersonalCenterFxddxxVo.getOrder().getTotal());

        }
    }

}
