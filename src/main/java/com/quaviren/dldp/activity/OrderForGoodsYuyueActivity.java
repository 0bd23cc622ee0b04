/*
 * Shows one existing order, fetched by its order number, and lets the user pick delivery or
 * self-pickup, coupons, store points and platform credit before paying or booking an online
 * reservation. initGui finds the views and registers the refresh receiver, and initAction wires
 * the taps; both must run before any handler touches a view. initData reads the intent extras and
 * calls getGetShopCartList, whose reply becomes orderPayVo and is drawn by setData. setData either
 * calls calculatePostage directly or first asks the server for postage through getOederPostage,
 * which ends in calculatePostage. Every later tap on delivery mode, coupons or deductions reruns
 * calculatePostage over the shared fields, and getOrderPaySave or getOrderReservationComplate
 * sends the final state.
 */
package com.quaviren.dldp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderPayLogisticListVo;
import com.quaviren.dldp.entity.OrderPayPayListVo;
import com.quaviren.dldp.entity.OrderPayProductListCommentArrVo;
import com.quaviren.dldp.entity.OrderPayProductListVo;
import com.quaviren.dldp.entity.OrderPayRewardListVo;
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
 * A single onClick serves every tap registered in initAction and tells the taps apart by view id,
 * so a new clickable view needs both a listener there and a branch in onClick.
 */
public class OrderForGoodsYuyueActivity extends BABaseActivity implements View.OnClickListener {
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private TextView activity_order_or_goods_switch_address;//切换地址
	private TextView activity_order_or_goods_change_address;//更改配送地址
	private TextView activity_order_or_goods_title;//店铺名称
	private ListView activity_order_or_goods_list;
	private TextView activity_order_or_goods_totalPrice;//店铺总价
	private TextView activity_order_or_goods_ps;//配送
	private TextView activity_order_or_goods_zt;//自提
	private TextView activity_order_or_goods_address;//收货地址
	/**
	 * Shows the reward_content of every reward joined with newlines, loaded as HTML text; the
	 * whole reward block is hidden when the order has no rewards.
	 */
	private WebView activity_order_or_goods_change_mjWebview;//购满赠
	private LinearLayout activity_order_or_goods_dpjf_lin;//店铺积分
	private ImageView activity_order_or_goods_dpjf;//店铺积分选择
	private LinearLayout activity_order_or_goods_xzb_lin;//平台积分
	private ImageView activity_order_or_goods_xzb;//平台积分选择
	/**
	 * Filled only from the comment_arr of the first product in the order, not from every product.
	 */
	private ListView lv_orderComment;
	private View activity_order_or_goods_mj_line_01;//购满赠布局线1
	private LinearLayout activity_order_or_goods_mj;//购满赠
	private View activity_order_or_goods_mj_line_02;//购满赠布局线2
	private View activity_order_or_goods_yhq_line_01;//优惠券布局线1
	/**
	 * Holds one row per coupon group, and each row has its own nested ListView of coupons (see
	 * MyCouponAdapter).
	 */
	private ListView activity_order_or_goods_yhq_listView;//优惠券
	private View activity_order_or_goods_yhq_line_02;//优惠券布局线2
	private TextView activity_order_or_goods_total_calculate;//合计
	private TextView activity_order_or_goods_total_result;//总额
	private LinearLayout activity_order_or_goods_dpjf_xzb_all;
	private LinearLayout activity_order_or_goods_dpjf_all;
	private TextView activity_order_or_goods_dpjf_text;
	private LinearLayout activity_order_or_goods_xzb_all;
	private TextView activity_order_or_goods_xzb_text;
	private TextView activity_order_or_goods_xzb_name;
	private EditText activity_order_or_goods_msg;//备注
	/**
	 * Filled from the order's pay_list; tapping an entry submits payment with that entry's type.
	 */
	private ListView activity_order_or_goods_pay_list;//付款方式
	private TextView activity_order_or_goods_pay_weixin;//微信支付
	private TextView activity_order_or_goods_pay_alipay;//支付宝支付
	private View webview_title_topView;

	/**
	 * Created once in initData; setData clears and refills it on each load, and the refresh
	 * handler clears it before refetching.
	 */
	private List<OrderPayProductListVo> orderPayProductListVos;
	/**
	 * Null until the first successful ORDER_PAY reply, while nearly every method here dereferences
	 * it, so handlers that touch it only work after setData has run.
	 */
	private OrderPayVo orderPayVo;
	/**
	 * Set only when an address is chosen in SwitchAddressDialog; when non-null it takes priority
	 * over orderPayVo's address when the change-address page is opened.
	 */
	private OrderPayUserAddressVo orderPayUserAddressVo;
	/**
	 * The chosen pickup point. psOrZt becomes 2 only after this is set, so the self-pickup payment
	 * branch and the reservation request can read its id.
	 */
	private OrderPaySelffetchListVo orderPaySelffetchListVo;

	/**
	 * Replaced in initData by the ORDER_NO extra and sent as the key for the order query, the
	 * postage query and payment.
	 */
	private String orderNo="";
	/**
	 * From the STATUS extra. Only "0" allows address, delivery-mode and pickup changes; "1" makes
	 * setData take postage from the stored order; the postage reply can also switch it to "1".
	 */
	private String staus;
	/**
	 * From the WEB extra; when it is "1", setData skips the postage request and calculates with
	 * the postage already held.
	 */
	private String web;

	/**
	 * Delivery mode: 1 sends shipping_method express and adds postage to the totals, 2 sends
	 * selffetch and totals without postage.
	 */
	private int psOrZt=1;
	/**
	 * Whether store points are deducted. Taps toggle it, and calculatePostage can force it off and
	 * make its row unclickable.
	 */
	private boolean checkDpji = true;
	/**
	 * Whether platform credit is deducted; it is toggled and forced off the same way as checkDpji.
	 */
	private boolean checkXzb = true;
	/**
	 * Payment taps go ahead only while this is true; the postage reply sets it to true on success
	 * and on unlisted error codes.
	 */
	private Boolean canPay = true;
	/**
	 * Its visibility gates the online reservation: onClick refuses while it is GONE, and choosing
	 * a pickup point for the first time makes it visible.
	 */
	private RelativeLayout rl_address;
	/**
	 * Made visible by calculatePostage when the server's order total is exactly "0.00", in place
	 * of the payment buttons.
	 */
	private TextView tv_yuyueOnline;

	/**
	 * The layout returned here must contain every id looked up in initGui.
	 */
	@Override
	protected int getContentLayout() {
		return R.layout.activity_order_for_goods_yuyue;
	}

