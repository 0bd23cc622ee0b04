/*
 * Lists the coupons that ProductController returns for the "use" status in a pull-to-refresh
 * RecyclerView, one page at a time. initView builds the list and adapter, wires the refresh header
 * and footer, then loads page 1. Every reply goes through the callback in getCouponUser, which
 * replaces the list on page 1 or appends to it, updates has_next, and shows the empty view when no
 * rows are held. The load-more listener and the callbacks share pagee and has_next: the listener
 * moves pagee forward, and the callbacks reset it or roll it back.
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

public class Coupon3Fragment extends BaseFragment2 {

    private ProductController controller;
    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;

    /**
     * Changed in place by clear and addAll, and the same list object is passed to the adapter both
     * when the adapter is built and on every update.
     */
    private List<CouponUser> coupon_list;

    private CouponUserAdapter adapter;

    /**
     * Starts true so that a load-more is allowed before any reply arrives; after that it follows
     * the next-page flag of the last successful reply.
     */
    private boolean has_next = true;
    /**
     * Last page requested. Example: after page 1 loads, a load-more asks for page 2 and leaves
     * pagee at 2.
     */
    private int pagee = 1;


    @Override
    public int getMianLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initView() {
        // The controller, list and adapter are created before initAction and initData because both
        // of those end up in getCouponUser, which uses them.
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
                // A refresh asks for page 1; the success callback then resets pagee and drops the
                // old rows.
                getCouponUser(1);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (has_next) {
                    // The counter advances before the reply arrives; a failed request steps it
                    // back.
                    getCouponUser(++pagee);
                } else {
                    ToastTools.showShort("没有更多了");
                    // Closes the footer spinner itself, because no request is sent here that would
                    // close it.
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    public void initData() {
        getCouponUser(1);
    }

    private void getCouponUser(final int page) {
        controller.getCouponUser(page, "use", new IServiece.ICoupon() {
            @Override
            public void onSuccess(Coupon coupon) {

                // Page 1 means the reply replaces the list, so the old rows are cleared before the
                // new ones are added.
                if (page == 1) {
                    pagee = 1;
                    coupon_list.clear();
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                if(coupon != null) {
                    has_next = coupon.isNext_page();
                    // Turning load-more off when there is no next page stops the footer from
                    // firing again.
                    smartRefresh.setEnableLoadMore(has_next);
                    if(coupon.getCoupon_list() != null && coupon.getCoupon_list().size() > 0) {
                        coupon_list.addAll(coupon.getCoupon_list());
                        // Only reached when rows were added; CouponFragment passes 1 here where
                        // this fragment passes 3.
                        adapter.setCoupon_list(coupon_list, 3);
                    }
                }

                // Decided from the whole accumulated list and not from the reply, so an empty
                // later page keeps the earlier rows on screen.
                if(coupon_list != null && coupon_list.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
                // Also runs when nothing was added, so a list cleared on page 1 is redrawn as
                // empty.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String content) {
                // The header or footer is closed after a failure, and a failed later page is
                // requested again on the next load-more.
                if (page == 1) {
                    smartRefresh.finishRefresh();
                } else {
                    // Example: the load-more for page 3 fails, so pagee goes from 3 back to 2 and
                    // the next load-more asks for page 3 again.
                    pagee = page - 1;
                    smartRefresh.finishLoadMore();
                }
                ToastTools.showShort(content);
            }
        });
    }
}
