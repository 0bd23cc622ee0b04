/*
 * Drives a checkout screen for an existing order: it loads the order by number from the ORDER_PAY
 * endpoint, fills the product, reward, coupon and payment lists, and keeps a payable total current
 * as the user changes delivery mode, coupons and the two deduction toggles. setData runs once per
 * load and either requests postage from ORDER_POSTAGE or goes straight to calculatePostage.
 * calculatePostage is re-run after toggles, delivery-mode changes and coupon picks, and it writes
 * points, credit and useCredit into fields read later. Tapping a payment option posts the choices
 * to ORDER_PAY_SAVE through getOrderPaySave and hands the reply to the matching payment helper or
 * opens a result page. A broadcast received while the screen lives resets the accumulated amounts
 * and reloads the order; orderPayVo is the shared state all these steps read and modify.
 */
package com.quaviren.dldp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderPayPayListVo;
import com.quaviren.dldp.entity.OrderPayProductListVo;
import com.quaviren.dldp.entity.OrderPaySelffetchListVo;
import com.quaviren.dldp.entity.OrderPayUserAddressVo;
import com.quaviren.dldp.entity.OrderPayUserCouponListVo;
import com.quaviren.dldp.entity.OrderPayVo;
import com.quaviren.dldp.entity.OrderPayVo2;
import com.quaviren.dldp.entity.PayForWeixinVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.alert.AlertDialogOrderMsg;
import com.quaviren.dldp.utils.alert.AlertDialogOrderSelffetchType;
import com.quaviren.dldp.utils.alert.SwitchAddressDialog;
import com.quaviren.dldp.utils.pay.ali.AliPay;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.wxapi.WXPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单商品
 */
public class OrderForGoodsActivity extends BABaseActivity implements View.OnClickListener {
    private static final String TAG = "OrderForGoodsActivity";

    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private TextView activity_order_or_goods_switch_address;
    private TextView activity_order_or_goods_change_address;
    private TextView activity_order_or_goods_title;
    private ListView activity_order_or_goods_list;
    private TextView activity_order_or_goods_totalPrice;
    private TextView activity_order_or_goods_tc;
    private TextView activity_order_or_goods_ps;
    private TextView activity_order_or_goods_zt;
    private TextView activity_order_or_goods_address;
    private WebView activity_order_or_goods_change_mjWebview;//满减
    private LinearLayout activity_order_or_goods_dpjf_lin;//店铺积分
    private ImageView activity_order_or_goods_dpjf;
    private LinearLayout activity_order_or_goods_xzb_lin;//小站币
    private ImageView activity_order_or_goods_xzb;
    private View activity_order_or_goods_mj_line_01;
    private LinearLayout activity_order_or_goods_mj;
    private View activity_order_or_goods_mj_line_02;

    private View activity_order_or_goods_yhq_line_01;
    private ListView activity_order_or_goods_yhq_listView;
    private View activity_order_or_goods_yhq_line_02;

    private TextView activity_order_or_goods_total_calculate;//结算
    private TextView activity_order_or_goods_total_result;

    /**
     * Wraps both the points row and the credit row; calculatePostage hides it only after both
     * activity_order_or_goods_dpjf_all and activity_order_or_goods_xzb_all have become GONE, and
     * nothing in this class makes any of the three visible again.
     */
    private LinearLayout activity_order_or_goods_dpjf_xzb_all;

    private LinearLayout activity_order_or_goods_dpjf_all;
    private TextView activity_order_or_goods_dpjf_text;
    private LinearLayout activity_order_or_goods_xzb_all;
    private TextView activity_order_or_goods_xzb_text;
    private TextView activity_order_or_goods_xzb_name;
    private EditText activity_order_or_goods_msg;

    /**
     * Holds one button per entry of the order's pay_list, built by MyPayListAdapter; each of those
     * rows calls getOrderPaySave with its own type, alongside the two fixed weixin and alipay
     * buttons.
     */
    private ListView activity_order_or_goods_pay_list;
    private TextView activity_order_or_goods_pay_weixin;
    private TextView activity_order_or_goods_pay_alipay;

    private View webview_title_topView;
    /**
     * Working copy of the order's products, cleared and refilled by setData and cleared again
     * before a reload; it must be non-null before the first reply arrives because setData calls
     * addAll on it.
     */
    private List<OrderPayProductListVo> orderPayProductListVos;//商品
    /**
     * Order data parsed from the ORDER_PAY reply and replaced on each successful load; it is null
     * until then, and setData, calculatePostage, onClick and getOrderPaySave all read it, while
     * the address pickers write the chosen address back into it.
     */
    private OrderPayVo orderPayVo;
    /**
     * Sum of price times quantity over every product, including presents hidden from the product
     * list. setData adds onto the current value rather than starting from zero, which is why
     * mHandler2 resets it before reloading. Example: products 12.5 x 2 and 10 x 1 give 35.
     */
    float totalPrice = 0;//商品总价
    /**
     * Postage as text, parsed with Float.valueOf each time calculatePostage runs, so it must stay
     * a plain number string. It comes from the ORDER_POSTAGE err_msg, or from the order itself
     * when staus is 1.
     */
    String postageMoney = "0";//邮费
    /**
     * Raw JSON text of err_dom.postaage_list from ORDER_POSTAGE, sent unchanged as postage_list
     * when the order is saved with express shipping.
     */
    String postaagList = "";//快递选择
    /**
     * JSON text of err_dom.supllier_postage; a JSON null arrives here as the four-letter string
     * "null", which is why calculatePostage compares against that string before adding it to the
     * points base.
     */
    String supllierPostageMoney = "0";//供货商邮费
    /**
     * Cash value of the points deduction as last computed by calculatePostage. It is a field, so a
     * run that does not reassign it keeps the previous value; getOrderPaySave multiplies it by the
     * points price to get the point count it sends.
     */
    float points = 0;//积分抵现金
    /**
     * Credit units the user would spend, computed as credit times platform_credit_use_value; sent
     * as platform_point while checkXzb is set.
     */
    float useCredit = 0;//使用小站币
    /**
     * Cash amount still payable after discounts, and after points when checkDpji is set, clamped
     * at 0; calculatePostage zeroes it when the balance cannot cover it, and getOrderPaySave sends
     * it as platform_point_money.
     */
    float credit = 0;//小站币抵现金额

    /**
     * Set only by the in-page switch dialog; when present it, rather than the order's own address,
     * is passed to ChangeAddressActivity as ADDRESS_VO.
     */
    private OrderPayUserAddressVo orderPayUserAddressVo;//选择的收货地址
    /**
     * psOrZt becomes 2 only on paths where this has just been set or was already non-null, so
     * getOrderPaySave can read it whenever psOrZt is 2.
     */
    private OrderPaySelffetchListVo orderPaySelffetchListVo;//选择的自提点地址

    private String orderNo = "";
    /**
     * Compared with equals in setData and onClick, so the STATUS extra needs to be present. A
     * postage reply with an unhandled err_code sets it to 1, which from then on blocks every
     * delivery and address edit.
     */
    private String staus;//订单状态，为0时可修改配送方式和地址
    /**
     * Starts at 1 even when the express button stays hidden; getOrderPaySave maps 1 to express, 2
     * to selffetch and any other value to local, and every charge calculation treats all values
     * except 2 as paying postage.
     */
    private int psOrZt = 1;//配送为1、自提为2、同城为3；

    /**
     * Also forced to false by calculatePostage, which then makes the row unclickable, when
     * self-owned coupons exceed goods plus postage.
     */
    private boolean checkDpji = true;//true时使用积分抵扣
    /**
     * calculatePostage forces it to false and disables its row either when self-owned coupons
     * exceed goods plus postage or when a positive credit balance cannot cover the payable amount.
     */
    private boolean checkXzb = true;//小站币选项
    /**
     * Gates every payment button. getOederPostage sets it false on err_code 1009 or 1000 when the
     * reply has err_msg, and true on a success reply that carries err_dom or on an unhandled code
     * with err_msg; other replies leave it unchanged.
     */
    private Boolean canPay = true;//是否可以支付

