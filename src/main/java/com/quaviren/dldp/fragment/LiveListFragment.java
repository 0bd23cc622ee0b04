/*
 * Shows a paged list of live entries, either as a two-column grid or as a single column, with
 * pull-to-refresh, load-more and keyword search. initView builds the adapter over one list, then
 * initAction attaches the listeners and initData fetches page 1. Every fetch goes through
 * getLiveList, whose callback replaces the list for page 1 or appends to it for later pages, and
 * updates has_next, which gates loading more. pagee tracks the latest requested page and is rolled
 * back when a later page fails.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.LiveListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment2 {
    private static final String TAG = "LiveManagerFragment";
    @BindView(R.id.btn_go_search)
    TextView btn_go_search;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv)
    RecyclerView rv_livelist;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.btn_view)
    ImageView btnView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.nolive)
    View nolive;
    /**
     * A value of 1 means a linear list and 2 means a two-column grid; it starts at 2 to match the
     * grid manager set in initView.
     */
    private int viewType = 2;
  
    private LiveListRvAdap adap;
    private LiveController controller;
    private List<LiveList.ListBean> list;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * This records whether the last successful response reported another page; it is read on
     * load-more and used to enable or disable load-more.
     */
    private boolean has_next = true;
    /**
     * This is the page number of the latest request; refresh and search set it to 1, and load-more
     * pre-increments it.
     */
    private int pagee = 1;
    @Override
    public void initView() {
        webviewTitleText.setText("直播列表");
        SizeUtil.getRoundDrawable(50,btn_go_search,new int[]{40,0,40,0});

        controller = new LiveController();
        list = new ArrayList<>();
        adap = new LiveListRvAdap(list,getContext());
        // Both layout managers are built once and swapped on toggle, so switching the view type
        // does not recreate them.
        linearLayoutManager = new LinearLayoutManager(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        rv_livelist.setLayoutManager(gridLayoutManager);
        rv_livelist.setAdapter(adap);

        refresh_layout.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_layout.setRefreshFooter(new ClassicsFooter(getContext()));

        initAction();
        initData();
    }

    @Override
    public int getMianLayout() {
        return R.layout.activity_live_manager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_view, R.id.btn_go_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view:
                // The toggle goes from 1 to the grid (2) and from anything else to the list (1),
                // swapping the icon and the layout manager together.
                if (viewType==1){
                    viewType= 2;
                    btnView.setImageResource(R.drawable.view_one);
                    rv_livelist.setLayoutManager(gridLayoutManager);
                }else {
                    viewType= 1;
                    btnView.setImageResource(R.drawable.view_two);
                    rv_livelist.setLayoutManager(linearLayoutManager);
                }
                adap.setList(list,viewType);
                break;
            case R.id.btn_go_search:
                // A search always starts from page 1 with the trimmed text, so an empty box
                // fetches the unfiltered list.
                pagee = 1;
                showProgressDialog();
                getLiveList(pagee,et_search.getText().toString().trim());
                break;
        }
    }



    protected void initAction() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh ignores the search box: it fetches page 1 unfiltered and then empties
                // the box, so later load-more pages are unfiltered too.
                pagee = 1;
                getLiveList(1,"");
                et_search.setText("");
            }
        });

         refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
             @Override
             public void onLoadMore(RefreshLayout refreshLayout) {
                 // Load-more keeps the current keyword, so paging continues the same query. For
                 // example, after page 2 of a search, the next call asks for page 3 with that
                 // keyword.
                 if (has_next){
                     if (et_search.getText().toString().trim().length()>0){
                         getLiveList(++pagee,et_search.getText().toString().trim());
                     }else {
                         getLiveList(++pagee,"");
                     }

                 }else {
                     ToastTools.showShort("没有更多了");
                     // With no further pages, the load-more indicator is closed at once and no
                     // request is sent.
                     refresh_layout.finishLoadMore();
                 }
             }
         });

        adap.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Status picks the target screen: 0 goes to goLiveBook with the id, 1 goes to
                // goLiveWatch with the id and cover image, and any other value goes to
                // goLiveFinish.
                if (list!=null&&list.size()>0){
                    int status = list.get(position).getStatus();
                    if (status==0){
                        display.goLiveBook(list.get(position).getId());
                    }else if (status==1){
                        display.goLiveWatch(list.get(position).getId(),list.get(position).getCover_img());
                    }else {
                        display.goLiveFinish(list.get(position).getId());
                    }

                }

            }
        });
    }

    protected void initData() {
        getLiveList(1,"");
    }

    private void getLiveList(int page, String kerword) {
        controller.getLiveList(page, kerword, new IServiece.ILiveList() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
                refresh_layout.finishRefresh(true);
                refresh_layout.finishLoadMore();
                // The pre-increment is undone only if this failed page is still the latest
                // request. For example, load-more raises pagee from 3 to 4; if page 4 fails, pagee
                // returns to 3, so the next load-more asks for page 4 again.
                if (page>1&&page==pagee){
                    pagee--;
                }
            }

            @Override
            public void onSuccess(LiveList data) {
                hideProgressDialog();
                // Page 1 replaces the contents: the list is emptied before the response is
                // checked, so a null or empty reply leaves it empty.
                if (page==1){
                    list.clear();
                    refresh_layout.finishRefresh(true);
                }else {
                    refresh_layout.finishLoadMore();
                }

                if (data!=null){
                    has_next = data.isNext_page();
                    if (data.getList()!=null&&data.getList().size()>0){
                        list.addAll(data.getList());
                        adap.setList(list,viewType);
                        nolive.setVisibility(View.GONE);
                    }else {
                        // The empty placeholder appears only for an empty first page; an empty
                        // later page keeps the rows already shown.
                        if (page==1){
                            nolive.setVisibility(View.VISIBLE);
                        }
                    }
                }
                adap.notifyDataSetChanged();
                // Load-more is enabled only while has_next is true, and a null response leaves
                // has_next at its previous value.
                refresh_layout.setEnableLoadMore(has_next);
            }
        });
    }
}
