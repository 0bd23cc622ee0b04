/*
 * Shows a store's orders in five tabs, each a pull-to-refresh list on its own ViewPager page, and
 * loads pages of orders by POST from ALL_ORDER_LIST with a different type value per tab. initGui,
 * initAction and initData prepare the views, the listeners and the start tab; initViewPager builds
 * the five pages with their own lists, adapters and empty views. Selecting a page or clicking a
 * tab updates currIndex, moves the cursor and loads that tab the first time it is shown. currIndex
 * is the shared state: allOrderPage, onLoadMore and onLoad all branch on it to pick the tab's
 * list, page counter and hasMore flag. A broadcast clears every tab and reloads the current one,
 * and a 30001 reply either opens a shop page or reruns initData with another store id.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.AllOrderAdapter;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单页面
 */
@SuppressLint("InflateParams")
public class AllOrderActivity extends BABaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener {
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private View webview_title_topView;// 顶部高度

	/**
	 * Row holding the five tab labels; it is also passed to ListviewHelper whenever a list's
	 * height is recalculated.
	 */
	private LinearLayout activity_all_order_tab_ly;
	/**
	 * Tab labels in page order 0 to 4; the selected one uses Constant.getMaincolor() and the rest
	 * use shopstore_black_color.
	 */
	private TextView all_order_qb, all_order_dfk, all_order_dfh, all_order_dsh, all_order_ywc;
	private MyViewPager all_order_viewPage;
	/**
	 * One list per page; each is found inside its page layout in initViewPager and has this
	 * activity as its item, refresh and load-more listener.
	 */
	private XListView XListViewForQb, XListViewForDfk, XListViewForDfh, XListViewForDsh, XListViewForYwc;
	private AllOrderAdapter adapterForQb, adapterForDfk, adapterForDfh, adapterForDsh, adapterForYwc;
	/**
	 * Backing lists shared with the matching adapters; rows are appended in onSuccess, cleared by
	 * mHandler2, or replaced with new lists when initViewPager runs again.
	 */
	private List<AllOrderListOrderListVo> listDataForQb, listDataForDfk, listDataForDfh, listDataForDsh, listDataForYwc;

	/**
	 * The five page roots in tab order, handed to MyPagerAdapter.
	 */
	private List<View> viewPageListViews;
	private View view_all_order_qb, view_all_order_dfk, view_all_order_dfh, view_all_order_dsh, view_all_order_ywc;

	/**
	 * Each tab keeps its own page number, starting at 1, and its own hasMore flag; onLoadMore
	 * raises the number before requesting, and onSuccess sets the flag from next_page.
	 */
	private int currPositonForQb = 1;// 正在加载的数据的页数
	private boolean hasMoreForQb = true;// 是否还有更多数据
	private int currPositonForDfk = 1;// 正在加载的数据的页数
	private boolean hasMoreForDfk = true;// 是否还有更多数据
	private int currPositonForDfh = 1;// 正在加载的数据的页数
	private boolean hasMoreForDfh = true;// 是否还有更多数据
	private int currPositonForDsh = 1;// 正在加载的数据的页数
	private boolean hasMoreForDsh = true;// 是否还有更多数据
	private int currPositonForYwc = 1;// 正在加载的数据的页数
	private boolean hasMoreForYwc = true;// 是否还有更多数据

	/**
	 * Width of one tab in pixels; MyOnPageChangeListener copies it when constructed, so
	 * InitImageView must have run first.
	 */
	private int offset = 0;// 动画图片偏移量
	/**
	 * Selected tab, 0 to 4. For any other value onLoadMore and onLoad do nothing, and allOrderPage
	 * sends no type or page.
	 */
	private int currIndex = 0;// 当前页卡编号
	private TextView viewPage_cursor;// 动画图片

	/**
	 * Five copies of the same empty layout, one per list, because a view can have only one parent.
	 */
	private View emptyView1, emptyView2, emptyView3, emptyView4, emptyView5;
	private LinearLayout view_all_order_null1, view_all_order_null2, view_all_order_null3, view_all_order_null4, view_all_order_null5;
	/**
	 * Go-shopping buttons; all five share the id view_all_order_null_gogogo, so onClick handles
	 * them with one check.
	 */
	private TextView view_all_order_null_gogogo1, view_all_order_null_gogogo2, view_all_order_null_gogogo3, view_all_order_null_gogogo4, view_all_order_null_gogogo5;
	/**
	 * Sent as store_id; set in initData from the intent, or from otherStoreId after a 30001 reply.
	 */
	private String storeId = "";

