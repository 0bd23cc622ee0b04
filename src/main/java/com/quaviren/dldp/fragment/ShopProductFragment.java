/*
 * Shows a store's product list with keyword search, four sort options, pull-to-refresh, paged
 * loading and a grid/list view toggle. initView wires the views, the adapter and the refresh
 * listeners, then fetches page 1. Every fetch goes through getProList, which posts the search box
 * text, the current sort key and a page number, then either replaces the list (refresh) or appends
 * to it (load more). The fields pagee, has_next, sort, currPosition04 and listData are shared by
 * the click handlers, the refresh listeners and the request callback. Item taps open product
 * details, and the cart button asks the controller for buy data, which returns through
 * showCartView to show the purchase dialog.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ProListRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.classifydetail.ClassifyDetailsVo01;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopProductFragment extends BaseFragment2 implements IServiece.IShowShoppingView{

    private static final String TAG = "RecProFragment";

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_go_search)
    ImageView btnGoSearch;
    @BindView(R.id.rl_search_bg)
    RelativeLayout rlSearchBg;
    @BindView(R.id.classify_details_zh)
    TextView classifyDetailsZh;
    @BindView(R.id.classify_details_xl)
    TextView classifyDetailsXl;
    @BindView(R.id.classify_details_new)
    TextView classify_details_new;
    @BindView(R.id.classify_details_rel_jg_text)
    TextView classifyDetailsRelJgText;
    @BindView(R.id.classify_details_asc)
    ImageView classifyDetailsAsc;
    @BindView(R.id.classify_details_desc)
    ImageView classifyDetailsDesc;
    @BindView(R.id.classify_details_rel_jg)
    RelativeLayout classifyDetailsRelJg;
    @BindView(R.id.classify_details_rel_04_img)
    ImageView classifyDetailsRel04Img;
    @BindView(R.id.tv_empty)
    LinearLayout tvEmpty;
    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.rv)
    RecyclerView rvRecommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;
    private PublicController controller;
    private ConponmentUtils conponmentUtils;//商品详情控件封装工具类

    private ProListRvAdap adap;
    /**
     * Number of the page last requested. Load-more increments it before sending, a successful
     * refresh sets it back to 1, and a failed load-more decrements it so the same page is asked
     * for again.
     */
    private int pagee = 1;
    /**
     * Set from the server's next_page field after each successful response. While false, load-more
     * shows a toast instead of sending a request, and the footer's load-more is disabled.
     */
    private boolean has_next = true;
    /**
     * Sort key sent with each request. onViewClicked sets it to "", "sales", "new", "price_asc" or
     * "price_desc" before calling setButtonMsg, so the reload already uses the new key.
     */
    private String sort = "";
    private int currPosition04 = 0 ;//0 网格视图, 1 列表视图
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * The adapter is given this same list. A refresh clears it, each successful page is appended
     * to it, and item clicks look up products in it by adapter position.
     */
    private List<ProductListBean> listData;

    public String keyWords = "";//搜索关键字

    @Override
    public int getMianLayout() {
        return R.layout.activity_classify_details;
    }




    @Override
    public void initView() {
        webviewTitleLeftLin.setVisibility(View.GONE);
        webviewTitleText.setText("商品列表");
        // 布局与分类商品页共用：显示本页的搜索、排序和列表，隐去分类页的排序栏、合计与列表
        mainView.findViewById(R.id.shop_product_content).setVisibility(View.VISIBLE);
        for (int id : new int[]{R.id.classify_details_sort, R.id.classify_details_text_total, R.id.classify_details_lists}) {
            mainView.findViewById(id).setVisibility(View.GONE);
        }
        rlSearchBg.setBackgroundColor(Constant.getMaincolor());
        classifyDetailsZh.setTextColor(Constant.getMaincolor());
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        controller = new PublicController();
        conponmentUtils=new ConponmentUtils(getActivity(),display,controller);

        listData=new ArrayList<>();
        adap = new ProListRvAdap(listData,getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Starts with the two-column grid, which matches the initial currPosition04 of 0.
        rvRecommendList.setLayoutManager(gridLayoutManager);
        rvRecommendList.setAdapter(adap);
        adap.setItemClick(new RvItemClick() {
            @Override
            public void itemClick(View v, int position) {
                // The size check skips the click while the list is empty, for example right after
                // a refresh has cleared it.
                if (listData!=null&&listData.size()>0){
                    display.goProDetail(listData.get(position).getProduct_id(), listData.get(position).getName(),"");
                }

            }

            @Override
            public void btn1Click(View v, int position) {
                if (listData!=null&&listData.size()>0){
                    // Products whose special_product_type is "90" only get a toast. Others start
                    // getBuyProductMsg, whose result comes back to this fragment through
                    // showCartView or onFailure, with start toggling the progress dialog.
                    if (listData.get(position).getSpecial_product_type().equals("90")) {
                        ToastTools.showShort("特殊商品,不支持加入购物车");
                    } else {
                        controller.getBuyProductMsg("",listData.get(position).getProduct_id(),ShopProductFragment.this);
                    }
                }
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // keyWords is cleared, but getProList reads the search box directly, so the
                // refresh request still carries whatever text is in etSearch.
                keyWords="";
                getProList(1, true);

            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pagee is incremented before the request; a failed request steps it back.
                if (has_next) {
                    getProList(++pagee, false);
                } else {
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
        // A non-empty keyWords set on the public field before initView runs is copied into the
        // search box, so the first request searches for it.
        if (!keyWords.isEmpty()){
            etSearch.setText(keyWords);
        }
        getProList(1,true);
    }

    //点击切换按钮
    private void setButtonMsg(int index) {
        // The view toggle passes -1. A negative index skips both the highlight reset and the
        // reload, and only reapplies the layout mode below.
        if (index >= 0) {
                // All four sort labels and both price arrows return to their inactive look first,
                // so only the control chosen below ends up highlighted.
                this.classifyDetailsZh.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
                this.classifyDetailsXl.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
                this.classify_details_new.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
                this.classifyDetailsRelJgText.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
                this.classifyDetailsAsc.setImageDrawable(this.getResources().getDrawable(R.drawable.triangle_up_gray));
                this.classifyDetailsDesc.setImageDrawable(this.getResources().getDrawable(R.drawable.triangle_down_gray));
            switch (index) {
                case 0:
                    this.classifyDetailsZh.setTextColor(Constant.getMaincolor());
                    break;
                case 1:
                    this.classifyDetailsXl.setTextColor(Constant.getMaincolor());
                    break;
                case 2:
                    this.classify_details_new.setTextColor(Constant.getMaincolor());
                    break;
                // 20 and 21 are the two price directions. 20 turns the up arrow red (ascending)
                // and 21 turns the down arrow red (descending), and both highlight the price
                // label.
                case 20:
                    this.classifyDetailsRelJgText.setTextColor(Constant.getMaincolor());
                        this.classifyDetailsAsc.setImageDrawable(this.getResources().getDrawable(R.drawable.triangle_up_red));
                        this.classifyDetailsDesc.setImageDrawable(this.getResources().getDrawable(R.drawable.triangle_down_gray));
                    break;
                case 21:
                        this.classifyDetailsRelJgText.setTextColor(Constant.getMaincolor());
                        this.classifyDetailsAsc.setImageDrawable(this.getResources().getDrawable(R.drawable.triangle_up_gray));
                        this.classifyDetailsDesc.setImageDrawable(this.getResources().getDrawable(R.drawable.triangle_down_red));
                    break;
            }
            // Any sort change reloads from page 1, replacing the current list with results in the
            // new order.
            getProList(1,true);
        }
            // Runs for every index, including -1. A currPosition04 of 0 gives the adapter mode 2
            // and the two-column grid. A value of 1 gives mode 1 and the linear list.
            if (currPosition04 == 0 ){
                this.classifyDetailsRel04Img.setImageDrawable(this.getResources().getDrawable(R.drawable.view_two));
                adap.setList(listData, 2);
                rvRecommendList.setLayoutManager(gridLayoutManager);
            }else{
                this.classifyDetailsRel04Img.setImageDrawable(this.getResources().getDrawable(R.drawable.view_one));
                adap.setList(listData, 1);
                rvRecommendList.setLayoutManager(linearLayoutManager);
            }

    }


    /**
     * 商品列表
     */
    public void getProList(final int page, final boolean refresh) {
        // Request body holds the store id, the trimmed search text, the sort key and the page as a
        // string. For example, loading page 3 sorted by sales sends page="3" and sort="sales".
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("keyword", etSearch.getText().toString().trim());
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("page", page+"");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.classify_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Util.LogShitou("商品列表页",responseInfo.result);
                // On a refresh, pagee is reset and the list is emptied before the response is
                // parsed, so only the products from this response remain afterwards.
                if (refresh) {
                    pagee =1;
                    listData.clear();
                    adap.setList(listData,currPosition04);
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                JsonObject jsObj = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                String errCode = jsObj.get("err_code").getAsString();
                // Error code "30001" carries a replacement store id in err_msg. It is stored in
                // Constant.StoreId and the same page is requested again with the same refresh
                // flag.
                if (errCode.equals("30001")) {
                    Constant.StoreId=jsObj.get("err_msg").getAsString();
                    getProList(page, refresh);
                }else if(errCode.equals("0")){
                    // Only the first parsed element is read. It carries both the next-page flag
                    // and the product list.
                    List<ClassifyDetailsVo01> vos=  new ResultManager<ClassifyDetailsVo01>().resolveEntity(ClassifyDetailsVo01.class,responseInfo.result, "分类详情接口筛选");
                    // Only the exact string "true" counts as having another page. Any other value,
                    // including null, stops further loading.
                    has_next = "true".equals(vos.get(0).getNext_page());//是否有下一页
                    smartRefresh.setEnableLoadMore(has_next);
                    // A null or empty product list leaves listData unchanged, so a refresh that
                    // returns nothing falls through to the empty view below.
                    if(vos.get(0).getProduct_list()!=null&&vos.get(0).getProduct_list().size()>0){
                        tvEmpty.setVisibility(View.GONE);
                        listData.addAll(vos.get(0).getProduct_list());
                        adap.setList(listData,currPosition04);
                    }
                    // The empty view depends on the whole accumulated list, not on the page just
                    // received, so a final empty page after earlier results does not show it.
                    if (listData.size()==0){
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Any other error code shows the server's err_msg as a toast. If this was a
                    // refresh, the list stays cleared.
                    ToastTools.showShort(jsObj.get("err_msg").getAsString());
                }
            }
            // On a network failure the refresh header or footer is finished, and a failed
            // load-more steps the page number back so the same page is requested again.
            @Override
            public void onFailure(HttpException error, String msg) {
                if (refresh) {
                    smartRefresh.finishRefresh();
                } else {
                    pagee--;
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Handles the search button, the view toggle and the four sort controls. Each sort control
     * updates sort first, then setButtonMsg updates the highlight and reloads page 1.
     */
    @OnClick({R.id.btn_go_search, R.id.classify_details_rel_04_img, R.id.classify_details_rel_jg, R.id.classify_details_new, R.id.classify_details_zh, R.id.classify_details_xl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_search://搜索
                // Only non-blank input fetches; an empty or whitespace-only search box gets a
                // prompt toast instead.
                if (etSearch.getText().toString().trim().length() > 0) {
                    getProList(1,true);
                }else{
                    ToastTools.showShort("输入搜索关键词");
                }
                break;
            case R.id.classify_details_new:
                sort="new";
                setButtonMsg(2);
                break;
            case R.id.classify_details_rel_04_img://切换视图
                // Flips currPosition04 between 0 and 1, then passes -1 so setButtonMsg only
                // switches the layout and does not fetch again.
                if (currPosition04 == 0){
                    currPosition04 = 1;
                }else{
                    currPosition04 = 0;
                }
                setButtonMsg(-1);
                break;
            case R.id.classify_details_rel_jg:
                // Price sort alternates. From price_asc a click moves to price_desc, and from any
                // other sort, including price_desc, it goes to price_asc.
                if (sort.equals("price_asc")) {
                    sort="price_desc";
                    setButtonMsg(21);
                }else{
                    sort="price_asc";
                    setButtonMsg(20);
                }
                break;
            case R.id.classify_details_xl:
                sort="sales";
                setButtonMsg(1);
                break;
            case R.id.classify_details_zh:
                sort="";
                setButtonMsg(0);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFailure(String errMsg) {
        hideProgressDialog();
        ToastTools.showShort(errMsg);
    }

    @Override
    public void showCartView(String logComponmentId, BuyProductVo buyProductVo){
        // Passes the buy data to conponmentUtils to show the purchase dialog. On success it hides
        // the progress dialog, shows a toast and sends the "ShoppingCartActivity" event through
        // EventBusUtil, and on failure it shows the error message.
        conponmentUtils.alertBuyButton(false,true,logComponmentId,"",buyProductVo, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String errMsg) {
                hideProgressDialog();
                ToastTools.showShort(errMsg);
            }
            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @Override
    public void start(boolean is) {
        if (is){
         showProgressDialog();
        }else{
            hideProgressDialog();
        }
    }
}
