/*
 * Shows a store's distribution orders in a pull-to-refresh list with two tabs, unpaid (type 1) and
 * paid (type 2). initData reads the store id from the intent and requests the first unpaid page.
 * Tab clicks go through mHandler, which restyles the tabs, resets currPage to 1, clears the
 * adapter and requests the chosen type, while button_tag remembers the tab so that load-more asks
 * for the same type. Both request methods post to the same URL, append the returned orders to
 * order_list, which the adapter was built over, and on page 1 refresh the two tab counts through
 * initView.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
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
import com.quaviren.dldp.adapter.ShopPersonalCenterFxddAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddOlVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销订单
 */
@SuppressLint("InflateParams")
public class ShopPersonalCenterFxddActivity extends BABaseActivity implements View.OnClickListener, XListView.IXListViewListener {
	/**
	 * Log tag; only the unpaid request logs under it, and its page-1 log line uses the same text
	 * as a literal.
	 */
	private static final String TAG = "分佣账单";
		
	/** 头布局 */
	private LinearLayout webview_title_leftLin;
	
	/**
	 * Header view passed to setTransparent in initGui.
	 */
	private View webview_title_topView;
	
	/** 布局 */
	private TextView webview_title_text,
	activity_shop_personal_center_fxdd_tab_wfy_xx,
	activity_shop_personal_center_fxdd_tab_yfy_xx,
	activity_shop_personal_center_fxdd_tab_wfy,
	activity_shop_personal_center_fxdd_tab_yfy;
	
	/**
	 * List with pull-down refresh and pull-up load-more both enabled; this activity receives their
	 * callbacks.
	 */
	private XListView activity_shop_personal_center_fxdd_lv;
	
	/**
	 * Tab containers; the selected one gets the white rounded background in mHandler.
	 */
	private LinearLayout activity_shop_personal_center_fxdd_ly_tab_wfy,
	activity_shop_personal_center_fxdd_ly_tab_yfy;
	
	/**
	 * Selected tab, 1 unpaid or 2 paid. onClick compares against it to ignore taps on the current
	 * tab, and onLoadMore picks the request by it.
	 */
	private int button_tag = 1;
	
	/**
	 * Taken from the "STORE_ID_TGCK" intent extra and posted as store_id by every request; also
	 * given to the adapter.
	 */
	private String shopId;
	
	/** 数据对象 */
	private ShopPersonalCenterFxddVo shopPersonalCenterFxddVo;
	
	/** 数据对象 */
	private List<ShopPersonalCenterFxddOlVo> order_list;
	
	/**
	 * Built over order_list, so appending to that list and calling notifyDataSetChanged shows new
	 * rows.
	 */
	private ShopPersonalCenterFxddAdapter shopPersonalCenterFxddAdapter;
	
	/**
	 * Runs tab switching for what 1 (unpaid) and 2 (paid); onRefresh and onLoadMore also post
	 * delayed runnables to it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The selected tab gets the background and black text, the other loses its
				// background and gets blue text.
				activity_shop_personal_center_fxdd_ly_tab_wfy.setBackground(getResources().getDrawable(R.drawable.circle_white_no_stroke));
				activity_shop_personal_center_fxdd_tab_wfy_xx.setTextColor(getResources().getColor(R.color.black));
				activity_shop_personal_center_fxdd_tab_wfy.setTextColor(getResources().getColor(R.color.black));
				activity_shop_personal_center_fxdd_ly_tab_yfy.setBackground(null);
				activity_shop_personal_center_fxdd_tab_yfy_xx.setTextColor(getResources().getColor(R.color.blue));
				activity_shop_personal_center_fxdd_tab_yfy.setTextColor(getResources().getColor(R.color.blue));
				// Resetting the page and clearing rows first makes the new tab start fresh rather
				// than append. For example, on unpaid page 3, tapping paid posts type=2 with
				// page=1.
				currPage = 1;
				shopPersonalCenterFxddAdapter.clear();
				getShopPersonalCenterFxdd(shopId);
				button_tag = 1;
				break;
			case 2:
				activity_shop_personal_center_fxdd_ly_tab_yfy.setBackground(getResources().getDrawable(R.drawable.circle_white_no_stroke));
				activity_shop_personal_center_fxdd_tab_yfy_xx.setTextColor(getResources().getColor(R.color.black));
				activity_shop_personal_center_fxdd_tab_yfy.setTextColor(getResources().getColor(R.color.black));
				activity_shop_personal_center_fxdd_ly_tab_wfy.setBackground(null);
				activity_shop_personal_center_fxdd_tab_wfy_xx.setTextColor(getResources().getColor(R.color.blue));
				activity_shop_personal_center_fxdd_tab_wfy.setTextColor(getResources().getColor(R.color.blue));
				currPage = 1;
				shopPersonalCenterFxddAdapter.clear();
				getShopPersonalCenterFxddYfy(shopId);
				button_tag = 2;
				break;
		default:
			break;
		}
	}};
	
	/** 页码 */
	private int currPage = 1;
	
