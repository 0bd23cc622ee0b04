/*
 * Builds a shop home page from one main-info POST, then fills three location-based lists with
 * three more POSTs. The main response feeds the banner carousel, the menu pager, the image grid,
 * the article carousel, the hot-category grid, an embedded WebView and a horizontal strip of
 * recommended-activity cards. It also stores default store, activity and product lists. The
 * nearby-store, nearby-activity and nearby-product responses then choose either these defaults or
 * their own results for the three XListViews inside a three-page ViewPager. The shared field
 * currentType (1 to 3) records the visible page, and it decides which list onItemClick, onLoadMore
 * and onLoad act on. initViewPager must run before the first request, because every callback
 * writes into lists and list views created there; onPause resets the page and paging state unless
 * isOnHomePressed was set.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailArticleMoreActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.HomeActivityListDefaultAdapter;
import com.quaviren.dldp.adapter.HomeActivityListNearbyAdapter;
import com.quaviren.dldp.adapter.HomeArticleViewFlowAdapter;
import com.quaviren.dldp.adapter.HomePageButtomDiscountListAdapter;
import com.quaviren.dldp.adapter.HomePageButtomFavorableListAdapter;
import com.quaviren.dldp.adapter.HomePageButtomNearbyListAdapter01;
import com.quaviren.dldp.adapter.HomePageButtomNearbyListAdapter02;
import com.quaviren.dldp.adapter.HomeProductCatGridAdapter;
import com.quaviren.dldp.adapter.HomeProductListDefaultAdapter;
import com.quaviren.dldp.adapter.HomeProductListNearbyAdapter;
import com.quaviren.dldp.adapter.HomeSliderActGridAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.FavorableAndDiscountVo01;
import com.quaviren.dldp.entity.FavorableAndDiscountVo02;
import com.quaviren.dldp.entity.home.ActivityRecommendListVo;
import com.quaviren.dldp.entity.home.MainMsgVo;
import com.quaviren.dldp.entity.home.ProductCategoryList;
import com.quaviren.dldp.entity.home.ProductList;
import com.quaviren.dldp.entity.home.SliderActList;
import com.quaviren.dldp.entity.home.SliderNavListVo;
import com.quaviren.dldp.entity.home.StoreListVo;
import com.quaviren.dldp.entity.homenearbyactivity.ActivityNearbyList;
import com.quaviren.dldp.entity.homenearbyactivity.HomeNearbyActivityVo;
import com.quaviren.dldp.entity.homenearbyproduct.HomeNearbyProductVo;
import com.quaviren.dldp.entity.homenearbyproduct.ProductNearbyList;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVo01;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVoAll;
import com.quaviren.dldp.fragment.base.BaseFragment;
import com.quaviren.dldp.fragment.gridview.FavorViewPager;
import com.quaviren.dldp.plugin.NativePlugin;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.listener.HomeListener;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.viewflow.CircleFlowIndicator;
import com.quaviren.dldp.utils.viewflow.ViewFlow;
import com.quaviren.dldp.utils.viewflownoanimate.CircleFlowIndicatorNoAnimate;
import com.quaviren.dldp.utils.viewflownoanimate.ViewFlowNoAnimate;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import com.quaviren.dldp.webview.WebViewManage;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is registered as the item-click listener and the XListView listener on all
 * three bottom lists, so a single onItemClick and a single onLoadMore serve every page and must
 * branch on currentType to know which list fired.
 */
public class HomePageFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, FavorViewPager.FavorMenuListener, XListView.IXListViewListener {

    /**
     * Tag passed to every Logs call in this class.
     */
    private static final String TAG = "HomePageFragment";

    // 店铺头部、分销提示与悬浮按钮（由 HomePageFragment_ViewBinding 绑定）
    View webviewTitleTopView;
    LinearLayout webviewTitleLeftLin;
    TextView webviewTitleText;
    ImageView webviewTitleRightIcon;
    TextView webviewTitleRightText;
    LinearLayout webviewTitleRightLin;
    RelativeLayout webviewTitleAll;
    CircularImage ivShopMainLogo;
    TextView tvShopMainName;
    TextView tvShopMainCenter;
    RelativeLayout rlShopMainTop;
    LinearLayout llShopContainer;
    SmartRefreshLayout swipeRefresh;
    CircularImage ivAvtar;
    TextView tvMsg;
    TextView tvButton;
    TextView btnDrpClose;
    /**
     * onViewClicked hides this container when the close control is tapped.
     */
    RelativeLayout rlDropData;
    ImageView ivMainShopCart;
    ImageView btnMainImg;
    TextView btnMainTxt;
    TextView tv_xzdp;
    TextView tv_dp;
    RecyclerView rv_live_group_title_xt;
    NestedScrollView nestedscrollview;
    LinearLayout container;
    ConstraintLayout cl_share_zc;
    View view_drak;
    View linear;
    /** 新人指引弹窗：关闭后本次不再弹出 */
    public static boolean showNewGuideDialog = true;
    /**
     * 轮播焦点图
     */
    private ViewFlow viewFlow;
    /**
     * Attached to viewFlow in setMainMsg, after the banner adapter has been set.
     */
    private CircleFlowIndicator indic;
    /**
     * 焦点游标
     */
    private ImageView viewPage_cursor;
    /**
     * 轮播菜单
     */
    private FavorViewPager homepage_favorViewPager;
    /**
     * Handed to setFavorMenuListener together with the menu pager, so the pager can lay out its
     * menu inside this container.
     */
    private LinearLayout homepage_favorViewPager_lin;
    /**
     * 顶部图片展示
     */
    private GridView homepage_gridview;
    /**
     * 今日特卖
     */
    private LinearLayout homepage_today_sales_lin;
    /**
     * setTodaySales clears this row and refills it with one inflated card per recommended
     * activity.
     */
    private LinearLayout homepage_horizontalScrollView_linearLayout;
    /**
     * 附近
     */
    private LinearLayout homepage_nearby;
    /**
     * 附近、优惠、折扣文本
     */
    private TextView homepage_nearby_fujin;
    /**
     * Together with the nearby tab text, these are recoloured by onPageSelected: the selected tab
     * gets the highlight colour and the other two get the plain black colour.
     */
    private TextView homepage_nearby_youhui;
    private TextView homepage_nearby_zhekou;
    /**
     * ViewPage滑动
     */
    private MyViewPager homepage_nearby_viewPage;
    /**
     * 三种滑动条目
     */
    private View homepage_list_nearby;
    /**
     * Each page view wraps one XListView; viewPageListViews holds them in the order nearby,
     * favorable, discount, which gives pager indexes 0, 1 and 2 and currentType values 1, 2 and 3.
     */
    private View homepage_list_favorable;
    private View homepage_list_discount;
    /**
     * 三种条目XListView
     */
    private XListView homepage_list_nearby_list;
    /**
     * After the nearby responses arrive, the favorable list shows an activity adapter and the
     * discount list shows a product adapter, which replace the favorable and discount adapters set
     * in initViewPager.
     */
    private XListView homepage_list_favorable_list;
    private XListView homepage_list_discount_list;
    /**
     * 附近
     */
    private HomePageButtomNearbyListAdapter02 nearbyAdapter02;
    /**
     * Adapter01 wraps nearbyDataList (location results), and adapter02 wraps storeList (the
     * defaults from the main message); getNearbyInterface chooses between them.
     */
    private HomePageButtomNearbyListAdapter01 nearbyAdapter01;
    /**
     * Each nearby-store response appends to this list rather than replacing it, so load-more pages
     * pile up; onDestroy sets it to null, which makes later callbacks return early.
     */
    private List<ShopStoreNearbyVo01> nearbyDataList;
    /**
     * Replaced on each main-message response by its store_list, which may be null.
     */
    private List<StoreListVo> storeList;

