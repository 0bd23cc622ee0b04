/*
 * Builds a shop member-center screen: a two-page pager holding an account panel and a store panel,
 * followed by a vertical stack of decoration blocks and one of three bottom bars. initGui binds
 * the views and builds the pager through initViewPager, and initData starts the POST requests.
 * getHyzxUserMsg hands the parsed ShopPersonalCenterVo to initView and the raw JSON to jxMyJson,
 * which sends each custom_field_list entry to an initShopDetails builder that appends its inflated
 * view to ll_personalCenter in server order. Taps from blocks and bars are routed by matching
 * script names inside a url and cutting ids out after "?id=" and "&store_id=". Shared state
 * includes shopPersonalCenterVo, the storeId field, and the static Constant.openid and
 * Constant.isLogin, which are read by every request and link.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.quaviren.dldp.adapter.ShopDetailGoodRightListAdapter;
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
import com.bumptech.glide.Glide;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.umeng.analytics.MobclickAgent;
import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.ResultManager;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.quaviren.dldp.entity.ContentArticleVo;
import com.quaviren.dldp.entity.ContentAttentionCollectVo;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ContentImageAdVo;
import com.quaviren.dldp.entity.ContentImageNavVo;
import com.quaviren.dldp.entity.ContentLinkVo;
import com.quaviren.dldp.entity.ContentMapVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleVo;
import com.quaviren.dldp.entity.ContentSubjectDisplayVo;
import com.quaviren.dldp.entity.ContentTextNavVo;
import com.quaviren.dldp.entity.ContentTitleVo;
import com.quaviren.dldp.entity.ContentTplShop01Vo;
import com.quaviren.dldp.entity.ContentTplShopVo;
import com.quaviren.dldp.entity.StoreNavApp01;
import com.quaviren.dldp.entity.StoreNavApp0203;
import com.quaviren.dldp.utils.Logs;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import com.quaviren.dldp.adapter.ShopPersonalCenterDzdwzAdapter;
import com.quaviren.dldp.adapter.ShopPersonalCenterXhdspAdapter;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterStoreDataListVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import android.util.Log;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.quaviren.dldp.entity.ContentCubeListVo;
import com.quaviren.dldp.entity.ShopPersonalCenterQdzxVo;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.WindowManager;
import android.widget.AdapterView;
import com.lidroid.xutils.ViewUtils;
import com.quaviren.dldp.adapter.CouponGridViewAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowForShopArticleAdapter;
import com.quaviren.dldp.adapter.ShopDetailsSpecialShowListAdapter;
import com.quaviren.dldp.entity.ContentNewActivityModuleListVo;
import com.quaviren.dldp.utils.view.EqualratioView;
import com.quaviren.dldp.utils.view.indicator.slidebar.ColorBar;
import com.quaviren.dldp.utils.view.indicator.transition.OnTransitionTextListener;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowForShopAdapter;
import com.quaviren.dldp.adapter.ShopContentImageAdAdapter;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import java.io.Serializable;
import android.view.Gravity;
import android.webkit.WebSettings;
import com.quaviren.dldp.adapter.CustomFieldGoodsListBigAdapter;
import com.quaviren.dldp.adapter.CustomFieldGoodsListBigAndTwoSmallAdapter;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;
import com.quaviren.dldp.entity.NavData01;
import com.quaviren.dldp.entity.NavSubMenu;
import com.quaviren.dldp.utils.alert.AlertDialogBottomTab;
import com.quaviren.dldp.utils.waterfall.CustomFieldImageGridAdapter;
import com.quaviren.dldp.utils.waterfall.PLA_AdapterView;
import com.quaviren.dldp.entity.NavData0203;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.quaviren.dldp.utils.view.FragmentForShop;

/*
 * Personal center screen for a shop: loading account, fan and invitee figures,
 * the click handling for its tabs and order shortcuts, and logging out.
 */
