/*
 * Lists social posts in a two-column staggered grid, in one of two modes fixed at creation. With
 * no TID extra it shows the user's liked posts from PublicController; with one it shows posts for
 * that tag from ProductController under the passed title. Both modes share the page counter and
 * the refresh layout: onRefresh resets to page 1, onLoadMore advances it, and each loader either
 * replaces or appends to its mode's list and then stops both indicators. A display config is
 * fetched separately and handed to whichever adapter exists, and tapping a post opens
 * ZcPostDetailActivity with its id.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ZcMyLikeAdapter;
import com.quaviren.dldp.adapter.ZcMyTagAdapter;
import com.quaviren.dldp.banner.TagSocietyListBean;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的功能描述:我的喜欢列表&话题中心
 */

public class ZcLikeActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * 我的喜欢列表
     */
    private PublicController publicController;
    private ProductController productController;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private ZcMyLikeAdapter zcMyLikeAdapter;
    private ZcMyTagAdapter zcMyTagAdapter;
    /**
     * Page of the current mode; it is incremented before a load-more request and decremented by
     * the failure callbacks when above 1.
     */
    private int page = 1;
    /**
     * Only one of these lists is used, chosen by whether mTid is null; each is the list its
     * adapter was built with.
     */
    private List<ZcMyLikeListBean.ListBean> mDataList = new ArrayList<>();
    private List<TagSocietyListBean.ListBean> mTagDataList = new ArrayList<>();

    /**
     * 动态标签Id
     */
    @Autowired(name = "TID")
    String mTid;
    /**
     * 首页点击动态标签进来，传过来的参数
     */
    @Autowired(name = "TITLE")
    String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so any setup the base class runs from there
        // already sees mTid and mTitle.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        initRefreshLayout();
        initRcv();
    }

    private void initRefreshLayout() {
        //设置 Header
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        //设置 Footer
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        //下拉刷新
        smartrefreshlayout.setOnRefreshListener(this);
        //上拉加载
        smartrefreshlayout.setOnLoadMoreListener(this);
    }

    private void initRcv() {
        //网格布局
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//不做空隙处理
        //把布局给recyclerview
        rcv.setLayoutManager(gridLayoutManager);
        // mTid decides the mode once: null builds the liked-posts adapter, otherwise the tag
        // adapter is built; the other adapter field stays null, which getSocietyConfig checks.
        if (mTid == null) {
            zcMyLikeAdapter = new ZcMyLikeAdapter(R.layout.item_zc_huati, mDataList, activity);
            rcv.setAdapter(zcMyLikeAdapter);
            //item 点击
            zcMyLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A position outside the list, or any other exception while opening the detail
                    // page, is caught and only printed, so the tap does nothing.
                    try {
                        ZcMyLikeListBean.ListBean listBean = mDataList.get(position);
                        //跳转帖子详情页
                        Intent intent = new Intent(activity, ZcPostDetailActivity.class);
                        intent.putExtra("society_id", listBean.getId());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            zcMyTagAdapter = new ZcMyTagAdapter(R.layout.item_zc_huati, mTagDataList, activity);
            rcv.setAdapter(zcMyTagAdapter);
            //item 点击
            zcMyTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        TagSocietyListBean.ListBean listBean = mTagDataList.get(position);
                        //跳转帖子详情页
                        Intent intent = new Intent(activity, ZcPostDetailActivity.class);
                        intent.putExtra("society_id", listBean.getId());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        // Both controllers are created here, before autoRefresh below starts the first load
        // through onRefresh.
        publicController = new PublicController();
        productController = new ProductController();
        // Tag mode takes its title from the passed TITLE; liked mode sets its title from each
        // successful response instead.
        if (mTid != null) {//来自首页的话题专区
            webview_title_text.setText(mTitle + "");

        }
        // The config request is not waited for, so its result can reach the adapter before or
        // after the first page.
        getSocietyConfig();
        //自动下拉刷新
        smartrefreshlayout.autoRefresh();
    }

    private void initLikeList() {
        publicController.getMyZcLikeList(page, new IServiece.IZcLikeList() {
            @Override
            public void onSuccess(ZcMyLikeListBean lBean) {

                try {
                    // The title shows the like count returned with each page, so it is refreshed
                    // on every load.
                    webview_title_text.setText("喜欢(" + lBean.getLike_count() + ")");
                    List<ZcMyLikeListBean.ListBean> list = lBean.getList();
                    // Page 1 replaces the list and sets the empty view when there is nothing;
                    // later pages append through the adapter. For example, a refresh after three
                    // loaded pages drops them and keeps only the new first page.
                    if (page == 1) {
                        if (list.size() == 0) {
                            zcMyLikeAdapter.setEmptyView(R.layout.empty_view);
                        }
                        mDataList.clear();
                        mDataList.addAll(list);
                    } else {
                        zcMyLikeAdapter.addData(list);
                    }

                    zcMyLikeAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // A null response or list throws inside the try and is only printed; the
                    // finally block still closes the indicators.
                    e.printStackTrace();
                } finally {
                    // Both indicators are finished because the same loader serves refresh and
                    // load-more and does not know which one started it.
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }

            }

            @Override
            public void onFailure(String err_msg) {
                // Undoes the increment from onLoadMore so the next gesture asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });

    }

    private void getSocietyConfig() {
        productController.getSocietyConfig(new IServiece.ISocietyConfig() {
            @Override
            public void onSuccess(SocialConfigBean childCatListBean) {

                try {
                    // The result of this call is unused; if getErr_msg() returns null it throws,
                    // and the catch skips both setConfig calls, so neither adapter receives this
                    // config.
                    childCatListBean.getErr_msg().getShow_type();

                    if (zcMyLikeAdapter != null) {
                        zcMyLikeAdapter.setConfig(childCatListBean);
                    }
                    if (zcMyTagAdapter != null) {
                        zcMyTagAdapter.setConfig(childCatListBean);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed config request changes nothing, and the list loads on its own.
            @Override
            public void onFailure(String err_msg) {

            }
        });
    }

    private void tagSocietyList() {
        //标签动态列表
        productController.tagSocietyList(page, mTid, new IServiece.ITagSocietyList() {
            @Override
            public void onSuccess(TagSocietyListBean lBean) {
                try {
                    List<TagSocietyListBean.ListBean> list = lBean.getList();
                    if (page == 1) {
                        if (list.size() == 0) {
                            zcMyTagAdapter.setEmptyView(R.layout.empty_view);
                        }
                        mTagDataList.clear();
                        mTagDataList.addAll(list);
                    } else {
                        zcMyTagAdapter.addData(list);
                    }

                    zcMyTagAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }


            @Override
            public void onFailure() {
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Resets page to 1 and then reloads whichever list mTid selected; the loader replaces the list
     * rather than appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //下拉刷新
        page = 1;
        if (mTid != null) {
            tagSocietyList();
        } else {
            initLikeList();
        }

    }

    /**
     * Raises page before requesting, and the failure callbacks lower it again: from page 2 a
     * load-more asks for 3, and a failure returns page to 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //上拉加载
        page++;
        if (mTid != null) {
            tagSocietyList();
        } else {
            initLikeList();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_like;
    }


}
