/*
 * Shows a shop's commission details as two swipeable tabs, each a pull-to-refresh list that is
 * filled page by page from the same POST endpoint. initGui builds the pager and the cursor,
 * initData reads the store id and loads the first page of tab 0, and tab 1 is loaded only when it
 * is selected, through mHandler. Each tab keeps its own page counter, backing list, adapter and
 * parsed response, and onLoadMore and onLoad pick that set by the pager's current item. An
 * err_code of 30001 either opens the shop details screen or repeats the request with a store id
 * taken from the response.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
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
import com.quaviren.dldp.adapter.ShopPersonalCenterYjmxAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterYjmxSWLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterYjmxVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the title back button and the four tab headers, and as the
 * XListView listener for both lists.
 */
public class ShopPersonalCenterYjmxActivity extends BABaseActivity implements View.OnClickListener, XListView.IXListViewListener 
{
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private View webview_title_topView;
	private List<View> viewPageListViews;
	private ImageView activity_shop_personal_center_yjmx_img_sszdpm;
	private ImageView activity_shop_personal_center_yjmx_img_wztdzdpm;
	private TextView activity_shop_personal_center_yjmx_tv_sszdpm;
	private TextView activity_shop_personal_center_yjmx_tv_wztdzdpm;
	private MyViewPager shopcenter_yjmx_viewpager;
	private View activity_shop_personal_center_yjmx_list_sszdpm;
	private View activity_shop_personal_center_yjmx_list_wztdzdpm;
	private XListView activity_shop_personal_center_yjmx_lv;
	private XListView activity_shop_personal_center_yjmx_lv_1;
	/**
	 * Sent as the "type" parameter by the tab 1 request; onPageSelected sets it to the selected
	 * page index plus one, so it is 2 whenever tab 1 has just been selected.
	 */
	private int currentType=1;
	private String shopId;