    private String web;//来源页面，为1时不查询邮费

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_or_goods;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);

        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        activity_order_or_goods_switch_address = (TextView) findViewById(R.id.activity_order_or_goods_switch_address);
        activity_order_or_goods_change_address = (TextView) findViewById(R.id.activity_order_or_goods_change_address);
        activity_order_or_goods_title = (TextView) findViewById(R.id.activity_order_or_goods_title);
        activity_order_or_goods_list = (ListView) findViewById(R.id.activity_order_or_goods_list);
        activity_order_or_goods_totalPrice = (TextView) findViewById(R.id.activity_order_or_goods_totalPrice);
        activity_order_or_goods_totalPrice.setTextColor(Constant.getMaincolor());
        activity_order_or_goods_tc = (TextView) findViewById(R.id.activity_order_or_goods_tc);
        activity_order_or_goods_ps = (TextView) findViewById(R.id.activity_order_or_goods_ps);
        activity_order_or_goods_zt = (TextView) findViewById(R.id.activity_order_or_goods_zt);
        activity_order_or_goods_address = (TextView) findViewById(R.id.activity_order_or_goods_address);
        activity_order_or_goods_change_mjWebview = (WebView) findViewById(R.id.activity_order_or_goods_change_mjWebview);
        activity_order_or_goods_dpjf_lin = (LinearLayout) findViewById(R.id.activity_order_or_goods_dpjf_lin);
        activity_order_or_goods_dpjf = (ImageView) findViewById(R.id.activity_order_or_goods_dpjf);
        activity_order_or_goods_xzb_lin = (LinearLayout) findViewById(R.id.activity_order_or_goods_xzb_lin);
        activity_order_or_goods_xzb = (ImageView) findViewById(R.id.activity_order_or_goods_xzb);
        activity_order_or_goods_mj_line_01 = findViewById(R.id.activity_order_or_goods_mj_line_01);
        activity_order_or_goods_mj = (LinearLayout) findViewById(R.id.activity_order_or_goods_mj);
        activity_order_or_goods_mj_line_02 = findViewById(R.id.activity_order_or_goods_mj_line_02);

        activity_order_or_goods_yhq_line_01 = findViewById(R.id.activity_order_or_goods_yhq_line_01);
        activity_order_or_goods_yhq_listView = (ListView) findViewById(R.id.activity_order_or_goods_yhq_listView);
        activity_order_or_goods_yhq_line_02 = findViewById(R.id.activity_order_or_goods_yhq_line_02);

        activity_order_or_goods_total_calculate = (TextView) findViewById(R.id.activity_order_or_goods_total_calculate);
        activity_order_or_goods_total_result = (TextView) findViewById(R.id.activity_order_or_goods_total_result);
        activity_order_or_goods_total_result.setTextColor(Constant.getMaincolor());

        activity_order_or_goods_dpjf_xzb_all = (LinearLayout) findViewById(R.id.activity_order_or_goods_dpjf_xzb_all);
        activity_order_or_goods_dpjf_all = (LinearLayout) findViewById(R.id.activity_order_or_goods_dpjf_all);
        activity_order_or_goods_dpjf_text = (TextView) findViewById(R.id.activity_order_or_goods_dpjf_text);
        activity_order_or_goods_xzb_all = (LinearLayout) findViewById(R.id.activity_order_or_goods_xzb_all);
        activity_order_or_goods_xzb_text = (TextView) findViewById(R.id.activity_order_or_goods_xzb_text);
        activity_order_or_goods_xzb_name = (TextView) findViewById(R.id.activity_order_or_goods_xzb_name);
        activity_order_or_goods_msg = (EditText) findViewById(R.id.activity_order_or_goods_msg);

        activity_order_or_goods_pay_list = (ListView) findViewById(R.id.activity_order_or_goods_pay_list);
        activity_order_or_goods_pay_weixin = (TextView) findViewById(R.id.activity_order_or_goods_pay_weixin);
        activity_order_or_goods_pay_alipay = (TextView) findViewById(R.id.activity_order_or_goods_pay_alipay);

        // The receiver registered here is unregistered in onDestroy; the two calls have to stay
        // paired, because unregistering a receiver that was never registered throws.
        registerBoradcastReceiver();
    }

    @Override
    protected void initAction() {
        // The express and self-pickup buttons get listeners here even though setData only makes
        // them visible when the order's logistic list offers that type.
        webview_title_leftLin.setOnClickListener(this);
        activity_order_or_goods_switch_address.setOnClickListener(this);
        activity_order_or_goods_change_address.setOnClickListener(this);
        activity_order_or_goods_dpjf_lin.setOnClickListener(this);
        activity_order_or_goods_xzb_lin.setOnClickListener(this);

        activity_order_or_goods_tc.setOnClickListener(this);
        activity_order_or_goods_ps.setOnClickListener(this);
        activity_order_or_goods_zt.setOnClickListener(this);

        activity_order_or_goods_pay_weixin.setOnClickListener(this);
        activity_order_or_goods_pay_alipay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // STATUS must be supplied, since staus.equals is called in setData and in the delivery and
        // address click branches. WEB set to 1 makes setData skip the postage request.
        orderNo = getIntent().getStringExtra("ORDER_NO");
        staus = getIntent().getStringExtra("STATUS");
        web = getIntent().getStringExtra("WEB");
        webview_title_text.setText(getResString(R.string.title_quanbushangpin));

        // Created before the fetch because setData clears and refills this list rather than
        // creating it.
        orderPayProductListVos = new ArrayList<>();

        getGetShopCartList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and result code 1 are handled the same way and requestCode is not checked;
        // either way the returned extras must hold USER_ADDRESS_VO. Only orderPayVo and the
        // address text change here; postage is not re-requested and the total is not recomputed.
        if (resultCode == RESULT_OK) {
            OrderPayUserAddressVo orderPayUserAddressVo = (OrderPayUserAddressVo) data.getExtras().getSerializable("USER_ADDRESS_VO");
            orderPayVo.setUser_address(orderPayUserAddressVo);
            activity_order_or_goods_address.setText(orderPayUserAddressVo.getName() + "  " + orderPayUserAddressVo.getTel() + "\n" + orderPayUserAddressVo.getProvince_txt() + "  " + orderPayUserAddressVo.getCity_txt()
                    + "  " + orderPayUserAddressVo.getArea_txt() + "\n" + orderPayUserAddressVo.getAddress());
        } else if (resultCode == 1) {
            OrderPayUserAddressVo orderPayUserAddressVo = (OrderPayUserAddressVo) data.getExtras().getSerializable("USER_ADDRESS_VO");
            orderPayVo.setUser_address(orderPayUserAddressVo);
            activity_order_or_goods_address.setText(orderPayUserAddressVo.getName() + "  " + orderPayUserAddressVo.getTel() + "\n" + orderPayUserAddressVo.getProvince_txt() + "  " + orderPayUserAddressVo.getCity_txt()
                    + "  " + orderPayUserAddressVo.getArea_txt() + "\n" + orderPayUserAddressVo.getAddress());
        }
    }

    /**
     * 获取订单信息
     */
    private void getGetShopCartList() {
        // Both store_id and physical_id are filled from Constant.StoreId; the reply is parsed on
        // success and, unless it reports err_code 30001, handed to setData.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("order_no", orderNo);
        reParams.addBodyParameter("openid", Constant.openid);
        reParams.addBodyParameter("store_id", Constant.StoreId);
        reParams.addBodyParameter("physical_id", Constant.StoreId);

        APPRestClient g_RestClient = new APPRestClient();
        g_RestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // The progress dialog opened here is closed at the end of onSuccess and in
                // onFailure, so every reply path has to reach one of those two calls.
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                Util.LogShitou("订单查询", response.result);

                // The reply is expected to be a JSON object that always has err_code, since
                // getAsString is called on it without a has check.
                JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                // err_code 30001 with err_dom 2 sends the user to ShopDetailsActivity, using
                // err_msg as the shop id; err_dom 1 does nothing, and in both cases setData is
                // skipped so the page keeps its empty layout.
                if (jsonObject.get("err_code").getAsString().equals("30001")) {
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(OrderForGoodsActivity.this.activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        OrderForGoodsActivity.this.startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                    }
                } else {
                    // 解析 json
                    ResultManager<OrderPayVo> manager = new ResultManager<>();
                    // The reply is first mapped onto OrderPayVo; when that gives no list or a null
                    // first element, it is mapped onto OrderPayVo2, whose coupons come as one flat
                    // list.
                    List<OrderPayVo> orderPayVos = manager.resolveEntity(OrderPayVo.class, response.result, "订单查询");
                    if (orderPayVos == null || orderPayVos.get(0) == null) {
                        ResultManager<OrderPayVo2> manager2 = new ResultManager<>();
                        List<OrderPayVo2> orderPayVos2 = manager2.resolveEntity(OrderPayVo2.class, response.result, "订单查询");
                        if (orderPayVos2 != null && orderPayVos2.size() > 0) {
                            OrderPayVo2 orderPayVo2 = orderPayVos2.get(0);
                            // Wrapping the flat coupon list as a single group gives OrderPayVo the
                            // list-of-groups shape that setData, calculatePostage, MyCouponAdapter
                            // and getOrderPaySave all iterate over.
                            List<List<OrderPayUserCouponListVo>> list = new ArrayList<>();
                            list.add(orderPayVo2.getUser_coupon_list());
                            orderPayVo = new OrderPayVo(orderPayVo2.getProduct_list(), orderPayVo2.getLogistic_list(), orderPayVo2.getUser_address(), orderPayVo2.getUser_address_list(),
                                    orderPayVo2.getSelffetch_list(), orderPayVo2.getPoints_data(), orderPayVo2.getCredit_setting(), orderPayVo2.getReward_list(), list,
                                    orderPayVo2.getOrder_point(), orderPayVo2.getUser(), orderPayVo2.getStore(), orderPayVo2.getOrder(), orderPayVo2.getPay_list());

                            setData();
                        }
                    } else {
                        orderPayVo = orderPayVos.get(0);

                        setData();
                    }
                }

                // Reached on every successful reply, including the 30001 redirect path.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // A failed request only closes the dialog; orderPayVo stays as it was, null on a
                // first load, and nothing retries until a broadcast reaches mBroadcastReceiver.
                hideProgressDialog();
            }
        });
    }

    /**
     * 获取订单邮费
     */
    private void getOederPostage() {
        // Needs orderPayVo loaded. Without a user address it toasts, opens ChangeAddressActivity
        // with FROM_TYPE 1 and still sends the request, just without address_id and province_id.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("order_no", orderNo);
        if (orderPayVo.getUser_address() != null) {
            reParams.addBodyParameter("address_id", orderPayVo.getUser_address().getAddress_id());
            reParams.addBodyParameter("province_id", orderPayVo.getUser_address().getProvince());
        } else {
            ToastTools.showShort("请先添加收货地址");
            Intent intent = new Intent(this, ChangeAddressActivity.class);
            intent.putExtra("FROM_TYPE", 1);
            startActivity(intent);
        }
        // These three fields are always sent empty from this screen.
        reParams.addBodyParameter("pay_type", "");
        reParams.addBodyParameter("send_other_type", "");
        reParams.addBodyParameter("send_other_number", "");
        reParams.addBodyParameter("openid", Constant.openid);

        APPRestClient g_RestClient = new APPRestClient();
        g_RestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_POSTAGE, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                // A reply without the text err_code skips parsing entirely and goes straight to
                // calculatePostage with the old postage values.
                if (response.result.contains("err_code")) {
                    JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                    if (jsonObject.has("err_code")) {
                        JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                        if (errorCodeJsonElement.getAsString().equals("0")) {
                            if (jsonObject.has("err_msg")) {
                                // JsonElement.toString keeps the JSON form: a numeric err_msg such
                                // as 8 becomes "8", which Float.valueOf in calculatePostage can
                                // read.
                                postageMoney = jsonObject.get("err_msg").toString();
                            }
                            if (jsonObject.has("err_dom")) {
                                // err_dom is turned back into text and reparsed as an object, so
                                // it must be a JSON object here; both postage fields are optional
                                // and keep their old values when missing.
                                JsonObject errDomObject = new JsonParser().parse(jsonObject.get("err_dom").toString()).getAsJsonObject();
                                if (errDomObject.has("postaage_list")) {
                                    postaagList = errDomObject.get("postaage_list").toString();
                                }
                                if (errDomObject.has("supllier_postage")) {
                                    supllierPostageMoney = errDomObject.get("supllier_postage").toString();
                                }

                                // canPay is restored only when err_dom is present; a success reply
                                // without err_dom leaves it as an earlier reply set it.
                                canPay = true;
                            }
                        } else if (errorCodeJsonElement.getAsString().equals("1009")) {
                            if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get("err_msg").toString());
                                canPay = false;
                            }
                        } else if (errorCodeJsonElement.getAsString().equals("1000")) {
                            if (jsonObject.has("err_msg")) {
                                ToastTools.showShort("缺少参数，有收货地址吗？");
                                canPay = false;
                            }
                        } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(OrderForGoodsActivity.this.activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                OrderForGoodsActivity.this.startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                            }
                        } else {
                            if (jsonObject.has("err_msg")) {
                                staus = "1";
                                canPay = true;
                            }
                        }
                    } else {
                        // Reached only when err_code occurs somewhere in the text but not as a
                        // top-level key.
                        if (jsonObject.has("err_msg")) {
                            ToastTools.showShort(jsonObject.get("err_msg").toString());
                        }
                    }
                }

                // Runs after every successful reply, including the error branches, so the total
                // reflects whatever postage and flags are now set.
                calculatePostage();
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each branch that changes delivery mode or address first checks that staus equals 0; the
        // back button, the points and credit toggles and the pay buttons work in any status.
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();

        } else if (v.getId() == R.id.activity_order_or_goods_switch_address) {//切换收货地址
            if (staus.equals("0")) {
                if (psOrZt == 1) {
                    if (orderPayVo != null) {
                        // Picking from this dialog updates the display, orderPayUserAddressVo and
                        // orderPayVo's address, but it does not recompute postage.
                        final SwitchAddressDialog mDialog = new SwitchAddressDialog(this, R.style.MyDialogForBlack, orderPayVo.getUser_address_list());
                        mDialog.setOnResultListener(new SwitchAddressDialog.OnResultListener() {
                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }

                            @Override
                            public void ChooseItem(OrderPayUserAddressVo orderPayUserAddressVo) {
                                mDialog.dismiss();
                                OrderForGoodsActivity.this.orderPayUserAddressVo = orderPayUserAddressVo;
                                orderPayVo.setUser_address(orderPayUserAddressVo);
                                activity_order_or_goods_address.setText(orderPayUserAddressVo.getName() + "  " + orderPayUserAddressVo.getTel() + "\n" + orderPayUserAddressVo.getProvince_txt() +
                                        "  " + orderPayUserAddressVo.getCity_txt() + "  " + orderPayUserAddressVo.getArea_txt() + "\n" + orderPayUserAddressVo.getAddress());
                            }
                        });
                        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
                        mDialog.show();
                    }
                } else if (psOrZt == 2) {
                    // In self-pickup mode the same button opens the pickup-point list; choosing
                    // one updates the stored point and the text, but psOrZt is already 2, so the
                    // total is not recomputed.
                    final AlertDialogOrderSelffetchType mDialog = new AlertDialogOrderSelffetchType(this, R.style.MyDialogForBlack, orderPayVo.getSelffetch_list());
                    mDialog.setOnResultListener(new AlertDialogOrderSelffetchType.OnResultListener() {
                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void ChooseItem(OrderPaySelffetchListVo orderPaySelffetchListVo) {
                            mDialog.dismiss();
                            OrderForGoodsActivity.this.orderPaySelffetchListVo = orderPaySelffetchListVo;
                            activity_order_or_goods_address.setText(orderPaySelffetchListVo.getName() + "  " + orderPaySelffetchListVo.getTel() + "\n" + orderPaySelffetchListVo.getProvince_txt() +
                                    "  " + orderPaySelffetchListVo.getCity_txt() + "  " + orderPaySelffetchListVo.getCounty_txt() + "\n" + orderPaySelffetchListVo.getAddress());
                        }
                    });
                    mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
                    mDialog.show();
                }

            } else {
                ToastTools.showShort("待付款订单不允许修改");
            }

        } else if (v.getId() == R.id.activity_order_or_goods_change_address) {//更改配送地址
            if (staus.equals("0")) {
                Intent intent = new Intent(this, ChangeAddressActivity.class);
                intent.putExtra("FROM_TYPE", 1);
                if (orderPayUserAddressVo != null) {
                    intent.putExtra("ADDRESS_VO", orderPayUserAddressVo);
                } else {
                    intent.putExtra("ADDRESS_VO", orderPayVo.getUser_address());
                }
                // Request code 1; the chosen address comes back through onActivityResult, which
                // accepts either result code it handles.
                startActivityForResult(intent, 1);
            } else {
                ToastTools.showShort("待付款订单不允许修改");
            }

        } else if (v.getId() == R.id.activity_order_or_goods_dpjf_lin) {//积分
            // Flipping the points option only changes the flag and icon; calculatePostage then
            // decides whether points are subtracted and may flip it back off.
            if (checkDpji) {
                checkDpji = false;
                activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_w);
            } else {
                checkDpji = true;
                activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_c);
            }
            calculatePostage();
        } else if (v.getId() == R.id.activity_order_or_goods_xzb_lin) {//小站币
            if (checkXzb) {
                checkXzb = false;
                activity_order_or_goods_xzb.setImageResource(R.drawable.order_zfx_w);
            } else {
                checkXzb = true;
                activity_order_or_goods_xzb.setImageResource(R.drawable.order_zfx_c);
            }
            calculatePostage();

        } else if (v.getId() == R.id.activity_order_or_goods_ps) {//配送
            if (staus.equals("0")) {
                // Only acts when leaving another mode; it restores the address text from the
                // order's own address, which must be non-null here, and recomputes with postage
                // included.
                if (psOrZt != 1) {
                    psOrZt = 1;
                    activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
                    activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
                    activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                    activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
                    activity_order_or_goods_tc.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                    activity_order_or_goods_tc.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));

                    activity_order_or_goods_change_address.setVisibility(View.VISIBLE);
                    activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName() + "  " + orderPayVo.getUser_address().getTel() + "\n" + orderPayVo.getUser_address().getProvince_txt() +
                            "  " + orderPayVo.getUser_address().getCity_txt() + "  " + orderPayVo.getUser_address().getArea_txt() + "\n" + orderPayVo.getUser_address().getAddress());
                    calculatePostage();
                }
            } else {
                ToastTools.showShort("待付款订单不允许修改");
            }
        } else if (v.getId() == R.id.activity_order_or_goods_zt) {//自提
            if (staus.equals("0")) {
                if (psOrZt != 2) {
                    // The first switch to self-pickup goes through the picker; psOrZt changes only
                    // inside ChooseItem, so cancelling keeps the current mode. Later switches
                    // reuse the remembered point without asking again.
                    if (orderPaySelffetchListVo == null) {
                        final AlertDialogOrderSelffetchType mDialog = new AlertDialogOrderSelffetchType(this, R.style.MyDialogForBlack, orderPayVo.getSelffetch_list());
                        mDialog.setOnResultListener(new AlertDialogOrderSelffetchType.OnResultListener() {
                            @Override
                            public void Cancel() {
                                mDialog.dismiss();
                            }

                            @Override
                            public void ChooseItem(OrderPaySelffetchListVo orderPaySelffetchListVo) {
                                mDialog.dismiss();
                                psOrZt = 2;
                                activity_order_or_goods_tc.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                                activity_order_or_goods_tc.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
                                activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                                activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
                                activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
                                activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));

                                // Hidden because the address row now shows a pickup point rather
                                // than a delivery address.
                                activity_order_or_goods_change_address.setVisibility(View.INVISIBLE);
                                OrderForGoodsActivity.this.orderPaySelffetchListVo = orderPaySelffetchListVo;
                                activity_order_or_goods_address.setText(orderPaySelffetchListVo.getName() + "  " + orderPaySelffetchListVo.getTel() + "\n" + orderPaySelffetchListVo.getProvince_txt() +
                                        "  " + orderPaySelffetchListVo.getCity_txt() + "  " + orderPaySelffetchListVo.getCounty_txt() + "\n" + orderPaySelffetchListVo.getAddress());
                                calculatePostage();
                            }
                        });
                        mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
                        mDialog.show();
                    } else {
                        psOrZt = 2;
                        activity_order_or_goods_tc.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                        activity_order_or_goods_tc.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
                        activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                        activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
                        activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
                        activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));

                        activity_order_or_goods_change_address.setVisibility(View.INVISIBLE);
                        activity_order_or_goods_address.setText(orderPaySelffetchListVo.getName() + "  " + orderPaySelffetchListVo.getTel() + "\n" + orderPaySelffetchListVo.getProvince_txt() +
                                "  " + orderPaySelffetchListVo.getCity_txt() + "  " + orderPaySelffetchListVo.getCounty_txt() + "\n" + orderPaySelffetchListVo.getAddress());
                        calculatePostage();
                    }
                }
            } else {
                ToastTools.showShort("待付款订单不允许修改");
            }

        } else if (v.getId() == R.id.activity_order_or_goods_tc) {//同城
            if (staus.equals("0")) {
                if (orderPayVo.getUser_address().getLat() != null && TextUtils.isEmpty(orderPayVo.getUser_address().getLat())) {

                }

                // Unlike the other two modes, this branch runs even when psOrZt is already 3,
                // repainting the buttons and recomputing each time; the order's user address must
                // be non-null.
                psOrZt = 3;
                activity_order_or_goods_tc.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
                activity_order_or_goods_tc.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
                activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
                activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
                activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));

                activity_order_or_goods_change_address.setVisibility(View.VISIBLE);
                activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName() + "  " + orderPayVo.getUser_address().getTel() + "\n" + orderPayVo.getUser_address().getProvince_txt() +
                        "  " + orderPayVo.getUser_address().getCity_txt() + "  " + orderPayVo.getUser_address().getArea_txt() + "\n" + orderPayVo.getUser_address().getAddress());
                calculatePostage();
            } else {
                ToastTools.showShort("待付款订单不允许修改");
            }
        } else if (v.getId() == R.id.activity_order_or_goods_pay_weixin) {//微信支付
            // canPay is set by getOederPostage; while it is false these taps do nothing and show
            // no message.
            if (canPay) {
                getOrderPaySave("weixin");
            }

        } else if (v.getId() == R.id.activity_order_or_goods_pay_alipay) {//支付宝支付
            if (canPay) {

                getOrderPaySave("alipay");
            }

        }

    }

    /**
     * 设置数据
     */
    private void setData() {
        // Needs orderPayVo with a non-null store, logistic list, credit setting and product list;
        // it is called once per successful load from getGetShopCartList.
        activity_order_or_goods_title.setText(getResString(R.string.order_dianpu) + orderPayVo.getStore().getName());

        if (orderPayProductListVos != null) {
            orderPayProductListVos.clear();
        }
        if (orderPayVo.getProduct_list() != null && orderPayVo.getProduct_list().size() > 0) {
            orderPayProductListVos.addAll(orderPayVo.getProduct_list());
            activity_order_or_goods_list.setAdapter(new MyProductAdapter(this, orderPayProductListVos));
            ListviewHelper.getTotalHeightofListView(activity_order_or_goods_list);
        }

        // Adds onto the existing totalPrice over every product, presents included. Example with
        // totalPrice at 0: price 12.5 with quantity 2 and price 10 with quantity 1 give 25 + 10 =
        // 35.
        for (int i = 0; i < orderPayVo.getProduct_list().size(); i++) {
            float totalPrice2 = totalPrice;
            float price = Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_price());
            float num = Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_num());
            totalPrice = totalPrice2 + price * num;
        }
        activity_order_or_goods_totalPrice.setText(getResString(R.string.order_qian) + Util.formatMoney(String.valueOf(totalPrice)));

        // The express and self-pickup buttons are shown only when a logistic entry of that type
        // exists; neither branch hides a button.
        for (int i = 0; i < orderPayVo.getLogistic_list().size(); i++) {
            if (orderPayVo.getLogistic_list().get(i).getType().equals("express")) {
                activity_order_or_goods_ps.setVisibility(View.VISIBLE);
            }
            if (orderPayVo.getLogistic_list().get(i).getType().equals("selffetch")) {
                activity_order_or_goods_zt.setVisibility(View.VISIBLE);
            }
        }
        // With no province text only name and phone are shown; with no user address the text is
        // left as the layout has it.
        if (orderPayVo.getUser_address() != null) {
            if (orderPayVo.getUser_address().getProvince_txt() != null) {
                activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName() + "  " + orderPayVo.getUser_address().getTel() + "\n" + orderPayVo.getUser_address().getProvince_txt() +
                        "  " + orderPayVo.getUser_address().getCity_txt() + "  " + orderPayVo.getUser_address().getArea_txt() + "\n" + orderPayVo.getUser_address().getAddress());
            } else {
                activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName() + "  " + orderPayVo.getUser_address().getTel());
            }
        }

        // Reward contents are joined with line breaks, the last without one, and loaded into the
        // WebView as HTML; without rewards the section and its two divider lines are hidden.
        if (orderPayVo.getReward_list() != null && orderPayVo.getReward_list().size() > 0) {
            String mjStr = "";
            for (int i = 0; i < orderPayVo.getReward_list().size(); i++) {
                if (i == (orderPayVo.getReward_list().size() - 1)) {
                    mjStr = mjStr + orderPayVo.getReward_list().get(i).getReward_content();
                } else {
                    mjStr = mjStr + orderPayVo.getReward_list().get(i).getReward_content() + "\n";
                }
            }
            activity_order_or_goods_change_mjWebview.loadDataWithBaseURL(null, mjStr, "text/html", "utf-8", null);
        } else {
            activity_order_or_goods_mj_line_01.setVisibility(View.GONE);
            activity_order_or_goods_mj.setVisibility(View.GONE);
            activity_order_or_goods_mj_line_02.setVisibility(View.GONE);
        }

        // Each coupon group gets a "不使用" entry at index 0 and the first real coupon preselected.
        // Example: a group [A, B] becomes [不使用, A, B] with A chosen; a group that was empty ends
        // up as [不使用] with nothing chosen.
        if (orderPayVo.getUser_coupon_list() != null && orderPayVo.getUser_coupon_list().size() > 0) {
            for (int i = 0; i < orderPayVo.getUser_coupon_list().size(); i++) {
                orderPayVo.getUser_coupon_list().get(i).add(0, new OrderPayUserCouponListVo("不使用", "0", "false", false));
                for (int j = 0; j < orderPayVo.getUser_coupon_list().get(i).size(); j++) {
                    if (j == 1) {
                        orderPayVo.getUser_coupon_list().get(i).get(j).setChoose(true);
                    } else {
                        orderPayVo.getUser_coupon_list().get(i).get(j).setChoose(false);
                    }
                }
            }
            activity_order_or_goods_yhq_listView.setAdapter(new MyCouponAdapter(this, orderPayVo.getUser_coupon_list()));
            ListviewHelper.getTotalHeightofListView(activity_order_or_goods_yhq_listView);
        } else {
            activity_order_or_goods_yhq_line_01.setVisibility(View.GONE);
            activity_order_or_goods_yhq_listView.setVisibility(View.GONE);
            activity_order_or_goods_yhq_line_02.setVisibility(View.GONE);
        }

        // Label for the credit row, taken from the credit setting.
        activity_order_or_goods_xzb_name.setText(orderPayVo.getCredit_setting().getPlatform_credit_name());

        // Status 0 requests postage unless WEB is 1, status 1 reuses the order's stored postage,
        // and any other status computes nothing, so the total row keeps its layout text.
        if (staus.equals("0")) {
            if ("1".equals(web)) {
                calculatePostage();
            } else {
                getOederPostage();
            }
        } else if (staus.equals("1")) {
            postageMoney = orderPayVo.getOrder().getPostage();
            calculatePostage();
        }

        // Without a pay_list this list stays empty and only the two fixed pay buttons remain.
        if (orderPayVo.getPay_list() != null) {
            MyPayListAdapter myPayListAdapter = new MyPayListAdapter(activity, orderPayVo.getPay_list());
            activity_order_or_goods_pay_list.setAdapter(myPayListAdapter);
            ListviewHelper.getTotalHeightofListView(activity_order_or_goods_pay_list);
        }
    }

    /**
     * 计算总价
     */
    private void calculatePostage() {
        // Reads orderPayVo, the postage fields and both toggles, and writes points, credit,
        // useCredit and the total texts; the amounts with ForIntg in their name count only entries
        // whose is_self is true and form the base for points.
        float rewardTotal = 0;//满减
        float rewardTotalForIntg = 0;//满减

        // Example: rewards of 5 with is_self true and 3 without give rewardTotal 8 and
        // rewardTotalForIntg 5.
        for (int i = 0; orderPayVo.getReward_list() != null && i < orderPayVo.getReward_list().size(); i++) {
            rewardTotal = rewardTotal + Float.parseFloat(orderPayVo.getReward_list().get(i).getMoney());
            if (orderPayVo.getReward_list().get(i).getIs_self() != null && orderPayVo.getReward_list().get(i).getIs_self().equals("true")) {
                rewardTotalForIntg = rewardTotalForIntg + Float.parseFloat(orderPayVo.getReward_list().get(i).getMoney());
            }
        }
        // Each total goes through Util.formatMoney and back to float, so later arithmetic uses the
        // same formatted value that is shown.
        rewardTotal = Float.parseFloat(Util.formatMoney(String.valueOf(rewardTotal)));
        rewardTotalForIntg = Float.parseFloat(Util.formatMoney(String.valueOf(rewardTotalForIntg)));

        float couponTotal = 0;//优惠卷
        float couponTotalForIntg = 0;//优惠卷
        // Only chosen coupons count; the "不使用" entry at index 0 is included in the loop, so when
        // it is chosen its face money must parse and its is_self must be non-null.
        for (int i = 0; orderPayVo.getUser_coupon_list() != null && i < orderPayVo.getUser_coupon_list().size(); i++) {
            for (int j = 0; j < orderPayVo.getUser_coupon_list().get(i).size(); j++) {
                if (orderPayVo.getUser_coupon_list().get(i).get(j).isChoose()) {
                    couponTotal = couponTotal + Float.parseFloat(orderPayVo.getUser_coupon_list().get(i).get(j).getFace_money());
                    if (orderPayVo.getUser_coupon_list().get(i).get(j).getIs_self().equals("true")) {
                        couponTotalForIntg = couponTotalForIntg + Float.parseFloat(orderPayVo.getUser_coupon_list().get(i).get(j).getFace_money());
                    }
                }
            }
        }
        couponTotal = Float.parseFloat(Util.formatMoney(String.valueOf(couponTotal)));
        couponTotalForIntg = Float.parseFloat(Util.formatMoney(String.valueOf(couponTotalForIntg)));

        // Example: goods 30 and postage 5 with 40 of self-owned coupons: 40 > 35, so both
        // deductions are unchecked, their rows become unclickable and points is zeroed; otherwise
        // both rows are made clickable again.
        if (couponTotalForIntg > (totalPrice + Float.valueOf(postageMoney))) {
            if (checkDpji) {
                checkDpji = false;
                activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_w);
                activity_order_or_goods_dpjf_lin.setClickable(false);
            }
            if (checkXzb) {
                checkXzb = false;
                activity_order_or_goods_xzb.setImageResource(R.drawable.order_zfx_w);
                activity_order_or_goods_xzb_lin.setClickable(false);
            }
            points = 0;
        } else {
            activity_order_or_goods_dpjf_lin.setClickable(true);
            activity_order_or_goods_xzb_lin.setClickable(true);
        }

        float diacountTotal = 0;//折扣
        float diacountTotalForIntg = 0;//折扣
        for (int i = 0; i < orderPayVo.getProduct_list().size(); i++) {
            if (orderPayVo.getProduct_list().get(i).getDiscount() != null) {
                // Discount is on a 10 scale and counts only strictly between 0 and 10. Example:
                // discount 8, price 50, quantity 2: productPrice 100 and (10 - 8) x 100 / 10 = 20
                // off.
                if (Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount()) > 0 && Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount()) < 10) {
                    float productPrice = Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_price()) * Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_num());
                    diacountTotal = diacountTotal + ((10 - Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount())) * productPrice / 10);
                    if (orderPayVo.getProduct_list().get(i).getIs_self().equals("true")) {
                        float productTotal = Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_price()) * Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_num());
                        diacountTotalForIntg = diacountTotalForIntg + (10 - Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount())) * productTotal / 10;
                    }

                }
            }
        }
        diacountTotal = Float.parseFloat(Util.formatMoney(String.valueOf(diacountTotal)));
        diacountTotalForIntg = Float.parseFloat(Util.formatMoney(String.valueOf(diacountTotalForIntg)));


        float totalCalculateForIntg = 0;//计算积分扣除

        // Everything down to the points text runs only when the order has points_data; otherwise
        // the points row is hidden and points keeps its earlier value.
        if (orderPayVo.getPoints_data() != null) {
            if (psOrZt != 2) {
                // For express and same-city (psOrZt 1, 3), the supplier postage is added to the point
                // base when it is present and not "null". For self-pickup (psOrZt 2), only goods are used.
                if (totalPrice > 0 && supllierPostageMoney != null && !supllierPostageMoney.equals("null")) {
                    totalCalculateForIntg = Float.valueOf(totalPrice) + Float.valueOf(supllierPostageMoney) - rewardTotalForIntg - couponTotalForIntg - diacountTotalForIntg;
                } else {
                    totalCalculateForIntg = Float.valueOf(totalPrice) - rewardTotalForIntg - couponTotalForIntg - diacountTotalForIntg;
                }
            } else if (psOrZt == 2) {
                if (totalPrice > 0) {
                    totalCalculateForIntg = Float.valueOf(totalPrice) - rewardTotalForIntg - couponTotalForIntg - diacountTotalForIntg;
                }
            }


            float points02 = 0;//百分比积分
            float points03 = 0;//上限

            // points01 is point / price, e.g. 500 / 100 = 5. points02 is the percent of the points
            // base when is_percent is 1, e.g. 10% of 80 = 8, and points03 is offset_limit when
            // is_limit is 1.
            float points01 = Float.parseFloat(orderPayVo.getPoints_data().getPoint()) / Float.parseFloat(orderPayVo.getPoints_data().getPrice());//可以抵用的
            if (orderPayVo.getPoints_data().getIs_percent().equals("1")) {
                points02 = Float.parseFloat(orderPayVo.getPoints_data().getPercent()) * totalCalculateForIntg / 100;
            }

            if (orderPayVo.getPoints_data().getIs_limit().equals("1")) {
                points03 = Float.parseFloat(orderPayVo.getPoints_data().getOffset_limit());
            }

            // Trace with points01 5 and points02 8: points becomes the smaller, 5. With points02
            // at 0.01 or less this step leaves points as it was.
            if (points02 > 0.01) {
                if (points01 < points02) {
                    points = points01;
                } else {
                    points = points02;
                }
            }

            // With a limit of 3, 5 > 3 gives 3; with a limit of 10, points is set back to
            // points01, 5. Without a limit this step is skipped.
            if (points03 > 0.01) {
                if (points > points03) {
                    points = points03;
                } else {
                    points = points01;
                }
            }

            points = Float.parseFloat(Util.formatMoney(String.valueOf(points)));

            // Final clamp: above the limit it becomes the limit, otherwise above points02 it
            // becomes points02, and either way it may not exceed goods plus postage. In the traces
            // above neither condition holds, so 3 or 5 stands; with no percent rule points02 is 0,
            // and any positive points reaching the second branch becomes 0.
            if (points03 > 0.01 && points > points03) {
                points = points03;
                if (points > (totalPrice + Float.valueOf(postageMoney))) {
                    points = totalPrice + Float.valueOf(postageMoney);
                }
            } else if (points > points02) {
                points = points02;
                if (points > (totalPrice + Float.valueOf(postageMoney))) {
                    points = totalPrice + Float.valueOf(postageMoney);
                }
            }

            // The point count shown is points times the points price, so 3 off at price 100 reads
            // as 300 points for 3 元.
            activity_order_or_goods_dpjf_text.setText("您可以使用 " + Util.formatMoney(String.valueOf(points * Float.parseFloat(orderPayVo.getPoints_data().getPrice()))) + " 积分，抵 " + Util.formatMoney(String.valueOf(points)) + " 元");
        } else {
            activity_order_or_goods_dpjf_all.setVisibility(View.GONE);
        }

        // credit is what remains to pay after discounts, minus points when they are checked. It is
        // clamped at 0 below. Same-city (psOrZt 3) is charged as express.
        if (checkDpji) {
            if (psOrZt != 2) {
                credit = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal - points;
            } else if (psOrZt == 2) {
                credit = Float.valueOf(totalPrice) - rewardTotal - couponTotal - diacountTotal - points;
            }
        } else {
            if (psOrZt != 2) {
                credit = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal;
            } else if (psOrZt == 2) {
                credit = Float.valueOf(totalPrice) - rewardTotal - couponTotal - diacountTotal;
            }
        }

        if (credit < 0) {
            credit = 0;
        }

        // Credit applies only when the user has a point_balance and platform_credit_open is 1.
        // Example: balance 1000 at use value 100 covers 10 in cash; with credit 8 that is enough,
        // so useCredit = 8 x 100 = 800.
        if (orderPayVo.getUser().getPoint_balance() != null) {
            if ("1".equals(orderPayVo.getCredit_setting().getPlatform_credit_open())) {
                if (Float.parseFloat(orderPayVo.getUser().getPoint_balance()) / Float.parseFloat(orderPayVo.getCredit_setting().getPlatform_credit_use_value()) >= credit) {
                    useCredit = credit * Float.parseFloat(orderPayVo.getCredit_setting().getPlatform_credit_use_value());
                    activity_order_or_goods_xzb_text.setText("您使用" + Util.formatMoney(String.valueOf(useCredit)) + "，抵现¥" + Util.formatMoney(String.valueOf(credit))
                            + "\n（您有" + Util.formatMoney(String.valueOf(orderPayVo.getUser().getPoint_balance())) + "，可用" + Util.formatMoney(String.valueOf(useCredit)) + "个）");
                } else {
                    // When a positive balance cannot cover credit, the text reuses useCredit from
                    // an earlier run, credit becomes 0 and the credit option is unchecked and
                    // locked; with a zero balance the credit row is hidden instead.
                    if (Float.parseFloat(orderPayVo.getUser().getPoint_balance()) > 0) {
                        activity_order_or_goods_xzb_text.setText("您使用" + Util.formatMoney(String.valueOf(useCredit)) + "，抵现¥" + Util.formatMoney(String.valueOf(useCredit))
                                + "\n（您有" + Util.formatMoney(String.valueOf(orderPayVo.getUser().getPoint_balance())) + "，可用" + Util.formatMoney(String.valueOf(useCredit)) + "个）");
                        credit = 0;
                        if (checkXzb) {
                            checkXzb = false;
                            activity_order_or_goods_xzb.setImageResource(R.drawable.order_zfx_w);
                            activity_order_or_goods_xzb_lin.setClickable(false);
                        }
                    } else {
                        activity_order_or_goods_xzb_all.setVisibility(View.GONE);
                        credit = 0;
                    }
                }
            } else {
                activity_order_or_goods_xzb_all.setVisibility(View.GONE);
            }
        } else {
            activity_order_or_goods_xzb_all.setVisibility(View.GONE);
        }

        if (activity_order_or_goods_dpjf_all.getVisibility() == View.GONE && activity_order_or_goods_xzb_all.getVisibility() == View.GONE) {
            activity_order_or_goods_dpjf_xzb_all.setVisibility(View.GONE);
        }

        String totalCalculateStr = "";//计算公式
        float totalCalculate = 0;//计算
        // Builds the shown formula and the payable total: express and same-city add postageMoney,
        // self-pickup is charged no postage.
        if (psOrZt != 2) {
            totalCalculateStr = Util.formatMoney(String.valueOf(totalPrice)) + " + ¥" + Util.formatMoney(String.valueOf(postageMoney)) + "运费";
            // Example: goods 100, postage 10, rewards 5, coupons 20 and no discount give 85; with
            // 3 of points checked below it drops to 82. Credit is not subtracted from this shown
            // total.
            totalCalculate = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal;
            if (rewardTotal > 0) {
                totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(rewardTotal));
            }
            if (couponTotal > 0) {
                totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(couponTotal)) + "优惠券";
            }
            if (diacountTotal > 0) {
                totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(diacountTotal)) + "元折扣";
            }
        } else if (psOrZt == 2) {
            totalCalculateStr = Util.formatMoney(String.valueOf(totalPrice));
            totalCalculate = Float.valueOf(totalPrice) - rewardTotal - couponTotal - diacountTotal;
            if (rewardTotal > 0) {
                totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(rewardTotal));
            }
            if (couponTotal > 0) {
                totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(couponTotal)) + "优惠券";
            }
            if (diacountTotal > 0) {
                totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(diacountTotal)) + "元折扣";
            }
        }

        // Points enter the formula and the total only while the option is checked and the amount
        // is positive.
        if (checkDpji && points > 0) {
            totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(points)) + "元积分抵扣";
            totalCalculate = totalCalculate - points;
        }

        // Clamped so that large coupons or points never show a negative amount due.
        if (totalCalculate < 0) {
            totalCalculate = 0;
        }

        activity_order_or_goods_total_calculate.setText(totalCalculateStr);
        activity_order_or_goods_total_result.setText(getResString(R.string.order_xufuqian) + Util.formatMoney(String.valueOf(totalCalculate)));
    }

    /**
     * 调取订单保存
     */
    private void getOrderPaySave(String payType) {
        // Posts the buyer's choices to ORDER_PAY_SAVE; payType comes from the fixed buttons or
        // from a pay_list entry, and decides both the payType parameter and how the reply is
        // handled.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("orderNo", orderNo);
        // psOrZt 2 needs a chosen self-pickup point, and its date and time are read from the user
        // address object when there is one.
        if (psOrZt == 1) {
            reParams.addBodyParameter("shipping_method", "express");
            if (orderPayVo.getUser_address() != null) {
                reParams.addBodyParameter("address_id", orderPayVo.getUser_address().getAddress_id());
            } else {
                ToastTools.showShort("请先添加收货地址");
                Intent intent = new Intent(this, ChangeAddressActivity.class);
                intent.putExtra("FROM_TYPE", 1);
                startActivity(intent);
                return;
            }
            reParams.addBodyParameter("postage_list", postaagList);
        } else if (psOrZt == 2) {
            reParams.addBodyParameter("shipping_method", "selffetch");
            reParams.addBodyParameter("selffetch_id", orderPaySelffetchListVo.getQuaviren_id());
            reParams.addBodyParameter("selffetch_name", orderPaySelffetchListVo.getName());
            reParams.addBodyParameter("selffetch_phone", orderPaySelffetchListVo.getTel());
            if (orderPayVo.getUser_address() != null) {
                reParams.addBodyParameter("selffetch_date", orderPayVo.getUser_address().getDate());
                reParams.addBodyParameter("selffetch_time", orderPayVo.getUser_address().getTime());
            }
        } else {
            // Any psOrZt other than 1 or 2 is saved as local and reads the user address without a
            // null check.
            reParams.addBodyParameter("shipping_method", "local");
            reParams.addBodyParameter("address_id", orderPayVo.getUser_address().getAddress_id());
        }
        reParams.addBodyParameter("msg", activity_order_or_goods_msg.getText().toString());

        // 每组第0项为“不使用”，不提交
        List<String> couponId = new ArrayList<>();
        // Example: groups [不使用, A, B] with B chosen and [不使用, C] with 不使用 chosen send only
        // user_coupon_id[0] as B's id; indexes stay consecutive because they come from couponId,
        // not from the group.
        for (int i = 0; orderPayVo.getUser_coupon_list() != null && i < orderPayVo.getUser_coupon_list().size(); i++) {
            for (int j = 0; j < orderPayVo.getUser_coupon_list().get(i).size(); j++) {
                if (j != 0) {
                    if (orderPayVo.getUser_coupon_list().get(i).get(j).isChoose()) {
                        couponId.add(orderPayVo.getUser_coupon_list().get(i).get(j).getCoupon_id());
                    }
                }
            }
        }
        for (int i = 0; i < couponId.size(); i++) {
            reParams.addBodyParameter("user_coupon_id[" + i + "]", couponId.get(i));
        }
        // An unrecognised type adds no payType parameter, and its reply then matches none of the
        // branches below, so only the dialog is closed.
        if (payType.equals("weixin")) {
            reParams.addBodyParameter("payType", "weixin");
        } else if (payType.equals("alipay")) {
            reParams.addBodyParameter("payType", "alipay");
        } else if (payType.equals("offline")) {
            reParams.addBodyParameter("payType", "offline");
        } else if (payType.equals("ponit")) {
            reParams.addBodyParameter("payType", "ponit");
        } else if (payType.equals("test")) {
            reParams.addBodyParameter("payType", "test");
        }
        // These send_other values, like the peerpay ones further down, are copied from the order
        // loaded by ORDER_PAY, not from anything the user edits here.
        reParams.addBodyParameter("send_other_number", orderPayVo.getOrder().getSend_other_number());
        reParams.addBodyParameter("send_other_per_number", orderPayVo.getOrder().getSend_other_per_number());
        reParams.addBodyParameter("send_other_hour", orderPayVo.getOrder().getSend_other_hour());
        reParams.addBodyParameter("send_other_comment", orderPayVo.getOrder().getSend_other_comment());
        reParams.addBodyParameter("send_other_type", orderPayVo.getOrder().getSend_other_type());

        if (orderPayVo.getPoints_data() != null) {
            // point is sent whenever points_data exists, even with the points option off, as
            // points times the points price, e.g. 3 x 100 gives "300.0"; point_money follows the
            // toggle.
            reParams.addBodyParameter("point", String.valueOf(points * Float.parseFloat(orderPayVo.getPoints_data().getPrice())));
        }
        if (checkDpji) {
            reParams.addBodyParameter("point_money", String.valueOf(points));
        }
        // While the credit option is checked, the credit used and its cash value are sent, as
        // OrderForGoodsYuyueActivity does.
        if (checkXzb) {
            reParams.addBodyParameter("platform_point", String.valueOf(useCredit));
            reParams.addBodyParameter("platform_point_money", String.valueOf(credit));
        }

        reParams.addBodyParameter("peerpay_content", orderPayVo.getOrder().getPeerpay_content());
        reParams.addBodyParameter("peerpay_type", orderPayVo.getOrder().getPeerpay_type());

        reParams.addBodyParameter("openid", Constant.openid);

        APPRestClient g_RestClient = new APPRestClient();
        g_RestClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                Log.e("点击支付", response.result);
                // The payType passed to getOrderPaySave selects exactly one of the reply branches
                // below.
                if (payType.equals("weixin")) {
                    JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                    // Same 30001 redirect as the order load.
                    if (jsonObject.get("err_code").getAsString().equals("30001")) {
                        if (jsonObject.get("err_dom").getAsString().equals("2")) {
                            Intent intent = new Intent(OrderForGoodsActivity.this.activity, ShopDetailsActivity.class);
                            intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                            OrderForGoodsActivity.this.startActivity(intent);
                        } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                        }
                    } else if (!jsonObject.get("err_code").getAsString().equals("0")) {   // 被拒（如优惠券不可用）：告知原因
                        ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                    } else {
                        ResultManager<PayForWeixinVo> manager = new ResultManager<>();
                        List<PayForWeixinVo> payForWeixinVos = manager.resolveEntity(PayForWeixinVo.class, response.result, "订单支付_微信支付");
                        if (payForWeixinVos != null && payForWeixinVos.get(0) != null) {
                            // Stored in Constant before WXPay starts, so it is set by the time the
                            // payment flow runs.
                            Constant.payReturnUrl = payForWeixinVos.get(0).getReturn_url();

                            WXPay wxPay = new WXPay(activity);
                            wxPay.weiXinPay(payForWeixinVos.get(0).getTotal_fee(), payForWeixinVos.get(0).getOut_trade_no(), payForWeixinVos.get(0).getBody(), payForWeixinVos.get(0).getNotify_url(), "single_weixin_android");
                        }

                        // Runs after any save with err_code 0, even when no payment data could be
                        // parsed.
                        BRDConstant.allOrderActivityBRD(activity);
                    }

                } else if (payType.equals("alipay")) {
                    JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                    if (jsonObject.get("err_code").getAsString().equals("30001")) {
                        if (jsonObject.get("err_dom").getAsString().equals("2")) {
                            Intent intent = new Intent(OrderForGoodsActivity.this.activity, ShopDetailsActivity.class);
                            intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                            OrderForGoodsActivity.this.startActivity(intent);
                        } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                        }
                    } else if (!jsonObject.get("err_code").getAsString().equals("0")) {   // 被拒（如优惠券不可用）：告知原因
                        ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                    } else {
                        ResultManager<PayForWeixinVo> manager = new ResultManager<>();
                        List<PayForWeixinVo> payForWeixinVos = manager.resolveEntity(PayForWeixinVo.class, response.result, "订单支付_支付宝支付");
                        if (payForWeixinVos != null && payForWeixinVos.get(0) != null) {
                            // total_fee is divided by 100 before AliPay gets it, e.g. total_fee
                            // 1250 is passed as "12.5".
                            Log.e(TAG, "传给支付宝的价格：" + String.valueOf(Double.valueOf(payForWeixinVos.get(0).getTotal_fee()) / 100));
                            AliPay aliPay = new AliPay(activity);
                            aliPay.aliPay("商品", payForWeixinVos.get(0).getAttach(), String.valueOf(Double.valueOf(payForWeixinVos.get(0).getTotal_fee()) / 100), payForWeixinVos.get(0).getOut_trade_no(), payForWeixinVos.get(0).getNotify_url());//单位是元
                        }

                        BRDConstant.allOrderActivityBRD(activity);
                    }

                } else if (payType.equals("test")) {
                    // Test payments open the result page in WebViewActivity and close this screen
                    // on err_code 0.
                    if (response.result.contains("err_code")) {
                        JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                            if (errorCodeJsonElement.getAsString().equals("0")) {
                                final String string = jsonObject.get("err_msg").toString().replace("\"", "");
                                if (string.contains("http://")) {
                                    jump("支付结果", string);
                                    finish();
                                    BRDConstant.allOrderActivityBRD(activity);
                                } else {
                                    jump("支付结果", ServiceUrlManager.getServiceBaseUrl() + "/wap/" + string);
                                    finish();
                                    BRDConstant.allOrderActivityBRD(activity);
                                }

                            } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(OrderForGoodsActivity.this.activity, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    OrderForGoodsActivity.this.startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                }
                            } else {
                                if (jsonObject.has("err_msg")) {
                                    ToastTools.showShort(jsonObject.get("err_msg").toString());
                                }
                            }
                        }
                    }
                } else if (payType.equals("offline") || payType.equals("ponit")) {
                    if (response.result.contains("err_code")) {
                        JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                            if (errorCodeJsonElement.getAsString().equals("0")) {
                                final String string = jsonObject.get("err_msg").toString().replace("\"", "");
                                if (string.contains("http://")) {
                                    jump("支付结果", string);
                                    finish();
                                    BRDConstant.allOrderActivityBRD(activity);
                                } else {
                                    // Offline and ponit results are appended straight to the base
                                    // URL, without the /wap/ segment the test branch adds.
                                    jump("支付结果", ServiceUrlManager.getServiceBaseUrl() + string);
                                    finish();
                                    BRDConstant.allOrderActivityBRD(activity);
                                }

                            } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(OrderForGoodsActivity.this.activity, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    OrderForGoodsActivity.this.startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                }
                            } else {
                                if (jsonObject.has("err_msg")) {
                                    ToastTools.showShort(jsonObject.get("err_msg").toString());
                                }
                            }
                        }
                    }
                }

                // Reached for every payType, so the dialog closes even when a reply matched no
                // branch.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Lists the order's payment options; each row is a button that starts getOrderPaySave with
     * that entry's type when canPay allows.
     */
    public class MyPayListAdapter extends BaseAdapter {
        private Context context;
        private List<OrderPayPayListVo> pay_list;

        public MyPayListAdapter(Context context, List<OrderPayPayListVo> pay_list) {
            this.context = context;
            this.pay_list = pay_list;
        }

        @Override
        public int getCount() {
            return pay_list.size();
        }

        @Override
        public Object getItem(int position) {
            return pay_list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_pay_list_adapter, null);
                viewHolder.activity_order_or_goods_pay_item = (TextView) convertView.findViewById(R.id.activity_order_or_goods_pay_item);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.activity_order_or_goods_pay_item.setText(pay_list.get(position).getName());

            if (position == 0) {
                viewHolder.activity_order_or_goods_pay_item.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg));
                viewHolder.activity_order_or_goods_pay_item.setTextColor(activity.getResources().getColor(R.color.black_333));
            } else {
                viewHolder.activity_order_or_goods_pay_item.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg));
                viewHolder.activity_order_or_goods_pay_item.setTextColor(activity.getResources().getColor(R.color.black_333));
            }

            // position is final so the listener reads the entry for this row; recycled rows get a
            // new listener on each bind.
            viewHolder.activity_order_or_goods_pay_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canPay) {
                        getOrderPaySave(pay_list.get(position).getType());
                    }
                }
            });

            return convertView;
        }

        public class ViewHolder {
            private TextView activity_order_or_goods_pay_item;
        }
    }

    /**
     * Rows of one coupon group: a check icon reflecting isChoose and the coupon name; selection
     * itself is handled by MyCouponAdapter.
     */
    public class MyCouponListAdapter extends BaseAdapter {
        private Context context;
        private List<OrderPayUserCouponListVo> list;

        public MyCouponListAdapter(Context context, List<OrderPayUserCouponListVo> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_coupon_list_adapter_list_adapter, null);
                viewHolder.order_or_goods_coupon_list_adapter_list_adapter_check = (ImageView) convertView.findViewById(R.id.order_or_goods_coupon_list_adapter_list_adapter_check);
                viewHolder.order_or_goods_coupon_list_adapter_list_adapter_text = (TextView) convertView.findViewById(R.id.order_or_goods_coupon_list_adapter_list_adapter_text);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (list.get(position).isChoose()) {
                viewHolder.order_or_goods_coupon_list_adapter_list_adapter_check.setImageResource(R.drawable.order_yx_c);
            } else {
                viewHolder.order_or_goods_coupon_list_adapter_list_adapter_check.setImageResource(R.drawable.order_yx_w);
            }
            viewHolder.order_or_goods_coupon_list_adapter_list_adapter_text.setText(list.get(position).getCname());
            return convertView;
        }

        public class ViewHolder {
            private ImageView order_or_goods_coupon_list_adapter_list_adapter_check;
            private TextView order_or_goods_coupon_list_adapter_list_adapter_text;
        }
    }

    /**
     * One row per coupon group, each hosting a nested ListView; the groups are the same lists held
     * in orderPayVo, so choices made here are what calculatePostage and getOrderPaySave read.
     */
    public class MyCouponAdapter extends BaseAdapter {
        private Context context;
        private List<List<OrderPayUserCouponListVo>> list;

        public MyCouponAdapter(Context context, List<List<OrderPayUserCouponListVo>> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_coupon_list_adapter, null);
                viewHolder.order_or_goods_coupon_list_adapter_listView = (ListView) convertView.findViewById(R.id.order_or_goods_coupon_list_adapter_listView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A fresh inner adapter is built on every bind, so the shown checks always come from
            // the current isChoose values.
            final MyCouponListAdapter myCouponListAdapter = new MyCouponListAdapter(context, list.get(position));
            viewHolder.order_or_goods_coupon_list_adapter_listView.setAdapter(myCouponListAdapter);
            ListviewHelper.getTotalHeightofListView(viewHolder.order_or_goods_coupon_list_adapter_listView);

            // 每组只能选中一张
            viewHolder.order_or_goods_coupon_list_adapter_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // Example: tapping index 2 in [不使用, A, B] leaves only B chosen; tapping index
                    // 0 clears every real coupon in the group.
                    for (int j = 0; j < list.get(position).size(); j++) {
                        if (j == itemPosition) {
                            list.get(position).get(j).setChoose(true);
                        } else {
                            list.get(position).get(j).setChoose(false);
                        }
                    }
                    myCouponListAdapter.notifyDataSetChanged();
                    // Recomputes at once, which may also turn the points and credit options off
                    // when self-owned coupons now exceed goods plus postage.
                    calculatePostage();
                }
            });

            return convertView;
        }

        public class ViewHolder {
            private ListView order_or_goods_coupon_list_adapter_listView;
        }
    }


    /**
     * Builds its own list holding only products whose is_present is 0, so presents are not shown
     * although setData counts them in totalPrice; is_present must be non-null.
     */
    public class MyProductAdapter extends BaseAdapter {
        private Context context;
        private List<OrderPayProductListVo> list;

        public MyProductAdapter(Context context, List<OrderPayProductListVo> list) {
            this.context = context;
            this.list = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_present().equals("0")) {
                    this.list.add(list.get(i));
                }
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_shop_list_adapter, null);
                viewHolder.activity_order_or_goods_list_pic = (ImageView) convertView.findViewById(R.id.activity_order_or_goods_list_pic);
                viewHolder.activity_order_or_goods_list_name = (TextView) convertView.findViewById(R.id.activity_order_or_goods_list_name);
                viewHolder.activity_order_or_goods_list_price = (TextView) convertView.findViewById(R.id.activity_order_or_goods_list_price);
                viewHolder.activity_order_or_goods_list_discount = (TextView) convertView.findViewById(R.id.activity_order_or_goods_list_discount);
                viewHolder.activity_order_or_goods_list_number = (TextView) convertView.findViewById(R.id.activity_order_or_goods_list_number);
                viewHolder.activity_order_or_goods_list_msg = (TextView) convertView.findViewById(R.id.activity_order_or_goods_list_msg);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (list.get(position).getImage() != null) {
                ImageLoader.getInstance().displayImage(list.get(position).getImage(), viewHolder.activity_order_or_goods_list_pic);
            }
            viewHolder.activity_order_or_goods_list_name.setText(list.get(position).getName());
            viewHolder.activity_order_or_goods_list_price.setText(getResString(R.string.order_qian) + list.get(position).getPro_price());
            // A discount label is shown unless the value is null, the text "null" or 10, which on
            // the 10 scale means no discount.
            if (list.get(position).getDiscount() != null && !list.get(position).getDiscount().equals("null") && !list.get(position).getDiscount().equals("10")) {
                viewHolder.activity_order_or_goods_list_discount.setText(list.get(position).getDiscount() + getResString(R.string.order_zhe));
            } else {
                viewHolder.activity_order_or_goods_list_discount.setVisibility(View.GONE);
            }
            viewHolder.activity_order_or_goods_list_number.setText(getResString(R.string.order_cheng) + list.get(position).getPro_num());

            // The message link appears only for products with comments; tapping it opens
            // AlertDialogOrderMsg with that product's comment_arr.
            if (list.get(position).getComment_arr() != null && list.get(position).getComment_arr().size() > 0) {
                viewHolder.activity_order_or_goods_list_msg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.activity_order_or_goods_list_msg.setVisibility(View.GONE);
            }

            viewHolder.activity_order_or_goods_list_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialogOrderMsg mDialog = new AlertDialogOrderMsg(OrderForGoodsActivity.this, R.style.MyDialogForBlack, list.get(position).getComment_arr());
                    mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener() {
                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
                    mDialog.show();
                }
            });

            return convertView;
        }

        public class ViewHolder {
            private ImageView activity_order_or_goods_list_pic;
            private TextView activity_order_or_goods_list_name;
            private TextView activity_order_or_goods_list_price;
            private TextView activity_order_or_goods_list_discount;
            private TextView activity_order_or_goods_list_number;
            private TextView activity_order_or_goods_list_msg;

        }
    }

    /**
     * Handles the reload request posted by mBroadcastReceiver; message 0 is the only one acted on.
     */
    private Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Amounts that setData and calculatePostage accumulate or carry over are reset
                    // before refetching; without this totalPrice would double, since setData adds
                    // onto it. staus, psOrZt, canPay, the toggles and the pickup point are kept.
                    orderPayProductListVos.clear();
                    totalPrice = 0;//商品总价
                    postageMoney = "0";//邮费
                    postaagList = "";//快递选择
                    supllierPostageMoney = "0";//供货商邮费
                    points = 0;//积分抵现金
                    useCredit = 0;//使用小站币
                    credit = 0;//小站币抵现金额
                    getGetShopCartList();
                    break;
            }
        }
    };

    /**
     * Listens only for BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD and forwards it to mHandler2
     * instead of reloading directly.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //发送消息
            if (action.equals(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD)) {
                mHandler2.sendEmptyMessage(0);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 跳转
     */
    public void jump(String title, String url) {
        // Opens WebViewActivity with the given URL and title and NEED_REMOVE_TAIL set; used here
        // for payment result pages.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TAIL", true);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

    //动态注册广播
    public void  registerBoradcastReceiver(){
        // Called from initGui; the filter holds a single action, so only that broadcast reaches
        // mBroadcastReceiver.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD);
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
