/*
 * Shows a two-page screen: a shopping cart for one store, and a paged list of that store's orders,
 * switched by tab labels or by swiping. initGui finds the views and builds the pager, initAction
 * wires the clicks, and initData creates the cart adapter over shoppingCartListVos and starts the
 * cart request and the first order-page request. Each cart row carries a choose-status string,
 * which the select-all button, the edit toggle and the adapter callback change. After each change,
 * calculatePrice rebuilds the selected rows, the total and the button label from those statuses
 * and the adapter's quantityList. The cart, delete, pay and order requests treat err_code 30001 as
 * a redirect: err_dom 2 opens a shop details page, and err_dom 1 repeats the request for the store
 * id sent in err_msg.
 */
package com.quaviren.dldp.activity;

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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.quaviren.dldp.adapter.AllOrderAdapter;
import com.quaviren.dldp.adapter.ShoppingCartAdapter;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.ShoppingCartListVo;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's SetStatue callback and XListView's refresh listener itself, so the same
 * object is handed to ShoppingCartAdapter and to the order list as their listener.
 */
public class ShoppingCartActivity extends BABaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, ShoppingCartAdapter.SetStatue, XListView.IXListViewListener {

    private static final String TAG = "ShoppingCartActivity";

    private RelativeLayout webview_title_all;
    private LinearLayout webview_title_leftLin;// 返回键
    private View webview_title_topView;

    private TextView webview_title_text;

    /**
     * Holds two pages, added in initViewPager: index 0 is the cart view and index 1 is the order
     * list, matching the indexes used by MyOnClickListener and onPageSelected.
     */
    private MyViewPager view_shop_cart_top_viewPage;

    private TextView view_shop_cart_top_shopCart;
    private TextView view_shop_cart_top_shopHistory;

    private RelativeLayout view_shop_cart_has;//购物车有商品
    private LinearLayout view_shop_cart_null;//购物车无商品
    private TextView view_shop_cart_null_gogogo;

    private TextView tv_quanxuan;

    /**
     * Static, so one value is shared by every instance and is readable from other classes. True
     * means delete mode, where rows use statuses 1 and 2 instead of 0 and 1.
     */
    public static boolean editing = false;

    private ListView activity_shopping_card_listView;// 购物车内商品列表

    private ImageView activity_shopping_card_bottom_check;// 购物车底部全选
    private TextView activity_shopping_card_edit;// 编辑
    private TextView activity_shopping_card_dpmc;// 店铺名称

    private TextView activity_shopping_card_totalPrice;// 底部价格总价
    private Button activity_shopping_card_bottom_submitOrDel;// 底部结算或者删除

    /**
     * The same list instance the cart adapter was built on, so rows are changed in place and then
     * shown with notifyDataSetChanged. Assigning a new list object would leave the adapter showing
     * the old one.
     */
    private List<ShoppingCartListVo> shoppingCartListVos;
    /**
     * Rebuilt by calculatePrice from the rows with status 0. payShopCart sends exactly these rows,
     * so calculatePrice must run after any status change and before checkout.
     */
    private List<ShoppingCartListVo> shoppingCartListSelectVos;
    private ShoppingCartAdapter shoppingCartAdapter;

    private int checkStatus = 0;//  0全部选中  1全部未选中  2编辑时全部选中待删除

    /**
     * When filled, runs parallel to shoppingCartListSelectVos: entry i is the adapter quantity of
     * selected row i. It stays empty while the adapter's quantityList is empty.
     */
    private List<Integer> quantityListSelect = new ArrayList<Integer>();

    /**
     * Read from Constant.StoreId when the object is built and read again in initData, so the
     * requests use the value that is current at load time.
     */
    private String storeId = com.quaviren.dldp.constants.Constant.StoreId;


    private ImageView view_shop_cart_top_cursor;// 动画图片

    private XListView XListViewForQb;
    private View view_all_order_qb;

    private AllOrderAdapter adapterForQb;
    private List<AllOrderListOrderListVo> listDataForQb;

    /**
     * One-based page number for the order list. onLoadMore increments it before each further
     * request.
     */
    private int currPositonForQb = 1;
    /**
     * Set from the next_page value of the last non-empty page. An empty or missing page leaves it
     * unchanged.
     */
    private boolean hasMoreForQb = true;



