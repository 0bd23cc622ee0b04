/*
 * Shows the user's reservations in two swipeable tabs: not yet verified and verified. Each tab is
 * a paged list in a pull-to-refresh layout with its own adapter, page counter and order list.
 * initAction builds both pages and makes tab taps and page swipes auto-refresh the matching list.
 * initData starts the first load of the unverified list only, so the verified list loads when its
 * tab is first shown. Each refresh resets the page to 1 and each load-more increments it, then
 * asks PublicController for that page with status "0" or "1". A row's verify button opens an
 * overlay with the verification image and code, and the order button in either list opens the
 * order detail.
 */
package com.quaviren.dldp.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.MyPagerAdapter;
import com.quaviren.dldp.adapter.ReverAdapter;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.UtilsMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约
 */
public class MineYuyueActivity extends BABaseActivity {
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles in page order: index 0 is the unverified list and index 1 the verified list,
     * matching the order in which views are added to viewPageListViews.
     */
    private String[] mTitlesArrays = {"未核销", "已核销"};
    /**
     * Page views handed to MyPagerAdapter; their order fixes which list each tab and pager
     * position refers to.
     */
    private List<View> viewPageListViews = new ArrayList<>();

    /**
     * Overlay holding the verification image, code text and copy button; it stays hidden until
     * showHx has a bitmap to show.
     */
    @BindView(R.id.cl_hxcode)
    ConstraintLayout cl_hxcode;
    @BindView(R.id.cl_top)
    ConstraintLayout cl_top;
    @BindView(R.id.iv_close_hx)
    ImageView iv_close_hx;
    @BindView(R.id.iv_hxcode)
    ImageView iv_hxcode;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    // 已核销
    private SmartRefreshLayout smartrefreshlayoutYes;
    /**
     * Refresh layout of the unverified page; initView assigns it, and initData and tab 0 trigger
     * its refresh.
     */
    private SmartRefreshLayout smartrefreshlayoutNo;
    private ReverAdapter mReverAdapterYes;
    private ReverAdapter mReverAdapterNo;

