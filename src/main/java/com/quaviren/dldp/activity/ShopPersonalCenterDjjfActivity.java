/*
 * Shows a shop member's level information on two swipeable pages: a distribution-level page and a
 * points-level page, each with a tab label and a shared sliding cursor image. initGui builds both
 * pages and wires the pager. initData reads the store id from the intent and sends two POST
 * requests, one per page. The distribution response fills the level names, icons and level list
 * through initView, while the points response appends rows to a shared list and advances that
 * page's counter. currIndex, set by the page listener, decides which list the refresh and
 * load-more callbacks act on.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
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
import com.quaviren.dldp.adapter.ShopPersonalCenterFxdjAdapter;
import com.quaviren.dldp.adapter.ShopPersonalCenterJfdjAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterDjjfVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxjfSPLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterFxjfVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级积分
 * 
 */
public class ShopPersonalCenterDjjfActivity extends BABaseActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private View webview_title_topView;
	/**
	 * Holds the selected page as 1 or 2; onPageSelected sets it from the page index plus one.
	 */
	private int currentType = 1;
	/**
	 * Created together with the activity, so the runnables posted in onRefresh and onLoadMore run
	 * on the UI thread's looper.
	 */
	private Handler mHandler = new Handler();
	private XListView activity_shop_personal_center_fxdj_lv;// 可点击
	private ShopPersonalCenterFxjfVo shopPersonalCenterFxjfVo;
	/**
	 * Page number sent with the distribution-level request, starting at 1; only onLoadMore raises
	 * it, and only while page 0 is shown.
	 */
	private int currPositonForNearby = 1;
	/**
	 * Page number sent with the points-level request, starting at 1; it rises by one after each
	 * response that parses into at least one entry.
	 */
	private int currPositonForNearby_1 = 1;
	private ImageView adapter_shop_personal_center_fxdj_img_dqdj,
			adapter_shop_personal_center_fxdj_img_xydj;
	private TextView adapter_shop_personal_center_fxdj_tv_dqdj_xx,
			adapter_shop_personal_center_fxdj_tv_xydj_xx;
	private ShopPersonalCenterDjjfVo shopPersonalCenterDjjfVo;
	private String shopId;
	private XListView activity_shop_personal_center_jfdj_lv;
	private ShopPersonalCenterJfdjAdapter shopPersonalCenterJfdjAdapter;
	/**
	 * The points adapter reads this same list, so appending to it and calling notifyDataSetChanged
	 * is enough to show new rows.
	 */
	private List<ShopPersonalCenterFxjfSPLVo> store_points_list;
	private TextView adapter_shop_personal_center_jfdj_tv_dqdj_xx,
			adapter_shop_personal_center_jfdj_tv_xydj_xx;
	private LinearLayout shop_center_djjf_tab_lin;
	private MyViewPager shopcenter_djjf_viewpager;
	private ImageView viewPage_cursor;
	private List<View> viewPageListViews;
	/**
	 * Width in pixels of the cursor drawable, set in InitImageView before the page listener reads
	 * it.
	 */
	private int bmpW;
	private View activity_shop_personal_center_djjf_list_sszdpm,
			activity_shop_personal_center_djjf_list_wztdzdpm;
	private TextView activity_shop_personal_center_djjf_tv_sszdpm;
	private TextView activity_shop_personal_center_djjf_tv_wztdzdpm;
	/**
	 * Left margin that centres the cursor in the first half of the screen width.
	 */
	private int offset = 0;
	/**
	 * Index of the selected page (0 or 1); onLoad, onLoadMore and the cursor animation all branch
	 * on it.
	 */
	private int currIndex = 0;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_djjf;
	}

	@Override
	protected void initGui() {
		webview_title_topView = (View) findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		shop_center_djjf_tab_lin = (LinearLayout) findViewById(R.id.activity_shop_personal_center_djjf_tab_lin);
		viewPage_cursor = (ImageView) findViewById(R.id.activity_shop_personal_center_djjf_viewPage_cursor);
		shopcenter_djjf_viewpager = (MyViewPager) findViewById(R.id.activity_shop_personal_center_djjf_tab);
		activity_shop_personal_center_djjf_tv_sszdpm = (TextView) findViewById(R.id.activity_shop_personal_center_djjf_tv_sszdpm);
		activity_shop_personal_center_djjf_tv_wztdzdpm = (TextView) findViewById(R.id.activity_shop_personal_center_djjf_tv_wztdzdpm);
		// Must run after the cursor and tab label views are found, because initViewPager positions
		// the cursor and colours the labels.
		initViewPager();
	}

	@SuppressLint("InflateParams")
	private void initViewPager() {
		// Runs first so offset and bmpW are set before MyOnPageChangeListener is built, since its
		// field one is computed once at construction.
		InitImageView();
		// Both page layouts are inflated without a parent; the pager attaches them itself in
		// instantiateItem.
		activity_shop_personal_center_djjf_list_sszdpm = LayoutInflater.from(
				activity).inflate(R.layout.activity_shop_personal_center_fxdj_lv,
				null);
		activity_shop_personal_center_djjf_list_wztdzdpm = LayoutInflater
				.from(activity).inflate(
						R.layout.activity_shop_personal_center_jfdj_lv, null);
		activity_shop_personal_center_fxdj_lv = (XListView) activity_shop_personal_center_djjf_list_sszdpm
				.findViewById(R.id.activity_shop_personal_center_fxdj_lv);
		activity_shop_personal_center_jfdj_lv = (XListView) activity_shop_personal_center_djjf_list_wztdzdpm
				.findViewById(R.id.activity_shop_personal_center_jfdj_lv);
		// These widgets live inside the inflated page layouts rather than the activity layout, so
		// they are looked up on the page views.
		adapter_shop_personal_center_fxdj_img_dqdj = (ImageView) activity_shop_personal_center_djjf_list_sszdpm
				.findViewById(R.id.adapter_shop_personal_center_fxdj_img_dqdj);
		adapter_shop_personal_center_fxdj_img_xydj = (ImageView) activity_shop_personal_center_djjf_list_sszdpm
				.findViewById(R.id.adapter_shop_personal_center_fxdj_img_xydj);
		adapter_shop_personal_center_fxdj_tv_dqdj_xx = (TextView) activity_shop_personal_center_djjf_list_sszdpm
				.findViewById(R.id.adapter_shop_personal_center_fxdj_tv_dqdj_xx);
		adapter_shop_personal_center_fxdj_tv_xydj_xx = (TextView) activity_shop_personal_center_djjf_list_sszdpm
				.findViewById(R.id.adapter_shop_personal_center_fxdj_tv_xydj_xx);
		adapter_shop_personal_center_jfdj_tv_dqdj_xx = (TextView) activity_shop_personal_center_djjf_list_wztdzdpm
				.findViewById(R.id.adapter_shop_personal_center_jfdj_tv_dqdj_xx);
		adapter_shop_personal_center_jfdj_tv_xydj_xx = (TextView) activity_shop_personal_center_djjf_list_wztdzdpm
				.findViewById(R.id.adapter_shop_personal_center_jfdj_tv_xydj_xx);
		// The distribution list has pull-to-refresh and load-more disabled; only the points list
		// enables both.
		activity_shop_personal_center_fxdj_lv.setPullRefreshEnable(false);
		activity_shop_personal_center_fxdj_lv.setPullLoadEnable(false);
		activity_shop_personal_center_fxdj_lv.setXListViewListener(this);
		activity_shop_personal_center_jfdj_lv.setPullRefreshEnable(true);// 设置可以下拉刷新
		activity_shop_personal_center_jfdj_lv.setPullLoadEnable(true);// 设置可以上拉加载
		activity_shop_personal_center_jfdj_lv.setXListViewListener(this);

		// List order is the page index: 0 is the distribution page and 1 the points page, which
		// onClick, onPageSelected and onLoad all rely on.
		viewPageListViews = new ArrayList<View>();
		viewPageListViews.add(activity_shop_personal_center_djjf_list_sszdpm);
		viewPageListViews.add(activity_shop_personal_center_djjf_list_wztdzdpm);
		shopcenter_djjf_viewpager.setAdapter(new MyPagerAdapter(
				viewPageListViews));
		shopcenter_djjf_viewpager.setCurrentItem(0);
		shopcenter_djjf_viewpager
				.setOnPageChangeListener(new MyOnPageChangeListener());
		shopcenter_djjf_viewpager.setPageTransformer(true,
				new DepthPageTransformer());
		// Sets the starting colours to mark the first tab as selected, matching setCurrentItem(0),
		// since onPageSelected is not relied on for the initial page.
		activity_shop_personal_center_djjf_tv_sszdpm
				.setTextColor(getResources().getColor(
						R.color.main_buttom_textColor_down));
		activity_shop_personal_center_djjf_tv_wztdzdpm
				.setTextColor(getResources().getColor(
						R.color.shopstore_black_color));
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_djjf));
		// Store id passed in by the calling screen; it is sent as store_id in both requests.
		shopId = getIntent().getStringExtra("STORE_ID_TGCK");
		// When a custom distribution name is set and is not the literal text "null", it replaces
		// the fixed distribution word in the first tab label.
		if (!"null".equals(Constant.DIY_FX_NAME)
				&& Constant.DIY_FX_NAME != null) {
			activity_shop_personal_center_djjf_tv_sszdpm
					.setText(activity_shop_personal_center_djjf_tv_sszdpm
							.getText().toString()
							.replace("分销", Constant.DIY_FX_NAME));
		}
		getHyzxFxdjMsg(shopId);
		// The list and adapter are created before the points request is sent, because its success
		// callback appends to this list and notifies this adapter.
		store_points_list = new ArrayList<ShopPersonalCenterFxjfSPLVo>();
		shopPersonalCenterJfdjAdapter = new ShopPersonalCenterJfdjAdapter(
				activity, store_points_list);
		activity_shop_personal_center_jfdj_lv
				.setAdapter(shopPersonalCenterJfdjAdapter);
		getHyzxJfdjMsg(shopId);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_personal_center_djjf_tv_sszdpm.setOnClickListener(this);
		activity_shop_personal_center_djjf_tv_wztdzdpm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Tab taps only move the pager; tab colours and the cursor are updated by the page
		// listener when the page changes.
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
		if (v.getId() == R.id.activity_shop_personal_center_djjf_tv_sszdpm) {
			shopcenter_djjf_viewpager.setCurrentItem(0);
		}
		if (v.getId() == R.id.activity_shop_personal_center_djjf_tv_wztdzdpm) {
			shopcenter_djjf_viewpager.setCurrentItem(1);
		}
	}

	/**
	 * 分销等级
	 */
	public void getHyzxFxdjMsg(String storeId) {
		// Posts store_id, the current distribution page number and openid; the callbacks below
		// update views directly.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("page", String.valueOf(currPositonForNearby));
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_FXDJ, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> response) {
						Log.e("分销等级", response.result);
						JsonObject jsonObject = new JsonParser()
								.parse(response.result).getAsJsonObject();
						// err_code "30001" is handled apart from normal data: err_dom "2" opens
						// ShopDetailsActivity with err_msg as SHOP_ID, err_dom "1" resends this
						// request with err_msg as the store id, and any other err_dom does
						// nothing. For example, err_dom "1" with err_msg "12" requests store "12"
						// with the same page number.
						if (jsonObject.get("err_code").getAsString()
								.equals("30001")) {
							if (jsonObject.get("err_dom").getAsString()
									.equals("2")) {
								Intent intent = new Intent(activity,
										ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject
										.get("err_msg").getAsString());
								startActivity(intent);
							} else if (jsonObject.get("err_dom").getAsString()
									.equals("1")) {
								getHyzxFxdjMsg(jsonObject.get("err_msg")
										.getAsString());
							}
						} else {
							// For any other err_code the body is parsed into level entries, and
							// only the first entry is shown through initView.
							ResultManager<ShopPersonalCenterDjjfVo> manager = new ResultManager<ShopPersonalCenterDjjfVo>();
							List<ShopPersonalCenterDjjfVo> shopPersonalCenterDjjfVos = manager
									.resolveEntity(
											ShopPersonalCenterDjjfVo.class,
											response.result, "分销等级");
							if (shopPersonalCenterDjjfVos != null
									&& shopPersonalCenterDjjfVos.get(0) != null) {
								shopPersonalCenterDjjfVo = shopPersonalCenterDjjfVos
										.get(0);
								initView(shopPersonalCenterDjjfVo);
							}
						}
						// The progress dialog is hidden on both branches, and onFailure hides it
						// too, so it never outlives a response.
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException error,
							String errorString) {
						hideProgressDialog();
					}
				});
	}

	/**
	 * 积分等级
	 */
	public void getHyzxJfdjMsg(String storeId) {
		// Same request shape as getHyzxFxdjMsg, but with the points-level URL and its own page
		// counter.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("page",
				String.valueOf(currPositonForNearby_1));
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_JFDJ, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@SuppressWarnings("static-access")
					@Override
					public void onSuccess(ResponseInfo<String> response) {
						Log.e("积分等级", response.result);
						JsonObject jsonObject = new JsonParser()
								.parse(response.result).getAsJsonObject();
						if (jsonObject.get("err_code").getAsString()
								.equals("30001")) {
							// Same 30001 handling as the distribution request, except that err_dom
							// "1" resends the points request.
							if (jsonObject.get("err_dom").getAsString()
									.equals("2")) {
								Intent intent = new Intent(activity,
										ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject
										.get("err_msg").getAsString());
								startActivity(intent);
							} else if (jsonObject.get("err_dom").getAsString()
									.equals("1")) {
								getHyzxJfdjMsg(jsonObject.get("err_msg")
										.getAsString());
							}
						} else {
							ResultManager<ShopPersonalCenterFxjfVo> manager = new ResultManager<ShopPersonalCenterFxjfVo>();
							List<ShopPersonalCenterFxjfVo> shopPersonalCenterFxjfVos = manager
									.resolveEntity(
											ShopPersonalCenterFxjfVo.class,
											response.result, "积分等级");
							if (shopPersonalCenterFxjfVos != null
									&& shopPersonalCenterFxjfVos.get(0) != null) {
								shopPersonalCenterFxjfVo = shopPersonalCenterFxjfVos
										.get(0);
								// Rows are appended rather than replaced, so each load-more adds
								// the next page below the rows already shown.
								store_points_list
										.addAll(shopPersonalCenterFxjfVo
												.getStore_points_list());
								shopPersonalCenterJfdjAdapter
										.notifyDataSetChanged();
								// Run again after each change to the list's rows, as initView does
								// for the distribution list.
								ListviewHelper
										.getTotalHeightofListView(activity_shop_personal_center_jfdj_lv);
								// The counter only advances after a parsed response, so a failed
								// request leaves it unchanged and the next load-more asks for the
								// same page. After the first load it is 2, so the next load-more
								// sends page 2.
								currPositonForNearby_1++;
								// The toast is held back on the first load: if the first response
								// says next_page "false", the counter goes from 1 to 2 and 2 > 2
								// is false. A later response saying "false" pushes it to 3 and
								// shows the toast.
								if ("false".equals(shopPersonalCenterFxjfVo.getNext_page())
										&& currPositonForNearby_1 > 2) {
									ToastTools.showShort("没有更多数据啦！");
								}
							}
						}
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException error,
							String errorString) {
						hideProgressDialog();
					}
				});
	}

	/**
	 * 显示分销等级和积分等级信息
	 * 
	 * @param shopPersonalCenterDjjfVo
	 *            等级积分
	 * 
	 */
	protected void initView(ShopPersonalCenterDjjfVo shopPersonalCenterDjjfVo) {
		// Nothing is shown if the entry is null. If has_degree is anything other than "true", a
		// toast is shown and the screen closes.
		if (shopPersonalCenterDjjfVo != null) {
			// 判断是否开通分销等级
			if (shopPersonalCenterDjjfVo.getHas_degree().equals("true")) {
				adapter_shop_personal_center_fxdj_tv_dqdj_xx
						.setText(shopPersonalCenterDjjfVo.getNow_drp_degree()
								.getName());
				adapter_shop_personal_center_fxdj_tv_xydj_xx
						.setText(shopPersonalCenterDjjfVo.getNext_drp_degree()
								.getName());
				ImageLoader
						.getInstance()
						.displayImage(
								shopPersonalCenterDjjfVo.getNow_drp_degree()
										.getIcon(),
								adapter_shop_personal_center_fxdj_img_dqdj);
				ImageLoader
						.getInstance()
						.displayImage(
								shopPersonalCenterDjjfVo.getNext_drp_degree()
										.getIcon(),
								adapter_shop_personal_center_fxdj_img_xydj);
				Log.e("等级积分中当前等级", shopPersonalCenterDjjfVo.getPoint());
				// On the points page, the current value is the member's point total and the next
				// value is the next distribution degree's value.
				adapter_shop_personal_center_jfdj_tv_dqdj_xx
						.setText(shopPersonalCenterDjjfVo.getPoint());
				adapter_shop_personal_center_jfdj_tv_xydj_xx
						.setText(shopPersonalCenterDjjfVo.getNext_drp_degree()
								.getValue());
				// A new adapter is built for each distribution response, so the level list shows
				// only the latest response's degrees.
				ShopPersonalCenterFxdjAdapter shopPersonalCenterFxdjAdapter = new ShopPersonalCenterFxdjAdapter(
						activity, shopPersonalCenterDjjfVo.getDrp_degree_list());
				activity_shop_personal_center_fxdj_lv
						.setAdapter(shopPersonalCenterFxdjAdapter);
				ListviewHelper
						.getTotalHeightofListView(activity_shop_personal_center_fxdj_lv);
			} else {
				ToastTools.showShort("没有开通");
				finish();
			}
		}
	}

	private void InitImageView() {
		// Worked example: with a screen 1080 px wide and a cursor 100 px wide, offset = (540 -
		// 100) / 2 = 220, which centres the cursor under the left tab.
		bmpW = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.icon_cursor).getWidth();// 获取图片宽度
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		// Only the image matrix is translated, so the cursor view itself keeps its layout position
		// and later animations start from that layout position.
		viewPage_cursor.setImageMatrix(matrix);// 设置动画初始位置
	}

	/**
	 * viewPage页卡适配器
	 * 
	 */
	public class MyPagerAdapter extends PagerAdapter {
		public List<View> mListViews;

		public MyPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		/**
		 * Detaches the page from the pager but keeps it in mListViews, so instantiateItem can
		 * attach the same view again.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((MyViewPager) container).removeView(mListViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		/**
		 * Inserts the page at child index 0 and returns the view itself as the page key.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((MyViewPager) container).addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		/**
		 * An identity check is enough because instantiateItem returns the page view itself as its
		 * key.
		 */
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, so after recreation the pager starts from the item set in
			// initViewPager.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	/**
	 * 监听事件
	 * 
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Computed once when the listener is built. With offset 220 and bmpW 100 it is 540, half
		 * of a 1080 px screen, which puts the cursor under the second tab.
		 */
		int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@SuppressWarnings("deprecation")
		@Override
		public void onPageSelected(int arg0) {
			Animation animation = null;
			switch (arg0) {
			case 0:
				activity_shop_personal_center_djjf_tv_sszdpm
						.setTextColor(getResources().getColor(
								R.color.main_buttom_textColor_down));
				activity_shop_personal_center_djjf_tv_wztdzdpm
						.setTextColor(getResources().getColor(
								R.color.shopstore_black_color));
				// The cursor slides back only when page 0 is reached from page 1; selecting the
				// page already shown gives no animation.
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				}
				break;
			case 1:
				activity_shop_personal_center_djjf_tv_sszdpm
						.setTextColor(getResources().getColor(
								R.color.shopstore_black_color));
				activity_shop_personal_center_djjf_tv_wztdzdpm
						.setTextColor(getResources().getColor(
								R.color.main_buttom_textColor_down));
				if (currIndex == 0) {
					// The cursor slides from the first tab position to the second only when page 1
					// is reached from page 0.
					animation = new TranslateAnimation(offset, one, 0, 0);
				}
				break;
			}
			// currIndex is updated after the switch, because the switch compares against the
			// previous page.
			currentType = arg0 + 1;
			currIndex = arg0;
			if (animation != null) {
				// setFillAfter keeps the cursor drawn at the end position, since a
				// TranslateAnimation does not move the view itself.
				animation.setFillAfter(true);
				animation.setDuration(300);
				viewPage_cursor.startAnimation(animation);
			}
		}
	}

	/**
	 * Pages at the centre or to its left stay fully shown, while the page entering from the right
	 * fades in and grows while held in place.
	 */
	public class DepthPageTransformer implements ViewPager.PageTransformer {
		private static final float MIN_SCALE = 0.75f;

		public void transformPage(View view, float position) {
			int pageWidth = view.getWidth();

			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);
			} else if (position <= 0) {
				// A page at the centre or sliding out to the left is reset to full opacity, no
				// offset and full size.
				view.setAlpha(1);
				view.setTranslationX(0);
				view.setScaleX(1);
				view.setScaleY(1);
			} else if (position <= 1) { // (0,1]
				// Fade the page out.
				view.setAlpha(1 - position);
				// Counteract the default slide transition
				view.setTranslationX((pageWidth * -position));
				// Scale the page down (between MIN_SCALE and 1)
				float scaleFactor = MIN_SCALE + (1 - MIN_SCALE)
						* (1 - Math.abs(position));
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);
			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}
	}

	@Override
	public void onRefresh() {
		// No new request is sent: after one second onLoad only stops the refresh indicator of the
		// current page's list.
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
				// The distribution page raises its counter before requesting. The points page
				// relies on the counter already advanced in its success callback, so it requests
				// without changing it.
				if (currIndex == 0) {
					currPositonForNearby++;
					getHyzxFxdjMsg(shopId);
					// onLoad runs right after the request is sent, not when it answers, so the
					// load-more footer stops before new rows arrive.
					onLoad();
				}
				if (currIndex == 1) {
					// the page counter is already advanced after each successful load
					getHyzxJfdjMsg(shopId);
					onLoad();
				}
			}
		}, 1000);
	}

	/**
	 * Stops the refresh and load-more indicators only on the list of the selected page, and sets
	 * its refresh-time label from a string resource.
	 */
	private void onLoad() {
		if (currIndex == 0) {
			activity_shop_personal_center_fxdj_lv.stopRefresh();
			activity_shop_personal_center_fxdj_lv.stopLoadMore();
			activity_shop_personal_center_fxdj_lv.setRefreshTime(activity
					.getResources().getString(
							R.string.pull_up_down_ganggang));
		}
		if (currIndex == 1) {
			activity_shop_personal_center_jfdj_lv.stopRefresh();
			activity_shop_personal_center_jfdj_lv.stopLoadMore();
			activity_shop_personal_center_jfdj_lv.setRefreshTime(activity
					.getResources().getString(
							R.string.pull_up_down_ganggang));
		}
	}
}
