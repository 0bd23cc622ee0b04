/*
 * Lists new-user products from NewGuideController in a two-column grid, page by page. page,
 * hasNext and loading are shared by the scroll listener, the refresh listener and loadData.
 * Scrolling to the bottom moves to the next page and pulling down resets to page 1. loadData's
 * callbacks then decide whether the response replaces or extends the adapter's list. Tapping a
 * product opens its detail screen by product id and name.
 */
package com.quaviren.dldp.activity;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.view.GradientTextView;

/**
 * 新人专享商品列表：下拉刷新，滑到底部加载下一页，点击进入商品详情
 */
public class NewEnjoyActivity extends BABaseActivity {
    TextView tvBarTitle;
    GradientTextView tv_slogan;
    RecyclerView rvNewerProduct;
    SwipeRefreshLayout swipeRefreshLayout;

    private NewGuideController controller;
    private BaseQuickAdapter<ProductListBean, BaseViewHolder> adapter;
    private int page = 1;
    private boolean hasNext = false;
    /**
     * Set while a request is in flight so that repeated scroll events at the bottom do not start
     * overlapping loads.
     */
    private boolean loading = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_enjoy;
    }

    @Override
    protected void initGui() {
        tvBarTitle.setText("新人专享");
        swipeRefreshLayout.setColorSchemeColors(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        controller = new NewGuideController();
        adapter = new BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.item_new_enjoy) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProductListBean item) {
                Glide.with(activity).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                        .into((ImageView) holder.getView(R.id.iv_new_enjoy_pic));
                holder.setText(R.id.tv_new_enjoy_name, item.getName());
                holder.setText(R.id.tv_new_enjoy_price, "\uffe5" + item.getPrice());
                holder.setTextColor(R.id.tv_new_enjoy_price, Constant.getMaincolor());
                TextView original = holder.getView(R.id.tv_new_enjoy_original);
                original.setText(item.getOriginal_price() != null ? "\uffe5" + item.getOriginal_price() : "");
                // Applied on every bind because the view may be recycled from another row.
                original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        };
        // The position indexes adapter.getData(), the same list that setList and addData update.
        adapter.setOnItemClickListener((a, view, position) ->
                display.goProDetail(adapter.getData().get(position).getProduct_id(), adapter.getData().get(position).getName()));
        rvNewerProduct.setLayoutManager(new GridLayoutManager(activity, 2));
        rvNewerProduct.setAdapter(adapter);
        rvNewerProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads only on a downward scroll that has reached the end, while more pages exist
                // and none is loading; e.g. after page 2 with next_page true, reaching the bottom
                // requests page 3.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasNext && !loading) {
                    page++;
                    loadData();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting page to 1 makes loadData replace the list rather than append to it.
            page = 1;
            loadData();
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        loading = true;
        controller.getNewSpecial(page, new NewGuideController.INewSpecial() {
            @Override
            public void onStart() {
                // The refresh spinner is shown only for the first page; later pages load without
                // it.
                if (page == 1) swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(NewSpecial newSpecial) {
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                NewSpecial.ErrMsgBean msg = newSpecial.getErr_msg();
                // loading and the spinner are already cleared above, so a reply without err_msg
                // just leaves the list as it was.
                if (msg == null) return;
                if (msg.getTitle() != null) tv_slogan.setText(msg.getTitle());
                hasNext = msg.isNext_page();
                if (page == 1) {
                    // Page 1 replaces the whole list, including after pull-to-refresh; later pages
                    // append only when products are present.
                    adapter.setList(msg.getProducts());
                } else if (msg.getProducts() != null) {
                    adapter.addData(msg.getProducts());
                }
            }

            @Override
            public void onFailure() {
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                ToastTools.showShort("加载失败");
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