    /**
     * 优惠
     */
    private HomePageButtomFavorableListAdapter favorableAdapter;
    /**
     * getFavorableAndDiscountInterface with type 1 appends each response page to this list and
     * then notifies favorableAdapter.
     */
    private List<FavorableAndDiscountVo02> favorableDataList;

    /**
     * 折扣
     */
    private HomePageButtomDiscountListAdapter discountAdapter;
    /**
     * Same as the favorable list, but for type 2 and discountAdapter.
     */
    private List<FavorableAndDiscountVo02> discountDataList;

    /**
     * 广告、首页信息获取
     */
    private List<MainMsgVo> mainMsgVoData;

    /**
     * ViewPager数据源
     */
    private List<View> viewPageListViews;
    /**
     * 附近、优惠、团购适配器
     */
    private HomeActivityListNearbyAdapter activityNearbyAdapter;
    private HomeActivityListDefaultAdapter activityDefaultAdapter;
    /**
     * Cleared and refilled on every nearby-activity response, so it holds only the latest result.
     */
    private List<ActivityNearbyList> activity_list;
    /**
     * The default activities from the main message; they are shown when there is no location fix
     * or when the nearby result is empty.
     */
    private List<ActivityRecommendListVo> activity_recommend_list;
    private HomeProductListNearbyAdapter productNearbyAdapter;
    private HomeProductListDefaultAdapter productDefaultAdapter;
    /**
     * The default products from the main message, used under the same fallback rule as the default
     * activities.
     */
    private List<ProductList> product_list;
    /**
     * Cleared and refilled on every nearby-product response.
     */
    private List<ProductNearbyList> product_nearby_list;
    /**
     * 记录上下拉刷新不同的模块
     */
    private int currentType = 1;
    /**
     * Created with the looper of the thread that constructs the fragment; onRefresh and onLoadMore
     * use it to delay their work by one second.
     */
    private Handler mHandler = new Handler();
    /**
     * 页码
     */
    private int currPositonForNearby = 1;
    private int currPositonForFavorable = 1;
    private int currPositonForDiscount = 1;

    /**
     * 处理优惠、折扣的一致性
     */
    private boolean resultFavorable = false;
    private boolean resultDiscount = false;

    /**
     * A new watcher is created in every onResume and stopped in onPause.
     */
    private HomeListener mHomeWatcher;
    /**
     * When this is true at onPause, the tab and paging state are kept. The home-key callbacks and
     * list-item clicks that open another screen set it, and onResume clears it.
     */
    public boolean isOnHomePressed = false;
    /**
     * 上滚动广播
     */
    private LinearLayout ll_shopArticle;//商店资讯
    private GridView gv_productCategory;//热门分类

    private ViewFlowNoAnimate viewflow_shopArticle;
    private CircleFlowIndicatorNoAnimate indicator_shopArticle;

    /**
     * Set only by the two-argument constructor; the card clicks and activity-list clicks call jump
     * on it.
     */
    private MainActivity mainActivity;
    /**
     * Also set only by the two-argument constructor; the banner adapter, the image grid and the
     * menu pager items use it to open pages.
     */
    private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;
    private RelativeLayout rl_articleMore;
    private RelativeLayout rl_productCategoryMore;
    private LinearLayout ll_hotCategory;
    /**
     * Loads the personal-center URL taken from the main message; page scripts reach native code
     * through the plugin registered in initView.
     */
    private WebView main_webview;

    /**
     * Supplies the layout resource whose views initView looks up through mainView.
     */
    @Override
    public int getMianLayout() {
        return R.layout.fragment_homepage;
    }

    /**
     * Keeps the two navigation targets that the click handlers call jump on.
     */
    public HomePageFragment(MainActivity mainActivity, DynamicBannersViewFlowAdapter.JumpWebView jumpWebView) {
        this.mainActivity = mainActivity;
        this.jumpWebView = jumpWebView;
    }

    /**
     * Leaves mainActivity and jumpWebView null, so any click path that calls jump on them needs
     * the two-argument constructor.
     */
    public HomePageFragment() {
    }

    /**
     * Finds the views in mainView and sets up the WebView bridge; the list pages inside the
     * ViewPager are inflated separately in initViewPager.
     */
    @Override
    public void initView() {
        viewFlow = (ViewFlow) mainView.findViewById(R.id.viewFlow);
        indic = (CircleFlowIndicator) mainView.findViewById(R.id.viewFlowIndic);
        viewPage_cursor = (ImageView) mainView.findViewById(R.id.viewPage_cursor);
        homepage_favorViewPager = (FavorViewPager) mainView.findViewById(R.id.homepage_favorViewPager);
        homepage_favorViewPager_lin = (LinearLayout) mainView.findViewById(R.id.homepage_favorViewPager_lin);
        homepage_gridview = (GridView) mainView.findViewById(R.id.homepage_gridview);
        homepage_today_sales_lin = (LinearLayout) mainView.findViewById(R.id.homepage_today_sales_lin);
        homepage_horizontalScrollView_linearLayout = (LinearLayout) mainView.findViewById(R.id.homepage_horizontalScrollView_linearLayout);
        homepage_nearby = (LinearLayout) mainView.findViewById(R.id.homepage_nearby);
        /**
         * 附近、优惠、折扣文本
         */
        homepage_nearby_fujin = (TextView) mainView.findViewById(R.id.homepage_nearby_fujin);
        homepage_nearby_youhui = (TextView) mainView.findViewById(R.id.homepage_nearby_youhui);
        homepage_nearby_zhekou = (TextView) mainView.findViewById(R.id.homepage_nearby_zhekou);
        /**
         * 附近、优惠、折扣View
         */
        homepage_nearby_viewPage = (MyViewPager) mainView.findViewById(R.id.homepage_nearby_viewPage);
        //上轮播
        ll_shopArticle = (LinearLayout) mainView.findViewById(R.id.ll_shopArticle);
        viewflow_shopArticle = (ViewFlowNoAnimate) mainView.findViewById(R.id.viewflow_shopArticle);
        indicator_shopArticle = (CircleFlowIndicatorNoAnimate) mainView.findViewById(R.id.indicator_shopArticle);
        rl_articleMore = (RelativeLayout) mainView.findViewById(R.id.rl_articleMore);
        ll_hotCategory = (LinearLayout) mainView.findViewById(R.id.ll_hotCategory);
        rl_productCategoryMore = (RelativeLayout) mainView.findViewById(R.id.rl_productCategoryMore);
        gv_productCategory = (GridView) mainView.findViewById(R.id.gv_productCategory);
        main_webview = (WebView) mainView.findViewById(R.id.main_webview);
        // The plugin gets both the activity and the WebView, and is exposed under the name
        // SysClientJs, which is how scripts in the loaded page address it.
        NativePlugin nativPlugin = new NativePlugin(activity,main_webview);
        WebViewManage webViewManage = new WebViewManage(activity, main_webview, nativPlugin, true);
        webViewManage.addJavascriptInterface(nativPlugin, "SysClientJs");
    }

