/*
 * Shows a paged list of stores for one team level of the store passed in. initData reads
 * STORE_ID_TGCK and WDTD_LEVEL from the intent, binds an adapter to the store_list field, and
 * requests page 1. Each successful reply appends the store_list of the first parsed entity and
 * refreshes the adapter, so pages pile up in order. Pulling up advances the page counter and
 * requests the next page after a one-second delay. Redirect codes are handled as on the team
 * screen.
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
import com.quaviren.dldp.entity.ShopPersonalCenterWdtdWdfxSLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterWdtdWdfxVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ShopPersonalCenterWdtdWdfxActivity extends BABaseActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	
	/**
	 * Created with the activity, and used only to delay the pull handlers by one second.
	 */
	private Handler mHandler = new Handler();

	// 我的分销当前界面值
	private int currPositonForNearby = 1;

	private XListView activity_shop_center_wdtd_wdfx_lv;
	private MyListAdapter myListAdapter;
	/**
	 * The same list object is held by MyListAdapter, so appending to it here is what the list view
	 * shows. Nothing in this screen clears it.
	 */
	private List<ShopPersonalCenterWdtdWdfxSLVo> store_list;
	
	private String shopId;
	/**
	 * Sent unchanged as "level" with every page request.
	 */
	private String wdtdLevel;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_wdtd_wdfx;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		//我的分销列表
		activity_shop_center_wdtd_wdfx_lv = (XListView) findViewById(R.id.activity_shop_center_wdtd_wdfx_lv);
		// 设置xlistview
		activity_shop_center_wdtd_wdfx_lv.setPullRefreshEnable(true);
		// Enabling pull-load is what makes onLoadMore fire when the user pulls up.
		activity_shop_center_wdtd_wdfx_lv.setPullLoadEnable(true);
		activity_shop_center_wdtd_wdfx_lv.setXListViewListener(this);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_wdfx));
		//自定义名称
		if(!("null".equals(Constant.DIY_FX_NAME)||Constant.DIY_FX_NAME==null)){
			webview_title_text.setText(getResString(R.string.shop_details_wdfx).replace("分销",Constant.DIY_FX_NAME));
		}
		shopId = getIntent().getStringExtra("STORE_ID_TGCK");
		wdtdLevel = getIntent().getStringExtra("WDTD_LEVEL");
		// The list must exist before the adapter is built, because the adapter keeps this
		// reference rather than its own copy.
		store_list=new ArrayList<>();
		myListAdapter=new MyListAdapter(this, store_list);
		activity_shop_center_wdtd_wdfx_lv.setAdapter(myListAdapter);
		getWdtdWdfxMsg(shopId);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.webview_title_leftLin){
			onBackPressed();
		}
	}
	/**
	 * 获取我的推广店铺信息
	 */
	public void getWdtdWdfxMsg(String storeId) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id",storeId);
		reParams.addBodyParameter("level",wdtdLevel);
		// The page number is 1-based, and the first request always asks for page 1.
		reParams.addBodyParameter("page", String.valueOf(currPositonForNearby));
		reParams.addBodyParameter("openid",Constant.openid);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_WDTD_WDFX, reParams, new RequestCallBack<String>() {

					@Override
					public void onStart() {
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						if(jsonObject.get("err_code").getAsString().equals("30001")){
							if(jsonObject.get("err_dom").getAsString().equals("2")){
								Intent intent = new Intent(activity,ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							}else if(jsonObject.get("err_dom").getAsString().equals("1")){
								// Only this retry uses the store id from err_msg. The shopId field
								// keeps the intent's value, so later pages are still requested for
								// that id.
								getWdtdWdfxMsg(jsonObject.get("err_msg").getAsString());
							}
						}else{
							ResultManager<ShopPersonalCenterWdtdWdfxVo> manager=new ResultManager<>();
							List<ShopPersonalCenterWdtdWdfxVo> shopPersonalCenterWdtdWdfxVos=manager.resolveEntity(ShopPersonalCenterWdtdWdfxVo.class, responseInfo.result, "我的分销");
							if(shopPersonalCenterWdtdWdfxVos!=null){
								// Only the first parsed entity's store_list is used, and it is
								// appended after the items already shown.
								store_list.addAll(shopPersonalCenterWdtdWdfxVos.get(0).getStore_list());
								myListAdapter.notifyDataSetChanged();
							}
						}
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException exception, String errormsg) {
						// Steps back the page counter that onLoadMore advanced, but never below 1.
						// For example, a failed page 3 sets the counter to 2, and the next pull
						// asks for 3 again.
						if (currPositonForNearby > 1) {
							currPositonForNearby--;
						}
						hideProgressDialog();
					}
				});
	}	

	/**
	 * 刷新与加载更多
	 */

	@Override
	public void onRefresh() {
		// After one second this only closes the header and sets the refresh text. No request is
		// sent, so the list keeps its items.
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

				// The page counter advances before the request and is stepped back if the request
				// fails (not on an empty page), so a failed page is asked for again next pull.
				currPositonForNearby++;
				
				getWdtdWdfxMsg(shopId);
				
				// Runs right after the request is sent, so the footer closes before the page
				// arrives.
				onLoad();
			}
		}, 1000);
	}
	/**
	 * Closes both the header and the footer, whichever one was pulled, and sets the shared "last
	 * refreshed" text.
	 */
	private void onLoad() {
		activity_shop_center_wdtd_wdfx_lv.stopRefresh();
		activity_shop_center_wdtd_wdfx_lv.stopLoadMore();
		activity_shop_center_wdtd_wdfx_lv.setRefreshTime(activity.getResources()
				.getString(R.string.pull_up_down_ganggang));
	}
	
	/**
	 * Reads the activity's store_list directly, so getCount follows each append once
	 * notifyDataSetChanged is called.
	 */
	public class MyListAdapter extends BaseAdapter {
		private Context context;
		private List<ShopPersonalCenterWdtdWdfxSLVo> list;

		public MyListAdapter(Context context,List<ShopPersonalCenterWdtdWdfxSLVo> list) {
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
			ViewHolder viewHolder;
			// A new row is inflated only when there is no recycled view. Reused rows get their
			// three text views back from the tag, so no lookups are needed.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_wdtd_wdfx, null);
				viewHolder.adapter_shop_personal_center_wdtd_wdfx_tv_nr=(TextView) convertView.findViewById(R.id.adapter_shop_personal_center_wdtd_wdfx_tv_nr);
				viewHolder.adapter_shop_personal_center_wdtd_wdfx_tv_jf=(TextView) convertView.findViewById(R.id.adapter_shop_personal_center_wdtd_wdfx_tv_jf);
				viewHolder.adapter_shop_personal_center_wdtd_wdfx_tv_sj=(TextView) convertView.findViewById(R.id.adapter_shop_personal_center_wdtd_wdfx_tv_sj);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder)convertView.getTag();
			}
			// Each row shows the store's name, sales and income, read from the list at the given
			// position.
			viewHolder.adapter_shop_personal_center_wdtd_wdfx_tv_nr.setText(list.get(position).getName());
			viewHolder.adapter_shop_personal_center_wdtd_wdfx_tv_jf.setText(list.get(position).getSales());
			viewHolder.adapter_shop_personal_center_wdtd_wdfx_tv_sj.setText(list.get(position).getIncome());
			
			return convertView;
		}
		public class ViewHolder{
			private TextView adapter_shop_personal_center_wdtd_wdfx_tv_nr,adapter_shop_personal_center_wdtd_wdfx_tv_jf,adapter_shop_personal_center_wdtd_wdfx_tv_sj;
		}
	}
	
}
