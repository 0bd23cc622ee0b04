/*
 * Shows one order's details. initData reads the ORDER_NO extra and calls getOrderMsg, which POSTs
 * the order number and Constant.openid to ServiceUrlManager.ORDER_DETAILS. A normal reply is
 * parsed by ResultManager into OrderDetailsVo, kept in orderDetailsVo and drawn by setData, which
 * fills the store name, status labels, price, order number, purchase time, address, first
 * package's courier info and the product list. A reply with err_code "30001" and err_dom "2" opens
 * ShopDetailsActivity instead. The logistics row stays hidden until a package exists, and clicking
 * it reads the orderDetailsVo stored by the last successful reply.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.quaviren.dldp.adapter.OrderDetailsProductAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderDetailsProductListVo;
import com.quaviren.dldp.entity.OrderDetailsVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

public class OrderDetailsActivity extends BABaseActivity implements View.OnClickListener {

	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private TextView activity_order_details_name;
	private TextView activity_order_details_price;
	private EditText activity_order_details_msg;
	private TextView activity_order_details_address;
	private TextView activity_order_details_content;
	private ListView activity_order_details_lv_product;
	/**
	 * The main status label and a second label for the remaining return days. The second starts
	 * GONE and is made visible only for statuses "3", "4" and "7".
	 */
	private TextView activity_order_details_status_btn, activity_order_details_status_th_btn;
	private TextView activity_order_details_price_total;
	private TextView activity_order_details_total_money;
	private TextView activity_order_details_tv_ddh;
	private TextView activity_order_details_tv_gmsj;
	private TextView activity_order_details_tv_status;
	/**
	 * The logistics row. It is GONE until setData finds at least one package, and clicking it
	 * reads the first package of orderDetailsVo.
	 */
	private RelativeLayout activity_order_details_ly_wlxx;
	private TextView activity_order_details_tv_wlgs;
	private TextView activity_order_details_tv_wldh_xx;
	
	/**
	 * Sent as order_no. The empty default is overwritten in initData, with null if the Intent has
	 * no ORDER_NO extra.
	 */
	private String orderNo = "";
	/**
	 * Null until getOrderMsg gets a parsable reply. It is then read by setData and by the
	 * logistics click.
	 */
	private OrderDetailsVo orderDetailsVo;
	private List<OrderDetailsProductListVo> product_list;
	private OrderDetailsProductAdapter orderDetailsProductAdapter;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_order_details;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout)findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView)findViewById(R.id.webview_title_text);
		
		activity_order_details_name = (TextView)findViewById(R.id.activity_order_details_name);
		activity_order_details_msg = (EditText)findViewById(R.id.activity_order_details_msg);
		activity_order_details_price = (TextView)findViewById(R.id.activity_order_details_price);
		activity_order_details_address = (TextView)findViewById(R.id.activity_order_details_address);
		activity_order_details_content = (TextView)findViewById(R.id.activity_order_details_content);
		activity_order_details_price_total = (TextView)findViewById(R.id.activity_order_details_price_total);
		activity_order_details_total_money = (TextView)findViewById(R.id.activity_order_details_total_money);
		
		activity_order_details_tv_ddh = (TextView)findViewById(R.id.activity_order_details_tv_ddh);
		activity_order_details_tv_gmsj = (TextView)findViewById(R.id.activity_order_details_tv_gmsj);
		activity_order_details_tv_status = (TextView)findViewById(R.id.activity_order_details_tv_status);
		
		activity_order_details_lv_product = (ListView)findViewById(R.id.activity_order_details_lv_product);
		activity_order_details_status_btn = (TextView)findViewById(R.id.activity_order_details_status_btn);
		activity_order_details_status_th_btn = (TextView)findViewById(R.id.activity_order_details_status_th_btn);
		
		// Hidden by default so that statuses without a return period never show it.
		activity_order_details_status_th_btn.setVisibility(View.GONE);
		
		activity_order_details_ly_wlxx = (RelativeLayout)findViewById(R.id.activity_order_details_ly_wlxx);
		activity_order_details_ly_wlxx.setVisibility(View.GONE);
		activity_order_details_tv_wlgs = (TextView)findViewById(R.id.activity_order_details_tv_wlgs);
		activity_order_details_tv_wldh_xx = (TextView)findViewById(R.id.activity_order_details_tv_wldh_xx);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_order_details_total_money.setOnClickListener(this);
		activity_order_details_ly_wlxx.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		orderNo = getIntent().getStringExtra("ORDER_NO");
		webview_title_text.setText(getResString(R.string.title_dingdanxiangqing));
		// The request is asynchronous, so the views keep their layout text until the callback
		// calls setData.
		getOrderMsg();
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.webview_title_leftLin) {
			finish();
		}
		
		if (v.getId()==R.id.activity_order_details_total_money) {
			
		}
		
		// Passes the first package's express code as TYPE and its express number as EXPRESS_NO.
		// These are the two extras that OrderOrGoodsWlcxActivity.initData reads and posts as type
		// and express_no.
		if (v.getId()==R.id.activity_order_details_ly_wlxx) {
			Intent intent = new Intent(OrderDetailsActivity.this,OrderOrGoodsWlcxActivity.class);
			intent.putExtra("TYPE", orderDetailsVo.getPackage_list().get(0).getExpress_code());
			intent.putExtra("EXPRESS_NO", orderDetailsVo.getPackage_list().get(0).getExpress_no());
			
			startActivity(intent);
		}
	}
	
	/**
	 * 获取订单详情
	 */
	public void getOrderMsg() {
		// The form body is APPRestClient's base params plus order_no and openid.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_no", orderNo);
		reParams.addBodyParameter("openid", Constant.openid);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_DETAILS, reParams,
				new RequestCallBack<String>() {// 回调

					// The dialog shown here is hidden in both onSuccess and onFailure.
					public void onStart() {
						showProgressDialog();
					}

					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// 获取返回码值
						JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
						// err_code "30001" is handled as a redirect rather than as data. err_dom
						// "2" opens ShopDetailsActivity with err_msg as SHOP_ID, err_dom "1" does
						// nothing here, and any other err_dom only hides the dialog. Any other
						// err_code goes to ResultManager.
						if (jsonObject.get("err_code").getAsString().equals("30001")) {
							if (jsonObject.get("err_dom").getAsString().equals("2")) {
								Intent intent = new Intent(OrderDetailsActivity.this.activity,ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							}else if (jsonObject.get("err_dom").getAsString().equals("1")) {
							}
						} else {
							ResultManager<OrderDetailsVo> manager = new ResultManager<OrderDetailsVo>();
							// Only the first parsed entity is used. A null result skips setData
							// and leaves the screen unchanged.
							List<OrderDetailsVo> orderDetailsVos = manager.resolveEntity(OrderDetailsVo.class, arg0.result,"订单详情");
							if (orderDetailsVos != null && orderDetailsVos.get(0) != null) {
								orderDetailsVo = orderDetailsVos.get(0);
								setData();
							}
						}
						// Runs after both branches, so the redirect path also closes the dialog.
						hideProgressDialog();
						
					}
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						hideProgressDialog();
					}
					
				});
	}
	
	/**
	 * Each section has its own null check, so a missing store, order, address, package list or
	 * product list leaves that part of the layout as it was.
	 */
	private void setData() {
		if (orderDetailsVo.getStore() != null) {
			activity_order_details_name.setText(getResString(R.string.order_dianpu)+orderDetailsVo.getStore().getName());
		} 
		if (orderDetailsVo.getOrder() != null) {
			String status = orderDetailsVo.getOrder().getStatus();
			// The status codes are tested with separate ifs, and codes outside "0" to "7" leave
			// both status labels untouched. Codes "3" to "7" disable the message field, while "0"
			// to "2" leave it editable. For example, status "4" with a return date of 5 shows the
			// second label as the return-period text followed by 5 and the day unit.
			if (status.equals("7")) {
				//已收货
				activity_order_details_status_th_btn.setVisibility(View.VISIBLE);
				activity_order_details_status_btn.setText("已收货");
				activity_order_details_status_th_btn.setText("剩余退货周期:"+orderDetailsVo.getOrder_return_date()+"天");
				activity_order_details_msg.setEnabled(false);
				activity_order_details_tv_status.setText("已收货");
			}
			if (status.equals("6")) {
				//退款中
				activity_order_details_status_btn.setText("退款中");
				activity_order_details_msg.setEnabled(false);
				activity_order_details_tv_status.setText("退款中");
			}
			if (status.equals("5")) {
				//已取消
				activity_order_details_status_btn.setText("已取消");
				activity_order_details_msg.setEnabled(false);
				activity_order_details_tv_status.setText("已取消");
			}
			if (status.equals("4")) {
				//已完成
				activity_order_details_status_th_btn.setVisibility(View.VISIBLE);
				activity_order_details_status_btn.setText("已完成");
				activity_order_details_status_th_btn.setText("剩余退货周期:"+orderDetailsVo.getOrder_return_date()+"天");
				activity_order_details_msg.setEnabled(false);
				activity_order_details_tv_status.setText("已完成");
			}
			if (status.equals("3")) {
				//已发货
				activity_order_details_status_th_btn.setVisibility(View.VISIBLE);
				activity_order_details_status_btn.setText("已发货");
				activity_order_details_status_th_btn.setText("剩余退货周期:"+orderDetailsVo.getOrder_return_date()+"天");
				activity_order_details_msg.setEnabled(false);
				activity_order_details_tv_status.setText("已发货");
			}
			if (status.equals("2")) {
				//未发货
				activity_order_details_status_btn.setText("未发货");
				activity_order_details_tv_status.setText("未发货");
			}
			if (status.equals("1")) {
				//未支付
				activity_order_details_status_btn.setText("未支付");
				activity_order_details_tv_status.setText("未支付");
			}
			if (status.equals("0")) {
				//临时订单
				activity_order_details_status_btn.setText("临时订单");
				activity_order_details_tv_status.setText("临时订单");
			}
			// The price is the order_qian resource string followed by getSub_total() as returned,
			// with no number formatting.
			activity_order_details_price.setText(getResString(R.string.order_qian)+orderDetailsVo.getOrder().getSub_total());
			activity_order_details_tv_ddh.setText(orderDetailsVo.getOrder().getOrder_no_txt());
			// add_time must be a decimal string of a long, because Long.parseLong runs before
			// Util.convert formats it.
			activity_order_details_tv_gmsj.setText(Util.convert(Long.parseLong(orderDetailsVo.getOrder().getAdd_time())));
		}
		if (orderDetailsVo.getAddress() != null) {
			// Province, city and area are joined by two spaces each.
			activity_order_details_address.setText(orderDetailsVo.getAddress().getProvince()+"  "+orderDetailsVo.getAddress().getCity()+"  "+orderDetailsVo.getAddress().getArea());
		}
		// Only the first package is shown. This block is also what makes the logistics row visible
		// and clickable.
		if (orderDetailsVo.getPackage_list() != null && orderDetailsVo.getPackage_list().size() > 0) {
			activity_order_details_ly_wlxx.setVisibility(View.VISIBLE);
			activity_order_details_tv_wlgs.setText(orderDetailsVo.getPackage_list().get(0).getExpress_company());
			activity_order_details_tv_wldh_xx.setText(orderDetailsVo.getPackage_list().get(0).getExpress_no());
		}
		
		if (orderDetailsVo.getProduct_list() != null && orderDetailsVo.getProduct_list().size() > 0) {
			product_list = orderDetailsVo.getProduct_list();
			// A new adapter is built for each reply and given the reply's own product list object.
			orderDetailsProductAdapter = new OrderDetailsProductAdapter(activity, product_list);
			activity_order_details_lv_product.setAdapter(orderDetailsProductAdapter);
			// Called after setAdapter so that the helper works on the newly bound rows.
			ListviewHelper.getTotalHeightofListView(activity_order_details_lv_product);
		}
	}
}
