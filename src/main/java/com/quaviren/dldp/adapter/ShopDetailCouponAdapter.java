/*
 * Shows a shop's coupons as list rows and lets the user claim one. getView builds each row from
 * the coupon at its position. Tapping the claim area posts that coupon's id, together with
 * Constant.openid, to the claim service through getShopDetailCouponLqYhq. The server's JSON reply
 * is sorted by err_code into a toast, a jump to a shop detail screen or an error. The optional
 * IReceiveCoupon callback is told of start, success and error.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.ShopPersonalCenterYhqCLVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/** 优惠券适配器 */
public class ShopDetailCouponAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Every adapter method reads this list by position; it is the caller's own list object, held
	 * as given.
	 */
	private List<ShopPersonalCenterYhqCLVo> coupon_list;
	/** 领取过程的回调(可不设) */
	private IServiece.IReceiveCoupon iReceiveCoupon;

	/**
	 * May be set or changed at any time, because each request callback reads this field only when
	 * that stage arrives; a null value simply skips the notification.
	 */
	public void setiReceiveCoupon(IServiece.IReceiveCoupon iReceiveCoupon) {
		this.iReceiveCoupon = iReceiveCoupon;
	}

	public ShopDetailCouponAdapter(Context context,
			List<ShopPersonalCenterYhqCLVo> coupon_list) {
		this.context = context;
		this.coupon_list = coupon_list;
	}

	@Override
	public int getCount() {
		return coupon_list.size();
	}

	@Override
	public Object getItem(int position) {
		return coupon_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new holder and layout are built on every call, so each row gets its own views and
		// listeners tied to this position.
		final ViewHolder viewHolder = new ViewHolder();

		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_shop_detail_coupon, null);
		viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
		viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
		viewHolder.tv_price = (TextView) view.findViewById(R.id.tv_price);
		viewHolder.tv_limit_money = (TextView) view
				.findViewById(R.id.tv_limit_money);
		viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
		viewHolder.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
		viewHolder.rl_lingqu = (RelativeLayout) view
				.findViewById(R.id.rl_lingqu);
		viewHolder.rl_content = (RelativeLayout) view
				.findViewById(R.id.rl_content);
		viewHolder.ll_add = (LinearLayout) view.findViewById(R.id.ll_add);

		view.setTag(viewHolder);

		viewHolder.tv_name.setText(coupon_list.get(position).getName());
		viewHolder.tv_number.setText(coupon_list.get(position).getNumber()
				+ "件");
		viewHolder.tv_price.setText("￥"
				+ coupon_list.get(position).getFace_money());
		viewHolder.tv_limit_money.setText("满"
				+ coupon_list.get(position).getLimit_money() + "元使用");
		// Start and end times must be numeric strings: Long.parseLong turns them into long values
		// for Util.convert2, and any other text throws NumberFormatException while the row is
		// built.
		viewHolder.tv_time.setText("有效期："
				+ Util.convert2(Long.parseLong(coupon_list.get(position)
						.getStart_time()))
				+ "至"
				+ Util.convert2(Long.parseLong(coupon_list.get(position)
						.getEnd_time())));
		// Only an exact empty string gets the "no description" text; any other value is appended
		// after the label.
		if ("".equals(coupon_list.get(position).getDesc())) {
			viewHolder.tv_desc.setText("描述：暂无描述");
		} else {
			viewHolder.tv_desc.setText("描述：" + coupon_list.get(position).getDesc());
		}

		viewHolder.rl_content.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reveals the extra area of this row; nothing in this adapter hides it again.
				viewHolder.ll_add.setVisibility(View.VISIBLE);
			}
		});
		viewHolder.rl_lingqu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Claims the coupon at the position captured when this row was built.
				getShopDetailCouponLqYhq(coupon_list.get(position)
						.getCoupon_id());
			}
		});

		return view;
	}

	public class ViewHolder {
		private TextView tv_name;
		private TextView tv_number;
		private TextView tv_price;
		private TextView tv_limit_money;
		private TextView tv_time;
		private TextView tv_desc;
		private RelativeLayout rl_lingqu;
		private RelativeLayout rl_content;
		private LinearLayout ll_add;
	}

	/** 优惠券领取 */
	public void getShopDetailCouponLqYhq(String coupon_id) {
		// The request is sent asynchronously by POST, and the callbacks below run as it starts,
		// finishes or fails.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("coupon_id", coupon_id);
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_LQ_YHQ, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						if (iReceiveCoupon != null) iReceiveCoupon.start();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// A reply that lacks the text err_code anywhere is ignored, and the
						// callback hears nothing after start.
						if (arg0.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(
									arg0.result).getAsJsonObject();
							if (jsonObject.has("err_code")) {
								JsonElement errorCodeJsonElement = jsonObject
										.get("err_code");
								// err_code "0" means the claim worked: the server's message is
								// shown and the callback's onSuccess runs.
								if (errorCodeJsonElement.getAsString().equals(
										"0")) {
									ToastTools.showShort(jsonObject
											.get("err_msg").getAsString());
									if (iReceiveCoupon != null) iReceiveCoupon.onSuccess();
								} else if (errorCodeJsonElement.getAsString()
										.equals("30001")) {
									// Code 30001 with err_dom "2" opens the shop detail screen,
									// passing err_msg as SHOP_ID; err_dom "1" or any other value
									// does nothing.
									if (jsonObject.get("err_dom")
											.getAsString().equals("2")) {
										Intent intent = new Intent(context,
												ShopDetailsActivity.class);
										intent.putExtra("SHOP_ID",
												jsonObject.get("err_msg")
														.getAsString());
										context.startActivity(intent);
									} else if (jsonObject.get("err_dom")
											.getAsString().equals("1")) {
									}
								} else if (jsonObject.has("err_msg")) {
									// Any other code with err_msg shows that message, but the
									// callback receives err_msg through toString, so a JSON string
									// arrives with its surrounding quotes kept.
									ToastTools.showShort(jsonObject.get(
											"err_msg").getAsString());
									if (iReceiveCoupon != null) iReceiveCoupon.error(jsonObject.get("err_msg").toString());
								}
							}
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// Network or HTTP failures pass only the message string to the callback,
						// and no toast is shown.
						if (iReceiveCoupon != null) iReceiveCoupon.error(arg1);
					}
				});
	}
}
