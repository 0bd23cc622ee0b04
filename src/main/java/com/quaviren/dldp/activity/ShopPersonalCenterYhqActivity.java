/*
 * Shows a store's coupons in a pull-to-refresh list, one page at a time. initData takes the store
 * id from Constant.StoreId and wires ShopDetailCouponAdapter to coupon_list. It then requests page
 * 1 from SHOP_PERSONAL_CENTER_YHQ. Each load-more gesture raises currPositonForNearby and requests
 * the next page, and the returned coupons are appended to the same list the adapter reads.
 * getShopPersonalCenterLqYhq posts one coupon id to SHOP_PERSONAL_CENTER_LQ_YHQ and toasts the
 * reply's err_msg. The inner MyListAdapter binds coupon rows and calls that method when a row is
 * tapped.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.quaviren.dldp.adapter.ShopDetailCouponAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqCLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ShopPersonalCenterYhqActivity extends BABaseActivity  implements View.OnClickListener,XListView.IXListViewListener{
	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private XListView activity_shop_center_yhq_lv;
	private ShopPersonalCenterYhqVo shopPersonalCenterYhqVo;
	/**
	 * This is the same list instance handed to the adapter. Pages are only ever appended to it
	 * here, so notifyDataSetChanged is enough to show new rows.
	 */
	private List<ShopPersonalCenterYhqCLVo> coupon_list;
	private MyListAdapter myListAdapter;
	private String shopId;
	/**
	 * Created with the no-argument constructor while the activity is built, so the delayed
	 * runnables run on the UI thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * The 1-based page number sent with each coupon request; it starts at 1 for the first load.
	 */
	private int currPositonForNearby = 1;
	private ShopDetailCouponAdapter shopDetailCouponAdapter;
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_yhq;
	}

	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		activity_shop_center_yhq_lv = (XListView) findViewById(R.id.activity_shop_center_yhq_lv);
		activity_shop_center_yhq_lv.setPullRefreshEnable(true);
		activity_shop_center_yhq_lv.setPullLoadEnable(true);
		// Both gestures are enabled, and this activity receives the onRefresh and onLoadMore
		// callbacks.
		activity_shop_center_yhq_lv.setXListViewListener(this);
	}

	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
	}

	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_yhq));
		shopId = Constant.StoreId;
		
		coupon_list = new ArrayList<ShopPersonalCenterYhqCLVo>();
		// The adapter must be set before the first request so that the append in onSuccess has
		// something to notify.
		shopDetailCouponAdapter = new ShopDetailCouponAdapter(this, coupon_list);
		activity_shop_center_yhq_lv.setAdapter(shopDetailCouponAdapter);
		
		getShopPersonalCenterYhq(shopId);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
	}