    /**
     * Created at the start of initAction, before any refresh listener that calls getYes or getNo
     * is registered.
     */
    private PublicController controller;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_mine_yuyue;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAction() {
        controller = new PublicController();
        // Top bar, copy button and tab strip all take the main colour from Constant.
        cl_top.setBackgroundColor(Constant.getMaincolor());
        tv_copy.setTextColor(Constant.getMaincolor());
        webview_title_text.setText(getString(R.string.user_center_yuyue));

        slidingtablayout.setBackgroundColor(Constant.getMaincolor());
        // Both pages inflate the same list layout. initView and initViewYes look views up inside
        // each inflated tree, so each page gets its own refresh layout and RecyclerView.
        View vNo = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        initView(vNo);

        View vYes = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        initViewYes(vYes);

        // Unverified view first, verified second, so pager position 0 is the unverified list.
        viewPageListViews.add(vNo);
        viewPageListViews.add(vYes);

        MyPagerAdapter adapter = new MyPagerAdapter(viewPageListViews);
        viewpager.setAdapter(adapter);

        // Binds the strip to the pager with one title per page, so the titles array and the page
        // list must stay the same length.
        slidingtablayout.setViewPager(viewpager, mTitlesArrays);
        // Selecting a tab auto-refreshes its list, which through the refresh listener reloads it
        // from page 1.
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        smartrefreshlayoutNo.autoRefresh();
                        break;
                    case 1:
                        smartrefreshlayoutYes.autoRefresh();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping also refreshes the newly shown page: position 0 maps to the unverified layout
        // and any other position to the verified one.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? smartrefreshlayoutNo : smartrefreshlayoutYes).autoRefresh();
            }
        });
    }

    /**
     * 已核销
     */
    private void initViewYes(View view) {
        // Views are looked up inside the inflated page, not the activity, because both pages use
        // the same ids.
        smartrefreshlayoutYes = view.findViewById(R.id.smartrefreshlayout);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over ordersYes, so clearing or filling that list changes what it
        // shows once notified.
        recyclerView.setAdapter(mReverAdapterYes = new ReverAdapter(R.layout.item_yuyue_activity, ordersYes));

        smartrefreshlayoutYes.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayoutYes.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayoutYes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1, so getYes replaces the list instead of
                // appending.
                pageYes = 1;
                getYes();
            }
        });
        smartrefreshlayoutYes.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and getYes appends its orders; after pages 1
                // and 2, pageYes becomes 3.
                pageYes++;
                getYes();
            }
        });

        // Both child ids are registered, but in the verified list only the order-detail button has
        // a handler.
        mReverAdapterYes.addChildClickViewIds(R.id.tv_hx, R.id.tv_see_dd);
        mReverAdapterYes.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_see_dd) {
                    display.goOrderDetail(ordersYes.get(position).getOrder_no_show());
                }
            }
        });
    }

    /**
     * Current page of each list: 1 means the next reply replaces the list, and higher values
     * append to it.
     */
    int pageYes = 1;
    int pageNo = 1;

    private void getYes() {
        // Status "1" requests the verified reservations.
        controller.getReservationList("1", pageYes, new IServiece.IReser() {
            @Override
            public void onSuccess(ReservationBean bean) {
                if (bean != null) {
                    // The footer's load-more stays enabled only while the server reports another
                    // page.
                    smartrefreshlayoutYes.setEnableLoadMore(bean.isNext_page());
                    List<ReservationBean.OrdersBean> orders = bean.getOrders();
                    // Page 1 refills ordersYes in place so the adapter keeps the same list; an
                    // empty first page shows the empty view.
                    if (pageYes == 1) {
                        ordersYes.clear();
                        ordersYes.addAll(orders);
                        if (orders.size() == 0) {
                            mReverAdapterYes.setEmptyView(R.layout.empty_view_vis);
                        }
                    } else {
                        // Later pages are appended through the adapter's addData.
                        mReverAdapterYes.addData(orders);
                    }
                    mReverAdapterYes.notifyDataSetChanged();
                }
                // Both indicators are finished on every outcome, including a null bean, so
                // whichever of header or footer started the call stops spinning.
                smartrefreshlayoutYes.finishRefresh();
                smartrefreshlayoutYes.finishLoadMore();
            }

            @Override
            public void onFailure(String message) {
                smartrefreshlayoutYes.finishRefresh();
                smartrefreshlayoutYes.finishLoadMore();
            }
        });
    }

    /**
     * Sets up the unverified page the same way as initViewYes, except that its rows can also open
     * the verification overlay.
     */
    private void initView(View view) {
        smartrefreshlayoutNo = view.findViewById(R.id.smartrefreshlayout);
        smartrefreshlayoutNo.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayoutNo.setRefreshFooter(new ClassicsFooter(activity));
        // Refresh resets pageNo to 1 and load-more advances it, as in the verified list.
        smartrefreshlayoutNo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getNo();
            }
        });
        smartrefreshlayoutNo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                getNo();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mReverAdapterNo = new ReverAdapter(R.layout.item_yuyue_activity, ordersNo));

        mReverAdapterNo.addChildClickViewIds(R.id.tv_hx, R.id.tv_see_dd);
        mReverAdapterNo.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_hx:
                        // Opens the overlay for that row's verification image address.
                        showHx(ordersNo.get(position).getVerify_image_code());
                        break;
                    case R.id.tv_see_dd:
                        display.goOrderDetail(ordersNo.get(position).getOrder_no_show());
                        break;
                }
            }
        });
    }

    /**
     * Shows the verification overlay for an image address. A progress dialog covers the image
     * download, and the text after the address's "&id=" is shown as the copyable code.
     */
    private void showHx(String code) {
        // A null code returns here before the progress dialog is shown.
        if (code == null) return;
        showProgressDialog();
        // Listeners are set again on every call, replacing the previous ones; closing only hides
        // the overlay.
        iv_close_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cl_hxcode.setVisibility(View.GONE);
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the code view currently shows, which is the code from the latest
                // showHx call.
                UtilsMethod.CopyToClipboard(MineYuyueActivity.this,
                        "" + tv_code.getText().toString());
            }
        });
        // The image loads asynchronously. The overlay becomes visible only when the bitmap
        // arrives, and a failed load just hides the progress dialog, leaving the overlay hidden.
        Glide.with(this)
                .asBitmap()
                .load(code)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_hxcode.setImageBitmap(resource);
                        cl_hxcode.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideProgressDialog();
                    }
                });
        // Takes the text after the first "&id=". For "p?a=1&id=42", indexOf gives 5 and adding 4
        // gives 9, so the code is "42". If the marker is absent, indexOf returns -1 and the text
        // from index 3 onward is used.
        String verify_code = code.substring(code.indexOf("&id=") + 4);
        tv_code.setText(verify_code);
        // The code text is set before the image arrives; the copy button is hidden when that text
        // is empty.
        if (tv_code.getText().toString().isEmpty()) {
            tv_copy.setVisibility(View.GONE);
        }
    }

    /**
     * Backing lists shared with the two adapters; getYes and getNo clear and refill them when they
     * load page 1.
     */
    private List<ReservationBean.OrdersBean> ordersYes = new ArrayList<>();
    private List<ReservationBean.OrdersBean> ordersNo = new ArrayList<>();

    private void getNo() {
        // Status "0" requests the unverified reservations; the reply is handled as in getYes.
        controller.getReservationList("0", pageNo, new IServiece.IReser() {
            @Override
            public void onSuccess(ReservationBean bean) {
                if (bean != null) {
                    List<ReservationBean.OrdersBean> orders = bean.getOrders();
                    if (pageNo == 1) {
                        if (orders.size() == 0) {
                            mReverAdapterNo.setEmptyView(R.layout.empty_view_vis);
                        }
                        ordersNo.clear();
                        ordersNo.addAll(orders);
                    } else {
                        mReverAdapterNo.addData(orders);
                    }
                    mReverAdapterNo.notifyDataSetChanged();
                    smartrefreshlayoutNo.setEnableLoadMore(bean.isNext_page());
                }
                smartrefreshlayoutNo.finishRefresh();
                smartrefreshlayoutNo.finishLoadMore();
            }

            @Override
            public void onFailure(String message) {
                smartrefreshlayoutNo.finishRefresh();
                smartrefreshlayoutNo.finishLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        // Only the unverified list, the first tab, is loaded at start; the verified list waits for
        // its tab or page to be selected.
        smartrefreshlayoutNo.autoRefresh();
    }

}
