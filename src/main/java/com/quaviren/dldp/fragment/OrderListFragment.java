/*
 * Shows a paged list of CouponUser entries in a RecyclerView, with pull-to-refresh and load-more
 * from a SmartRefreshLayout. initView creates the controller, the list and the adapter, wires the
 * refresh listeners and loads page 1. Every load goes through getCouponUser, whose callback
 * finishes the matching indicator, appends the returned entries to the shared list and shows the
 * empty view when the list has none. The list is created here and handed to the adapter, and it is
 * changed in place, never replaced.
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

public class OrderListFragment extends BaseFragment2 {

    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;
    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;

    private CouponUserAdapter adapter;
    private ProductController controller;
    private List<CouponUser> coupon_list;
    /**
     * Whether the server reported another page. It starts true so the first load-more is allowed,
     * and each reply also enables or disables load-more on the layout to match it.
     */
    private boolean has_next = true;
    /**
     * The last page loaded. It is advanced when a load-more succeeds and reset to 1 when a refresh
     * succeeds.
     */
    private int pagee = 1;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initView() {
        controller = new ProductController();
        // The list must exist before the adapter is built, because the adapter receives this same
        // instance.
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
                // A refresh passes isRefresh true. That skips the progress dialog, leaving the
                // refresh header as the only indicator, and on success restarts paging at page 1.
                getCouponUser(1, true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (has_next) {
                    // pagee is advanced only on success, so a failed load-more asks for the same
                    // page again on the next attempt.
                    getCouponUser((pagee + 1), false);
                } else {
                    // With no further page, no request is made and the footer is finished right
                    // away, so it does not stay in its loading state.
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    public void initData() {
        // The first load uses isRefresh false, so it shows the progress dialog and, on success,
        // sets pagee to 1 through the load-more branch.
        getCouponUser(1, false);
    }

    private void getCouponUser(int page, boolean isRefresh) {

        if (!isRefresh) {
            showProgressDialog();
        }
        controller.getCouponUser(page, "", new IServiece.ICoupon() {
            @Override
            public void onSuccess(Coupon coupon) {
                hideProgressDialog();
                // A refresh empties the list only after the new reply arrives. The old entries
                // stay visible while the request runs, and they are kept if it fails.
                if (isRefresh) {
                    pagee = 1;
                    coupon_list.clear();
                    adapter.notifyDataSetChanged();
                    smartRefresh.finishRefresh();
                } else {
                    // For example, with pagee at 2 a load-more requests page 3, and pagee becomes
                    // 3 only here.
                    pagee = page;
                    smartRefresh.finishLoadMore();
                }

                // A null reply leaves has_next and the list unchanged. An empty page changes only
                // has_next.
                if (coupon != null) {
                    has_next = coupon.isNext_page();
                    smartRefresh.setEnableLoadMore(has_next);
                    if (coupon.getCoupon_list() != null && coupon.getCoupon_list().size() > 0) {
                        coupon_list.addAll(coupon.getCoupon_list());
                        adapter.setCoupon_list(coupon_list, 1);
                    }
                }

                // The empty view follows the whole list, not the last page, so an empty later page
                // still leaves the earlier entries shown.
                if (coupon_list != null && coupon_list.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String message) {
                // Refresh and load-more are finished on failure too, so their indicators do not
                // stay until the next successful reply.
                hideProgressDialog();
                if (isRefresh) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                ToastTools.showShort(message);
            }
        });
    }
}