//====================================================================================================
// 网络访问	

	public void getShopPersonalCenterYhq(String storeId) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		// The page is sent as its decimal string, for example "2" after one load-more.
		reParams.addBodyParameter("page", String.valueOf(currPositonForNearby));
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, reParams,
				new RequestCallBack<String>() {
					public void onStart() {
						showProgressDialog();
					}

					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
						// 30001: err_dom 2 opens the shop given in err_msg, err_dom 1 reloads with that store id
						if(jsonObject.get("err_code").getAsString().equals("30001")){
							if(jsonObject.get("err_dom").getAsString().equals("2")){
								Intent intent = new Intent(activity, ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							} else if(jsonObject.get("err_dom").getAsString().equals("1")){
								// The reload uses the store id from err_msg with the current page
								// number. shopId is unchanged, so later load-more requests still
								// use the original id.
								getShopPersonalCenterYhq(jsonObject.get("err_msg").getAsString());
							}
						} else {
							ResultManager<ShopPersonalCenterYhqVo> manager = new ResultManager<ShopPersonalCenterYhqVo>();
							List<ShopPersonalCenterYhqVo> shopPersonalCenterYhqVos = manager.resolveEntity(ShopPersonalCenterYhqVo.class,arg0.result,"优惠券");
							if(shopPersonalCenterYhqVos != null){
								// Coupons from page 1 and from later pages alike are added to the
								// end of the shared list.
								coupon_list.addAll(shopPersonalCenterYhqVos.get(0).getCoupon_list());
								shopDetailCouponAdapter.notifyDataSetChanged();
								if(currPositonForNearby==1){
								}
								// The toast appears only when next_page is exactly "false" and
								// this is not the first page. For example, page 3 with next_page
								// "false" still appends its coupons and then shows the toast.
								if("false".equals(shopPersonalCenterYhqVos.get(0).getNext_page())&&currPositonForNearby!=1){
									ToastTools.showShort("没有更多数据啦！");
								}
							}
						}
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// The page never drops below 1, so a failed first load leaves the counter
						// at 1.
						if (currPositonForNearby > 1) {
							currPositonForNearby--;
						}
						hideProgressDialog();
					}
				});
	}
	
	public void getShopPersonalCenterLqYhq(String coupon_id) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("coupon_id", coupon_id);
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, reParams,
				new RequestCallBack<String>() {
					public void onStart() {
						showProgressDialog();
					}

					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// A quick text check comes before parsing; a reply without "err_code"
						// anywhere in it only closes the dialog.
						if (arg0.result.contains("err_code")) {
							
							JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
							if(jsonObject.has("err_code")){
								JsonElement errorCodeJsonElement = jsonObject.get("err_code");
								// An err_code of "0" skips the redirect handling, but any err_msg
								// is still toasted below.
								if (!errorCodeJsonElement.getAsString().equals("0")){
									if(errorCodeJsonElement.getAsString().equals("30001")){
										if(jsonObject.get("err_dom").getAsString().equals("2")){
											Intent intent = new Intent(activity, ShopDetailsActivity.class);
											intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
											startActivity(intent);
										} else if(jsonObject.get("err_dom").getAsString().equals("1")){
										}
									}
								}
							}
							if(jsonObject.has("err_msg")){
								// JsonElement.toString gives the element's JSON text, so a string
								// value appears with its double quotes, unlike getAsString used
								// elsewhere.
								ToastTools.showShort(jsonObject.get("err_msg").toString());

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

	@Override
	public void onRefresh() {
		// After 1000 ms this only stops the list's indicators; it sends no request and keeps the
		// current list and page.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				onLoad();
			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// The page rises before the request and is stepped back if it fails, so the next
				// load asks for the same page again.
				currPositonForNearby++;
				getShopPersonalCenterYhq(shopId);
				// The request is asynchronous, so the indicators stop right after it is sent,
				// without waiting for the reply.
				onLoad();
			}
		}, 1000);
	}
	
	private void onLoad() {
		activity_shop_center_yhq_lv.stopRefresh();
		activity_shop_center_yhq_lv.stopLoadMore();
		// The refresh time label is set from a fixed string resource, not from a clock value.
		activity_shop_center_yhq_lv.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
	}

	/**
	 * Binds coupon rows from its own reference to the list passed in, using the
	 * adapter_shop_personal_center_yhq layout.
	 */
	public class MyListAdapter extends BaseAdapter {
		private List<ShopPersonalCenterYhqCLVo> coupon_list;
		private Context context;
		private long currentTimeMillis;
		public MyListAdapter(Context context,List<ShopPersonalCenterYhqCLVo> couponlist) {
			this.context = context;
			this.coupon_list = couponlist;
		}

		public int getCount() {
			return coupon_list.size();
		}

		public Object getItem(int position) {
			return coupon_list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// New rows are inflated once and cache their views in a ViewHolder stored as the tag;
			// recycled rows reuse those views.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				// A null parent is passed to inflate, which the class-level InflateParams
				// suppression covers.
				convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_yhq, null);
				viewHolder.adapter_shop_personal_center_yhq_ly = (RelativeLayout) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_ly);
				viewHolder.adapter_shop_personal_center_yhq_sybxe = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_sybxe);
				viewHolder.adapter_shop_personal_center_yhq_syjs = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_syjs);
				viewHolder.adapter_shop_personal_center_yhq_je = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_je);
				viewHolder.adapter_shop_personal_center_yhq_wxz = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_wxz);
				viewHolder.adapter_shop_personal_center_yhq_dqsj = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_dqsj);
				viewHolder.adapter_shop_personal_center_yhq_k = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_k);
				viewHolder.adapter_shop_personal_center_yhq_l = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_l);
				viewHolder.adapter_shop_personal_center_yhq_q = (TextView) convertView.findViewById(R.id.adapter_shop_personal_center_yhq_q);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.adapter_shop_personal_center_yhq_sybxe.setText(coupon_list.get(position).getName());
			viewHolder.adapter_shop_personal_center_yhq_syjs.setText(coupon_list.get(position).getNumber()+"件");
			viewHolder.adapter_shop_personal_center_yhq_je.setText(coupon_list.get(position).getFace_money());
			// Spaces are stripped before comparing, so " 0.00" shows 无限制 and "100.00" shows
			// 需消费满100.00.
			if(coupon_list.get(position).getLimit_money().replace(" ", "").equals("0.00")){
				viewHolder.adapter_shop_personal_center_yhq_wxz.setText("无限制");
			} else {
				viewHolder.adapter_shop_personal_center_yhq_wxz.setText("需消费满"+coupon_list.get(position).getLimit_money());
			}
			// end_time must be a decimal long, or parseLong throws NumberFormatException before
			// the row is bound.
			viewHolder.adapter_shop_personal_center_yhq_dqsj.setText("到期时间:"+Util.convert(Long.parseLong(coupon_list.get(position).getEnd_time())));
			currentTimeMillis = System.currentTimeMillis();
			// end_time is compared with System.currentTimeMillis, so both are treated as
			// milliseconds. When it is greater, the three labels are set one character each;
			// otherwise they are not touched.
			if(Long.parseLong(coupon_list.get(position).getEnd_time())>currentTimeMillis){
				viewHolder.adapter_shop_personal_center_yhq_k.setText("已");
				viewHolder.adapter_shop_personal_center_yhq_l.setText("过");
				viewHolder.adapter_shop_personal_center_yhq_q.setText("期");
			}
			// A new listener is attached on every bind, capturing the final position so a tap
			// posts that row's coupon_id.
			viewHolder.adapter_shop_personal_center_yhq_ly.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getShopPersonalCenterLqYhq(coupon_list.get(position).getCoupon_id());
				}
			});
			return convertView;
		}
		/**
		 * Holds the row's views so recycled rows skip findViewById.
		 */
		public class ViewHolder {
			private RelativeLayout adapter_shop_personal_center_yhq_ly;
			private TextView adapter_shop_personal_center_yhq_sybxe;
			private TextView adapter_shop_personal_center_yhq_syjs;
			private TextView adapter_shop_personal_center_yhq_je;
			private TextView adapter_shop_personal_center_yhq_wxz;
			private TextView adapter_shop_personal_center_yhq_dqsj;
			private TextView adapter_shop_personal_center_yhq_k;
			private TextView adapter_shop_personal_center_yhq_l;
			private TextView adapter_shop_personal_center_yhq_q;
		}
	}

}
