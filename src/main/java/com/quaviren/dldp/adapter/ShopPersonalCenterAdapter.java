/*
 * Binds a list of store-data items to rows of a personal-center list and turns row taps into
 * screen launches. getView picks one of two layouts (every fourth row uses the alternate one) and
 * fills in the icon, main text and detail text. It then tags the row container with either the
 * item's name or its value, chosen by `type`, with spaces removed. A tap passes that tag to
 * myClick, which matches it against fixed strings. Each match starts an activity with store extras
 * or opens a web page through jump.
 */
package com.quaviren.dldp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.CashPayActivity;
import com.quaviren.dldp.activity.CashPayFirstSetActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterDjjfActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterFxddActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrtgActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrzlxgActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterHydjActivity;
import com.quaviren.dldp.activity.JFDetailActivity;
import com.quaviren.dldp.activity.SelectMDActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterQyjjActivity;
import com.quaviren.dldp.activity.MyGroupActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterTdpmActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterTgckActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterTghbActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterTgsmActivity;
import com.quaviren.dldp.activity.PersonalCenterWdwqActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterWdtdActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterWdtgActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYhqActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYjtjActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterStoreDataListVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * InflateParams is suppressed because rows are inflated with a null parent. The layout root's XML
 * layout params are therefore not applied.
 */
@SuppressLint("InflateParams")
public class ShopPersonalCenterAdapter extends BaseAdapter implements DynamicBannersViewFlowAdapter.JumpWebView {
	/**
	 * Used to start activities and by jump to build the WebViewActivity intent.
	 */
	private Context context;
	/**
	 * Held by reference, not copied, so changes made by the caller show up after
	 * notifyDataSetChanged; it must not be null because getCount calls size() on it.
	 */
	private List<ShopPersonalCenterStoreDataListVo> list;
	/**
	 * Sent as the "STORE_ID" extra by the English-tagged cases and appended to most of the web
	 * URLs built in myClick.
	 */
	private String storeId;
	/**
	 * Sent as the "STORE_ID_TGCK" extra by the Chinese-labelled cases from "推广仓库" onward.
	 */
	private String storeId_TGCK;
	/**
	 * Read only by the "切换店铺" case, which sends it as "SHOP_NAME".
	 */
	private String shopName;
	/**
	 * 0: the item's name is used as the click tag; 1: the item's value is used as the click tag.
	 */
	private int type = 0; 

	/**
	 * The first five arguments are stored as given. `type` decides in getView which item field
	 * becomes the click tag.
	 */
	public ShopPersonalCenterAdapter(Context context, List<ShopPersonalCenterStoreDataListVo> list, String storeId,
			String storeId_TGCK, String shopName ,int type) {
		this.context = context;
		this.list = list;
		this.storeId = storeId;
		this.storeId_TGCK = storeId_TGCK;
		this.shopName = shopName;
		this.type=type;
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
		// The id is just the row index, so ids are not stable if items are inserted or removed.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType returns, which is 0 or 1, so that recycled views
		// are kept in two separate pools.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Gives 0 for positions 0, 4, 8, … and 1 for all others; for example, 8 % 4 = 0 gives type
		// 0 and 9 % 4 = 1 gives type 1. This test must stay the same as the layout choice in
		// getView, or a recycled row could have the wrong layout.
		return position % 4 == 0 ? 0 : 1;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh holder is built on each call. On the recycled path it is replaced by the holder
		// stored in the view's tag.
		ViewHolder viewHolder = new ViewHolder();

		if (convertView == null) {
			// Every fourth position (0, 4, 8, ...) inflates the alternate layout. A recycled
			// convertView always matches the view type from getItemViewType, so it already has the
			// right layout. Both layouts must define the same four view ids, or the holder gets null
			// views.
			if (position % 4 == 0) {
				convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_1, null);
			} else {

				convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center, null);
			}

			viewHolder.adapter_shop_personal_center_layout_hydj = (RelativeLayout) convertView
					.findViewById(R.id.adapter_shop_personal_center_layout_hydj);
			viewHolder.adapter_shop_personal_center_img_hydj = (ImageView) convertView
					.findViewById(R.id.adapter_shop_personal_center_img_hydj);
			viewHolder.adapter_shop_personal_center_tv_hydj = (TextView) convertView
					.findViewById(R.id.adapter_shop_personal_center_tv_hydj);
			viewHolder.adapter_shop_personal_center_tv_detail_hydj = (TextView) convertView
					.findViewById(R.id.adapter_shop_personal_center_tv_detail_hydj);

