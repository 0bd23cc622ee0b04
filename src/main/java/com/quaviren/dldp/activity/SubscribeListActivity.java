/*
 * Shows a paged list of followed users or of followers, chosen by mType (the tab index), and lets
 * the user follow or unfollow from each row. Tab selection and pull-to-refresh both go through
 * autoRefresh, which resets page to 1 in onRefresh, while load-more raises page; both call
 * getSubscribeList, whose callback replaces or extends mDataList and ends both indicators. Follow
 * changes go to ProductController and, on success, trigger a full refresh so row states and tab
 * counts are reloaded. mType may come from the router intent before the screen is built.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.SubScribeListAdapter;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SubscribeListActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Tab index sent to the server, 0 for the first tab and 1 for the second; also handed to the
     * adapter on each load.
     */
    int mType;
    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.smartrefreshlayout) SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rcv) RecyclerView rcv;
    /**
     * Page of the list, starting at 1; reset to 1 by onRefresh and raised by onLoadMore.
     */
    private int page = 1;
    private List<MySubscribeListBean.ListBean> mDataList = new ArrayList<>();
    private SubScribeListAdapter mSubScribeListAdapter;
    private ProductController productController;
    private PublicController publicController;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the TYPE extra is already in mType when
        // super.onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected void initGui() {
        initTab();
        initRefreshLayout();
        initRcv();
    }

    private void initTab() {
        // 创建Tab并添加到TabLayout
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.msg_guanzhu)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.msg_fensi)));
        tabLayout.setSelectedTabIndicatorColor(Constant.getMaincolor());
        // The listener is added after both tabs exist, so the automatic selection of the first
        // added tab does not trigger a refresh.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mType = position;
                //重新刷新页面
                smartrefreshlayout.autoRefresh();
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With mType 1 this selects the second tab and so fires onTabSelected and a refresh; with
        // mType 0 that tab is already selected, which reaches only onTabReselected.
        tabLayout.selectTab(tabLayout.getTabAt(mType));
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
    }

    private void initRcv() {
        rcv.setLayoutManager(new LinearLayoutManager(this));
        mSubScribeListAdapter = new SubScribeListAdapter(R.layout.item_zc_subscribe, mDataList);
        rcv.setAdapter(mSubScribeListAdapter);

        // Only taps on tv_status reach the child-click listener below.
        mSubScribeListAdapter.addChildClickViewIds(R.id.tv_status);
        mSubScribeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MySubscribeListBean.ListBean listBean = mDataList.get(position);
                if (view.getId() == R.id.tv_status) {
                    // The status view's tag picks the action: tag 0 sends status 1 (follow), tags
                    // 1 and 2 send status 0 (unfollow); tag 2 passes the anchor id instead of the
                    // uid as the third argument.
                    if ((int) view.getTag() == 0) {
                        //   未关注，点击关注
                        guanzhu(1, listBean.getId(), listBean.getUid());
                    } else if ((int) view.getTag() == 1) {
                        //  已关注，点击取消关注
                        guanzhu(0, listBean.getId(), listBean.getUid());
                    } else if ((int) view.getTag() == 2) {
                        //  互相关注，点击取消
                        guanzhu(0, listBean.getId(), listBean.getAnchor_id());

                    }
                }

            }
        });
    }

    /**
     * 关注
     *
     * @param status 1 关注，0 取消
     */
    private void guanzhu(int status, String id, String uid) {
        // The dialog stays up until either callback runs; success reloads the list from page 1 so
        // the new follow state shows.
        showProgressDialog();
        productController.zcSubscribe(status, id, uid, new IServiece.ISocietyLike() {
            @Override public void onSuccess(SocietyLikeBean bean) {
                //刷新
                smartrefreshlayout.autoRefresh();
                hideProgressDialog();
            }

            @Override public void onFailure(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    @Override protected void initAction() {
    }

    @Override protected void initData() {
        // Both controllers are created before autoRefresh, since the refresh it starts calls
        // publicController through getSubscribeList.
        publicController = new PublicController();
        productController=new ProductController();
        smartrefreshlayout.autoRefresh();
    }

    private void getSubscribeList() {
        publicController.getSubscribeList(page, mType, new IServiece.IMySubscribeList() {
            @Override public void onSuccess(MySubscribeListBean bean) {
                try {
                    // The header update has its own try, so a failure setting the title or tab
                    // counts does not stop the list update below.
                    try {
                        webview_title_text.setText(bean.getMynickname() == null ? "" : bean.getMynickname());
                        TabLayout.Tab tabAt0 = tabLayout.getTabAt(0);
                        TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
                        // Tab labels are replaced with counts from the response, e.g. a subscribe
                        // count of 5 gives "关注(5)".
                        tabAt0.setText("关注(" + bean.getSubscribecount() + ")");
                        tabAt1.setText("粉丝(" + bean.getFanscount() + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mSubScribeListAdapter.setType(mType);
                    List<MySubscribeListBean.ListBean> list = bean.getList();
                    // Page 1 replaces the list and shows the empty layout when nothing came back;
                    // later pages are appended through the adapter.
                    if (page == 1) {
                        mDataList.clear();
                        if (list.size() > 0) {
                            mDataList.addAll(list);
                        } else {
                            mSubScribeListAdapter.setEmptyView(R.layout.empty_view);
                        }
                    } else {
                        mSubScribeListAdapter.addData(list);
                    }
                    mSubScribeListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whatever happened above, so neither indicator is left spinning.
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                }
            }

            // On failure the refresh and load-more indicators are finished and the page is rolled back.
            @Override public void onFailure() {
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
            }
        });

    }

    @Override protected int getContentLayout() {
        return R.layout.activity_subscribe_list;
    }

    @Override public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getSubscribeList();
    }

    @Override public void onLoadMore(RefreshLayout refreshlayout) {
        // page is raised before the request; if it fails, onFailure lowers it again, e.g. 2
        // becomes 3 and then back to 2, so the next load-more asks for page 3 again.
        page++;
        getSubscribeList();
    }

}
