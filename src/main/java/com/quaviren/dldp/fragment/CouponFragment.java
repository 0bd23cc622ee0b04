/*
 * Lists all coupons ("all" status) from ProductController in a pull-to-refresh RecyclerView, page
 * by page. initView builds the list and adapter, wires the header and footer, and loads page 1.
 * getCouponUser sends each request. Its refresh flag, not the page number, decides whether the
 * reply replaces the list, which indicator is closed, and whether a progress dialog is shown. The
 * load-more listener and the callbacks share pagee and has_next.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.CouponUserAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.Coupon;
import com.quaviren.dldp.entity.CouponUser;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment2 {

    private ProductController controller;
    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;

    private List<CouponUser> coupon_list;

    private CouponUserAdapter adapter;

    /**
     * Stays true until a reply says otherwise, so the first load-more is allowed.
     */
    private boolean has_next = true;
    /**
     * Last page requested; it goes back by one when a load-more request fails.
     */
    private int pagee = 1;


    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initView() {
        controller = new ProductController();

        coupon_list = new ArrayList<>();
        adapter = new CouponUserAdapter(getContext(), coupon_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);

        initAction();
        initData();
    }

    public void initAction() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refresh=true skips the progress dialog, since the pull header already shows
                // progress, and it makes the reply replace the list.
                getCouponUser(1, true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (has_next) {
                    // Example: with pagee at 1, this requests page 2 and leaves pagee at 2 before
                    // the reply comes back.
                    getCouponUser(++pagee, false);
                } else {
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    public void initData() {
        // The first load passes refresh=false, so a dialog is shown and the reply is appended. The
        // list is still empty at this point, so appending gives the same result as replacing.
        getCouponUser(1, false);
    }

    private void getCouponUser(final int page, boolean refresh) {
        // Only non-refresh loads show the dialog, and both callbacks hide it.
        if(!refresh) {
            showProgressDialog();
        }
        controller.getCouponUser(page, "all", new IServiece.ICoupon() {
            @Override
            public void onSuccess(Coupon coupon) {
                hideProgressDialog();
                // On refresh the counter goes back to 1 and the old rows are dropped before the
                // new page is added.
                if (refresh) {
                    pagee = 1;
                    coupon_list.clear();
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                if(coupon != null) {
                    has_next = coupon.isNext_page();
                    // Disabling load-more when there is no next page stops the footer from firing.
                    smartRefresh.setEnableLoadMore(has_next);
                    if(coupon.getCoupon_list() != null && coupon.getCoupon_list().size() > 0) {
                        coupon_list.addAll(coupon.getCoupon_list());
                        adapter.setCoupon_list(coupon_list, 1);
                    }
                }

                // Based on all the rows held, so an empty later page leaves the earlier rows
                // shown.
                if(coupon_list != null && coupon_list.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String content) {
                // The dialog is hidden and the refresh header or footer is finished on failure.
                hideProgressDialog();
                if (refresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                    // Example: a load-more for page 4 fails, so pagee drops from 4 to 3 and the
                    // next load-more asks for page 4 again. The initial page-1 load also takes
                    // this branch, and this check keeps it from setting pagee to 0.
                    if (page > 1) {
                        pagee = page - 1;
                    }
                }
                ToastTools.showShort(content);
            }
        });
    }
}