			// Stores the holder so later binds of this recycled view can skip the findViewById
			// lookups.
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The image is loaded from the item's icon URL into the row's ImageView through the shared
		// ImageLoader instance.
		ImageLoader.getInstance().displayImage(list.get(position).getIcon(),
				viewHolder.adapter_shop_personal_center_img_hydj);
		// The main text is the item's value and the detail text is its auto text, whatever the tag
		// type.
		viewHolder.adapter_shop_personal_center_tv_hydj.setText(list.get(position).getValue());
		viewHolder.adapter_shop_personal_center_tv_detail_hydj.setText(list.get(position).getAutoText());
		// Spaces are removed before tagging so that a label such as "我的 团队" still matches the
		// "我的团队" case in myClick. Only the space character is removed; tabs or full-width spaces
		// are kept.
		if(type==0){
			viewHolder.adapter_shop_personal_center_layout_hydj.setTag(list.get(position).getName().replace(" ", ""));
		}else if(type==1){
			viewHolder.adapter_shop_personal_center_layout_hydj.setTag(list.get(position).getValue().replace(" ", ""));
		}

		// A new listener is set on every bind. It replaces the one left over from the view's
		// previous position, so a recycled row reports its current position.
		viewHolder.adapter_shop_personal_center_layout_hydj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// myClick decides by the tag on the clicked view. The position is passed along,
				// but the dispatch does not use it.
				myClick(v, position);

			}
		});

		return convertView;
	}

	// 点击监听
	protected void myClick(View v, int position) {
		String tag = (String) v.getTag();
		switch (tag) {
		case "cart":
			// The cart, level, point, single, order and coupon cases each start their screen with
			// storeId under "STORE_ID".
			Intent intent = new Intent(context, ShoppingCartActivity.class);
			intent.putExtra("STORE_ID", storeId);
			context.startActivity(intent);
			break;
		case "cash":
			
			// The static flag Constant.hasUserSecurity picks between the cash-pay screen and its
			// first-time setup screen; both receive the same "STORE_ID" extra.
			if(Constant.hasUserSecurity){
				Intent intentCash_2 = new Intent(context, CashPayActivity.class);
				intentCash_2.putExtra("STORE_ID", storeId);
				context.startActivity(intentCash_2);
			}else{
				Intent intentCash_2 = new Intent(context, CashPayFirstSetActivity.class);
				intentCash_2.putExtra("STORE_ID", storeId);
				context.startActivity(intentCash_2);
			}
			
			break;
		case "level":
			Intent intent1 = new Intent(context, ShopPersonalCenterHydjActivity.class);
			intent1.putExtra("STORE_ID", storeId);
			context.startActivity(intent1);
			break;
		case "point":
			Intent intent2 = new Intent(context, JFDetailActivity.class);
			intent2.putExtra("STORE_ID", storeId);
			context.startActivity(intent2);
			break;
		case "single":
			Intent intent3 = new Intent(context, ShopPersonalCenterGrtgActivity.class);
			intent3.putExtra("STORE_ID", storeId);
			context.startActivity(intent3);
			break;
		case "order":
			Intent intent4 = new Intent(context, AllOrderActivity.class);
			intent4.putExtra("STORE_ID", storeId);
			context.startActivity(intent4);
			break;
		case "coupon":
			Intent intent_yhq = new Intent(context, ShopPersonalCenterYhqActivity.class);
			intent_yhq.putExtra("STORE_ID", storeId);
			context.startActivity(intent_yhq);
			
			break;
		case "activity":
			// The web-page cases build the URL from the service base URL plus a fixed path and,
			// for most, the store id. jump opens it in WebViewActivity with both remove flags
			// false.
			jump("我的活动", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/membershipActive/" + storeId,
					false, false);
			break;
		case "collection":
			jump("我的收藏", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/membershipCollection/" + storeId,
					false, false);
			break;
		case "game":
			jump("我的游戏", ServiceUrlManager.getServiceBaseUrl() + "/wap/game_center.php?a=index&store_id=" + storeId,
					false, false);
			break;
		case "card":
			jump("会员卡", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/user/mymembershipCard/" + storeId,
					false, false);
			break;
		case "address":
			// The address and profile screens are started without any extras.
			Intent intent7 = new Intent(context, SwitchAddressActivity.class);
			context.startActivity(intent7);
			break;
		case "profile":
			Intent intent8 = new Intent(context, ShopPersonalCenterGrzlxgActivity.class);
			context.startActivity(intent8);
			break;
		case "vat_invoice":
			// This URL is the only web-page case that does not add a store id.
			jump("增票资质", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/invoice", false, false);
			break;
		case "history":
			jump("浏览记录", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/record/" + storeId, false,
					false);
			break;
		// This Chinese-labelled case opens a web page with storeId. The cases that follow start
		// activities with storeId_TGCK instead.
		case "获取证书":
			jump("获取证书", ServiceUrlManager.getServiceBaseUrl() + "//wap/obtain_tpl.php?id=" + storeId, false, false);
			break;
		case "推广仓库":
			Intent intent9 = new Intent(context, ShopPersonalCenterTgckActivity.class);
			intent9.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent9);
			
			break;
			
		case "推广订单" :
			Intent intent_fxdd = new Intent(context, ShopPersonalCenterFxddActivity.class);
			intent_fxdd.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_fxdd);
			
			break;
		case "推广奖金" :
			Intent intent_yjtj = new Intent(context, ShopPersonalCenterYjtjActivity.class);
			intent_yjtj.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_yjtj);
			
			break;
		case "我的团队" :
			Intent intent_wdtd = new Intent(context, ShopPersonalCenterWdtdActivity.class);
			intent_wdtd.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_wdtd);
			
			break;
		case "我的推广":
			Intent intent_wdtg = new Intent(context, ShopPersonalCenterWdtgActivity.class);
			intent_wdtg.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_wdtg);
			
			break;
		case "我的名片":
			Intent intent_tghb = new Intent(context, ShopPersonalCenterTghbActivity.class);
			intent_tghb.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_tghb);
			
			break;			
		case "团队管理":
			Intent intent_tdgl = new Intent(context, MyGroupActivity.class);
			intent_tdgl.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_tdgl);
			
			break;
		case "团队排名":
			Intent intent_tdpm = new Intent(context, ShopPersonalCenterTdpmActivity.class);
			intent_tdpm.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_tdpm);
			
			break;
			
		case "推广说明":
			Intent intent_tgsm = new Intent(context, ShopPersonalCenterTgsmActivity.class);
			intent_tgsm.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_tgsm);
			
			break;
			
		case "企业简介":
			Intent intent_syjj = new Intent(context, ShopPersonalCenterQyjjActivity.class);
			intent_syjj.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_syjj);
			
			break;
		case "企业说明":
			Intent intent_qysm = new Intent(context, ShopPersonalCenterQyjjActivity.class);
			intent_qysm.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_qysm);
			
			break;
		case "等级积分":
			Intent intent_djjf = new Intent(context, ShopPersonalCenterDjjfActivity.class);
			intent_djjf.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_djjf);
			
			break;
		case "切换店铺":
			// Besides the id under "STORE_ID_TGCK", this case also sends the shop name under
			// "SHOP_NAME".
			Intent intent_qhdp = new Intent(context, SelectMDActivity.class);
			intent_qhdp.putExtra("STORE_ID_TGCK", storeId_TGCK);
			intent_qhdp.putExtra("SHOP_NAME", shopName);
			context.startActivity(intent_qhdp);
			
			break;
		case "退货维权" :
			Intent intent_thwq = new Intent(context, PersonalCenterWdwqActivity.class);
			intent_thwq.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_thwq);
			
			break;
		case "我的粉丝":
			Intent intent_wdfs = new Intent(context, MyFansActivity.class);
			intent_wdfs.putExtra("STORE_ID_TGCK", storeId_TGCK);
			context.startActivity(intent_wdfs);
			
			break;
		// Tags with no matching case are ignored.
		default:
			break;
		}
	}

	private void isFirstEnter(final String storeId) {
		RequestParams requestParams = APPRestClient.getRequestParams();
		requestParams.addBodyParameter("store_id", storeId);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.MSG_POWER,
				requestParams,new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (responseInfo.result.contains("err_code")) {
							JsonObject msgJsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
							JsonElement errorCodeJsonElement = msgJsonObject.get("err_code");

							if (errorCodeJsonElement.getAsString().equals("0") && msgJsonObject.has("err_msg")) {
								JsonElement errorMsgJsonElement = msgJsonObject.get("err_msg");

								JsonObject errorMsgJsonObject = new JsonParser().parse(String.valueOf(errorMsgJsonElement)).getAsJsonObject();
								JsonElement storeStatusJsonElement = errorMsgJsonObject.get("create_store_status");

								if (storeStatusJsonElement.getAsBoolean()) {
									Intent intentCash = new Intent(context, CashPayFirstSetActivity.class);
									intentCash.putExtra("STORE_ID", storeId);
									context.startActivity(intentCash);
								} else {
									Intent intentCash = new Intent(context, CashPayActivity.class);
									intentCash.putExtra("STORE_ID", storeId);
									context.startActivity(intentCash);
								}
							}
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	@Override
	public void jump(String strTitle, String strUrl) {
	}

	@Override
	public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
		intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		context.startActivity(intent);
	}

	/**
	 * Holds the four row views, looked up once when a row is inflated and kept as the row view's
	 * tag.
	 */
	public class ViewHolder {
		private RelativeLayout adapter_shop_personal_center_layout_hydj;
		private TextView adapter_shop_personal_center_tv_hydj;
		private TextView adapter_shop_personal_center_tv_detail_hydj;
		private ImageView adapter_shop_personal_center_img_hydj;
	}
}
