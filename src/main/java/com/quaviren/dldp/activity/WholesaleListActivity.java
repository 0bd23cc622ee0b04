/*
 * Shows one wholesale store's header and a two-column grid of its products, fetched page by page
 * from ProductController for the store id passed in the launching intent. initGui binds views and
 * colours, initAction builds the adapter and reads the store id, and initData requests page 1;
 * getList depends on the adapter, list and id that the first two set up. Every request goes
 * through getList, which clears the list on page 1 and appends otherwise. The sort key and page
 * counter are shared fields: sort clicks reset them, and load-more advances the page.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.WholesaleRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.WholesaleListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WholesaleListActivity extends BABaseActivity {
    //把wholesale_store_id传过来
    public static String wholesale_store_id_TAG = "wholesale_store_id_TAG";
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_tel)
    TextView tvStoreTel;
    @BindView(R.id.tv_store_desc)
    TextView tvStoreDesc;
    @BindView(R.id.btn_moren)
    TextView btnMoren;
    @BindView(R.id.btn_xiaoliang)
    TextView btnXiaoliang;
    @BindView(R.id.btn_jiage)
    LinearLayout btnJiage;
    @BindView(R.id.rv_whole)
    RecyclerView rvWhole;
    @BindView(R.id.tv_empty)
    LinearLayout tvEmpty;
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R.id.tv_btn4)
    TextView tvBtn4;
    /**
     * All five sort labels, so setClick can reset every one to black before highlighting the
     * active sort.
     */
    private TextView[] btns;
    /**
     * Backing list handed to the adapter; getList clears it on page 1 and appends later pages, so
     * it holds every page fetched since the last reset.
     */
    private List<ProductListBean> productList;
    private WholesaleRvAdap adap;

    private ProductController controller;
    /**
     * Sort key sent with each request: empty for the default order, "sales", "price_desc" or
     * "price_asc"; only onViewClicked changes it.
     */
    private String sort = "";
    /**
     * Last page requested; load-more increments it before the call, and getList's callbacks set it
     * back by one when a later page fails.
     */
    private int page = 1;

    /**
     * Starts false, so a load-more gesture before the first response only shows the no-more toast.
     */
    private boolean hasNextPage = false;
    private String wholesale_store_id;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        rvWhole.setNestedScrollingEnabled(false);//禁止滚动
        // The header background and the default-sort label share the main colour, matching the
        // initial empty sort key.
        rlTopBg.setBackgroundColor(Constant.getMaincolor());
        btnMoren.setTextColor(Constant.getMaincolor());
        btns = new TextView[]{btnMoren, btnXiaoliang, tvBtn2, tvBtn3, tvBtn4};

        smartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));//设置Footer
    }

    @Override
    protected void initAction() {
        productList = new ArrayList<>();
        adap = new WholesaleRvAdap(activity, productList);
        rvWhole.setLayoutManager(new GridLayoutManager(activity, 2));
        rvWhole.setAdapter(adap);

        controller = new ProductController();
        //把wholesale_store_id传过来
        wholesale_store_id = getIntent().getStringExtra(wholesale_store_id_TAG);
        // The position indexes productList directly, which lines up with the grid because the
        // adapter is handed this same list in setList.
        adap.setItemClickLitener(new ItemClick() {
            @Override
            public void itemClick(View v, int position) {
                if (productList != null && productList.size() > 0) {
                    display.goProDetail(productList.get(position).getProduct_id(),productList.get(position).getName(),"");
                }
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    // The page counter is bumped before the request and stepped back if the
                    // request fails.
                    getList(sort, ++page);
                }else {
                    ToastTools.showShort("没有更多了");
                    // The footer's loading state is closed here because no request is made that
                    // would close it.
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the current sort, which is still the default empty key.
        getList(sort, 1);
    }

    /**
     * The page parameter shadows the field: callbacks use the requested page to choose between
     * clearing and appending, and write the field only to roll it back. For example, a load-more
     * from page 2 requests 3; if it fails, the field returns to 2 and the next gesture asks for 3
     * again.
     */
    private void getList(String sort, final int page) {
        // A progress dialog covers every request and is hidden in both callbacks.
        showProgressDialog();
        controller.getPresaleDetail(wholesale_store_id, sort,page, new IServiece.IWholeList() {
            @Override
            public void onSuccess(WholesaleListBean bean) {
                hideProgressDialog();
                if (bean != null) {
                    //做分页用的
                    if (page == 1) {
                        productList.clear();
                    }else {
                        smartRefresh.finishLoadMore();
                    }

                    //top layout
                    if (bean.getWholesale_store() != null) {//商家信息
                        WholesaleListBean.WholesaleStoreBean store = bean.getWholesale_store();
                        // The logo is drawn with rounded corners of radius 10 and uses the default
                        // drawable while loading or on error.
                        Glide.with((Activity) activity).load(store.getLogo())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new GlideRoundTransform(activity,10))
                                .into(ivStoreIcon);
                        // The store name fills both the title bar and the header; a missing name
                        // gives an empty label.
                        webviewTitleText.setText(store.getName() != null ? store.getName() : "");
                        tvStoreName.setText(store.getName() != null ? store.getName() : "");
                        // Phone and intro get their labels only when non-empty; otherwise the line
                        // is left blank.
                        tvStoreTel.setText((store.getTel() != null && !TextUtils.isEmpty(store.getTel())) ? "客服电话：" + store.getTel() : "");
                        tvStoreDesc.setText((store.getIntro() != null && !TextUtils.isEmpty(store.getIntro())) ? "店铺简介：" + store.getIntro() : "");
                    }

                    // An empty or missing product list adds nothing, so a page 1 response with no
                    // products leaves the list empty and shows the empty view below.
                    if (bean.getProduct_list() != null && bean.getProduct_list().size() > 0) {
                        productList.addAll(bean.getProduct_list());
                    }
                    hasNextPage = bean.isNext_page();
                    adap.setList(productList);
                    // Load-more stays enabled only while the response says another page exists.
                    smartRefresh.setEnableLoadMore(hasNextPage);
                    tvEmpty.setVisibility(productList.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (page != 1) {
                    smartRefresh.finishLoadMore();
                    WholesaleListActivity.this.page = page - 1;
                }
            }

            @Override
            public void onFailure(String err) {
                hideProgressDialog();
                ToastTools.showShort(err);
                // Page 1 failures only show the toast; later pages also close the footer and undo
                // the increment.
                if (page != 1) {
                    smartRefresh.finishLoadMore();
                    WholesaleListActivity.this.page = page - 1;
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wholesale_list;
    }

    /**
     * btn_jiage toggles between the two price orders: from "" or "sales" the first tap gives
     * "price_desc", the next "price_asc", then "price_desc" again.
     */
    @OnClick({R.id.btn_moren, R.id.btn_xiaoliang, R.id.btn_jiage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_moren:
                sort = "";
                setClick();
                break;
            case R.id.btn_xiaoliang:
                sort = "sales";
                setClick();
                break;
            case R.id.btn_jiage:
                sort = sort.equals("price_desc") ? "price_asc" : "price_desc";
                setClick();
                break;
        }
    }

    //高亮当前排序对应的按钮，并从第一页重新加载
    private void setClick() {
        for (TextView btn : btns) {
            btn.setTextColor(getResources().getColor(R.color.black));
        }
        // tvBtn2 lights up for either price order, with tvBtn3 marking descending and tvBtn4
        // ascending.
        switch (sort) {
            case "":
                btnMoren.setTextColor(Constant.getMaincolor());
                break;
            case "sales":
                btnXiaoliang.setTextColor(Constant.getMaincolor());
                break;
            case "price_desc":
                tvBtn2.setTextColor(Constant.getMaincolor());
                tvBtn3.setTextColor(Constant.getMaincolor());
                break;
            case "price_asc":
                tvBtn2.setTextColor(Constant.getMaincolor());
                tvBtn4.setTextColor(Constant.getMaincolor());
                break;
        }

        // Resetting the field matters because load-more increments it; without this, a later
        // load-more after a new sort would continue from the old page number.
        page = 1;
        getList(sort, 1);
    }
}