	/**
	 * Uses the fields assigned in initGui, so it only works once initGui has run.
	 */
	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_order_or_goods_switch_address.setOnClickListener(this);
		activity_order_or_goods_change_address.setOnClickListener(this);
		activity_order_or_goods_dpjf_lin.setOnClickListener(this);
		activity_order_or_goods_xzb_lin.setOnClickListener(this);
		activity_order_or_goods_ps.setOnClickListener(this);
		activity_order_or_goods_zt.setOnClickListener(this);
		activity_order_or_goods_pay_weixin.setOnClickListener(this);
		activity_order_or_goods_pay_alipay.setOnClickListener(this);
		tv_yuyueOnline.setOnClickListener(this);
	}

	/**
	 * Reads the three extras this screen relies on and starts the order query; the screen has no
	 * order data until that reply arrives.
	 */
	@Override
	protected void initData() {
		orderNo=getIntent().getStringExtra("ORDER_NO");
		staus=getIntent().getStringExtra("STATUS");
		web=getIntent().getStringExtra("WEB");

		webview_title_text.setText(getResString(R.string.title_quanbushangpin));

		// Created before the request so setData can clear and fill it without a null check on a
		// first load.
		orderPayProductListVos=new ArrayList<OrderPayProductListVo>();

		// Asynchronous; setData runs later in the reply callback, not here.
		getGetShopCartList();
	}

	@Override
	protected void initGui() {
		webview_title_topView=findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin=(LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text=(TextView) findViewById(R.id.webview_title_text);
		activity_order_or_goods_switch_address=(TextView) findViewById(R.id.activity_order_or_goods_switch_address);
		activity_order_or_goods_change_address=(TextView) findViewById(R.id.activity_order_or_goods_change_address);
		activity_order_or_goods_title=(TextView) findViewById(R.id.activity_order_or_goods_title);
		activity_order_or_goods_list=(ListView) findViewById(R.id.activity_order_or_goods_list);
		activity_order_or_goods_totalPrice=(TextView) findViewById(R.id.activity_order_or_goods_totalPrice);
		activity_order_or_goods_ps=(TextView) findViewById(R.id.activity_order_or_goods_ps);
		activity_order_or_goods_zt=(TextView) findViewById(R.id.activity_order_or_goods_zt);
		activity_order_or_goods_address=(TextView) findViewById(R.id.activity_order_or_goods_address);
		activity_order_or_goods_change_mjWebview=(WebView) findViewById(R.id.activity_order_or_goods_change_mjWebview);
		activity_order_or_goods_dpjf_lin=(LinearLayout) findViewById(R.id.activity_order_or_goods_dpjf_lin);
		activity_order_or_goods_dpjf=(ImageView) findViewById(R.id.activity_order_or_goods_dpjf);
		activity_order_or_goods_xzb_lin=(LinearLayout) findViewById(R.id.activity_order_or_goods_xzb_lin);
		activity_order_or_goods_xzb=(ImageView) findViewById(R.id.activity_order_or_goods_xzb);
		activity_order_or_goods_mj_line_01=findViewById(R.id.activity_order_or_goods_mj_line_01);
		activity_order_or_goods_mj=(LinearLayout) findViewById(R.id.activity_order_or_goods_mj);
		activity_order_or_goods_mj_line_02=findViewById(R.id.activity_order_or_goods_mj_line_02);
		activity_order_or_goods_yhq_line_01=findViewById(R.id.activity_order_or_goods_yhq_line_01);
		activity_order_or_goods_yhq_listView=(ListView) findViewById(R.id.activity_order_or_goods_yhq_listView);
		activity_order_or_goods_yhq_line_02=findViewById(R.id.activity_order_or_goods_yhq_line_02);
		activity_order_or_goods_total_calculate=(TextView) findViewById(R.id.activity_order_or_goods_total_calculate);
		activity_order_or_goods_total_result=(TextView) findViewById(R.id.activity_order_or_goods_total_result);
		activity_order_or_goods_dpjf_xzb_all=(LinearLayout) findViewById(R.id.activity_order_or_goods_dpjf_xzb_all);
		activity_order_or_goods_dpjf_all=(LinearLayout) findViewById(R.id.activity_order_or_goods_dpjf_all);
		activity_order_or_goods_dpjf_text=(TextView) findViewById(R.id.activity_order_or_goods_dpjf_text);
		activity_order_or_goods_xzb_all=(LinearLayout) findViewById(R.id.activity_order_or_goods_xzb_all);
		activity_order_or_goods_xzb_text=(TextView) findViewById(R.id.activity_order_or_goods_xzb_text);
		activity_order_or_goods_xzb_name=(TextView) findViewById(R.id.activity_order_or_goods_xzb_name);
		activity_order_or_goods_msg=(EditText) findViewById(R.id.activity_order_or_goods_msg);
		activity_order_or_goods_pay_list=(ListView) findViewById(R.id.activity_order_or_goods_pay_list);
		activity_order_or_goods_pay_weixin=(TextView) findViewById(R.id.activity_order_or_goods_pay_weixin);
		activity_order_or_goods_pay_alipay=(TextView) findViewById(R.id.activity_order_or_goods_pay_alipay);
		tv_yuyueOnline=findViewById(R.id.tv_yuyueOnline);
		rl_address=findViewById(R.id.rl_address);
		lv_orderComment=findViewById(R.id.lv_orderComment);

		// Registration here is undone in onDestroy, so the receiver lives exactly as long as the
		// activity.
		registerBoradcastReceiver();
	}

	/**
	 * Books the order as an online reservation at the chosen pickup point, sending order_id, the
	 * pickup point's id as physical_id, and openid. onClick calls it only when rl_address is not
	 * GONE, and rl_address becomes visible in the same callback that sets orderPaySelffetchListVo,
	 * so that field is set by then.
	 */
	private void getOrderReservationComplate() {
		RequestParams reParams=APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_id",orderPayVo.getOrder().getOrder_id());
		reParams.addBodyParameter("physical_id",orderPaySelffetchListVo.getQuaviren_id());
		reParams.addBodyParameter("openid",Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_YUYUE_COMPLATE,reParams, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				OrderForGoodsYuyueActivity.this.showProgressDialog();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Util.LogShitou("在线预约", responseInfo.result);
				// The reply has to be a JSON object with a string err_code, since it is read
				// without a has() check.
				JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
				// err_code 30001 with err_dom 2 opens the shop page with err_msg as SHOP_ID;
				// err_dom 1 does nothing, and neither path leaves this screen.
				if (jsonObject.get("err_code").getAsString().equals("30001")) {
					if(jsonObject.get("err_dom").getAsString().equals("2")) {
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
					}
				}else if( jsonObject.get("err_code").getAsString().equals("0")){
					// toString on a JSON string keeps its surrounding quotes, so they are stripped
					// here; the element text "\"/a/b\"" becomes /a/b.
					String yuyueUrl=jsonObject.get("err_msg").toString().replace("\"","");
					Log.e("预约完成url",yuyueUrl);
					if(yuyueUrl.contains("http://")){
						jump("支付结果",yuyueUrl);
						// This screen is finished before BRDConstant.allOrderActivityBRD is called
						// with it, and the result page started by jump stays on top.
						finish();
						BRDConstant.allOrderActivityBRD(activity);
					}else{
						jump("支付结果",ServiceUrlManager.getServiceBaseUrl()+yuyueUrl);
						finish();
						BRDConstant.allOrderActivityBRD(activity);
					}
				}else{
					 // Uses toString, so a string err_msg is shown with its JSON quotes.
					 ToastTools.showShort(jsonObject.get("err_msg").toString());
				}
				// Reached after each branch of a parsed reply, so the progress dialog shown in
				// onStart is closed for every err_code.
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
			@Override
			public void onFailure(HttpException error, String message) {
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
		});
	}

	/**
	 * Handles the reply of ChangeAddressActivity started with request code 1. RESULT_OK and result
	 * code 1 are treated the same: the returned USER_ADDRESS_VO replaces orderPayVo's address and
	 * the address text is redrawn. The orderPayUserAddressVo field is not changed, so if an
	 * address was picked earlier in the switch dialog, the change-address page still opens with
	 * that one. requestCode is not checked.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RESULT_OK){
			Bundle extras = data.getExtras();
			OrderPayUserAddressVo orderPayUserAddressVo=(OrderPayUserAddressVo)extras.getSerializable("USER_ADDRESS_VO");
			orderPayVo.setUser_address(orderPayUserAddressVo);
			//更新地址显示
			activity_order_or_goods_address.setText(orderPayUserAddressVo.getName() + "  "
					+ orderPayUserAddressVo.getTel()+"\n"
					+ orderPayUserAddressVo.getProvince_txt() + "  "
					+ orderPayUserAddressVo.getCity_txt()+"  "
					+ orderPayUserAddressVo.getArea_txt()+"\n"
					+ orderPayUserAddressVo.getAddress());
		}else if(resultCode==1){
			Bundle extras = data.getExtras();
			OrderPayUserAddressVo orderPayUserAddressVo=(OrderPayUserAddressVo)extras.getSerializable("USER_ADDRESS_VO");
			orderPayVo.setUser_address(orderPayUserAddressVo);
			//更新地址显示
			activity_order_or_goods_address.setText(orderPayUserAddressVo.getName() + "  "
					+ orderPayUserAddressVo.getTel()+"\n"
					+ orderPayUserAddressVo.getProvince_txt() + "  "
					+ orderPayUserAddressVo.getCity_txt()+"  "
					+ orderPayUserAddressVo.getArea_txt()+"\n"
					+ orderPayUserAddressVo.getAddress());
		}
	}

	/**
	 * 获取订单查询
	 */
	private void getGetShopCartList(){
		// Posts order_no and openid to ORDER_PAY; the reply is tried first as OrderPayVo, then as
		// OrderPayVo2.
		RequestParams reParams=APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_no",orderNo);
		reParams.addBodyParameter("openid",Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY,reParams, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				OrderForGoodsYuyueActivity.this.showProgressDialog();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Util.LogShitou("订单查询", responseInfo.result);
				JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
				// err_code 30001 with err_dom 2 opens the shop page and leaves orderPayVo unset,
				// so the screen shows no order.
				if (jsonObject.get("err_code").getAsString().equals("30001")) {
					if(jsonObject.get("err_dom").getAsString().equals("2")) {
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
					}
				}else{
					// resolveEntity is given a tag, which it uses as the label for this parse, and
					// the first element of the returned list is the order.
					ResultManager<OrderPayVo> manager = new ResultManager<>();
					List<OrderPayVo> orderPayVos = manager.resolveEntity(OrderPayVo.class, responseInfo.result, "订单查询");
					// If the response does not parse as OrderPayVo, it is parsed again as
					// OrderPayVo2. That single coupon list is wrapped as one group, so the
					// list-of-groups shape the coupon code expects still holds. If neither shape
					// parses, the order is not shown.
					if (orderPayVos != null && orderPayVos.get(0) != null) {
						// setData redraws everything from this object and may start the postage
						// request.
						orderPayVo=orderPayVos.get(0);
						setData();
					} else {
						//按 OrderPayVo2 格式重新解析，再转换为 OrderPayVo
						ResultManager<OrderPayVo2> manager2 = new ResultManager<>();
						List<OrderPayVo2> orderPayVos2 = manager2.resolveEntity(OrderPayVo2.class, responseInfo.result, "订单查询");
						// The early return has to hide the progress dialog itself, because the
						// hide call after this block is not reached.
						if (orderPayVos2 == null || orderPayVos2.get(0) == null) {
							OrderForGoodsYuyueActivity.this.hideProgressDialog();
							return;
						}
						OrderPayVo2 orderPayVo2 = orderPayVos2.get(0);
						// The OrderPayVo2 reply carries one flat coupon list; wrapping it as group
						// 0 keeps setData, calculatePostage and MyCouponAdapter working on the
						// same list-of-groups shape.
						List<List<OrderPayUserCouponListVo>> list = new ArrayList<>();
						list.add(orderPayVo2.getUser_coupon_list());
						// Arguments are positional, so their order has to match the OrderPayVo
						// constructor exactly; a swapped pair of same-typed lists would compile
						// and fill the wrong fields.
						orderPayVo = new OrderPayVo(orderPayVo2.getProduct_list(),
								orderPayVo2.getLogistic_list(),
								orderPayVo2.getUser_address(),
								orderPayVo2.getUser_address_list(),
								orderPayVo2.getSelffetch_list(),
								orderPayVo2.getPoints_data(),
								orderPayVo2.getCredit_setting(),
								orderPayVo2.getReward_list(),
								list,
								orderPayVo2.getOrder_point(),
								orderPayVo2.getUser(),
								orderPayVo2.getStore(),
								orderPayVo2.getOrder(),
								orderPayVo2.getPay_list());
						setData();
					}
				}
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
			@Override
			public void onFailure(HttpException error, String message) {
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
		});
	}

	/**
	 * 获取订单运费
	 */
	private void getOederPostage(){
		// Asks ORDER_POSTAGE for the postage of this order at the current address and stores
		// postageMoney, postaagList and supllierPostageMoney. Every parsed reply, including error
		// codes, ends in calculatePostage.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_no", orderNo);
		// With no address, a toast is shown and the address page opened, but the request below is
		// still sent, only without address_id and province_id.
		if(orderPayVo.getUser_address()!=null){
			reParams.addBodyParameter("address_id", orderPayVo.getUser_address().getAddress_id());
			reParams.addBodyParameter("province_id", orderPayVo.getUser_address().getProvince());
		}else{
			ToastTools.showShort("请先添加收货地址");
			Intent intent=new Intent(this,ChangeAddressActivity.class);
			intent.putExtra("FROM_TYPE",1);
			startActivity(intent);
		}
		// These three are sent as empty strings.
		reParams.addBodyParameter("pay_type", "");
		reParams.addBodyParameter("send_other_type", "");
		reParams.addBodyParameter("send_other_number", "");
		reParams.addBodyParameter("openid",Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_POSTAGE, reParams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				OrderForGoodsYuyueActivity.this.showProgressDialog();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// A cheap substring test comes before parsing; a reply without the text err_code
				// skips parsing and goes straight to calculatePostage with the values already
				// held.
				if (responseInfo.result.contains("err_code")) {
					JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
					if (jsonObject.has("err_code")) {
						JsonElement errorCodeJsonElement = jsonObject.get("err_code");
						if (errorCodeJsonElement.getAsString().equals("0")) {
							if(jsonObject.has("err_msg")){
								// Stored as the element's JSON text; calculatePostage parses it
								// with Float.valueOf, so it has to be plain numeric text, such as
								// 8.00 from a JSON number.
								postageMoney=jsonObject.get("err_msg").toString();
							}
							if(jsonObject.has("err_dom")){
								// err_dom is turned back into text and parsed again as an object;
								// the keys postaage_list and supllier_postage are matched exactly
								// as spelled here.
								JsonObject jsonObject2 = new JsonParser().parse(jsonObject.get("err_dom").toString()).getAsJsonObject();
								if(jsonObject2.has("postaage_list")){
									// Kept as raw JSON text and sent back unchanged as
									// postage_list when paying by express.
									postaagList=jsonObject2.get("postaage_list").toString();
								}
								if(jsonObject2.has("supllier_postage")){
									// Used only in express mode, where it is added to the amount
									// that store points are figured on.
									supllierPostageMoney=jsonObject2.get("supllier_postage").toString();
								}
								OrderForGoodsYuyueActivity.this.canPay = true;
							}
						} else if (errorCodeJsonElement.getAsString().equals("1009")) {
							if(jsonObject.has("err_msg")){

							}
						} else if (errorCodeJsonElement.getAsString().equals("1000")) {
							if(jsonObject.has("err_msg")){

							}
						}else if (errorCodeJsonElement.getAsString().equals("30001")) {
							if(jsonObject.get("err_dom").getAsString().equals("2")) {
								Intent intent = new Intent(activity, ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
							}
						} else {
							// Any other code that carries err_msg sets staus to "1", which blocks
							// further delivery and address changes in onClick, and it still allows
							// payment.
							if(jsonObject.has("err_msg")){
								staus="1";
								OrderForGoodsYuyueActivity.this.canPay = true;
							}
						}
					}else{
						// This branch is reached only when the text err_code appears in the reply
						// but not as a top-level key.
						if(jsonObject.has("err_msg")){
							ToastTools.showShort(jsonObject.get("err_msg").toString());
						}
					}
				}
				// Runs after errors too, with postageMoney at its last value, "0" on a first load.
				calculatePostage();
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
			@Override
			public void onFailure(HttpException error, String message) {
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
		});
	}

	/**
	 * Each branch that changes delivery mode, address or deductions ends by updating the address
	 * text or calling calculatePostage, so the totals follow the new state.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.webview_title_leftLin){
			onBackPressed();
		}else if(v.getId()==R.id.activity_order_or_goods_switch_address){
			// Changes are allowed only when staus is "0"; any other status shows a toast instead.
			if(staus.equals("0")){
				// In express mode the switch opens the user's saved addresses; in pickup mode it
				// opens the pickup-point list.
				if(psOrZt==1){
					if(orderPayVo!=null){
						final SwitchAddressDialog mDialog =new SwitchAddressDialog(this,R.style.MyDialogForBlack,orderPayVo.getUser_address_list());
						mDialog.setOnResultListener(new SwitchAddressDialog.OnResultListener() {
							@Override
							public void Cancel() {
								mDialog.dismiss();
							}
							@Override
							public void ChooseItem(OrderPayUserAddressVo orderPayUserAddressVo) {
								mDialog.dismiss();
								// The address picked here is stored in orderPayUserAddressVo and
								// in orderPayVo. The change-address page prefers it (see below),
								// and payment and postage read orderPayVo.getUser_address().
								OrderForGoodsYuyueActivity.this.orderPayUserAddressVo=orderPayUserAddressVo;
								// Written into orderPayVo because payment and the postage request
								// read the address from there, not from the field.
								orderPayVo.setUser_address(orderPayUserAddressVo);
								activity_order_or_goods_address.setText(orderPayUserAddressVo.getName() + "  "
										+ orderPayUserAddressVo.getTel()+"\n"
										+ orderPayUserAddressVo.getProvince_txt() + "  "
										+ orderPayUserAddressVo.getCity_txt()+"  "
										+ orderPayUserAddressVo.getArea_txt()+"\n"
										+ orderPayUserAddressVo.getAddress());
							}
						});
						// The window animation is set before show so the dialog opens with it.
						Window dialogWindow = mDialog.getWindow();
						dialogWindow.setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					}
				}else if(psOrZt==2){
					final AlertDialogOrderSelffetchType mDialog =new AlertDialogOrderSelffetchType(this,R.style.MyDialogForBlack,orderPayVo.getSelffetch_list());
					mDialog.setOnResultListener(new AlertDialogOrderSelffetchType.OnResultListener() {
						@Override
						public void Cancel() {
							mDialog.dismiss();
						}
						@Override
						public void ChooseItem(OrderPaySelffetchListVo orderPaySelffetchListVo) {
							mDialog.dismiss();
							// Changing pickup points only redraws the address; no recalculation
							// runs, since pickup totals do not depend on which point is chosen.
							OrderForGoodsYuyueActivity.this.orderPaySelffetchListVo=orderPaySelffetchListVo;
							activity_order_or_goods_address.setText(orderPaySelffetchListVo.getName() + "  "
									+ orderPaySelffetchListVo.getTel()+"\n"
									+ orderPaySelffetchListVo.getProvince_txt() + "  "
									+ orderPaySelffetchListVo.getCity_txt()+"  "
									+ orderPaySelffetchListVo.getCounty_txt()+"\n"
									+ orderPaySelffetchListVo.getAddress());
						}
					});
					Window dialogWindow = mDialog.getWindow();
					dialogWindow.setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
					mDialog.show();
				}
			}else{
				ToastTools.showShort("待付款订单不允许修改");
			}
		}else if(v.getId()==R.id.activity_order_or_goods_change_address){
			// Opened with request code 1 so the chosen address comes back through
			// onActivityResult.
			if(staus.equals("0")){
				Intent intent=new Intent(this,ChangeAddressActivity.class);
				intent.putExtra("FROM_TYPE",1);
				if(orderPayUserAddressVo!=null){
					intent.putExtra("ADDRESS_VO",orderPayUserAddressVo);
				}else{
					intent.putExtra("ADDRESS_VO",orderPayVo.getUser_address());
				}
				startActivityForResult(intent, 1);
			}else{
				ToastTools.showShort("待付款订单不允许修改");
			}
		}else if(v.getId()==R.id.activity_order_or_goods_dpjf_lin){
			// Flips store-point deduction and recalculates; calculatePostage may switch it
			// straight back off when self coupons already cover the order.
			if(checkDpji){
				checkDpji=false;
				activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_w);
			}else{
				checkDpji=true;
				activity_order_or_goods_dpjf.setImageResource(R.drawable.order_zfx_c);
			}
			calculatePostage();
		}else if(v.getId()==R.id.activity_order_or_goods_xzb_lin){
			// Same toggle for platform credit, which calculatePostage can also force off when the
			// balance is short.
			if(checkXzb){
				checkXzb=false;
				activity_order_or_goods_xzb.setImageResource(R.drawable.order_zfx_w);
			}else{
				checkXzb=true;
				activity_order_or_goods_xzb.setImageResource(R.drawable.order_zfx_c);
			}
			calculatePostage();
		}else if(v.getId()==R.id.activity_order_or_goods_ps){
			if(staus.equals("0")){
				// Acts only when switching back from pickup; tapping while already in express mode
				// does nothing.
				if(psOrZt==2){
					psOrZt=1;
					activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
					activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
					activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
					activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
					activity_order_or_goods_change_address.setVisibility(View.VISIBLE);
					// Uses orderPayVo's address, so it expects the order to have one.
					activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName() + "  "
							+ orderPayVo.getUser_address().getTel()+"\n"
							+ orderPayVo.getUser_address().getProvince_txt() + "  "
							+ orderPayVo.getUser_address().getCity_txt()+"  "
							+ orderPayVo.getUser_address().getArea_txt()+"\n"
							+ orderPayVo.getUser_address().getAddress());
					// Recalculates because express totals add postage and supplier postage that
					// pickup totals leave out.
					calculatePostage();
				}
			}else{
				ToastTools.showShort("待付款订单不允许修改");
			}
		}else if(v.getId()==R.id.activity_order_or_goods_zt){
			if(staus.equals("0")){
				if(psOrZt==1){
					// The first switch to pickup requires choosing a point: mode and styles change
					// only in ChooseItem, so cancelling leaves the order in express mode.
					if(orderPaySelffetchListVo==null){
						final AlertDialogOrderSelffetchType mDialog =new AlertDialogOrderSelffetchType(this,R.style.MyDialogForBlack,orderPayVo.getSelffetch_list());
						mDialog.setOnResultListener(new AlertDialogOrderSelffetchType.OnResultListener() {
							@Override
							public void Cancel() {
								mDialog.dismiss();
							}
							@Override
							public void ChooseItem(OrderPaySelffetchListVo orderPaySelffetchListVo) {
								mDialog.dismiss();
								// Making this visible is what later allows tv_yuyueOnline to send
								// the reservation.
								rl_address.setVisibility(View.VISIBLE);
								psOrZt=2;
								activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
								activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
								activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
								activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
								activity_order_or_goods_change_address.setVisibility(View.INVISIBLE);
								OrderForGoodsYuyueActivity.this.orderPaySelffetchListVo=orderPaySelffetchListVo;
								activity_order_or_goods_address.setText(orderPaySelffetchListVo.getName() + "  "
										+ orderPaySelffetchListVo.getTel()+"\n"
										+ orderPaySelffetchListVo.getProvince_txt() + "  "
										+ orderPaySelffetchListVo.getCity_txt()+"  "
										+ orderPaySelffetchListVo.getCounty_txt()+"\n"
										+ orderPaySelffetchListVo.getAddress());
								calculatePostage();
							}
						});
						Window dialogWindow = mDialog.getWindow();
						dialogWindow.setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					}else{
						// Later switches reuse the point chosen before and skip the dialog;
						// rl_address is already visible from that first choice.
						psOrZt=2;
						activity_order_or_goods_ps.setBackground(getResources().getDrawable(R.drawable.circle_gray_hollow_bg));
						activity_order_or_goods_ps.setTextColor(getResources().getColor(R.color.main_buttom_line_color_shop));
						activity_order_or_goods_zt.setBackground(getResources().getDrawable(R.drawable.circle_yellow_hollow_bg));
						activity_order_or_goods_zt.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
						activity_order_or_goods_change_address.setVisibility(View.INVISIBLE);
						activity_order_or_goods_address.setText(orderPaySelffetchListVo.getName() + "  "
								+ orderPaySelffetchListVo.getTel()+"\n"
								+ orderPaySelffetchListVo.getProvince_txt() + "  "
								+ orderPaySelffetchListVo.getCity_txt()+"  "
								+ orderPaySelffetchListVo.getCounty_txt()+"\n"
								+ orderPaySelffetchListVo.getAddress());
						calculatePostage();
					}
				}
			}else{
				ToastTools.showShort("待付款订单不允许修改");
			}
		}else if(v.getId()==R.id.activity_order_or_goods_pay_weixin){
			// Both fixed payment buttons go through getOrderPaySave, gated by canPay, the same as
			// the pay_list entries.
			if(canPay){
				getOrderPaySave("weixin");
			}
		}else if(v.getId()==R.id.activity_order_or_goods_pay_alipay){
			if(canPay){
				getOrderPaySave("alipay");
			}
		}else if(v.getId()==R.id.tv_yuyueOnline){
			// Refuses the reservation until a pickup point has been chosen, which is what makes
			// rl_address visible.
			if(rl_address.getVisibility()==View.GONE){
				ToastTools.showShort("请选择一个线下门店");
			}else {
				getOrderReservationComplate();
			}
		}
	}

	/**
	 * 设置订单显示
	 */
	private void setData(){
		// Reads product 0 directly, so it expects product_list to be non-null and non-empty.
		if(orderPayVo.getProduct_list().get(0).getComment_arr()!=null&&orderPayVo.getProduct_list().get(0).getComment_arr().size()>0){
			lv_orderComment.setAdapter(new MyMsgAdapter(activity,orderPayVo.getProduct_list().get(0).getComment_arr()));
			ListviewHelper.getTotalHeightofListView(lv_orderComment);
		}


		activity_order_or_goods_title.setText(getResString(R.string.order_dianpu)+orderPayVo.getStore().getName());

		// The adapter built below copies and filters this list, so the refill here has to come
		// before it.
		if(orderPayProductListVos!=null){
			orderPayProductListVos.clear();
		}
		if(orderPayVo.getProduct_list()!=null&&orderPayVo.getProduct_list().size()>0){
			orderPayProductListVos.addAll(orderPayVo.getProduct_list());
			activity_order_or_goods_list.setAdapter(new MyProductAdapter(this,orderPayProductListVos));
			ListviewHelper.getTotalHeightofListView(activity_order_or_goods_list);
		}
		for(int i=0;i<orderPayVo.getProduct_list().size();i++){
			float totalPrice=this.totalPrice;
			float proPrice=Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_price());
			this.totalPrice=totalPrice+proPrice*Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_num());
		}
		activity_order_or_goods_totalPrice.setText(getResString(R.string.order_qian)+Util.formatMoney(String.valueOf(this.totalPrice)));

		// Only a selffetch logistic entry reveals the pickup option; the express branch has no
		// effect.
		for(int i=0;i<orderPayVo.getLogistic_list().size();i++){
			if(orderPayVo.getLogistic_list().get(i).getType().equals("express")){

			}
			if(orderPayVo.getLogistic_list().get(i).getType().equals("selffetch")){
				activity_order_or_goods_zt.setVisibility(View.VISIBLE);
			}
		}
		// Without province_txt only name and phone are shown; with no address at all the text
		// keeps its layout default.
		if(orderPayVo.getUser_address()!=null){
			if(orderPayVo.getUser_address().getProvince_txt()!=null){
				activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName() + "  "
						+ orderPayVo.getUser_address().getTel()+"\n"
						+ orderPayVo.getUser_address().getProvince_txt() + "  "
						+ orderPayVo.getUser_address().getCity_txt()+"  "
						+ orderPayVo.getUser_address().getArea_txt()+"\n"
						+ orderPayVo.getUser_address().getAddress());
			}else{
				activity_order_or_goods_address.setText(orderPayVo.getUser_address().getName()+"  "+orderPayVo.getUser_address().getTel());
			}
		}

		// Joins every reward_content with a newline between entries and none after the last:
		// contents A and B become "A\nB".
		if(orderPayVo.getReward_list()!=null&&orderPayVo.getReward_list().size()>0){
			String mjStr="";
			for(int i=0;i<orderPayVo.getReward_list().size();i++){
				if(i==orderPayVo.getReward_list().size()-1){
					mjStr=mjStr+orderPayVo.getReward_list().get(i).getReward_content();
				}else{
					mjStr=mjStr+ orderPayVo.getReward_list().get(i).getReward_content()+"\n";
				}
			}
			activity_order_or_goods_change_mjWebview.loadDataWithBaseURL(null,mjStr, "text/html", "utf-8", null);

		}else{
			activity_order_or_goods_mj_line_01.setVisibility(View.GONE);
			activity_order_or_goods_mj.setVisibility(View.GONE);
			activity_order_or_goods_mj_line_02.setVisibility(View.GONE);
		}

		// Each group gets a placeholder at index 0 built from the values given here, and index 1,
		// the first real coupon, is preselected. A group that was empty gets only the placeholder,
		// with nothing chosen. getOrderPaySave skips index 0 when collecting coupon ids.
		if(orderPayVo.getUser_coupon_list()!=null&&orderPayVo.getUser_coupon_list().size()>0){
			for(int i=0;i<orderPayVo.getUser_coupon_list().size();i++){
				orderPayVo.getUser_coupon_list().get(i).add(0,new OrderPayUserCouponListVo("不使用", "0", "false",false));
				for(int j=0;j<orderPayVo.getUser_coupon_list().get(i).size();j++){
					if(j==1){
						orderPayVo.getUser_coupon_list().get(i).get(j).setChoose(true);
					}else{
						orderPayVo.getUser_coupon_list().get(i).get(j).setChoose(false);
					}
				}
			}
			activity_order_or_goods_yhq_listView.setAdapter(new MyCouponAdapter(this, orderPayVo.getUser_coupon_list()));
			ListviewHelper.getTotalHeightofListView(activity_order_or_goods_yhq_listView);
		}else{
			activity_order_or_goods_yhq_line_01.setVisibility(View.GONE);
			activity_order_or_goods_yhq_listView.setVisibility(View.GONE);
			activity_order_or_goods_yhq_line_02.setVisibility(View.GONE);
		}

		// Reads credit_setting without a null check, so the order has to include it.
		activity_order_or_goods_xzb_name.setText(orderPayVo.getCredit_setting().getPlatform_credit_name());


		// Status "0" either recalculates at once (WEB is "1") or fetches postage first; status "1"
		// takes postage from the stored order; any other status leaves the totals undrawn.
		if(staus.equals("0")){
			if("1".equals(web)){
				calculatePostage();
			}else{
				getOederPostage();
			}

		}else if(staus.equals("1")){
			postageMoney=orderPayVo.getOrder().getPostage();
			calculatePostage();
		}
		// Without a pay_list, only the fixed WeChat and Alipay buttons are available.
		if(orderPayVo.getPay_list()!=null){
			MyPayListAdapter myPayListAdapter=new MyPayListAdapter(activity,orderPayVo.getPay_list());
			activity_order_or_goods_pay_list.setAdapter(myPayListAdapter);
			ListviewHelper.getTotalHeightofListView(activity_order_or_goods_pay_list);
		}
	}

	/**
	 * Recomputes every deduction from the current fields and redraws the breakdown. It reads
	 * psOrZt, checkDpji, checkXzb, totalPrice and postageMoney, writes points, credit and
	 * useCredit for getOrderPaySave, and may switch either deduction off. The total line shows the
	 * server's order total, not the sum figured here.
	 */
	private void calculatePostage(){
		float rewardTotal = 0;
		float rewardTotalForIntg = 0;
		// rewardTotal sums the money of every reward, and rewardTotalForIntg only those whose
		// is_self is "true"; only the latter affects the points base.
		for (int i = 0; orderPayVo.getReward_list() != null && i < orderPayVo.getReward_list().size(); i++) {
			rewardTotal = rewardTotal + Float.parseFloat(orderPayVo.getReward_list().get(i).getMoney());
			if (orderPayVo.getReward_list().get(i).getIs_self() != null && orderPayVo.getReward_list().get(i).getIs_self().equals("true")) {
				rewardTotalForIntg = rewardTotalForIntg + Float.parseFloat(orderPayVo.getReward_list().get(i).getMoney());
			}
		}
		// Each sum is passed through Util.formatMoney and parsed back, so later arithmetic uses
		// the same formatted value that is displayed.
		rewardTotal = Float.parseFloat(Util.formatMoney(String.valueOf(rewardTotal)));
		rewardTotalForIntg = Float.parseFloat(Util.formatMoney(String.valueOf(rewardTotalForIntg)));

		float couponTotal = 0;
		float couponTotalForIntg = 0;
		// Counts the chosen entry of each group, the index 0 placeholder included when chosen. It
		// expects every chosen entry to have numeric face money and a non-null is_self.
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

		// When self coupons exceed goods plus postage, both deductions are unchecked, their rows
		// made unclickable and points zeroed: a 50 coupon on 30 of goods plus 5 postage trips
		// this.
		if (couponTotalForIntg > totalPrice + Float.valueOf(postageMoney)) {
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
			// Clickability comes back here, but the check flags stay off until the user taps them
			// again.
			activity_order_or_goods_dpjf_lin.setClickable(true);
			activity_order_or_goods_xzb_lin.setClickable(true);
		}

		float diacountTotal = 0;
		float diacountTotalForIntg = 0;
		// Discount is on a scale of ten: only values strictly between 0 and 10 count, and the
		// saving is (10 - d) x line / 10. Price 20, quantity 2 and discount 8 give 40 x 2 / 10 =
		// 8.
		for (int i = 0; i < orderPayVo.getProduct_list().size(); i++) {
			if (orderPayVo.getProduct_list().get(i).getDiscount() != null && Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount()) > 0 && Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount()) < 10) {
				float lineTotal = Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_price()) * Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_num());
				diacountTotal = diacountTotal + ((10 - Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount())) * lineTotal / 10);
				if (orderPayVo.getProduct_list().get(i).getIs_self().equals("true")) {
					float lineTotalForIntg = Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_price()) * Float.parseFloat(orderPayVo.getProduct_list().get(i).getPro_num());
					diacountTotalForIntg = diacountTotalForIntg + ((10 - Float.parseFloat(orderPayVo.getProduct_list().get(i).getDiscount())) * lineTotalForIntg / 10);
				}
			}
		}
		diacountTotal = Float.parseFloat(Util.formatMoney(String.valueOf(diacountTotal)));
		diacountTotalForIntg = Float.parseFloat(Util.formatMoney(String.valueOf(diacountTotalForIntg)));
		//计算积分的总金额
		float totalCalculateForIntg = 0;
		if (orderPayVo.getPoints_data() != null) {
			if (psOrZt == 1) {
				// The points base adds supplier postage only in express mode and only when it is
				// neither null nor the text "null".
				if (totalPrice > 0 && supllierPostageMoney != null && !supllierPostageMoney.equals("null")) {
					totalCalculateForIntg = Float.valueOf(totalPrice) + Float.valueOf(supllierPostageMoney) - rewardTotalForIntg - couponTotalForIntg - diacountTotalForIntg;
				} else {
					totalCalculateForIntg = Float.valueOf(totalPrice) - rewardTotalForIntg - couponTotalForIntg - diacountTotalForIntg;
				}
			} else if (psOrZt == 2) {
				// In pickup mode with a zero totalPrice, the base stays 0 and no percentage cap
				// applies.
				if (totalPrice > 0) {
					totalCalculateForIntg = Float.valueOf(totalPrice) - rewardTotalForIntg - couponTotalForIntg - diacountTotalForIntg;
				}
			}
			float points02 = 0;
			float points03 = 0;
			// points01 is point divided by price, points02 the percent of the base when is_percent
			// is "1", and points03 offset_limit when is_limit is "1".
			float points01=Float.parseFloat(orderPayVo.getPoints_data().getPoint())/Float.parseFloat(orderPayVo.getPoints_data().getPrice());
			if (orderPayVo.getPoints_data().getIs_percent().equals("1")) {
				points02 = Float.parseFloat(orderPayVo.getPoints_data().getPercent()) * totalCalculateForIntg / 100;
			}
			if (orderPayVo.getPoints_data().getIs_limit().equals("1")) {
				points03 = Float.parseFloat(orderPayVo.getPoints_data().getOffset_limit());
			}
			// points is a field and is not zeroed here, so with neither a percent cap nor a limit
			// above 0.01 it keeps its last value. Trace: point 100 and price 10 give points01 =
			// 10; percent 20 on a base of 100 gives points02 = 20; limit 15. That makes points 10,
			// it stays 10 since 10 is not above 15, and it ends at 10.
			if (points02 > 0.01) {
				if (points01 < points02) {
					points = points01;
				} else {
					points = points02;
				}
			}
			if (points03 > 0.01) {
				if (points > points03) {
					points = points03;
				} else {
					points = points01;
				}
			}
			points = Float.parseFloat(Util.formatMoney(String.valueOf(points)));
			// A value above the limit is cut to the limit, otherwise one above the percent cap is
			// cut to that cap; either way it is capped again at goods plus postage.
			if (points03 > 0.01 && points > points03) {
				points = points03;
				if (points > totalPrice + Float.valueOf(postageMoney)) {
					points = totalPrice + Float.valueOf(postageMoney);
				}
			} else if (points > points02) {
				points = points02;
				if (points > totalPrice + Float.valueOf(postageMoney)) {
					points = totalPrice + Float.valueOf(postageMoney);
				}
			}
			// The point count shown is points times price: 10 money at a price of 10 reads as 100
			// points.
			activity_order_or_goods_dpjf_text.setText("您可以使用 " + Util.formatMoney(String.valueOf(points * Float.parseFloat(orderPayVo.getPoints_data().getPrice()))) + " 积分，抵 " + Util.formatMoney(String.valueOf(points)) + " 元");

		} else {
			// Without points_data the store-point row is hidden and points keeps its last value, 0
			// on a first load.
			activity_order_or_goods_dpjf_all.setVisibility(View.GONE);
		}

		// credit is the amount still due after rewards, coupons, discounts and, when store points
		// are on, the points; postage is added only in express mode.
		if (checkDpji) {
			//更新合计
			if (psOrZt == 1) {
				credit = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal - points;
			} else if (psOrZt == 2) {
				credit = Float.valueOf(totalPrice) - rewardTotal - couponTotal - diacountTotal - points;
			}
		} else {
			if (psOrZt == 1) {
				credit = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal;
			} else if (psOrZt == 2) {
				credit = Float.valueOf(totalPrice) - rewardTotal - couponTotal - diacountTotal;
			}
		}
		// Floored at 0, so deductions larger than the order never produce a negative
		// platform-credit figure.
		if (credit < 0) {
			credit = 0;
		}
		if (orderPayVo.getUser().getPoint_balance() != null) {
			if ("1".equals(orderPayVo.getCredit_setting().getPlatform_credit_open())) {
				// When balance / use_value covers credit, useCredit = credit x use_value: balance
				// 500, use_value 100 and credit 3 give 5 >= 3, so useCredit is 300.
				if (Float.parseFloat(orderPayVo.getUser().getPoint_balance()) / Float.parseFloat(orderPayVo.getCredit_setting().getPlatform_credit_use_value()) >= credit) {
					useCredit = credit * Float.parseFloat(orderPayVo.getCredit_setting().getPlatform_credit_use_value());
					activity_order_or_goods_xzb_text.setText("您使用" + Util.formatMoney(String.valueOf(useCredit)) + "，抵现¥" + Util.formatMoney(String.valueOf(credit)) + "\n（您有" + Util.formatMoney(String.valueOf(orderPayVo.getUser().getPoint_balance())) + "，可用" + Util.formatMoney(String.valueOf(useCredit)) + "个）");
				} else if (Float.parseFloat(orderPayVo.getUser().getPoint_balance()) > 0) {
					// With a positive balance that falls short, the text shows useCredit from the
					// last run, credit is zeroed and platform credit is switched off and made
					// unclickable.
					activity_order_or_goods_xzb_text.setText("您使用" + Util.formatMoney(String.valueOf(useCredit)) + "，抵现¥" + Util.formatMoney(String.valueOf(useCredit)) + "\n（您有" + Util.formatMoney(String.valueOf(orderPayVo.getUser().getPoint_balance())) + "，可用" + Util.formatMoney(String.valueOf(useCredit)) + "个）");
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
			} else {
				activity_order_or_goods_xzb_all.setVisibility(View.GONE);
			}
		} else {
			activity_order_or_goods_xzb_all.setVisibility(View.GONE);
		}

		// The shared container is hidden only when both the store-point and platform-credit rows
		// are gone.
		if (activity_order_or_goods_dpjf_all.getVisibility() == View.GONE && activity_order_or_goods_xzb_all.getVisibility() == View.GONE) {
			activity_order_or_goods_dpjf_xzb_all.setVisibility(View.GONE);
		}

		//计算合计
		String totalCalculateStr = "";
		float totalCalculate = 0;
		//判断配送方式
		if (psOrZt == 1) {
			totalCalculateStr = Util.formatMoney(String.valueOf(totalPrice)) + " + ¥" + Util.formatMoney(String.valueOf(postageMoney)) + "运费";
			totalCalculate = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal;

			if (rewardTotal > 0) {
				totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(rewardTotal));
			}

			if (couponTotal > 0) {
				totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(couponTotal))+"优惠券";
			}

			if (diacountTotal > 0) {
				totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(diacountTotal))+"元折扣";
			}
		} else if (psOrZt == 2) {
			totalCalculateStr = Util.formatMoney(String.valueOf(totalPrice)) + " + ¥" + Util.formatMoney(String.valueOf(postageMoney))+"运费";
			totalCalculate = Float.valueOf(totalPrice) + Float.valueOf(postageMoney) - rewardTotal - couponTotal - diacountTotal;

			if (rewardTotal > 0) {
				totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(rewardTotal));
			}

			if (couponTotal > 0) {
				totalCalculate = Float.valueOf(totalPrice) + Float.valueOf(0) - rewardTotal - couponTotal - diacountTotal;
			}

			if (diacountTotal > 0) {
				totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(diacountTotal))+"元折扣";
			}

		}

		// Points and platform credit are subtracted only while their flags are on and the amounts
		// are positive.
		if (checkDpji && points > 0) {
			totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(points))+"元积分抵扣";
			totalCalculate = totalCalculate - points;
		}

		if (checkXzb && useCredit > 0) {
			totalCalculateStr = totalCalculateStr + " - ¥" + Util.formatMoney(String.valueOf(useCredit))+orderPayVo.getCredit_setting().getPlatform_credit_name();
			totalCalculate = totalCalculate - useCredit;
		}

		activity_order_or_goods_total_calculate.setText(totalCalculateStr);
		activity_order_or_goods_total_result.setText("预约定金：¥" + orderPayVo.getOrder().getTotal());

		// The match is on the exact text "0.00": then every payment option is hidden and the
		// reservation button is shown.
		if("0.00".equals(orderPayVo.getOrder().getTotal())){
			activity_order_or_goods_pay_list.setVisibility(View.GONE);
			activity_order_or_goods_pay_weixin.setVisibility(View.GONE);
			activity_order_or_goods_pay_alipay.setVisibility(View.GONE);
			tv_yuyueOnline.setVisibility(View.VISIBLE);
		}

	}
	/**
	 * Gets added to in setData and is reset only by the refresh handler.
	 */
	float totalPrice=0;//产品总价格
	/**
	 * JSON text from the postage reply or the stored order's postage; it is parsed with
	 * Float.valueOf wherever it is added.
	 */
	String postageMoney="0";//邮费
	/**
	 * Raw JSON from the postage reply, sent back as postage_list for express payment.
	 */
	String postaagList="";
	String supllierPostageMoney="0";
	/**
	 * Store-point deduction in money; getOrderPaySave multiplies it by the points price to send
	 * the point count.
	 */
	float points=0;//购物积分
	/**
	 * Platform credit in its own units, credit x use_value.
	 */
	float useCredit=0;//使用平台积分
	/**
	 * The money value matched by useCredit, sent as platform_point_money.
	 */
	float credit=0;
	/**
	 * 提交订单支付
	 */
	private void getOrderPaySave(final String payType){
		// Collects the order's current choices and posts them to ORDER_PAY_SAVE, then hands the
		// reply to the payment flow named by payType. Express payment needs an address and returns
		// early without one; pickup payment reads orderPaySelffetchListVo, which is set whenever
		// psOrZt is 2.
		RequestParams reParams=APPRestClient.getRequestParams();
		// The key here is orderNo, while the order and postage queries send order_no.
		reParams.addBodyParameter("orderNo",orderNo);
		if(psOrZt==1){
			reParams.addBodyParameter("shipping_method","express");
			if(orderPayVo.getUser_address()!=null){
				reParams.addBodyParameter("address_id",orderPayVo.getUser_address().getAddress_id());
			}else{
				ToastTools.showShort("请先添加收货地址");
				Intent intent=new Intent(this,ChangeAddressActivity.class);
				intent.putExtra("FROM_TYPE",1);
				startActivity(intent);
				return;
			}
			reParams.addBodyParameter("postage_list",postaagList);
		}else if(psOrZt==2){
			reParams.addBodyParameter("shipping_method","selffetch");
			reParams.addBodyParameter("selffetch_id", orderPaySelffetchListVo.getQuaviren_id());
			reParams.addBodyParameter("selffetch_name", orderPaySelffetchListVo.getName());
			reParams.addBodyParameter("selffetch_phone", orderPaySelffetchListVo.getTel());
			// Self-pickup date and time are read from the user address, and are sent only when
			// it is present.
			if(orderPayVo.getUser_address()!=null){
				reParams.addBodyParameter("selffetch_date", orderPayVo.getUser_address().getDate());
				reParams.addBodyParameter("selffetch_time", orderPayVo.getUser_address().getTime());
			}
		}
		reParams.addBodyParameter("msg",activity_order_or_goods_msg.getText().toString());
		// Index 0 of each group is the placeholder and is skipped; chosen ids are sent as
		// user_coupon_id[0], user_coupon_id[1] and so on in the order found.
		List<String> couponId=new ArrayList<String>();
		for(int i=0;orderPayVo.getUser_coupon_list()!=null&&i<orderPayVo.getUser_coupon_list().size();i++){
			for(int j=0;j<orderPayVo.getUser_coupon_list().get(i).size();j++){
				if(j!=0){
					if(orderPayVo.getUser_coupon_list().get(i).get(j).isChoose()){
						couponId.add(orderPayVo.getUser_coupon_list().get(i).get(j).getCoupon_id());
					}
				}
			}
		}
		for(int i=0;i<couponId.size();i++){
			reParams.addBodyParameter("user_coupon_id["+i+"]",couponId.get(i));
		}
		// Only these five type strings are passed on, spelled exactly as here; any other type
		// sends no payType.
		if(payType.equals("weixin")){
			reParams.addBodyParameter("payType","weixin");
		}else if(payType.equals("alipay")){
			reParams.addBodyParameter("payType","alipay");
		}else if (payType.equals("offline")) {
			reParams.addBodyParameter("payType", "offline");
		}else if (payType.equals("ponit")) {
			reParams.addBodyParameter("payType", "ponit");
		}else if(payType.equals("test")){
			reParams.addBodyParameter("payType", "test");
		}
		reParams.addBodyParameter("send_other_number",orderPayVo.getOrder().getSend_other_number());
		reParams.addBodyParameter("send_other_per_number",orderPayVo.getOrder().getSend_other_per_number());
		reParams.addBodyParameter("send_other_hour",orderPayVo.getOrder().getSend_other_hour());
		reParams.addBodyParameter("send_other_comment",orderPayVo.getOrder().getSend_other_comment());
		reParams.addBodyParameter("send_other_type",orderPayVo.getOrder().getSend_other_type());
		if(orderPayVo.getPoints_data()!=null){
			// Sent whenever points_data exists, even with store points switched off; point_money
			// below is sent only when they are on.
			reParams.addBodyParameter("point",String.valueOf(points*Float.parseFloat(orderPayVo.getPoints_data().getPrice())));
		}
		if(checkDpji){
			reParams.addBodyParameter("point_money",String.valueOf(points));
		}
		// Both platform-credit values are sent only while the deduction is on.
		if(checkXzb){
			reParams.addBodyParameter("platform_point",String.valueOf(useCredit));
			reParams.addBodyParameter("platform_point_money",String.valueOf(credit));
		}
		reParams.addBodyParameter("peerpay_content", orderPayVo.getOrder().getPeerpay_content());
		reParams.addBodyParameter("peerpay_type", orderPayVo.getOrder().getPeerpay_type());
		reParams.addBodyParameter("openid",Constant.openid);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_PAY_SAVE,reParams, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				OrderForGoodsYuyueActivity.this.showProgressDialog();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e("点击支付",responseInfo.result);
				// The reply is parsed as JSON for WeChat and Alipay without the substring check
				// used by the test and offline paths.
				if(payType.equals("weixin")){
					JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
					if (jsonObject.get("err_code").getAsString().equals("30001")) {
						if(jsonObject.get("err_dom").getAsString().equals("2")) {
							Intent intent = new Intent(activity, ShopDetailsActivity.class);
							intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
							startActivity(intent);
						} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
						}
					}else{
						ResultManager<PayForWeixinVo> manager = new ResultManager<>();
						List<PayForWeixinVo> payForWeixinVos = manager.resolveEntity(PayForWeixinVo.class,responseInfo.result,"订单支付_微信支付");
						if(payForWeixinVos!=null&&payForWeixinVos.get(0)!=null){
							// The return URL is stored in Constant before WXPay starts, so code
							// outside this activity can read it after payment.
							Constant.payReturnUrl=payForWeixinVos.get(0).getReturn_url();
							WXPay wxPay=new WXPay(activity);
							wxPay.weiXinPay(payForWeixinVos.get(0).getTotal_fee(),payForWeixinVos.get(0).getOut_trade_no(),payForWeixinVos.get(0).getBody(),
									payForWeixinVos.get(0).getNotify_url(),payForWeixinVos.get(0).getAttach());
						}
						// Called after any reply with a code other than 30001, even when it did
						// not parse as a PayForWeixinVo and no payment started.
						BRDConstant.allOrderActivityBRD(activity);
					}

				}else if(payType.equals("alipay")){
					JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
					if (jsonObject.get("err_code").getAsString().equals("30001")) {
						if(jsonObject.get("err_dom").getAsString().equals("2")) {
							Intent intent = new Intent(activity, ShopDetailsActivity.class);
							intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
							startActivity(intent);
						} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
						}
					}else{
						ResultManager<PayForWeixinVo> manager = new ResultManager<>();
						List<PayForWeixinVo> payForWeixinVos = manager.resolveEntity(PayForWeixinVo.class,responseInfo.result,"订单支付_支付宝支付");
						if(payForWeixinVos!=null&&payForWeixinVos.get(0)!=null){
							// total_fee is divided by 100 for Alipay: 1250 becomes "12.5".
							Log.e("OrderForGoodsActivity", "传给支付宝的价格：" + String.valueOf(Double.valueOf(payForWeixinVos.get(0).getTotal_fee()) / 100));
							AliPay aliPay=new AliPay(activity);
							aliPay.aliPay("商品",payForWeixinVos.get(0).getAttach(),String.valueOf(Double.valueOf(payForWeixinVos.get(0).getTotal_fee())/100),payForWeixinVos.get(0).getOut_trade_no(),payForWeixinVos.get(0).getNotify_url());
						}
						BRDConstant.allOrderActivityBRD(activity);
					}

				}else if(payType.equals("test")){
					if (responseInfo.result.contains("err_code")) {
						JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						if (jsonObject.has("err_code")) {
							JsonElement errorCodeJsonElement = jsonObject.get("err_code");
							if (errorCodeJsonElement.getAsString().equals("0")) {
								String string=jsonObject.get("err_msg").toString().replace("\"","");
								if(string.contains("http://")){
									jump("支付结果",string);
									finish();
									BRDConstant.allOrderActivityBRD(activity);
								}else{
									// The test path puts "/wap/" between the base URL and a
									// relative path; the offline path below does not.
									jump("支付结果", ServiceUrlManager.getServiceBaseUrl()+"/wap/"+string);
									finish();
									BRDConstant.allOrderActivityBRD(activity);
								}
							}else if (errorCodeJsonElement.getAsString().equals("30001")) {
								if(jsonObject.get("err_dom").getAsString().equals("2")) {
									Intent intent = new Intent(activity, ShopDetailsActivity.class);
									intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
									startActivity(intent);
								} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
								}
							}else {
								if(jsonObject.has("err_msg")){
									ToastTools.showShort(jsonObject.get("err_msg").toString());
								}
							}
						}
					}
				}else if(payType.equals("offline")){
					if (responseInfo.result.contains("err_code")) {
						JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						if (jsonObject.has("err_code")) {
							JsonElement errorCodeJsonElement = jsonObject.get("err_code");
							if (errorCodeJsonElement.getAsString().equals("0")) {
								String string=jsonObject.get("err_msg").toString().replace("\"","");
								if(string.contains("http://")){
									jump("支付结果",string);
									finish();
									BRDConstant.allOrderActivityBRD(activity);
								}else{
									jump("支付结果",ServiceUrlManager.getServiceBaseUrl()+string);
									finish();
									BRDConstant.allOrderActivityBRD(activity);
								}
							}else if (errorCodeJsonElement.getAsString().equals("30001")) {
								if(jsonObject.get("err_dom").getAsString().equals("2")) {
									Intent intent = new Intent(activity, ShopDetailsActivity.class);
									intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
									startActivity(intent);
								} else if(jsonObject.get("err_dom").getAsString().equals("1")) {
								}
							} else {
								if(jsonObject.has("err_msg")){
									ToastTools.showShort(jsonObject.get("err_msg").toString());
								}
							}
						}
					}
				}
				// Other types, such as ponit, get no reply handling here; the progress dialog is
				// still closed.
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}

			@Override
			public void onFailure(HttpException error, String message) {
				OrderForGoodsYuyueActivity.this.hideProgressDialog();
			}
		});
	}

	/**
	 * Lists the order's products without gifts: the constructor copies only items whose is_present
	 * is "0", so the caller's list is not changed.
	 */
	public class MyProductAdapter extends BaseAdapter{
		private Context context;
		private List<OrderPayProductListVo> list;

		public MyProductAdapter(Context context,List<OrderPayProductListVo> list) {
			super();
			this.context = context;
			this.list =new ArrayList<OrderPayProductListVo>();
			for(int i=0;i<list.size();i++){
				if(list.get(i).getIs_present().equals("0")){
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
			ViewHolder viewHolder=null;
			// Row views are inflated once and then reused through the tag, so every field set
			// below has to be set on each bind.
			if (convertView == null) 
			{
				viewHolder=new ViewHolder();
				convertView= LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_shop_list_adapter, null);
				viewHolder.activity_order_or_goods_list_pic=(ImageView) convertView.findViewById(R.id.activity_order_or_goods_list_pic);
				viewHolder.activity_order_or_goods_list_name=(TextView) convertView.findViewById(R.id.activity_order_or_goods_list_name);
				viewHolder.activity_order_or_goods_list_price=(TextView) convertView.findViewById(R.id.activity_order_or_goods_list_price);
				viewHolder.activity_order_or_goods_list_discount=(TextView) convertView.findViewById(R.id.activity_order_or_goods_list_discount);
				viewHolder.activity_order_or_goods_list_number=(TextView) convertView.findViewById(R.id.activity_order_or_goods_list_number);
				viewHolder.activity_order_or_goods_list_msg=(TextView) convertView.findViewById(R.id.activity_order_or_goods_list_msg);
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder=(ViewHolder)convertView.getTag();
			}

			if(list.get(position).getImage()!=null){
				ImageLoader.getInstance().displayImage(list.get(position).getImage(),viewHolder.activity_order_or_goods_list_pic);
			}
			viewHolder.activity_order_or_goods_list_name.setText(list.get(position).getName());
			viewHolder.activity_order_or_goods_list_price.setText(getResString(R.string.order_qian)+list.get(position).getPro_price());
			// A discount is shown only when it is neither null, the text "null" nor "10"; "8"
			// shows as 8 followed by the discount suffix.
			if(list.get(position).getDiscount()!=null&&!list.get(position).getDiscount().equals("null")&&!list.get(position).getDiscount().equals("10")){
				viewHolder.activity_order_or_goods_list_discount.setText(list.get(position).getDiscount()+getResString(R.string.order_zhe));
			}else{
				viewHolder.activity_order_or_goods_list_discount.setVisibility(View.GONE);
			}
			viewHolder.activity_order_or_goods_list_number.setText(getResString(R.string.order_cheng)+list.get(position).getPro_num());
			// The message button appears only for products with entries in comment_arr, and
			// tapping it lists them in AlertDialogOrderMsg.
			if(list.get(position).getComment_arr()!=null&&list.get(position).getComment_arr().size()>0){
				viewHolder.activity_order_or_goods_list_msg.setVisibility(View.VISIBLE);
			}else{
				viewHolder.activity_order_or_goods_list_msg.setVisibility(View.GONE);
			}

			viewHolder.activity_order_or_goods_list_msg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final AlertDialogOrderMsg mDialog =new AlertDialogOrderMsg(OrderForGoodsYuyueActivity.this,R.style.MyDialogForBlack,list.get(position).getComment_arr());
					mDialog.setOnResultListener(new AlertDialogOrderMsg.OnResultListener() {
						@Override
						public void Cancel() {
							mDialog.dismiss();
						}
					});
					Window dialogWindow = mDialog.getWindow();
					dialogWindow.setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
					mDialog.show();
				}
			});

			return convertView;
		}
		
		public class ViewHolder{
			private ImageView activity_order_or_goods_list_pic;
			private TextView activity_order_or_goods_list_name;
			private TextView activity_order_or_goods_list_price;
			private TextView activity_order_or_goods_list_discount;
			private TextView activity_order_or_goods_list_number;
			private TextView activity_order_or_goods_list_msg;
		}
	}

	/**
	 * Shows one row per coupon group and keeps the groups as they are in orderPayVo, so choices
	 * made here are what calculatePostage and getOrderPaySave read.
	 */
	public class MyCouponAdapter extends BaseAdapter{
		private Context context;
		private List<List<OrderPayUserCouponListVo>> list;

		public MyCouponAdapter(Context context,List<List<OrderPayUserCouponListVo>> list) {
			super();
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
			ViewHolder viewHolder=null;
			if (convertView == null) 
			{
				viewHolder=new ViewHolder();
				convertView= LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_coupon_list_adapter, null);
				viewHolder.order_or_goods_coupon_list_adapter_listView=(ListView) convertView.findViewById(R.id.order_or_goods_coupon_list_adapter_listView);
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder=(ViewHolder)convertView.getTag();
			}
			// A new inner adapter is built on each bind, and the nested list's height is set from
			// its items so that it is drawn at full height inside the row.
			final MyCouponListAdapter myCouponListAdapter=new MyCouponListAdapter(context,list.get(position));
			viewHolder.order_or_goods_coupon_list_adapter_listView.setAdapter(myCouponListAdapter);
			ListviewHelper.getTotalHeightofListView((ListView)viewHolder.order_or_goods_coupon_list_adapter_listView);
			viewHolder.order_or_goods_coupon_list_adapter_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
					// Selection is single-choice within a group: the tapped index is marked and
					// the rest cleared, and tapping the index 0 placeholder means no coupon from
					// that group.
					for(int j=0;j<list.get(position).size();j++){
						if(j==itemPosition){
							list.get(position).get(j).setChoose(true);
						}else{
							list.get(position).get(j).setChoose(false);
						}
					}
					myCouponListAdapter.notifyDataSetChanged();
					// The totals are recomputed right after the choice changes.
					calculatePostage();
				}
			});
			return convertView;
		}
		
		public class ViewHolder{
			private ListView order_or_goods_coupon_list_adapter_listView;
		}
	}

	/**
	 * Draws one coupon per row, using the checked or unchecked image according to isChoose.
	 */
	public class MyCouponListAdapter extends BaseAdapter {
		private Context context;
		private List<OrderPayUserCouponListVo> list;

		public MyCouponListAdapter(Context context,List<OrderPayUserCouponListVo> list) {
			super();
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
			ViewHolder viewHolder=null;
			if (convertView == null) 
			{
				viewHolder=new ViewHolder();
				convertView= LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_coupon_list_adapter_list_adapter, null);
				viewHolder.order_or_goods_coupon_list_adapter_list_adapter_check=(ImageView) convertView.findViewById(R.id.order_or_goods_coupon_list_adapter_list_adapter_check);
				viewHolder.order_or_goods_coupon_list_adapter_list_adapter_text=(TextView) convertView.findViewById(R.id.order_or_goods_coupon_list_adapter_list_adapter_text);
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder=(ViewHolder)convertView.getTag();
			}
			if(list.get(position).isChoose()){
				viewHolder.order_or_goods_coupon_list_adapter_list_adapter_check.setImageResource(R.drawable.order_yx_c);
			}else{
				viewHolder.order_or_goods_coupon_list_adapter_list_adapter_check.setImageResource(R.drawable.order_yx_w);
			}
			
			viewHolder.order_or_goods_coupon_list_adapter_list_adapter_text.setText(list.get(position).getCname());
			return convertView;
		}
		
		public class ViewHolder{
			private ImageView order_or_goods_coupon_list_adapter_list_adapter_check;
			private TextView order_or_goods_coupon_list_adapter_list_adapter_text;
		}
	}
	
	/**
	 * Shows one button per pay_list entry; positions 0 and later get the same background and text
	 * colour.
	 */
	public class MyPayListAdapter extends BaseAdapter{
		private Context context;
		private List<OrderPayPayListVo> pay_list;
		
		public MyPayListAdapter(Context context,List<OrderPayPayListVo> pay_list) {
			super();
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
			ViewHolder viewHolder=null;
			if (convertView == null) 
			{
				viewHolder=new ViewHolder();
				convertView= LayoutInflater.from(context).inflate(R.layout.activity_order_or_goods_pay_list_adapter, null);
				viewHolder.activity_order_or_goods_pay_item=(TextView) convertView.findViewById(R.id.activity_order_or_goods_pay_item);
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder=(ViewHolder)convertView.getTag();
			}
			viewHolder.activity_order_or_goods_pay_item.setText(pay_list.get(position).getName());
			if(position==0){
				viewHolder.activity_order_or_goods_pay_item.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg));
				viewHolder.activity_order_or_goods_pay_item.setTextColor(activity.getResources().getColor(R.color.black_333));
			}else{
				viewHolder.activity_order_or_goods_pay_item.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray_bg));
				viewHolder.activity_order_or_goods_pay_item.setTextColor(activity.getResources().getColor(R.color.black_333));
			}
			viewHolder.activity_order_or_goods_pay_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The same canPay gate as the fixed payment buttons, with the entry's type
					// passed as payType.
					if(canPay){
						getOrderPaySave(pay_list.get(position).getType());
					}
				}
			});
			return convertView;
		}
		
		public class ViewHolder{
			private TextView activity_order_or_goods_pay_item;
		}
	}

	/**
	 * Opens WebViewActivity at the given URL and title with NEED_REMOVE_TAIL set to true.
	 */
	public void jump(String title,String url){
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TAIL", true);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		startActivity(intent);
	}

	/**
	 * 注册广播接收者
	 */
	public void registerBoradcastReceiver(){
		// 注册广播
		IntentFilter myIntentFilter = new IntentFilter();
		// 添加Action
		myIntentFilter.addAction(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD);
		// Listens only for ORDER_FOR_GOODS_ACTIVITY_BRD; the registration is undone in onDestroy.
		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	/**
	 * Created with the no-argument constructor, so it runs on the thread that builds the activity.
	 * Message 0 sets every derived amount back to its declared default before refetching, because
	 * setData adds onto totalPrice and a reload without the reset would double it. psOrZt, staus
	 * and the two deduction flags are kept as they are.
	 */
	private Handler mHandler2 = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

				case 0:
					orderPayProductListVos.clear();
					totalPrice=0;//产品总价格
					postageMoney="0";//邮费
					postaagList="";
					supllierPostageMoney="0";
					points=0;//购物积分
					useCredit=0;//使用平台积分
					credit=0;
					getGetShopCartList();
					break;
			}
		}

		;
	};



	/**
	 * 刷新订单
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The receiver only forwards the matching action to the handler as message 0.
			if (action.equals(BRDConstant.ORDER_FOR_GOODS_ACTIVITY_BRD)) {
				mHandler2.sendEmptyMessage(0);
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made from initGui.
		unregisterReceiver(mBroadcastReceiver);
	}

	/**
	 * Shows each comment_arr entry of product 0 as name, a full-width colon, then value.
	 */
	public class MyMsgAdapter extends BaseAdapter {
		private Context context;
		private List <OrderPayProductListCommentArrVo> list;

		public MyMsgAdapter(Context context, List <OrderPayProductListCommentArrVo> list) {
			super();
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
			ViewHolder viewHolder=null;
			if (convertView == null)
			{
				viewHolder=new ViewHolder();
				convertView= LayoutInflater.from(context).inflate(R.layout.item_order_msg, null);
				viewHolder.alert_dialog_order_msg_adapter_content=(TextView) convertView.findViewById(R.id.alert_dialog_order_msg_adapter_content);
				convertView.setTag(viewHolder);
			}
			else {
				viewHolder=(ViewHolder)convertView.getTag();
			}

			viewHolder.alert_dialog_order_msg_adapter_content.setText(list.get(position).getName() + "："+list.get(position).getValue());

			return convertView;
		}

		public class ViewHolder{
			private TextView alert_dialog_order_msg_adapter_content;
		}
	}
}
