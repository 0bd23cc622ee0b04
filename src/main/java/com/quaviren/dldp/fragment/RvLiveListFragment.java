/*
 * Shows a screen of live broadcasts: a horizontal row of category tabs on top, and a two-column
 * staggered grid of broadcasts below with pull-to-refresh, load-more and a search box. The tabs
 * are filled once from the classify call. Every tab click, refresh, load-more, search or cleared
 * search reloads the grid through getLiveList, or through getMyCare when the tab id is "00". The
 * fields page, tagId, search and isNext are shared by all these paths and hold the state of the
 * current query. Booking a broadcast updates the matching grid item in place.
 */
package com.quaviren.dldp.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.LiveListTabAdapter;
import com.quaviren.dldp.adapter.NewLiveListRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.Title;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.xrecyclerview.HorizontalItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RvLiveListFragment extends BaseFragment2 {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.default_)
    TextView default_;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.live_rv_top)
    RecyclerView liveRvTop;
    @BindView(R.id.live_rv_down)
    RecyclerView liveRvDown;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    private NewLiveListRvAdap adap;
    private LiveController controller;
    /**
     * Backing list for the grid. adap is built with this same reference, so the list is changed in
     * place with clear and addAll and followed by a notify call; the list is never swapped for
     * another object.
     */
    private List<NewLiveList.ErrMsgBean.ListBean> list;
    /**
     * Tab index 1 is the fixed "精选" tab with id "0", which matches the default tagId, so the first
     * highlighted tab and the first query agree.
     */
    private int selPos = 1; // 选中位置

    @Override
    public int getMianLayout() {
        return R.layout.activity_rv_live_manager;
    }
    @Override
    public void initView() {
        webviewTitleText.setText("直播列表");
        list = new ArrayList<>();
        adap = new NewLiveListRvAdap(list, getContext());
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        linearLayout.setBackgroundColor(Constant.getMaincolor());
        controller = new LiveController();
        mtitle = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //设置横向滚动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveRvTop.setLayoutManager(manager);
        //设置item之间的间隔
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(15, getContext());
        //添加decoration
        liveRvTop.addItemDecoration(decoration);
        liveListTabAdapter = new LiveListTabAdapter(getContext(), mtitle);
        liveRvTop.setAdapter(liveListTabAdapter);
        list = new ArrayList<>();
        adap = new NewLiveListRvAdap(list, getContext());
        // Two columns scrolling vertically; GAP_HANDLING_NONE stops the layout manager from moving
        // items around to fill gaps between columns.
        this.manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        this.manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        liveRvDown.setLayoutManager(this.manager);
        liveRvDown.setAdapter(adap);
        getLiveClassfy(); // 获取分类标签
        // First load: page 1, tagId "0" and an empty search, so the list starts unfiltered on the
        // "精选" tab.
        getLiveList(page, tagId, search);
        /**
         * 顶部分类标签
         */
        liveListTabAdapter.setOnTabItemClicked(new LiveListTabAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int position) {
                // 修改直播标签
                tagId = mtitle.get(position).getId();
                // Resets paging to the first page of the new tag and clears the old tag's items at
                // once, so they are not shown while the new request runs.
                selPos = position;
                page = 1;
                list.clear();//先清空原有列表
                adap.notifyDataSetChanged();
                liveListTabAdapter.refreshPos(selPos);//刷新选中
                //先触发下拉刷新
                smartrefreshlayout.autoRefresh();
                //重新请求
                if (tagId.equals("00")) {
                    // "00" is the id given to the fixed "关注" tab in getLiveClassfy, so that tab
                    // loads from getMyCare instead of the tag list.
                    getMyCare(page, search);
                } else {
                    Log.e("onItemClick", "onItemClick: " + page + tagId + search);
                    getLiveList(page, tagId, search);
                }
            }
        });

        /**
         * 下部直播列表
         */
        // 设置接口回调，获取每一项的被点击个型态
        adap.setCallBackListener(new NewLiveListRvAdap.onCallBackListener() {
            @Override
            public void callBack(final int position, String type) {

                // Type "0" opens the replay with the first file in record_replay, so that item
                // needs at least one replay record. Any other type books the broadcast.
                if (type.equals("0")) {
                    //跳转回看url
                    Log.e("callBack", "callBack: ");
                    display.goLiveVideo(list.get(position).getId()
                            , list.get(position).getRecord_replay().get(0).getFilesrc()
                            ,list.get(position).getAnchor_id(),list.get(position).getIs_subscribe());
                } else {
                    //直播预约
                    Log.e("callBack", "callBack: " + list.get(position).getId());
                    // Only the id is used to find the item after booking succeeds; position is
                    // just logged.
                    bookLive(list.get(position).getId(), position);
                }
            }
        });
        adap.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View v, int position) {
                // 点击事件，跳转到状态对应的页面
                if (list == null || list.size() <= 0) {
                    return;
                }
                // status is held as a string and parsed here, so a non-numeric value throws
                // NumberFormatException. 0 opens the booking page, 1 opens the live view with the
                // cover image, and any other value opens the finished page.
                int status = Integer.parseInt(list.get(position).getStatus());
                if (status == 0) {
                    // 视频预约
                    display.goLiveBook(list.get(position).getId());
                } else if (status == 1) {
                    // 进入直播
                    display.goLiveWatch(list.get(position).getId(),list.get(position).getCover_img());
                } else {
                    // 进入回放
                    display.goLiveFinish(list.get(position).getId());
                }
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isNext comes from the last successful response and is false while a next page
                // is loading. When it is false the page stays the same and the footer just closes.
                if (isNext) {
                    isNext = false;
                    //加载下一页
                    if (tagId.equals("00")) {
                        // Asks for page + 1, but page itself changes only when the loader
                        // succeeds. A failed request leaves page as it was, and the failure
                        // handler sets isNext back to true so load-more can try the same page
                        // again.
                        getMyCare(page + 1, search);
                    } else {
                        getLiveList(page + 1, tagId, search);
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page 1, the loader clears the list on success before adding results, so a
                // refresh replaces the grid instead of appending to it.
                page = 1;
                //下拉刷新触发重新请求
                if (tagId.equals("00")) {
                    getMyCare(page, search);
                    refreshLayout.finishRefresh();
                } else {
                    getLiveList(page, tagId, search);
                    refreshLayout.finishRefresh();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty query shows a toast and returns false, keeping the previous search
                    // value. Returning true below marks the search action as handled.
                    if (et_search.getText().toString().isEmpty()) {
                        ToastTools.showShort("内容不能为空！");
                        return false;
                    } else {
                        page = 1;
                        //执行搜索
                        search = et_search.getText().toString();
                        // Searching goes through the loader for the current tagId.
                        if (tagId.equals("00")) {
                            getMyCare(page, search);
                        } else {
                            getLiveList(page, tagId, search);
                        }
                        return true;
                    }

                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            /**
             * 当搜索内容发生变化时调用
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Log.e("输入过程中执行该方法", "文字变化"+start+before+count);
                // 搜索框清空时清空搜索条件并重新加载列表
                if (s.length() == 0){
                    search = "";
                    //执行搜索
                    page = 1;
                    if (tagId.equals("00")) {
                        getMyCare(page, search);
                    } else {
                        getLiveList(page, tagId, search);
                    }
                }

            }

            /**
             * 当搜索框内容变化后回调此方法
             */
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tab titles, shared with liveListTabAdapter, which is built with this same list. Positions in
     * onItemClick index into it directly.
     */
    List<Title> mtitle;
    LiveListTabAdapter liveListTabAdapter;

    /**
     * 获取直播分类标签
     */
    private void getLiveClassfy() {
        controller.getLiveClassify(new IServiece.IClassify() {

            @Override
            public void onFailure(String string) {

            }

            @Override
            public void onSuccess(Classify bean) {
                // Any exception while reading the response, such as a missing err_msg, is caught
                // and ignored. Titles added before that point stay in mtitle.
                try {
                    // The two fixed tabs come first: position 0 is "关注" with id "00" and position
                    // 1 is "精选" with id "0". Server tags follow from position 2, in the order
                    // returned.
                    Title titleA = new Title();
                    titleA.setId("00");
                    titleA.setName("关注");
                    mtitle.add(titleA);
                    Title titleB = new Title();
                    titleB.setId("0");
                    titleB.setName("精选");
                    mtitle.add(titleB);
                    for (int i = 0; i < bean.getErr_msg().getLivetags().size(); i++) {
                        Title title = new Title();
                        title.setId(bean.getErr_msg().getLivetags().get(i).getId());
                        title.setName(bean.getErr_msg().getLivetags().get(i).getTagname());
                        mtitle.add(title);
                    }
                    liveListTabAdapter.refreshData(mtitle);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * page is the 1-based number of the last page loaded successfully. tagId "0" and an empty
     * search mean the unfiltered "精选" list.
     */
    int page = 1;
    String tagId = "0";
    String search = "";
    /**
     * Starts false, so load-more does nothing until a successful response reports a next page.
     */
    boolean isNext;
    StaggeredGridLayoutManager manager;

    /**
     * 获取直播列表
     */
    public void getLiveList(int page, String tagId, String search) {
        // The parameters shadow the fields of the same name; the callback uses the requested page
        // and copies it into the field only on success.
        controller.getNewLiveList(page, tagId, search, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(final NewLiveList.ErrMsgBean bean) {
                // Page 1 replaces the list and higher pages append. For example, a successful page
                // 2 adds its items and sets page to 2, so the next load-more asks for 3.
                if (page == 1) {
                    list.clear();
                }
                isNext = bean.isNext_page();
                RvLiveListFragment.this.page = page;
                if (bean.getList() != null && bean.getList().size() > 0) {
                    list.addAll(bean.getList());
                }
                // default_ is the empty-state view: it is shown in place of the grid when no items
                // are held after this response.
                if (list.size() > 0) {
                    default_.setVisibility(View.GONE);
                    liveRvDown.setVisibility(View.VISIBLE);
                } else {
                    default_.setVisibility(View.VISIBLE);
                    liveRvDown.setVisibility(View.GONE);
                }
                adap.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String string) {
                ToastTools.showShort(string);
                // onLoadMore set isNext to false before a next-page request, so a failed page
                // above 1 sets it back to allow another try. A failure on page 1 leaves isNext as
                // it was.
                if (page > 1) {
                    isNext = true;
                }
            }
        });
    }

    public void getMyCare(int page, String search) {
        // Same paging and empty-state rules as getLiveList, but for the "关注" tab. It notifies the
        // adapter only when the response has items, and it shows no toast on failure.
        controller.getMyCare(page, search, new IServiece.NewILiveList() {
            @Override
            public void onSuccess(final NewLiveList.ErrMsgBean bean) {
                if (page == 1) {
                    list.clear();
                }
                isNext = bean.isNext_page();
                RvLiveListFragment.this.page = page;
                if (bean.getList() != null && bean.getList().size() > 0) {
                    list.addAll(bean.getList());
                    adap.notifyDataSetChanged();
                }
                if (list.size() > 0) {
                    default_.setVisibility(View.GONE);
                    liveRvDown.setVisibility(View.VISIBLE);
                } else {
                    default_.setVisibility(View.VISIBLE);
                    liveRvDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String string) {
                if (page > 1) {
                    isNext = true;
                }
            }
        });
    }

    /**
     * 直播预约
     */
    private void bookLive(String id, final int position) {
        controller.bookLive(id, new IServiece.IString() {
            @Override
            public void success(String data) {
                // The response can arrive after the fragment has left its activity; in that case
                // nothing is updated.
                if (getActivity() == null) {
                    return;
                }
                // The item change and adapter notify are posted to the activity's UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("position", "run: " + position);
                        for (int i = 0; i < list.size(); i++) {
                            if (!id.equals(list.get(i).getId())) {
                                continue;
                            }
                            list.get(i).setIs_advance(1);
                            // advance_total is stored as a string. For example, "12" becomes "13". It
                            // must be numeric for parseInt. The item is looked up by the booked id.
                            list.get(i).setAdvance_total(Integer.parseInt(list.get(i).getAdvance_total()) + 1 + "");
                            adap.notifyItemChanged(i);
                            // Stops at the first item with the booked id, so only one entry is
                            // updated even if the id appears more than once.
                            break;
                        }
                    }
                });
            }

            @Override
            public void faied(String err) {

            }
        });
    }
}
