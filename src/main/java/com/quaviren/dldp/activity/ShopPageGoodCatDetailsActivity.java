/*
 * Shows a paged two-column grid of one store category's products, with the shop name and logo in
 * the header. initData and pull-to-refresh request page 1, load-more requests page + 1, and a row
 * tap opens the product detail. getProList posts store, category and page, then does one of three
 * things: retries with a store id from the server, merges the page into listData, or shows the
 * error message. The page field advances only on a successful response, so load-more always asks
 * for the page after the last one that actually loaded.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ProListRvAdap;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.classifydetail.ClassifyDetailsVo01;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.ToastTools;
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

/**
 * 店铺商品分类详情（ID：分类 id，SHOP_ID：店铺 id，SHOP_NAME / SHOP_LOGO：店铺名称和 logo）：该分类下的商品，分页
 */
public class ShopPageGoodCatDetailsActivity extends BABaseActivity {
    private SmartRefreshLayout refreshLayout;
    private ProListRvAdap adap;
    private final List<ProductListBean> listData = new ArrayList<>();
    private String catId;
    private String shopId;
    /**
     * Holds the last page that loaded, starting at 1 to match the first request. For example,
     * after pages 1 and 2 succeed it is 2 and load-more asks for 3; if page 3 fails it stays 2,
     * and the next pull asks for 3 again.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_page_good_cat_details;
    }

    @Override
    protected void initGui() {
        catId = getIntent().getStringExtra("ID");
        shopId = getIntent().getStringExtra("SHOP_ID");
        webview_title_text.setText(getIntent().getStringExtra("SHOP_NAME"));
        ((TextView) findViewById(R.id.tv_good_cat_shop_name)).setText(getIntent().getStringExtra("SHOP_NAME"));
        Glide.with(this).load(getIntent().getStringExtra("SHOP_LOGO")).placeholder(R.drawable.empty_default)
                .into((ImageView) findViewById(R.id.iv_good_cat_shop_logo));
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        RecyclerView rv = findViewById(R.id.rv);
        // Two columns per grid row; adap.setList is also given 2.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adap = new ProListRvAdap(listData, this);
        rv.setAdapter(adap);
    }

    @Override
    protected void initAction() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getProList(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                getProList(page + 1);
            }
        });
        adap.setItemClick(new RvItemClick() {
            @Override
            public void itemClick(View v, int position) {
                // A row tap and the row's button both open the same detail page, with the third
                // argument as an empty string.
                display.goProDetail(listData.get(position).getProduct_id(), listData.get(position).getName(), "");
            }

            @Override
            public void btn1Click(View v, int position) {
                display.goProDetail(listData.get(position).getProduct_id(), listData.get(position).getName(), "");
            }
        });
    }

    @Override
    protected void initData() {
        getProList(1);
    }

    /** 分类商品，page 为 1 时替换列表 */
    private void getProList(final int p) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", shopId);
        params.addBodyParameter("cid", catId);
        params.addBodyParameter("page", String.valueOf(p));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.classify_detail, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Both animations are stopped on every reply, whichever gesture started the
                // request, before the body is parsed.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                JsonObject object = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                String errCode = object.get("err_code").getAsString();
                // On err_code 30001, err_msg is taken as the store id: shopId is replaced and the
                // same page p is requested again, so later refreshes and load-more use it too.
                if (errCode.equals("30001")) {
                    shopId = object.get("err_msg").getAsString();
                    getProList(p);
                } else if (errCode.equals("0")) {
                    ClassifyDetailsVo01 vo = new ResultManager<ClassifyDetailsVo01>().resolveEntity(ClassifyDetailsVo01.class, responseInfo.result, "店铺分类商品").get(0);
                    // If p is 1 (first load or pull-to-refresh) the list is replaced; any later
                    // page appends to it. A null product_list adds nothing but still counts as
                    // loaded.
                    page = p;
                    if (p == 1) {
                        listData.clear();
                    }
                    if (vo.getProduct_list() != null) {
                        listData.addAll(vo.getProduct_list());
                    }
                    // Load-more stays on only when next_page is exactly the string "true". Any
                    // other value, null included, turns it off, so the last page stops further
                    // requests.
                    refreshLayout.setEnableLoadMore("true".equals(vo.getNext_page()));
                    // Hands the same listData back to the adapter after each change.
                    adap.setList(listData, 2);
                } else {
                    ToastTools.showShort(object.get("err_msg").getAsString());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // On a transport failure the page and the list stay unchanged, so repeating the
                // gesture retries the same page.
                ToastTools.showShort(msg);
            }
        });
    }
}