	/**
	 * Start tab read from CURR_POSITION, default 0.
	 */
	private int index;

	/**
	 * When equal to HYZX, the empty-list button opens the store's ShopDetailsActivity instead of
	 * the home page.
	 */
	private String hyzx;

	// 核销码面板（AllOrderActivity_ViewBinding 绑定）
	ConstraintLayout cl_hxcode;
	ImageView iv_close_hx;
	ImageView iv_hxcode;
	TextView tv_code;
	TextView tv_copy;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_all_order;
	}

	@Override
	protected void initGui() {
		// Registered before anything else; onDestroy unregisters it.
		registerBoradcastReceiver();
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);

		activity_all_order_tab_ly = (LinearLayout) findViewById(R.id.activity_all_order_tab_ly);
		all_order_qb = (TextView) findViewById(R.id.all_order_qb);
		// Tab 0 starts highlighted; onPageSelected recolours the tabs after that.
		all_order_qb.setTextColor(Constant.getMaincolor());
		all_order_dfk = (TextView) findViewById(R.id.all_order_dfk);
		all_order_dfh = (TextView) findViewById(R.id.all_order_dfh);
		all_order_dsh = (TextView) findViewById(R.id.all_order_dsh);
		all_order_ywc = (TextView) findViewById(R.id.all_order_ywc);
		all_order_viewPage = (MyViewPager) findViewById(R.id.all_order_viewPage);
		viewPage_cursor = (TextView) findViewById(R.id.viewPage_cursor);
		viewPage_cursor.setBackgroundColor(Constant.getMaincolor());//设置滚动条颜色


		// Inflated without a parent; initViewPager inserts each one into its list's container and
		// sets it as that list's empty view.
		emptyView1 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
		view_all_order_null1 = (LinearLayout) emptyView1.findViewById(R.id.view_all_order_null);
		view_all_order_null_gogogo1 = (TextView) emptyView1.findViewById(R.id.view_all_order_null_gogogo);

		emptyView2 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
		view_all_order_null2 = (LinearLayout) emptyView2.findViewById(R.id.view_all_order_null);
		view_all_order_null_gogogo2 = (TextView) emptyView2.findViewById(R.id.view_all_order_null_gogogo);

		emptyView3 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
		view_all_order_null3 = (LinearLayout) emptyView3.findViewById(R.id.view_all_order_null);
		view_all_order_null_gogogo3 = (TextView) emptyView3.findViewById(R.id.view_all_order_null_gogogo);

		emptyView4 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
		view_all_order_null4 = (LinearLayout) emptyView4.findViewById(R.id.view_all_order_null);
		view_all_order_null_gogogo4 = (TextView) emptyView4.findViewById(R.id.view_all_order_null_gogogo);

		emptyView5 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
		view_all_order_null5 = (LinearLayout) emptyView5.findViewById(R.id.view_all_order_null);
		view_all_order_null_gogogo5 = (TextView) emptyView5.findViewById(R.id.view_all_order_null_gogogo);
	}

	@Override
	protected void initAction() {
		// Each tab label gets its page index so a click jumps the pager there; the five empty-view
		// buttons share onClick.
		webview_title_leftLin.setOnClickListener(this);
		all_order_qb.setOnClickListener(new MyOnClickListener(0));
		all_order_dfk.setOnClickListener(new MyOnClickListener(1));
		all_order_dfh.setOnClickListener(new MyOnClickListener(2));
		all_order_dsh.setOnClickListener(new MyOnClickListener(3));
		all_order_ywc.setOnClickListener(new MyOnClickListener(4));
		view_all_order_null_gogogo1.setOnClickListener(this);
		view_all_order_null_gogogo2.setOnClickListener(this);
		view_all_order_null_gogogo3.setOnClickListener(this);
		view_all_order_null_gogogo4.setOnClickListener(this);
		view_all_order_null_gogogo5.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// dom and otherStoreId are set only by a 30001 reply with err_dom 1, so on the first run
		// the store comes from the STORE_ID extra.
		if ("1".equals(dom)) {
			storeId = otherStoreId;
		} else {
			storeId = getIntent().getStringExtra("STORE_ID");
		}
		index = getIntent().getIntExtra("CURR_POSITION", 0);
		webview_title_text.setText(getResString(R.string.personal_center_quanbudingdan));
		hyzx = getIntent().getStringExtra("HYZX");
		// Builds every page with new empty lists, so when rerun after a 30001 reply each tab
		// starts over with the new storeId.
		initViewPager();
		// If setCurrentItem moved to another start tab, onPageSelected may already have set
		// currIndex and loaded that tab; this loads tab 0 only while it is still current.
		if (currIndex == 0) {
			allOrderPage(false);
		}
	}


	/**
	 * Set together with otherStoreId when a 30001 reply has err_dom 1, just before initData
	 * reruns.
	 */
	private String dom;
	private String otherStoreId;

	@Override
	public void onClick(View v) {
		// The back button and the go-shopping buttons are told apart by view id; the tab labels
		// use MyOnClickListener instead.
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}

		// Any of the five empty views' buttons lands here because they share this id.
		if (v.getId() == R.id.view_all_order_null_gogogo) {// 去逛逛
			if ("HYZX".equals(hyzx)) {
				Intent intent = new Intent(activity, ShopDetailsActivity.class);
				intent.putExtra("SHOP_ID", storeId);
				startActivity(intent);
			} else {
				// Otherwise goes to the home page through display and closes this screen.
				display.goHomePage();
				finish();
			}
		}
	}

	/**
	 * 初始化ViewPage
	 */
	@SuppressWarnings("deprecation")
	private void initViewPager() {
		// Must run before the page change listener is created below, since that listener copies
		// offset into its step fields.
		InitImageView();// 初始化动画
		// Each page is inflated without a parent; MyPagerAdapter attaches and detaches it as the
		// user swipes.
		view_all_order_qb = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
		view_all_order_dfk = LayoutInflater.from(activity).inflate(R.layout.view_all_order_dfk, null);
		view_all_order_dfh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_dfh, null);
		view_all_order_dsh = LayoutInflater.from(activity).inflate(R.layout.view_all_order_dsh, null);
		view_all_order_ywc = LayoutInflater.from(activity).inflate(R.layout.view_all_order_ywc, null);
		XListViewForQb = (XListView) view_all_order_qb.findViewById(R.id.view_all_order_qb_list);
		XListViewForDfk = (XListView) view_all_order_dfk.findViewById(R.id.view_all_order_dfk_list);
		XListViewForDfh = (XListView) view_all_order_dfh.findViewById(R.id.view_all_order_dfh_list);
		XListViewForDsh = (XListView) view_all_order_dsh.findViewById(R.id.view_all_order_dsh_list);
		XListViewForYwc = (XListView) view_all_order_ywc.findViewById(R.id.view_all_order_ywc_list);
		
		for (View emptyView : new View[]{emptyView1, emptyView2, emptyView3, emptyView4, emptyView5}) {
			// 30001 后 initData 再次运行：空视图先从上一次的页面上取下
			if (emptyView.getParent() != null) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
		}
		// Each empty view goes in at child index 1 of the list's parent, next to the list;
		// setEmptyView then lets the list hide itself and show that view while its adapter has no
		// rows.
		ViewGroup parentView1 = (ViewGroup) XListViewForQb.getParent();
		parentView1.addView(emptyView1, 1);
		XListViewForQb.setEmptyView(emptyView1);
		ViewGroup parentView2 = (ViewGroup) XListViewForDfk.getParent();
		parentView2.addView(emptyView2, 1);
		XListViewForDfk.setEmptyView(emptyView2);
		ViewGroup parentView3 = (ViewGroup) XListViewForDfh.getParent();
		parentView3.addView(emptyView3, 1);
		XListViewForDfh.setEmptyView(emptyView3);
		ViewGroup parentView4 = (ViewGroup) XListViewForDsh.getParent();
		parentView4.addView(emptyView4, 1);
		XListViewForDsh.setEmptyView(emptyView4);
		ViewGroup parentView5 = (ViewGroup) XListViewForYwc.getParent();
		parentView5.addView(emptyView5, 1);
		XListViewForYwc.setEmptyView(emptyView5);

		
		// Fresh lists on every call, so rows from an earlier store are dropped and the adapters
		// below are rebuilt around these instances.
		listDataForQb = new ArrayList<AllOrderListOrderListVo>();
		listDataForDfk = new ArrayList<AllOrderListOrderListVo>();
		listDataForDfh = new ArrayList<AllOrderListOrderListVo>();
		listDataForDsh = new ArrayList<AllOrderListOrderListVo>();
		listDataForYwc = new ArrayList<AllOrderListOrderListVo>();

		// Each adapter gets its list, its tab number 0 to 4 and storeId; the list instance is
		// shared, so appending to it and calling notifyDataSetChanged updates the screen.
		adapterForQb = new AllOrderAdapter(this, listDataForQb, 0, storeId);
		XListViewForQb.setAdapter(adapterForQb);
		XListViewForQb.setOnItemClickListener(this);// 设置单个的Item的监听事件
		// 设置允许上下拖动
		XListViewForQb.setPullRefreshEnable(true);
		XListViewForQb.setPullLoadEnable(true);
		// 设置监听接口
		XListViewForQb.setXListViewListener(this);

		adapterForDfk = new AllOrderAdapter(this, listDataForDfk, 1, storeId);
		XListViewForDfk.setAdapter(adapterForDfk);
		XListViewForDfk.setOnItemClickListener(this);// 设置单个的Item的监听事件
		// 设置允许上下拖动
		XListViewForDfk.setPullRefreshEnable(true);
		XListViewForDfk.setPullLoadEnable(true);
		// 设置监听接口
		XListViewForDfk.setXListViewListener(this);

		adapterForDfh = new AllOrderAdapter(this, listDataForDfh, 2, storeId);
		XListViewForDfh.setAdapter(adapterForDfh);
		XListViewForDfh.setOnItemClickListener(this);// 设置单个的Item的监听事件
		// 设置允许上下拖动
		XListViewForDfh.setPullRefreshEnable(true);
		XListViewForDfh.setPullLoadEnable(true);
		// 设置监听接口
		XListViewForDfh.setXListViewListener(this);

		adapterForDsh = new AllOrderAdapter(this, listDataForDsh, 3, storeId);
		XListViewForDsh.setAdapter(adapterForDsh);
		XListViewForDsh.setOnItemClickListener(this);// 设置单个的Item的监听事件
		// 设置允许上下拖动
		XListViewForDsh.setPullRefreshEnable(true);
		XListViewForDsh.setPullLoadEnable(true);
		// 设置监听接口
		XListViewForDsh.setXListViewListener(this);

		adapterForYwc = new AllOrderAdapter(this, listDataForYwc, 4, storeId);
		XListViewForYwc.setAdapter(adapterForYwc);
		XListViewForYwc.setOnItemClickListener(this);// 设置单个的Item的监听事件
		// 设置允许上下拖动
		XListViewForYwc.setPullRefreshEnable(true);
		XListViewForYwc.setPullLoadEnable(true);
		// 设置监听接口
		XListViewForYwc.setXListViewListener(this);

		// This order fixes page positions 0 to 4, which must match the MyOnClickListener indices
		// and every currIndex branch.
		viewPageListViews = new ArrayList<View>();
		viewPageListViews.add(view_all_order_qb);
		viewPageListViews.add(view_all_order_dfk);
		viewPageListViews.add(view_all_order_dfh);
		viewPageListViews.add(view_all_order_dsh);
		viewPageListViews.add(view_all_order_ywc);

		all_order_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));
		// The listener is set before setCurrentItem, so a non-zero start tab goes through
		// onPageSelected, which highlights it and loads it.
		all_order_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());
		all_order_viewPage.setCurrentItem(index);
	}

	/**
	 * 列表的Item点击监听
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		position = position - 1;
	}

	/**
	 * 初始化动画
	 */
	private void InitImageView() {
		// offset becomes one fifth of the screen width in pixels, the width of one tab; a
		// 1080-pixel screen gives 216.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		offset = screenW / 5;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
	}

	/**
	 * ViewPage 页面切换
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Tab n's cursor sits n tab widths from tab 0's spot, so with offset 216 the steps are
		 * 216, 432, 648 and 864.
		 */
		int one = offset;// 页卡1 -> 页卡2 偏移量
		int two = one * 2;// 页卡1 -> 页卡3 偏移量
		int three = one * 3;// 页卡1 -> 页卡4 偏移量
		int four = one * 4;// 页卡1 -> 页卡5 偏移量

		@Override
		public void onPageSelected(int position) {
			// Stays null when position equals currIndex, because no branch covers moving to the
			// same tab, and then the cursor is not animated.
			Animation animation = null;
			switch (position) {
				case 0:
					all_order_qb.setTextColor(Constant.getMaincolor());
					all_order_dfk.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dsh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_ywc.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					// Height is recalculated for the tab being shown: the helper gets 0 when the
					// list has rows and 700 when it is empty.
					if(listDataForQb.size()>0){
						ListviewHelper.getTotalHeightofListView(XListViewForQb, activity_all_order_tab_ly, 0);
					}else{
						ListviewHelper.getTotalHeightofListView(XListViewForQb, activity_all_order_tab_ly, 700);
					}
					// The slide runs from the previous tab's spot to this one; going from tab 3 to
					// tab 0 with offset 216 moves from 648 to 0.
					if (currIndex == 1) {
						animation = new TranslateAnimation(one, 0, 0, 0);
					} else if (currIndex == 2) {
						animation = new TranslateAnimation(two, 0, 0, 0);
					} else if (currIndex == 3) {
						animation = new TranslateAnimation(three, 0, 0, 0);
					} else if (currIndex == 4) {
						animation = new TranslateAnimation(four, 0, 0, 0);
					}
					break;
				case 1:
					all_order_qb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfk.setTextColor(Constant.getMaincolor());
					all_order_dfh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dsh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_ywc.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					if(listDataForDfk.size()>0){
						ListviewHelper.getTotalHeightofListView(XListViewForDfk, activity_all_order_tab_ly, 0);
					}else{
						ListviewHelper.getTotalHeightofListView(XListViewForDfk, activity_all_order_tab_ly, 700);
					}
					if (currIndex == 0) {
						animation = new TranslateAnimation(0, one, 0, 0);
					} else if (currIndex == 2) {
						animation = new TranslateAnimation(two, one, 0, 0);
					} else if (currIndex == 3) {
						animation = new TranslateAnimation(three, one, 0, 0);
					} else if (currIndex == 4) {
						animation = new TranslateAnimation(four, one, 0, 0);
					}
					break;
				case 2:
					all_order_qb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfk.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfh.setTextColor(Constant.getMaincolor());
					all_order_dsh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_ywc.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					if(listDataForDfh.size()>0){
						ListviewHelper.getTotalHeightofListView(XListViewForDfh, activity_all_order_tab_ly, 0);
					}else{
						ListviewHelper.getTotalHeightofListView(XListViewForDfh, activity_all_order_tab_ly, 700);
					}
					if (currIndex == 0) {
						animation = new TranslateAnimation(0, two, 0, 0);
					} else if (currIndex == 1) {
						animation = new TranslateAnimation(one, two, 0, 0);
					} else if (currIndex == 3) {
						animation = new TranslateAnimation(three, two, 0, 0);
					} else if (currIndex == 4) {
						animation = new TranslateAnimation(four, two, 0, 0);
					}
					break;
				case 3:
					all_order_qb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfk.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dsh.setTextColor(Constant.getMaincolor());
					all_order_ywc.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					if(listDataForDsh.size()>0){
						ListviewHelper.getTotalHeightofListView(XListViewForDsh, activity_all_order_tab_ly, 0);
					}else{
						ListviewHelper.getTotalHeightofListView(XListViewForDsh, activity_all_order_tab_ly, 700);
					}
					if (currIndex == 0) {
						animation = new TranslateAnimation(0, three, 0, 0);
					} else if (currIndex == 1) {
						animation = new TranslateAnimation(one, three, 0, 0);
					} else if (currIndex == 2) {
						animation = new TranslateAnimation(two, three, 0, 0);
					} else if (currIndex == 4) {
						animation = new TranslateAnimation(four, three, 0, 0);
					}
					break;
				case 4:
					all_order_qb.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfk.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dfh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_dsh.setTextColor(getResources().getColor(R.color.shopstore_black_color));
					all_order_ywc.setTextColor(Constant.getMaincolor());
					if(listDataForYwc.size()>0){
						ListviewHelper.getTotalHeightofListView(XListViewForYwc, activity_all_order_tab_ly, 0);
					}else{
						ListviewHelper.getTotalHeightofListView(XListViewForYwc, activity_all_order_tab_ly, 700);
					}
					// Going from tab 0 to tab 4 with offset 216 slides the cursor from 0 to 864.
					if (currIndex == 0) {
						animation = new TranslateAnimation(0, four, 0, 0);
					} else if (currIndex == 1) {
						animation = new TranslateAnimation(one, four, 0, 0);
					} else if (currIndex == 2) {
						animation = new TranslateAnimation(two, four, 0, 0);
					} else if (currIndex == 3) {
						animation = new TranslateAnimation(three, four, 0, 0);
					}
					break;
				default:
					break;
			}
			// currIndex must change before allOrderPage, which reads it to choose the type, page
			// and list; it returns early if the tab already has rows, so revisiting a tab does not
			// refetch.
			currIndex = position;
			allOrderPage(false);
			if (animation != null) {
				animation.setFillAfter(true);// True:图片停在动画结束位置
				animation.setDuration(300);
				viewPage_cursor.startAnimation(animation);
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	}

	/**
	 * 头标点击监听
	 */
	public class MyOnClickListener implements View.OnClickListener {
		/**
		 * Page index this label selects, 0 to 4.
		 */
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// setCurrentItem can fire onPageSelected, which reads currIndex as the previous tab to
			// start the cursor animation, so currIndex is assigned only afterwards.
			all_order_viewPage.setCurrentItem(index);
			currIndex = index;
		}
	}

	/**
	 * ViewPage 的适配器
	 */
	public class MyPagerAdapter extends PagerAdapter {
		/**
		 * The five prebuilt pages, held for the adapter's lifetime, so each page keeps its list
		 * and adapter while detached.
		 */
		public List<View> mListViews;

		public MyPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		/**
		 * Detaches a page the pager no longer needs; the view stays in mListViews and is added
		 * back by instantiateItem.
		 */
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((MyViewPager) arg0).removeView(mListViews.get(arg1));
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		/**
		 * Adds the stored page to the pager and returns the view itself as the page key, which is
		 * why isViewFromObject compares by identity.
		 */
		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((MyViewPager) arg0).addView(mListViews.get(arg1), 0);
			return mListViews.get(arg1);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		/**
		 * Returns null, so the adapter saves no state of its own.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}
	}

	/*
	 * 刷新
	 */
	private Handler mHandler = new Handler();

	/**
	 * Only ends the pull-to-refresh animation after one second and stamps the refresh time; lists
	 * are cleared and reloaded only through mHandler2.
	 */
	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 显示系统刷新时间
				onLoad();
			}
		}, 1000);
	}

	/*
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// Runs on the main thread one second after the pull-up; the current tab either reports
		// that there is no more data or raises its page number and requests that page.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (currIndex == 0) {
					if (!hasMoreForQb) {
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}
					// After the first load the page is 1, so this asks for page 2, and its rows
					// are appended to the existing list.
					currPositonForQb += 1;
					allOrderPage(true);
				} else if (currIndex == 1) {
					if (!hasMoreForDfk) {
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}
					currPositonForDfk += 1;
					allOrderPage(true);
				} else if (currIndex == 2) {
					if (!hasMoreForDfh) {
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}
					currPositonForDfh += 1;
					allOrderPage(true);
				} else if (currIndex == 3) {
					if (!hasMoreForDsh) {
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}
					currPositonForDsh += 1;
					allOrderPage(true);
				} else if (currIndex == 4) {
					if (!hasMoreForYwc) {
						ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
						onLoad();
						return;
					}
					currPositonForYwc += 1;
					allOrderPage(true);
				}
				// Stops the indicators as soon as the request is sent, without waiting for its
				// reply.
				onLoad();
			}
		}, 1000);
	}

	/**
	 * 停止加载和刷新
	 */
	private void onLoad() {
		// Acts on the list of whichever tab is current when it runs, not necessarily the tab where
		// the pull started.
		if (currIndex == 0) {
			XListViewForQb.stopRefresh();
			XListViewForQb.stopLoadMore();
			XListViewForQb.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		} else if (currIndex == 1) {
			XListViewForDfk.stopRefresh();
			XListViewForDfk.stopLoadMore();
			XListViewForDfk.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		} else if (currIndex == 2) {
			XListViewForDfh.stopRefresh();
			XListViewForDfh.stopLoadMore();
			XListViewForDfh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		} else if (currIndex == 3) {
			XListViewForDsh.stopRefresh();
			XListViewForDsh.stopLoadMore();
			XListViewForDsh.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		} else if (currIndex == 4) {
			XListViewForYwc.stopRefresh();
			XListViewForYwc.stopLoadMore();
			XListViewForYwc.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
		}
	}

	
	/**
	 * 全部订单
	 */
	private void allOrderPage(boolean loadMore) {
		// Each request carries store_id, the tab's type and page, and openid, and is sent by POST
		// to ALL_ORDER_LIST.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		if (currIndex == 0) {
			// Without loadMore a tab that already has rows is not fetched again, so page selection
			// loads a tab only the first time or after mHandler2 has emptied it.
			if(listDataForQb.size()!=0&&!loadMore){
				return;
			}
			reParams.addBodyParameter("type", "all");
			reParams.addBodyParameter("page", String.valueOf(currPositonForQb));
		} else if (currIndex == 1) {
			if(listDataForDfk.size()!=0&&!loadMore){
				return;
			}
			reParams.addBodyParameter("type", "unpay");
			reParams.addBodyParameter("page", String.valueOf(currPositonForDfk));
		} else if (currIndex == 2) {
			if(listDataForDfh.size()!=0&&!loadMore){
				return;
			}
			reParams.addBodyParameter("type", "unsend");
			reParams.addBodyParameter("page", String.valueOf(currPositonForDfh));
		} else if (currIndex == 3) {
			if(listDataForDsh.size()!=0&&!loadMore){
				return;
			}
			reParams.addBodyParameter("type", "send");
			reParams.addBodyParameter("page", String.valueOf(currPositonForDsh));
		} else if (currIndex == 4) {
			if(listDataForYwc.size()!=0&&!loadMore){
				return;
			}
			reParams.addBodyParameter("type", "complete");
			reParams.addBodyParameter("page", String.valueOf(currPositonForYwc));
		}
		reParams.addBodyParameter("openid", Constant.openid);
		// The tab is captured here, so the results go to the tab that was requested even if the
		// user switches tabs while the request is in flight.
		final int requestIndex = currIndex;
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_LIST, reParams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				showProgressDialog();
				}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> response) {
				// err_code is read as a string; 30001 is handled apart from normal results, and
				// err_dom says what to do with err_msg.
				JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
				if (jsonObject.get("err_code").getAsString().equals("30001")) {
					// err_dom 2: err_msg is a shop id, and ShopDetailsActivity is opened for it
					// while this screen stays open.
					if(jsonObject.get("err_dom").getAsString().equals("2")){
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					}else if(jsonObject.get("err_dom").getAsString().equals("1")){
						dom = "1";
						otherStoreId = jsonObject.get("err_msg").getAsString();
						initData();
					}
				} else {
					// Normal replies are parsed by ResultManager and only the first element is
					// used; a null result or an empty order_list leaves the lists and hasMore
					// flags as they were.
					ResultManager<AllOrderListVo> manager = new ResultManager<AllOrderListVo>();
					List<AllOrderListVo> nearbyDataList = manager.resolveEntity(AllOrderListVo.class, response.result, "全部订单页面");
					if (nearbyDataList != null && nearbyDataList.get(0) != null && nearbyDataList.get(0).getOrder_list() != null && nearbyDataList.get(0).getOrder_list().size() > 0) {
						// Rows go to the tab captured in requestIndex, then that adapter is
						// notified and the list height is recalculated with 0, since the list now
						// has rows.
						if (requestIndex == 0) {
							for (int i = 0; i < nearbyDataList.get(0).getOrder_list().size(); i++) {
								listDataForQb.add(nearbyDataList.get(0).getOrder_list().get(i));
							}
							adapterForQb.notifyDataSetChanged();
							ListviewHelper.getTotalHeightofListView(XListViewForQb, activity_all_order_tab_ly, 0);
							// More pages are assumed unless next_page is exactly the string false.
							hasMoreForQb = (nearbyDataList.get(0).getNext_page().equals("false") ? false : true);
						} else if (requestIndex == 1) {
							for (int i = 0; i < nearbyDataList.get(0).getOrder_list().size(); i++) {
								listDataForDfk.add(nearbyDataList.get(0).getOrder_list().get(i));
							}
							adapterForDfk.notifyDataSetChanged();
							ListviewHelper.getTotalHeightofListView(XListViewForDfk, activity_all_order_tab_ly, 0);
							hasMoreForDfk = (nearbyDataList.get(0).getNext_page().equals("false") ? false : true);
						} else if (requestIndex == 2) {
							for (int i = 0; i < nearbyDataList.get(0).getOrder_list().size(); i++) {
								listDataForDfh.add(nearbyDataList.get(0).getOrder_list().get(i));
							}
							adapterForDfh.notifyDataSetChanged();
							ListviewHelper.getTotalHeightofListView(XListViewForDfh, activity_all_order_tab_ly, 0);
							hasMoreForDfh = (nearbyDataList.get(0).getNext_page().equals("false") ? false : true);
						} else if (requestIndex == 3) {
							for (int i = 0; i < nearbyDataList.get(0).getOrder_list().size(); i++) {
								listDataForDsh.add(nearbyDataList.get(0).getOrder_list().get(i));
							}
							adapterForDsh.notifyDataSetChanged();
							ListviewHelper.getTotalHeightofListView(XListViewForDsh, activity_all_order_tab_ly, 0);
							hasMoreForDsh = (nearbyDataList.get(0).getNext_page().equals("false") ? false : true);
						} else if (requestIndex == 4) {
							for (int i = 0; i < nearbyDataList.get(0).getOrder_list().size(); i++) {
								listDataForYwc.add(nearbyDataList.get(0).getOrder_list().get(i));
							}
							adapterForYwc.notifyDataSetChanged();
							ListviewHelper.getTotalHeightofListView(XListViewForYwc, activity_all_order_tab_ly, 0);
							hasMoreForYwc = (nearbyDataList.get(0).getNext_page().equals("false") ? false : true);
						}
					}
				
				}
				// Hidden on every success path, including 30001; onFailure hides it as well.
				hideProgressDialog();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				hideProgressDialog();
			}
		});
	}
	
	
	/**
	 * Runs on the main thread when mBroadcastReceiver posts to it; message 0 empties all five tabs
	 * and resets their page numbers to 1.
	 */
	private Handler mHandler2 = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:// 列表数据变化
				listDataForDfh.clear();
				listDataForDfk.clear();
				listDataForDsh.clear();
				listDataForQb.clear();
				listDataForYwc.clear();
				adapterForDfh.notifyDataSetChanged();
				adapterForDsh.notifyDataSetChanged();
				adapterForDfk.notifyDataSetChanged();
				adapterForQb.notifyDataSetChanged();
				adapterForYwc.notifyDataSetChanged();
				currPositonForQb = 1;// 正在加载的数据的页数
				currPositonForDfk = 1;// 正在加载的数据的页数
				currPositonForDfh = 1;// 正在加载的数据的页数
				currPositonForDsh = 1;// 正在加载的数据的页数
				currPositonForYwc = 1;// 正在加载的数据的页数
				// Only the current tab reloads now; the others reload on their next selection
				// because their lists are empty.
				allOrderPage(false);
				break;
			}
		};
	};
	/**
	 * Forwards ALL_ORDER_ACTIVITY_BRD to mHandler2 as message 0; other actions are ignored.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(BRDConstant.ALL_ORDER_ACTIVITY_BRD)) {
				mHandler2.sendEmptyMessage(0);
			}
		}
	};

	/**
	 * Called from initGui; the filter matches only ALL_ORDER_ACTIVITY_BRD.
	 */
	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(BRDConstant.ALL_ORDER_ACTIVITY_BRD);
		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initGui, so the receiver is removed when the activity is
		// destroyed.
		unregisterReceiver(mBroadcastReceiver);
	}
}
