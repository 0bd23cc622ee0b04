/*
 * Shows two paged order lists in a ViewPager under a SlidingTabLayout. Page 0 is filled by
 * getMyTuan through PTActivityAdapter, and page 1 by getMyBargain through KJActivityAdapter. Each
 * page has its own SmartRefreshLayout, page counter, type value and backing list. Every load
 * starts from autoRefresh on that page's layout, whose refresh or load-more listener sets the page
 * counter and then calls the loader. A row of buttons on each page sets the type value, restyles
 * the buttons and refreshes. initData depends on initAction having run first, since only
 * initViewPT assigns smartRefreshLayout.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.KJActivityAdapter;
import com.quaviren.dldp.adapter.MyPagerAdapter;
import com.quaviren.dldp.adapter.PTActivityAdapter;
import com.quaviren.dldp.bean.BargainListBean;
import com.quaviren.dldp.bean.MyTuanModel;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivActivity extends BABaseActivity {

    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Found inside the inflated page layouts by initViewPT and initViewKj rather than bound by
     * ButterKnife, so both stay null until initAction runs.
     */
    private SmartRefreshLayout smartRefreshLayout, smartRefreshLayout_kj;
    /**
     * Tab titles: index 0 labels the first view added to viewPageListViews and index 1 the second,
     * so the two must stay in the same order.
     */
    private String[] mTitlesArrays = {"拼团", "砍价"}; //定义数组
    private List<View> viewPageListViews = new ArrayList<View>(); //定义集合
    private PublicController controller;
    /**
     * Page numbers start at 1. onRefresh resets them to 1, onLoadMore adds one before the request,
     * and onFailure takes one back.
     */
    private int page=1, page_kj = 1;
    private PTActivityAdapter mPtActivityAdapter;
    /**
     * Backing list handed to PTActivityAdapter. The child click handler reads rows from it by
     * adapter position, and getMyTuan replaces its contents when page is 1.
     */
    private List<MyTuanModel.ErrMsgBean.OrderListBean> mOrder_list = new ArrayList<>();
    private KJActivityAdapter mKjActivityAdapter;
    /**
     * Same role for KJActivityAdapter and getMyBargain.
     */
    private List<BargainListBean.ErrMsgBean.OrderListBean> order_list_bargains = new ArrayList<>();
    /**
     * Current button choice sent with each request: typePT runs 0 to 3 for tv1 to tv4 on the first
     * page, and typeKJ runs 0 to 4 for tv1 to tv5 on the second. Both start at 0, matching tv1.
     */
    private int typePT = 0,typeKJ = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_activ;
    }

    @Override
    protected void initGui() {
        initView();
    }

    private void initView() {
        // Tints four drawable resources with the color from Constant.getMaincolor, including
        // circle20_re, which setPTButton and setKjButton use for the selected button.
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle20_re), Constant.getMaincolor());
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle5_orange_bg), Constant.getMaincolor());
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.pintuan), Constant.getMaincolor());
        DrawableTintUtil.tintDrawable(getDrawable(R.drawable.kanjia), Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        controller = new PublicController();
        webview_title_text.setText(getString(R.string.user_center_activ));
        slidingtablayout.setBackgroundColor(Constant.getMaincolor());
        // Inflated with no parent, because these views are handed to MyPagerAdapter, which the
        // ViewPager shows.
        View view_pt = LayoutInflater.from(activity).inflate(R.layout.item_activity_pintuan, null);
        initViewPT(view_pt);
        View view_kj = LayoutInflater.from(activity).inflate(R.layout.item_activity_kanjia, null);
        initViewKj(view_kj);
        viewPageListViews.add(view_pt);
        viewPageListViews.add(view_kj);

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(viewPageListViews);
        viewpager.setAdapter(myPagerAdapter);
        // Binds the tabs to the pager with the two titles, one per page.
        slidingtablayout.setViewPager(viewpager, mTitlesArrays);

        // Selecting a tab reloads that page from page 1 through autoRefresh on its layout.
        // Positions other than 0 and 1 do nothing.
        slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        smartRefreshLayout.autoRefresh();
                        break;
                    case 1:
                        smartRefreshLayout_kj.autoRefresh();
                        break;
                }
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping also reloads the page that comes into view, using the same position-to-layout
        // mapping as the tab listener.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? smartRefreshLayout : smartRefreshLayout_kj).autoRefresh();
            }
        });
    }

    private void initViewPT(View view) {
        smartRefreshLayout = view.findViewById(R.id.smartrefreshlayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView tv1= view.findViewById(R.id.tv1);
        TextView tv2= view.findViewById(R.id.tv2);
        TextView tv3= view.findViewById(R.id.tv3);
        TextView tv4= view.findViewById(R.id.tv4);
        // Each button restyles the row, records its type value and reloads from page 1, so the
        // list is rebuilt for the new type.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPTButton(tv1, tv2, tv3, tv4, view);
                typePT = 0;
                smartRefreshLayout.autoRefresh();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPTButton(tv1, tv2, tv3, tv4, view);
                typePT = 1;
                smartRefreshLayout.autoRefresh();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPTButton(tv1, tv2, tv3, tv4, view);
                typePT = 2;
                smartRefreshLayout.autoRefresh();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPTButton(tv1, tv2, tv3, tv4, view);
                typePT = 3;
                smartRefreshLayout.autoRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Pull to refresh, or autoRefresh, restarts at page 1, which makes getMyTuan replace the
        // list instead of appending to it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMyTuan();
            }
        });
        // Load more asks for the next page. If that request fails, onFailure takes the counter
        // back, so the next attempt asks for the same page again.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getMyTuan();
            }
        });
        mPtActivityAdapter = new PTActivityAdapter(R.layout.item_pt_activity, mOrder_list);
        // Only clicks on these two child views reach the listener below.
        mPtActivityAdapter.addChildClickViewIds(R.id.tv_see_tuan, R.id.tv_dd);
        mPtActivityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mOrder_list, which is the list passed to the adapter.
                MyTuanModel.ErrMsgBean.OrderListBean orderListBean = mOrder_list.get(position);
                switch (view.getId()) {
                    case R.id.tv_see_tuan:
                        // A product_type of 1 opens goNewTuanJoin, and any other value opens
                        // goTuanJoin. Both get the same tuan, team and product ids and an empty
                        // third argument.
                        if (orderListBean.getProduct_type()==1) {
                            display.goNewTuanJoin(orderListBean.getTuan_id(), orderListBean.getTeam_id(), "", orderListBean.getProduct_id());
                        } else {
                            display.goTuanJoin(orderListBean.getTuan_id(), orderListBean.getTeam_id(), "", orderListBean.getProduct_id());
                        }
                        break;
                    case R.id.tv_dd:
                        display.goOrderDetail(orderListBean.getOrder_no());
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mPtActivityAdapter);
    }

    private void initViewKj(View view) {
        smartRefreshLayout_kj = view.findViewById(R.id.smartrefreshlayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView tv1= view.findViewById(R.id.tv1);
        TextView tv2= view.findViewById(R.id.tv2);
        TextView tv3= view.findViewById(R.id.tv3);
        TextView tv4= view.findViewById(R.id.tv4);
        TextView tv5= view.findViewById(R.id.tv5);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setKjButton(tv1, tv2, tv3, tv4, tv5, view);
                typeKJ = 0;
                smartRefreshLayout_kj.autoRefresh();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setKjButton(tv1, tv2, tv3, tv4, tv5, view);
                typeKJ = 1;
                smartRefreshLayout_kj.autoRefresh();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setKjButton(tv1, tv2, tv3, tv4, tv5, view);
                typeKJ = 2;
                smartRefreshLayout_kj.autoRefresh();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setKjButton(tv1, tv2, tv3, tv4, tv5, view);
                typeKJ = 3;
                smartRefreshLayout_kj.autoRefresh();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setKjButton(tv1, tv2, tv3, tv4, tv5, view);
                typeKJ = 4;
                smartRefreshLayout_kj.autoRefresh();
            }
        });
        smartRefreshLayout_kj.setRefreshHeader(new ClassicsHeader(activity));
        smartRefreshLayout_kj.setRefreshFooter(new ClassicsFooter(activity));
        // Same paging rules as the first page, using page_kj and getMyBargain.
        smartRefreshLayout_kj.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page_kj = 1;
                getMyBargain();
            }
        });
        smartRefreshLayout_kj.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page_kj++;
                getMyBargain();
            }
        });
        // Uses the same item layout as the first page, so the same tv_see_tuan and tv_dd ids are
        // registered.
        mKjActivityAdapter =new KJActivityAdapter(R.layout.item_pt_activity,order_list_bargains);
        mKjActivityAdapter.addChildClickViewIds(R.id.tv_see_tuan, R.id.tv_dd);
        mKjActivityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_dd:
                         try {
                             BargainListBean.ErrMsgBean.OrderListBean orderListBean = order_list_bargains.get(position);
                             // The action is chosen by the b_status text. "1" or "3" opens
                             // goLiveWatch with the row's live id, "2" opens the order detail, and
                             // "4" posts the "gohome" event and closes this screen. Any other
                             // value does nothing. A null status or a bad position throws, and the
                             // catch only prints the trace.
                             switch (orderListBean.getB_status()){
                               case   "1":
                               case   "3":
                                   display.goLiveWatch(orderListBean.getLive_id(),"");
                                   break;
                                case "2":
                                    display.goOrderDetail(orderListBean.getOrder_no());
                                    break;
                                case   "4":
                                    EventBusUtil.sendEvent("gohome");
                                    finish();
                                    break;
                           }
                         } catch (Exception e) {
                    e.printStackTrace();
                }
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mKjActivityAdapter);
    }

    /**
     * Clears the background and resets the text color of all four buttons, then marks the clicked
     * one with circle20_re and white text. view is cast to TextView, and each caller passes the
     * clicked button itself.
     */
    private void setPTButton(TextView tv1, TextView tv2, TextView tv3, TextView tv4, View view) {
        tv1.setBackground(null);
        tv1.setTextColor(Color.parseColor("#232426"));
        tv2.setBackground(null);
        tv2.setTextColor(Color.parseColor("#232426"));
        tv3.setBackground(null);
        tv3.setTextColor(Color.parseColor("#232426"));
        tv4.setBackground(null);
        tv4.setTextColor(Color.parseColor("#232426"));
        view.setBackground(getDrawable(R.drawable.circle20_re));
        ((TextView)view).setTextColor(getColor(R.color.white));
    }
    /**
     * Same as setPTButton, but for the five buttons of the second page.
     */
    private void setKjButton(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View view) {
        tv1.setBackground(null);
        tv1.setTextColor(Color.parseColor("#232426"));
        tv2.setBackground(null);
        tv2.setTextColor(Color.parseColor("#232426"));
        tv3.setBackground(null);
        tv3.setTextColor(Color.parseColor("#232426"));
        tv4.setBackground(null);
        tv4.setTextColor(Color.parseColor("#232426"));
        tv5.setBackground(null);
        tv5.setTextColor(Color.parseColor("#232426"));
        view.setBackground(getDrawable(R.drawable.circle20_re));
        ((TextView)view).setTextColor(getColor(R.color.white));
    }

    /**
     * Requests page number page with typePT. On success the response either replaces mOrder_list
     * (page 1) or is appended to it, and both callbacks stop the layout's indicators.
     */
    private void getMyTuan() {
        controller.get_my_tuan(typePT,page, new IServiece.IMTList() {
            @Override
            public void onSuccess(MyTuanModel model) {
                try {
                    // Load more stays enabled only while the response reports a next page, so the
                    // footer stops asking after the last page.
                    smartRefreshLayout.setEnableLoadMore(model.getErr_msg().isNext_page());
                    List<MyTuanModel.ErrMsgBean.OrderListBean> order_list = model.getErr_msg().getOrder_list();
                    if (order_list != null && order_list.size() > 0) {
                        // Page 1 replaces the list, so after a type change the old rows are
                        // dropped. Later pages go through addData and are appended after the rows
                        // already shown.
                        if (page == 1) {
                            mOrder_list.clear();
                            mOrder_list.addAll(order_list);
                        } else {
                            mPtActivityAdapter.addData(order_list);
                        }
                    } else {
                        // An empty first page clears the old rows and sets the empty view. An
                        // empty later page leaves the list as it is.
                        if (page == 1) {
                            mOrder_list.clear();
                            View emptyView = LayoutInflater.from(ActivActivity.this).inflate(R.layout.empty_view, null);
                            emptyView.setVisibility(View.VISIBLE);
                            mPtActivityAdapter.setEmptyView(emptyView);
                        }
                    }
                    mPtActivityAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }finally {
                    // Runs in finally, so the refresh and load-more indicators stop even when
                    // reading the response throws.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the increment from onLoadMore. If page 3 fails, page goes back to 2 and
                // the next load more asks for 3 again. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void getMyBargain() {
        controller.get_bargain_list(typeKJ,page_kj, new IServiece.IBargainList() {
            @Override
            public void onSuccess(BargainListBean bean) {
                try {
                    // Passes the adapter the typeKJ value current when the response arrives,
                    // before the rows change.
                    mKjActivityAdapter.setType(typeKJ);
                    List<BargainListBean.ErrMsgBean.OrderListBean> olist = bean.getErr_msg().getOrder_list();
                    smartRefreshLayout_kj.setEnableLoadMore(bean.getErr_msg().isNext_page());
                    // Same page-1 replace and later-page append rules as getMyTuan.
                    if (olist != null && olist.size() > 0) {
                        if (page_kj == 1) {
                            order_list_bargains.clear();
                            order_list_bargains.addAll(olist);
                        } else {
                            mKjActivityAdapter.addData(olist);
                        }
                    } else {
                        if (page_kj == 1) {
                            order_list_bargains.clear();
                            View emptyView = LayoutInflater.from(ActivActivity.this).inflate(R.layout.empty_view, null);
                            emptyView.setVisibility(View.VISIBLE);
                            mKjActivityAdapter.setEmptyView(emptyView);
                        }
                    }
                    mKjActivityAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }finally {
                    smartRefreshLayout_kj.finishLoadMore();
                    smartRefreshLayout_kj.finishRefresh();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Same rollback as in getMyTuan: a failed load more leaves page_kj where it was
                // before the increment.
                if (page_kj > 1) {
                    page_kj--;
                }
                smartRefreshLayout_kj.finishLoadMore();
                smartRefreshLayout_kj.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the first load of page 0. The second page loads when its tab or page is selected.
        smartRefreshLayout.autoRefresh();
    }

}
