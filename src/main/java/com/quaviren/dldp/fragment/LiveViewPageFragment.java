/*
 * Shows one category of live streams as a two-column staggered grid that pages through results
 * from LiveController. initView wires everything and fires the first request. Pull-to-refresh
 * restarts at page 1 without a keyword, and load-more asks for the next page only when the last
 * response reported one. A search from the shared field in NewLiveListFragment restarts at page 1
 * with a keyword, and category "00" sends each of these requests to getMyCare instead of
 * getLiveList. Both result handlers share list, page and isNext: page 1 replaces the list, later
 * pages append, and the empty-state text swaps with the grid.
 */
package com.quaviren.dldp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.NewLiveListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveViewPageFragment extends BaseFragment2 {


    private static final String TAG = "LiveManagerFragment";
    @BindView(R.id.vp_recyclerView)
    RecyclerView vpRecyclerView;
    private NewLiveListRvAdap adap;
    private List<NewLiveList.ErrMsgBean.ListBean> list;
    /**
     * Shared by every instance and by setClassfy. initView copies it into pageClassify, so a page
     * created without arguments takes whatever value was stored here last.
     */
    public static String classify = "";
    @BindView(R.id.default_)
    TextView default_;
    LiveController controller;
    /**
     * Page number of the last request sent; it starts at 1 and goes back to 1 on refresh or
     * search.
     */
    int page = 1;
    /**
     * Set from the next-page flag of each successful response. It is false until the first one
     * arrives, so a load-more before then only closes the footer.
     */
    boolean isNext;
    /**
     * Category of this page, taken from its own arguments so other pages cannot change it.
     */
    private String pageClassify = "";
    /**
     * Keyword of the current search; empty when the list is not filtered.
     */
    private String keyword = "";
    /**
     * 添加下拉刷新
     */
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Two vertical spans with GAP_HANDLING_NONE, so the layout does not move items between columns
     * to fill gaps.
     */
    StaggeredGridLayoutManager manager;

    @Override
    public int getMianLayout() {
        return R.layout.live_vp_fragment;
    }

    /**
     * Stores the category under "classifyId", the key initView reads back into this page's own
     * pageClassify.
     */
    public static LiveViewPageFragment newInstance(String classify) {
        Bundle bundle = new Bundle();
        bundle.putString("classifyId", classify);
        LiveViewPageFragment livePageFragment = new LiveViewPageFragment();
        livePageFragment.setArguments(bundle);
        return livePageFragment;
    }

    @Override
    public void initView() {
        // Unregistering first means a second initView on the same context does not register it
        // twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(getContext());
        EventBus.getDefault().register(getContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            classify = bundle.getString("classifyId");
        }
        // The per-page copy is taken at once, so later writes to the static classify by other
        // pages or setClassfy do not change which category this page requests.
        pageClassify = classify;

        /*
         *  刷新布局控制器
         * */
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        controller = new LiveController();
        list = new ArrayList<>();
        adap = new NewLiveListRvAdap(list, getContext());
        manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        vpRecyclerView.setLayoutManager(manager);
        vpRecyclerView.setAdapter(adap);
        //初始化数据
        // "00" selects the followed-streams list, which is fetched instead of the normal category
        // request.
        if (pageClassify.equals("00")) {
            getMyCare(page,"");
        } else {
            getLiveList(page, pageClassify, "");
        }

        adap.setCallBackListener(new NewLiveListRvAdap.onCallBackListener() {
            /**
             * 预约直播
             * @param position 第几项
             * @param isBook 当前预约的状态
             */
            @Override
            public void callBack(int position, String isBook) {
                // Books the stream of the tapped item; bookLive updates that item's booking state
                // and count once the server answers.
                bookLive(list.get(position).getId(), position);
            }
        });

        adap.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Status is parsed as an integer: "0" opens the booking page, "1" opens the player
                // with the cover image, and any other value opens the finished page. Nothing
                // happens while the list is empty.
                if (list != null && list.size() > 0)
                    switch (Integer.parseInt(list.get(position).getStatus())) {
                        /*
                         * 未开始
                         * */
                        case 0:
                            display.goLiveBook(list.get(position).getId());
                            break;
                        /*
                         * 直播中
                         * */
                        case 1:
                            display.goLiveWatch(list.get(position).getId(), list.get(position).getCover_img());
                            break;
                        /*
                         * 已结束
                         * */
                        default:
                            display.goLiveFinish(list.get(position).getId());
                            break;
                    }
            }
        });

        //上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isNext) {
                    // The page is advanced before the request and stepped back if the request
                    // fails.
                    page++;
                    if (pageClassify.equals("00")) {
                        getMyCare(page,keyword);
                        // The footer is closed after 500 ms whether or not the request has
                        // answered.
                        refreshlayout.finishLoadMore(500);
                    } else {
                        Log.e("onLoadMore", "onLoadMore: " + pageClassify);
                        getLiveList(page, pageClassify, keyword);
                        refreshlayout.finishLoadMore(500);
                    }

                } else {
                    refreshlayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops any search keyword and reloads page 1, which clears the list once
                // it succeeds.
                page = 1;
                keyword = "";
                if (pageClassify.equals("00")) {
                    getMyCare(page,"");
                    refreshlayout.finishRefresh(500);
                } else {
                    getLiveList(page, pageClassify, "");
                    refreshlayout.finishRefresh(500);
                }
            }
        });
        // Search goes through a field owned by NewLiveListFragment, so that field must already
        // exist when this view is initialised. The field takes the listener of the page shown.
        searchListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The keyboard is hidden first, and
                // an empty field shows a toast and returns false without sending a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    if (NewLiveListFragment.et_search.getText().toString().isEmpty()) {
                        ToastTools.showShort("内容不能为空！");
                        return false;
                    }
                    // A search restarts from page 1; load-more keeps the keyword, while refresh
                    // clears it.
                    page = 1;
                    keyword = NewLiveListFragment.et_search.getText().toString();
                    if (pageClassify.equals("00")) {
                        getMyCare(page, keyword);
                    } else {
                        getLiveList(page, pageClassify, keyword);
                    }
                    return true;
                }
                return false;
            }
        };
        // Only the page visible now takes over the shared field here; pages shown later attach
        // their listener in setUserVisibleHint.
        if (getUserVisibleHint()) NewLiveListFragment.et_search.setOnEditorActionListener(searchListener);
    }

    /** This page's search listener, set on the shared search field while the page is shown. */
    private TextView.OnEditorActionListener searchListener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when the pager changes pages. searchListener is null until initView has run, so a
        // page that becomes visible earlier leaves the field alone until then.
        if (isVisibleToUser && searchListener != null) NewLiveListFragment.et_search.setOnEditorActionListener(searchListener);
    }

    /**
     * Writes the shared static category and returns the same string. It only affects pages whose
     * initView runs afterwards and finds no arguments.
     */
    public static String setClassfy(String classfy) {
        classify = classfy;
        Log.e("setClassfy", "setClassfy: " + classify);
        return classfy;
    }

    /**
     * Uses the tapped position again when the reply arrives. On success the item is marked booked
     * and its count string goes up by one, for example "12" becomes "13". On failure the message
     * is shown and the item is marked not booked. Either way the whole grid is redrawn.
     */
    private void bookLive(String liveId, int position) {
        controller.bookLive(liveId, new IServiece.IString() {
            @Override
            public void success(String success) {
                list.get(position).setIs_advance(1);
                list.get(position).setAdvance_total(Integer.parseInt(list.get(position).getAdvance_total()) + 1 + "");
                adap.notifyDataSetChanged();
            }

            @Override
            public void faied(String res) {
                ToastTools.showShort(res);
                list.get(position).setIs_advance(0);
                adap.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads a page of followed streams for category "00". Results go into the shared list the same
     * way as in getLiveList: page 1 replaces the items and later pages append.
     */
    public void getMyCare(int page, String keyword){
        controller.getMyCare(page, keyword, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(NewLiveList.ErrMsgBean bean) {
                if (page == 1) {
                    list.clear();
                }
                // isNext follows the server flag of the latest successful response, whichever page
                // it was.
                isNext = bean.isNext_page();

                if (bean.getList() != null && bean.getList().size()>0)
                    list.addAll(bean.getList());

                // The empty-state check uses the whole list, not just this page, so an empty later
                // page keeps the grid visible.
                if (list.size() > 0) {
                    default_.setVisibility(View.GONE);
                    vpRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    default_.setVisibility(View.VISIBLE);
                    vpRecyclerView.setVisibility(View.GONE);
                }
                adap.notifyDataSetChanged();
            }

            // On failure the list and empty-state view stay as they were; a failed later page is
            // stepped back.
            @Override
            public void onFailure(String msg) {
                // Worked case: load-more moved page to 3 and the page-3 request failed, so page
                // goes back to 2 and the next load-more asks for 3 again. If a refresh or search
                // has since set page to 1, the check fails and page stays 1.
                if (page > 1 && LiveViewPageFragment.this.page == page) {
                    LiveViewPageFragment.this.page = page - 1;
                }
            }
        });
    }
    /**
     * 获取直播列表
     */
    public void getLiveList(int page, String classify, String keyword) {
        controller.getNewLiveList(page, classify,keyword, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(NewLiveList.ErrMsgBean liveList) {
                Activity activity = getActivity();
                // Posts the update to the UI thread; the response is dropped if the fragment has
                // already lost its activity when it arrives.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 clears the list before adding, so a refresh or new search
                        // replaces the old items instead of appending to them.
                        if (page == 1) {
                            list.clear();
                        }
                        isNext = liveList.isNext_page();

                        if (liveList.getList() != null && liveList.getList().size()>0) {

                            list.addAll(liveList.getList());
                        }

                        if (list.size() > 0) {
                            default_.setVisibility(View.GONE);
                            vpRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            default_.setVisibility(View.VISIBLE);
                            vpRecyclerView.setVisibility(View.GONE);
                        }
                        adap.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                // Shows the server message, then steps page back as in getMyCare, but only while
                // the failed page is still the current one.
                if (page > 1 && LiveViewPageFragment.this.page == page) {
                    LiveViewPageFragment.this.page = page - 1;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the context through EventBusUtil, matching the registration made in
        // initView.
        EventBusUtil.unregister(getContext());
    }
}