    /**
     * Wires the three tab labels to pager indexes 0, 1 and 2, and sets the click handlers for the
     * grids and the "more" links.
     */
    @Override
    public void initAction() {
        // 附近
        homepage_nearby_fujin.setOnClickListener(new MyOnClickListener(0));
        // 优惠
        homepage_nearby_youhui.setOnClickListener(new MyOnClickListener(1));
        // 折扣
        homepage_nearby_zhekou.setOnClickListener(new MyOnClickListener(2));
        /**
         * 首页menu
         */
        homepage_favorViewPager.setFavorMenuListener(this, homepage_favorViewPager_lin, activity);
        /**
         * 顶部图片展示点击事件
         */
        homepage_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's adapter is the HomeSliderActGridAdapter set in setMainMsg, so each
                // item is a SliderActList whose name and URL are passed to jump.
                SliderActList list = (SliderActList) parent.getAdapter().getItem(position);
                jumpWebView.jump(list.getName(), list.getUrl(), false, false);
            }
        });
        //资讯的更多
        rl_articleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShopDetailArticleMoreActivity.class);
                // An empty store id is passed, which asks the article list for no particular
                // store.
                intent.putExtra("STORE_ID", "");
                startActivity(intent);
            }
        });
        //热门分类更多
        rl_productCategoryMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started first and then the JUMP_CAT broadcast is sent, so any
                // receiver registered for that action can react after the main screen has been
                // requested.
                Intent spInt = new Intent(activity, MainActivity.class);
                startActivity(spInt);
                Intent intent = new Intent("JUMP_CAT");
                intent.putExtra("JUMP_CAT", "JUMP_CAT");
                activity.sendBroadcast(intent);
            }
        });
        //热门分类item点击事件
        gv_productCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item comes from the HomeProductCatGridAdapter built in setMainMsg; its
                // category id and name are passed to the classify screen, with HAS_ID marking that
                // an id is present.
                ProductCategoryList bean = (ProductCategoryList) parent.getAdapter().getItem(position);
                Intent keyword = new Intent(activity, ClassifyDetailsActivity.class);
                keyword.putExtra("HAS_ID", true);
                keyword.putExtra("GET_ID", bean.getCat_id());
                keyword.putExtra("GET_KEY", bean.getCat_name());
                startActivity(keyword);
            }
        });
    }

    /**
     * initViewPager must come first: the requests started by getMainMsgInterface end in callbacks
     * that write into the lists, adapters and XListViews created there.
     */
    @Override
    public void initData() {
        // 添加数据源
        initViewPager();
        // 初始化查询数据
        getMainMsgInterface();
    }

    @Override
    protected void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        System.out.println("保存状态");
        // The fragment arguments are stored under the key "1" of the saved state.
        outState.putBundle("1", getArguments());
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        savedInstanceState.getBundle("1");
    }

    /**
     * Stops the home-key watcher started in onResume. If the pause did not come from the home key
     * or from opening an item, the first tab and page 1 of every list become current again, so the
     * next main-message response takes the currentType 1 branch.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logs.i(TAG, "onPause");
        // 取消广播接收者
        mHomeWatcher.stopWatch();
        if (!isOnHomePressed) {
            currentType = 1;
            currIndex = 0;
            currPositonForNearby = 1;
            currPositonForFavorable = 1;
            currPositonForDiscount = 1;
        }
    }

    @Override
    public void onResume() {
        // A new HomeListener is registered on every resume, which pairs with the stopWatch call in
        // onPause.
        super.onResume();
        // 注册广播接收者
        registerHomeListener();

        // Cleared so that only a home press or an item click after this resume can keep the tab
        // state at the next pause.
        isOnHomePressed = false;
    }

    private void registerHomeListener() {
        // Both a short and a long home press set the flag, so either one keeps the current tab and
        // page counters through the pause that follows.
        mHomeWatcher = new HomeListener(activity);
        mHomeWatcher.setOnHomePressedListener(new HomeListener.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                Logs.i(TAG, "onHomePressed");
                isOnHomePressed = true;
            }

            @Override
            public void onHomeLongPressed() {
                Logs.i(TAG, "onHomeLongPressed");
                isOnHomePressed = true;
            }
        });
        mHomeWatcher.startWatch();
    }

    /**
     * Nulling the lists makes any request still in flight return early in its callback, because
     * the nearby callbacks check their list for null before touching the views.
     */
    @Override
    public void onDestroy() {
        Logs.e(TAG, "onDestroy");
        super.onDestroy();
        nearbyDataList = null;
        activity_list = null;
        product_nearby_list = null;
        favorableDataList = null;
        discountDataList = null;
    }

    /**
     * 添加数据源
     */
    private void initViewPager() {
        // Must run before MyOnPageChangeListener is created further down, because that listener
        // computes its slot distances from offset and bmpW when it is constructed.
        InitImageView();
        // The three pages are inflated with no parent; the pager adapter attaches them when it
        // instantiates each page.
        homepage_list_nearby = LayoutInflater.from(activity).inflate(R.layout.homepage_list_nearby, null);
        homepage_list_favorable = LayoutInflater.from(activity).inflate(R.layout.homepage_list_favorable, null);
        homepage_list_discount = LayoutInflater.from(activity).inflate(R.layout.homepage_list_discount, null);
        homepage_list_nearby_list = (XListView) homepage_list_nearby.findViewById(R.id.homepage_list_nearby_list);
        homepage_list_favorable_list = (XListView) homepage_list_favorable.findViewById(R.id.homepage_list_favorable_list);
        homepage_list_discount_list = (XListView) homepage_list_discount.findViewById(R.id.homepage_list_discount_list);
        /**
         * 附近
         */
        nearbyDataList = new ArrayList<ShopStoreNearbyVo01>();
        activity_list = new ArrayList<ActivityNearbyList>();
        product_nearby_list = new ArrayList<ProductNearbyList>();
        storeList = new ArrayList<StoreListVo>();
        activity_recommend_list = new ArrayList<ActivityRecommendListVo>();
        product_list = new ArrayList<ProductList>();
        // The fragment is the item-click and pull listener for all three lists; currentType tells
        // the handlers which list is in front.
        homepage_list_nearby_list.setOnItemClickListener(this);
        homepage_list_nearby_list.setPullRefreshEnable(true); // 设置是否可以下拉刷新
        homepage_list_nearby_list.setPullLoadEnable(true);// 设置是否可以上拉加载
        homepage_list_nearby_list.setXListViewListener(this);
        /**
         * 优惠
         */
        favorableDataList = new ArrayList<FavorableAndDiscountVo02>();
        // This adapter starts out empty; getNearbyActivity later sets its own activity adapter on
        // the same list.
        favorableAdapter = new HomePageButtomFavorableListAdapter(activity, favorableDataList);
        homepage_list_favorable_list.setAdapter(favorableAdapter);
        homepage_list_favorable_list.setOnItemClickListener(this);
        homepage_list_nearby_list.setPullRefreshEnable(true); // 设置是否可以下拉刷新
        homepage_list_favorable_list.setPullLoadEnable(true);// 设置是否可以上拉加载
        homepage_list_favorable_list.setXListViewListener(this);
        /**
         * 折扣
         */
        discountDataList = new ArrayList<FavorableAndDiscountVo02>();
        discountAdapter = new HomePageButtomDiscountListAdapter(activity, discountDataList);
        homepage_list_discount_list.setAdapter(discountAdapter);
        homepage_list_discount_list.setOnItemClickListener(this);
        homepage_list_nearby_list.setPullRefreshEnable(true); // 设置是否可以下拉刷新
        homepage_list_discount_list.setPullLoadEnable(true);// 设置是否可以上拉加载
        homepage_list_discount_list.setXListViewListener(this);
        /**
         * 创建PageView
         */
        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(homepage_list_nearby);
        viewPageListViews.add(homepage_list_favorable);
        viewPageListViews.add(homepage_list_discount);
        homepage_nearby_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));// 给ViewPager设置适配器
        homepage_nearby_viewPage.setCurrentItem(0);// 设置当前页面为第一页
        homepage_nearby_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());// 设置页面更新监听器
        /**
         * 设置滑动动画
         */
        homepage_nearby_viewPage.setPageTransformer(true, new DepthPageTransformer());
        // 初始化设置
        homepage_nearby_fujin.setTextColor(getResources().getColor(
                R.color.main_buttom_textColor_down));
        homepage_nearby_youhui.setTextColor(getResources().getColor(
                R.color.shopstore_black_color));
        homepage_nearby_zhekou.setTextColor(getResources().getColor(
                R.color.shopstore_black_color));
    }

    /**
     * 获取主页数据消息
     */
    public void getMainMsgInterface() {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.MAIN_MSG, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                // The progress dialog shown here is hidden in both onSuccess and onFailure.
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // 如果跳转到其他的activty或结束执行
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.get("err_code").getAsString().equals("30001")) {
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                    }
                } else {
                    ResultManager<MainMsgVo> manager = new ResultManager<MainMsgVo>();
                    // The label is passed to resolveEntity along with the raw body and the target
                    // class; the result is a list whose element 0 setMainMsg reads.
                    mainMsgVoData = manager.resolveEntity(MainMsgVo.class, responseInfo.result, "获取首页信息接口");
                    Util.LogShitou("获取首页信息接口", responseInfo.result);
                    setMainMsg(mainMsgVoData);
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
     * 设置主页消息
     *
     * @param voData
     */
    private void setMainMsg(List<MainMsgVo> voData) {
        DynamicBannersViewFlowAdapter adapter = new DynamicBannersViewFlowAdapter(activity, jumpWebView);
        // The banners come from adver_list; the adapter is given jumpWebView so that a banner tap
        // can open its page.
        adapter.setItems(voData.get(0).getAdver_list());
        viewFlow.setAdapter(adapter);
        viewFlow.setFlowIndicator(indic);
        viewFlow.setAutoFlow(true);
        // 动画更新菜单控件数据
        homepage_favorViewPager.setMenuList(voData.get(0).getSlider_nav_list());
        homepage_gridview.setAdapter(new HomeSliderActGridAdapter(activity, voData.get(0).getSlider_act_list()));
        // The grid height is computed from its children, so this call must come after setAdapter.
        ListviewHelper.setGridViewHeightBasedOnChildren(homepage_gridview);
        //上广播
        if (voData.get(0).getArticle_list() != null && voData.get(0).getArticle_list().size() > 0) {
            HomeArticleViewFlowAdapter articleAdapter = new HomeArticleViewFlowAdapter(activity, null);
            articleAdapter.setItems(voData.get(0).getArticle_list());
            viewflow_shopArticle.setAdapter(articleAdapter);
            viewflow_shopArticle.setFlowIndicator(indicator_shopArticle);
            // With a single article the carousel stays still; with two or more it scrolls on its
            // own. For example, a list of three articles turns auto flow on.
            if (voData.get(0).getArticle_list().size() == 1) {
                viewflow_shopArticle.setAutoFlow(false);
            } else {
                viewflow_shopArticle.setAutoFlow(true);
            }
        } else {
            // An empty or missing article list hides the whole article section, not just the
            // carousel.
            ll_shopArticle.setVisibility(View.GONE);
        }
        //热门分类
        if (voData.get(0).getProduct_category_list() != null && voData.get(0).getProduct_category_list().size() > 0) {
            gv_productCategory.setAdapter(new HomeProductCatGridAdapter(activity, voData.get(0).getProduct_category_list()));
            ListviewHelper.setGridViewHeightBasedOnChildren(gv_productCategory);
        } else {
            // The same rule applies to hot categories: an empty or missing list hides the whole
            // section.
            ll_hotCategory.setVisibility(View.GONE);
        }

        // The URL is written to a static field, so other code reading Constant.personalCenterUrl
        // sees the value from the latest main message.
        Constant.personalCenterUrl = voData.get(0).getMy_url();
        main_webview.loadUrl(Constant.personalCenterUrl);

        // 设置今日特卖

        setTodaySales(mainMsgVoData.get(0).getActivity_list());
        // 设置数据源
        storeList = voData.get(0).getStore_list();
        activity_recommend_list = voData.get(0).getActivity_recommend_list();
        product_list = voData.get(0).getProduct_list();
        if (storeList != null)
            Logs.i(TAG, "默认附近列表长度>>>：" + storeList.size());
        // 获取附近按钮对应的item
        if (currentType == 1) {
            // 获取默认附近按钮对应的item
            getNearbyActivity();
            getNearbyProduct();

            getNearbyInterface();
        } else if (currentType == 2) {
            getNearbyInterface();
            getNearbyProduct();

            getNearbyActivity();
        } else {
            getNearbyInterface();
            getNearbyActivity();
            getNearbyProduct();
        }

    }

    /**
     * 设置今日特卖
     *
     * @param activity_recommend_list
     */
    private void setTodaySales(List<ActivityRecommendListVo> activity_recommend_list) {
        // Old cards are removed first, so calling this again replaces the row instead of adding to
        // it.
        homepage_horizontalScrollView_linearLayout.removeAllViews();
        // A null or empty list hides the whole section and adds no cards.
        if (activity_recommend_list == null || activity_recommend_list.size() <= 0) {
            homepage_today_sales_lin.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < activity_recommend_list.size(); i++) {
            View homepage_today_sales_item = LayoutInflater.from(activity).inflate(R.layout.homepage_today_sales_item, null);
            ImageView homepage_today_sales_item_center_logo = (ImageView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_center_logo);
            TextView homepage_today_sales_item_left_text = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_left_text);
            ImageView homepage_today_sales_item_left_icon = (ImageView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_left_icon);
            TextView homepage_today_sales_item_text_01 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_01);
            TextView homepage_today_sales_item_text_02 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_02);
            TextView homepage_today_sales_item_text_03 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_03);
            TextView homepage_today_sales_item_text_04 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_04);
            ProgressBar homepage_today_sales_item_progressBar = (ProgressBar) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_progressBar);
            LinearLayout homepage_today_sales_item_timing = (LinearLayout) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_timing);
            TextView tv01 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_timing_01);
            TextView tv02 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_timing_02);
            TextView tv03 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_timing_03);
            TextView tv04 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_timing_04);
            LinearLayout homepage_today_sales_item_text_05 = (LinearLayout) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_05);
            TextView homepage_today_sales_item_text_05_l = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_05_l);
            TextView homepage_today_sales_item_text_05_r = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_05_r);
            TextView homepage_today_sales_item_text_06 = (TextView) homepage_today_sales_item.findViewById(R.id.homepage_today_sales_item_text_06);

            // Declared final so the click listener created below for this card keeps its own
            // entry.
            final ActivityRecommendListVo activityRecommendListVo = activity_recommend_list
                    .get(i);
            // 设置图片
            if (activityRecommendListVo.getImage() != null) {
                ImageLoader.getInstance().displayImage(activityRecommendListVo.getImage(), homepage_today_sales_item_center_logo);
            } else {
                ImageLoader.getInstance().displayImage("drawable://2130837736", homepage_today_sales_item_center_logo);
            }
            // 设置完成状态
            if (activityRecommendListVo.getPer() != null && !"".equals(activityRecommendListVo.getPer())) {
                homepage_today_sales_item_text_02.setVisibility(View.GONE);
                homepage_today_sales_item_text_03.setVisibility(View.VISIBLE);
                homepage_today_sales_item_progressBar.setVisibility(View.VISIBLE);
                homepage_today_sales_item_text_04.setVisibility(View.VISIBLE);
                homepage_today_sales_item_timing.setVisibility(View.GONE);
                homepage_today_sales_item_text_05.setVisibility(View.GONE);
                homepage_today_sales_item_text_06.setVisibility(View.GONE);
                // The text above the bar prefers item_price plus price, then the price alone, then
                // the collected amount. The literal string "null" is treated the same as a missing
                // value.
                if (activityRecommendListVo.getPrice() != null
                        && !activityRecommendListVo.getPrice().equals("null")) {
                    homepage_today_sales_item_text_03.setText("价值：" + activityRecommendListVo.getPrice());
                    if (activityRecommendListVo.getItem_price() != null
                            && !activityRecommendListVo.getItem_price().equals("null"))
                        homepage_today_sales_item_text_03.setText(activityRecommendListVo.getItem_price()
                                + "元夺宝   " + activityRecommendListVo.getPrice() + "元");
                } else if (activityRecommendListVo.getCollect() != null
                        && !activityRecommendListVo.getCollect().equals("null"))
                    homepage_today_sales_item_text_03.setText("筹到" + activityRecommendListVo.getCollect());
                // A per value with "%" is read as a percentage, and one without it as a fraction.
                // For example, "45%" gives progress 45, and "0.45" gives (int)(0.45*100), which is
                // 45. A value in neither form makes parseDouble throw NumberFormatException.
                if (activityRecommendListVo.getPer().contains("%"))
                    homepage_today_sales_item_progressBar.setProgress((int) Double
                            .parseDouble(activityRecommendListVo.getPer().replace("%", "")));
                else
                    homepage_today_sales_item_progressBar.setProgress((int) (Double
                            .parseDouble(activityRecommendListVo.getPer()) * 100));
                homepage_today_sales_item_text_04.setText("已完成" + activityRecommendListVo.getPer());
            } else {
                // Without per, only the progress bar is hidden; the other views keep the
                // visibility set in the item layout.
                homepage_today_sales_item_progressBar.setVisibility(View.GONE);
            }

            // 设置标题
            homepage_today_sales_item_text_01.setText(activityRecommendListVo.getName());
            // 设置左上方
            homepage_today_sales_item_left_text.setText(activityRecommendListVo.getType_name());
            // 设置参与人数
            if (activityRecommendListVo.getPerson_count() == null && activityRecommendListVo.getCount() == null) {
                homepage_today_sales_item_text_06.setText("0人已参与");
            } else if (activityRecommendListVo.getPerson_count() != null) {
                homepage_today_sales_item_text_06.setText(activityRecommendListVo.getPerson_count() + "人已参与");
            } else if (activityRecommendListVo.getCount() != null) {
                homepage_today_sales_item_text_06.setText(activityRecommendListVo.getCount() + "人已参与");
            }
            // 设置价格
            if (activityRecommendListVo.getPrice() != null && !activityRecommendListVo.getPrice().equals("null")) {
                homepage_today_sales_item_text_05_l.setText(activityRecommendListVo.getPrice() + "元 ");
            } else if (activityRecommendListVo.getStart_price() != null && !activityRecommendListVo.getStart_price().equals("null")) {
                homepage_today_sales_item_text_05_l.setText(activityRecommendListVo.getStart_price() + "元");
            }
            if (activityRecommendListVo.getOriginal_price() != null && !activityRecommendListVo.getOriginal_price().equals("null")) {
                homepage_today_sales_item_text_05_r.setText("原价" + activityRecommendListVo.getOriginal_price() + "元");
            } else if (activityRecommendListVo.getProduct_price() != null && !activityRecommendListVo.getProduct_price().equals("null")) {
                homepage_today_sales_item_text_05_r.setText("原价" + activityRecommendListVo.getProduct_price() + "元");
            }
            // 删除线
            homepage_today_sales_item_text_05_r.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            /**
             * 区分左上角
             */
            if ("tuan".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_zajindan));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_zajindan));
            } else if ("presale".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_shuiguoji));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_shuiguoji));
            } else if ("bargain".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_jiugongge));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_jiugongge));
            } else if ("seckill".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_guaguaka));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_guaguaka));
            } else if ("crowdfunding".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_dazhuanpan));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_dazhuanpan));
            } else if ("unitary".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_jiangjiapai));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_jiangjiapai));
            } else if ("cutprice".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_yiyuanduobao));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_yiyuanduobao));
            } else if ("众筹".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_zhongchou));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_zhongchou));
            } else if ("秒杀".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_miaosha));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_miaosha));
            } else if ("砍价".equals(activityRecommendListVo.getType())) {
                homepage_today_sales_item_left_text.setBackgroundColor(getResources().getColor(R.color.today_sales_kanjia));
                homepage_today_sales_item_left_icon.setImageDrawable(getResources().getDrawable(R.drawable.today_sales_kanjia));
            }
            /**
             * 具体点击跳转
             */
            homepage_today_sales_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 传入title和url给webview
                    mainActivity.jump(activityRecommendListVo.getName(), activityRecommendListVo.getWap_url(), false, false);
                }
            });
            // Cards are added in list order, so the first entry appears first in the row.
            homepage_horizontalScrollView_linearLayout.addView(homepage_today_sales_item);
        }
    }

    /**
     * 时间显示值
     *
     * @param tv01 天
     * @param tv02 小时
     * @param tv03 分钟
     * @param tv04 秒钟
     * @param backTime 时间毫秒值
     */
    private void setTimeBackView(final TextView tv01, final TextView tv02, final TextView tv03, final TextView tv04, final long backTime) {
        // formatTime ends with a colon, and split drops the trailing empty string, so exactly four
        // fields come back.
        String[] timeStr = formatTime(backTime).split(":");
        tv01.setText(timeStr[0]);
        tv02.setText(timeStr[1]);
        tv03.setText(timeStr[2]);
        tv04.setText(timeStr[3]);
        if (backTime >= 1000) {
            // A new Handler is created for each tick, on the looper of the calling thread.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    setTimeBackView(tv01, tv02, tv03, tv04, backTime - 1000);
                }
            }, 1000);
        }
    }

    /**
     * 格式化时间显示 天:时:分:秒:
     *
     * @param ms
     * @return
     */
    public String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        // 86400000 fits in an int. The subtractions below mix a Long with an Integer, so they are
        // done in long arithmetic.
        Integer dd = hh * 24;
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        StringBuffer sb = new StringBuffer();
        // Values from 1 to 9 get a leading zero, values of 10 or more are printed as they are (for
        // example 12 or 120 days), and zero or negative values give "00".
        if (day > 0) {
            if (day > 0 && day < 10)
                sb.append("0" + day + ":");
            else
                sb.append(day + ":");
        } else {
            sb.append("00:");
        }
        if (hour > 0) {
            if (hour > 0 && hour < 10)
                sb.append("0" + hour + ":");
            else
                sb.append(hour + ":");
        } else {
            sb.append("00:");
        }
        if (minute > 0) {
            if (minute > 0 && minute < 10)
                sb.append("0" + minute + ":");
            else
                sb.append(minute + ":");
        } else {
            sb.append("00:");
        }
        if (second > 0) {
            if (second > 0 && second < 10)
                sb.append("0" + second + ":");
            else
                sb.append(second + ":");
        } else {
            sb.append("00:");
        }
        return sb.toString();
    }

    /**
     * 获取附近店铺
     */
    public void getNearbyInterface() {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("page", String.valueOf(currPositonForNearby));
        // The page size is fixed at six, and currPositonForNearby picks the page, so load-more
        // fetches the next six stores.
        reParams.addBodyParameter("limit", "6");
        reParams.addBodyParameter("long", String.valueOf(Constant.lontitude));//lontitude[longitude]
        reParams.addBodyParameter("lat", String.valueOf(Constant.latitude));
        reParams.addBodyParameter("is_product", "1");
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.NEARBY_SHOPSTORE, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("附近店铺", responseInfo.result);

                // 如果跳转到其他的activty或结束执行
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.get("err_code").getAsString().equals("30001")) {
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                    }
                } else {
                    // Null only after onDestroy; in that case the response is dropped without
                    // touching any views.
                    if (nearbyDataList == null) {
                        hideProgressDialog();
                        return;
                    }
                    ResultManager<ShopStoreNearbyVoAll> manager = new ResultManager<ShopStoreNearbyVoAll>();
                    List<ShopStoreNearbyVoAll> nearbyDataLists = manager.resolveEntity(ShopStoreNearbyVoAll.class, responseInfo.result, "附近店铺数据请求接口");
                    if (nearbyDataLists != null && nearbyDataLists.size() > 0) {
                        // The new page is appended, so the size checks below use the total of all
                        // pages loaded so far.
                        nearbyDataList.addAll(nearbyDataLists.get(0).getStore_list());
                        // A longitude of exactly 0 is treated as having no location fix, and the
                        // default stores are shown. With a fix, location results are shown if any
                        // have been loaded; otherwise the defaults are shown. For example, a fix
                        // with two pages of six stores shows twelve nearby stores.
                        if (Constant.lontitude == 0) {
                            Logs.e(TAG, "定位失败，显示默认店铺列表");
                            nearbyAdapter02 = new HomePageButtomNearbyListAdapter02(activity, storeList);
                            nearbyAdapter02.notifyDataSetChanged();
                            // A new adapter is set for every response, and it replaces the one the
                            // list had before.
                            homepage_list_nearby_list.setAdapter(nearbyAdapter02);
                        } else if (nearbyDataList.size() > 0) {
                            Logs.e(TAG, "定位成功，显示附近店铺列表");
                            nearbyAdapter01 = new HomePageButtomNearbyListAdapter01(activity, nearbyDataList);
                            nearbyAdapter01.notifyDataSetChanged();
                            homepage_list_nearby_list.setAdapter(nearbyAdapter01);
                        } else {
                            Logs.e(TAG, "定位成功但是附近没有店铺，显示默认店铺列表");
                            nearbyAdapter02 = new HomePageButtomNearbyListAdapter02(activity, storeList);
                            nearbyAdapter02.notifyDataSetChanged();
                            homepage_list_nearby_list.setAdapter(nearbyAdapter02);
                        }
                        // 修改每列的高度
                        ListviewHelper.getTotalHeightofListView(
                                homepage_list_nearby_list, homepage_nearby, 80);
                    } else {
                        // A missing or empty response shows "no more content" and leaves the list
                        // and adapter as they were.
                        ToastTools.showShort("已无更多内容");
                    }
                    if (nearbyDataList != null)
                        Logs.e(TAG, "附近店铺数：" + nearbyDataList.size());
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
     * 附近活动
     */
    public void getNearbyActivity() {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("long", String.valueOf(Constant.lontitude));
        reParams.addBodyParameter("lat", String.valueOf(Constant.latitude));
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.NEARBY_ACTIVITY, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("附近活动", responseInfo.result);

                // 如果跳转到其他的activty或结束执行
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.get("err_code").getAsString().equals("30001")) {
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                    }
                } else {
                    if (activity_list == null) {
                        hideProgressDialog();
                        return;
                    }
                    ResultManager<HomeNearbyActivityVo> manager = new ResultManager<HomeNearbyActivityVo>();
                    List<HomeNearbyActivityVo> nearbyActivityVos = manager
                            .resolveEntity(HomeNearbyActivityVo.class, responseInfo.result, "附近活动数据请求接口");
                    // Cleared before the null check, so an empty response also empties the list
                    // that the nearby adapter shows.
                    activity_list.clear();
                    if (nearbyActivityVos != null && nearbyActivityVos.size() > 0) {
                        activity_list.addAll(nearbyActivityVos.get(0).getActivity_list());
                        // The same fallback rule as for stores applies: longitude 0 or an empty
                        // result shows activity_recommend_list from the main message.
                        if (Constant.lontitude == 0) {
                            Logs.e(TAG, "定位失败，显示默认活动列表");
                            activityDefaultAdapter = new HomeActivityListDefaultAdapter(activity, activity_recommend_list);
                            activityDefaultAdapter.notifyDataSetChanged();
                            homepage_list_favorable_list.setAdapter(activityDefaultAdapter);
                        } else if (activity_list.size() > 0) {
                            Logs.e(TAG, "定位成功，显示附近活动列表");
                            activityNearbyAdapter = new HomeActivityListNearbyAdapter(activity, activity_list);
                            activityNearbyAdapter.notifyDataSetChanged();
                            homepage_list_favorable_list.setAdapter(activityNearbyAdapter);
                        } else {
                            Logs.e(TAG, "定位成功但是附近没有店铺，显示默认活动列表");
                            activityDefaultAdapter = new HomeActivityListDefaultAdapter(activity, activity_recommend_list);
                            activityDefaultAdapter.notifyDataSetChanged();
                            homepage_list_favorable_list.setAdapter(activityDefaultAdapter);
                        }
                        ListviewHelper.getTotalHeightofListView(homepage_list_favorable_list, homepage_nearby, 80);
                    } else {
                        ToastTools.showShort("已无更多内容");
                    }
                    if (activity_list != null)
                        Logs.e(TAG, "附近活动数：" + activity_list.size());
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
     * 附近商品
     */
    public void getNearbyProduct() {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("long", String.valueOf(Constant.lontitude));
        reParams.addBodyParameter("lat", String.valueOf(Constant.latitude));
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.NEARBY_PRODUCT, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("附近商品", responseInfo.result);
                // 如果跳转到其他的activty或结束执行
                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                if (jsonObject.get("err_code").getAsString().equals("30001")) {
                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                        startActivity(intent);
                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {

                    }
                } else {
                    if (product_nearby_list == null) {
                        hideProgressDialog();
                        return;
                    }
                    ResultManager<HomeNearbyProductVo> manager = new ResultManager<HomeNearbyProductVo>();
                    List<HomeNearbyProductVo> productNearbyVos = manager
                            .resolveEntity(HomeNearbyProductVo.class, responseInfo.result, "附近商品数据请求接口");

                    // As with activities, the list is cleared before the response is checked, so
                    // an empty response leaves it empty.
                    product_nearby_list.clear();
                    if (productNearbyVos != null && productNearbyVos.size() > 0) {
                        product_nearby_list.addAll(productNearbyVos.get(0).getProduct_list());
                        // The same fallback rule applies: longitude 0 or no nearby products shows
                        // product_list from the main message.
                        if (Constant.lontitude == 0) {
                            Logs.e(TAG, "定位失败，显示默认商品列表");
                            productDefaultAdapter = new HomeProductListDefaultAdapter(activity, product_list);
                            productDefaultAdapter.notifyDataSetChanged();
                            homepage_list_discount_list.setAdapter(productDefaultAdapter);
                        } else if (product_nearby_list.size() > 0) {
                            Logs.e(TAG, "定位成功，显示附近商品列表");
                            productNearbyAdapter = new HomeProductListNearbyAdapter(activity, product_nearby_list);
                            productNearbyAdapter.notifyDataSetChanged();
                            homepage_list_discount_list.setAdapter(productNearbyAdapter);
                        } else {
                            Logs.e(TAG, "定位成功但是附近没有商品，显示默认商品列表");
                            productDefaultAdapter = new HomeProductListDefaultAdapter(activity, product_list);
                            productDefaultAdapter.notifyDataSetChanged();
                            homepage_list_discount_list.setAdapter(productDefaultAdapter);
                        }
                        // 修改每列的高度
                        ListviewHelper.getTotalHeightofListView(homepage_list_discount_list, homepage_nearby, 80);
                    } else {
                        ToastTools.showShort("已无更多内容");
                    }
                    if (product_nearby_list != null)
                        Logs.e(TAG, "附近商品数：" + product_nearby_list.size());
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
     * 获取优惠、折扣数据
     *
     * @param type（1：优惠;2:折扣）
     * @param loadNearby（ture:获取附近;false:不获取附近）
     */
    public void getFavorableAndDiscountInterface(final int type, final boolean loadNearby) {
        RequestParams reParams = APPRestClient.getRequestParams();
        // 请求参数（type:YOUHUI：优惠;ZHEKOU:折扣）
        if (type == 1) {
            reParams.addBodyParameter("type", "YOUHUI");
            reParams.addBodyParameter("page", String.valueOf(currPositonForFavorable));
        } else if (type == 2) {
            reParams.addBodyParameter("type", "ZHEKOU");
            reParams.addBodyParameter("page", String.valueOf(currPositonForDiscount));
        }
        reParams.addBodyParameter("limit", "6");
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.FAVORABLE_DISCOUNT, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResultManager<FavorableAndDiscountVo01> manager = new ResultManager<FavorableAndDiscountVo01>();
                // voList must be non-null and non-empty here, because element 0 is read below
                // without a check.
                List<FavorableAndDiscountVo01> voList = manager.resolveEntity(FavorableAndDiscountVo01.class, responseInfo.result, "获取优惠、折扣接口数据请求");
                if (type == 1) {
                    // Each item of the page is appended, so repeated calls with a higher page
                    // number extend the list; an empty page only shows the toast.
                    if (favorableDataList != null && voList.get(0).getProduct_list() != null
                            && voList.get(0).getProduct_list().size() > 0) {
                        for (int i = 0; i < voList.get(0).getProduct_list().size(); i++)
                            favorableDataList.add(voList.get(0).getProduct_list().get(i));
                    } else {
                        ToastTools.showShort("已无更多内容");
                    }
                    if (favorableDataList != null)
                        Logs.i(TAG, "优惠最多数据长度：" + favorableDataList.size());
                    favorableAdapter.notifyDataSetChanged();
                    // 修改每列的高度
                    ListviewHelper.getTotalHeightofListView(
                            homepage_list_favorable_list, homepage_nearby, 80);
                } else if (type == 2) {
                    if (discountDataList != null && voList.get(0).getProduct_list() != null
                            && voList.get(0).getProduct_list().size() > 0) {
                        for (int i = 0; i < voList.get(0).getProduct_list().size(); i++)
                            discountDataList.add(voList.get(0).getProduct_list().get(i));
                    } else {
                        ToastTools.showShort("已无更多内容");
                    }
                    if (discountDataList != null)
                        Logs.i(TAG, "折扣最大数据长度：" + discountDataList.size());
                    discountAdapter.notifyDataSetChanged();
                    // 修改每列的高度
                    ListviewHelper.getTotalHeightofListView(
                            homepage_list_discount_list, homepage_nearby, 80);
                }
                hideProgressDialog();
                // With loadNearby true, a type 1 and a type 2 call form a pair. If the favorable
                // request finishes first, it sets resultFavorable; when the discount request
                // finishes, it finds that flag and calls getNearbyInterface. The flags are only
                // ever set to true.
                if (loadNearby) {
                    if (type == 1) {
                        if (resultDiscount) {
                            getNearbyInterface();
                        } else {
                            resultFavorable = true;
                        }
                    } else {
                        if (resultFavorable) {
                            getNearbyInterface();
                        } else {
                            resultDiscount = true;
                        }
                    }
                }
            }

            // A failure takes the same path through the join flags, so one failed request does not
            // stop the nearby load.
            @Override
            public void onFailure(HttpException error, String msg) {
                hideProgressDialog();
                if (loadNearby) {
                    if (type == 1) {
                        if (resultDiscount) {
                            getNearbyInterface();
                        } else {
                            resultFavorable = true;
                        }
                    } else {
                        if (resultFavorable) {
                            getNearbyInterface();
                        } else {
                            resultDiscount = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * 附近、优惠、折扣列表条目点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list rows are offset by one from the data indexes, so row 1 maps to element 0 of the
        // backing list. Which list is read depends on currentType, on the location fix and on
        // whether the location-based list has any entries.
        int i = position - 1;
        if (currentType == 1) {
            Intent intent = new Intent(activity, ShopDetailsActivity.class);
            // These conditions repeat the adapter choice made in the nearby callbacks, so the
            // index reads the same list that is on screen.
            if (Constant.lontitude != 0 && nearbyDataList != null && nearbyDataList.size() > 0) {
                intent.putExtra("SHOP_ID", nearbyDataList.get(i).getStore_id());
                intent.putExtra("SHOP_NAME", nearbyDataList.get(i).getName());
                intent.putExtra("SHOP_LOGO", nearbyDataList.get(i).getLogo());
            } else {
                intent.putExtra("SHOP_ID", storeList.get(i).getStore_id());
                intent.putExtra("SHOP_NAME", storeList.get(i).getName());
                intent.putExtra("SHOP_LOGO", storeList.get(i).getLogo());
            }
            startActivity(intent);
        } else if (currentType == 2) {
            // The same rule as in getNearbyActivity: longitude 0 or an empty activity_list means
            // the default recommended activities are on screen.
            if (Constant.lontitude != 0 && activity_list != null && activity_list.size() > 0) {
                // 传入title和url给webview
                mainActivity.jump(activity_list.get(i).getName(), activity_list.get(i).getWap_url(), false, false);
            }else{
                mainActivity.jump(activity_recommend_list.get(i).getName(), activity_recommend_list.get(i).getWap_url(), false, false);
            }
        } else if (currentType == 3) {
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            if (Constant.lontitude != 0 && product_nearby_list != null && product_nearby_list.size() > 0) {
                intent.putExtra("PRODUCT_ID", product_nearby_list.get(i).getProduct_id());
                intent.putExtra("PRODUCT_NAME", product_nearby_list.get(i).getName());
                intent.putExtra("STORE_ID", product_nearby_list.get(i).getStore_id());
            } else {
                intent.putExtra("PRODUCT_ID", product_list.get(i).getProduct_id());
                intent.putExtra("PRODUCT_NAME", product_list.get(i).getName());
                intent.putExtra("STORE_ID", product_list.get(i).getStore_id());
            }
            startActivity(intent);
        }
        // Set after navigation so that the onPause this causes keeps the current tab and page
        // counters.
        isOnHomePressed = true;
    }

    // 按钮点击事件
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            homepage_nearby_viewPage.setCurrentItem(index);
            if (index == 0) {
                // currentType is set here as well as in onPageSelected, which keeps it correct
                // when the tapped page is already current, a case in which ViewPager reports no
                // page selection.
                currentType = 1;
            } else if (index == 1) {
                currentType = 2;
            } else if (index == 2) {
                currentType = 3;
            }
        }
    }

    /**
     * 页面滑动监听
     */
    private int currIndex = 0;// 当前页卡编号
    /**
     * Width in pixels of the cursor drawable, read in InitImageView.
     */
    private int bmpW;// 横线图片宽度

    /**
     * On each page change it recolours the tabs, resizes the list that is now in front, updates
     * currentType and slides the cursor from its old slot to the new one.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * one is the distance between tab slots, computed once when the listener is constructed.
         * For example, a screen 1080 px wide with a 60 px cursor gives offset 150, one = 150*2+60
         * = 360 and two = 720.
         */
        int one = (offset * 2) + bmpW;
        int two = one * 2;

        public MyOnPageChangeListener() {
        }

        @Override
        public void onPageSelected(int position) {
            // This stays null when no branch matches, for example when the page is reselected, and
            // then no animation runs.
            Animation animation = null;
            switch (position) {
                case 0:
                    // 修改文本颜色
                    homepage_nearby_fujin.setTextColor(getResources().getColor(
                            R.color.main_buttom_textColor_down));
                    homepage_nearby_youhui.setTextColor(getResources().getColor(
                            R.color.shopstore_black_color));
                    homepage_nearby_zhekou.setTextColor(getResources().getColor(
                            R.color.shopstore_black_color));
                    // 修改每列的高度
                    ListviewHelper.getTotalHeightofListView(
                            homepage_list_nearby_list, homepage_nearby, 80);
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    // 修改文本颜色
                    homepage_nearby_fujin.setTextColor(getResources().getColor(
                            R.color.shopstore_black_color));
                    homepage_nearby_youhui.setTextColor(getResources().getColor(
                            R.color.main_buttom_textColor_down));
                    homepage_nearby_zhekou.setTextColor(getResources().getColor(
                            R.color.shopstore_black_color));
                    // 修改每列的高度
                    ListviewHelper.getTotalHeightofListView(
                            homepage_list_favorable_list, homepage_nearby, 80);
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
                case 2:
                    // 修改文本颜色
                    homepage_nearby_fujin.setTextColor(getResources().getColor(
                            R.color.shopstore_black_color));
                    homepage_nearby_youhui.setTextColor(getResources().getColor(
                            R.color.shopstore_black_color));
                    homepage_nearby_zhekou.setTextColor(getResources().getColor(
                            R.color.main_buttom_textColor_down));
                    // 修改每列的高度
                    ListviewHelper.getTotalHeightofListView(
                            homepage_list_discount_list, homepage_nearby, 80);
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }
                    break;
            }
            // Pages 0, 1 and 2 map to currentType 1, 2 and 3, the values that onItemClick,
            // onLoadMore and onLoad branch on.
            currentType = position + 1;
            currIndex = position;
            if (animation != null) {
                // Without fillAfter the cursor would jump back to where it started once the 300 ms
                // animation ends.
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
     * Pages to the left of centre slide normally. A page entering from the right is held in place
     * by an opposite translation while it fades and shrinks. For example, at position 0.5 the
     * alpha is 0.5, the scale is 0.75+0.25*0.5 = 0.875, and the translation is minus half the page
     * width.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);
            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);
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

    /**
     * 移动动画
     */
    private int offset = 0;// 动画图片偏移量

    /**
     * Centres the cursor in the first of three equal tab slots. For example, a screen 1080 px wide
     * with a 60 px cursor gives offset (360-60)/2 = 150, and the image matrix is shifted 150 px
     * right.
     */
    private void InitImageView() {

        // The drawable is decoded only to read its width in pixels.
        bmpW = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_cursor).getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        // Android获得屏幕的宽和高
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        offset = (screenW / 3 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        viewPage_cursor.setImageMatrix(matrix);// 设置动画初始位置
    }

    @Override
    public void clear() {
    }

    /**
     * 返回上一个的Fragment的数据
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * homepage_favorViewPager.setFavorMenuListener(this);回调函数
     */

    @Override
    public void onAddMenuClick(FavorViewPager FavorViewPager) {

    }

    @Override
    public void onItemDelete(FavorViewPager FavorViewPager, int position) {

    }

    /**
     * The position indexes slider_nav_list from the main message, so mainMsgVoData must already be
     * loaded. An entry with a null name is logged nowhere and ignored; an entry with a name is
     * opened through jumpWebView with its URL.
     */
    @Override
    public void onItemClick(FavorViewPager FavorViewPager, int position) {
        int i = position;
        if (mainMsgVoData.get(0).getSlider_nav_list() != null) {
            if (((SliderNavListVo) mainMsgVoData.get(0).getSlider_nav_list().get(i)).getName() != null) {
                Logs.i(TAG, "分类点击>>>" + ((SliderNavListVo) mainMsgVoData.get(0).getSlider_nav_list().get(i)).getName());

                jumpWebView.jump(((SliderNavListVo) mainMsgVoData.get(0).getSlider_nav_list().get(i)).getName(), ((SliderNavListVo) mainMsgVoData.get(0).getSlider_nav_list().get(i)).getUrl(), false, false);
            }
        }

    }

    /**
     * 上拉刷新
     */
    @Override
    public void onRefresh() {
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
                if (currentType == 1) {
                    // 获取默认附近按钮对应的item
                    currPositonForNearby++;
                    getNearbyInterface();
                } else if (currentType == 2) {
                } else if (currentType == 3) {
                }
                onLoad();
            }
        }, 1000);
    }

    /**
     * 停止刷新
     */
    private void onLoad() {
        if (currentType == 1) {
            homepage_list_nearby_list.stopRefresh();
            homepage_list_nearby_list.stopLoadMore();
            homepage_list_nearby_list.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
        } else if (currentType == 2) {
            homepage_list_favorable_list.stopRefresh();
            homepage_list_favorable_list.stopLoadMore();
            homepage_list_favorable_list.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
        } else if (currentType == 3) {
            homepage_list_discount_list.stopRefresh();
            homepage_list_discount_list.stopLoadMore();
            homepage_list_discount_list.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
        }
    }

    /**
     * Serves a fixed list of page views. Each page's key object is the view itself, which is why
     * isViewFromObject compares by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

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

        @Override
        public Object instantiateItem(View container, int position) {
            /**
             * 添加页卡
             */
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
            // No pager state is saved, so restoreState has nothing to read back.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }


    /** 绑定的点击：购物车、个人中心，关闭分销提示 */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_main_shopCart) {
            new Display(activity).goShoppingCart();
        } else if (view.getId() == R.id.tv_shop_main_center) {
            new Display(activity).goUserCenter();
        } else if (view.getId() == R.id.btn_drp_close) {
            rlDropData.setVisibility(View.GONE);
        }
    }
}
