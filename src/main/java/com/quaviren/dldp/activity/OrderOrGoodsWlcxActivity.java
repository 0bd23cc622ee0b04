/*
 * Shows the tracking timeline for one shipment. initData reads the TYPE and EXPRESS_NO extras,
 * which OrderDetailsActivity's logistics row sets, and getWlcxMsg POSTs them as type and
 * express_no along with openid to ORDER_DETAILS_WLCX. A normal reply is parsed into
 * OrderDetailsWlcxVo, and setData binds its getData() entries to the list through
 * OrderOrGoodsWlcxTimeLineAdapter. A reply with err_code "30001" and err_dom "2" opens
 * ShopDetailsActivity instead.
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
import com.quaviren.dldp.adapter.OrderOrGoodsWlcxTimeLineAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderDetailsWlcxVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

public class OrderOrGoodsWlcxActivity extends BABaseActivity implements View.OnClickListener {

	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private ListView listView;
	private OrderOrGoodsWlcxTimeLineAdapter timelineAdapter;
	private OrderDetailsWlcxVo orderDetailsWlcxVo;
	/**
	 * The courier code and tracking number. Their empty defaults are overwritten in initData, and
	 * each becomes null if its extra is absent.
	 */
	private String type = "";
	private String express_no = "";
	
	@Override
	protected int getContentLayout() {
		return R.layout.activity_order_or_goods_wlcx;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout)findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView)findViewById(R.id.webview_title_text);
		listView = (ListView)findViewById(R.id.activity_order_or_goods_wlcx_list);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		type = getIntent().getStringExtra("TYPE");
		express_no = getIntent().getStringExtra("EXPRESS_NO");
		webview_title_text.setText(getResString(R.string.title_wlcx));
		
		// Asynchronous; the list stays empty until onSuccess calls setData.
		getWlcxMsg();
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.webview_title_leftLin) {
			finish();
		}
	}
	
	/**
	 * 物流查询
	 */
	public void getWlcxMsg() {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("type", type);
		reParams.addBodyParameter("express_no", express_no);
		reParams.addBodyParameter("openid", Constant.openid);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ORDER_DETAILS_WLCX, reParams,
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
						// Same redirect handling as the other order screens. err_dom "2" opens the
						// shop named by err_msg, and err_dom "1" is a no-op here.
						if (jsonObject.get("err_code").getAsString().equals("30001")) {
							if (jsonObject.get("err_dom").getAsString().equals("2")) {
								Intent intent = new Intent(OrderOrGoodsWlcxActivity.this.activity,ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							}else if (jsonObject.get("err_dom").getAsString().equals("1")) {
							}
						} else {
							ResultManager<OrderDetailsWlcxVo> manager = new ResultManager<OrderDetailsWlcxVo>();
							List<OrderDetailsWlcxVo> orderDetailsWlcxVos = manager.resolveEntity(OrderDetailsWlcxVo.class, arg0.result,"物流查询");
							// Only the first parsed entity is used. A null result leaves the list
							// unbound.
							if (orderDetailsWlcxVos != null && orderDetailsWlcxVos.get(0) != null) {
								orderDetailsWlcxVo = orderDetailsWlcxVos.get(0);
								setData(orderDetailsWlcxVo);
							}
						}
						// Reached after both branches, so the dialog closes whether the reply
						// redirected or was shown.
						hideProgressDialog();
						
					}
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						hideProgressDialog();
					}
					
				});
	}
	
	/**
	 * Sets the divider height to 0 so no dividers are drawn between timeline rows. Each call
	 * builds a new adapter and replaces any previous one.
	 */
	private void setData(OrderDetailsWlcxVo orderDetailsWlcxVo) {
		listView.setDividerHeight(0);
		timelineAdapter = new OrderOrGoodsWlcxTimeLineAdapter(this, orderDetailsWlcxVo.getData());
		listView.setAdapter(timelineAdapter);
	}
}
