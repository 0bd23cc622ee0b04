/*
 * Shows the user's unused coupons in a paged list with pull to refresh and load more. initView
 * creates the shared list and adapter, registers the refresh listeners and requests page 1. On
 * page 1 the getCouponUser callback replaces the list, and on later pages it appends. It then
 * updates has_next and the footer from the response and shows or hides the empty view.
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

public class Coupon2Fragment extends BaseFragment2 {


    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;
    private ProductController controller;


    private CouponUserAdapter adapter;

    private List<CouponUser> coupon_list;

    /**
     * True until a response says there is no next page; load more checks it before asking.
     */
    private boolean has_next = true;

    /**
     * Last page requested; load more pre-increments it, refresh resets it, and a failed load rolls
     * it back.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // pagee is reset before the request so the next load more asks for page 2.
                pagee = 1;
                getCouponUser(1);
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (has_next) {
                    // The pre-increment moves pagee before the request, so when pagee is 2, load
                    // more asks for page 3.
                    getCouponUser(++pagee);
                } else {
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    public void initData() {
        getCouponUser(1);
    }

    private void getCouponUser(final int page) {

        controller.getCouponUser(page, "unuse", new IServiece.ICoupon() {
            @Override
            public void onSuccess(Coupon coupon) {
                // Page 1 clears the list before adding, so both the first load and a refresh
                // replace old rows; other pages close the footer and append.
                if (page == 1) {
                    coupon_list.clear();
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                if (coupon != null) {
                    // A null response leaves has_next and load more as they were.
                    has_next = coupon.isNext_page();
                    smartRefresh.setEnableLoadMore(has_next);
                    if (coupon.getCoupon_list() != null && coupon.getCoupon_list().size() > 0) {
                        coupon_list.addAll(coupon.getCoupon_list());
                        adapter.setCoupon_list(coupon_list, 2);
                    }
                }

                // The empty view follows the merged list, so an empty later page does not hide
                // rows already shown.
                if (coupon_list != null && coupon_list.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                if (page == 1) {
                    smartRefresh.finishRefresh();
                } else {
                    // Rolls pagee back so the next load more retries the same page: a failed
                    // request for page 3 leaves pagee at 2.
                    pagee = page - 1;
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }


}
