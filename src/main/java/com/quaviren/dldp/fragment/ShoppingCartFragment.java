/*
 * Shows the cart for the current store in a ListView, with separate lists for other-store items
 * and unavailable items. When the current store has no items, it shows a paged grid from
 * getCarNullProduct instead. Each onResume reloads the cart through ProductController. The reply
 * fills shoppingCartList and its adapter, and calculatePrice then rebuilds the total and the
 * button label from each row's chooseStatue. The bottom check icon, the edit toggle and the
 * submit/delete button change chooseStatue on every row, then post a checkout, a deletion, or
 * changed quantities to the server. Server replies with err_code 30001 either send a "gohome"
 * event or retry the same request with a store id taken from the reply.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.adapter.ProductCarAdapter;
import com.quaviren.dldp.adapter.Shopping3RvAdap;
import com.quaviren.dldp.adapter.ShoppingCartAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProductCar;
import com.quaviren.dldp.entity.ShoppingCartListVo;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseFragment2 implements ShoppingCartAdapter.SetStatue {


    /**
     * Serves as the log tag and also as the EventBus string that refresh() matches, so posting
     * exactly this string reloads the cart.
     */
    public static final String TAG = "ShoppingCartActivity";
    @BindView(R.id.activity_shopping_card_dpmc)
    TextView activityShoppingCardDpmc;
    @BindView(R.id.activity_shopping_card_edit)
    TextView activityShoppingCardEdit;
    @BindView(R.id.activity_shopping_card_listView)
    ListView activityShoppingCardListView;
    @BindView(R.id.activity_shopping_card_totalPrice)
    TextView activityShoppingCardTotalPrice;
    @BindView(R.id.activity_shopping_card_bottom_check)
    ImageView activityShoppingCardBottomCheck;
    @BindView(R.id.activity_shopping_card_bottom_submitOrDel)
    Button activityShoppingCardBottomSubmitOrDel;
    @BindView(R.id.activity_shopping_card_bottom)
    RelativeLayout activityShoppingCardBottom;
    @BindView(R.id.tv_quanxuan)
    TextView tvQuanxuan;
    @BindView(R.id.view_shop_cart_null_gogogo)
    TextView viewShopCartNullGogogo;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.view_shop_cart_has)
    LinearLayout viewShopCartHas;
    @BindView(R.id.btn_change_store)
    TextView btnChangeStore;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.lv_shopping_cart_other_store)
    MyRecyclerView rvShoppingCartOtherStore;
    @BindView(R.id.tv_cant_buy)
    TextView tvCantBuy;
    @BindView(R.id.lv_shopping_cart_unable)
    MyRecyclerView rvShoppingCartUnable;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.no_product)
    RecyclerView no_product;
    @BindView(R.id.rela_tive)
    RelativeLayout rela_tive;
    @BindView(R.id.product_)
    LinearLayout product_;
    /**
     * The adapter holds quantityList, the per-row quantities that edit() and calculatePrice read
     * by the same position as shoppingCartList.
     */
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Current-store rows; chooseStatue "0" means counted in the total and sent to checkout, "1"
     * means unselected, and "2" means marked for deletion while editing. The adapter keeps this
     * same list object, so it is only ever cleared and refilled in place.
     */
    private List<ShoppingCartListVo> shoppingCartList;
    /**
     * Rebuilt from scratch by every calculatePrice call; payShopCart sends the ids of exactly
     * these rows.
     */
    private List<ShoppingCartListVo> shoppingCartListSelectVos;
    /**
     * Holds the quantities of the selected rows, in the same order as shoppingCartListSelectVos,
     * copied from the adapter's quantityList. It stays empty when that list is empty.
     */
    private List<Integer> quantityListSelect;
    /**
     * Replaced by the server's list on each load that has entries, then handed to otherAdap
     * through setList.
     */
    private List<ShoppingCartListVo> otherList;
    /**
     * Replaced by the server's unable list on each load that has entries, then handed to cantAdap
     * through setList.
     */
    private List<ShoppingCartListVo> cantList;
    private Shopping3RvAdap otherAdap;
    private Shopping3RvAdap cantAdap;
    /**
     * Mirrors the bottom check icon: icon_check for 0, icon_null for 1 and icon_minus for 2.
     * checkAll toggles 0 and 1 outside edit mode and 1 and 2 inside it; edit() and onResume reset
     * it.
     */
    private int checkStatus = 0;//0全选,1未全选,2编辑时全选
    private ProductController controller;
    /**
     * Backs productCarAdapter; pages are appended to it, and it is cleared only when a cart load
     * finds cart_list empty.
     */
    List<ProductCar.ErrMsgBean.ProductListBean> mlist;
    StaggeredGridLayoutManager manager;
    ProductCarAdapter productCarAdapter;
    /**
     * Set from the last non-empty page reply; the load-more listener fetches another page only
     * while it is true.
     */
    boolean isNext;
    /**
     * Starts at 1, goes up by one on each load-more that has a next page, and is reset to 1 when
     * the cart is found empty.
     */
    int page = 1;

    @Override
    public int getMianLayout() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * Tints several views with Constant.getMaincolor(), builds the grid for mlist, then calls
     * initAction and registers for EventBus; onDestroy unregisters.
     */
    @Override
    public void initView() {
        mlist = new ArrayList<>();
        viewShopCartNullGogogo.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        tvQuanxuan.setTextColor(Constant.getMaincolor());
        activityShoppingCardTotalPrice.setTextColor(Constant.getMaincolor());
        activityShoppingCardBottomSubmitOrDel.setBackground(SizeUtil.getRoundDrawable(activityShoppingCardBottomSubmitOrDel, 10));
        webviewTitleText.setText("购物车");
        no_product.setNestedScrollingEnabled(false);
        productCarAdapter = new ProductCarAdapter(getContext(), R.layout.item_noproduct, mlist);
        // Builds a two-column grid with its own vertical scrolling turned off; together with
        // disabling nested scrolling, this leaves scrolling to the enclosing refresh layout.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        no_product.setLayoutManager(manager);
        no_product.setAdapter(productCarAdapter);
        // The position indexes mlist, the same list the adapter was built on, so the product id
        // matches the tapped tile.
        productCarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", mlist.get(position).getProduct_id());
                intent.putExtra("PRODUCT_NAME", "商品");
                startActivity(intent);
            }
        });
        initAction();
        EventBusUtil.register(this);
    }

    /**
     * Creates the controller and every list/adapter pair used by the loaders and by
     * calculatePrice; those methods assume these objects already exist.
     */
    private void initAction() {
        controller = new ProductController();
        quantityListSelect = new ArrayList<>();
        shoppingCartList = new ArrayList<>();
        shoppingCartListSelectVos = new ArrayList<>();
        shoppingCartAdapter = new ShoppingCartAdapter(getContext(), shoppingCartList, this);
        activityShoppingCardListView.setAdapter(shoppingCartAdapter);
        activityShoppingCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty list is skipped, so a stray click with no rows does not index into it.
                if (shoppingCartList != null && shoppingCartList.size() > 0) {
                    display.goProDetail(shoppingCartList.get(position).getProduct_id(), shoppingCartList.get(position).getName(), "");
                }
            }
        });

        otherList = new ArrayList<>();
        otherAdap = new Shopping3RvAdap(getContext(), otherList);
        rvShoppingCartOtherStore.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShoppingCartOtherStore.setAdapter(otherAdap);

        cantList = new ArrayList<>();
        cantAdap = new Shopping3RvAdap(getContext(), cantList);
        rvShoppingCartUnable.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShoppingCartUnable.setAdapter(cantAdap);
        // When isNext is true, page 1 becomes 2 and the next page is requested; finishLoadMore
        // runs right away in both branches, without waiting for the reply.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isNext) {
                    page++;
                    getCarNullProduct();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaves edit mode and marks the state as all-checked before reloading, so each return to
        // the screen starts in checkout mode.
        checkStatus = 0;
        if (shoppingCartAdapter != null) {
            shoppingCartAdapter.setEditing(false);
        }
        getGetShopCartList();
    }

    /**
     * Called through ShoppingCartAdapter.SetStatue, since initAction gives the adapter this
     * fragment. Any row with "1" sets checkStatus 1 and icon_null and stops the scan; if no row
     * has "1", it becomes 2 in edit mode or 0 otherwise. For example, outside edit mode, rows
     * "0","1","0" stop at the second row with checkStatus 1. With no rows the loop never runs, so
     * the icon and checkStatus keep their previous values.
     */
    @Override
    public void setStatueFun() {
        if (shoppingCartAdapter.isEditing()) {
            for (int i = 0; i < shoppingCartList.size(); i++) {
                if (shoppingCartList.get(i).getChooseStatue().equals("1")) {
                    checkStatus = 1;
                    activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_null);
                    break;
                } else {
                    checkStatus = 2;
                    activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_minus);
                }
            }
        } else {
            for (int i = 0; i < shoppingCartList.size(); i++) {
                if (shoppingCartList.get(i).getChooseStatue().equals("1")) {
                    checkStatus = 1;
                    activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_null);
                    break;
                } else {
                    checkStatus = 0;
                    activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_check);
                }
            }
        }
        calculatePrice();
    }

    /**
     * 获取购物车列表
     */
    public void getGetShopCartList() {
        controller.getShopCartList(new IServiece.IShoppingCart() {
            @Override
            public void onSuccess(ShoppingCartVo bean) {
                // An empty cart_list means the cart is empty. Recommendations are fetched instead,
                // and the current store's rows are cleared.
                if (bean != null && bean.getCart_list().size() > 0) {
                    // The list is cleared for any non-empty cart, but it is refilled from
                    // cart_list only when now_physical_product_list has entries. Otherwise it
                    // stays empty, and the adapter is not notified in that branch.
                    shoppingCartList.clear();
                    if (bean.getNow_physical_product_list() != null && bean.getNow_physical_product_list().size() > 0) {
                        viewShopCartHas.setVisibility(View.VISIBLE);
                        product_.setVisibility(View.VISIBLE);
                        activityShoppingCardBottom.setVisibility(View.VISIBLE);
                        smartrefreshlayout.setVisibility(View.GONE);
                        activityShoppingCardDpmc.setText("店铺: " + bean.getStore_name());
                        shoppingCartList.addAll(bean.getCart_list());
                        shoppingCartAdapter.notifyDataSetChanged();
                        // Runs after notifyDataSetChanged so it works on the new rows.
                        ListviewHelper.getTotalHeightofListView(activityShoppingCardListView);
                        calculatePrice();
                    } else {
                        viewShopCartHas.setVisibility(View.GONE);
                        activityShoppingCardBottom.setVisibility(View.GONE);
                        smartrefreshlayout.setVisibility(View.VISIBLE);
                    }
                    if (bean.getOther_physical_product_list() != null && bean.getOther_physical_product_list().size() > 0) {
                        tvOtherStore.setVisibility(View.VISIBLE);
                        rvShoppingCartOtherStore.setVisibility(View.VISIBLE);
                        // The old list object is dropped, not refilled. If a later load has no
                        // other-store items, the adapter keeps its previous data but is hidden.
                        otherList = bean.getOther_physical_product_list();
                        otherAdap.setList(otherList);
                    } else {
                        tvOtherStore.setVisibility(View.GONE);
                        rvShoppingCartOtherStore.setVisibility(View.GONE);
                    }
                    if (bean.getNow_physical_unable_list() != null && bean.getNow_physical_unable_list().size() > 0) {
                        tvCantBuy.setVisibility(View.VISIBLE);
                        rvShoppingCartUnable.setVisibility(View.VISIBLE);
                        cantList = bean.getNow_physical_unable_list();
                        cantAdap.setList(cantList);
                    } else {
                        tvCantBuy.setVisibility(View.GONE);
                        rvShoppingCartUnable.setVisibility(View.GONE);
                    }
                } else {
                    // page and mlist are reset before getCarNullProduct because that method only
                    // appends; without the reset, each empty-cart load would add page 1 again
                    // below the old grid.
                    viewShopCartHas.setVisibility(View.GONE);
                    smartrefreshlayout.setVisibility(View.VISIBLE);
                    product_.setVisibility(View.GONE);
                    activityShoppingCardBottom.setVisibility(View.GONE);
                    shoppingCartList.clear();
                    shoppingCartAdapter.notifyDataSetChanged();
                    calculatePrice();
                    page = 1;
                    mlist.clear();
                    productCarAdapter.notifyDataSetChanged();
                    getCarNullProduct();

                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                // Only the message is shown; the visible lists keep their previous contents.
                ToastTools.showShort(msg);
            }
        });
    }

    public void getCarNullProduct() {
        // Appends the items of the requested page to mlist and notifies the adapter. isNext is
        // updated only when the page has items. An empty page hides rela_tive entirely, including
        // rows loaded from earlier pages.
        controller.getCarNullProduct(page, new IServiece.IgetCarNull() {
            @Override
            public void onSuccess(ProductCar bean) {
                if (bean.getErr_msg().getProduct_list() != null && bean.getErr_msg().getProduct_list().size() > 0) {
                    rela_tive.setVisibility(View.VISIBLE);
                    isNext = bean.getErr_msg().isNext_page();
                    for (int i = 0; i < bean.getErr_msg().getProduct_list().size(); i++) {
                        ProductCar.ErrMsgBean.ProductListBean productListBean = bean.getErr_msg().getProduct_list().get(i);
                        mlist.add(productListBean);
                    }
                    productCarAdapter.notifyDataSetChanged();
                } else {
                    rela_tive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * 删除购物车
     *
     * @param detList
     */
    private void delProduct(final List<String> detList, final String storeId) {
        // Sends one store_id and repeats the same cart_id[] key once per id; for ids 5 and 9 the
        // body carries cart_id[]=5 and cart_id[]=9.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", storeId);
        for (int i = 0; i < detList.size(); i++) {
            params.addBodyParameter("cart_id[]", detList.get(i));
        }
        APPRestClient http = new APPRestClient();
        http.getHttpClient().send(
                HttpRequest.HttpMethod.POST,
                ServiceUrlManager.DELETE_PRODUCT, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        Log.e(TAG, "删除购物车: " + arg0.result);
                        // Replies without the text err_code are ignored. err_code is compared
                        // through JsonElement.toString, so only a numeric 0 matches "0"; a JSON
                        // string would keep its quotes.
                        if (arg0.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                            if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("0")) {//有数据返回
                                Logs.e("TAG", detList.toString() + ">>>删除成功");
                                // Reloads the whole cart from the server after a delete. The
                                // height helper runs at once, before that asynchronous reload
                                // returns.
                                getGetShopCartList();
                                ListviewHelper.getTotalHeightofListView(activityShoppingCardListView);
                            } else if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("30001")) {
                                if (jsonObj.get("err_dom").getAsString().equals("2")) {//关闭店铺
                                    EventBusUtil.sendEvent("gohome");
                                } else if (jsonObj.get("err_dom").getAsString().equals("1")) {//用返回的店铺重试
                                    delProduct(detList, jsonObj.get("err_msg").getAsString());
                                }
                            } else if (jsonObj.has("err_msg")) {
                                Logs.e("TAG", jsonObj.get("err_msg").toString());
                            }
                        }

                    }
                });
    }

    /**
     * 修改购物车数量
     *
     * @param cartId
     * @param skuId
     * @param productId
     * @param num
     */
    private void changeShopCartNumber(String cartId, String skuId, String productId, int num) {
        // Posts the new quantity for one row. A success is only logged; the row's pro_num is not
        // changed here.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("cart_id", cartId);
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("product_id", productId);
        params.addBodyParameter("number", String.valueOf(num));

        APPRestClient http = new APPRestClient();
        http.getHttpClient().send(
                HttpRequest.HttpMethod.POST,
                ServiceUrlManager.CHANGE_SHOP_CART_NUMBER, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        if (arg0.result.contains("err_code")) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                            if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("0")) {//有数据返回
                                Logs.e("TAG", ">>>数量更改成功");
                            } else if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("30001")) {
                                // Only err_dom "2" is handled for this request; unlike delete and
                                // checkout, it makes no retry with another store.
                                if (jsonObj.get("err_dom").getAsString().equals("2")) {//关闭店铺
                                    EventBusUtil.sendEvent("gohome");
                                }
                            } else if (jsonObj.has("err_msg")) {
                                Logs.e("TAG", jsonObj.get("err_msg").toString());
                            }
                        }

                    }
                });
    }

    /**
     * 购物车提交
     */
    private void payShopCart(final String StoreId) {
        // Uses the selection from the last calculatePrice call. Ids go under indexed keys
        // cart_id[0], cart_id[1] and so on, unlike the repeated key in delProduct. An empty
        // selection only shows a toast and sends no request.
        RequestParams params = APPRestClient.getRequestParams();
        if (shoppingCartListSelectVos != null && shoppingCartListSelectVos.size() > 0) {
            for (int i = 0; i < shoppingCartListSelectVos.size(); i++) {
                params.addBodyParameter("cart_id[" + i + "]", shoppingCartListSelectVos.get(i).getQuaviren_id());
            }
            params.addBodyParameter("store_id", StoreId);

            APPRestClient http = new APPRestClient();
            http.getHttpClient().send(
                    HttpRequest.HttpMethod.POST,
                    ServiceUrlManager.PAY_SHOP_CART, params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onFailure(HttpException arg0, String arg1) {

                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {

                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> arg0) {
                            if (arg0.result.contains("err_code")) {
                                JsonParser parser = new JsonParser();
                                JsonObject jsonObj = parser.parse(arg0.result).getAsJsonObject();
                                if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("0")) {//有数据返回
                                    if (jsonObj.has("err_msg")) {
                                        // toString of a JSON string keeps its surrounding quotes,
                                        // so the first and last characters are cut off; "\"abc\""
                                        // becomes abc, which is passed to goOrderPay.
                                        String err_msg = jsonObj.get("err_msg").toString().substring(1, jsonObj.get("err_msg").toString().length() - 1);
                                        display.goOrderPay(err_msg);
                                    }
                                } else if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("1002")) {
                                    // err_code 1002 opens the confirm dialog; 1000 shows err_msg
                                    // as a toast, still in its JSON form.
                                    clearNoData();
                                } else if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("1000")) {
                                    if (jsonObj.has("err_msg")) {
                                        ToastTools.showShort(jsonObj.get("err_msg").toString());
                                    }
                                } else if (jsonObj.has("err_code") && jsonObj.get("err_code").toString().equals("30001")) {
                                    if (jsonObj.get("err_dom").getAsString().equals("2")) {//关闭店铺
                                        EventBusUtil.sendEvent("gohome");
                                    } else if (jsonObj.get("err_dom").getAsString().equals("1")) {//用返回的店铺重试
                                        // Retries the checkout with the store id from err_msg; the
                                        // selection is read again from shoppingCartListSelectVos.
                                        payShopCart(jsonObj.get("err_msg").getAsString());
                                    }
                                } else if (jsonObj.has("err_msg")) {
                                    Logs.e("TAG", jsonObj.get("err_msg").toString());
                                }
                            }
                        }
                    });

        } else {
            ToastTools.showShort("请选择商品");
        }

    }

    /**
     * Ok only reloads the cart and closes the dialog; it sends no removal request itself.
     * setCancelable(false) means the dialog can only be left through Ok or Cancel.
     */
    private void clearNoData() {
        final MyDialog mDialog = new MyDialog(getActivity(), R.style.MyDialog);
        mDialog.setTextTitle("提示");
        mDialog.setTextContent("你的购物车有下架商品,是否自动移除购物车?");
        mDialog.setOnResultListener(new MyDialog.OnResultListener() {
            @Override
            public void Ok() {
                getGetShopCartList();
                mDialog.dismiss();
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * 计算总价
     */
    private void calculatePrice() {
        // Both selection lists are rebuilt from scratch on every call. A row with "0" is always
        // added, and its quantity is taken from the adapter's quantityList at the same index, but
        // only when that list is non-empty.
        shoppingCartListSelectVos.clear();
        quantityListSelect.clear();
        for (int i = 0; i < shoppingCartList.size(); i++) {
            if (shoppingCartList.get(i).getChooseStatue().equals("0") && shoppingCartAdapter.quantityList.size() > 0) {
                shoppingCartListSelectVos.add(shoppingCartList.get(i));
                quantityListSelect.add(shoppingCartAdapter.quantityList.get(i));
            } else if (shoppingCartList.get(i).getChooseStatue().equals("0")) {
                shoppingCartListSelectVos.add(shoppingCartList.get(i));
            }
        }
        // Example: a row priced "2.5" with quantity 3 and status "0", plus a row priced "4" with
        // status "1", gives 2.5 × 3 = 7.5. When quantityListSelect is empty, each row's pro_num is
        // used instead. Float.parseFloat throws if pro_price is not numeric.
        float totalPrice = 0;
        int quantity = 0;
        if (shoppingCartListSelectVos != null && shoppingCartListSelectVos.size() > 0) {
            for (int i = 0; i < shoppingCartListSelectVos.size(); i++) {
                if (shoppingCartListSelectVos.get(i).getChooseStatue().equals("0") && quantityListSelect.size() > 0) {
                    totalPrice = totalPrice + Float.parseFloat(shoppingCartListSelectVos.get(i).getPro_price()) * quantityListSelect.get(i);
                } else {
                    totalPrice = totalPrice + Float.parseFloat(shoppingCartListSelectVos.get(i).getPro_price()) * shoppingCartListSelectVos.get(i).getPro_num();
                }
            }
        }
        activityShoppingCardTotalPrice.setText("合计：" + Util.formatMoney(String.valueOf(totalPrice)) + "元");
        // In edit mode the label becomes the delete text and the total count is not summed.
        // Outside edit mode the count is the sum of the selected quantities, so the example above
        // gives 3.
        if (shoppingCartAdapter.isEditing()) {
            activityShoppingCardBottomSubmitOrDel.setText("删除");
        } else {
            for (Integer quantityListSelectVos : quantityListSelect) {
                quantity+=quantityListSelectVos;
            }
            activityShoppingCardBottomSubmitOrDel.setText("结算(" + quantity + ")");
        }
    }

    /**
     * 编辑  完成
     */
    private void edit() {
        // Leaving edit mode resets every row to "0" (selected). It then posts one
        // changeShopCartNumber request for each row whose pro_num differs from the adapter's
        // quantity at the same index.
        if (shoppingCartAdapter.isEditing()) {
            shoppingCartAdapter.setEditing(false);
            activityShoppingCardEdit.setText("编辑");
            activityShoppingCardBottomSubmitOrDel.setText("结算");
            activityShoppingCardTotalPrice.setVisibility(View.VISIBLE);

            activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_check);
            checkStatus = 0;
            for (int i = 0; i < shoppingCartList.size(); i++) {
                shoppingCartList.get(i).setChooseStatue("0");
            }
            for (int i = 0; i < shoppingCartList.size(); i++) {
                if (shoppingCartList.get(i).getPro_num() != shoppingCartAdapter.quantityList.get(i))
                    changeShopCartNumber(shoppingCartList.get(i).getQuaviren_id(),
                            shoppingCartList.get(i).getSku_id(), shoppingCartList.get(i).getProduct_id(),
                            shoppingCartAdapter.quantityList.get(i));
            }
        } else {
            // Entering edit mode sets every row to "1" and hides the total, so nothing is marked
            // for deletion at first.
            shoppingCartAdapter.setEditing(true);
            activityShoppingCardEdit.setText("完成");
            activityShoppingCardBottomSubmitOrDel.setText("删除");
            activityShoppingCardTotalPrice.setVisibility(View.INVISIBLE);

            activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_null);
            checkStatus = 1;
            for (int i = 0; i < shoppingCartList.size(); i++) {
                shoppingCartList.get(i).setChooseStatue("1");
            }
        }
        shoppingCartAdapter.notifyDataSetChanged();
        calculatePrice();
    }

    /**
     * 全选or全不选
     */
    private void checkAll() {
        // Only the listed transitions act; for example, a checkStatus of 0 while editing leaves
        // the rows unchanged, but the adapter is still refreshed and the price recalculated.
        if (shoppingCartAdapter.isEditing()) {
            if (checkStatus == 1) {
                checkStatus = 2;
                activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_minus);
                for (int i = 0; i < shoppingCartList.size(); i++) {
                    shoppingCartList.get(i).setChooseStatue("2");
                }
            } else if (checkStatus == 2) {
                checkStatus = 1;
                activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_null);
                for (int i = 0; i < shoppingCartList.size(); i++) {
                    shoppingCartList.get(i).setChooseStatue("1");
                }
            }
        } else {
            if (checkStatus == 0) {
                checkStatus = 1;
                activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_null);
                for (int i = 0; i < shoppingCartList.size(); i++) {
                    shoppingCartList.get(i).setChooseStatue("1");
                }
            } else if (checkStatus == 1) {
                checkStatus = 0;
                activityShoppingCardBottomCheck.setImageResource(R.drawable.icon_check);
                for (int i = 0; i < shoppingCartList.size(); i++) {
                    shoppingCartList.get(i).setChooseStatue("0");
                }
            }
        }
        shoppingCartAdapter.notifyDataSetChanged();
        calculatePrice();
    }

    /**
     * 结算or删除
     */
    private void subOrDel() {
        // Rows with "2" are removed locally before the server answers. The id list is sent only if
        // it is non-empty.
        if (shoppingCartAdapter.isEditing()) {
            List<String> deleteList = new ArrayList<>();
            for (int i = 0; i < shoppingCartList.size(); i++) {
                if (shoppingCartList.get(i).getChooseStatue().equals("2")) {
                    deleteList.add(shoppingCartList.get(i).getQuaviren_id());
                    // Decrementing i after a removal rechecks the same index, which now holds the
                    // next row. For example, in [A"2", B"2", C"1"], removing A shifts B into index
                    // 0, and B is checked next instead of being skipped.
                    shoppingCartList.remove(i);
                    i--;
                }
            }
            if (deleteList.size() > 0) {
                delProduct(deleteList, Constant.StoreId);
            }
            // The view is updated from the local list right away. When nothing remains, the grid
            // area is shown here, and the reload after a successful delete fills it later.
            if (shoppingCartList.size() > 0) {
                viewShopCartHas.setVisibility(View.VISIBLE);
                activityShoppingCardBottom.setVisibility(View.VISIBLE);
                smartrefreshlayout.setVisibility(View.GONE);
                shoppingCartAdapter.notifyDataSetChanged();
                calculatePrice();
            } else {
                viewShopCartHas.setVisibility(View.GONE);
                activityShoppingCardBottom.setVisibility(View.GONE);
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Checkout uses Constant.StoreId; a 30001 reply with err_dom "1" retries it with the
            // store returned by the server.
            payShopCart(Constant.StoreId);
        }
    }


    /**
     * ButterKnife routes all four clicks here; the edit toggle and submit/delete button behave
     * differently depending on the adapter's editing flag.
     */
    @OnClick({R.id.view_shop_cart_null_gogogo, R.id.activity_shopping_card_bottom_check, R.id.activity_shopping_card_bottom_submitOrDel, R.id.activity_shopping_card_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_shop_cart_null_gogogo: //去购物
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.activity_shopping_card_bottom_check: //选择
                checkAll();
                break;
            case R.id.activity_shopping_card_bottom_submitOrDel: //提交
                subOrDel();
                break;
            case R.id.activity_shopping_card_edit: //编辑
                edit();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the reload it starts can touch views. equals is called on
     * target, so a null String event would throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String target) {
        if (target.equals(TAG)) getGetShopCartList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach this fragment after it is
        // destroyed.
        EventBusUtil.unregister(this);
    }


}
