package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.ShopDetailFoodRightListAdapter;
import com.quaviren.dldp.adapter.ShopPersonalCenterAdapter;
import com.quaviren.dldp.controller.AccountController;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsGroupListVo02;
import com.quaviren.dldp.entity.ContentSubjectMenuVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.scrollview.MyScrollView;
import com.quaviren.dldp.utils.AlwaysMarqueeTextView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.slide.menu.MenuItemBean;
import com.quaviren.dldp.utils.view.PopClassfySelect;
import com.quaviren.dldp.utils.view.ScrollIndicatorView;
import com.quaviren.dldp.utils.view.indicator.IndicatorViewPager;
import com.quaviren.dldp.utils.viewflownoanimate.CircleFlowIndicatorNoAnimate;
import com.quaviren.dldp.utils.viewflownoanimate.ViewFlowNoAnimate;
import com.quaviren.dldp.utils.viewpage.CustomFieldSuperAwesomeCardFragment;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import com.quaviren.dldp.utils.waterfall.MultiColumnListView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Personal center screen of a shop. It implements JumpWebView so banner adapters can call back
 * into it. Views are bound in initGui and then populated by initViewPager.
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener ,DynamicBannersViewFlowAdapter.JumpWebView{

	/**[食品02]的分页适配器*/
	public class MyPagerAdapterForShop02 extends FragmentPagerAdapter {
		private ContentGoodsGroup02Vo contentGoodsGroup02Vo;

		/**
		 * The value object is held by reference, and every page and title is read from it lazily.
		 */
		public MyPagerAdapterForShop02(FragmentManager fm, ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
			super(fm);
			this.contentGoodsGroup02Vo = contentGoodsGroup02Vo;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The cast implies the list returned by getGoods_group_list holds
			// ContentGoodsGroupListVo02 entries. position ranges from 0 to getCount() - 1, so
			// titles follow the list order one to one.
			return ((ContentGoodsGroupListVo02) contentGoodsGroup02Vo.getGoods_group_list().get(position)).getTitle();
		}

		@Override
		public int getCount() {
			// The page count follows the list size at call time. If the list changes after the
			// pager is attached, the adapter must be notified, or the pager and the tab strip will
			// see a stale count.
			return contentGoodsGroup02Vo.getGoods_group_list().size();
		}

		@Override
		public Fragment getItem(int position) {
			// A new fragment is built per position from the shared value object and the index.
			// FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
			// that position yet.
			return new CustomFieldSuperAwesomeCardFragment(activity, contentGoodsGroup02Vo, position);
		}
	}

	/**打印标记*/
	private static final String TAG = ShopPersonalCenterActivity.class.getSimpleName();
	
	/**
	 * Static, so every instance of this activity shares one Handler. Runnables posted to it, such
	 * as scrollHandler, hold a reference to the instance that posted them until they run or are
	 * removed.
	 */
	private static final Handler handler = new Handler();

	private String account_msg;
	private ListView activity_shop_personal_center_dzdwz_lv;
	private ListView activity_shop_personal_center_menu_lv_store;
	private ListView activity_shop_personal_center_menu_lv_user;
	private View activity_shop_personal_center_menw_list_tgzx;
	private View activity_shop_personal_center_menw_list_xfzx;
	private MyScrollView activity_shop_personal_center_myscorllview;
	private ListView activity_shop_personal_center_xhdsp_lv;
	private ListView activity_slide_menu_lv_left;
	private ListView activity_slide_menu_lv_right;
	private ImageView activity_slide_menu_shopCard;
	private LinearLayout activity_slide_menu_title_layout;
	private TextView activity_slide_menu_title_layout_catalog;
	private ShopDetailFoodRightListAdapter adapterRight;
	private int bmpW;
	private ContentCubeVo contentCubeVo;
	private List<ContentSubjectMenuVo> contentSubjectMenuVoList;
	private AccountController controller;
	private FrameLayout fl_bottom03;
	private FrameLayout fl_bottom03_01;
	private FrameLayout fl_bottom03_02;
	private FrameLayout fl_bottom03_03;
	private FrameLayout fl_bottom03_04;
	private int index;
	private CircleFlowIndicatorNoAnimate indic;
	private CircleFlowIndicatorNoAnimate indicator_shopArticle;
	private ImageView iv_bottom02_01;
	private ImageView iv_bottom02_02;
	private ImageView iv_bottom02_03;
	private ImageView iv_bottom02_04;
	private ImageView iv_bottom02_05;
	private View lastView;
	private LinearLayout ll_bottom01;
	private LinearLayout ll_bottom01_tab;
	private LinearLayout ll_bottom02;
	private LinearLayout ll_bottom02_01;
	private LinearLayout ll_bottom02_02;
	private LinearLayout ll_bottom02_03;
	private LinearLayout ll_bottom02_04;
	private LinearLayout ll_bottom02_05;
	private LinearLayout ll_bottom03;
	private LinearLayout ll_personalCenter;
	private LinearLayout ll_tc;
	private List<MenuItemBean> menuItemBeanList;
	private PopClassfySelect pcfsSelect;
	private RelativeLayout rl_articleMore;
	private RelativeLayout rl_bottom01_01;
	private RelativeLayout rl_bottom01_02;
	private RelativeLayout rl_bottom01_03;
	private RelativeLayout rl_bottom01_home;
	private RelativeLayout rl_textNav;
	private ShopPersonalCenterAdapter shopPersonalCenterAdapter;
	private ShopPersonalCenterVo shopPersonalCenterVo;
	private ShopPersonalCenterVo shopPersonalCenterVo0;
	private LinearLayout shop_center_tab_lin;
	private ListView shop_details_goods_listView;
	private View shop_details_goods_search;
	private ImageView shop_details_goods_search_btn;
	private EditText shop_details_goods_search_ed;
	private MultiColumnListView shop_details_goods_waterfall;
	private TextView shop_details_link_text;
	private View shop_details_logo_head;
	private View shop_details_logo_head_01;
	private RelativeLayout shop_details_logo_head_big_bg;
	private LinearLayout shop_details_logo_head_lin_about_me;
	private LinearLayout shop_details_logo_head_lin_all_goods;
	private LinearLayout shop_details_logo_head_lin_my_order;
	private View shop_details_notice;
	private AlwaysMarqueeTextView shop_details_notice_text;
	private View shop_details_picture_ad;
	private FrameLayout shop_details_picture_ad_h;
	private GridView shop_details_picture_ad_v_grid;
	private ListView shop_details_picture_ad_v_list;
	private ListView shop_details_special_show_list_listView;
	private View shop_details_text_navigation;
	private TextView shop_details_text_navigation_text;
	private View shop_details_title;
	private LinearLayout shop_details_title_lin;
	private TextView shop_details_title_text;
	private TextView shop_details_title_text_02;
	private MyViewPager shopcenter_viewpager;
	private List<String> tabNameList;
	private String temp_scsString;
	private TextView tv_bottom01_01;
	private TextView tv_bottom01_02;
	private TextView tv_bottom01_03;
	private TextView tv_name;
	private ViewFlowNoAnimate viewFlow;
	private ImageView viewPage_cursor;
	private ViewFlowNoAnimate viewflow_shopArticle;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private View webview_title_topView;
	
	private WebView shop_details_richtext_webView;//详情webview
	
	private GridView gv_coupon;//优惠券列表

	private boolean isShowMapPopup;//popView是否正在展示
	private InfoWindow mInfoWindow;

	/**
	 * 百度地图控件
	 */
	private MapView mMapView = null;

	/**
	 * 用于显示地图状态的面板
	 */
	private BaiduMap mBaiduMap = null;

	/**
	 * 地图是否成功加载
	 */
	private boolean loadMap = false;

	private int weixinTabSize = 0;
	private int account_enable = 0;
	private int offset = 0;
	private int currIndex = 0;
	private LinearLayout shop_details_picture_navigation_lin_01;//图片导航控件第1个
	private LinearLayout shop_details_picture_navigation_lin_02;//图片导航控件第2个
	private LinearLayout shop_details_picture_navigation_lin_03;//图片导航控件第3个
	private LinearLayout shop_details_picture_navigation_lin_04;//图片导航控件第4个
	private TextView shop_details_picture_navigation_lin_01_text;//图片导航控件第1个的文字
	private TextView shop_details_picture_navigation_lin_02_text;//图片导航控件第2个的文字
	private TextView shop_details_picture_navigation_lin_03_text;//图片导航控件第3个的文字
	private TextView shop_details_picture_navigation_lin_04_text;//图片导航控件第4个的文字
	private ImageView shop_details_picture_navigation_lin_01_img;//图片导航控件第1个的图片
	private ImageView shop_details_picture_navigation_lin_02_img;//图片导航控件第2个的图片
	private ImageView shop_details_picture_navigation_lin_03_img;//图片导航控件第3个的图片
	private ImageView shop_details_picture_navigation_lin_04_img;//图片导航控件第4个的图片
	private ImageView shopcenter_gradient_ly_img;
	private TextView shopcenter_xfzx;
	private TextView shopcenter_tgzx;
	private TextView shopcenter_grzx;
	/**店铺logo*/
	private ImageView img_avatar;
	/**店名人*/
	private TextView tv_nickname;
	/**等级*/
	private TextView tv_user_hydj;
	/**账户余额*/
	private TextView tv_user_jfmx;
	/**我的积分*/
	private TextView tv_user_xfmx;
	/**店铺位置*/
	private TextView tv_dzdwz;
	/**单位签到*/
	private TextView tv_dwqd;
	/**消耗的商品*/
	private TextView tv_xhdsp;
	/**代付款详情*/
	private LinearLayout lin_dfk;
	/**代收货详情*/
	private LinearLayout lin_dfh;
	/**退货退款详情*/
	private LinearLayout lin_thh;
	/**预付款详情*/
	private LinearLayout lin_yfh;
	/**已完成详情*/
	private LinearLayout lin_ywc;
	/**代付款标签*/
	private TextView lin_tv_dfk;
	/**代收货标签*/
	private TextView lin_tv_dfh;
	/**退货退款标签*/
	private TextView lin_tv_thh;
	/**预付款标签*/
	private TextView lin_tv_yfh;
	/**已完成标签*/
	private TextView lin_tv_ywc;
	/**商家logo*/
	private ImageView shop_details_logo_head_shop_logo;
	/**商家名字*/
	private TextView shop_details_logo_head_shop_name;
	/**全部商品*/
	private TextView shop_details_logo_head_all_goods;
	/**关于我*/
	private TextView shop_details_logo_head_attention_me;
	/**查看知道位置*/
	private LinearLayout activity_shop_personal_center_dzdwz_lin;
	
	private GridView shop_details_goods_gridView;//商品详情列表（网格展示）

	private View shop_details_enter_shop;//进入店铺
	private TextView shop_details_enter_shop_name;//进入店铺-店铺名字
	
	private View shop_details_coupon;//优惠券布局
	private TextView shop_details_coupon_value;//优惠券的面值
	private TextView shop_details_coupon_name;//优惠卷的名字

	private View shop_details_attention_collection;//关注-收藏布局
	private TextView shop_details_attention_collection_attention;//关注
	private TextView shop_details_attention_collection_collection;//收藏

	private View shop_details_link;//[超链接]

	private View shop_details_special_show_list;//[商品专题-列表展示]

	private View shop_details_special_navigation;//[商品专题-分类导航]

	private View shop_details_new_activity_module;//[新活动专区]

    private View shop_details_picture_navigation;//[图片导航]

	private View shop_details_goods;//[商品]
    private View shop_details_cube;

	private View shop_details_richtext;//[图文详情]

	private View shop_details_article;//[文章]

	private View shop_details_food_01;//[食品01]
	private RelativeLayout shop_details_food_01_rel;//[食品01]点菜按钮

	private View shop_details_food_02;//[食品02]
	private MyPagerAdapterForShop02 shop_details_food_02_adapter;//[食品02]的适配器
	private PagerSlidingTabStrip shop_details_food_02_tabs;//[食品02]的标签滑动条
	private MyViewPager shop_details_food_02_pager;//[食品02]的分页控件

	private View shop_details_map;//[地图]


	private IndicatorViewPager indicatorViewPager;


	private View shop_details_subline;//下部的一横一竖
	private View shop_details_subnull;//[空数据]
	private View shop_details_subnull_view;//下部空的填充
	private List<View> viewPageListViews;
	private CircularImage shop_details_logo_head_01_shop_logo;//首页底部01-Logo
	private TextView shop_details_logo_head_01_name;//首页底部01-商家名字
	private ImageView shop_details_logo_head_01_red_bg;//首页底部01-红框背景
	private ImageView shop_details_logo_head_all_bg;//首页底部01-全部商品-背景图片
	
	private boolean shop_details_special_navigation_flip_img_open = false;//分类导航-展开图标-是否展开
	private MypageAdapter shop_details_special_navigation_adapter;
	private ScrollIndicatorView shop_details_special_navigation_indicator;
	private MyViewPager shop_details_special_navigation_viewPager;
	private LinearLayout shop_details_special_navigation_flip_ll;
    private LinearLayout shop_details_special_navigation_flip_pop;
	private TextView shop_details_special_navigation_flip_tv;
	private ImageView shop_details_special_navigation_flip_img;
	
	//新活动专区
	private LinearLayout ll_newActivityModule;//包裹的线性布局
	private HorizontalScrollView hs_newActivityModule;//可滑动区域
	private TextView tv_moduleName;
    
	/**
	 * Starts at 1; any logic that branches on the current type sees 1 before the first switch.
	 */
	private int currentType = 1;
	/**
	 * Empty until a store is known.
	 */
	private String storeId = "";

	/**
	 * -1 means no item has been seen yet, so the first real position always counts as a change.
	 */
	private int lastFirstVisibleItem = -1;

	//我的粉丝
	private TextView tv_my_fans_today;
	private TextView tv_my_fans_yesterday;
	private TextView tv_my_fans_total;

	private TextView tv_invitee_name;
	private TextView tv_invitee_time;
	private CircularImage iv_invitee_icon;
	private LinearLayout ll_my_invitee;

	//我的账户
	private LinearLayout btn_extension_fans;
	private LinearLayout btn_my_fans;
	private LinearLayout btn_my_account;
	private LinearLayout btn_my_account_cash;
	private LinearLayout btn_my_account_unaccounted;

	private TextView tv_my_account;
	private TextView tv_my_cash;
	private TextView tv_my_unaccounted;

	private ImageView iv_bottom03_01;
	private ImageView iv_bottom03_02;
	private ImageView iv_bottom03_03;
	private ImageView iv_bottom03_04;

	private ImageView iv_bottom03_center;

	/**
	 * Fragments are kept per integer key, so a page is built once and reused.
	 */
	private Map<Integer, Fragment> mCacheFragments = new HashMap<>();

	// 点击后按视图的tag切换图片
	View.OnClickListener myclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Every view using this listener must carry an Integer tag, or the cast fails. The tag
			// selects which image SwitchImageUrl shows.
			SwitchImageUrl((Integer) v.getTag());
		}
	};

	Runnable scrollHandler = new Runnable() {
		@Override
		public void run() {
			// Both scrollX and measured width are non-negative, so off is at most scrollX and is
			// negative whenever scrollX is less than the visible width. Example: width 720,
			// scrollX 0 gives off = -720 and a smooth scroll to x = 720, one screen to the right.
			int off = hs_newActivityModule.getScrollX() - hs_newActivityModule.getMeasuredWidth();
			
			if(off < 0){
				hs_newActivityModule.smoothScrollTo(-off, 0);
			} else if(off == 0){
				hs_newActivityModule.smoothScrollTo(-off, 0);
			} else {
				hs_newActivityModule.smoothScrollTo(0, 0);
			}

			// smoothScrollTo animates, so right after the call getScrollX still holds the old
			// position. The check compares that position with off, not with the target just
			// requested.
			if(hs_newActivityModule.getScrollX() == off){

				// This runs on the thread that owns the static handler. Interrupting that thread
				// does not remove anything already posted, so it does not cancel a pending repeat
				// of this Runnable.
				Thread.currentThread().interrupt();
			} else {
				// The next step is re-posted 3000 ms later on the shared static handler. Nothing
				// shown removes the callback, so the loop keeps running until the branch above is
				// taken.
				handler.postDelayed(this, 3000);
			}

		}
	};

	// 分类导航弹窗选中后收起弹窗，非第一项时进入专题导航页
	private Handler navigationHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					// The popup is closing, so the expanded flag is reset, the arrow icon restored
					// and the tab indicator shown again in place of the text label before
					// dismissing.
					shop_details_special_navigation_flip_img_open = false;
					shop_details_special_navigation_flip_img.setImageResource(R.drawable.arrow_up);
					shop_details_special_navigation_indicator.setVisibility(View.VISIBLE);
					shop_details_special_navigation_flip_tv.setVisibility(View.GONE);
					pcfsSelect.dismiss();
					// msg.obj is parsed through toString, so it must hold an integer index. Index
					// 0 only closes the popup. Any other value opens the special navigation page,
					// and that index must be within contentSubjectMenuVoList or get() throws.
					if (Integer.parseInt(msg.obj.toString()) != 0) {
						Intent intent = new Intent(activity, SpecialNavigationActivity.class);
						// shopPersonalCenterVo and its store must already be loaded before a popup
						// item can be selected, or this line dereferences null.
						intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
						intent.putExtra("S_ID", contentSubjectMenuVoList.get(Integer.parseInt(msg.obj.toString())).getSid());
						startActivity(intent);
					}
					break;
				default:
					break;
			}
		}
	};


    @Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center;
	}
    @Override
	protected void initGui() {

		// The controller is created before any view binding, so later setup and callbacks can use
		// it.
		controller = new AccountController();

		webview_title_topView = findViewById(R.id.webview_title_topView);
		// Applied to the top title view so the header can sit under a transparent status area.
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);

		activity_shop_personal_center_myscorllview = (MyScrollView) findViewById(R.id.activity_shop_personal_center_myscorllview);
		// Forces the scroll view to the top when the screen opens, before content is added.
		activity_shop_personal_center_myscorllview.smoothScrollTo(0, 0);
		shopcenter_gradient_ly_img = (ImageView) findViewById(R.id.shopcenter_gradient_ly_img);

		img_avatar = (ImageView) findViewById(R.id.img_avatar);
		tv_nickname = (TextView) findViewById(R.id.tv_nickname);
		tv_user_hydj = (TextView) findViewById(R.id.tv_user_hydj);

        tv_user_jfmx = (TextView) findViewById(R.id.tv_user_jfmx);
        tv_user_xfmx = (TextView) findViewById(R.id.tv_user_xfmx);

        tv_dwqd = (TextView) findViewById(R.id.tv_dwqd);
        // The sign-in label is colored blue in code, which overrides any color set in the layout.
        tv_dwqd.setTextColor(getResources().getColor(R.color.blue));

		ll_personalCenter = (LinearLayout) findViewById(R.id.ll_personalCenter);

		ll_bottom01 = (LinearLayout) findViewById(R.id.ll_bottom01);
		ll_bottom02 = (LinearLayout) findViewById(R.id.ll_bottom02);
		fl_bottom03 = (FrameLayout) findViewById(R.id.fl_bottom03);

		rl_bottom01_home = (RelativeLayout) findViewById(R.id.rl_bottom01_home);

		ll_bottom01_tab = (LinearLayout) findViewById(R.id.ll_bottom01_tab);

		rl_bottom01_01 = (RelativeLayout) findViewById(R.id.rl_bottom01_01);
		tv_bottom01_01 = (TextView) findViewById(R.id.tv_bottom01_01);

		rl_bottom01_02 = (RelativeLayout) findViewById(R.id.rl_bottom01_02);
		tv_bottom01_02 = (TextView) findViewById(R.id.tv_bottom01_02);

		rl_bottom01_03 = (RelativeLayout) findViewById(R.id.rl_bottom01_03);
		tv_bottom01_03 = (TextView) findViewById(R.id.tv_bottom01_03);

		ll_bottom02_01 = (LinearLayout) findViewById(R.id.ll_bottom02_01);
		iv_bottom02_01 = (ImageView) findViewById(R.id.iv_bottom02_01);

		ll_bottom02_02 = (LinearLayout) findViewById(R.id.ll_bottom02_02);
		iv_bottom02_02 = (ImageView) findViewById(R.id.iv_bottom02_02);

		ll_bottom02_03 = (LinearLayout) findViewById(R.id.ll_bottom02_03);
		iv_bottom02_03 = (ImageView) findViewById(R.id.iv_bottom02_03);

		ll_bottom02_04 = (LinearLayout) findViewById(R.id.ll_bottom02_04);
		iv_bottom02_04 = (ImageView) findViewById(R.id.iv_bottom02_04);

		ll_bottom02_05 = (LinearLayout) findViewById(R.id.ll_bottom02_05);
		iv_bottom02_05 = (ImageView) findViewById(R.id.iv_bottom02_05);

		ll_bottom03 = (LinearLayout) findViewById(R.id.ll_bottom03);

		iv_bottom03_center = (ImageView) findViewById(R.id.iv_bottom03_center);

		fl_bottom03_01 = (FrameLayout) findViewById(R.id.fl_bottom03_01);
		iv_bottom03_01 = (ImageView) findViewById(R.id.iv_bottom03_01);
		
		fl_bottom03_02 = (FrameLayout) findViewById(R.id.fl_bottom03_02);
		iv_bottom03_02 = (ImageView) findViewById(R.id.iv_bottom03_02);
		
		fl_bottom03_03 = (FrameLayout) findViewById(R.id.fl_bottom03_03);
		iv_bottom03_03 = (ImageView) findViewById(R.id.iv_bottom03_03);
		
		fl_bottom03_04 = (FrameLayout) findViewById(R.id.fl_bottom03_04);
		iv_bottom03_04 = (ImageView) findViewById(R.id.iv_bottom03_04);

		ll_tc = (LinearLayout) findViewById(R.id.ll_tc);
		// Field names differ from their layout ids here, so look these views up by their R.id
		// names.
		shop_center_tab_lin = (LinearLayout) findViewById(R.id.activity_shop_personal_center_tab_lin);
		viewPage_cursor = (ImageView) findViewById(R.id.activity_shop_personal_center_viewPage_cursor);
		shopcenter_viewpager = (MyViewPager) findViewById(R.id.activity_shop_personal_center_tab);
		shopcenter_xfzx = (TextView) findViewById(R.id.shopcenter_xfzx);
		shopcenter_tgzx = (TextView) findViewById(R.id.shopcenter_tgzx);
		shopcenter_grzx = (TextView) findViewById(R.id.activity_shop_personal_center_menw_list_tv_xfzx_grzx);

		// Must run last: it uses the views bound above, including the tab row, cursor and pager.
		initViewPager();
	}


}
