/*
 * Shows a paged list of live sessions in a RecyclerView inside a pull-to-refresh layout, fetching
 * each page through LiveController. Page 1 is requested by initData, by pull-to-refresh and by the
 * search button, while load-more asks for the next page with the stored keyword. The getLiveList
 * callbacks share pagee, has_next and list with the listeners: page 1 clears the list, later pages
 * append to it, and has_next decides whether load-more sends a request. Tapping an item opens a
 * booking, watch or replay screen according to its status, and a "gohome" string posted on the
 * EventBus closes the activity.
 */
package com.quaviren.dldp.activity;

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
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.EventBusUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveManagerActivity extends BABaseActivity {
    private static final String TAG = "LiveManagerActivity";
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv)
    RecyclerView rv_livelist;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private LiveController controller;
    private List<LiveList.ListBean> list;
    private LiveListRvAdap adap;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.btn_view)
    ImageView btnView;
    @BindView(R.id.btn_go_search)
    TextView btn_go_search;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Layout mode passed to the adapter on every setList call: 2 pairs with the two-column
     * gridLayoutManager and 1 with linearLayoutManager, so the default of 2 matches the grid
     * installed in initGui.
     */
    private int viewType = 2;
    /**
     * Taken from the last successful response; load-more only sends a request while it is true.
     */
    private boolean has_next=true;
    /**
     * Last page requested. Load-more increments it before sending the request, and onFailure rolls
     * it back.
     */
    private int pagee=1;
    /**
     * Keyword of the last search or refresh. Load-more reuses it so later pages match page 1.
     */
    private String searchKey="";
    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_manager;
    }

    @Override
    protected void initGui() {
        // Registered here and unregistered in onDestroy, so refresh receives events only while the
        // activity exists.
        EventBusUtil.register(this);

        webviewTitleText.setText("直播列表");
        SizeUtil.getRoundDrawable(50,btn_go_search,new int[]{40,0,40,0});
        controller = new LiveController();
        list = new ArrayList<>();
        // The adapter is given the same list instance that getLiveList later clears and fills.
        adap = new LiveListRvAdap(list, activity);
        linearLayoutManager = new LinearLayoutManager(activity);
        // Both managers are built once and swapped by btn_view, so switching views does not create
        // new managers.
        gridLayoutManager =new GridLayoutManager(activity,2);
        rv_livelist.setLayoutManager(gridLayoutManager);
        rv_livelist.setAdapter(adap);

        refresh_layout.setRefreshHeader(new ClassicsHeader(activity));
        refresh_layout.setRefreshFooter(new ClassicsFooter(activity));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String WhichHome) {
        // Any string other than "gohome" is ignored.
        if (WhichHome.equals("gohome")) {
            finish();
        }
    }

    @Override
    protected void initAction() {

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page and clears both the stored keyword and the search box, so the
                // list returns to unfiltered page 1.
                pagee=1;
                searchKey="";
                getLiveList(pagee,"");
                et_search.setText("");
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (has_next){
                    // The keyword of the last search or refresh is reused on every load-more, so
                    // edits to the box after a search do not change later pages.
                    if (searchKey.length()>0){
                        // For example, after a search has loaded page 1, pagee becomes 2 before
                        // this request is sent.
                        getLiveList(++pagee,searchKey);

                    }else {
                        getLiveList(++pagee,"");

                    }
                }else {
                    // No request is sent on this path, so the footer has to be finished here or it
                    // would keep showing as loading.
                    ToastTools.showShort("没有更多了");
                    refresh_layout.finishLoadMore();
                }
            }
        });
        adap.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                // Guards against an empty list; position is used as an index into list.
                if (list!=null&&list.size()>0){
                    // Status 0 opens booking, 1 opens watching with the cover image, and any other
                    // value opens the replay list.
                    int status =list.get(position).getStatus();
                    if (status==0){
                        //预约
                        display.goLiveBook(list.get(position).getId());
                    }else if (status==1){
                        //观看
                        display.goLiveWatch(list.get(position).getId(),list.get(position).getCover_img());
                    }else {
                        //回放列表
                        display.goLiveFinish(list.get(position).getId());
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The progress dialog is shown only for the first load and for searches; both callbacks
        // hide it.
        showProgressDialog();
        getLiveList(1,"");
    }



    /**
     * The callback compares the captured page with 1 to choose between replacing and appending, so
     * the page passed in must match pagee for the rollback to line up.
     */
    private void getLiveList(int page,String keyword) {
        controller.getLiveList(page, keyword, new IServiece.ILiveList() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
                // Undoes the load-more increment: if going from page 2 to 3 fails, pagee returns
                // to 2 and the next load-more retries page 3.
                if (page > 1) {
                    pagee = page - 1;
                }
                // Both indicators are finished because the failed request may have come from
                // either refresh or load-more.
                refresh_layout.finishRefresh(true);
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onSuccess(LiveList livelist) {
                hideProgressDialog();
                if (page == 1) {
                    list.clear();
                    adap.setList(list,viewType);
                    refresh_layout.finishRefresh(true);
                } else {
                    refresh_layout.finishLoadMore();
                }
                if (livelist != null) {
                    // When the response is null, has_next keeps its previous value.
                    has_next=livelist.isNext_page();
                    if (livelist.getList() != null && livelist.getList().size() > 0) {
                        list.addAll(livelist.getList());
                        // The adapter is notified when items were added, and also right after a
                        // page-1 clear, so an empty result shows an empty list.
                        adap.setList(list,viewType);
                    }
                }
                // Load-more stays switched off once the server reports no next page, until a later
                // page-1 response turns it back on.
                refresh_layout.setEnableLoadMore(has_next);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.btn_view,R.id.btn_go_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view:
                // Toggles between the two layouts, swapping the button icon and the layout manager
                // together.
                if (viewType==1){
                    viewType=2;

                    btnView.setImageResource(R.drawable.view_one);
                    rv_livelist.setLayoutManager(gridLayoutManager);
                }else {
                    viewType=1;
                    btnView.setImageResource(R.drawable.view_two);
                    rv_livelist.setLayoutManager(linearLayoutManager);
                }
                // The same list is passed again with the new viewType so the adapter redraws its
                // rows for the new layout.
                adap.setList(list,viewType);
                break;
            case R.id.btn_go_search:

                // Blank or whitespace-only input does nothing, so the current list and searchKey
                // stay as they are.
                if (et_search.getText().toString().trim().length()>0){
                    pagee=1;
                    // The trimmed keyword is stored so that load-more requests later pages of the
                    // same search.
                    searchKey=et_search.getText().toString().trim();
                    showProgressDialog();
                    getLiveList(pagee,et_search.getText().toString().trim());

                }

                break;
        }
    }

}
