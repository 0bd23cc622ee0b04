/*
 * Lists the user's saved products page by page. initData calls autoRefresh, whose refresh listener
 * sets page to 1 and calls getCollect. Load-more increments page before calling getCollect, and
 * getCollect undoes that increment on failure, so page always names the last page that loaded. A
 * reply replaces the list on page 1 and appends otherwise, and its next_page flag switches
 * load-more on or off.
 */
package com.quaviren.dldp.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GoodsCollectAdapter;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏（/app/GoodsCollectActivity）：收藏的商品列表，下拉刷新、上拉加载，点商品进入详情
 */
public class GoodsCollectActivity extends BABaseActivity {

    /**
     * Both views are used in initGui and initAction without a lookup here, so they must be bound
     * before initGui runs.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private int page = 1;
    private PublicController controller;
    private final List<CollectBean.ProductListBean> mDatas = new ArrayList<>();
    private GoodsCollectAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initGui() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsCollectAdapter(R.layout.item_goods_collect, mDatas);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        // The item is read from mDatas at tap time, so the tap reflects the latest merged pages.
        adapter.setOnItemClickListener((a, view, position) ->
                display.goProDetail(mDatas.get(position).getProduct_id(), mDatas.get(position).getName(), ""));
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getCollect();
        });
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getCollect();
        });
    }

    @Override
    protected void initData() {
        controller = new PublicController();
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // pull-to-refresh.
        smartrefreshlayout.autoRefresh();
    }

    private void getCollect() {
        controller.getCollect(page, new IServiece.ICollcet() {
            @Override
            public void onSuccess(CollectBean collectBean) {
                if (page == 1) {
                    mDatas.clear();
                }
                // The reply's product list is appended as is; on page 1 it lands in the list that
                // was just emptied.
                mDatas.addAll(collectBean.getProduct_list());
                adapter.notifyDataSetChanged();
                // Load-more stays enabled only while the server reports a next page, so a false
                // flag on the last page stops further loading.
                smartrefreshlayout.setEnableLoadMore(collectBean.isNext_page());
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }

            @Override
            public void onFailure() {
                // This rolls back the increment made by load-more, so the next attempt asks for
                // the same page. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
