/*
 * Shows recommended products in a two-column grid with pull-to-refresh and load-more, and opens a
 * product's detail page from either an item click or its button. initView wires the title, adapter
 * and listeners, then loads page 1 as a refresh. getRecommendList takes a page and a refresh flag:
 * on success a refresh replaces the rows and a load-more appends them, and on failure the matching
 * indicator is finished. The fields has_next and pagee are shared between the load-more listener
 * and the response callbacks, and the response's next_page value both gates load-more and turns
 * the footer on or off.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.RecommendProListRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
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

public class RecommendProductFragment extends BaseFragment2 {

    @BindView(R.id.webview_title_leftLin)
    LinearLayout webviewTitleLeftLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.rv)
    RecyclerView rvRecommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;

    private ProductController controller;
    private RecommendProListRvAdap adap;

    /**
     * The same list object is given to the adapter and later passed back through setList, so
     * adding rows here changes what the adapter shows.
     */
    private List<ProductListBean> recommend_list;

    private static final String TAG = "RecProFragment";

    @Override
    public int getMianLayout() {
        return R.layout.fragment_recommend_prolist;
    }

    @Override
    public void initView() {
        // Hides the left part of the title bar and sets a fixed title.
        webviewTitleLeftLin.setVisibility(View.GONE);
        webviewTitleText.setText("推荐商品");
        controller = new ProductController();
        recommend_list = new ArrayList<ProductListBean>();
        adap = new RecommendProListRvAdap(getContext(), recommend_list);
        // A span count of 2 lays the products out two per row.
        rvRecommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRecommendList.setAdapter(adap);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));

        //下拉刷新，上拉加载监听器
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRecommendList(1, true);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // ++pagee advances the field before the request, so page numbers continue from the
                // last successful load; a failed load-more steps it back.
                if(has_next){
                    // Example: with pagee at 1 and has_next true, this requests page 2 and leaves
                    // pagee at 2; if that request fails, onFailure brings it back to 1.
                    getRecommendList(++pagee,false);
                }else{
                    // With no further page, the load-more indicator is closed right away and no
                    // request is made.
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });

        // Both callbacks open the same detail page with the product's id, its name and an empty
        // third argument; each returns early when the list is null or empty.
        adap.setItemClickLitener(new RvItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (recommend_list == null || recommend_list.size() <= 0) {
                    return;
                }
                display.goProDetail(recommend_list.get(position).getProduct_id(), recommend_list.get(position).getName(), "");

            }

            @Override
            public void btn1Click(View view, int position) {
                if (recommend_list == null || recommend_list.size() <= 0) {
                    return;
                }
                display.goProDetail(recommend_list.get(position).getProduct_id(), recommend_list.get(position).getName(), "");
            }
        });

        // The first load runs as a refresh, so it clears the list and keeps pagee at 1.
        getRecommendList(1, true);

    }

    /**
     * It starts true so load-more is allowed until a response says otherwise.
     */
    private boolean has_next = true;
    /**
     * The last page requested by load-more; a successful refresh resets it to 1.
     */
    private int pagee = 1;

    /**
     * 获取推荐商品
     */
    private void getRecommendList(int page, final boolean refresh) {
        // A refresh always requests page 1 and resets pagee only once the response arrives; a
        // failed request finishes the refresh or load-more indicator in onFailure.
        controller.getRecommendList(page, new IServiece.IProList() {
            @Override
            public void onSuccess(ProList resp) {
                // After paging to page 3, for example, a pull-down loads page 1, sets pagee back
                // to 1 and replaces all rows with that page.
                if (refresh) {
                    pagee = 1;
                    recommend_list.clear();
                    smartRefresh.finishRefresh();
                }else{
                    smartRefresh.finishLoadMore();
                }
                // With a null response only the indicator is finished; has_next and the rows keep
                // their previous values.
                if (resp != null) {
                    has_next = resp.isNext_page();
                    // When next_page is false the footer is disabled; a later refresh whose
                    // response reports a next page turns it back on.
                    smartRefresh.setEnableLoadMore(has_next);
                    if (resp.getProduct_list() != null && resp.getProduct_list().size() > 0) {
                        recommend_list.addAll(resp.getProduct_list());
                        adap.setList(recommend_list);
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                if (refresh) {
                    smartRefresh.finishRefresh();
                } else {
                    // This undoes the ++pagee from the load-more listener, so the next attempt
                    // requests the same page again.
                    pagee--;
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * The generated binding attaches this through a debouncing listener, so quick repeat taps do
     * not open the product list twice.
     */
    @OnClick(R.id.btn_go_proList)
    public void onViewClicked() {
        display.goProlist();
    }

}