    /**
     * 空的空白页
     */
    private View emptyView1;
    private LinearLayout view_all_order_null1;
    private TextView view_all_order_null_gogogo1;

    /**
     * Created with the activity on the main thread, so the delayed runnables in onRefresh and
     * onLoadMore run there and may touch views.
     */
    private Handler mHandler = new Handler();

    private int offset = 0;// 动画图片偏移量
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度

    private List<View> viewPageListViews;

    private View shopCartView;

    /**
     * Set to 1, together with otherStoreId, when the order request is redirected with err_dom 1.
     * From then on, every order page is requested for otherStoreId instead of storeId.
     */
    private String dom ;
    private String otherStoreId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * Sends both tab labels to pager pages 0 and 1 and all other cart controls to onClick. It
     * needs initGui to have run first, since most of these views are only found in initViewPager.
     */
    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_shopping_card_bottom_check.setOnClickListener(this);
        activity_shopping_card_edit.setOnClickListener(this);
        view_shop_cart_null_gogogo.setOnClickListener(this);
        activity_shopping_card_bottom_submitOrDel.setOnClickListener(this);
        view_shop_cart_top_shopCart.setOnClickListener(new MyOnClickListener(0));
        view_shop_cart_top_shopHistory.setOnClickListener(new MyOnClickListener(1));
    }

    /**
     * Creates the adapter over an empty list and then starts both requests. Their callbacks fill
     * the lists later, so the cart and order pages stay empty until responses arrive.
     */
    @Override
    protected void initData() {
        storeId = com.quaviren.dldp.constants.Constant.StoreId;
        webview_title_text.setText(getResString(R.string.title_gouwuche));

        shoppingCartListVos = new ArrayList<ShoppingCartListVo>();
        shoppingCartListSelectVos = new ArrayList<ShoppingCartListVo>();

        shoppingCartAdapter = new ShoppingCartAdapter(this, shoppingCartListVos, this);
        activity_shopping_card_listView.setAdapter(shoppingCartAdapter);

        getGetShopCartList(storeId);

        allOrderPage();
    }

    /**
     * The cursor must be found before initViewPager runs: InitImageView positions it, and
     * MyOnPageChangeListener reads offset and bmpW when it is constructed.
     */
    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);

        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        view_shop_cart_top_viewPage = (MyViewPager) findViewById(R.id.view_shop_cart_top_viewPage);

        view_shop_cart_top_cursor = (ImageView) findViewById(R.id.view_shop_cart_top_cursor);
        view_shop_cart_top_cursor.setBackgroundColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        view_shop_cart_top_shopCart = (TextView) findViewById(R.id.view_shop_cart_top_shopCart);
        view_shop_cart_top_shopCart.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        view_shop_cart_top_shopHistory = (TextView) findViewById(R.id.view_shop_cart_top_shopHistory);

        initViewPager();
    }

    /**
     * Each resume leaves edit mode, marks every row 0 (selected) and recalculates. This needs
     * initData to have created the list and adapter, or the size call throws NullPointerException.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkStatus = 0;
        editing = false;
        activity_shopping_card_edit.setText("编辑");
        activity_shopping_card_totalPrice.setVisibility(View.VISIBLE);
        activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_check);
        for (int i = 0; i < shoppingCartListVos.size(); i++) {
            shoppingCartListVos.get(i).setChooseStatue("0");
        }
        shoppingCartAdapter.notifyDataSetChanged();
        calculatePrice();
    }
    /**
     * Dispatches by view id. The two tab labels have their own MyOnClickListener, so their clicks
     * never reach this method.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {// 返回上一页面
            onBackPressed();
        } else if (v.getId() == R.id.activity_shopping_card_bottom_check) {
            // Select-all toggles between two states per mode: 1 (none marked) and 2 (all marked
            // for deletion) in edit mode, and 0 (all selected) and 1 otherwise. A checkStatus that
            // does not belong to the current mode changes no row, but the list and totals are
            // still refreshed below.
            if (editing) {
                if (checkStatus == 1) {
                    checkStatus = 2;
                    activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_minus);
                    for (int i = 0; i < shoppingCartListVos.size(); i++) {
                        shoppingCartListVos.get(i).setChooseStatue("2");
                    }
                } else if (checkStatus == 2) {
                    checkStatus = 1;
                    activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_null);
                    for (int i = 0; i < shoppingCartListVos.size(); i++) {
                        shoppingCartListVos.get(i).setChooseStatue("1");
                    }
                }
            } else {
                if (checkStatus == 0) {
                    checkStatus = 1;
                    activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_null);
                    for (int i = 0; i < shoppingCartListVos.size(); i++) {
                        shoppingCartListVos.get(i).setChooseStatue("1");
                    }
                } else if (checkStatus == 1) {
                    checkStatus = 0;
                    activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_check);
                    for (int i = 0; i < shoppingCartListVos.size(); i++) {
                        shoppingCartListVos.get(i).setChooseStatue("0");
                    }
                }
            }

            shoppingCartAdapter.notifyDataSetChanged();
            calculatePrice();

        } else if (v.getId() == R.id.activity_shopping_card_edit) {
            // Leaving edit mode selects every row again, then sends a quantity change for each row
            // whose adapter quantity differs from its stored pro_num. For example, pro_num 2 with
            // an adapter quantity of 3 sends number 3 for that cart id.
            if (editing){
                editing = false;
                activity_shopping_card_edit.setText("编辑");
                activity_shopping_card_bottom_submitOrDel.setText("结算");
                activity_shopping_card_totalPrice.setVisibility(View.VISIBLE);
                activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_check);
                checkStatus = 0;
                for (int i = 0; i < shoppingCartListVos.size(); i++) {
                    shoppingCartListVos.get(i).setChooseStatue("0");
                }

                for (int i = 0; i < shoppingCartListVos.size(); i++) {
                    if (shoppingCartListVos.get(i).getPro_num() != shoppingCartAdapter.quantityList.get(i)) {
                        changeShopCartNumber(shoppingCartListVos.get(i).getQuaviren_id(),
                                shoppingCartListVos.get(i).getSku_id(),
                                shoppingCartListVos.get(i).getProduct_id(),
                                shoppingCartAdapter.quantityList.get(i));
                    }
                }
            } else {
                // Entering edit mode sets every row to 1 and hides the total, so nothing is marked
                // for deletion until the user picks rows.
                editing = true;
                activity_shopping_card_edit.setText("完成");
                activity_shopping_card_bottom_submitOrDel.setText("删除");
                activity_shopping_card_totalPrice.setVisibility(View.INVISIBLE);
                activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_null);

                checkStatus = 1;
                for (int i = 0; i < shoppingCartListVos.size(); i++) {
                    shoppingCartListVos.get(i).setChooseStatue("1");
                }

            }
            shoppingCartAdapter.notifyDataSetChanged();
            calculatePrice();
        } else if (v.getId() == R.id.activity_shopping_card_bottom_submitOrDel) {
            if (editing) {
                // Rows marked 2 are collected and removed from the local list before the server
                // answers. After each removal, decrementing i makes the loop check the next row,
                // which has shifted into slot i. For example, statuses 2, 2, 0 remove both marked
                // rows and keep the last one.
                List<String> detList = new ArrayList();
                for (int i = 0; i < shoppingCartListVos.size(); i++) {
                    if (shoppingCartListVos.get(i).getChooseStatue().equals("2")) {
                        detList.add(shoppingCartListVos.get(i).getQuaviren_id());
                        shoppingCartListVos.remove(i);
                        i--;
                    }
                }
                // The delete request is sent only when at least one row was marked.
                if (detList != null && detList.size()  > 0){
                    delProduct(detList, storeId);
                }

                if (shoppingCartListVos.size() > 0){
                    view_shop_cart_has.setVisibility(View.VISIBLE);
                    view_shop_cart_null.setVisibility(View.GONE);

                    shoppingCartAdapter.notifyDataSetChanged();
                    calculatePrice();
                }else {
                    view_shop_cart_has.setVisibility(View.GONE);
                    view_shop_cart_null.setVisibility(View.VISIBLE);
                }



            } else {
                // Outside edit mode, the button checks out the rows chosen by the most recent
                // calculatePrice.
                payShopCart("", storeId);
            }
        } else if (v.getId() == R.id.view_shop_cart_null_gogogo) {
            finish();
            BRDConstant.jumpMain(activity);
        }
    }

    /**
     * Callback of ShoppingCartAdapter.SetStatue; the adapter receives this object in initData. If
     * any row is still at 1, checkStatus becomes 1 and the empty icon is shown. Otherwise the loop
     * ends with 2 in edit mode or 0 outside it. For example, statuses 0, 0, 1 give 1, and statuses
     * 0, 0 give 0. An empty list leaves checkStatus and the icon unchanged, and the total is
     * recalculated in every case.
     */
    @Override
    public void setStatueFun() {

        if (editing){
            for (int i = 0; i < shoppingCartListVos.size(); i++) {
                if (shoppingCartListVos.get(i).getChooseStatue().equals("1")) {
                    checkStatus = 1;
                    activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_null);
                    break;
                }
                checkStatus = 2;
                activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_minus);
            }
        }else {
            for (int i = 0; i < shoppingCartListVos.size(); i++) {
                if (shoppingCartListVos.get(i).getChooseStatue().equals("1")) {
                    checkStatus = 1;
                    activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_null);
                    break;
                }
                checkStatus = 0;
                activity_shopping_card_bottom_check.setImageResource(R.drawable.icon_check);
            }
        }

        calculatePrice();
    }

    /**
     * Registered on the order list in initViewPager. It takes no action.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Inflates both pages, finds the cart controls inside the cart page, and gives the two views
     * to MyPagerAdapter. InitImageView runs first so that offset and bmpW are set before
     * MyOnPageChangeListener copies them into its one field.
     */
    private void initViewPager() {
        InitImageView();

        // Pages are inflated with no parent; MyPagerAdapter attaches each one to the pager when it
        // instantiates that page.
        shopCartView = LayoutInflater.from(activity).inflate(R.layout.view_shop_cart, null);
        tv_quanxuan = (TextView) shopCartView.findViewById(R.id.tv_quanxuan);
        tv_quanxuan.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());

        view_shop_cart_has = (RelativeLayout) shopCartView.findViewById(R.id.view_shop_cart_has);
        view_shop_cart_null = (LinearLayout) shopCartView.findViewById(R.id.view_shop_cart_null);
        view_shop_cart_null_gogogo = (TextView) shopCartView.findViewById(R.id.view_shop_cart_null_gogogo);

        activity_shopping_card_listView = (ListView) shopCartView.findViewById(R.id.activity_shopping_card_listView);
        activity_shopping_card_bottom_check = (ImageView) shopCartView.findViewById(R.id.activity_shopping_card_bottom_check);
        activity_shopping_card_edit = (TextView) shopCartView.findViewById(R.id.activity_shopping_card_edit);
        activity_shopping_card_dpmc = (TextView) shopCartView.findViewById(R.id.activity_shopping_card_dpmc);
        activity_shopping_card_bottom_submitOrDel = (Button) shopCartView.findViewById(R.id.activity_shopping_card_bottom_submitOrDel);
        activity_shopping_card_bottom_submitOrDel.setBackground(SizeUtil.getRoundDrawable(activity_shopping_card_bottom_submitOrDel,10));
        activity_shopping_card_totalPrice = (TextView) shopCartView.findViewById(R.id.activity_shopping_card_totalPrice);
        activity_shopping_card_totalPrice.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());

        emptyView1 = LayoutInflater.from(activity).inflate(R.layout.view_all_order_empty, null);
        view_all_order_null1 = (LinearLayout) emptyView1.findViewById(R.id.view_all_order_null);
        view_all_order_null_gogogo1 = (TextView) emptyView1.findViewById(R.id.view_all_order_null_gogogo);

        view_all_order_qb = LayoutInflater.from(activity).inflate(R.layout.view_all_order_qb, null);
        XListViewForQb = (XListView) view_all_order_qb.findViewById(R.id.view_all_order_qb_list);
        // setEmptyView only switches visibility, so emptyView1 is first inserted into the list's
        // parent at index 1 to be part of the layout. The list then gives way to it whenever the
        // order adapter has no rows.
        ViewGroup parentView1 = (ViewGroup) XListViewForQb.getParent();
        parentView1.addView(emptyView1, 1);
        XListViewForQb.setEmptyView(emptyView1);
        listDataForQb = new ArrayList<AllOrderListOrderListVo>();
        adapterForQb = new AllOrderAdapter(this, listDataForQb, 0, storeId);
        XListViewForQb.setAdapter(adapterForQb);
        XListViewForQb.setOnItemClickListener(this);
        XListViewForQb.setPullRefreshEnable(true);
        XListViewForQb.setPullLoadEnable(true);
        XListViewForQb.setXListViewListener(this);

        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(shopCartView);
        viewPageListViews.add(view_all_order_qb);
        view_shop_cart_top_viewPage.setAdapter(new MyPagerAdapter(viewPageListViews));
        view_shop_cart_top_viewPage.setCurrentItem(0);
        view_shop_cart_top_viewPage.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    // 获取购物车列表
    public void getGetShopCartList(String storeId) {


        // Posts store_id and openid to SHOP_CART_LIST. On err_dom 1, the retry passes err_msg as
        // the store id but leaves the storeId field unchanged. Any other err_code is parsed as a
        // ShoppingCartVo list, whose first entry supplies the store name and the rows.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", storeId);
        reParams.addBodyParameter("openid", com.quaviren.dldp.constants.Constant.openid);

        Log.e(TAG, "getGetShopCartList:``````storeId: "+storeId );
        Log.e(TAG, "getGetShopCartList:``````openid: "+com.quaviren.dldp.constants.Constant.openid );

        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_CART_LIST, reParams,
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
                        Log.e(TAG, "购物车信息:" + responseInfo.result);

                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // getAsString reads err_code as text, so both a numeric and a quoted 30001
                        // match here. The delete, quantity and pay callbacks compare toString
                        // output instead.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {

                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                getGetShopCartList(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            ResultManager<ShoppingCartVo> manager = new ResultManager<ShoppingCartVo>();
                            List<ShoppingCartVo> shoppingCartVosList = manager.resolveEntity(ShoppingCartVo.class, responseInfo.result, "购物车列表请求");
                            // The list layout is shown only when the first result has at least one
                            // cart row; otherwise the empty-cart layout is shown.
                            if (shoppingCartVosList != null && shoppingCartVosList.get(0) != null
                                    && shoppingCartVosList.get(0).getCart_list().size() > 0) {
                                view_shop_cart_has.setVisibility(View.VISIBLE);
                                view_shop_cart_null.setVisibility(View.GONE);
                                activity_shopping_card_dpmc.setText("店铺: " + shoppingCartVosList.get(0).getStore_name());
                                // addAll appends to whatever the list already holds rather than
                                // replacing it.
                                shoppingCartListVos.addAll(shoppingCartVosList.get(0).getCart_list());
                                for (ShoppingCartListVo line : shoppingCartListVos) line.setChooseStatue(checkStatus == 0 ? "0" : "1");   // 行随全选状态
                                shoppingCartAdapter.notifyDataSetChanged();
                                ListviewHelper.getTotalHeightofListView(activity_shopping_card_listView);
                                calculatePrice();
                            } else{
                                view_shop_cart_has.setVisibility(View.GONE);
                                view_shop_cart_null.setVisibility(View.VISIBLE);
                            }
                        }

                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 删除购物车内的商品
     *
     * @param detList
     */
    private void delProduct(final List<String> detList, String storeId) {
        // Sends one cart_id[] field per id, so the ids arrive as an array. On err_dom 1, the same
        // ids are sent again against the store id in err_msg.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", storeId);
        for (int i = 0; i < detList.size(); i++) {
            reParams.addBodyParameter("cart_id[]", detList.get(i));
        }

        reParams.addBodyParameter("openid", com.quaviren.dldp.constants.Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.DELETE_PRODUCT,
                reParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        String result = responseInfo.result;
                        Log.e(TAG, "删除购物车: " + result);
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            // toString gives the JSON text of err_code, so this matches only a
                            // numeric 0. A string "0" would print with its quotes and fall through
                            // to the later branches.
                            if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
                                Logs.e("TAG",  detList.toString() + ">>>删除成功");
                                ListviewHelper.getTotalHeightofListView(activity_shopping_card_listView);
                            } else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                    delProduct(detList, jsonObject.get("err_msg").getAsString());
                                }
                            } else if (jsonObject.has("err_msg")) {
                                Logs.e("TAG", jsonObject.get("err_msg").toString());
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                    }
                });

    }

    /**
     * 更改购物车数量
     * @param cartId
     * @param skuID
     * @param productId
     * @param shopNum
     */
    private void changeShopCartNumber(final String cartId, String skuID, String productId, int shopNum) {
        // Posts cart_id, sku_id, product_id and the new number. An err_dom 1 reply is accepted
        // without a retry, and a successful reply leaves the row's pro_num as it was.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("cart_id", cartId);
        reParams.addBodyParameter("sku_id", skuID);
        reParams.addBodyParameter("product_id", productId);
        reParams.addBodyParameter("number", String.valueOf(shopNum));
        reParams.addBodyParameter("openid", com.quaviren.dldp.constants.Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.CHANGE_SHOP_CART_NUMBER, reParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
                                Logs.e("TAG", ">>>数量更改成功");
                            } else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")) {
                                if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                    intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                    startActivity(intent);
                                } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                }
                            } else if (jsonObject.has("err_msg")) {
                                Logs.e("TAG", jsonObject.get("err_msg").toString());
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                        // On a network failure, the adapter quantity for the matching cart id is
                        // reset to the row's stored pro_num. The loop is bounded by both list
                        // sizes. The rows and total are then redrawn and a toast is shown.
                        for (int i = 0; i < shoppingCartListVos.size() && i < shoppingCartAdapter.quantityList.size(); i++) {
                            if (cartId != null && cartId.equals(shoppingCartListVos.get(i).getQuaviren_id())) {
                                shoppingCartAdapter.quantityList.set(i, shoppingCartListVos.get(i).getPro_num());
                            }
                        }
                        shoppingCartAdapter.notifyDataSetChanged();
                        calculatePrice();
                        ToastTools.showShort("数量修改失败");
                    }
                });

    }



    /**
     * 去结算
     */
    private void payShopCart(final String cartId, String storeId) {
        // Checks out the rows in shoppingCartListSelectVos as indexed fields cart_id[0],
        // cart_id[1] and so on. With nothing selected, it only shows a toast and sends nothing.
        RequestParams reParams = APPRestClient.getRequestParams();

        if (shoppingCartListSelectVos != null && shoppingCartListSelectVos.size() > 0 ){
            for (int i = 0; i < shoppingCartListSelectVos.size(); i++) {
                reParams.addBodyParameter("cart_id[" + i + "]", shoppingCartListSelectVos.get(i).getQuaviren_id());
            }
            reParams.addBodyParameter("store_id", storeId);

            reParams.addBodyParameter("openid", com.quaviren.dldp.constants.Constant.openid);
            APPRestClient client = new APPRestClient();
            client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                    ServiceUrlManager.PAY_SHOP_CART,
                    reParams,
                    new RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            if (responseInfo.result.contains("err_code")) {
                                JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();

                                if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
                                    if (jsonObject.has("err_msg")) {
                                        // The toString of err_msg is the quoted JSON string, so
                                        // the substring drops its first and last characters, the
                                        // quotes, to get the bare order number. For example, "A12"
                                        // becomes A12.
                                        String orderNo = jsonObject.get("err_msg").toString().substring(1, jsonObject.get("err_msg").toString().length() - 1);

                                        Intent intent = new Intent(ShoppingCartActivity.this, OrderForGoodsActivity.class);
                                        intent.putExtra("ORDER_NO", orderNo);
                                        intent.putExtra("STATUS", "0");
                                        startActivity(intent);
                                        // finish removes this cart screen once the order screen
                                        // has been started.
                                        finish();
                                    }
                                } else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("1000")) {
                                    if (jsonObject.has("err_msg")) {
                                        // The toast shows err_msg through toString, so a string
                                        // message appears with its surrounding quotes.
                                        ToastTools.showShort(jsonObject.get("err_msg").toString());
                                    }
                                } else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        // On an err_dom 1 redirect, the checkout is repeated for
                                        // the store id in err_msg with the same selected rows.
                                        payShopCart("", jsonObject.get("err_msg").getAsString());
                                    }
                                } else if (jsonObject.has("err_msg")) {
                                    Logs.e("TAG", jsonObject.get("err_msg").toString());
                                }
                            }

                        }

                        @Override
                        public void onFailure(HttpException exception, String msg) {
                        }
                    });
        }else{
            ToastTools.showShort("请选择商品");
        }
    }

    // 计算价格,购物车个数
    private void calculatePrice() {
        // Rebuilds the selected rows from status 0, pairing each with its adapter quantity when
        // the adapter's quantityList has entries. The total multiplies each selected row's parsed
        // pro_price by that quantity, or by pro_num when no quantities were collected. For
        // example, prices 12.5 and 3 with quantities 2 and 1 give 28.0, and the checkout label
        // shows a count of 3. A pro_price that Float.parseFloat cannot read throws
        // NumberFormatException.
        float totalPrice = 0;
        int count = 0;
        shoppingCartListSelectVos.clear();
        quantityListSelect.clear();

        for (int i = 0; i < shoppingCartListVos.size(); i++) {
            // Both branches add the row. The first also records quantityList.get(i), which relies
            // on the adapter's quantityList lining up index for index with shoppingCartListVos.
            if (shoppingCartListVos.get(i).getChooseStatue().equals("0")  && shoppingCartAdapter.quantityList.size() > 0 ){
                shoppingCartListSelectVos.add(shoppingCartListVos.get(i));
                quantityListSelect.add(shoppingCartAdapter.quantityList.get(i));
            }else if(shoppingCartListVos.get(i).getChooseStatue().equals("0")){
                shoppingCartListSelectVos.add(shoppingCartListVos.get(i));
            }
        }


        if (shoppingCartListSelectVos != null && shoppingCartListSelectVos.size() > 0) {

            for (int i = 0; i < shoppingCartListSelectVos.size(); i++) {
                // quantityListSelect is either empty or exactly as long as the selected list, so
                // one call takes the same branch for every row.
                if (shoppingCartListSelectVos.get(i).getChooseStatue().equals("0") && quantityListSelect.size() > 0 ) {
                    float parseFloat = Float.parseFloat(shoppingCartListSelectVos.get(i).getPro_price());
                    totalPrice = totalPrice + (quantityListSelect.get(i)*parseFloat);
                } else {
                    float parseFloat = Float.parseFloat(shoppingCartListSelectVos.get(i).getPro_price());
                    totalPrice = totalPrice + (shoppingCartListSelectVos.get(i).getPro_num()*parseFloat);
                }
            }
        }
        activity_shopping_card_totalPrice.setText("合计：" + Util.formatMoney(String.valueOf(totalPrice))+ "元");

        // In edit mode the button only shows the delete text. The checkout count sums the
        // collected adapter quantities, so it stays 0 when quantityListSelect is empty.
        if(editing){
            activity_shopping_card_bottom_submitOrDel.setText("删除");
        }else {
            for (int quantity : quantityListSelect) {
                count+=quantity;
            }
            activity_shopping_card_bottom_submitOrDel.setText("结算" + "(" + count + ")");
        }

    }

    /**
     * 初始化动画
     */
    private void InitImageView() {
        // Centers the cursor inside the first half of the screen. offset is half the space left
        // beside the cursor bitmap; for example, a 1080 px wide screen and a 60 px bitmap give
        // (540 - 60) / 2 = 240 with integer division.
        bmpW = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_cursor).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        view_shop_cart_top_cursor.setImageMatrix(matrix);
    }


    /**
     * 全部订单
     */
    private void allOrderPage() {
        // Requests one page of all orders (type all, page currPositonForQb) for otherStoreId once
        // a redirect has set dom to 1, and for storeId otherwise. An err_dom 1 redirect stores the
        // new id and requests the same page again. The rows of a non-empty page are appended to
        // listDataForQb, so earlier pages stay in place.
        RequestParams reParams = new RequestParams();
        if ("1".equals(dom)) {
            reParams.addBodyParameter("store_id", otherStoreId);
        } else {
            reParams.addBodyParameter("store_id", storeId);
        }

        reParams.addBodyParameter("type", "all");
        reParams.addBodyParameter("page", String.valueOf(currPositonForQb));
        reParams.addBodyParameter("openid", com.quaviren.dldp.constants.Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ALL_ORDER_LIST, reParams,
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
                                dom = "1";
                                otherStoreId = jsonObject.get("err_msg").getAsString();
                                allOrderPage();
                            }
                        } else {
                            ResultManager<AllOrderListVo> manager = new ResultManager<AllOrderListVo>();
                            List<AllOrderListVo> nearbyDataList = manager.resolveEntity(AllOrderListVo.class, responseInfo.result, "全部订单页面");

                            if (nearbyDataList != null && nearbyDataList.get(0) != null
                                    && nearbyDataList.get(0).getOrder_list() != null
                                    && nearbyDataList.get(0).getOrder_list().size() > 0) {

                                for (int i = 0; i < nearbyDataList.get(0).getOrder_list().size(); i++) {
                                    listDataForQb.add(nearbyDataList.get(0).getOrder_list().get(i));
                                }
                                adapterForQb.notifyDataSetChanged();

                                ListviewHelper.getTotalHeightofListView(XListViewForQb);

                                // A next_page of "false" ends paging. Any other value lets
                                // onLoadMore request the next page.
                                hasMoreForQb = !nearbyDataList.get(0).getNext_page().equals("false");
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                        hideProgressDialog();

                    }
                });
    }

    /**
     * Moves the pager to a fixed page. The pager's change listener then recolors the tab labels
     * and animates the cursor.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            view_shop_cart_top_viewPage.setCurrentItem(index);
        }
    }

    /**
     * Serves a fixed list of page views that are already inflated, using each view itself as its
     * page key. isViewFromObject is therefore an identity check, and destroyItem only detaches the
     * view, which remains in the list for reuse.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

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

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    /**
     * one is computed once, when the listener is built. With the example offset of 240 and bitmap
     * width of 60 it is 540, half the screen, which is the cursor's distance to the second tab.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one = offset * 2 + bmpW;

        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            switch (arg0) {
                case 0:
                    view_shop_cart_top_shopCart.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());
                    view_shop_cart_top_shopHistory.setTextColor(getResources().getColor(R.color.black_666));

                    // An animation runs only for a move from the other tab. Reselecting the
                    // current page starts none, and the cursor stays where the last animation left
                    // it.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    }
                    break;
                case 1:
                    view_shop_cart_top_shopCart.setTextColor(getResources().getColor(R.color.black_666));
                    view_shop_cart_top_shopHistory.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());

                    // Moving to page 1 leaves the cursor translated by one. Returning to page 0
                    // slides it back to no translation, leaving only the matrix offset set in
                    // InitImageView.
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    }
                    break;

            }
            // currIndex is updated only after the animation has been chosen, because the choice
            // depends on the previous page.
            currIndex = arg0;
            if (animation != null) {
                animation.setFillAfter(true);//True:图片停在动画结束位置
                animation.setDuration(300);
                view_shop_cart_top_cursor.startAnimation(animation);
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
     * Pull-to-refresh only waits one second on the handler and then stops the indicators. No
     * request is made, and the order list is unchanged.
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

    /**
     * After a one-second delay, either reports that there is no more data or advances the page and
     * requests it. onLoad stops the footer right away instead of waiting for the response, which
     * arrives later through allOrderPage's callback.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasMoreForQb) {
                    ToastTools.showShort(getResString(R.string.alert_yiwugengduoshuju));
                    onLoad();
                } else {
                    currPositonForQb++;
                    allOrderPage();
                    onLoad();
                }

            }
        }, 1000);
    }

    /**
     * Ends both the pull-to-refresh and load-more states, and sets the refresh-time label from a
     * fixed string resource.
     */
    private void onLoad() {
        XListViewForQb.stopRefresh();
        XListViewForQb.stopLoadMore();
        XListViewForQb.setRefreshTime(getResString(R.string.pull_up_down_ganggang));
    }

}