/**
 * Personal center screen of a shop. It implements JumpWebView so banner adapters can call back
 * into it. Views are bound in initGui and then populated by initViewPager.
 * Shop page screen that builds its content from a list of decoration fields sent by the server,
 * then shows one of three bottom navigation styles.
 * 店铺个人中心
 * Shop member-center screen. Its server calls share one response convention: err_code "30001"
 * means the request belongs to another store, with err_dom choosing the action and err_msg holding
 * the store id. A sibling shop opens when err_dom is "2", and the same request is re-sent for that
 * id when it is "1".
 * This activity shows a store's personal-center page. It is built from shopPersonalCenterVo, and
 * the store name and logo are forwarded to the detail screens.
 * 我的-商家
 * 店铺信息页
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener ,DynamicBannersViewFlowAdapter.JumpWebView{

	/**
	 * Pager adapter that makes one page per goods group in a ContentGoodsGroup02Vo; count, titles
	 * and pages all index the same goods_group_list.
	 * 创建shop下自配PagerAdapter
	 */
	/**[食品02]的分页适配器*/
	public class MyPagerAdapterForShop02 extends FragmentPagerAdapter {
		/**
		 * Held for the adapter's whole life. getCount, getPageTitle and getItem all read its
		 * goods_group_list, and the same object is passed to every page fragment together with
		 * that page's index.
		 */
		private ContentGoodsGroup02Vo contentGoodsGroup02Vo;

		/**
		 * Receives the activity's support FragmentManager from initShopDetailsFood02, so the pages
		 * of this adapter are kept in the same manager as the subject pages built by
		 * MypageAdapter.
		 */
		public MyPagerAdapterForShop02(FragmentManager fm, ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
			super(fm);
			this.contentGoodsGroup02Vo = contentGoodsGroup02Vo;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The title of each tab is the title of the goods group at the same position.
			// The title and the count both come from the same goods group list. Page positions
			// index it directly, so the list must not shrink while the adapter is attached.
			// The cast implies the list returned by getGoods_group_list holds
			// ContentGoodsGroupListVo02 entries. position ranges from 0 to getCount() - 1, so
			// titles follow the list order one to one.
			return ((ContentGoodsGroupListVo02) contentGoodsGroup02Vo.getGoods_group_list().get(position)).getTitle();
		}

		@Override
		public int getCount() {
			// An empty group list gives a pager with no pages and no tabs.
			// The page count follows the list size at call time. If the list changes after the
			// pager is attached, the adapter must be notified, or the pager and the tab strip will
			// see a stale count.
			return contentGoodsGroup02Vo.getGoods_group_list().size();
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is
			// called only the first time a position is shown.
			// A new fragment is built for each position asked for. FragmentPagerAdapter reuses
			// existing fragments by position and calls this only when none exists.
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
	 * One static Handler is shared by every instance of this activity. Anything posted to it
	 * outlives a single activity unless it is removed.
	 */
	private static final Handler handler = new Handler();

	/**
	 * Message taken from my_account.getMsg() by setAccounFans. goMyAccount shows it as a toast
	 * instead of opening the wallet while account_enable is 0. It stays null until the
	 * personal-message request succeeds, and with a null message the wallet always opens.
	 */
	private String account_msg;
	/**
	 * 悬挂单打待走动物listview
	 */
	private ListView activity_shop_personal_center_dzdwz_lv;
	/**
	 * List on the second pager page. initView gives it a ShopPersonalCenterAdapter only when is_fx
	 * is "1", and then calls ListviewHelper.getTotalHeightofListView on it so its height follows
	 * its rows.
	 */
	private ListView activity_shop_personal_center_menu_lv_store;
	/**
	 * List on the first pager page. initView fills it from user_data after dropping the entries
	 * whose name contains top_ and those whose display is "false".
	 */
	private ListView activity_shop_personal_center_menu_lv_user;
	/**
	 * Root of the second pager page. It is inflated in initViewPager without a parent and handed
	 * to MyPagerAdapter at index 1.
	 */
	private View activity_shop_personal_center_menw_list_tgzx;
	/**
	 * Root of the first pager page. The wallet, fans, invitee, order and list views are looked up
	 * inside it, so none of them exist before initViewPager has run.
	 */
	private View activity_shop_personal_center_menw_list_xfzx;
	/**
	 * Outer scroll view of the screen; initGui scrolls it back to the top as soon as it is bound.
	 */
	private MyScrollView activity_shop_personal_center_myscorllview;
	/**
	 * 悬挂单打待使用listview
	 */
	private ListView activity_shop_personal_center_xhdsp_lv;
	private ListView activity_slide_menu_lv_left;
	private ListView activity_slide_menu_lv_right;
	private ImageView activity_slide_menu_shopCard;
	private LinearLayout activity_slide_menu_title_layout;
	private TextView activity_slide_menu_title_layout_catalog;
	private ShopDetailGoodRightListAdapter adapterRight;
	/**
	 * Set by InitImageView from the decoded icon_cursor drawable. MyOnPageChangeListener adds it
	 * into its page-to-page distance when the listener is constructed.
	 */
	private int bmpW;// 动画图片宽度
	/**
	 * Set by jxMyJson for each cube field and set again by every cube cell tap. SwitchImageUrl
	 * therefore reads the ContentCubeVo of the block whose cell was tapped, even when several cube
	 * blocks exist.
	 */
	private ContentCubeVo contentCubeVo;
	/**
	 * Stored by initShopDetailsSpecialNavigation. navigationHandler indexes it with the position
	 * chosen in the pop-up, and index 0 is the entry that jxMyJson inserts ahead of the server's
	 * menu.
	 */
	private List<ContentSubjectMenuVo> contentSubjectMenuVoList;
	/**
	 * Created in initGui. initData calls getPersonamMsg, which uses it, so initGui must have run
	 * first.
	 */
	private AccountController controller;
	/**
	 * Container of the third bottom bar style. jxMyJson shows it for nav style "3", and setTab03
	 * hides it again when the nav list is null or empty.
	 */
	private FrameLayout fl_bottom03;
	private FrameLayout fl_bottom03_01;
	private FrameLayout fl_bottom03_02;
	private FrameLayout fl_bottom03_03;
	private FrameLayout fl_bottom03_04;
	/**
	 * The POSITION extra read in initData. The value 1 opens the second pager page at start and
	 * asks for the distribution index.
	 */
	private int index;
	/**
	 * Dot indicator that initShopDetailsPictureAd pairs with viewFlow. Each image_ad block rebinds
	 * it to the indicator of its own inflated layout.
	 */
	private CircleFlowIndicatorNoAnimate indic;
	private CircleFlowIndicatorNoAnimate indicator_shopArticle;
	private ImageView iv_bottom02_01;
	private ImageView iv_bottom02_02;
	private ImageView iv_bottom02_03;
	private ImageView iv_bottom02_04;
	private ImageView iv_bottom02_05;
	private View lastView;
	/**
	 * First bottom bar style, shown by jxMyJson for nav style "1" and filled by setTab01.
	 */
	private LinearLayout ll_bottom01;
	private LinearLayout ll_bottom01_tab;
	/**
	 * Second bottom bar style, shown for nav style "2". setTab02 can recolour it and hides the
	 * item slots that the nav list does not use.
	 */
	private LinearLayout ll_bottom02;
	private LinearLayout ll_bottom02_01;
	private LinearLayout ll_bottom02_02;
	private LinearLayout ll_bottom02_03;
	private LinearLayout ll_bottom02_04;
	private LinearLayout ll_bottom02_05;
	/**
	 * Background holder of the third bar style; setTab03 tints it with the nav background_color
	 * when that value is present.
	 */
	private LinearLayout ll_bottom03;
	//相关布局
	/**
	 * 模板布局
	 */
	private LinearLayout ll_personalCenter;
	/**
	 * A tap on this view goes through onClick, which asks for logout confirmation in a MyDialog.
	 */
	private LinearLayout ll_tc;
	private List<MenuItemBean> menuItemBeanList;
	/**
	 * Pop-up created each time the special navigation flip row opens. It is dismissed either by
	 * the flip row's second tap or by navigationHandler after a choice, and stays null until the
	 * row is first opened.
	 */
	private PopClassfySelect pcfsSelect;
	private RelativeLayout rl_articleMore;
	private RelativeLayout rl_bottom01_01;
	private RelativeLayout rl_bottom01_02;
	private RelativeLayout rl_bottom01_03;
	/**
	 * Home button of the first bar style; setTab01 makes it open ShopDetailsActivity with the id,
	 * name and logo of the loaded store.
	 */
	private RelativeLayout rl_bottom01_home;
	/**
	 * Clickable row of the most recent text navigation block. Each block attaches its own listener
	 * before the next block overwrites this field, so earlier rows keep working.
	 */
	private RelativeLayout rl_textNav;
	/**
	 * Reassigned twice inside initView: first for the store list when is_fx is "1", then for the
	 * user list. It ends up holding the user-list adapter whenever user_data is present.
	 */
	private ShopPersonalCenterAdapter shopPersonalCenterAdapter;
	// 存储店铺信息
	/**
	 * Read by the click handlers when a link carries no "&store_id=", and also used to open shop
	 * screens; it must be loaded before any navigation item can be clicked.
	 * Store data read by the logo header's click handlers.
	 */
	private ShopPersonalCenterVo shopPersonalCenterVo;
	/**
	 * Result of Util.cloneObject on shopPersonalCenterVo, made in getHyzxUserMsg. initView removes
	 * entries from its lists and writes auto text into them, and the food and search blocks read
	 * the store id from it.
	 */
	private ShopPersonalCenterVo shopPersonalCenterVo0;
	private LinearLayout shop_center_tab_lin;
	/**
	 * List view of the most recent goods block. Each goods block rebinds this field together with
	 * the grid and waterfall fields.
	 */
	private ListView shop_details_goods_listView;
	private View shop_details_goods_search;
	private ImageView shop_details_goods_search_btn;
	/**
	 * Keyword input of the search block. Its text is trimmed and sent as the KEYWORD extra by both
	 * the button and the keyboard action.
	 */
	private EditText shop_details_goods_search_ed;
	/**
	 * Multi-column list shown when a goods block has size "1" and size_type "1".
	 */
	private MultiColumnListView shop_details_goods_waterfall;
	/**
	 * 链接标题 （shop_details_link）
	 **/
	private TextView shop_details_link_text;
	private View shop_details_logo_head;
	private View shop_details_logo_head_01;//门店信息上下
	/**
	 * Background container of a tpl_shop header, tinted with Color.parseColor of the block's
	 * bgcolor.
	 */
	private RelativeLayout shop_details_logo_head_big_bg;
	private LinearLayout shop_details_logo_head_lin_about_me;
	private LinearLayout shop_details_logo_head_lin_all_goods;
	private LinearLayout shop_details_logo_head_lin_my_order;
	private View shop_details_notice;//公告
	private AlwaysMarqueeTextView shop_details_notice_text;
	//幻灯片广告
	private View shop_details_picture_ad;
	/**
	 * Frame of the slideshow variant of an image ad. It is visible only when image_type is null or
	 * "0".
	 */
	private FrameLayout shop_details_picture_ad_h;
	/**
	 * Grid variant of an image ad. It is used when image_type is present and not "0" and
	 * image_size is present and not "0".
	 */
	private GridView shop_details_picture_ad_v_grid;
	/**
	 * One-per-row variant of an image ad, used for a non-slideshow image_type whose image_size is
	 * null or "0".
	 */
	private ListView shop_details_picture_ad_v_list;
	/**
	 * List of subject groups in a subject_display block. It gets no adapter when the group list is
	 * null or empty, but the block is still added.
	 */
	private ListView shop_details_special_show_list_listView;
	private View shop_details_text_navigation;
	/**
	 * 文本导航标题 （shop_details_text_navigation）
	 **/
	private TextView shop_details_text_navigation_text;
	private View shop_details_title;//标题
	private LinearLayout shop_details_title_lin;
	/**
	 * 抬头标题 （shop_details_title）
	 **/
	private TextView shop_details_title_text;
	/**
	 * Subtitle line of a title block. It is hidden with GONE when sub_title is null or empty, so
	 * the title then fills the block alone.
	 */
	private TextView shop_details_title_text_02;
	/**
	 * Two-page pager of the member center. Page 0 is the xfzx panel and page 1 the tgzx panel, and
	 * page changes drive MyOnPageChangeListener.
	 */
	private MyViewPager shopcenter_viewpager;
	/**
	 * Titles of the special navigation tabs, in the same order as contentSubjectMenuVoList. An
	 * index chosen in the tab strip or in the pop-up therefore points to the same menu entry in
	 * both lists.
	 */
	private List<String> tabNameList;
	/**
	 * Collect count text from the attention_collect block. getLikeMsg parses it with
	 * Integer.parseInt and shows it plus one after a like succeeds, so it must hold only digits.
	 */
	private String temp_scsString;
	private TextView tv_bottom01_01;
	private TextView tv_bottom01_02;
	private TextView tv_bottom01_03;
	private TextView tv_name;
	/**
	 * Slideshow of the image_ad block. It auto-flows only when nav_list holds more than one item.
	 */
	private ViewFlowNoAnimate viewFlow;
	/**
	 * Underline image below the two tab labels. InitImageView positions its drawn image through an
	 * image matrix, and MyOnPageChangeListener animates the whole view between the two tabs.
	 */
	private ImageView viewPage_cursor;
	private ViewFlowNoAnimate viewflow_shopArticle;
	/**
	 * Back area of the title bar; onClick calls onBackPressed when it is tapped.
	 */
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	/**
	 * Top bar view that initGui passes to the base class's setTransparent right after it is bound.
	 */
	private View webview_title_topView;
	
	//详情webview
	private WebView shop_details_richtext_webView;
	
	//优惠券列表
	private GridView gv_coupon;

	//popView是否正在展示
	private boolean isShowMapPopup;
	/**
	 * Pop-up shown at the store marker. It is built once in initShopDetailsMap and reused each
	 * time the marker click toggles it back on.
	 */
	private InfoWindow mInfoWindow;

	/**
	 * 百度地图控件
	 */
	private MapView mMapView;

	/**
	 * 用于显示地图状态的面板
	 */
	private BaiduMap mBaiduMap = null;

	/**
	 * 地图是否成功加载
	 * Set once the map has been loaded, and checked before each MapView lifecycle call.
	 */
	private boolean loadMap = false;

	/**
	 * Item count of the first bar style, set to 1, 2 or 3 by setTab01 and passed to each
	 * AlertDialogBottomTab. It stays 0 when the nav list is empty or holds more than three items.
	 */
	private int weixinTabSize = 0;
	/**
	 * is_show value of my_account, copied by setAccounFans. While it is 0 and account_msg is
	 * non-null, wallet rows show a toast instead of opening MyAccountActivity.
	 */
	private int account_enable = 0;
	/**
	 * Start position of the cursor image, computed in InitImageView so the cursor sits centred
	 * inside the left half of the screen.
	 */
	private int offset = 0;// 动画图片偏移量
	/**
	 * Last selected pager page, 0 or 1. initView fills the header from user_data only while it is
	 * 0, and MyOnPageChangeListener reads its old value to choose the cursor animation.
	 */
	private int currIndex = 0;// 当前页卡编号
	//图片导航控件第1个
	private LinearLayout shop_details_picture_navigation_lin_01;
	//图片导航控件第2个
	private LinearLayout shop_details_picture_navigation_lin_02;
	//图片导航控件第3个
	private LinearLayout shop_details_picture_navigation_lin_03;
	//图片导航控件第4个
	private LinearLayout shop_details_picture_navigation_lin_04;
	//图片导航控件第1个的文字
	private TextView shop_details_picture_navigation_lin_01_text;
	//图片导航控件第2个的文字
	private TextView shop_details_picture_navigation_lin_02_text;
	//图片导航控件第3个的文字
	private TextView shop_details_picture_navigation_lin_03_text;
	//图片导航控件第4个的文字
	private TextView shop_details_picture_navigation_lin_04_text;
	//图片导航控件第1个的图片
	private ImageView shop_details_picture_navigation_lin_01_img;
	//图片导航控件第2个的图片
	private ImageView shop_details_picture_navigation_lin_02_img;
	//图片导航控件第3个的图片
	private ImageView shop_details_picture_navigation_lin_03_img;
	//图片导航控件第4个的图片
	private ImageView shop_details_picture_navigation_lin_04_img;
	/**
	 * Header background image. initView stretches it with FIT_XY and loads it from ucenter.bg_pic
	 * when that value is present.
	 */
	private ImageView shopcenter_gradient_ly_img;
	// 标签数据
	private TextView shopcenter_xfzx;
	/**
	 * Second tab label. A tap selects pager page 1, and initView replaces its text with tab_name
	 * entry 1.
	 */
	private TextView shopcenter_tgzx;
	/**
	 * Single label shown instead of both tab labels when is_fx is "-1"; it takes tab_name entry 0.
	 */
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
	/**
	 * 本地单打订单状体显示控件
	 */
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
	/**
	 * 悬挂单打订单显示
	 */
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
	
	//商品详情列表（网格展示）
	private GridView shop_details_goods_gridView;

	private View shop_details_enter_shop;//进入店铺
	//进入店铺-店铺名字
	private TextView shop_details_enter_shop_name;
	
	//优惠券布局
	private View shop_details_coupon;//优惠券
	//优惠券的面值
	private TextView shop_details_coupon_value;
	//优惠卷的名字
	private TextView shop_details_coupon_name;

	//关注-收藏布局
	private View shop_details_attention_collection;//关注收藏
	//关注
	private TextView shop_details_attention_collection_attention;
	//收藏
	private TextView shop_details_attention_collection_collection;

	//[超链接]
	private View shop_details_link;//链接导航

	//[商品专题-列表展示]
	private View shop_details_special_show_list;//专题列表页

	//[商品专题-分类导航]
	private View shop_details_special_navigation;//专题导航

	//[新活动专区]
	private View shop_details_new_activity_module;//新活动模块

    //[图片导航]
    //图片导航
    private View shop_details_picture_navigation;//图片导航

	//[商品]
	// 显示店铺商品
	private View shop_details_goods;//商品
    private View shop_details_cube;//魔方

	//[图文详情]
	private View shop_details_richtext;//富文本

	//[文章]
	private View shop_details_article;//文章

	//[食品01]
	private View shop_details_food_01;
	//[食品01]点菜按钮
	private RelativeLayout shop_details_food_01_rel;

	//[食品02]
	private View shop_details_food_02;//优惠商品
	//[食品02]的适配器
	private MyPagerAdapterForShop02 shop_details_food_02_adapter;
	//[食品02]的标签滑动条
	private PagerSlidingTabStrip shop_details_food_02_tabs;
	//[食品02]的分页控件
	private MyViewPager shop_details_food_02_pager;

	//[地图]
	private View shop_details_map;//地图


	/**
	 * Joins the special navigation indicator to its pager. It is rebuilt for each subject_menu
	 * block.
	 */
	private IndicatorViewPager indicatorViewPager;


	//下部的一横一竖
	private View shop_details_subline;//分隔线
	//[空数据]
	private View shop_details_subnull;//高度空白
	//下部空的填充
	private View shop_details_subnull_view;
	/**
	 * The two page roots in page order, handed to MyPagerAdapter in initViewPager.
	 */
	private List<View> viewPageListViews;
	//首页底部01-Logo
	private CircularImage shop_details_logo_head_01_shop_logo;
	//首页底部01-商家名字
	private TextView shop_details_logo_head_01_name;
	//首页底部01-红框背景
	private ImageView shop_details_logo_head_01_red_bg;
	//首页底部01-全部商品-背景图片
	private ImageView shop_details_logo_head_all_bg;
	
	//分类导航-展开图标-是否展开
	private boolean shop_details_special_navigation_flip_img_open = false;
	/**
	 * Adapter of the special navigation pager, built from tabNameList and
	 * contentSubjectMenuVoList. Its page fragments come from getFragmentForPage.
	 */
	private MypageAdapter shop_details_special_navigation_adapter;
	private ScrollIndicatorView shop_details_special_navigation_indicator;
	/**
	 * Pager of the special navigation. Its current item is passed to PopClassfySelect as the entry
	 * that starts selected.
	 */
	private MyViewPager shop_details_special_navigation_viewPager;
	private LinearLayout shop_details_special_navigation_flip_ll;
    /**
     * Container passed to PopClassfySelect when the flip row opens the pop-up list.
     */
    private LinearLayout shop_details_special_navigation_flip_pop;
	/**
	 * Text shown while the pop-up is open, in place of the hidden tab indicator.
	 */
	private TextView shop_details_special_navigation_flip_tv;
	/**
	 * Arrow of the flip row. It shows arrow_down while the pop-up is open and arrow_up when it is
	 * closed.
	 */
	private ImageView shop_details_special_navigation_flip_img;
	
	//新活动专区
	//包裹的线性布局
	private LinearLayout ll_newActivityModule;
	//可滑动区域
	private HorizontalScrollView hs_newActivityModule;
	private TextView tv_moduleName;
    
	/**
	 * Written as selPage + 1 in onPageSelected, so page 0 gives 1 and page 1 gives 2.
	 */
	private int currentType = 1;// 当前状态 1=个人中心，2=店铺
	// store_id
	/**
	 * Empty until a store is known.
	 * This defaults to an empty string. Branches that find no "&store_id=" in a URL pass this
	 * value on as SHOP_ID or STORE_ID.
	 * Used only by the branches whose url has no "&store_id=". Branches that parse a store id
	 * declare a local storeId that hides this field.
	 */
	private String storeId = "";

	private int lastFirstVisibleItem = -1;

	//我的粉丝
	// 今日粉丝量
	private TextView tv_my_fans_today;
	// 昨日粉丝量
	private TextView tv_my_fans_yesterday;
	// 累计粉丝量
	private TextView tv_my_fans_total;

	/*
	 * 我的邀请人
	 */
	private TextView tv_invitee_name;
	/**
	 * Shows the inviter's reg_time, or "..." when that value is null.
	 */
	private TextView tv_invitee_time;
	/**
	 * Loaded through Glide from the inviter avatar, with empty_default used both as placeholder
	 * and as error image.
	 */
	private CircularImage iv_invitee_icon;
	/**
	 * Shown only when show_inviter is 1 and an inviter object is present. It is hidden otherwise,
	 * and left unchanged when invite_module itself is null.
	 */
	private LinearLayout ll_my_invitee;

	//我的账户
	// 我的推广
	private LinearLayout btn_extension_fans;
	/**
	 * Opens MyFansActivity with no extras.
	 */
	private LinearLayout btn_my_fans;
	// 我的钱包
	private LinearLayout btn_my_account;
	// 余额提现
	private LinearLayout btn_my_account_cash;
	// 待转化积分
	private LinearLayout btn_my_account_unaccounted;

	// 钱包总积分
	private TextView tv_my_account;
	// 余额积分
	private TextView tv_my_cash;
	// 待转化积分
	private TextView tv_my_unaccounted;

	/**
	 * Icons of the four side buttons of the third bar. They show nav items 1 to 4 in order,
	 * because item 0 belongs to the centre button.
	 */
	private ImageView iv_bottom03_01;
	private ImageView iv_bottom03_02;
	private ImageView iv_bottom03_03;
	private ImageView iv_bottom03_04;

	/**
	 * Centre icon of the third bar, bound to nav item 0. A tap swaps in image2 before navigating.
	 */
	private ImageView iv_bottom03_center;

	/**
	 * Fragments are kept per integer key, so a page is built once and reused.
	 * Fragments are cached by page index and handed to MypageAdapter. The map is a field, so it
	 * persists across calls to this method.
	 */
	private Map<Integer,Fragment> mCacheFragments = new HashMap<Integer, Fragment>();

	/**
	 * Auto-scroll step for the horizontal row of the new activity module, run on the static
	 * handler. It reads hs_newActivityModule at run time, so it may only be posted after
	 * initShopDetailsNewActivityModule has bound that view.
	 */
	Runnable scrollHandler = new Runnable() {
		@Override
		public void run() {
			// off compares the current scroll with the visible width. Example: scrollX 0 and width
			// 1000 give off = -1000, so the row is asked to scroll to 1000; scrollX 1000 gives off
			// = 0 and a scroll to 0; scrollX 1500 gives off = 500, and the row also returns to 0.
			int off = hs_newActivityModule.getScrollX() - hs_newActivityModule.getMeasuredWidth();
			
			if(off < 0){
				hs_newActivityModule.smoothScrollTo(-off, 0);
			} else if(off == 0){
				hs_newActivityModule.smoothScrollTo(-off, 0);
			} else {
				hs_newActivityModule.smoothScrollTo(0, 0);
			}

			// When the scroll position equals off the step is not posted again, which ends the
			// loop; in every other case it is re-queued.
			if(hs_newActivityModule.getScrollX() == off){

				Thread.currentThread().interrupt();
			} else {
				// The next step is re-posted 3000 ms later on the shared static handler. onDestroy
				// removes the callback; until then the loop keeps running unless the branch above
				// is taken.
				handler.postDelayed(this, 3000);
			}

		}
	};

	// 分类导航弹窗选中后收起弹窗，非第一项时进入专题导航页
	private Handler navigationHandler = new Handler() {
		// Receives a pop-up choice as what 1 with the chosen index in obj. The string form of obj
		// is parsed as an int, so obj must be an Integer or a string of digits.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					// Puts the flip row back into its closed look, the same state that the flip
					// row's own second tap produces.
					shop_details_special_navigation_flip_img_open = false;
					shop_details_special_navigation_flip_img.setImageResource(R.drawable.arrow_up);
					shop_details_special_navigation_indicator.setVisibility(View.VISIBLE);
					shop_details_special_navigation_flip_tv.setVisibility(View.GONE);
					pcfsSelect.dismiss();
					// Example: obj 2 opens SpecialNavigationDetailsActivity with the sid of
					// contentSubjectMenuVoList.get(2), the second server entry, because index 0 is
					// the inserted entry that stays on this page.
					if (Integer.parseInt(msg.obj.toString()) != 0) {
						Intent intent = new Intent(activity, SpecialNavigationDetailsActivity.class);
						// The store id comes from shopPersonalCenterVo. That object is set in
						// getHyzxUserMsg before jxMyJson builds this menu, so it is present
						// whenever the pop-up exists.
						intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
						intent.putExtra("SUBJECT_ID", contentSubjectMenuVoList.get(Integer.parseInt(msg.obj.toString())).getSid());
						startActivity(intent);
					}
					break;
				default:
					break;
			}
		}
	};


    /**
     * Layout resource returned to BABaseActivity. Every findViewById in initGui looks for its view
     * inside it.
     */
    @Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center;
	}
    /**
     * Binds the title bar, header, tab and bottom bar views, then builds the pager. initViewPager
     * comes last because InitImageView needs viewPage_cursor and the page listener colours
     * shopcenter_xfzx and shopcenter_tgzx, all of which are bound above.
     */
    @Override
	protected void initGui() {

		// Created before initData calls getPersonamMsg, which uses it.
		controller = new AccountController();

		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);

		activity_shop_personal_center_myscorllview = (MyScrollView) findViewById(R.id.activity_shop_personal_center_myscorllview);
		activity_shop_personal_center_myscorllview.smoothScrollTo(0, 0);
		shopcenter_gradient_ly_img = (ImageView) findViewById(R.id.shopcenter_gradient_ly_img);

		img_avatar = (ImageView) findViewById(R.id.img_avatar);
		tv_nickname = (TextView) findViewById(R.id.tv_nickname);
		tv_user_hydj = (TextView) findViewById(R.id.tv_user_hydj);

        tv_user_jfmx = (TextView) findViewById(R.id.tv_user_jfmx);
        tv_user_xfmx = (TextView) findViewById(R.id.tv_user_xfmx);

        tv_dwqd = (TextView) findViewById(R.id.tv_dwqd);
        // The sign label starts blue as a link. updateStoreUiInfo turns it white and unclickable
        // for page 1, and updateUserUiInfo makes it blue and clickable again for page 0.
        tv_dwqd.setTextColor(getResources().getColor(R.color.blue));

		ll_personalCenter = (LinearLayout) findViewById(R.id.ll_personalCenter);

		// All three bottom bar containers are bound here. jxMyJson later decides which of them to
		// show from the nav style in store_nav_app.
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
		shop_center_tab_lin = (LinearLayout) findViewById(R.id.activity_shop_personal_center_tab_lin);
		viewPage_cursor = (ImageView) findViewById(R.id.activity_shop_personal_center_viewPage_cursor);
		shopcenter_viewpager = (MyViewPager) findViewById(R.id.activity_shop_personal_center_tab);
		shopcenter_xfzx = (TextView) findViewById(R.id.shopcenter_xfzx);
		shopcenter_tgzx = (TextView) findViewById(R.id.shopcenter_tgzx);
		shopcenter_grzx = (TextView) findViewById(R.id.activity_shop_personal_center_menw_list_tv_xfzx_grzx);

		initViewPager();
	}

    /**
     * Starts three requests and may jump to page 1. The callbacks are delivered later on the main
     * thread, so nothing in this method can read their results.
     */
    @Override
    protected void initData() {
        //显示用户个人中心信息
        getPersonamMsg();
        // getPersonamMsg, above, needs no store id and so runs before this read. A missing
        // STORE_ID extra replaces the empty default of storeId with null, and that null is then
        // passed on as store_id.
        storeId = getIntent().getStringExtra("STORE_ID");
        webview_title_text.setText(getResString(R.string.shop_details_huiyuanzhongxin));
        // Loads the member-center data that initView and jxMyJson render.
        getHyzxUserMsg(storeId);
        // Its result only decides whether the sign label tv_dwqd is visible or invisible.
        getHyzxQdzxMsg(storeId);

        //根据position跳转到交易中心或者其他tab
        index = getIntent().getIntExtra("POSITION", 0);
        // For POSITION 1 the pager moves to page 1. shopPersonalCenterVo is still null at this
        // point, so updateStoreUiInfo changes nothing, and getSqfxIndexMsg is therefore called
        // directly below rather than through it.
        if (index == 1) {
            shopcenter_viewpager.setCurrentItem(1);
            updateStoreUiInfo();
            //推广中心内容
            getSqfxIndexMsg(storeId);
        }

    }

    //获取各种个人中心信息
    private void getPersonamMsg() {
        //获取个人中心消息
        controller.getPerSonalMsg(new AccountController.IPersonalMsg() {
            // Fills the wallet, fans and invitee parts of page 0 from the returned bean.
            @Override
            public void onSuccess(PersonalCenterMsg.ErrMsgBean bean) {
                setAccounFans(bean);
            }
            // A failed request leaves those views with their layout text, account_enable at 0 and
            // account_msg null.
            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Copies three sections of the personal message into the page 0 views. Each section is skipped
     * when it is null, leaving earlier text in place, and null numbers fall back to "0": a null
     * balance shows ￥0.
     */
    private void setAccounFans(PersonalCenterMsg.ErrMsgBean bean) {
        if (bean != null) {
            //base信息
            PersonalCenterMsg.ErrMsgBean.MyAccountBean my_account = bean.getMy_account();
            if (my_account != null) {
                tv_my_account.setText("￥" + (my_account.getStore_income() != null ? my_account.getStore_income() : "0"));
                tv_my_cash.setText("￥" + (my_account.getBalance() != null ? my_account.getBalance() : "0"));
                tv_my_unaccounted.setText("￥" + (my_account.getUnbalance() != null ? my_account.getUnbalance() : "0"));
                // Saved for goMyAccount, which reads both values later when a wallet row is
                // tapped.
                account_enable=my_account.getIs_show();
                account_msg=my_account.getMsg();
            }
            PersonalCenterMsg.ErrMsgBean.FansModuleBean fans_module = bean.getFans_module();
            if (fans_module != null) {
                tv_my_fans_total.setText(fans_module.getFans_num() != null ? fans_module.getFans_num() : "0");
                tv_my_fans_today.setText(fans_module.getToday_fans_num() != null ? fans_module.getToday_fans_num() : "0");
                tv_my_fans_yesterday.setText(fans_module.getYesterday_fans_num() != null ? fans_module.getYesterday_fans_num() : "0");

            }
            //我的邀请
            PersonalCenterMsg.ErrMsgBean.InviteModuleBean inviteModuleBean = bean.getInvite_module();
            if (inviteModuleBean != null) {
                // Example: show_inviter 1 with an inviter object shows the row and fills it;
                // show_inviter 0, or 1 with a null inviter, hides it.
                if (inviteModuleBean.getShow_inviter() == 1 && inviteModuleBean.getInviter() != null) {
                    ll_my_invitee.setVisibility(View.VISIBLE);
                    PersonalCenterMsg.ErrMsgBean.InviteModuleBean.InviterBean inviter = inviteModuleBean.getInviter();
                    Glide.with(this)
                            .load(inviter.getAvatar())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(iv_invitee_icon);
                    tv_invitee_name.setText(inviter.getNickname() != null ? inviter.getNickname() : "...");
                    tv_invitee_time.setText(inviter.getReg_time() != null ? inviter.getReg_time() : "...");
                } else {
                    ll_my_invitee.setVisibility(View.GONE);
                }
            }
            //store_config
            bean.getStore_config();
        }
    }


    /**
     * Routes taps on these views to onClick. Several of them, such as lin_dfk and tv_xhdsp, live
     * inside the page 0 panel, so they must already be bound; initViewPager binds them during
     * initGui.
     */
    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        tv_dwqd.setOnClickListener(this);
        lin_dfk.setOnClickListener(this);
        lin_dfh.setOnClickListener(this);
        lin_yfh.setOnClickListener(this);
        lin_ywc.setOnClickListener(this);
        lin_thh.setOnClickListener(this);
        shopcenter_xfzx.setOnClickListener(this);
        shopcenter_tgzx.setOnClickListener(this);
        tv_xhdsp.setOnClickListener(this);
        tv_dzdwz.setOnClickListener(this);
        ll_tc.setOnClickListener(this);

    }

    /**
     * Dispatches by view id through separate if statements, so each tap is compared with every id.
     * The order tiles all open AllOrderActivity with the storeId field and the HYZX extra; only
     * their CURR_POSITION differs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
        if (v.getId() == R.id.ll_tc) {
            // The logout dialog appears only when the fragment back stack is empty.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                // The dialog text is the confirm prompt followed by the app name and a full-width
                // question mark.
                mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                    @Override
                    public void Ok() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        // LoginActivity is started before the logout request is sent, whatever
                        // that request later returns.
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        // The logout request is built first, so it posts the current openid.
                        getGrzxTCMsg();
                        // Cleared immediately, so later requests made in this process send an
                        // empty openid even when the logout call fails.
                        Constant.openid = "";
                        MyCookieStore.callBackUrl = "";
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }
        }
        // Opens the sign screen for the storeId field, not for a store id taken from a response.
        if (v.getId() == R.id.tv_dwqd) {
            Intent intent = new Intent(this, ShopPersonalCenterQdzxActivity.class);
            intent.putExtra("STORE_ID", storeId);
            startActivity(intent);
        }


        // The tab labels only move the pager; label colours and header data are refreshed in
        // onPageSelected.
        if (v.getId() == R.id.shopcenter_xfzx) {
            shopcenter_viewpager.setCurrentItem(0);
        }
        if (v.getId() == R.id.shopcenter_tgzx) {
            shopcenter_viewpager.setCurrentItem(1);
        }

        // Switches between two lists under page 0: this branch shows the xhdsp list and hides the
        // dzdwz list, colouring the active label with main_buttom_textColor_down and the other
        // black_666. The branch below does the reverse.
        if (v.getId() == R.id.activity_shop_personal_center_tv_xhdsp) {

            tv_xhdsp.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            tv_dzdwz.setTextColor(getResources().getColor(R.color.black_666));
            activity_shop_personal_center_xhdsp_lv.setVisibility(View.VISIBLE);
            activity_shop_personal_center_dzdwz_lv.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.activity_shop_personal_center_tv_dzdwz) {

            tv_dzdwz.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            tv_xhdsp.setTextColor(getResources().getColor(R.color.black_666));
            activity_shop_personal_center_xhdsp_lv.setVisibility(View.GONE);
            activity_shop_personal_center_dzdwz_lv.setVisibility(View.VISIBLE);
        }
        // Order tiles pass CURR_POSITION 1 for dfk, 2 for dfh, 3 for yfh, 4 for ywc and 0 for thh,
        // with the same storeId and HYZX extras.
        if (v.getId() == R.id.activity_shop_personal_center_dfk) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 1);

            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_dfh) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 2);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_yfh) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 3);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_ywc) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 4);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        // This tile sends position 0, the same value the logo header's order link uses.
        if (v.getId() == R.id.activity_shop_personal_center_thh) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 0);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);

        }

        // A tap on the collect label likes the loaded store, whose id is read from
        // shopPersonalCenterVo.
        if (v.getId() == R.id.shop_details_attention_collection_collection) {//收藏该店铺
            getLikeMsg(shopPersonalCenterVo.getStore().getStore_id());
        } else if (v.getId() == R.id.shop_details_attention_collection_attention) {
        }
    }

    /**
     * Posts the logout call with the current openid. On success it clears openid and the callback
     * url, calls MobclickAgent.onKillProcess and finishes this screen; on failure it only hides
     * the progress dialog.
     */
    public void getGrzxTCMsg()
    {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Constant.openid = "";
                MyCookieStore.callBackUrl = "";
                MobclickAgent.onKillProcess(activity);
                hideProgressDialog();
                finish();

            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });


    }

    /**
     * Decides whether the wallet opens. Example: is_show 0 with msg "closed" shows a toast reading
     * "closed"; is_show 1, or any is_show with a null msg, opens MyAccountActivity.
     */
    private void goMyAccount(int tag) {
        if(account_enable==0&&account_msg!=null)
        {
            ToastTools.showShort(account_msg);
        }
        else {
            Intent intent = new Intent(this, MyAccountActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Inflates the two page panels, binds the views inside them and wires their buttons, then
     * attaches them to shopcenter_viewpager. InitImageView runs first because the page listener
     * created below reads offset and bmpW when it is constructed.
     */
    @SuppressLint("InflateParams")
    private void initViewPager(){

        InitImageView();

        // Inflated without a parent; MyPagerAdapter adds each one to the pager when its page is
        // instantiated.
        activity_shop_personal_center_menw_list_xfzx = LayoutInflater.from(activity).inflate(R.layout.activity_shop_personal_center_menu_user, null);
        activity_shop_personal_center_menw_list_tgzx = LayoutInflater.from(activity).inflate(R.layout.activity_shop_personal_center_menu_store, null);

        activity_shop_personal_center_menu_lv_user = (ListView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_menu_user_lv);
        activity_shop_personal_center_menu_lv_store = (ListView) activity_shop_personal_center_menw_list_tgzx.findViewById(R.id.activity_shop_personal_center_menu_store_lv);

        activity_shop_personal_center_menu_lv_user.setFocusable(false);
        activity_shop_personal_center_menu_lv_store.setFocusable(false);

        // The three wallet rows all go through goMyAccount, so the is_show check applies to each
        // of them.
        btn_my_account = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_account);
        btn_my_account.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goMyAccount(0);//钱包细化：0积分，1余额



            }
        });

        btn_my_account_cash = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_account_cash);
        btn_my_account_cash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goMyAccount(1);//钱包细化：0积分，1余额

            }
        });

        btn_my_account_unaccounted = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_account_unaccounted);
        btn_my_account_unaccounted.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goMyAccount(2);//钱包细化：0积分，1余额,2待转换可提现积分


            }
        });
        //-------------------我的推广--------------------------
        btn_extension_fans = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_extension_fans);
        // Opens PowerExplainActivity1 with no extras.
        btn_extension_fans.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //跳转我的推广界面
                Intent intent = new Intent(ShopPersonalCenterActivity.this, PowerExplainActivity1.class);
                startActivity(intent);


            }
        });

        //---------------------我的粉丝-------------------
        btn_my_fans = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_fans);
        btn_my_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopPersonalCenterActivity.this, MyFansActivity.class);
                startActivity(intent);
            }
        });


        // The invitee views are bound here but only filled later by setAccounFans, once the
        // personal message arrives.
        iv_invitee_icon = (CircularImage) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.iv_invitee_icon);
        tv_invitee_name = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_invitee_name);
        tv_invitee_time = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_invitee_time);
        ll_my_invitee = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.ll_my_invitee);



        //我的钱包积分
        tv_my_account = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_account);
        // Wallet amount labels; setAccounFans writes them with a ￥ prefix.
        tv_my_cash = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_cash);
        tv_my_unaccounted = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_unaccounted);

        //我的推广，粉丝量
        tv_my_fans_total = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_fans_total);
        tv_my_fans_today = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_fans_today);
        tv_my_fans_yesterday = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_fans_yesterday);
        //我的订单状态显示
        lin_dfk=(LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dfk);
        // Count labels of the order tiles, which initView sets from store_user_data exactly as the
        // server sends them.
        lin_tv_dfk=(TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_dfk);
        lin_dfh=(LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dfh);
        lin_tv_dfh=(TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_dfh);
        lin_yfh=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_yfh);
        lin_tv_yfh=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_yfh);
        lin_ywc=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_ywc);
        lin_tv_ywc=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_ywc);
        lin_thh=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_thh);
        lin_tv_thh=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_thh);

        // The two list switch labels and their lists. The dzdwz list starts hidden, so the xhdsp
        // list is the one shown first.
        tv_xhdsp=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_xhdsp);
        tv_dzdwz=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_dzdwz);
        activity_shop_personal_center_xhdsp_lv=(ListView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_xhdsp_lv);
        activity_shop_personal_center_dzdwz_lv=(ListView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dzdwz_lv);
        activity_shop_personal_center_dzdwz_lv.setVisibility(View.GONE);
        activity_shop_personal_center_xhdsp_lv.setFocusable(false);
        activity_shop_personal_center_dzdwz_lv.setFocusable(false);
        activity_shop_personal_center_dzdwz_lin=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dzdwz_lin);

        // The page order is fixed here: the xfzx panel is page 0 and the tgzx panel page 1.
        // onClick, onPageSelected and initData all rely on those indices.
        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(activity_shop_personal_center_menw_list_xfzx);
        viewPageListViews.add(activity_shop_personal_center_menw_list_tgzx);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(viewPageListViews);
        shopcenter_viewpager.setAdapter(myPagerAdapter);
        shopcenter_viewpager.setCurrentItem(0);
        // The listener's cursor distance is fixed at this moment, from the offset and bmpW that
        // InitImageView has just computed.
        shopcenter_viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
        // true asks the pager to draw pages from last to first, together with the
        // DepthPageTransformer below.
        shopcenter_viewpager.setPageTransformer(true, new DepthPageTransformer());
        // Page 0 starts highlighted, matching setCurrentItem(0) above; onPageSelected takes over
        // from the first change.
        shopcenter_xfzx.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
        shopcenter_tgzx.setTextColor(getResources().getColor(R.color.white));

    }

	/**
	 * Page transformer for the member-center pager. Pages at or left of centre slide normally,
	 * while a page in (0, 1] fades, is held in place by a counter translation and shrinks toward
	 * MIN_SCALE.
	 */
	public class DepthPageTransformer implements
	        ViewPager.PageTransformer {
	    /**
	     * Smallest scale, reached as the position approaches 1.
	     */
	    private static final float MIN_SCALE = 0.75f;  
	  
	    @Override  
	    public void transformPage(View view, float position) {  
	        int pageWidth = view.getWidth();  	  
	        if (position < -1) { // [-Infinity,-1)  
	           // This page is way off-screen to the left.  
	            view.setAlpha(0);  	  
	       } else if (position <= 0) { // [-1,0]  
	           // Use the default slide transition when moving to the left page  
	            view.setAlpha(1);  	  
	           // Resets values that the right-hand branch may have set while this view was on that
	           // side, so a returning page is drawn at full size.
	           view.setTranslationX(0);  
	           view.setScaleX(1);  
	           view.setScaleY(1);  	  
	       } else if (position <= 1) { // (0,1]  	  
	           // Fade the page out.  
	            view.setAlpha(1 - position);  	  
	           // Counteract the default slide transition  
	            view.setTranslationX(pageWidth * -position);  	  
	           // Scale the page down (between MIN_SCALE and 1)  
	            float scaleFactor = MIN_SCALE
	                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
	            // Example: position 0.5 gives alpha 0.5, translationX of -0.5 × pageWidth and
	            // scale 0.75 + 0.25 × 0.5 = 0.875.
	            view.setScaleX(scaleFactor);  
	            view.setScaleY(scaleFactor);  	  
	       } else { // (1,+Infinity]
	   // This page is way off-screen to the right.  
	           view.setAlpha(0);  
	       }  
	   }  
	}

    /**
     * Serves a fixed list of prebuilt pages; views are never recreated, only attached and
     * detached, so the same instances keep their state between swipes.
     * ViewPager适配器
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * Page roots in page order; this class does not change the list after construction.
         */
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        /**
         * Detaches the page view only, so the view and its children survive for the next
         * instantiateItem.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((MyViewPager) container).removeView(mListViews.get(position));// 删除页卡
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return mListViews.size();// 返回页卡的数量
        }

        /**
         * Adds the stored view back at child index 0 and returns that view as the page key, which
         * isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {

            ((MyViewPager) container).addView(mListViews.get(position), 0);// 添加页卡
            return mListViews.get(position);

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
            // Returning null means no adapter state is saved or restored across recreation.
            // No pager state is saved; the pages are rebuilt by initViewPager.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    /**
     * 会员中心信息网络请求
     */
    public void getHyzxUserMsg(String store_id) {
        // Posts store_id and openid to SHOP_PERSONAL_CENTER. The success callback parses the body
        // twice: ResultManager builds the typed object for initView, and jxMyJson reads the raw
        // JSON for the decoration fields.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", store_id);
        reParams.addBodyParameter("openid", Constant.openid);

        APPRestClient api = new APPRestClient();
        final HttpUtils httpClient = api.getHttpClient();
        httpClient.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Util.LogShitou("会员中心", arg0.result);
                // The body is parsed as a JSON object before err_code is read, so a body that is
                // not an object throws inside this callback.
                JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                if(jsonObject.get("err_code").getAsString().equals("30001")){
                    // err_dom 为 2 时打开店铺详情，为 1 时用返回的店铺 id 重新请求
                    if(jsonObject.get("err_dom").getAsString().equals("2")){
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID" ,jsonObject.get("err_msg").getAsString() );
                        startActivity(intent);
                    }else if(jsonObject.get("err_dom").getAsString().equals("1")){
                        // Retried with the store id from err_msg; the storeId field keeps the
                        // value it had.
                        getHyzxUserMsg(jsonObject.get("err_msg").getAsString());
                    }
                }else {
                    ResultManager<ShopPersonalCenterVo> jieguo = new ResultManager<ShopPersonalCenterVo>();
                    List<ShopPersonalCenterVo> ShopPersonalCenterVos_ = jieguo
                            .resolveEntity(ShopPersonalCenterVo.class,
                                    arg0.result, "会员中心");
                    // Only the first resolved entity is used. A null list skips rendering, and the
                    // progress dialog is still hidden further down.
                    if (ShopPersonalCenterVos_ != null && ShopPersonalCenterVos_.get(0) != null) {
                        //要用此vo
                        shopPersonalCenterVo = ShopPersonalCenterVos_.get(0);

                        try {
                            // initView later removes entries from this clone's lists, while
                            // shopPersonalCenterVo is kept for updateUserUiInfo, updateStoreUiInfo
                            // and the link handlers.
                            shopPersonalCenterVo0 = (ShopPersonalCenterVo) Util.cloneObject(shopPersonalCenterVo);
                        } catch (Exception e) {
                            // On failure the stack trace is printed and rendering continues with
                            // whatever shopPersonalCenterVo0 held before.
                            e.printStackTrace();
                        }

                        ShopPersonalCenterActivity.this.initView(shopPersonalCenterVo, shopPersonalCenterVo0);
                        // custom_field_list must be non-null here. An empty list skips jxMyJson,
                        // which also means no bottom bar is set up from store_nav_app.
                        if(shopPersonalCenterVo.getCustom_field_list().size()>0){
                            jxMyJson(arg0);
                        }

                    }
                }
                // Runs on every branch, including both redirect cases.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });
    }

	//解析JSON，渲染页面
	protected void jxMyJson(ResponseInfo<String> responseInfo) {
		// Walks custom_field_list in server order and appends one block per recognised field to
		// ll_personalCenter, so the page layout follows the list order and unknown field types add
		// nothing. Afterwards store_nav_app selects and fills one bottom bar.
		Gson gson = new Gson();

		// A plain text check before parsing; a body without err_code is ignored entirely.
		if (responseInfo.result.contains("err_code")){
			JsonParser jsonParser = new JsonParser();
			JsonObject jsonObject = jsonParser.parse(responseInfo.result).getAsJsonObject();

			// JsonElement.toString of the number 0 is 0, so this branch is taken for a numeric
			// zero err_code.
			if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")){
				if (jsonObject.has("err_msg")){
					try {
						JsonParser jsonParserList = new JsonParser();
						// err_msg holds the payload object, which is parsed again from its string
						// form.
						JsonObject jsonObjectList = jsonParserList.parse(jsonObject.get("err_msg").toString()).getAsJsonObject();

						// Without custom_field_list the loop is skipped and only the bottom bar
						// check runs.
						if (jsonObjectList.has("custom_field_list")){
							//遍历custom_field_list
							JsonElement resultJsonElement = jsonObjectList.get("custom_field_list");
							// A custom_field_list that is not an array adds no blocks.
							if (resultJsonElement.isJsonArray()){
								JsonParser jsonParserArray = new JsonParser();
								JsonArray jsonArray = jsonParserArray.parse(resultJsonElement.toString()).getAsJsonArray();

								for (int i = 0;i < jsonArray.size();i++){
									JsonParser jsonParserThis = new JsonParser();
									JsonObject jsonObjectThis = jsonParserThis.parse(jsonArray.get(i).toString()).getAsJsonObject();
									// Entries without field_type are skipped without building
									// anything.
									if (jsonObjectThis.has("field_type")){
										// toString of a JSON string keeps its quotes, so the first
										// and last characters are cut: a field_type printed with
										// quotes as "goods" becomes goods.
										String field_type = jsonObjectThis.get("field_type").toString().substring(1,
												jsonObjectThis.get("field_type").toString().length()-1);
										if (field_type.equals("rich_text")){//富文本
											if (jsonObjectThis.has("content")){
												// The content element is passed as quoted JSON text
												// with its escapes; initShopDetailsRichtext strips
												// the quotes and the backslashes.
												initShopDetailsRichtext(shop_details_richtext,jsonObjectThis.get("content").toString());
											}
										}else if (field_type.equals("goods")){//商品
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												// Gson maps the content object onto ContentGoodsVo,
												// and a separate block is added for each goods
												// field.
												ContentGoodsVo contentGoodsVo = gson.fromJson(jsonElementThis,ContentGoodsVo.class);
												initShopDetailsGoods(shop_details_goods,contentGoodsVo);
											}
										}else if(field_type.equals("title")){//标题
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentTitleVo contentTitleVo = gson.fromJson(jsonElementThis,ContentTitleVo.class);
												initShopDetailsTitle(shop_details_title,contentTitleVo);
											}
										}else if (field_type.equals("text_nav")){//文本导航
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													// Each text_nav entry becomes its own row block, in
													// array order.
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentTextNavVo contentTextNavVo = gson.fromJson(jsonElement,ContentTextNavVo.class);
														initShopDetailsTextNavigation(shop_details_text_navigation,contentTextNavVo);
													}
												}
											}
										}else if (field_type.equals("link")){//链接
											// Links are read from link_list rather than from
											// content, one block per entry.
											if (jsonObjectThis.has("link_list")){
												JsonElement jsonElementThis = jsonObjectThis.get("link_list");
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentLinkVo contentLinkVo = gson.fromJson(jsonElement,ContentLinkVo.class);
														initShopDetailsLink(shop_details_link,contentLinkVo);
													}
												}
											}
										}else if (field_type.equals("search")){//搜索
											// The search, line and white fields carry no content
											// object; white only needs its height.
											initShopDetailsGoodsSearch(shop_details_goods_search);
										}else if (field_type.equals("line")){//分割线
											initShopDetailsSubline(shop_details_subline);
										}else if (field_type.equals("white")){//高度的空白
											if (jsonObjectThis.has("height")){
												// height is passed as raw JSON text, and
												// initShopDetailsSubnull removes its surrounding
												// quotes.
												initShopDetailsSubnull(shop_details_subnull,
														jsonObjectThis.get("height").toString());
											}
										}else if (field_type.equals("store")){//进入店铺
											// name and url are passed as quoted JSON text;
											// initShopDetailsEnterShop cuts the quotes off the
											// name.
											initShopDetailsEnterShop(shop_details_enter_shop,jsonObjectThis.get("name").toString(),
													jsonObjectThis.get("url").toString());
										}else if (field_type.equals("notice")){//公告
											if (jsonObjectThis.has("content")){
												initShopDetailsNotice(shop_details_notice,jsonObjectThis.get("content").toString());
											}
										}else if (field_type.equals("goods_group1")){//优惠商品1
											// goods_group1 reads goods_group_list at the top level
											// of the field and collects every entry before a
											// single block is built; a value that is not an array
											// gives an empty list.
											if (jsonObjectThis.has("goods_group_list")){
												JsonElement jsonElementThis = jsonObjectThis.get("goods_group_list");
												List<ContentGoodsGroup01Vo> contentGoodsGroup1VoList =  new ArrayList<ContentGoodsGroup01Vo>();
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentGoodsGroup01Vo contentGoodsGroup1Vo = gson.fromJson(jsonElement,
																ContentGoodsGroup01Vo.class);
														contentGoodsGroup1VoList.add(contentGoodsGroup1Vo);
													}
												}
												initShopDetailsFood01(contentGoodsGroup1VoList);
											}
										}else if (field_type.equals("goods_group2")){//优惠商品2
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentGoodsGroup02Vo contentGoodsGroup02Vo = gson.fromJson(jsonElementThis,
														ContentGoodsGroup02Vo.class);
												initShopDetailsFood02(shop_details_food_02,contentGoodsGroup02Vo);
											}
										}else if (field_type.equals("tpl_shop")){//门店左右
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentTplShopVo contentTplShopVo = gson.fromJson(jsonElementThis,
														ContentTplShopVo.class);
												initShopDetailsLogoHead(shop_details_logo_head,contentTplShopVo);
											}
										}else if (field_type.equals("tpl_shop1")){//门店上下
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentTplShop01Vo contentTplShop01Vo = gson.fromJson(jsonElementThis,
														ContentTplShop01Vo.class);
												initShopDetailsLogoHead01(shop_details_logo_head_01,contentTplShop01Vo);
											}
										}else if (field_type.equals("attention_collect")){//关注收藏
											// attention_collect, new_activity_module and cube are
											// mapped from the whole field object, not from a
											// content member.
											ContentAttentionCollectVo contentAttentionCollectVo = gson.fromJson(jsonObjectThis,
													ContentAttentionCollectVo.class);
											initShopDetailsAttentionCollection(shop_details_attention_collection,contentAttentionCollectVo);
										}else if (field_type.equals("image_nav")){//图片导航
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												List<ContentImageNavVo> contentImageNavVoList = new ArrayList<ContentImageNavVo>();
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentImageNavVo contentImageNavVo = gson.fromJson(jsonElement,ContentImageNavVo.class);
														contentImageNavVoList.add(contentImageNavVo);
													}
												}
												initShopDetailsPictureNavigation(shop_details_picture_navigation,contentImageNavVoList);
											}
										}else if (field_type.equals("image_ad")){//图片广告
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentImageAdVo contentImageAdVo = gson.fromJson(jsonElementThis,ContentImageAdVo.class);
												initShopDetailsPictureAd(shop_details_picture_ad,contentImageAdVo);
											}
										}else if (field_type.equals("coupons")){//领取优惠券
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												List<ContentCouponsVo> contentCouponsVoList = new ArrayList<ContentCouponsVo>();
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentCouponsVo contentCouponsVo = gson.fromJson(jsonElement,ContentCouponsVo.class);
														contentCouponsVoList.add(contentCouponsVo);
													}
												}
												initShopDetailsCoupon(shop_details_coupon,contentCouponsVoList);
											}
										}else if (field_type.equals("subject_menu")){//专题导航
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												List<ContentSubjectMenuVo> contentSubjectMenuVoList = new ArrayList<ContentSubjectMenuVo>();
												// A fixed first entry with id "0" and title 精选 is
												// inserted before the server's menu, so server entry
												// n lands at index n + 1; the tab and pop-up
												// handlers keep index 0 on this page.
												contentSubjectMenuVoList.add(new ContentSubjectMenuVo("0","精选",""));
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentSubjectMenuVo contentSubjectMenuVo = gson.fromJson(jsonElement,ContentSubjectMenuVo.class);
														contentSubjectMenuVoList.add(contentSubjectMenuVo);
													}
												}
												initShopDetailsSpecialNavigation(shop_details_special_navigation,contentSubjectMenuVoList);
											}
										}else if (field_type.equals("subject_display")){//专题展示
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentSubjectDisplayVo contentSubjectDisplayVo = gson.fromJson(jsonElementThis,ContentSubjectDisplayVo.class);
												initShopDetailsSpecialShowList(shop_details_special_show_list,contentSubjectDisplayVo);
											}
										}else if (field_type.equals("new_activity_module")){//新活动模块
											ContentNewActivityModuleVo contentNewActivityModuleVo = gson.fromJson(jsonObjectThis,
													ContentNewActivityModuleVo.class);
											initShopDetailsNewActivityModule(shop_details_new_activity_module,contentNewActivityModuleVo);
										}else if (field_type.equals("article")){//文章
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentArticleVo contentArticleVo = gson.fromJson(jsonElementThis,ContentArticleVo.class);
												initShopDetailsArticle(shop_details_article,contentArticleVo);
											}
										}else if (field_type.equals("cube")){//魔方
											// Also stored in the contentCubeVo field, which
											// SwitchImageUrl reads.
											contentCubeVo = gson.fromJson(jsonObjectThis,ContentCubeVo.class);
											initShopDetailsCube(shop_details_cube,contentCubeVo);
										}else if (field_type.equals("map")){//地图
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentMapVo contentMapVo = gson.fromJson(jsonElementThis,ContentMapVo.class);
												// Each map field builds a new MapView and sets
												// loadMap, so the lifecycle calls go to the MapView
												// of the last map block.
												initShopDetailsMap(shop_details_map,contentMapVo);
											}
										}
									}

								}
							}
						}

						//底部导航栏
						if (jsonObjectList.has("store_nav_app")){
							// JSONTokener reads only the first value to tell an object from an
							// array; an empty array means no bottom bar is configured.
							Object json = new JSONTokener(jsonObjectList.get("store_nav_app").toString()).nextValue();

							if (json instanceof JSONObject){
								Logs.e("ShopPersonalCenterActivity","底部导航有数据");

								JsonParser jsonParserNavApp = new JsonParser();
								JsonObject jsonObjectNavApp = jsonParserNavApp.parse(jsonObjectList.get("store_nav_app").toString()).getAsJsonObject();
								JsonParser jsonParserNav = new JsonParser();
								JsonObject jsonObjectNav = jsonParserNav.parse(jsonObjectNavApp.get("nav").toString()).getAsJsonObject();
								// style is quoted JSON text, and the substring keeps its inner
								// value, such as 2.
								String style = jsonObjectNav.get("style").toString();
								String navStyle = style.substring(1,style.length()-1);
								Logs.e("ShopPersonalCenterActivity", "navStyle:" + navStyle);
								Util.logE("底部导航",jsonObjectNavApp + "");
								// Exactly one bar is shown for style 1, 2 or 3; any other style
								// shows none of them.
								if ("1".equals(navStyle)){
									Logs.e("ShopPersonalCenterActivity", "底部导航样式1-->微信公众号自定义菜单样式");
									ll_bottom01.setVisibility(View.VISIBLE);
									StoreNavApp01 storeNavApp01 = gson.fromJson(jsonObjectNavApp,StoreNavApp01.class);
									setTab01(storeNavApp01);
								}else if ("2".equals(navStyle)){//APP
									Logs.e("ShopPersonalCenterActivity", "底部导航样式2-->APP导航模板");
									ll_bottom02.setVisibility(View.VISIBLE);
									StoreNavApp0203 storeNavApp0203 = gson.fromJson(jsonObjectNavApp,StoreNavApp0203.class);
									setTab02(storeNavApp0203);
								}else if ("3".equals(navStyle)){
									Logs.e("ShopPersonalCenterActivity", "底部导航样式3-->带购物车导航模板");
									fl_bottom03.setVisibility(View.VISIBLE);
									StoreNavApp0203 storeNavApp0203 = gson.fromJson(jsonObjectNavApp,StoreNavApp0203.class);
									setTab03(storeNavApp0203);
								}
							}else if (json instanceof JSONArray){
								Logs.e("ShopPersonalCenterActivity", "底部导航空数据");
								ll_bottom01.setVisibility(View.GONE);
								ll_bottom02.setVisibility(View.GONE);
								fl_bottom03.setVisibility(View.GONE);
							}
						}

					} catch (JsonSyntaxException e) {
						// Gson and org.json parse errors end up here, which abandons the remaining
						// fields and the bottom bar; other exception types propagate.
						Logs.i("TAB", "返回失败");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")){
				if (jsonObject.get("err_dom").getAsString().equals("2")){
					Intent intent = new Intent(activity,ShopDetailsActivity.class);
					intent.putExtra("SHOP_ID",jsonObject.get("err_msg").getAsString());
					startActivity(intent);
				}else if (jsonObject.get("err_dom").getAsString().equals("1")){
					getHyzxUserMsg(jsonObject.get("err_msg").getAsString());
				}
			}else {
				Logs.i("TAB", "返回失败");
			}
		}
	}


	
    /**
     * Fills the header, order counts, tab labels and the two menu lists. shopPersonalCenterVoTemp
     * supplies the header values, while list filtering and auto text work on
     * shopPersonalCenterVoDetailTemp, whose lists are changed in place.
     */
    protected void initView(ShopPersonalCenterVo shopPersonalCenterVoTemp,
                            final ShopPersonalCenterVo shopPersonalCenterVoDetailTemp) {

        // 设置背景
        if (shopPersonalCenterVoTemp.getUcenter().getBg_pic() != null) {
            shopcenter_gradient_ly_img
                    .setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(
                    shopPersonalCenterVoTemp.getUcenter().getBg_pic(),
                    shopcenter_gradient_ly_img);
        }
        // 设置头像
        if (shopPersonalCenterVoTemp.getUser() != null) {
            ImageLoader.getInstance().displayImage(
                    shopPersonalCenterVoTemp.getUser().getAvatar(), img_avatar);
            // Sets the global Constant.hasUserSecurity flag; any value other than the string true
            // clears it.
            Constant.hasUserSecurity = "true".equals(shopPersonalCenterVoTemp.getUser().getHas_user_security());
        }
        // Order counts are shown exactly as sent, with no default for a null value.
        if (shopPersonalCenterVoTemp.getStore_user_data() != null) {
            lin_tv_dfk.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_unpay());
            lin_tv_dfh.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_unsend());
            lin_tv_yfh.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_send());
            lin_tv_ywc.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_complete());
            lin_tv_thh.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getReturn_count());
        }
        // Header values come from user_data only while page 0 is current; on page 1
        // updateStoreUiInfo fills the header instead.
        if (shopPersonalCenterVoTemp.getUser_data() != null
                && currIndex == 0) {
            for (int i = 0; i < shopPersonalCenterVoTemp.getUser_data().size(); i++) {
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_nickname")) {
                    // 用户昵称
                    tv_nickname.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue());
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_degree")) {
                    // 会员级别
                    tv_user_hydj.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue());
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_point")) {
                    // 会员积分
                    tv_user_jfmx.setText("会员积分:" +
                            ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                                    .getUser_data().get(i)).getValue());
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_consume")) {
                    // 消费明细
                    if (((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue() != null && !((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue().equals("null")) {
                        tv_user_xfmx.setText("消费:¥" +
                                ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                                        .getUser_data().get(i)).getValue());
                    } else {
                        tv_user_xfmx.setText("消费:¥0.00");
                    }
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_sign")) {
                    // 位置签到
                    tv_dwqd.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue());
                }
            }
        }



        // 设置TAB名称
        if (shopPersonalCenterVoTemp.getUcenter().getTab_name() != null) {
            // Tab labels take entries 0 and 1 of tab_name, so a non-null list needs at least two
            // items.
            shopcenter_xfzx.setText(shopPersonalCenterVoTemp.getUcenter()
                    .getTab_name().get(0));
            shopcenter_tgzx.setText(shopPersonalCenterVoTemp.getUcenter()
                    .getTab_name().get(1));
        }
        if (shopPersonalCenterVoDetailTemp != null
                && shopPersonalCenterVoDetailTemp.getStore_data() != null) {
            // Store list pass: an entry whose value, with spaces removed, names a known item gets
            // that count as auto text. Example: the value 推广 订单 becomes 推广订单 and takes
            // fx_order_count. Entries whose name contains top_ are removed, since they feed the
            // header.
            List<ShopPersonalCenterStoreDataListVo> listTemp = shopPersonalCenterVoDetailTemp
                    .getStore_data();
            int len = listTemp.size();
            for (int i = 0; i < len; i++) {
                // 值自动获取
                if(listTemp.get(i).getValue() != null){
                    if(listTemp.get(i).getValue().length() > 0) {
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("推广订单")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getFx_order_count());
                        }
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("推广奖金")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getDrp_balance());
                        }

                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("我的团队")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getDrp_team_name());
                        }
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("团队排名")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getTeam_num());
                        }

                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("等级积分")) {
                            listTemp.get(i)
                                    .setAutoText(shopPersonalCenterVoDetailTemp
                                            .getStore_user_data()
                                            .getStore_point_count());
                        }
                    }
                }
                // After a removal, i steps back and len shrinks, so the entry that slid into slot
                // i is checked next. Example: [a, top_x, b] removes top_x at i = 1, i returns to
                // 0, the loop moves to 1 and b is checked.
                if (listTemp.get(i).getName().contains("top_")) {
                    listTemp.remove(i);
                    len--;
                    i--;
                }
            }

            // Only is_fx "1" gives the store list an adapter; that adapter also receives the
            // store_fx id and name and mode 1.
            if (shopPersonalCenterVoDetailTemp.getIs_fx().replace(" ", "").equals("1")) {// 是分销
                shopPersonalCenterAdapter = new ShopPersonalCenterAdapter(
                        activity, listTemp, storeId, shopPersonalCenterVoDetailTemp
                        .getStore_fx().getStore_id(), shopPersonalCenterVoTemp
                        .getStore_fx().getName(), 1);
                activity_shop_personal_center_menu_lv_store
                        .setAdapter(shopPersonalCenterAdapter);
                ListviewHelper
                        .getTotalHeightofListView(activity_shop_personal_center_menu_lv_store);
            }
        }
        // is_fx "-1" collapses the two tabs into one label, hides the cursor and passes false to
        // setScanScroll; any other value keeps the cursor visible.
        if ( shopPersonalCenterVoDetailTemp.getIs_fx()!= null&&  shopPersonalCenterVoDetailTemp.getIs_fx().replace(" ", "").equals("-1")) {
            shopcenter_tgzx.setVisibility(View.GONE);
            shopcenter_xfzx.setVisibility(View.GONE);
            shopcenter_grzx.setVisibility(View.VISIBLE);
            shopcenter_grzx.setText(shopPersonalCenterVoTemp.getUcenter()
                    .getTab_name().get(0));
            viewPage_cursor.setVisibility(View.GONE);
            shopcenter_viewpager.setScanScroll(false);
        } else {
            viewPage_cursor.setVisibility(View.VISIBLE);
        }
        if (shopPersonalCenterVoDetailTemp != null
                && shopPersonalCenterVoDetailTemp.getUser_data() != null) {
            // User list pass: auto text comes from store_user_data, and entries whose display is
            // "false" are removed as well.
            List<ShopPersonalCenterStoreDataListVo> listTemp = shopPersonalCenterVoDetailTemp
                    .getUser_data();
            int len = listTemp.size();
            for (int i = 0; i < len; i++) {
                // 值自动获取
                if(listTemp.get(i).getValue() != null){
                    if(listTemp.get(i).getValue().length() > 0) {

                        // The level and point lines get auto text only when store_user_data exists
                        // and the value is non-empty.
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("会员等级")
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data() != null
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data().getDegree_name().length() > 0) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp
                                            .getStore_user_data().getDegree_name());
                        }
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("积分明细")
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data() != null
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data().getPoint().length() > 0) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp
                                            .getStore_user_data().getPoint());
                        }

                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("我的订单")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp
                                            .getStore_user_data()
                                            .getOrder_count());
                        }
                        if (listTemp.get(i).getDisplay().equals("false")) {
                            listTemp.remove(i);
                            len--;
                            i--;
                            // 已移除的项不再检查
                            continue;
                        }
                    }
                }
                if (listTemp.get(i).getName().contains("top_")) {
                    listTemp.remove(i);
                    len--;
                    i--;
                }
            }
            // The user list adapter uses mode 0 and gets no distribution id or name.
            shopPersonalCenterAdapter = new ShopPersonalCenterAdapter(
                    activity, listTemp, storeId, null, null, 0);
            activity_shop_personal_center_menu_lv_user
                    .setAdapter(shopPersonalCenterAdapter);
            ListviewHelper
                    .getTotalHeightofListView(activity_shop_personal_center_menu_lv_user);
        }

        // Both lists set the same pair of labels, so the labels change when either list has
        // entries.
        if (shopPersonalCenterVoTemp.getProduct_list() != null
                && shopPersonalCenterVoTemp.getProduct_list().size() > 0) {
            tv_xhdsp.setText("喜欢的商品");
            tv_dzdwz.setText("点赞的文章");
            ShopPersonalCenterXhdspAdapter shopPersonalCenterXhdspAdapter = new ShopPersonalCenterXhdspAdapter(
                    activity, shopPersonalCenterVoTemp.getProduct_list());
            activity_shop_personal_center_xhdsp_lv
                    .setAdapter(shopPersonalCenterXhdspAdapter);
            ListviewHelper
                    .getTotalHeightofListView(activity_shop_personal_center_xhdsp_lv);
        }
        if (shopPersonalCenterVoTemp.getSubject_list() != null
                && shopPersonalCenterVoTemp.getSubject_list().size() > 0) {
            tv_xhdsp.setText("喜欢的商品");
            tv_dzdwz.setText("点赞的文章");
            ShopPersonalCenterDzdwzAdapter shopPersonalCenterDzdwzAdapter = new ShopPersonalCenterDzdwzAdapter(
                    activity, shopPersonalCenterVoTemp.getSubject_list(), storeId);
            activity_shop_personal_center_dzdwz_lv
                    .setAdapter(shopPersonalCenterDzdwzAdapter);
            ListviewHelper
                    .getTotalHeightofListView(activity_shop_personal_center_dzdwz_lv);
        }
    }

	/**
	 * The MapView lifecycle is forwarded only after a map block was built; before that mMapView is
	 * null.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(loadMap){
			mMapView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(loadMap){
			mMapView.onPause();
		}
	}

	/**
	 * Removes pending scroll steps from the static handler so it no longer holds this activity,
	 * then tears down the map if one was built.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(scrollHandler);
		if(loadMap){
			mMapView.onDestroy();
		}
	}

	
	 /**
     * 初始化动画
     */
	private void InitImageView() {
		// Example: a 1080 px wide screen and a 60 px cursor give offset (540 − 60) / 2 = 240,
		// which centres the cursor in the left half.
		bmpW = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.icon_cursor).getWidth();// 获取图片宽度
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
		Matrix matrix = new Matrix();
		// Shifts the drawn image by offset inside viewPage_cursor; the page animations then move
		// the whole view on top of that.
		matrix.postTranslate(offset, 0);
		viewPage_cursor.setImageMatrix(matrix);// 设置动画初始位置
	}

	/**
	 * Refreshes the header from user_data when page 0 is selected, and turns the sign label back
	 * into a blue clickable link. It does nothing until shopPersonalCenterVo has loaded.
	 */
	public void updateUserUiInfo(){
		if(shopPersonalCenterVo != null && shopPersonalCenterVo.getUser_data() != null){
			for (int i = 0; i < shopPersonalCenterVo.getUser_data().size(); i++) {
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_nickname")) {
					// 用户昵称
					tv_nickname.setText(
							((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
									.getUser_data().get(i)).getValue());
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_degree")) {
					// 会员级别
					tv_user_hydj
							.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
									.getUser_data().get(i)).getValue());
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_point")) {
					// 会员积分
					tv_user_jfmx.setText("会员积分:" +
							((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
									.getUser_data().get(i)).getValue());
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_consume")) {
					// 消费明细
					if (((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
							.getUser_data().get(i)).getValue() != null && !((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
							.getUser_data().get(i)).getValue().equals("null")) {
						tv_user_xfmx.setText("消费:¥" +
								((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
										.getUser_data().get(i)).getValue());
					} else {
						tv_user_xfmx.setText("消费:¥0.00");
					}
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_sign")) {
					// 位置签到
					tv_dwqd.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
							.getUser_data().get(i)).getValue());
					tv_dwqd.setTextColor(getResources().getColor(R.color.blue));
					tv_dwqd.setClickable(true);
				}
			}
		}
	}

	
	/**
	 * Refreshes the header from store_data for page 1, then acts on is_fx: "0" calls
	 * getSqfxIndexMsg, and "2" or "3" shows warning_msg as a toast. A null or any other value does
	 * nothing more.
	 */
	public void updateStoreUiInfo() {
		if (shopPersonalCenterVo != null) {
			if (shopPersonalCenterVo.getStore_data() != null) {
				for (int i = 0; i < shopPersonalCenterVo.getStore_data().size(); i++) {
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_store_name")) {
						// 昵称
						tv_nickname.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i))
								.getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_degree")) {
						// 会员级别
						tv_user_hydj.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i))
								.getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_point")) {
						// 店铺积分
						tv_user_jfmx.setText("店铺积分:" + ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_balance")) {
						// 收入
						tv_user_xfmx.setText("收入:¥" + ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue());
					}
					// top_sales reuses the sign label as a plain white, non-clickable sales line;
					// a null value blanks it.
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_sales")) {
						// 营业额
						if (((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue() != null) {
							tv_dwqd.setText("营业额:¥" + ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue());
						} else {
							tv_dwqd.setText("");
						}
						tv_dwqd.setTextColor(getResources().getColor(R.color.white));
						tv_dwqd.setClickable(false);
					}
				}
			}
			if (shopPersonalCenterVo.getIs_fx() != null
					&& shopPersonalCenterVo.getIs_fx().replace(" ", "")
					.equals("0")) {// 未申请
				getSqfxIndexMsg(storeId);
			} else if (shopPersonalCenterVo.getIs_fx() != null
					&& shopPersonalCenterVo.getIs_fx().replace(" ", "")
					.equals("2")) {// 审核中
				// Example: a warning that wraps a nickname A in the nickname span becomes plain "A
				// is pending" once both span tags are removed.
				ToastTools.showShort(shopPersonalCenterVo.getWarning_msg()
						.replace("<span class=\"nickname\">", "")
						.replace("</span>", ""));
			} else if (shopPersonalCenterVo.getIs_fx() != null
					&& shopPersonalCenterVo.getIs_fx().replace(" ", "")
					.equals("3")) {// 未通过
				ToastTools.showShort(shopPersonalCenterVo.getWarning_msg()
						.replace("<span class=\"nickname\">", "")
						.replace("</span>", ""));
			}
		}
	}

    /**
     * Asks SHOP_PERSONAL_CENTER_QDZX whether sign-in data exists for the store. A parsed first
     * entity makes tv_dwqd visible; anything else makes it invisible while keeping its space.
     */
    public void getHyzxQdzxMsg(String storeId) {
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", storeId);
        requestParams.addBodyParameter("openid", Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_QDZX, requestParams,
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
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                getHyzxQdzxMsg(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            ResultManager<ShopPersonalCenterQdzxVo> manager = new ResultManager<>();
                            List<ShopPersonalCenterQdzxVo> ShopPersonalCenterQdzxVos = manager.resolveEntity(ShopPersonalCenterQdzxVo.class, responseInfo.result, "签到中心");
                            // A non-null first element counts as available sign data.
                            if (ShopPersonalCenterQdzxVos != null && ShopPersonalCenterQdzxVos.get(0) != null) {
                                tv_dwqd.setVisibility(View.VISIBLE);
                            } else {
                                tv_dwqd.setVisibility(View.INVISIBLE);
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Checks the distribution state. err_code 0 opens ShopPersonalCenterSqfxActivity for the store
     * and closes this screen; another code with err_msg shows a dialog whose buttons both close
     * this screen.
     */
    private void getSqfxIndexMsg(String storeId) {

        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", storeId);
        requestParams.addBodyParameter("openid", Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_SQFX_INDEX, requestParams,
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
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // A body without err_code only hides the progress dialog.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                if (errorCodeJsonElement.getAsString().equals("0")) {
                                    Intent intent = new Intent(activity, ShopPersonalCenterSqfxActivity.class);
                                    // storeId here is the method parameter, which hides the field.
                                    intent.putExtra("STORE_ID", storeId);
                                    activity.startActivity(intent);
                                    finish();
                                } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        getSqfxIndexMsg(jsonObject.get("err_msg").getAsString());
                                    }

                                } else if (jsonObject.has("err_msg")) {

                                    MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                                    mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                                    Log.e("****msg*****", jsonObject.get("err_msg").toString());
                                    // err_msg is shown from its JSON text, so the quotes and the
                                    // known span and anchor markup are removed first.
                                    mDialog.setTextContent(jsonObject.get("err_msg").toString().replace("\"", "").replace("<span class='sales'>", "").replace("</span>", "").replace("<a href='javascript:history.back();'></a>", ""));
                                    // Outside taps do not dismiss it, so the dialog can only be
                                    // left through a button, and each button finishes the
                                    // activity.
                                    mDialog.setCanceledOnTouchOutside(false);
                                    mDialog.setOnResultListener(new MyDialog.OnResultListener() {

                                        @Override
                                        public void Ok() {
                                            finish();
                                        }

                                        @Override
                                        public void Cancel() {
                                            finish();
                                        }
                                    });
                                    mDialog.show();
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void jump(String title, String url) {
    }

    /**
     * Opens WebViewActivity with the url, title and both remove flags. Every link path in this
     * class that falls back to a web page arrives here.
     */
    @Override
    public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

    /**
     * 点赞功能
     */
    public void getLikeMsg(String shopId) {

        // Likes a store: dataid and store_id both carry shopId, and type is fixed to "2". Example:
        // a collect text of 12 and err_code 0 show 收藏店铺(13). An err_msg, when present, is toasted
        // as raw JSON text with its quotes.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("dataid", shopId);
        requestParams.addBodyParameter("type", "2");
        requestParams.addBodyParameter("store_id", shopId);
        requestParams.addBodyParameter("openid", Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.PRODUCT_LIKE, requestParams,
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
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                if (errorCodeJsonElement.getAsString().equals("0")) {
                                    int temp = Integer.parseInt(temp_scsString) + 1;//收藏数加一后显示


                                    shop_details_attention_collection_collection.setText("收藏店铺(" + String.valueOf(temp) + ")");
                                } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        getLikeMsg(jsonObject.get("err_msg").getAsString());
                                    }
                                }
                            }
                            if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get("err_msg").toString());
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Builds a map block centred on the store at zoom 18, with one icon_gcoding marker and an info
     * window holding the store name, the address and a go-there link opened in the web view.
     * Marker taps toggle the info window.
     */
    private void initShopDetailsMap(View shop_details_map, final ContentMapVo contentMapVo) {

        View mapLayout = LayoutInflater.from(this).inflate(R.layout.shop_details_map, null);
        mMapView = (MapView) mapLayout.findViewById(R.id.mMapView);
        // Set as soon as mMapView exists, so onResume, onPause and onDestroy start forwarding to
        // it.
        loadMap = true;

        mBaiduMap = mMapView.getMap();
        // lat and lng are strings parsed as floats; a value that does not parse throws
        // NumberFormatException.
        LatLng point = new LatLng(Float.valueOf(contentMapVo.getLat()), Float.valueOf(contentMapVo.getLng()));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(18.0f);//此数越低地图越宽
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //构建Marker图标

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        final View map_popup = LayoutInflater.from(this).inflate(R.layout.shop_details_map_popup, null);
        TextView tv_storeName = (TextView) map_popup.findViewById(R.id.tv_storeName);
        final TextView tv_goThere = (TextView) map_popup.findViewById(R.id.tv_goThere); //去这里
        final TextView tv_address = (TextView) map_popup.findViewById(R.id.tv_address);

        tv_storeName.setText(contentMapVo.getStore_name());
        // Address line: province, city and area separated by single spaces, then two spaces before
        // the street address.
        tv_address.setText(contentMapVo.getProvince() + " " + contentMapVo.getCity() + " " + contentMapVo.getArea() + "  " + contentMapVo.getAddress());

        // The pop-up is anchored at the marker point with a y offset of -47.
        mInfoWindow = new InfoWindow(map_popup, point, -47);

        mBaiduMap.showInfoWindow(mInfoWindow);
        // The window starts shown, so the first marker tap hides it.
        isShowMapPopup = true;

        tv_goThere.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jump("地址查阅", "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + contentMapVo.getAddress() + "/?third_party=uri_api", false, false);
            }
        });

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                if (isShowMapPopup) {
                    mBaiduMap.hideInfoWindow();
                    isShowMapPopup = false;
                } else {
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    isShowMapPopup = true;
                }

                tv_goThere.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        jump("地址查阅", "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + contentMapVo.getAddress() + "/?third_party=uri_api", false, false);
                    }
                });
                // Returning false leaves the tap unconsumed by this listener.
                return false;
            }
        });
        // The map layout is appended, so its position follows the map field's place in
        // custom_field_list.
        ll_personalCenter.addView(mapLayout);
    }

    /**
     * @Description: 跳转至轮播图中连接
     */
    private void SwitchImageUrl(int position) {

        // Routes a cube cell tap. Logged-out users go to LoginActivity; logged-in users are routed
        // by the first script name found in the cell url, in the order checked below, and
        // unmatched urls open in the web view.
        if (null != contentCubeVo) {
            if (Constant.isLogin) {

                String url = ((ContentCubeListVo) contentCubeVo.getContent().get(position)).getUrl();
                // Both markers are located once. Example: page.php?id=12&store_id=34 gives id =
                // the text after the four-character ?id= up to &store_id=, 12, and storeId = the
                // text after the ten-character &store_id=, 34.
                int positionId = url.indexOf("?id=");
                int positionStoreId = url.indexOf("&store_id=");

                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        // Without &store_id= the id runs to the end of the url, and SHOP_ID falls
                        // back to the storeId field.
                        String id = url.substring(positionId + 4);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(positionId + 4);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {
                    // checkin.php needs only the store id, which is read after &store_id=.
                    String storeId = url.substring(positionStoreId + 10);
                    Log.e("storeId", storeId);
                    Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID", storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {
                    // home.php uses the ?id= value as both ID and SHOP_ID, together with the
                    // loaded store's name and logo.
                    String id = url.substring(positionId + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", id);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    // A store link without &store_id= does nothing; with it, this screen finishes
                    // before the shop opens.
                    if (url.contains("&store_id=")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", storeId);
                        finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", storeId);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {
                    // ucenter.php opens another instance of this screen for the ?id= value.
                    String id = url.substring(positionId + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID", id);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Log.e("id", id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(positionId + 4);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("store_subject_type.php")) {
                    String id = url.substring(positionId + 4);
                    Log.e("id", id);

                    // store_subject_type.php opens the full cell url in the web view with an empty
                    // title; the parsed id is only logged.
                    jump("", ((ContentCubeListVo) contentCubeVo.getContent().get(position)).getUrl(), false, false);
                } else if (url.contains("goodcat.php")) {
                    // With &selecteditems the id ends where that marker starts. Example:
                    // goodcat.php?id=5&selecteditems=1&store_id=9 gives id 5 and storeId 9.
                    if (url.contains("&selecteditems")) {
                        int positionSelecteditems = url.indexOf("&selecteditems");
                        String id = url.substring(positionId + 4, positionSelecteditems);
                        String storeId = url.substring(positionStoreId + 10);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        // Without &selecteditems the id ends at &store_id= when it is present, and
                        // otherwise at the end of the url.
                        String id = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else {
                    // Any other url opens in the web view with an empty title.
                    jump("", ((ContentCubeListVo) contentCubeVo.getContent().get(position)).getUrl(), false, false);
                }
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Lays out a cube block on a four-column grid whose cell is a quarter of the screen width.
     * Example: width 1080 gives 270 px cells, so a cell at x 1, y 0 with colspan 2 and rowspan 1
     * is 540 × 270 px with margins 270 and 0.
     */
    private void initShopDetailsCube(final View shop_details_cube, final ContentCubeVo contentCubeVo){
        View cubeView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_cube, null);
        EqualratioView ev_cube = (EqualratioView)cubeView.findViewById(R.id.ev_cube);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Display.getWidth and getHeight return pixel sizes; only the width is used for the
        // layout, and both are logged.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Logs.e("ShopPersonalCenterActivity", "width:"+width+",height:"+height);
        //initialize the list , fill content
        if (contentCubeVo.getContent() != null && contentCubeVo.getContent().size() > 0) {
            for (int i = 0; i < contentCubeVo.getContent().size(); i ++) {
                ImageView img = new ImageView(ShopPersonalCenterActivity.this);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                ContentCubeListVo content = contentCubeVo.getContent().get(i);
                //find content information and get the view place information
                int colspan = Integer.parseInt(content.getColspan());
                int rowspan = Integer.parseInt(content.getRowspan());
                int x = Integer.parseInt(content.getX());
                int y = Integer.parseInt(content.getY());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width / 4 * colspan, width / 4 * rowspan);
                params.setMargins(width / 4 * x, width / 4 * y, 0, 0);
                // The tag holds the cell's index in getContent(). The click listener casts it back
                // to Integer, so the tag must stay an Integer.
                img.setTag(i);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Points the field at this block's data before routing, so the index in
                        // the tag matches the list that SwitchImageUrl reads.
                        ShopPersonalCenterActivity.this.contentCubeVo = contentCubeVo;
                        SwitchImageUrl((Integer) v.getTag());
                    }
                });
                img.setLayoutParams(params);
                ev_cube.addView(img);
                ImageLoader.getInstance().displayImage(content.getImage(), img);
            }
        }

        ll_personalCenter.addView(cubeView);
    }

    /**
     * Builds an article carousel. The flow shows activity_arr through the article adapter, and the
     * more row opens the article list for the loaded store.
     */
    private void initShopDetailsArticle(final View shop_details_article, ContentArticleVo contentArticleVo){
        View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_shop_article, null);
        tv_name = (TextView)contentView.findViewById(R.id.tv_name);
        viewflow_shopArticle = (ViewFlowNoAnimate)contentView.findViewById(R.id.viewflow_shopArticle);
        indicator_shopArticle = (CircleFlowIndicatorNoAnimate)contentView.findViewById(R.id.indicator_shopArticle);
        tv_name.setText(contentArticleVo.getName());
        rl_articleMore = (RelativeLayout)contentView.findViewById(R.id.rl_articleMore);

        DynamicBannersViewFlowForShopArticleAdapter adapter = new DynamicBannersViewFlowForShopArticleAdapter(this, null);
        adapter.setItems(contentArticleVo.getActivity_arr());
        viewflow_shopArticle.setAdapter(adapter);
        viewflow_shopArticle.setFlowIndicator(indicator_shopArticle);
        // activity_arr must be non-null because its size is read; a single item does not
        // auto-flow.
        if (contentArticleVo.getActivity_arr().size() == 1)
            viewflow_shopArticle.setAutoFlow(false);
        else
            viewflow_shopArticle.setAutoFlow(true);

        rl_articleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopPersonalCenterActivity.this, ShopDetailArticleMoreActivity.class);
                intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
                startActivity(intent);
            }
        });

        ll_personalCenter.addView(contentView);
    }

    /**
     * Fills a horizontal row with one card per activity entry, each showing image, name and tips.
     * The price line depends on type, and a card tap opens wap_url in the web view.
     */
    private void initShopDetailsNewActivityModule(final View shop_details_new_activity_module, ContentNewActivityModuleVo contentNewActivityModuleVo){
        View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_new_activity_module, null);
        tv_moduleName = (TextView)contentView.findViewById(R.id.tv_moduleName);
        hs_newActivityModule = (HorizontalScrollView)contentView.findViewById(R.id.hs_newActivityModule);
        ll_newActivityModule = (LinearLayout)contentView.findViewById(R.id.ll_newActivityModule);

        tv_moduleName.setText(contentNewActivityModuleVo.getName());


        // These locals hide the tv_name field; each card's views are looked up inside its own
        // inflated item.
        TextView tv_name;
        ImageView iv_logo;
        TextView tv_type;
        LinearLayout ll_price;
        TextView tv_newPrice;
        TextView tv_oldPrice;

        //initialize the list , fill content
        if (contentNewActivityModuleVo.getContent() != null && contentNewActivityModuleVo.getContent().size() > 0) {
            for (int i = 0; i < contentNewActivityModuleVo.getContent().size(); i ++) {
                View item_shop_new_activity_module =  LayoutInflater.from(activity).inflate(
                        R.layout.item_shop_new_activity_module, null);

                iv_logo = (ImageView) item_shop_new_activity_module.findViewById(R.id.iv_logo);
                tv_name = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_name);
                tv_type = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_type);
                ll_price = (LinearLayout) item_shop_new_activity_module.findViewById(R.id.ll_price);
                tv_newPrice = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_newPrice);
                tv_oldPrice = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_oldPrice);

                final ContentNewActivityModuleListVo content = contentNewActivityModuleVo.getContent().get(i);
                ImageLoader.getInstance().displayImage(content.getImage(), iv_logo);
                tv_name.setText(content.getName());
                tv_type.setText(content.getTips());

                // type picks the tag colour and the price text, and a missing or zero price hides
                // ll_price. Example: type 2 with start_price 9 and price 20 shows 9元 and a
                // struck-through 原价20元.
                if ("1".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_shuiguoji));
                    if (content.getDingjin() == null || "0".equals(content.getDingjin())) {
                        ll_price.setVisibility(View.INVISIBLE); //放不下想隐藏用INVISIBLE，不想占用位置则用GONE
                    } else {
                        tv_newPrice.setText("定金："+content.getDingjin()+"元");
                        tv_oldPrice.setText("");
                    }
                } else if ("2".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_zajindan));
                    if (content.getStart_price() == null || "0".equals(content.getStart_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getStart_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if ("3".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_yiyuanduobao));
                    if (content.getItem_price() == null || "0".equals(content.getItem_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        // Type 3 shows item_price followed by 元夺宝 and the plain price with no
                        // strikethrough.
                        tv_newPrice.setText(content.getItem_price()+"元夺宝  ");
                        tv_oldPrice.setText("￥"+content.getPrice());
                    }
                } else if ("4".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_kanjia));
                    if (content.getMin_price() == null || "0".equals(content.getMin_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getMin_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if ("5".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_miaosha));
                    if (content.getSeckill_price() == null || "0".equals(content.getSeckill_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getSeckill_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if ("6".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_zhongchou));
                    // Type 6 only checks collect for null, so a collect of 0 is still shown as a
                    // target.
                    if (content.getCollect() == null) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText("众筹到"+content.getCollect()+"元");
                        tv_oldPrice.setText("");
                    }
                } else if ("7".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_jiangjiapai));
                    if (content.getStart_price() == null || "0".equals(content.getStart_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getStart_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }

                // Whether the row auto-scrolls follows the module's display value, checked once
                // per card; the scroll step reads hs_newActivityModule, which this method has just
                // bound.
                if ("1".equals(contentNewActivityModuleVo.getDisplay())) {
                    handler.post(scrollHandler);
                } else {
                    handler.removeCallbacks(scrollHandler);
                }

                item_shop_new_activity_module.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(content.getName(), content.getWap_url(), false, false);
                    }
                });

                // Cards are appended left to right in content order.
                ll_newActivityModule.addView(item_shop_new_activity_module);
            }
        }

        ll_personalCenter.addView(contentView);
    }

    /**
     * Shows subject groups in a list, with next_update passed to the adapter; the block is
     * appended even when there are no groups.
     */
    private void initShopDetailsSpecialShowList(final View shop_details_special_show_list, ContentSubjectDisplayVo contentSubjectDisplayVo){
        View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_special_show_list, null);
        shop_details_special_show_list_listView = (ListView)contentView.findViewById(R.id.shop_details_special_show_list_listView);

        if (contentSubjectDisplayVo.getSubject_group_list() != null
                && contentSubjectDisplayVo.getSubject_group_list().size() > 0) {
            shop_details_special_show_list_listView.setAdapter(new ShopDetailsSpecialShowListAdapter(this,
                    contentSubjectDisplayVo.getSubject_group_list(),
                    contentSubjectDisplayVo.getNext_update()
            ));
        }
        ll_personalCenter.addView(contentView);
    }

    /**
     * Builds the subject tab strip and its fragment pager, plus a flip row that swaps the strip
     * for a pop-up list of the same titles. Any tab other than the first, chosen in either place,
     * opens SpecialNavigationDetailsActivity.
     */
    private void initShopDetailsSpecialNavigation(final View shop_details_special_navigation, final List<ContentSubjectMenuVo> contentSubjectMenuVoList){
        // Kept in a field because navigationHandler resolves pop-up choices against it.
        this.contentSubjectMenuVoList = contentSubjectMenuVoList;
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_details_special_navigation, null);


        shop_details_special_navigation_viewPager = (MyViewPager)contentView.findViewById(R.id.shop_details_special_navigation_viewPager);
        shop_details_special_navigation_indicator = (ScrollIndicatorView)contentView.findViewById(R.id.shop_details_special_navigation_indicator);
        shop_details_special_navigation_flip_ll = (LinearLayout)contentView.findViewById(R.id.shop_details_special_navigation_flip_ll);
        shop_details_special_navigation_flip_img = (ImageView)contentView.findViewById(R.id.shop_details_special_navigation_flip_img);
        shop_details_special_navigation_flip_tv = (TextView)contentView.findViewById(R.id.shop_details_special_navigation_flip_tv);
        shop_details_special_navigation_flip_pop = (LinearLayout)contentView.findViewById(R.id.shop_details_special_navigation_flip_pop);


        // set specific tags and words by using the respond json
        tabNameList = new ArrayList<String>();
        for (int i = 0; i < contentSubjectMenuVoList.size(); i ++) {
            tabNameList.add(contentSubjectMenuVoList.get(i).getTitle());
        }


        // Runs xUtils view injection on this activity each time a subject_menu block is built.
        ViewUtils.inject(this);

        //设置滚动条样式
        shop_details_special_navigation_indicator.setScrollBar(new ColorBar(this, Color.RED, 5));

        Resources res = getResources();
        float unSelectSize = 14;
        // Selected titles are ten percent larger: 14 × 1.1 = 15.4.
        float selectSize = unSelectSize * 1.1f;

        int selectColor = res.getColor(R.color.tab_top_text_2);
        int unSelectColor = res.getColor(R.color.tab_top_text_1);
        shop_details_special_navigation_indicator.setOnTransitionListener(new OnTransitionTextListener(selectSize, unSelectSize, selectColor, unSelectColor));

        indicatorViewPager = new IndicatorViewPager(shop_details_special_navigation_indicator, shop_details_special_navigation_viewPager);
        shop_details_special_navigation_adapter = new MypageAdapter(getSupportFragmentManager(), tabNameList, mCacheFragments,  contentSubjectMenuVoList);
        indicatorViewPager.setAdapter(shop_details_special_navigation_adapter);

        // any tab other than the first opens the special navigation page
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                if (currentItem != 0) {
                    Intent intent = new Intent(activity, SpecialNavigationDetailsActivity.class);
                    intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
                    intent.putExtra("SUBJECT_ID", contentSubjectMenuVoList.get(currentItem).getSid());
                    startActivity(intent);
                }
            }
        });

        shop_details_special_navigation_flip_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag tracks the pop-up state, so taps alternate between opening a new
                // PopClassfySelect and dismissing the current one.
                if (!shop_details_special_navigation_flip_img_open) {
                    shop_details_special_navigation_flip_img_open = true;
                    shop_details_special_navigation_flip_img.setImageResource(R.drawable.arrow_down);
                    shop_details_special_navigation_indicator.setVisibility(View.GONE);
                    shop_details_special_navigation_flip_tv.setVisibility(View.VISIBLE);
                    // The pop-up reports choices to navigationHandler, which closes it and resets
                    // this row.
                    pcfsSelect = new PopClassfySelect(activity,
                            shop_details_special_navigation_flip_pop,
                            shop_details_special_navigation_viewPager.getCurrentItem(),
                            navigationHandler, tabNameList);
                }else {
                    shop_details_special_navigation_flip_img_open = false;
                    shop_details_special_navigation_flip_img.setImageResource(R.drawable.arrow_up);
                    shop_details_special_navigation_indicator.setVisibility(View.VISIBLE);
                    shop_details_special_navigation_flip_tv.setVisibility(View.GONE);
                    if (pcfsSelect != null)
                        pcfsSelect.dismiss();
                }
            }
        });


        ll_personalCenter.addView(contentView);
    }

    /**
     * Shows the first coupon's value and title in the header and every coupon in a grid. A tap on
     * any coupon opens ShopDetailCouponActivity with only the store id, name and logo. An empty or
     * null list adds no block.
     */
    private void initShopDetailsCoupon(View shop_details_coupon, final List<ContentCouponsVo> contentCouponsVoList){
        if (contentCouponsVoList != null && contentCouponsVoList.size() > 0) {
            View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_coupon, null);
            shop_details_coupon_value = (TextView) contentView.findViewById(R.id.shop_details_coupon_value);
            shop_details_coupon_name = (TextView) contentView.findViewById(R.id.shop_details_coupon_name);

            // Example: a face_money of 10 shows ¥10.
            shop_details_coupon_value.setText("¥" + contentCouponsVoList.get(0).getFace_money());
            shop_details_coupon_name.setText(contentCouponsVoList.get(0).getTitle());

            gv_coupon = (GridView)contentView.findViewById(R.id.gv_coupon);
            gv_coupon.setAdapter(new CouponGridViewAdapter(activity, contentCouponsVoList));
            gv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(activity, ShopDetailCouponActivity.class);
                    intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            });

            ll_personalCenter.addView(contentView);
        }
    }

    /**
     * Builds an image ad block as a slideshow, a one-per-row list or a two-per-row grid. The list
     * and the grid both get routing listeners, so whichever is visible handles taps.
     */
    private void initShopDetailsPictureAd(View shop_details_picture_ad, ContentImageAdVo contentImageAdVo) {
        View adView = LayoutInflater.from(this).inflate(R.layout.shop_details_picture_ad, null);
        shop_details_picture_ad_h = (FrameLayout) adView.findViewById(R.id.shop_details_picture_ad_h);
        viewFlow = (ViewFlowNoAnimate) adView.findViewById(R.id.viewFlow);
        indic = (CircleFlowIndicatorNoAnimate) adView.findViewById(R.id.viewFlowIndic);
        shop_details_picture_ad_v_list = (ListView) adView.findViewById(R.id.shop_details_picture_ad_v_list);
        shop_details_picture_ad_v_grid = (GridView) adView.findViewById(R.id.shop_details_picture_ad_v_grid);
        // 0 为幻灯片，1 为纵向多图
        if (contentImageAdVo.getImage_type() == null || contentImageAdVo.getImage_type().equals("0")) {
            shop_details_picture_ad_h.setVisibility(View.VISIBLE);
            shop_details_picture_ad_v_list.setVisibility(View.GONE);
            shop_details_picture_ad_v_grid.setVisibility(View.GONE);
            DynamicBannersViewFlowForShopAdapter adapter = new DynamicBannersViewFlowForShopAdapter(this, null);
            adapter.setItems(contentImageAdVo.getNav_list());
            viewFlow.setAdapter(adapter);
            viewFlow.setFlowIndicator(indic);
            // nav_list must be non-null here, since its size is read.
            if (contentImageAdVo.getNav_list().size() == 1) {
                viewFlow.setAutoFlow(false);
            } else {
                viewFlow.setAutoFlow(true);
            }
        } else {
            shop_details_picture_ad_h.setVisibility(View.GONE);
            // 0 为每行一个 1 为每行两个
            if (contentImageAdVo.getImage_size() == null || contentImageAdVo.getImage_size().equals("0")) {
                shop_details_picture_ad_v_list.setVisibility(View.VISIBLE);
                shop_details_picture_ad_v_grid.setVisibility(View.GONE);
                shop_details_picture_ad_v_list.setAdapter(new ShopContentImageAdAdapter(this, contentImageAdVo));
                // ListviewHelper computes the height from the children, so the adapter is set
                // before it runs.
                ListviewHelper.getTotalHeightofListView(shop_details_picture_ad_v_list);
            } else {
                shop_details_picture_ad_v_list.setVisibility(View.GONE);
                shop_details_picture_ad_v_grid.setVisibility(View.VISIBLE);
                shop_details_picture_ad_v_grid.setAdapter(new ShopContentImageAdAdapter(this, contentImageAdVo));
                ListviewHelper.setGridViewHeightBasedOnChildren(shop_details_picture_ad_v_grid);
            }
        }
        // Routing matches script names in this order: page.php, pagecat.php, checkin.php,
        // home.php, wap.php?c=store, ucenter.php, good.php or wap.php?c=product,
        // store_subject_type.php, a title equal to the url, then goodcat.php. An unmatched url
        // does nothing.
        shop_details_picture_ad_v_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is read from the adapter as a ContentImageAdNavListVo.
                ContentImageAdNavListVo contentImageAdNavListVo = (ContentImageAdNavListVo) parent.getAdapter().getItem(position);
                String url = contentImageAdNavListVo.getUrl();

                int positionId = url.indexOf("?id=") ;        //获取要删除字符串的位置
                int positionStoreId = url.indexOf("&store_id=");
                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);

                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        // Without &store_id=, the storeId field of the screen is sent as SHOP_ID.
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {
                    String storeId = url.substring(positionStoreId+10);
                    Log.e("storeId",storeId);
                    Intent intent = new Intent(activity,ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID",storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID",ID);
                    intent.putExtra("SHOP_ID",ID);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("storeId",storeId);

                        // This screen finishes before the shop opens, so back from the shop does
                        // not return here.
                        ShopPersonalCenterActivity.this.finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID",storeId);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {
                    String ID = url.substring(positionId + 4 );
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID",ID);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {

                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4,positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Log.e("id",ID);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }

                }
                else if (url.contains("store_subject_type.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent;
                    // Web links from an ad need a login; logged-out users go to LoginActivity.
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                else if (contentImageAdNavListVo.getTitle().equals(url)) {
                    Intent intent;
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String ID;
                    String storeId;
                    if (url.contains("&selecteditems")) {
                        int positionSelecteditems = url.indexOf("&selecteditems");
                        // Example: goodcat.php?id=3&selecteditems=a&store_id=7 gives ID 3 and
                        // storeId 7.
                        ID = url.substring(positionId + 4,positionSelecteditems);
                        storeId = url.substring(positionStoreId+10);
                    }else {
                        ID = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                        storeId = url.substring(positionStoreId+10);
                    }

                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", ID);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        // Grid taps use the same routing as the list above, reading the tapped item from the
        // grid's adapter.
        shop_details_picture_ad_v_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContentImageAdNavListVo contentImageAdNavListVo = (ContentImageAdNavListVo) parent.getAdapter().getItem(position);
                String url = contentImageAdNavListVo.getUrl();

                int positionId = url.indexOf("?id=") ;        //获取要删除字符串的位置
                int positionStoreId = url.indexOf("&store_id=");

                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);

                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {
                    String storeId = url.substring(positionStoreId+10);
                    Log.e("storeId",storeId);
                    Intent intent = new Intent(activity,ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID",storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID",ID);
                    intent.putExtra("SHOP_ID",ID);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", storeId);

                        ShopPersonalCenterActivity.this.finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID",storeId);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {
                    String ID = url.substring(positionId + 4 );
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID",ID);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {

                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4,positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Log.e("id",ID);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }

                }
                else if (url.contains("store_subject_type.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent;
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                else if (contentImageAdNavListVo.getTitle().equals(url)) {
                    Intent intent;
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String ID;
                    String storeId;
                    if (url.contains("&selecteditems")) {
                        int positionSelecteditems = url.indexOf("&selecteditems");
                        ID = url.substring(positionId + 4,positionSelecteditems);
                        storeId = url.substring(positionStoreId+10);
                    }else {
                        ID = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                        storeId = url.substring(positionStoreId+10);
                    }

                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", ID);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        // Appended after both listeners are attached.
        ll_personalCenter.addView(adView);
    }

    
    /**
     * 初始化图片导航
     */
    private void initShopDetailsPictureNavigation(View shop_details_picture_navigation, final List<ContentImageNavVo> contentImageNavVoList) {

        // The parameter is overwritten with the inflated layout, and that layout is what gets
        // appended at the end.
        shop_details_picture_navigation = LayoutInflater.from(this).inflate(R.layout.shop_details_picture_navigation, null);
        shop_details_picture_navigation_lin_01 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_01);
        shop_details_picture_navigation_lin_02 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_02);
        shop_details_picture_navigation_lin_03 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_03);
        shop_details_picture_navigation_lin_04 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_04);
        shop_details_picture_navigation_lin_01_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_01_img);
        shop_details_picture_navigation_lin_02_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_02_img);
        shop_details_picture_navigation_lin_03_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_03_img);
        shop_details_picture_navigation_lin_04_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_04_img);
        shop_details_picture_navigation_lin_01_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_01_text);
        shop_details_picture_navigation_lin_02_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_02_text);
        shop_details_picture_navigation_lin_03_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_03_text);
        shop_details_picture_navigation_lin_04_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_04_text);

        // Up to four tiles: the list size picks how many are visible, unused tiles are INVISIBLE
        // so the row keeps its spacing, and a tile without a title hides its text. Lists longer
        // than four leave every tile as laid out and use only the first four entries.
        if (contentImageNavVoList != null && contentImageNavVoList.size() > 0) {
            /* 根据条目数量显示对应的导航项 */
            if (contentImageNavVoList.size() == 1) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.INVISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.INVISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.INVISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
            } else if (contentImageNavVoList.size() == 2) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.INVISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.INVISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(1).getImage(), shop_details_picture_navigation_lin_02_img);
                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(1).getTitle() != null && !"".equals(contentImageNavVoList.get(1).getTitle())) {
                    shop_details_picture_navigation_lin_02_text.setText(contentImageNavVoList.get(1).getTitle());
                } else {
                    shop_details_picture_navigation_lin_02_text.setVisibility(View.GONE);
                }
            } else if (contentImageNavVoList.size() == 3) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.INVISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(1).getImage(), shop_details_picture_navigation_lin_02_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(2).getImage(), shop_details_picture_navigation_lin_03_img);
                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(1).getTitle() != null && !"".equals(contentImageNavVoList.get(1).getTitle())) {
                    shop_details_picture_navigation_lin_02_text.setText(contentImageNavVoList.get(1).getTitle());
                } else {
                    shop_details_picture_navigation_lin_02_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(2).getTitle() != null && !"".equals(contentImageNavVoList.get(2).getTitle())) {
                    shop_details_picture_navigation_lin_03_text.setText(contentImageNavVoList.get(2).getTitle());
                } else {
                    shop_details_picture_navigation_lin_03_text.setVisibility(View.GONE);
                }
            } else if (contentImageNavVoList.size() == 4) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(1).getImage(), shop_details_picture_navigation_lin_02_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(2).getImage(), shop_details_picture_navigation_lin_03_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(3).getImage(), shop_details_picture_navigation_lin_04_img);

                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(1).getTitle() != null && !"".equals(contentImageNavVoList.get(1).getTitle())) {
                    shop_details_picture_navigation_lin_02_text.setText(contentImageNavVoList.get(1).getTitle());
                } else {
                    shop_details_picture_navigation_lin_02_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(2).getTitle() != null && !"".equals(contentImageNavVoList.get(2).getTitle())) {
                    shop_details_picture_navigation_lin_03_text.setText(contentImageNavVoList.get(2).getTitle());
                } else {
                    shop_details_picture_navigation_lin_03_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(3).getTitle() != null && !"".equals(contentImageNavVoList.get(3).getTitle())) {
                    shop_details_picture_navigation_lin_04_text.setText(contentImageNavVoList.get(3).getTitle());
                } else {
                    shop_details_picture_navigation_lin_04_text.setVisibility(View.GONE);
                }
            }

            // Each tile's listener reads its own list index, 0 to 3. Hidden tiles receive no taps,
            // so get(n) runs only for entries that exist.
            shop_details_picture_navigation_lin_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(0).getUrl();
                    // Same order of checks as the ad routing, except that the title-equals-url
                    // test and goodcat.php sit inside the final else.
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            // SHOP_ID falls back to the storeId field when the link names no
                            // store.
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        }
                    } else if (url.contains("checkin.php")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            // Finishing first means back from the shop does not return to this
                            // screen.
                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            // The parsed store id is held in a separate local, storeId3; the else
                            // branch reads the storeId field.
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId3);
                        startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);

                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                        }
                    } else if (url.contains("store_subject_type.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(0).getTitle(), contentImageNavVoList.get(0).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // getTitle must be non-null here, because equals is called on it.
                        if (contentImageNavVoList.get(0).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(0).getTitle(), contentImageNavVoList.get(0).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    id = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());

                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            // Second tile: the same routing, reading entry 1 of the list.
            shop_details_picture_navigation_lin_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(1).getUrl();
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    // Example: page.php?id=8 has no &store_id=, so id is 8 and SHOP_ID comes from
                    // the storeId field.
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        }
                    } else if (url.contains("checkin.php")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        // home.php uses the ?id= value as both ID and SHOP_ID and sends the loaded
                        // store's name and logo.
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("PRODUCT_NAME", "商品");
                            intent.putExtra("STORE_ID", storeId3);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);

                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                        }
                    } else if (url.contains("store_subject_type.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(1).getTitle(), contentImageNavVoList.get(1).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // A title equal to the url opens that url in the web view after the login
                        // check.
                        if (contentImageNavVoList.get(1).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(1).getTitle(), contentImageNavVoList.get(1).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    id = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            // Third tile: the same routing, reading entry 2 of the list.
            shop_details_picture_navigation_lin_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(2).getUrl();
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        // Example: pagecat.php?id=4&store_id=6 gives id 4 and SHOP_ID 6; the
                        // category screen gets no name or logo.
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        }
                    } else if (url.contains("checkin.php")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        // ucenter.php opens another instance of this screen, with the ?id= value
                        // as STORE_ID.
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("PRODUCT_NAME", "商品");
                            intent.putExtra("STORE_ID", storeId3);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);

                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                        }
                    } else if (url.contains("store_subject_type.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(2).getTitle(), contentImageNavVoList.get(2).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // The title-equals-url test comes before goodcat.php, so a goodcat url
                        // whose title equals it opens as a web page.
                        if (contentImageNavVoList.get(2).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(2).getTitle(), contentImageNavVoList.get(2).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    id = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            // Fourth tile: the same routing, reading entry 3 of the list.
            shop_details_picture_navigation_lin_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(3).getUrl();
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    // Every branch reads the loaded store through shopPersonalCenterVo, which is
                    // set before jxMyJson builds this block.
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);
                            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            startActivity(intent);
                        }
                    } else if (url.contains("checkin.php")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("PRODUCT_NAME", "商品");
                            intent.putExtra("STORE_ID", storeId3);
                            startActivity(intent);
                        } else {
                            String id = url.substring(positionId + 4);

                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                        }
                    } else if (url.contains("store_subject_type.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(3).getTitle(), contentImageNavVoList.get(3).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // Other urls that are not goodcat.php and do not equal the title are
                        // ignored.
                        if (contentImageNavVoList.get(3).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(3).getTitle(), contentImageNavVoList.get(3).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    // Example: goodcat.php?id=11&store_id=2 gives id 11 and
                                    // storeId 2.
                                    id = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        // Appended whether or not the list had entries; an empty list leaves the tiles as laid out
        // and without listeners.
        ll_personalCenter.addView(shop_details_picture_navigation);
    }

	/**
	 * Builds the collect and browse row; both labels route to onClick, which calls getLikeMsg for
	 * the collect label.
	 */
	private void initShopDetailsAttentionCollection(
			View shop_details_attention_collection,
			ContentAttentionCollectVo contentAttentionCollectVo) {
		shop_details_attention_collection = LayoutInflater.from(this).inflate(
				R.layout.shop_details_attention_collection, null);
		shop_details_attention_collection_collection = (TextView) shop_details_attention_collection
				.findViewById(R.id.shop_details_attention_collection_collection);
		shop_details_attention_collection_attention = (TextView) shop_details_attention_collection
				.findViewById(R.id.shop_details_attention_collection_attention);

		// Saved for getLikeMsg, which shows this count plus one after a like succeeds.
		temp_scsString = contentAttentionCollectVo.getCollect();

		shop_details_attention_collection_collection.setText("收藏店铺("
				+ temp_scsString + ")");
		shop_details_attention_collection_collection
				.setOnClickListener(ShopPersonalCenterActivity.this);
		shop_details_attention_collection_attention.setText("浏览店铺");
		shop_details_attention_collection_attention
				.setOnClickListener(ShopPersonalCenterActivity.this);

		ll_personalCenter.addView(shop_details_attention_collection);
	}

	/**
	 * Top-bottom header: a background colour from bgcolor, optional background and logo images,
	 * and the title. bgcolor must be a string that Color.parseColor accepts, such as #RRGGBB, or
	 * it throws.
	 */
	private void initShopDetailsLogoHead01(View shop_details_logo_head_01,
			ContentTplShop01Vo contentTplShop01Vo) {
		shop_details_logo_head_01 = LayoutInflater.from(this).inflate(
				R.layout.shop_details_logo_head_01, null);
		shop_details_logo_head_01_red_bg = (ImageView) shop_details_logo_head_01
				.findViewById(R.id.shop_details_logo_head_01_red_bg);
		shop_details_logo_head_01_shop_logo = (CircularImage) shop_details_logo_head_01
				.findViewById(R.id.shop_details_logo_head_01_shop_logo);
		shop_details_logo_head_01_name = (TextView) shop_details_logo_head_01
				.findViewById(R.id.shop_details_logo_head_01_name);

		shop_details_logo_head_01_red_bg
				.setBackgroundColor(Color.parseColor(contentTplShop01Vo
						.getBgcolor()));
		if (contentTplShop01Vo.getShop_head_bg_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShop01Vo.getShop_head_bg_img(),
					shop_details_logo_head_01_red_bg);
		}
		if (contentTplShop01Vo.getShop_head_logo_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShop01Vo.getShop_head_logo_img(),
					shop_details_logo_head_01_shop_logo);
		}
		shop_details_logo_head_01_name.setText(contentTplShop01Vo.getTitle());

		ll_personalCenter.addView(shop_details_logo_head_01);
	}

	/**
	 * Left-right header with product and collect counts and three links for the loaded store: all
	 * goods opens ShopSearchActivity with an empty keyword, about opens ShopDetailScwdActivity,
	 * and orders opens AllOrderActivity at position 0.
	 */
	private void initShopDetailsLogoHead(View shop_details_logo_head,
			ContentTplShopVo contentTplShopVo) {
		shop_details_logo_head = LayoutInflater.from(this).inflate(
				R.layout.shop_details_logo_head, null);
		shop_details_logo_head_big_bg = (RelativeLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_big_bg);
		shop_details_logo_head_all_bg = (ImageView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_all_bg);
		shop_details_logo_head_shop_logo = (ImageView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_shop_logo);
		shop_details_logo_head_shop_name = (TextView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_shop_name);
		shop_details_logo_head_all_goods = (TextView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_all_goods);
		shop_details_logo_head_attention_me = (TextView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_attention_me);
		shop_details_logo_head_lin_all_goods = (LinearLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_lin_all_goods);
		shop_details_logo_head_lin_about_me = (LinearLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_lin_about_me);
		shop_details_logo_head_lin_my_order = (LinearLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_lin_my_order);

		shop_details_logo_head_big_bg.setBackgroundColor(Color
				.parseColor(contentTplShopVo.getBgcolor()));
		if (contentTplShopVo.getShop_head_bg_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShopVo.getShop_head_bg_img(),
					shop_details_logo_head_all_bg);
		}
		if (contentTplShopVo.getShop_head_logo_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShopVo.getShop_head_logo_img(),
					shop_details_logo_head_shop_logo);
		}
		shop_details_logo_head_shop_name.setText(contentTplShopVo.getTitle());
		shop_details_logo_head_all_goods.setText(contentTplShopVo
				.getProduct_count());
		// The collect label keeps its layout text when collect is null.
		if (contentTplShopVo.getCollect() != null) {
			shop_details_logo_head_attention_me.setText(contentTplShopVo.getCollect());
		}
		shop_details_logo_head_lin_all_goods
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(activity,
								ShopSearchActivity.class);
						intent.putExtra("STORE_ID", shopPersonalCenterVo
								.getStore().getStore_id());
						intent.putExtra("KEYWORD", "");
						startActivity(intent);
					}
				});
		shop_details_logo_head_lin_about_me
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(activity,
								ShopDetailScwdActivity.class);
						intent.putExtra("STORE_ID", shopPersonalCenterVo
								.getStore().getStore_id());
						startActivity(intent);
					}
				});
		shop_details_logo_head_lin_my_order
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(activity,
								AllOrderActivity.class);
						intent.putExtra("CURR_POSITION", 0);
						intent.putExtra("STORE_ID", shopPersonalCenterVo
								.getStore().getStore_id());
						startActivity(intent);
					}
				});

		ll_personalCenter.addView(shop_details_logo_head);
	}

	/**
	 * Builds a tabbed pager of goods groups: MyPagerAdapterForShop02 supplies one fragment per
	 * group, and the tab strip takes its titles from that adapter.
	 */
	private void initShopDetailsFood02(View shop_details_food_02,
			ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
		shop_details_food_02 = LayoutInflater.from(this).inflate(
				R.layout.shop_details_food_02, null);
		shop_details_food_02_tabs = (PagerSlidingTabStrip) shop_details_food_02
				.findViewById(R.id.shop_details_food_02_tabs);
		shop_details_food_02_pager = (MyViewPager) shop_details_food_02
				.findViewById(R.id.shop_details_food_02_pager);
		FragmentManager fragmentManager = getSupportFragmentManager();
		shop_details_food_02_adapter = new MyPagerAdapterForShop02(
				fragmentManager, contentGoodsGroup02Vo);
		shop_details_food_02_pager.setAdapter(shop_details_food_02_adapter);
		// A 4 dp gap between pages, converted to pixels; at density 3.0 that is 12 px.
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		shop_details_food_02_pager.setPageMargin(pageMargin);
		// PagerSlidingTabStrip reads the pager's adapter when it is bound, so the adapter is set
		// first.
		shop_details_food_02_tabs.setViewPager(shop_details_food_02_pager);

		ll_personalCenter.addView(shop_details_food_02);
	}

	/**
	 * Adds an order button that opens SlideMenuActivity with the store id from
	 * shopPersonalCenterVo0 and the whole goods group list as a Serializable extra; the list
	 * elements must be serializable too.
	 */
	private void initShopDetailsFood01(
			List<ContentGoodsGroup01Vo> contentGoodsGroup1VoList) {
		shop_details_food_01 = LayoutInflater.from(this).inflate(
				R.layout.shop_details_food_01, null);
		shop_details_food_01_rel = (RelativeLayout) shop_details_food_01
				.findViewById(R.id.shop_details_food_01_rel);
		final List<ContentGoodsGroup01Vo> goodsGroup01VoListFinal = contentGoodsGroup1VoList;
		shop_details_food_01_rel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_2 = new Intent(ShopPersonalCenterActivity.this,
						SlideMenuActivity.class);
				intent_2.putExtra("STORE_ID", shopPersonalCenterVo0
						.getStore().getStore_id());
				intent_2.putExtra("LIST", (Serializable) goodsGroup01VoListFinal);
				startActivity(intent_2);
			}
		});

		ll_personalCenter.addView(shop_details_food_01);
	}

	/**
	 * Example: content that arrives as "Open today" with quotes becomes Open today, shown after
	 * 公告：. Content of one character or less is left as it is.
	 */
	private void initShopDetailsNotice(View shop_details_notice, String content) {
		shop_details_notice = LayoutInflater.from(this).inflate(
				R.layout.shop_details_notice, null);
		shop_details_notice_text = (AlwaysMarqueeTextView) shop_details_notice
				.findViewById(R.id.shop_details_notice_text);
		if (content.length() > 1) {
			content = content.substring(1, content.length() - 1);
		}
		shop_details_notice_text.setText("公告：" + content);

		ll_personalCenter.addView(shop_details_notice);
	}

	/**
	 * Shows the store name with its JSON quotes removed; the name must be at least two characters
	 * long, or substring throws.
	 */
	private void initShopDetailsEnterShop(View shop_details_enter_shop,
			String name, String url) {
		shop_details_enter_shop = LayoutInflater.from(this).inflate(
				R.layout.shop_details_enter_shop, null);
		shop_details_enter_shop_name = (TextView) shop_details_enter_shop
				.findViewById(R.id.shop_details_enter_shop_name);
		name = name.substring(1, name.length() - 1);
		shop_details_enter_shop_name.setText(name);

		ll_personalCenter.addView(shop_details_enter_shop);
	}

	/**
	 * Sets the spacer height in pixels from the quoted height text: "20" becomes 20 px. The spacer
	 * view must already have layout params, since they are changed in place.
	 */
	private void initShopDetailsSubnull(View shop_details_subnull,
			String height) {
		shop_details_subnull = LayoutInflater.from(this).inflate(
				R.layout.shop_details_subnull, null);
		shop_details_subnull_view = shop_details_subnull
				.findViewById(R.id.shop_details_subnull_view);
		height = height.substring(1, height.length() - 1);
		ViewGroup.LayoutParams para = shop_details_subnull_view.getLayoutParams();
		para.height = Integer.parseInt(height);
		shop_details_subnull_view.setLayoutParams(para);

		ll_personalCenter.addView(shop_details_subnull);
	}

	/**
	 * A plain divider block that needs no data.
	 */
	private void initShopDetailsSubline(View shop_details_subline) {
		shop_details_subline = LayoutInflater.from(this).inflate(
				R.layout.shop_details_subline, null);
		ll_personalCenter.addView(shop_details_subline);
	}

	//搜索框
	private void initShopDetailsGoodsSearch(View shop_details_goods_search) {
		// A search box whose button or keyboard action opens ShopSearchActivity with the trimmed
		// text and the store id from shopPersonalCenterVo0.
		shop_details_goods_search = LayoutInflater.from(this).inflate(
				R.layout.shop_details_goods_search, null);
		shop_details_goods_search_btn = (ImageView) shop_details_goods_search
				.findViewById(R.id.shop_details_goods_search_btn);
		shop_details_goods_search_ed = (EditText) shop_details_goods_search
				.findViewById(R.id.shop_details_goods_search_ed);
		shop_details_goods_search_ed.setText("");

		// 确定按钮触发
		shop_details_goods_search_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_0 = new Intent(activity,
						ShopSearchActivity.class);
				intent_0.putExtra("STORE_ID", shopPersonalCenterVo0.getStore()
						.getStore_id());
				intent_0.putExtra("KEYWORD",
						shop_details_goods_search_ed.getText().toString()
								.trim());
				startActivity(intent_0);
			}

		});

		// 键盘确定触发
		shop_details_goods_search_ed
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean isSearched = false;
						// actionId 4 is EditorInfo.IME_ACTION_SEND and key code 66 is
						// KeyEvent.KEYCODE_ENTER; returning true consumes the event.
						if (actionId == 4
								|| (event != null && event.getKeyCode() == 66)) {
							Intent intent_1 = new Intent(activity,
									ShopSearchActivity.class);
							intent_1.putExtra("STORE_ID", shopPersonalCenterVo0
									.getStore().getStore_id());
							intent_1.putExtra("KEYWORD",
									shop_details_goods_search_ed.getText()
											.toString().trim());
							startActivity(intent_1);
							isSearched = true;
						}
						return isSearched;
					}
				});

		ll_personalCenter.addView(shop_details_goods_search);
	}

    /**
     * A text link block; its tap routes contentLinkVo's url with the same script-name rules as the
     * other blocks, using the link name as the web title.
     */
    private void initShopDetailsLink(View shop_details_link, final ContentLinkVo contentLinkVo) {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_link, null);

        shop_details_link_text = (TextView) view.findViewById(R.id.shop_details_link_text);

        shop_details_link_text.setText(contentLinkVo.getName());
        shop_details_link_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = contentLinkVo.getUrl();
                // i and j are the positions of ?id= and &store_id=, or -1 when they are absent.
                int i = url.indexOf("?id=");
                int j = url.indexOf("&store_id=");

                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {//跳商铺个人中心签到
                    String storeId = url.substring(j + 10);
                    Log.e("storeId", storeId);
                    Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID", storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {//回到商铺首页
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", id);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {//回到商铺首页
                        String storeId = url.substring(j + 10);
                        Log.e("storeId", storeId);
                        finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", storeId);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {//跳商铺个人中心
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID", id);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Log.e("id", id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("store_subject_type.php")) {
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    if (Constant.isLogin) {
                        jump(contentLinkVo.getName(), contentLinkVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (contentLinkVo.getName().equals(url)) {
                    if (Constant.isLogin) {
                        jump(contentLinkVo.getName(), contentLinkVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String id, storeId;
                    if (url.contains("&selecteditems")) {
                        int k = url.indexOf("&selecteditems");
                        id = url.substring(i + 4, k);
                        storeId = url.substring(j + 10);
                    } else {
                        // Example: goodcat.php?id=6&store_id=3 gives id 6 and storeId 3.
                        id = j < 0 ? url.substring(i + 4) : url.substring(i + 4, j);
                        storeId = url.substring(j + 10);
                    }
                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        ll_personalCenter.addView(view);
    }

    /**
     * One row per text_nav entry; a row tap routes its url as initShopDetailsLink does, with the
     * title used where the link block uses its name.
     */
    private void initShopDetailsTextNavigation(View shop_details_text_navigation, final ContentTextNavVo contentTextNavVo) {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_text_navigation, null);
        shop_details_text_navigation_text = (TextView) view.findViewById(R.id.shop_details_text_navigation_text);
        rl_textNav = (RelativeLayout) view.findViewById(R.id.rl_textNav);
        shop_details_text_navigation_text.setText(contentTextNavVo.getTitle());

        rl_textNav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = contentTextNavVo.getUrl();
                int i = url.indexOf("?id=");
                int j = url.indexOf("&store_id=");

                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {//跳商铺个人中心签到
                    // checkin.php takes everything after &store_id= as the store id.
                    String storeId = url.substring(j + 10);
                    Log.e("storeId", storeId);
                    Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID", storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {//回到商铺首页
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", id);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {//回到商铺首页
                        String storeId = url.substring(j + 10);
                        Log.e("storeId", storeId);
                        finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", storeId);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {//跳商铺个人中心
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID", id);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                    // Example: good.php?id=21&store_id=4 opens product 21 of store 4, named 商品.
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Log.e("id", id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("store_subject_type.php")) {
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    if (Constant.isLogin) {
                        jump(contentTextNavVo.getTitle(), contentTextNavVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (contentTextNavVo.getTitle().equals(url)) {
                    if (Constant.isLogin) {
                        jump(contentTextNavVo.getTitle(), contentTextNavVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String id, storeId;
                    if (url.contains("&selecteditems")) {
                        int k = url.indexOf("&selecteditems");
                        id = url.substring(i + 4, k);
                        storeId = url.substring(j + 10);
                    } else {
                        id = j < 0 ? url.substring(i + 4) : url.substring(i + 4, j);
                        storeId = url.substring(j + 10);
                    }
                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        ll_personalCenter.addView(view);
    }

    /**
     * Builds a title block with an optional subtitle. show_method "0" or null aligns left, "1"
     * centres and "2" aligns right; other values keep the layout default.
     */
    private void initShopDetailsTitle(View shop_details_title, ContentTitleVo contentTitleVo) {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_title, null);
        shop_details_title_lin = (LinearLayout) view.findViewById(R.id.shop_details_title_lin);
        shop_details_title_text = (TextView) view.findViewById(R.id.shop_details_title_text);
        shop_details_title_text_02 = (TextView) view.findViewById(R.id.shop_details_title_text_02);


        shop_details_title_text.setText(contentTitleVo.getTitle());

        if (contentTitleVo.getSub_title() != null && !contentTitleVo.getSub_title().equals("")) {
            shop_details_title_text_02.setText(contentTitleVo.getSub_title());
        } else {
            shop_details_title_text_02.setVisibility(View.GONE);
        }

        if (contentTitleVo.getShow_method() == null || contentTitleVo.getShow_method().equals("0")) {
            shop_details_title_text.setGravity(Gravity.LEFT | Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.LEFT | Gravity.CENTER);
        } else if (contentTitleVo.getShow_method().equals("1")) {
            shop_details_title_text.setGravity(Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.CENTER);
        } else if (contentTitleVo.getShow_method().equals("2")) {
            shop_details_title_text.setGravity(Gravity.RIGHT | Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.RIGHT | Gravity.CENTER);
        }

        if (contentTitleVo.getBgcolor() != null) {
            // Only four- and seven-character colours are applied; any other length keeps the
            // layout background.
            if (contentTitleVo.getBgcolor().length() == 4) {
                // 三位简写颜色展开为六位，如 #abc -> #aabbcc
                String colorString = contentTitleVo.getBgcolor();
                colorString = "#" + colorString.charAt(1) + colorString.charAt(1) + colorString.charAt(2) + colorString.charAt(2) + colorString.charAt(3) + colorString.charAt(3);
                shop_details_title_lin.setBackgroundColor(Color.parseColor(colorString));
            } else if (contentTitleVo.getBgcolor().length() == 7) {
                shop_details_title_lin.setBackgroundColor(Color.parseColor(contentTitleVo.getBgcolor()));
            }
        }

        ll_personalCenter.addView(view);
    }

	// 商品List加载
	private void initShopDetailsGoods(View shop_details_goods, final ContentGoodsVo contentGoodsVo) {
		// Picks one of three views for a goods block from size and size_type: null or "0" uses the
		// list in mode 1; "1" uses the waterfall when size_type is "1" and otherwise the grid in
		// mode 3; "2" uses the list with the big-and-two-small adapter; "3" uses the list in mode
		// 2.
		View view1 = LayoutInflater.from(this).inflate(R.layout.shop_details_goods, null);
		shop_details_goods_listView = (ListView) view1.findViewById(R.id.shop_details_goods_listView);
		shop_details_goods_gridView = (GridView) view1.findViewById(R.id.shop_details_goods_gridView);
		shop_details_goods_waterfall = (MultiColumnListView) view1.findViewById(R.id.shop_details_goods_waterfall);
		if (contentGoodsVo.getSize() != null && !contentGoodsVo.getSize().equals("0")) {
			if (contentGoodsVo.getSize().equals("1")) {
				if (contentGoodsVo.getSize_type() != null && contentGoodsVo.getSize_type().equals("1")) {
					shop_details_goods_listView.setVisibility(View.GONE);
					shop_details_goods_gridView.setVisibility(View.GONE);
					shop_details_goods_waterfall.setVisibility(View.VISIBLE);
					CustomFieldImageGridAdapter adapter = new CustomFieldImageGridAdapter(activity, contentGoodsVo);
					shop_details_goods_waterfall.setAdapter(adapter);
				} else {
					shop_details_goods_listView.setVisibility(View.GONE);
					shop_details_goods_gridView.setVisibility(View.VISIBLE);
					shop_details_goods_gridView.setAdapter(new CustomFieldGoodsListBigAdapter(activity, contentGoodsVo, 3));
				}
			} else if (contentGoodsVo.getSize().equals("2")) {
				shop_details_goods_listView.setVisibility(View.VISIBLE);
				shop_details_goods_gridView.setVisibility(View.GONE);
				// The big-and-two-small adapter also receives the storeId field.
				shop_details_goods_listView.setAdapter(new CustomFieldGoodsListBigAndTwoSmallAdapter(this, contentGoodsVo, storeId));
			} else if (contentGoodsVo.getSize().equals("3")) {
				shop_details_goods_listView.setVisibility(View.VISIBLE);
				shop_details_goods_gridView.setVisibility(View.GONE);
				shop_details_goods_listView.setAdapter(new CustomFieldGoodsListBigAdapter(activity, contentGoodsVo, 2));
				shop_details_goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(activity, ProductDetailsActivity.class);
						// position is used directly as an index into product_list.
						intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
						intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
						intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
						startActivity(intent);
					}
				});

			}
		} else {
			shop_details_goods_listView.setVisibility(View.VISIBLE);
			shop_details_goods_gridView.setVisibility(View.GONE);
			shop_details_goods_listView.setAdapter(new CustomFieldGoodsListBigAdapter(activity, contentGoodsVo, 1));
			shop_details_goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(activity, ProductDetailsActivity.class);
					intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
					intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
					intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
					startActivity(intent);

				}
			});
		}
		// All three heights are recomputed, whichever view is visible.
		ListviewHelper.getTotalHeightofListView(shop_details_goods_listView);
		ListviewHelper.setGridViewHeightBasedOnChildren(shop_details_goods_gridView);
		ListviewHelper.getMultiColumnListView(shop_details_goods_waterfall);

		// Grid and waterfall taps open the tapped product for the loaded store.
		shop_details_goods_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(activity, ProductDetailsActivity.class);
				intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
				intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
				intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
				startActivity(intent);
			}
		});

		shop_details_goods_waterfall.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(activity, ProductDetailsActivity.class);
				intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
				intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
				intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
				startActivity(intent);
			}
		});
		ll_personalCenter.addView(view1);
	}

	// 富文本加载
	private void initShopDetailsRichtext(View shop_details_richtext, String content) {
		// Shows rich text in a WebView with JavaScript on. The stored text has its surrounding
		// quotes cut and every backslash removed before use.
		View view = LayoutInflater.from(this).inflate(R.layout.shop_details_richtext, null);
		shop_details_richtext_webView = (WebView) view.findViewById(R.id.shop_details_richtext_webView);
		WebSettings webSettings = shop_details_richtext_webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		content = content.substring(1, content.length() - 1).replace("\\", "");
		if (content.contains("-video")) {
			// 视频：直接加载其中的链接
			int startindex = content.indexOf("http://");
			if (startindex < 0) {
				startindex = content.indexOf("https://");
			}
			int itfoIndex = content.indexOf("auto=0");
			if (startindex >= 0) {
				String url = content.substring(startindex, content.length());
				shop_details_richtext_webView.loadUrl(url);
			} else {
				shop_details_richtext_webView.loadData(content, "text/html; charset=UTF-8", null);
			}

		} else {
			shop_details_richtext_webView.loadData(content, "text/html; charset=UTF-8", null);
		}
		ll_personalCenter.addView(view);
	}

	// 加载设置店铺首页tab
	protected void setTab01(final StoreNavApp01 storeNavApp01) {
		// Sets up the first bar style for up to three menu items. Each item opens a bottom dialog
		// of its submenu or, with no submenu, opens its own url in the web view after a login
		// check; the home button opens the loaded store.
		if (storeNavApp01.getNavData() != null) {
			// An empty list hides ll_bottom01_tab; one or two items hide the unused slots.
			if (storeNavApp01.getNavData().size() == 0) {
				ll_bottom01_tab.setVisibility(View.GONE);
			} else if (storeNavApp01.getNavData().size() == 1) {
				rl_bottom01_02.setVisibility(View.GONE);
				rl_bottom01_03.setVisibility(View.GONE);
				if (storeNavApp01.getNavData().get(0) != null && storeNavApp01.getNavData().get(0).getName() != null) {
					tv_bottom01_01.setText(storeNavApp01.getNavData().get(0).getName());
				}
				weixinTabSize = 1;
			} else if (storeNavApp01.getNavData().size() == 2) {
				rl_bottom01_03.setVisibility(View.GONE);
				if (storeNavApp01.getNavData().get(0) != null && storeNavApp01.getNavData().get(0).getName() != null) {
					tv_bottom01_01.setText(storeNavApp01.getNavData().get(0).getName());
				}
				if (storeNavApp01.getNavData().get(1) != null && storeNavApp01.getNavData().get(1).getName() != null) {
					tv_bottom01_02.setText(storeNavApp01.getNavData().get(1).getName());
				}
				weixinTabSize = 2;
			} else if (storeNavApp01.getNavData().size() == 3) {
				if (storeNavApp01.getNavData().get(0) != null && storeNavApp01.getNavData().get(0).getName() != null) {
					tv_bottom01_01.setText(storeNavApp01.getNavData().get(0).getName());
				}
				if (storeNavApp01.getNavData().get(1) != null && storeNavApp01.getNavData().get(1).getName() != null) {
					tv_bottom01_02.setText(storeNavApp01.getNavData().get(1).getName());
				}
				if (storeNavApp01.getNavData().get(2) != null && storeNavApp01.getNavData().get(2).getName() != null) {
					tv_bottom01_03.setText(storeNavApp01.getNavData().get(2).getName());
				}
				weixinTabSize = 3;
			}

			// 所有2级下拉菜单的名称
			final List<String> selectValues1 = new ArrayList<String>();
			// Submenu names and urls are collected into parallel lists per item, skipping entries
			// whose text contains 外链, so a dialog position indexes both lists alike. Example: a
			// submenu [A, B marked 外链, C] gives names [A, C] and their urls.
			final List<String> selectValues2 = new ArrayList<String>();
			final List<String> selectValues3 = new ArrayList<String>();

			// 所有2级下拉菜单的url，同上
			final List<String> urlValues1 = new ArrayList<String>();
			final List<String> urlValues2 = new ArrayList<String>();
			final List<String> urlValues3 = new ArrayList<String>();
			if (storeNavApp01.getNavData().size() > 0) {
				if (storeNavApp01.getNavData().get(0).getSubmenu() != null && storeNavApp01.getNavData().get(0).getSubmenu().size() > 0) {
					for (int i = 0; i < storeNavApp01.getNavData().get(0).getSubmenu().size(); i++) {
						if (storeNavApp01.getNavData().get(0).getSubmenu().get(i).getText() == null || !storeNavApp01.getNavData().get(0).getSubmenu().get(i).getText().contains("外链")) {
							selectValues1.add(storeNavApp01.getNavData().get(0).getSubmenu().get(i).getName());
							urlValues1.add(storeNavApp01.getNavData().get(0).getSubmenu().get(i).getUrl());
						}
					}
				}
			}
			if (storeNavApp01.getNavData().size() > 1) {
				if (storeNavApp01.getNavData().get(1).getSubmenu() != null && storeNavApp01.getNavData().get(1).getSubmenu().size() > 0) {
					for (int i = 0; i < storeNavApp01.getNavData().get(1).getSubmenu().size(); i++) {
						if (storeNavApp01.getNavData().get(1).getSubmenu().get(i).getText() == null || !storeNavApp01.getNavData().get(1).getSubmenu().get(i).getText().contains("外链")) {
							selectValues2.add(storeNavApp01.getNavData().get(1).getSubmenu().get(i).getName());
							urlValues2.add(storeNavApp01.getNavData().get(1).getSubmenu().get(i).getUrl());
						}
					}
				}
			}
			if (storeNavApp01.getNavData().size() > 2) {
				if (storeNavApp01.getNavData().get(2).getSubmenu() != null && storeNavApp01.getNavData().get(2).getSubmenu().size() > 0) {
					for (int i = 0; i < storeNavApp01.getNavData().get(2).getSubmenu().size(); i++) {
						if (storeNavApp01.getNavData().get(2).getSubmenu().get(i).getText() == null || !storeNavApp01.getNavData().get(2).getSubmenu().get(i).getText().contains("外链")) {
							selectValues3.add(storeNavApp01.getNavData().get(2).getSubmenu().get(i).getName());
							urlValues3.add(storeNavApp01.getNavData().get(2).getSubmenu().get(i).getUrl());
						}
					}
				}
			}

			rl_bottom01_01.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (storeNavApp01.getNavData().size() > 0 && storeNavApp01.getNavData().get(0).getSubmenu() != null && storeNavApp01.getNavData().get(0).getSubmenu().size() > 0) {
						// weixinTabSize and the item number 1 are passed to the dialog.
						final AlertDialogBottomTab mDialog = new AlertDialogBottomTab(activity, R.style.MyDialogForBlack, weixinTabSize, 1);
						mDialog.setList(activity, selectValues1);
						mDialog.setOnResultListener(new AlertDialogBottomTab.OnResultListener() {

							@Override
							public void close() {
								mDialog.dismiss();
							}

							@Override
							public void itemClick(int position) {
								mDialog.dismiss();
								// Stores the chosen position in the static titleCurrPosition of
								// AlertDialogBottomTab.
								AlertDialogBottomTab.titleCurrPosition = position;
								String skipUrl = urlValues1.get(position);
								// A null url is skipped; otherwise skipUrl routes it with the
								// submenu name.
								if (skipUrl != null) {
									skipUrl(selectValues1.get(position), skipUrl);
								}
							}
						});
						mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					} else if (storeNavApp01.getNavData().get(0).getUrl() != null) {
						if (Constant.isLogin) {
							jump(storeNavApp01.getNavData().get(0).getName(), storeNavApp01.getNavData().get(0).getUrl(), false, false);
						} else {
							// 跳转到登录页
							Intent intent = new Intent(activity, LoginActivity.class);
							startActivity(intent);
						}
					}
				}

			});

			// Second item: the same logic over index 1 and selectValues2.
			rl_bottom01_02.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (storeNavApp01.getNavData().size() > 1 && storeNavApp01.getNavData().get(1).getSubmenu() != null && storeNavApp01.getNavData().get(1).getSubmenu().size() > 0) {
						final AlertDialogBottomTab mDialog = new AlertDialogBottomTab(activity, R.style.MyDialogForBlack, weixinTabSize, 2);
						mDialog.setList(activity, selectValues2);
						mDialog.setOnResultListener(new AlertDialogBottomTab.OnResultListener() {

							@Override
							public void close() {
								mDialog.dismiss();
							}

							@Override
							public void itemClick(int position) {
								mDialog.dismiss();
								AlertDialogBottomTab.titleCurrPosition = position;
								String skipUrl = urlValues2.get(position);
								if (skipUrl != null) {
									skipUrl(selectValues2.get(position), skipUrl);
								}
							}
						});
						mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					} else if (storeNavApp01.getNavData().get(1).getUrl() != null) {
						if (Constant.isLogin) {
							jump(storeNavApp01.getNavData().get(1).getName(), storeNavApp01.getNavData().get(1).getUrl(), false, false);
						} else {
							// 跳转到登录页
							Intent intent = new Intent(activity, LoginActivity.class);
							startActivity(intent);
						}
					}
				}
			});
			// Third item: the same logic over index 2 and selectValues3.
			rl_bottom01_03.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (storeNavApp01.getNavData().size() > 2 && storeNavApp01.getNavData().get(2).getSubmenu() != null && storeNavApp01.getNavData().get(2).getSubmenu().size() > 0) {
						final AlertDialogBottomTab mDialog = new AlertDialogBottomTab(activity, R.style.MyDialogForBlack, weixinTabSize, 3);
						mDialog.setList(activity, selectValues3);
						mDialog.setOnResultListener(new AlertDialogBottomTab.OnResultListener() {

							@Override
							public void close() {
								mDialog.dismiss();
							}

							@Override
							public void itemClick(int position) {
								mDialog.dismiss();
								AlertDialogBottomTab.titleCurrPosition = position;
								String skipUrl = urlValues3.get(position);
								if (skipUrl != null) {
									skipUrl(selectValues3.get(position), skipUrl);
								}
							}
						});
						mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					} else if (storeNavApp01.getNavData().get(2).getUrl() != null) {
						if (Constant.isLogin) {
							jump(storeNavApp01.getNavData().get(2).getName(), storeNavApp01.getNavData().get(2).getUrl(), false, false);
						} else {
							// 跳转到登录页
							Intent intent = new Intent(activity, LoginActivity.class);
							startActivity(intent);
						}
					}
				}
			});

			// Home opens ShopDetailsActivity with the store id, name and logo of
			// shopPersonalCenterVo.
			rl_bottom01_home.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(activity, ShopDetailsActivity.class);
					intent.putExtra("SHOP_ID", shopPersonalCenterVo.getStore().getStore_id());
					intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
					intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
					startActivity(intent);

				}
			});
		}
	}

    /**
     * Sets up the second bar style: an optional background colour, up to five icon slots loaded
     * from image1, and taps routed through skipUrl with the item text as the name. Slots beyond
     * the list size are GONE; more than five items leave all five slots as laid out.
     */
    protected void setTab02(final StoreNavApp0203 storeNavApp0203) {
        if (storeNavApp0203.getNav() != null && storeNavApp0203.getNav().getBackground_color() != null) {
            ll_bottom02.setBackgroundColor(Color.parseColor(storeNavApp0203.getNav().getBackground_color()));
        }

        if (storeNavApp0203.getNavData() != null && storeNavApp0203.getNavData().size() >= 0) {
            if (storeNavApp0203.getNavData().size() == 0) {
                ll_bottom02_01.setVisibility(View.GONE);
                ll_bottom02_02.setVisibility(View.GONE);
                ll_bottom02_03.setVisibility(View.GONE);
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);
            } else if (storeNavApp0203.getNavData().size() == 1) {
                ll_bottom02_02.setVisibility(View.GONE);
                ll_bottom02_03.setVisibility(View.GONE);
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);
                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
            } else if (storeNavApp0203.getNavData().size() == 2) {
                ll_bottom02_03.setVisibility(View.GONE);
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);

                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
            } else if (storeNavApp0203.getNavData().size() == 3) {
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);

                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
                if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(2).getImage1(), iv_bottom02_03);
                }
            } else if (storeNavApp0203.getNavData().size() == 4) {
                ll_bottom02_05.setVisibility(View.GONE);
                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
                if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(2).getImage1(), iv_bottom02_03);
                }
                if (storeNavApp0203.getNavData().get(3) != null && storeNavApp0203.getNavData().get(3).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(3).getImage1(), iv_bottom02_04);
                }
            } else if (storeNavApp0203.getNavData().size() == 5) {
                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
                if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(2).getImage1(), iv_bottom02_03);
                }
                if (storeNavApp0203.getNavData().get(3) != null && storeNavApp0203.getNavData().get(3).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(3).getImage1(), iv_bottom02_04);
                }
                if (storeNavApp0203.getNavData().get(4) != null && storeNavApp0203.getNavData().get(4).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(4).getImage1(), iv_bottom02_05);
                }
            }

            // Every slot gets a listener, but slots hidden above receive no taps, so get(n) only
            // runs for entries that exist.
            ll_bottom02_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(0).getUrl();
                        // Items without text are not navigable.
                        if (storeNavApp0203.getNavData().get(0).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(0).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(1).getUrl();
                        if (storeNavApp0203.getNavData().get(1).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(1).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(2).getUrl();
                        if (storeNavApp0203.getNavData().get(2).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(2).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(3) != null && storeNavApp0203.getNavData().get(3).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(3).getUrl();
                        if (storeNavApp0203.getNavData().get(3).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(3).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(4) != null && storeNavApp0203.getNavData().get(4).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(4).getUrl();
                        if (storeNavApp0203.getNavData().get(4).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(4).getText(), url);
                        }
                    }
                }
            });
        }

    }

    /**
     * Shared router for the bottom bars. Compared with the block handlers it also finishes this
     * screen for home.php, recognises drp_register.php, and sends any other url to the web view
     * after a login check, using name as the title.
     */
    private void skipUrl(String name, String url) {
        int positionId = url.indexOf("?id=");
        // Example: good.php?id=21 has no &store_id=, so the product opens with the storeId field
        // as STORE_ID.
        int positionStoreId = url.indexOf("&store_id=");
        if (url.contains("page.php")) {// 自定义页面 显示
            if (url.contains("&store_id=")) {
                String id = url.substring(positionId + 4, positionStoreId);
                String storeId = url.substring(positionStoreId + 10);
                Log.e("id", id);
                Log.e("storeId", storeId);
                Intent intent = new Intent(activity, PageDetailsActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("SHOP_ID", storeId);
                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                startActivity(intent);
            } else {
                String id = url.substring(positionId + 4);
                Intent intent = new Intent(activity, PageDetailsActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("SHOP_ID", storeId);
                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                startActivity(intent);
            }
        } else if (url.contains("pagecat.php")) {
            if (url.contains("&store_id=")) {
                String id = url.substring(positionId + 4, positionStoreId);
                String storeId = url.substring(positionStoreId + 10);
                Log.e("id", id);
                Log.e("storeId", storeId);
                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("SHOP_ID", storeId);
                startActivity(intent);
            } else {
                String id = url.substring(positionId + 4);
                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("SHOP_ID", storeId);
                startActivity(intent);
            }
        } else if (url.contains("checkin.php")) {
            String storeId = url.substring(positionStoreId + 10);
            Log.e("storeId", storeId);
            Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
            intent.putExtra("STORE_ID", storeId);
            startActivity(intent);
        } else if (url.contains("home.php")) {
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            // home.php finishes this screen here before the shop opens.
            finish();
            Intent intent = new Intent(activity, ShopDetailsActivity.class);
            intent.putExtra("ID", id);
            intent.putExtra("SHOP_ID", id);
            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
            startActivity(intent);
        } else if (url.contains("wap.php?c=store")) {
            if (url.contains("&store_id=")) {
                String storeId = url.substring(positionStoreId + 10);
                Log.e("storeId", storeId);
                finish();
                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                intent.putExtra("ID", storeId);
                intent.putExtra("SHOP_ID", storeId);
                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                startActivity(intent);
            }
        } else if (url.contains("ucenter.php")) {
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
            intent.putExtra("STORE_ID", id);
            startActivity(intent);
        } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {//商品详情
            if (url.contains("&store_id=")) {
                String id = url.substring(positionId + 4, positionStoreId);
                String storeId = url.substring(positionStoreId + 10);
                Log.e("id", id);
                Log.e("storeId", storeId);
                Log.e("id", id);
                Intent intent = new Intent(activity, ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", id);
                intent.putExtra("PRODUCT_NAME", "商品");
                intent.putExtra("STORE_ID", storeId);
                startActivity(intent);
            } else {
                String id = url.substring(positionId + 4);
                Intent intent = new Intent(activity, ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", id);
                intent.putExtra("PRODUCT_NAME", "商品");
                intent.putExtra("STORE_ID", storeId);
                startActivity(intent);
            }
        } else if (url.contains("store_subject_type.php")) {
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            if (Constant.isLogin) {
                jump(name, url, false, false);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
            }
        } else if (name.equals(url)) {
            if (Constant.isLogin) {
                jump(name, url, false, false);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
            }
        } else if (url.contains("goodcat.php")) {
            String id;
            String storeId;
            if (url.contains("&selecteditems")) {
                int positionSelecteditems = url.indexOf("&selecteditems");
                id = url.substring(positionId + 4, positionSelecteditems);
                storeId = url.substring(positionStoreId + 10);

            } else {
                id = positionStoreId < 0 ? url.substring(positionId + 4) : url.substring(positionId + 4, positionStoreId);
                storeId = url.substring(positionStoreId + 10);
            }
            //店铺商品分类详情
            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
            intent.putExtra("ID", id);
            intent.putExtra("SHOP_ID", storeId);
            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
            startActivity(intent);
        } else if (url.contains("drp_register.php")) {
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
            intent.putExtra("STORE_ID", id);
            startActivity(intent);
        } else if (Constant.isLogin) {
            jump(name, url, false, false);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        }
    }

	
    /**
     * Sets up the third bar style: nav item 0 drives the centre button and items 1 to 4 the four
     * side buttons, in that order. Unused side buttons are INVISIBLE so the layout keeps its
     * spacing; a null or empty list hides the bar.
     */
    protected void setTab03(final StoreNavApp0203 bottomTab){
    	//  设置背景
    	if(bottomTab.getNav()!=null && bottomTab.getNav().getBackground_color() !=null){
    		ll_bottom03.setBackgroundColor(Color.parseColor(bottomTab.getNav().getBackground_color()));
    	}
    	
    	if(bottomTab.getNavData()!=null && bottomTab.getNavData().size()>0){
			// Example: three items put item 0 in the centre and items 1 and 2 in the first two
			// side slots, hiding slots three and four.
			if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getImage1() !=null){
				ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(0).getImage1(), iv_bottom03_center);
			}
			// 根据导航项数量隐藏多余的按钮,并加载其余按钮的图片
			if(bottomTab.getNavData().size() == 1){
				fl_bottom03_01.setVisibility(View.INVISIBLE);
				fl_bottom03_02.setVisibility(View.INVISIBLE);
				fl_bottom03_03.setVisibility(View.INVISIBLE);
				fl_bottom03_04.setVisibility(View.INVISIBLE);
			}else if(bottomTab.getNavData().size() == 2){
				fl_bottom03_02.setVisibility(View.INVISIBLE);
				fl_bottom03_03.setVisibility(View.INVISIBLE);
				fl_bottom03_04.setVisibility(View.INVISIBLE);
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
			}else if(bottomTab.getNavData().size() == 3){
				fl_bottom03_03.setVisibility(View.INVISIBLE);
				fl_bottom03_04.setVisibility(View.INVISIBLE);
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
				if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage1(), iv_bottom03_02);
				}
			}else if(bottomTab.getNavData().size() == 4){
				fl_bottom03_04.setVisibility(View.INVISIBLE);
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
				if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage1(), iv_bottom03_02);
				}
				if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(3).getImage1(), iv_bottom03_03);
				}
			}else if(bottomTab.getNavData().size() == 5){
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
				if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage1(), iv_bottom03_02);
				}
				if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(3).getImage1(), iv_bottom03_03);
				}
				if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(4).getImage1(), iv_bottom03_04);
				}
			}
			
			//设置中间按钮的点击事件
			iv_bottom03_center.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap first swaps the icon to image2, then routes the url when the item has
					// text.
					if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getUrl() !=null){
						if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(0).getImage2(), iv_bottom03_center);
						}
						String url = bottomTab.getNavData().get(0).getUrl();
						if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getText() !=null){
							skipUrl(bottomTab.getNavData().get(0).getText(), url);
						}
					}
				}
			});
			//设置按钮01的点击事件
			fl_bottom03_01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Side slot 1 shows nav item 1 and uses the same swap-then-route steps.
					if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getUrl() !=null){
						if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage2(), iv_bottom03_01);
						}
						String url = bottomTab.getNavData().get(1).getUrl();
						if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getText() !=null){
							skipUrl(bottomTab.getNavData().get(1).getText(), url);
						}
					}
				}
			});
			//设置按钮02的点击事件
			fl_bottom03_02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Side slot 2 maps to nav item 2.
					if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getUrl() !=null){
						if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage2(), iv_bottom03_02);
						}
						String url = bottomTab.getNavData().get(2).getUrl();
						if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getText() !=null){
							skipUrl(bottomTab.getNavData().get(2).getText(), url);
						}
					}
				}
			});
			//设置按钮03的点击事件
			fl_bottom03_03.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Side slot 3 maps to nav item 3.
					if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getUrl() !=null){
						if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(3).getImage2(), iv_bottom03_03);
						}
						String url = bottomTab.getNavData().get(3).getUrl();
						if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getText() !=null){
							skipUrl(bottomTab.getNavData().get(3).getText(), url);
						}
					}
				}
			});
			//设置按钮04的点击事件
			fl_bottom03_04.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Side slot 4 maps to nav item 4, present only when the list has five entries.
					if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getUrl() !=null){
						if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(4).getImage2(), iv_bottom03_04);
						}
						String url = bottomTab.getNavData().get(4).getUrl();
						if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getText() !=null){
							skipUrl(bottomTab.getNavData().get(4).getText(), url);
						}
					}
				}
			});
    	}else{
    		// Reached for a null or empty nav list, undoing the VISIBLE set by jxMyJson.
    		fl_bottom03.setVisibility(View.GONE);
    	}
    }


	/**
	 * 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Distance from the first cursor position to the second: 2 × offset + bmpW, which is half
		 * the screen width. Example: offset 240 and bmpW 60 give 540 on a 1080 px screen. It is
		 * computed when the listener is created, so InitImageView must have run first.
		 */
		int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Recolours the tab labels, refreshes the header for the chosen side and animates the
		 * cursor. The animation is built only when the page changes from the other one, using
		 * currIndex before it is updated below.
		 */
		@Override
		public void onPageSelected(int selPage) {
			Animation animation = null;
			switch (selPage) {
			case 0:
				shopcenter_xfzx.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
				shopcenter_tgzx.setTextColor(getResources().getColor(R.color.white));
				// Example with one = 540: going from page 1 to page 0 animates from 540 to 0.
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				}
				// 个人中心切换，更新内容
				updateUserUiInfo();

				break;
			case 1:
				shopcenter_xfzx.setTextColor(getResources().getColor(R.color.white));
				shopcenter_tgzx.setTextColor(getResources().getColor( R.color.main_buttom_textColor_down));
				if (currIndex == 0) {
					// Going from page 0 to page 1 animates from offset to one, for example from
					// 240 to 540.
					animation = new TranslateAnimation(offset, one, 0, 0);
				}
				// 店铺切换，更新内容
				updateStoreUiInfo();
				break;
			}
			// currentType and currIndex are written after the switch, so the checks above still
			// see the previous page.
			currentType = selPage+1;
			currIndex = selPage;
			if(animation!=null){
				animation.setFillAfter(true);// 当前View动画完成后保持最后一帧的状态
				animation.setDuration(300);
				viewPage_cursor.startAnimation(animation);
			
			}
		}

	}

	
	/**
	 * 专题菜单分页适配器
	 */
	private class MypageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		/**
		 * Menu entries and titles share indices, so tab n and fragment n describe the same menu
		 * entry.
		 */
		private List<ContentSubjectMenuVo> contentSubjectMenuVoList;
		private List<String> topNameList;

		public MypageAdapter(FragmentManager fragmentManager, List<String> topNameList,
                             Map<Integer, Fragment> mCacheAdapterFragments, List<ContentSubjectMenuVo> contentSubjectMenuVoList) {
			super(fragmentManager);
			this.contentSubjectMenuVoList = contentSubjectMenuVoList;
			this.topNameList = topNameList;
		}

		@Override
		public int getCount() {
			// The tab count follows the titles list.
			return topNameList.size();
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			// convertView is reused when offered; otherwise tab_top is inflated, and its root must
			// be a TextView for the cast below.
			if (convertView == null) {
				convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_top, container,false);
			}
			TextView textView = (TextView) convertView;
			textView.setText(topNameList.get(position));
			// 30 px padding on the left and right, not scaled by density.
			textView.setPadding(30, 0, 30, 0);
			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			// A new FragmentForShop per page, given the loaded store id and the entry's sid;
			// shopPersonalCenterVo must be loaded by then.
			return new FragmentForShop(shopPersonalCenterVo.getStore().getStore_id(), contentSubjectMenuVoList.get(position).getSid(),activity);
		}

	}


}