	/**
	 * 获取布局文件
	 */
	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_fxdd;
	}

	/**
	 * 获取组件
	 */
	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);

		webview_title_leftLin = (LinearLayout)findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView)findViewById(R.id.webview_title_text);
		activity_shop_personal_center_fxdd_ly_tab_yfy = (LinearLayout)findViewById(R.id.activity_shop_personal_center_fxdd_ly_tab_yfy);
		activity_shop_personal_center_fxdd_ly_tab_wfy = (LinearLayout)findViewById(R.id.activity_shop_personal_center_fxdd_ly_tab_wfy);
		activity_shop_personal_center_fxdd_tab_wfy_xx = (TextView)findViewById(R.id.activity_shop_personal_center_fxdd_tab_wfy_xx);
		activity_shop_personal_center_fxdd_tab_yfy_xx = (TextView)findViewById(R.id.activity_shop_personal_center_fxdd_tab_yfy_xx);
		activity_shop_personal_center_fxdd_tab_wfy = (TextView)findViewById(R.id.activity_shop_personal_center_fxdd_tab_wfy);
		activity_shop_personal_center_fxdd_tab_yfy = (TextView)findViewById(R.id.activity_shop_personal_center_fxdd_tab_yfy);
		activity_shop_personal_center_fxdd_lv = (XListView)findViewById(R.id.activity_shop_personal_center_fxdd_lv);
		// Pull-down calls onRefresh and pull-up calls onLoadMore on this activity.
		activity_shop_personal_center_fxdd_lv.setPullRefreshEnable(true);
		activity_shop_personal_center_fxdd_lv.setPullLoadEnable(true);
		activity_shop_personal_center_fxdd_lv.setXListViewListener(this);
	}

	/**
	 * 设置事件
	 */
	@Override
	protected void initAction() {
		// All three views share onClick, which tells them apart by id.
		this.webview_title_leftLin.setOnClickListener(this);
		this.activity_shop_personal_center_fxdd_ly_tab_wfy.setOnClickListener(this);
		this.activity_shop_personal_center_fxdd_ly_tab_yfy.setOnClickListener(this);
	}

	/**
	 * 设置数据
	 */
	@Override
	protected void initData() {
		this.webview_title_text.setText(getResString(R.string.shop_details_fxdd));
		//分销名称替换
		if(!"null".equals(Constant.DIY_FX_NAME) && Constant.DIY_FX_NAME!=null){
			this.webview_title_text.setText(getResString(R.string.shop_details_fxdd).replace("分销", Constant.DIY_FX_NAME));
		}
		shopId = getIntent().getStringExtra("STORE_ID_TGCK");
		
		//获取分销订单
		getShopPersonalCenterFxdd(shopId);
		
		order_list = new ArrayList<ShopPersonalCenterFxddOlVo>();
		shopPersonalCenterFxddAdapter = new ShopPersonalCenterFxddAdapter(activity, order_list, shopId);
		activity_shop_personal_center_fxdd_lv.setAdapter(shopPersonalCenterFxddAdapter);
	}

	/**
	 * 响应事件
	 */
	@Override
	public void onClick(View v) {
		// The three checks are independent; a click matches at most one id.
		if (v.getId() == R.id.webview_title_leftLin) {//返回
			this.onBackPressed();
		}
		
		if (v.getId() == R.id.activity_shop_personal_center_fxdd_ly_tab_wfy) {//未付款
			// Tapping the tab already shown does nothing, so its list is not cleared and reloaded.
			if (button_tag != 1) {
				mHandler.sendEmptyMessage(1);
			}
		}
		
		if (v.getId() == R.id.activity_shop_personal_center_fxdd_ly_tab_yfy) {//已付款
			if (button_tag != 2) {
				mHandler.sendEmptyMessage(2);
			}
		}
	}

	/**
	 * 获取分销订单
	 * type 1 未付款
	 * type 2 已付款
	 * @param storeId
	 */
	public void getShopPersonalCenterFxdd(String storeId) {
		Log.e(TAG, "getShopPersonalCenterFxdd: 获取分销订单");
		// currPage is read here when the request is built, so callers must set it first.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("type", "1");
		reParams.addBodyParameter("page", String.valueOf(currPage));
		reParams.addBodyParameter("openid", Constant.openid);
		// The progress dialog is shown on start and hidden at the end of both onSuccess and
		// onFailure.
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_FXDD, reParams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				showProgressDialog();
			}	

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}
			
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
				// err_code "30001" is handled by err_dom: "2" opens ShopDetailsActivity with
				// err_msg as SHOP_ID, and other values besides "1" do nothing. Any other err_code
				// is read as order data.
				if (jsonObject.get("err_code").getAsString().equals("30001")) {
					if (jsonObject.get("err_dom").getAsString().equals("2")) {
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID",jsonObject.get("err_msg").getAsString());					
						startActivity(intent);
					} else if (jsonObject.get("err_dom").getAsString().equals("1")) {
						// On err_code 30001 with err_dom "1", the request is sent again through
						// this method. The request body reads storeId, so the store id passed in
						// err_msg is the one that is posted.
						getShopPersonalCenterFxdd(jsonObject.get("err_msg").getAsString());
					}
				} else {					
					List<ShopPersonalCenterFxddVo> shopPersonalCenterFxddVos = new ResultManager<ShopPersonalCenterFxddVo>().resolveEntity(ShopPersonalCenterFxddVo.class, arg0.result,"分销订单");
					
					// The first result and its order list must be non-null; otherwise no rows are
					// added and the counts stay as they were.
					if (shopPersonalCenterFxddVos != null && shopPersonalCenterFxddVos.get(0) != null && shopPersonalCenterFxddVos.get(0).getOrder_list() != null) {
						shopPersonalCenterFxddVo = shopPersonalCenterFxddVos.get(0);	
					
						// Rows are appended, so load-more pages add up below earlier ones; only a
						// tab switch clears them.
						order_list.addAll(shopPersonalCenterFxddVo.getOrder_list());
						shopPersonalCenterFxddAdapter.notifyDataSetChanged();
						// The end-of-data toast shows only past page 1. For example, page 3 with
						// next_page "false" shows it, but an empty page 1 shows nothing.
						if(shopPersonalCenterFxddVo.getNext_page().equals("false") && currPage !=1){
							ToastTools.showShort("没有更多数据啦！");
						}
						
						// Tab counts are refreshed only from the first page's response.
						if (currPage == 1) {
							Log.e("分佣账单", "onSuccess: currPage == 1");
							initView(shopPersonalCenterFxddVo);
						}
					}
				}				
				// Runs on every branch above, including the 30001 cases.
				hideProgressDialog();
			}
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// Undoes the increment from onLoadMore so the next pull asks for the same page
				// again, for example 3 back to 2, never going below 1.
				if (currPage > 1) {
					currPage--;
				}
				hideProgressDialog();
			}
		});
	}

	/**
	 * 获取分销订单
	 * type 1 未付款
	 * type 2 已付款
	 * @param storeId
	 */
	public void getShopPersonalCenterFxddYfy(String storeId) {
		// Same request as the unpaid one, with type "2".
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("type", "2");
		reParams.addBodyParameter("page", String.valueOf(currPage));
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_FXDD, reParams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				showProgressDialog();
			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
				// Error codes are handled in the same way as in the unpaid request.
				if (jsonObject.get("err_code").getAsString().equals("30001")) {
					if (jsonObject.get("err_dom").getAsString().equals("2")) {
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID",jsonObject.get("err_msg").getAsString());					
						startActivity(intent);
					} else if (jsonObject.get("err_dom").getAsString().equals("1")) {
						// This retries on err_dom "1" in the same way as the unpaid request. The
						// body posts the err_msg value passed in as storeId.
						getShopPersonalCenterFxddYfy(jsonObject.get("err_msg").getAsString());
					}
				} else {
					
					List<ShopPersonalCenterFxddVo> shopPersonalCenterFxddVos = new ResultManager<ShopPersonalCenterFxddVo>().resolveEntity(ShopPersonalCenterFxddVo.class, arg0.result,"分销订单");
					
					if (shopPersonalCenterFxddVos != null && shopPersonalCenterFxddVos.get(0) != null && shopPersonalCenterFxddVos.get(0).getOrder_list() != null) {
						shopPersonalCenterFxddVo = shopPersonalCenterFxddVos.get(0);	
					
						// Appends rows to the same list the unpaid request fills; a tab switch
						// clears it first.
						order_list.addAll(shopPersonalCenterFxddVo.getOrder_list());
						shopPersonalCenterFxddAdapter.notifyDataSetChanged();
						if(shopPersonalCenterFxddVo.getNext_page().equals("false") && currPage !=1){
							ToastTools.showShort("没有更多数据啦！");
						}
						
						if (currPage == 1) {
							initView(shopPersonalCenterFxddVo);
						}
					}
				}			
				hideProgressDialog();
			}	

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// Same page rollback on failure as in the unpaid request.
				if (currPage > 1) {
					currPage--;
				}
				hideProgressDialog();
			}
		});
	}

	/**
	 * 初始化数据
	 * @param shopPersonalCenterFxddVo
	 */
	protected void initView(ShopPersonalCenterFxddVo shopPersonalCenterFxddVo) {
		if (shopPersonalCenterFxddVo != null) {
			// Counts are shown in parentheses, for example an uncomplated_count of 5 becomes
			// "(5)"; a null object leaves both labels unchanged.
			activity_shop_personal_center_fxdd_tab_wfy_xx.setText("(" + shopPersonalCenterFxddVo.getUncomplated_count() + ")");
			activity_shop_personal_center_fxdd_tab_yfy_xx.setText("(" + shopPersonalCenterFxddVo.getComplated_count() + ")");
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Pull-down only stops the indicator after one second; it sends no request and leaves
		// currPage and the rows unchanged.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onLoad();
			}
		}, 1000);
	}
	
	/**
	 * 上拉加载
	 */
	@Override
	public void onLoadMore() {
		// The next page is requested after a one-second delay.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The page number is advanced before the request so that the request asks for the
				// next page. If the request fails, currPage is stepped back again.
				currPage++;
				// 按当前选中的标签加载下一页
				if (button_tag == 2) {
					// button_tag 2 loads paid orders; any other value loads unpaid ones.
					getShopPersonalCenterFxddYfy(shopId);
				} else {
					getShopPersonalCenterFxdd(shopId);
				}
				// The indicators stop as soon as the request is sent, without waiting for its
				// response.
				onLoad();
			}
		}, 1000);
	}

	/**
	 * Shared by both list callbacks: stops both indicators and sets the refresh-time label from a
	 * string resource.
	 */
	private void onLoad() {
		activity_shop_personal_center_fxdd_lv.stopRefresh();
		activity_shop_personal_center_fxdd_lv.stopLoadMore();
		activity_shop_personal_center_fxdd_lv.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
	}
}
