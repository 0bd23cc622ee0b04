/*
 * Lists a store's physical outlets. initData reads STORE_ID, binds an adapter to an empty
 * store_physical_list, and calls getOrderXxmdMsg, which POSTs store_id and openid to
 * ORDER_DETAILS_XXMD. A normal reply is parsed into OrderDetailsXxmdVo, and initView appends its
 * outlets to the shared list and notifies the adapter. If err_code is "30001", err_dom "2" opens
 * ShopDetailsActivity and err_dom "1" sends the request again using err_msg as the store id.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quaviren.dldp.adapter.OrderDetailsXxmdAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderDetailsXxmdSPLVo;
import com.quaviren.dldp.entity.OrderDetailsXxmdVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsXxmdActivity extends BABaseActivity implements View.OnClickListener {

	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private ListView order_details_listView;
	private String shopId;
	/**
	 * Handed to the adapter once in initData. Later results are added to this same object, so
	 * notifyDataSetChanged is enough to show them.
	 */
	private List<OrderDetailsXxmdSPLVo> store_physical_list;
	private OrderDetailsXxmdAdapter orderDetailsXxmdAdapter;

	private OrderDetailsXxmdVo orderDetailsXxmdVo;

	@Override
	protected int getContentLayout() {
		return R.layout.order_details_xxmd;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout)findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView)findViewById(R.id.webview_title_text);
		order_details_listView = (ListView)findViewById(R.id.order_details_listView);
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.order_details_xxmd));
		
		shopId = getIntent().getStringExtra("STORE_ID");
		
		// The adapter is attached before the request is sent, so the list shows as empty, not
		// unset, until data arrives.
		store_physical_list = new ArrayList<OrderDetailsXxmdSPLVo>();
		orderDetailsXxmdAdapter = new OrderDetailsXxmdAdapter(activity, store_physical_list);
		order_details_listView.setAdapter(orderDetailsXxmdAdapter);
		
		// Asynchronous; the outlets appear only when onSuccess reaches initView.
		getOrderXxmdMsg(shopId);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.webview_title_leftLin) {
			onBackPressed();
		}
	}

	/**
	 * 线下门店
	 */
	public void getOrderXxmdMsg(String storeId) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("openid", Constant.openid);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_DETAILS_XXMD, reParams,
				new RequestCallBack<String>() {// 回调

					public void onStart() {
						showProgressDialog();
					}

					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// 获取返回码值
						JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
						if (jsonObject.get("err_code").getAsString().equals("30001")) {
							if (jsonObject.get("err_dom").getAsString().equals("2")) {
								Intent intent = new Intent(OrderDetailsXxmdActivity.this.activity,ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							}else if (jsonObject.get("err_dom").getAsString().equals("1")) {
								// Requests again with err_msg as the new store id. This starts its
								// own onStart dialog, while the current call still reaches
								// hideProgressDialog below.
								getOrderXxmdMsg(jsonObject.get("err_msg").getAsString());
							}
						} else {
							ResultManager<OrderDetailsXxmdVo> manager = new ResultManager<OrderDetailsXxmdVo>();
							List<OrderDetailsXxmdVo> orderDetailsXxmdVos = manager.resolveEntity(OrderDetailsXxmdVo.class, arg0.result,"线下门店");
							// Only the first parsed entity is used, and a null result leaves the
							// list as it is.
							if (orderDetailsXxmdVos != null && orderDetailsXxmdVos.get(0) != null) {
								orderDetailsXxmdVo = orderDetailsXxmdVos.get(0);
								initView(orderDetailsXxmdVo);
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
	
	/**
	 * Appends rather than replaces, so outlets from a later successful reply, such as after an
	 * err_dom "1" retry, go after those already listed. getStore_physical_list() must be non-null
	 * for addAll.
	 */
	protected void initView(OrderDetailsXxmdVo orderDetailsXxmdVo) {
		if (orderDetailsXxmdVo != null) {
			store_physical_list.addAll(orderDetailsXxmdVo.getStore_physical_list());
			orderDetailsXxmdAdapter.notifyDataSetChanged();
		}
	}
}