	private ShopPersonalCenterYjmxAdapter  shopPersonalCenterYjmxAdapter;
	private ShopPersonalCenterYjmxAdapter  shopPersonalCenterYjmxAdapter_1;
	private List<ShopPersonalCenterYjmxSWLVo> store_withdrawal_list;
	private List<ShopPersonalCenterYjmxSWLVo> store_withdrawal_list_1;
	private ShopPersonalCenterYjmxVo shopPersonalCenterYjmxVo;
	private ShopPersonalCenterYjmxVo shopPersonalCenterYjmxVo_1;
	/**
	 * Turns message 0 or 1 into a fetch for tab 0 or tab 1, always with the shopId from the
	 * intent; the refresh and load-more callbacks also post their delayed runnables here.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				getShopPersonalCenterYjmx(shopId);
				break;
			case 1:
				getShopPersonalCenterYjmx_1(shopId);
				break;

			default:
				break;
			}
			
		}
	};
	private ImageView viewPage_cursor;
	/**
	 * Page counters for tab 0 and tab 1. Each starts at 1, is raised only by onLoadMore and is
	 * never reset, so each request asks for the page after the one loaded last.
	 */
	private int currPositonForNearby = 1;
	private int currPositonForNearby_1 = 1;
	/**
	 * Pixel x offset of the cursor under the first tab, set by InitImageView.
	 */
	private int offset = 0;
	private int bmpW;
	/**
	 * Index of the last selected page, used to pick which way the cursor slides.
	 */
	private int currIndex = 0;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_yjmx;
	}
	@Override
	protected void initGui() {

		webview_title_topView=(View) findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin=(LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text=(TextView) findViewById(R.id.webview_title_text);
		viewPage_cursor = (ImageView) findViewById(R.id.activity_shop_personal_center_yjmx_viewPage_cursor);
		shopcenter_yjmx_viewpager=(MyViewPager) findViewById(R.id.activity_shop_personal_center_yjmx_tab);
		activity_shop_personal_center_yjmx_tv_sszdpm=(TextView)findViewById(R.id.activity_shop_personal_center_yjmx_tv_sszdpm);
		activity_shop_personal_center_yjmx_tv_wztdzdpm=(TextView)findViewById(R.id.activity_shop_personal_center_yjmx_tv_wztdzdpm);
		activity_shop_personal_center_yjmx_img_sszdpm=(ImageView)findViewById(R.id.activity_shop_personal_center_yjmx_img_sszdpm);
		activity_shop_personal_center_yjmx_img_wztdzdpm=(ImageView)findViewById(R.id.activity_shop_personal_center_yjmx_img_wztdzdpm);
		initViewPager();
	}

	@SuppressLint("InflateParams")
	private void initViewPager() 
	{
		// Must run before MyOnPageChangeListener is built below, because that listener reads
		// offset and bmpW once in its field initializer.
		InitImageView();
		// Both pages inflate the same layout, so each list view is looked up inside its own
		// inflated root rather than in the activity.
		activity_shop_personal_center_yjmx_list_sszdpm=LayoutInflater.from(activity).inflate(R.layout.activity_shop_personal_center_yjmx_lv, null);
		activity_shop_personal_center_yjmx_list_wztdzdpm=LayoutInflater.from(activity).inflate(R.layout.activity_shop_personal_center_yjmx_lv, null);
		activity_shop_personal_center_yjmx_lv=(XListView) activity_shop_personal_center_yjmx_list_sszdpm.findViewById(R.id.activity_shop_personal_center_yjmx_lv);
		activity_shop_personal_center_yjmx_lv_1=(XListView) activity_shop_personal_center_yjmx_list_wztdzdpm.findViewById(R.id.activity_shop_personal_center_yjmx_lv);
		
		activity_shop_personal_center_yjmx_lv.setPullRefreshEnable(true);
		activity_shop_personal_center_yjmx_lv.setPullLoadEnable(true);
		activity_shop_personal_center_yjmx_lv.setXListViewListener(ShopPersonalCenterYjmxActivity.this);
		
		activity_shop_personal_center_yjmx_lv_1.setPullRefreshEnable(true);
		activity_shop_personal_center_yjmx_lv_1.setPullLoadEnable(true);
		activity_shop_personal_center_yjmx_lv_1.setXListViewListener(ShopPersonalCenterYjmxActivity.this);
		
		viewPageListViews = new ArrayList<View>();
		viewPageListViews.add(activity_shop_personal_center_yjmx_list_sszdpm);
		viewPageListViews.add(activity_shop_personal_center_yjmx_list_wztdzdpm);
		// Page 0 is the first list and page 1 the second; this order is the page index used by
		// onClick, onPageSelected, onLoadMore and onLoad.
		shopcenter_yjmx_viewpager.setAdapter(new MyPagerAdapter(viewPageListViews));
		shopcenter_yjmx_viewpager.setCurrentItem(0);
		shopcenter_yjmx_viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
		//跳转动画效果
		shopcenter_yjmx_viewpager.setPageTransformer(true, new DepthPageTransformer());
		// Sets the starting header colors to the same final colors that onPageSelected applies for
		// page 0.
		activity_shop_personal_center_yjmx_tv_sszdpm.setTextColor(getResources().getColor(R.color.blue));
		activity_shop_personal_center_yjmx_tv_wztdzdpm.setTextColor(getResources().getColor(R.color.black_666));

	}
	
	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_yjmx));
		shopId = getIntent().getStringExtra("STORE_ID_TGCK");
		// Only tab 0 is requested here; tab 1 is requested the first time onPageSelected sees its
		// list empty.
		getShopPersonalCenterYjmx(shopId);
		store_withdrawal_list=new ArrayList<ShopPersonalCenterYjmxSWLVo>();
		shopPersonalCenterYjmxAdapter=new ShopPersonalCenterYjmxAdapter(activity,store_withdrawal_list,shopId);
		activity_shop_personal_center_yjmx_lv.setAdapter(shopPersonalCenterYjmxAdapter);
		store_withdrawal_list_1=new ArrayList<ShopPersonalCenterYjmxSWLVo>();
		shopPersonalCenterYjmxAdapter_1= new ShopPersonalCenterYjmxAdapter(activity,store_withdrawal_list_1,shopId);
		activity_shop_personal_center_yjmx_lv_1.setAdapter(shopPersonalCenterYjmxAdapter_1);
	}
	@Override
	protected void initAction()
	{
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_personal_center_yjmx_img_sszdpm.setOnClickListener(this);
		activity_shop_personal_center_yjmx_img_wztdzdpm.setOnClickListener(this);
		activity_shop_personal_center_yjmx_tv_sszdpm.setOnClickListener(this);
		activity_shop_personal_center_yjmx_tv_wztdzdpm.setOnClickListener(this);

	}
	@Override
	public void onClick(View v) 
	{
		// The checks compare against different view ids, so at most one branch runs for a click.
		if(v.getId()==R.id.webview_title_leftLin)
		{
			onBackPressed();
		}
		
		// A header click only moves the pager; the recoloring, the cursor move and any lazy load
		// happen in onPageSelected.
		if((v.getId()==R.id.activity_shop_personal_center_yjmx_tv_sszdpm)||(v.getId()==R.id.activity_shop_personal_center_yjmx_img_sszdpm)){
			shopcenter_yjmx_viewpager.setCurrentItem(0);
		}
		if((v.getId()==R.id.activity_shop_personal_center_yjmx_tv_wztdzdpm)||(v.getId()==R.id.activity_shop_personal_center_yjmx_img_wztdzdpm)){
			shopcenter_yjmx_viewpager.setCurrentItem(1);
		}
		

	}

	/**
	 * Requests one page of tab 0 for storeId at currPositonForNearby and appends the result to
	 * store_withdrawal_list. Unlike the tab 1 request, it sends no type.
	 */
	public void getShopPersonalCenterYjmx(String storeId)
	{
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("page", currPositonForNearby + "");
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.SHOP_PERSONAL_CENTER_YJMX, reParams,new RequestCallBack<String>() {

			@Override
			public void onStart() 
			{
				showProgressDialog();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				JsonParser parser = new JsonParser();
				JsonObject jsonObject = parser.parse(responseInfo.result)
						.getAsJsonObject();
				// err_code 30001 is handled by err_dom: "2" opens ShopDetailsActivity with err_msg
				// as SHOP_ID, "1" repeats this request with err_msg as the store id, and any other
				// value does nothing.
				if (jsonObject.get("err_code").getAsString().equals("30001")) {

					if (jsonObject.get("err_dom").getAsString().equals("2")) {
						Intent intent = new Intent(activity,
								ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg")
								.getAsString());
						startActivity(intent);
					} else {
						if (jsonObject.get("err_dom").getAsString()
								.equals("1")) {
							// The repeated request keeps the current page number but leaves shopId
							// unchanged, so later load-more calls still use the id from the
							// intent.
							getShopPersonalCenterYjmx(jsonObject.get("err_msg").getAsString());
						}
					}
				} else {
					ResultManager<ShopPersonalCenterYjmxVo> manager = new ResultManager<ShopPersonalCenterYjmxVo>();
					List<ShopPersonalCenterYjmxVo> shopPersonalCenterYjmxVos = manager.resolveEntity(ShopPersonalCenterYjmxVo.class, responseInfo.result, "佣金明细");
					if(shopPersonalCenterYjmxVos != null){
						// Only the first parsed element is used, and its rows are appended rather
						// than replacing the list, so every loaded page stays visible.
						shopPersonalCenterYjmxVo= shopPersonalCenterYjmxVos.get(0);
						store_withdrawal_list.addAll(shopPersonalCenterYjmxVo.getStore_withdrawal_list());
						shopPersonalCenterYjmxAdapter.notifyDataSetChanged();
						ListviewHelper.getTotalHeightofListView(activity_shop_personal_center_yjmx_lv);
						// The no-more-data toast appears only on a page after the first. For
						// example, if page 3 returns next_page "false" the toast shows, but a
						// single empty first page shows nothing.
						if ("false".equals(shopPersonalCenterYjmxVo
								.getNext_page())
								&& currPositonForNearby != 1) 
						{
							ToastTools.showShort("没有更多数据啦！");						
						}
						// The initView hook runs only for the first page.
						if (currPositonForNearby == 1) {
							initView(shopPersonalCenterYjmxVo);
						}
					}
				}
				// Reached on every success path, including both 30001 branches, so the dialog from
				// onStart is closed even when a new request or screen is started.
				hideProgressDialog();
			}
			
			@Override
			public void onFailure(HttpException exception, String message) {
				hideProgressDialog();
			}
		});
	}

	/**
	 * Same flow as getShopPersonalCenterYjmx, but for tab 1. It uses currPositonForNearby_1,
	 * store_withdrawal_list_1 and the second list view, and sends the tab's type, currentType.
	 */
	public void getShopPersonalCenterYjmx_1(String storeId)
	{
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);			
		reParams.addBodyParameter("page", currPositonForNearby_1 + "");
		// For example, once page 1 is selected, currentType is 1 + 1 = 2 and this sends type=2.
		reParams.addBodyParameter("type", currentType + "");
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.SHOP_PERSONAL_CENTER_YJMX, reParams,new RequestCallBack<String>() {

			@Override
			public void onStart() 
			{
				showProgressDialog();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				JsonParser parser = new JsonParser();
				JsonObject jsonObject = parser.parse(responseInfo.result)
						.getAsJsonObject();
				if (jsonObject.get("err_code").getAsString().equals("30001")) {

					if (jsonObject.get("err_dom").getAsString().equals("2")) {
						Intent intent = new Intent(activity,
								ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg")
								.getAsString());
						startActivity(intent);
					} else {
						if (jsonObject.get("err_dom").getAsString()
								.equals("1")) {
							getShopPersonalCenterYjmx_1(jsonObject.get("err_msg").getAsString());
						}
					}
				} else {
					ResultManager<ShopPersonalCenterYjmxVo> manager = new ResultManager<ShopPersonalCenterYjmxVo>();
					List<ShopPersonalCenterYjmxVo> shopPersonalCenterYjmxVos = manager.resolveEntity(ShopPersonalCenterYjmxVo.class, responseInfo.result, "佣金明细");
					if(shopPersonalCenterYjmxVos != null){
						shopPersonalCenterYjmxVo_1= shopPersonalCenterYjmxVos.get(0);
						store_withdrawal_list_1.addAll(shopPersonalCenterYjmxVo_1.getStore_withdrawal_list());
						shopPersonalCenterYjmxAdapter_1.notifyDataSetChanged();
						ListviewHelper.getTotalHeightofListView(activity_shop_personal_center_yjmx_lv_1);
						if ("false".equals(shopPersonalCenterYjmxVo_1
								.getNext_page())
								&& currPositonForNearby_1 != 1) 
						{
							ToastTools.showShort("没有更多数据啦！");
						}
						if (currPositonForNearby_1 == 1) {
							initView(shopPersonalCenterYjmxVo_1);
						}
					}
				}
				hideProgressDialog();
			}
			
			@Override
			public void onFailure(HttpException exception, String message) {
				hideProgressDialog();
			}
		});
	
	}
	/**
	 * Hook called with the first page's response of either tab; this class gives it an empty body.
	 */
	protected void initView(ShopPersonalCenterYjmxVo shopPersonalCenterYjmxVo) {
			}

	/**
	 * Pages are the prebuilt views in mListViews; no page is ever rebuilt, so each list keeps its
	 * rows and adapter while it is off screen.
	 */
	public class MyPagerAdapter extends PagerAdapter
	{
		public List<View> mListViews;


		public MyPagerAdapter(List<View> mListViews)
		{
			this.mListViews = mListViews;
		}

		/**
		 * Removes the page view from the pager when the pager discards that position.
		 */
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((MyViewPager)arg0).removeView(mListViews.get(arg1));
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public Object instantiateItem(View arg0, int arg1)
		{

			((MyViewPager) arg0).addView(mListViews.get(arg1), 0);

			// The page view itself is returned as the page key, which is why isViewFromObject can
			// compare by identity.
			return mListViews.get(arg1);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Distance the cursor slides between the tabs, fixed when the listener is created. For
		 * example, with a 1080 px screen and a 60 px cursor, offset is (540 - 60) / 2 = 240 and
		 * one is 240 * 2 + 60 = 540, half the screen width.
		 */
		int one = offset * 2 + bmpW;
		

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}



		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		/**
		 * Restyles the headers for the selected page, lazily loads that page's data, records the
		 * tab type and index, and slides the cursor.
		 */
		@Override
		public void onPageSelected(int arg0)
		{
			Animation animation = null;
			switch (arg0) {
			case 0: 
				
				activity_shop_personal_center_yjmx_tv_sszdpm.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
				activity_shop_personal_center_yjmx_tv_wztdzdpm.setTextColor(getResources().getColor(R.color.shopstore_black_color));
				// A slide is built only when moving from the other tab; selecting the page that
				// was already current leaves animation null, so the cursor does not move.
				if (currIndex == 1) 
				{
					animation = new TranslateAnimation(one, 0, 0, 0);
				}
				// These calls run after the ones above, so the final text colors are blue for the
				// selected header and black_666 for the other.
				activity_shop_personal_center_yjmx_tv_sszdpm.setTextColor(getResources().getColor(R.color.blue));
				activity_shop_personal_center_yjmx_tv_wztdzdpm.setTextColor(getResources().getColor(R.color.black_666));
				activity_shop_personal_center_yjmx_img_sszdpm.setBackground(getResources().getDrawable(R.drawable.yongjinmingxi));
				activity_shop_personal_center_yjmx_img_wztdzdpm.setBackground(getResources().getDrawable(R.drawable.tixianjilu_gray));

				// Selecting tab 0 fetches its current page only while that tab's list is still
				// empty.
				if (store_withdrawal_list.isEmpty()) {
					mHandler.sendEmptyMessage(0);
				}
				break;
			case 1: 
				
				activity_shop_personal_center_yjmx_tv_sszdpm.setTextColor(getResources().getColor(R.color.shopstore_black_color));
				activity_shop_personal_center_yjmx_tv_wztdzdpm.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
				if (currIndex == 0)
				{
					animation = new TranslateAnimation(offset, one, 0, 0);
				}
				activity_shop_personal_center_yjmx_tv_sszdpm.setTextColor(getResources().getColor(R.color.black_666));
				activity_shop_personal_center_yjmx_tv_wztdzdpm.setTextColor(getResources().getColor(R.color.blue));
				activity_shop_personal_center_yjmx_img_sszdpm.setBackground(getResources().getDrawable(R.drawable.yongjinmingxi_gray));
				activity_shop_personal_center_yjmx_img_wztdzdpm.setBackground(getResources().getDrawable(R.drawable.tixianjilu));
				// As with tab 0, a request is sent only while this tab's list is still empty, so a
				// tab is not refetched each time it is selected.
				if (store_withdrawal_list_1.isEmpty()) {
					mHandler.sendEmptyMessage(1);
				}
				break;
			}
			// Set after the switch, so the "type" sent by the tab 1 request started just above
			// through the handler uses the new value, because the handler runs the message later.
			currentType=arg0+1;
			currIndex = arg0;
			if(animation != null)
			{
				// setFillAfter keeps the cursor at its end position after the 300 ms slide instead
				// of letting it jump back.
				animation.setFillAfter(true); 
				animation.setDuration(300);
				viewPage_cursor.startAnimation(animation);
			}
		}
	}
	private void InitImageView() 
	{
		// Decodes the cursor drawable only to read its width in pixels.
		bmpW = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.icon_cursor).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Centers the cursor inside the left half of the screen. For example, a 720 px screen and
		// a 40 px cursor give (360 - 40) / 2 = 160.
		offset = (screenW / 2 - bmpW) / 2;
		Matrix matrix = new Matrix();

		matrix.postTranslate(offset, 0); 

		viewPage_cursor.setImageMatrix(matrix); // 设置动画初始位置
	}
	/**
	 * Gives a depth effect: the page on the left moves normally, and the page on the right stays
	 * in place while it fades and shrinks, until the incoming page covers it.
	 */
	public class DepthPageTransformer implements ViewPager.PageTransformer {
	    private static final float MIN_SCALE = 0.75f;

	    public void transformPage(View view, float position) {
	        int pageWidth = view.getWidth();

	        // Position is the page's offset in page widths from the current page; below -1 or
	        // above 1 the page is fully off screen and is hidden.
	        if (position < -1) {
	            view.setAlpha(0);
	        } else if (position <= 0) {
	            view.setAlpha(1);
	            view.setTranslationX(0);
	            view.setScaleX(1);
	            view.setScaleY(1);
	        } else if (position <= 1) {
	            view.setAlpha(1 - position);
	            view.setTranslationX(pageWidth * -position);
	            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
	            view.setScaleX(scaleFactor);
	            view.setScaleY(scaleFactor);

	        } else { 
	            view.setAlpha(0);
	        }
	    }
	}

	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onLoad(); 
				
			}
		}, 1000L);
	}

	@Override
	public void onLoadMore() {
		if(shopcenter_yjmx_viewpager.getCurrentItem()==0){
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					currPositonForNearby++;
					getShopPersonalCenterYjmx(shopId);
					// Runs right after the request is sent, so the indicator stops before the page
					// arrives.
					onLoad(); 
					
				}
			}, 1000L);
		}else if(shopcenter_yjmx_viewpager.getCurrentItem()==1){
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					currPositonForNearby_1++;
					getShopPersonalCenterYjmx_1(shopId);
					onLoad(); 
				}
			}, 1000L);
		}

	}
	
	/**
	 * Stops the refresh and load-more indicators only on the list of the current pager item, and
	 * sets its refresh-time label from a string resource.
	 */
	private void onLoad() 
	{
		if(shopcenter_yjmx_viewpager.getCurrentItem()==0){
			activity_shop_personal_center_yjmx_lv.stopRefresh();
			activity_shop_personal_center_yjmx_lv.stopLoadMore();
			activity_shop_personal_center_yjmx_lv.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));	
		}else if(shopcenter_yjmx_viewpager.getCurrentItem()==1)
		{
			activity_shop_personal_center_yjmx_lv_1.stopRefresh();
			activity_shop_personal_center_yjmx_lv_1.stopLoadMore();		
			activity_shop_personal_center_yjmx_lv_1.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
		}
		
	}
}
