/*
 * Drives a community post feed screen: a horizontal tag strip and a collapsible flow panel of all
 * tags share one tag list, and choosing a tag, submitting a search or pulling down starts a
 * refresh that loads page one into the staggered post grid. The list source depends on selPos: tab
 * 0 fetches the user's subscriptions, and every other tab fetches the general list filtered by
 * titleId, keyword and order. Load-more appends later pages while has_next holds. A remote config
 * call decides one or two columns and whether video posts open full screen. Like taps update the
 * post's counter locally once the server accepts them.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.PublishZcPostActivity;
import com.quaviren.dldp.activity.ZcPostDetailActivity;
import com.quaviren.dldp.adapter.TagAllAdapter;
import com.quaviren.dldp.adapter.TagTabAdapter;
import com.quaviren.dldp.adapter.ZcCommunityAdp;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.ZcPostBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.xrecyclerview.FlowLayoutManager;
import com.quaviren.dldp.xrecyclerview.HorizontalItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZcCommunityFragment extends BaseFragment2 {

    private String TAG = "ZcCommunityFragment";
    private ProductController controller = new ProductController();
    private ZcCommunityAdp zcAdp;
    /**
     * Shared by both tag adapters. Index 0 is the local subscription tab, index 1 the local
     * featured tab, and server tags follow from index 2.
     */
    private List<TitleTagBean.ListBean> listTag = new ArrayList<>();
    private List<ZcPostBean> listPost = new ArrayList<>();
    private List<ZcPostBean> listLike = new ArrayList<>();
    private TagTabAdapter tabAdapter;
    private TagAllAdapter tagAllAdapter;
    private View emptyView;
    /**
     * Tag id sent with the general list. Both local tabs use "0", so the featured tab and the
     * empty-subscription fallback request the list with the same tag id.
     */
    private String titleId = "0";
    /**
     * page is 1-based. It is reset to 1 before every refresh and raised before a load-more call. A
     * failed load-more lowers it again so the next attempt asks for the same page.
     */
    private int page = 1, pageSize = 10;
    private int page_id;
    /**
     * keyword changes only when a search is submitted, and it stays in force for later refreshes
     * and pages. order is "desc" in every request made here.
     */
    private String keyword = "", order = "desc";
    /**
     * Selected tab index. It starts at 1 so the first refresh loads the featured list rather than
     * subscriptions.
     */
    private int selPos = 1;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.cl_recommend_top)
    ConstraintLayout clRecommend;
    @BindView(R.id.et_search_key)
    EditText etKeyword;
    @BindView(R.id.rcv_tab)
    RecyclerView rcvTab;
    @BindView(R.id.tv_zc_tag_all)
    TextView tvTagAll;
    @BindView(R.id.rcv_all_tag)
    RecyclerView rcvTagAll;
    @BindView(R.id.srl_recommend)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_recommend_list)
    RecyclerView rcvList;
    @BindView(R.id.iv_publish_recommend)
    ImageView ivPublish;

    /**
     * Set from the last list response. It gates the load-more listener and whether the footer is
     * enabled.
     */
    private boolean has_next = false;
    /**
     * Config flag; "1" sends posts with society_type "1" to the full-screen video route. It stays
     * null until the config call succeeds, and the click handler checks for that.
     */
    private String mIsfullscreen;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_zc_community;
    }

    @Override
    public void initView() {
        webviewTitleText.setText("种草社区");
        clRecommend.setBackgroundColor(Constant.getMaincolor());
        refreshLayout.setRefreshHeader( new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter( new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts from page 1 and strips any empty-subscription header, so the
                // header is not stacked again if the subscription list is still empty.
                page = 1;
                zcAdp.removeAllHeaderView();
                if (selPos == 0)
                    getMySubscribeList(true);
                else
                    getSocietyList(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more pages the subscribed list on the subscribed tab, unless it fell back to
                // the featured list under the empty-state header. has_next reflects the last
                // response of either kind.
                if (has_next) {
                    page++;
                    if (selPos == 0 && zcAdp.getHeaderLayoutCount() == 0)
                        getMySubscribeList(false);
                    else
                        getSocietyList(false);
                } else {
                    ToastTools.showShort("没有更多了");
                    refreshLayout.finishLoadMore();
                }
            }
        });

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the IME send action and a hardware Enter key. event is null for
                // plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    keyword = v.getText().toString();
                    // autoRefresh runs the refresh listener, so a search reuses the normal page-1
                    // path for the current tab.
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // Order matters here: initRcv creates zcAdp, which the refresh listener dereferences,
        // before autoRefresh fires the first load. The tag request and the config request then
        // complete asynchronously in any order.
        initRcv();
        getTagList();
        refreshLayout.autoRefresh();
        initData();

        Drawable drawable_publish = getResources().getDrawable(R.drawable.ic_edit);
        Drawable publish_tint = DrawableTintUtil.tintDrawable(drawable_publish, Constant.getMaincolor());
        ivPublish.setImageDrawable(publish_tint);
    }

    private void initData(){
        getSocietyConfig();
    }

    //获取社区配置信息
    private void getSocietyConfig() {
        controller.getSocietyConfig(new IServiece.ISocietyConfig() {
            @Override
            public void onSuccess(SocialConfigBean bean) {
                // A missing part of the response, such as a null err_msg or show_type, throws into
                // the catch below, and the remaining settings are then not applied.
                try {
                    SocialConfigBean.ErrMsgBean errMsgBean = bean.getErr_msg();
                    String show_type = errMsgBean.getShow_type();
                    mIsfullscreen = errMsgBean.getIsfullscreen();
                    Constant.isVedioFullScreen = errMsgBean.getIsfullscreen();
                    // show_type "1" gives a single column and any other value gives two. The new
                    // manager replaces the one set in initRcv.
                    if(show_type.equals("1")){
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        rcvList.setLayoutManager(staggeredGridLayoutManager);
                    }else{
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        rcvList.setLayoutManager(staggeredGridLayoutManager);
                    }
                    if (rcvList.getRecycledViewPool() != null) {
                        // Lets the pool for view type 0 keep up to 10 recycled holders for reuse
                        // while scrolling.
                        rcvList.getRecycledViewPool().setMaxRecycledViews(0, 10);
                    }
                    // zcAdp is normally set already, because initRcv runs before this request is
                    // made. The adapter receives the config and the show type to shape its items.
                    if(zcAdp!=null){
                        zcAdp.setConfig(bean, show_type);
                    }
                    webviewTitleText.setText(errMsgBean.getTitle()+"");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Sets up the tag strip, the flow-layout tag panel and the post grid, then wires the click
     * listeners. Both tag adapters get the same listTag instance.
     */
    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTab.setLayoutManager(linearLayoutManager);
        rcvTab.addItemDecoration(new HorizontalItemDecoration(15, getContext()));
        tabAdapter = new TagTabAdapter(getContext(), listTag);
        rcvTab.setAdapter(tabAdapter);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setSpace(10, 20);
        flowLayoutManager.setOrientation(1);
        rcvTagAll.setLayoutManager(flowLayoutManager);
        tagAllAdapter = new TagAllAdapter(getContext(), listTag);
        rcvTagAll.setAdapter(tagAllAdapter);


        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcvList.setLayoutManager(manager);

        // Guarded so the adapter, its empty view and the list settings are created only once per
        // fragment instance.
        if (zcAdp == null) {
            zcAdp = new ZcCommunityAdp(getContext(), listPost, getActivity());
            if (emptyView == null) {
                emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The shared empty view is attached only if the adapter has none yet.
            if (zcAdp.getEmptyLayout() == null) {
                zcAdp.setEmptyView(emptyView);
            }
            rcvList.setHasFixedSize(true);
            rcvList.setItemAnimator(new DefaultItemAnimator());
            rcvList.setTop(0);
        }

        rcvList.setAdapter(zcAdp);
        // With GAP_HANDLING_NONE the grid does not close span gaps on its own. When scrolling
        // stops with position 1 fully visible in either span, span assignments are recomputed to
        // realign the first rows. The listener uses the two-span manager created here, which is
        // why the array holds two positions.
        rcvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] positions = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(positions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (positions[0] == 1 || positions[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });

        // Strip taps and panel taps both end in autoRefresh. The panel path also hides the panel
        // and scrolls the strip to the chosen tab.
        tabAdapter.setOnTabItemClicked(new TagTabAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int pos, TitleTagBean.ListBean bean) {
                titleId = bean.getTitleid();
                selPos = pos;
                tabAdapter.refreshPos(selPos);
                tagAllAdapter.refreshPos(selPos);

                refreshLayout.autoRefresh();
            }
        });

        tagAllAdapter.setOnTabItemClicked(new TagAllAdapter.onTagItemClicked() {
            @Override
            public void onItemClick(int pos, TitleTagBean.ListBean bean) {
                scrollToPositionForTab(pos, bean.getTitleid());
            }
        });

        zcAdp.setOnItemClicked(new ZcCommunityAdp.onItemClicked() {
            @Override
            public void onItemClick(ZcPostBean bean) {
                // For example, config isfullscreen "1" and a post with society_type "1" opens the
                // video route with zc_id. A post of another type, or any post tapped before the
                // config arrives, opens the detail activity with society_id.
                if(mIsfullscreen!=null && mIsfullscreen.equals("1") && bean.getSociety_type().equals("1")){
                    ARouter.getInstance().build("/app/zcvedioactivity").withString("zc_id",bean.getId()).navigation();
                }else{
                    Intent intent = new Intent(getContext(), ZcPostDetailActivity.class);
                    intent.putExtra("society_id", bean.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onLikeClick(int pos, ZcPostBean bean) {
                societyLike(pos, bean.getId(), bean);
            }
        });
    }

    /**
     * Selects a tab by index and id from outside the strip. The all-tags panel uses it, and so
     * does the empty-subscription header, which passes 1 and "0" to jump to the featured tab.
     */
    private void scrollToPositionForTab(int pos, String titleid) {
        titleId = titleid;
        selPos = pos;
        tabAdapter.refreshPos(selPos);
        tagAllAdapter.refreshPos(selPos);
        if (rcvTagAll.getVisibility() == View.VISIBLE) {
            rcvTagAll.setVisibility(View.GONE);
        }

        rcvTab.smoothScrollToPosition(pos);
        refreshLayout.autoRefresh();
    }


    @OnClick({R.id.iv_publish_recommend, R.id.tv_zc_tag_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_publish_recommend:
                Intent intent=new Intent(getContext(), PublishZcPostActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zc_tag_all:
                // Toggles the all-tags panel. Picking a tag in the panel hides it again through
                // scrollToPositionForTab.
                if (rcvTagAll.getVisibility() == View.GONE)
                    rcvTagAll.setVisibility(View.VISIBLE);
                else
                    rcvTagAll.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Rebuilds listTag with the two local tabs, then appends server tags when the request returns.
     * The adapters are told to refresh only when at least one server tag arrives.
     */
    private void getTagList() {
        TitleTagBean.ListBean loveBean = new TitleTagBean.ListBean();
        TitleTagBean.ListBean loveBean2 = new TitleTagBean.ListBean();
        loveBean.setTitleid("0");
        loveBean.setStore_id("");
        loveBean.setTagtitle("关注");
        loveBean2.setTitleid("0");
        loveBean2.setStore_id("");
        loveBean2.setTagtitle("精选");
        // Clearing first keeps the two local tabs at indices 0 and 1, which selPos and the
        // empty-subscription header depend on.
        listTag.clear();
        listTag.add(loveBean);
        listTag.add(loveBean2);
        controller.getTitleTagList("", new IServiece.IGetTitleTag() {
            @Override
            public void onSuccess(TitleTagBean bean) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    listTag.addAll(bean.getList());
                    tagAllAdapter.refreshData(listTag);
                    tabAdapter.refreshData(listTag);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Fetches one page of the general list for the current titleId, page, keyword, order and
     * page_id. Success goes through initSocirtyList with the same refresh flag.
     */
    private void getSocietyList(boolean refresh) {
        controller.getSocietyList(titleId, page, pageSize, keyword, order, page_id, new IServiece.ISocietyList() {
            @Override
            public void onSuccess(SocietyListVo vo) {
                initSocirtyList(vo, refresh);
            }

            @Override
            public void onFailure(String message) {
                Log.e(TAG, message);
                // A failed refresh is marked unsuccessful. A failed load-more undoes its page++ so
                // the next attempt asks for the same page.
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Shared success handler for both list kinds. A refresh clears the old posts before appending,
     * while a load-more appends after them; for example, page 2 with 10 items grows a 10-item list
     * to 20.
     */
    private void initSocirtyList(SocietyListVo vo, boolean refresh) {
        // Re-enables the empty view that getMySubscribeList turns off while its header is shown.
        zcAdp.setUseEmpty(true);
        if (refresh) {
            // Resets page for refresh results even when the call was not started by the refresh
            // listener, as in the empty-subscription fallback.
            page = 1;
            listPost.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        has_next = vo.isNext_page();
        // Disabling load-more on the last page stops the footer from triggering. The toast branch
        // in the load-more listener covers the case where it still fires.
        refreshLayout.setEnableLoadMore(has_next);

        if (vo.getList() != null && vo.getList().size() > 0) {
            for (ZcPostBean bean : vo.getList()) {
                listPost.add(bean);
            }
        }
        // Uses a full notify because the list may have been cleared and refilled.
        zcAdp.notifyDataSetChanged();
    }

    private void getMyLikeList() {
        controller.getMyLikeList(page, 10, new IServiece.ISocietyList() {
            @Override
            public void onSuccess(SocietyListVo vo) {
                listLike = vo.getList();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Fetches subscriptions for the current page and keyword. An empty response, on refresh or on
     * load-more, switches to a fallback: the empty view is turned off, a header inviting the user
     * to the featured tab is added, and the general list is loaded as a refresh beneath it. The
     * header's presence then routes load-more to the general list.
     */
    private void getMySubscribeList(boolean refresh) {
        controller.getMySubscribeList(page, keyword, new IServiece.ISocietySubscribe() {
            @Override
            public void onSuccess(SocietyListVo vo) {
                if (vo.getList() == null || vo.getList().size() == 0) {
                    zcAdp.setUseEmpty(false);
                    View viewHead = LayoutInflater.from(getActivity()).inflate(R.layout.empty_like_view, null);
                    viewHead.findViewById(R.id.tv_golike).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Jumps to the featured tab (index 1, id "0"), whose refresh removes
                            // this header.
                            scrollToPositionForTab(1, "0");
                        }
                    });
                    zcAdp.addHeaderView(viewHead);
                    // Scrolls up so the newly added header is visible.
                    rcvList.scrollToPosition(0);
                    getSocietyList(true);
                } else {
                    initSocirtyList(vo, refresh);
                }
            }

            @Override
            public void onFailure(String message) {
                // Unlike the general list, a subscription failure is shown to the user as a toast.
                ToastTools.showShort(message);
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Sends the like action for a post and, on success, adjusts that post's own counter instead of
     * reloading the list. The pos argument decides the direction.
     */
    private void societyLike(int pos, String id, ZcPostBean zcPostBean) {
        controller.society_like(pos, id, new IServiece.ISocietyLike() {
            @Override
            public void onSuccess(SocietyLikeBean bean) {
                // pos 0 is handled as an unlike, so like_num "5" becomes "4" and liked becomes 0.
                // Any other pos is a like, turning "5" into "6" with liked 1. like_num must parse
                // as an integer.
                if (pos==0){
                    int like_num= Integer.parseInt(zcPostBean.getLike_num())-1;
                    zcPostBean.setLike_num(String.valueOf(like_num));
                    zcPostBean.setLiked(0);
                }else {
                    int like_num= Integer.parseInt(zcPostBean.getLike_num())+1;
                    zcPostBean.setLike_num(String.valueOf(like_num));
                    zcPostBean.setLiked(1);
                }
                // The adapter receives the changed bean together with listPost to redraw the
                // count.
                zcAdp.updateNum(zcPostBean, listPost);
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }
        });
    }


}
