/*
 * Lists promotional activities filtered by type, with a tab strip in one row built from the type
 * codes in Constant.mlist and a paged list below it in a pull-to-refresh layout. Tab taps,
 * refreshes and load-more all go through getMoreActivity, which POSTs the type and page. On
 * success it replaces the list for page 1 and appends to it for later pages. The fields type, page
 * and isNext carry the current filter, the page and whether another page exists between these
 * calls. Tapping a row opens the seckill, group-buy, bargain or presale screen for its type code.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.MoreAdapter;
import com.quaviren.dldp.adapter.MoreTitleAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.MoreActivityBean;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BABaseActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_down)
    RecyclerView rvDown;

    /**
     * Current filter code sent to the server; "0" is the all tab.
     */
    String type = "0";
    MoreTitleAdapter moreTitleAdapter;
    MoreAdapter moreAdapter;
    List<String> list;
    List<MoreActivityBean.ErrMsgBean.ContentBean> mList;
    /**
     * Page last requested; tab taps and refreshes reset it to 1, and a failed later page moves it
     * back.
     */
    int page = 1;
    /**
     * Set from each successful reply; load-more fetches only while it is true.
     */
    boolean isNext = false;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("活动模块");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initAction() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        list = new ArrayList<>();
        mList = new ArrayList<>();
        setTitleList();
        moreTitleAdapter = new MoreTitleAdapter(R.layout.item_more_title, list);
        // One span per tab puts every tab in a single row. GridLayoutManager rejects a span count
        // below 1, which happens if setTitleList added no tab.
        rvTab.setLayoutManager(new GridLayoutManager(this, list.size()));
        moreAdapter = new MoreAdapter(R.layout.item_more, mList);
        rvDown.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows map type "5" to seckill, "2" to group buy, "4" to bargain and "1" to
                // presale; any other type does nothing.
                if ("5".equals(mList.get(position).getType())) {
                    //秒杀
                    display.goSeckill(mList.get(position).getQuaviren_id());
                } else if ("2".equals(mList.get(position).getType())) {
                    //拼团
                    display.goTuan(mList.get(position).getQuaviren_id());
                } else if ("4".equals(mList.get(position).getType())) {
                    //砍价
                    display.goBargin(mList.get(position).getQuaviren_id());
                } else if ("1".equals(mList.get(position).getType())) {
                    //预售
                    display.goPresale(mList.get(position).getQuaviren_id());
                }
            }
        });
        rvDown.setAdapter(moreAdapter);
        moreTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped label is mapped back to the code it was derived from, and the list
                // restarts at page 1. An unknown label keeps the previous type.
                moreTitleAdapter.refreshPos(position);
                page = 1;
                if (list.get(position).equals("全部")) {
                    type = "0";
                } else if (list.get(position).equals("预售")) {
                    type = "1";
                } else if (list.get(position).equals("拼团")) {
                    type = "2";
                } else if (list.get(position).equals("砍价")) {
                    type = "4";
                } else if (list.get(position).equals("秒杀")) {
                    type = "5";
                }
                getMoreActivity(type, page);
            }
        });
        rvTab.setAdapter(moreTitleAdapter);
        // First load uses the all filter and page 1.
        getMoreActivity(type, page);

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Without another page nothing is fetched and the footer just closes.
                if (isNext) {
                    page++;
                    getMoreActivity(type, page);
                    // finishLoadMore(500) closes the footer after 500 ms whether or not the reply
                    // has arrived; finishRefresh below works the same way.
                    refreshlayout.finishLoadMore(500);
                } else {
                    refreshlayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreActivity(type, page);
                refreshLayout.finishRefresh(500);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rows' countdowns would otherwise keep running and holding the rows.
        moreAdapter.cancelTimers();
    }

    /**
     * 更多
     */
    private void getMoreActivity(String type, int page) {
        // Sends type and page as POST form fields. The page argument is captured at call time, and
        // the callbacks use it rather than the field.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page + "");
        HttpUtils httpUtils = new APPRestClient().getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_more_activity, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                Gson gson = new Gson();
                MoreActivityBean bean;
                try {
                    bean = gson.fromJson(info.result, MoreActivityBean.class);
                } catch (JsonParseException ex) {
                    return;
                }
                // A reply without err_msg, or unparsable JSON, is ignored.
                if (bean == null || bean.getErr_msg() == null) {
                    return;
                }
                // Stored for the load-more listener.
                isNext = bean.getErr_msg().isNext_page();
                // Uses the parameter, so a reply for page 1 clears the list even if the field has
                // changed since the request.
                if (page == 1) {
                    mList.clear();
                }
                // A missing or empty content array adds nothing, but the adapter is still
                // notified, so an empty first page leaves the list empty.
                if (bean.getErr_msg().getContent() != null && bean.getErr_msg().getContent().size() > 0)
                    mList.addAll(bean.getErr_msg().getContent());
                moreAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Rolls the field back only if no later request changed it. If page 3 fails while
                // the field is still 3, it becomes 2, so the next load-more asks for page 3 again.
                if (page > 1 && MoreActivity.this.page == page) {
                    MoreActivity.this.page = page - 1;
                }
                Toast.makeText(MoreActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Builds tab labels in a fixed order (all, group buy, bargain, seckill, presale) for each code
     * present in Constant.mlist, whatever the order or duplicates in that list. A null or empty
     * list adds no tab.
     */
    public void setTitleList() {
        if (Constant.mlist != null && Constant.mlist.size() > 0) {
            if (Constant.mlist.contains("0")) {//全部
                list.add("全部");
            }
            if (Constant.mlist.contains("2")) {//拼团
                list.add("拼团");
            }
            if (Constant.mlist.contains("4")) {//砍价
                list.add("砍价");
            }
            if (Constant.mlist.contains("5")) {//秒杀
                list.add("秒杀");
            }
            if (Constant.mlist.contains("1")) {//预售
                list.add("预售");
            }
        }
    }


    @Override
    protected void initData() {

    }
}
