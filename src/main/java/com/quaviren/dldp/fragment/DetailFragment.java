/*
 * Shows a paged list of coin detail rows from LiveController in a RecyclerView with
 * pull-to-refresh and load-more, and shows a default view when there are no rows. initView builds
 * the adapter and the listeners and loads page 1, and getCoinDetail sends each request. Its
 * success callback records the next-page flag and then moves to the UI thread to replace or extend
 * the list. Its failure callback rolls back the page counter. The page field and isNext are shared
 * between the listeners and the callbacks.
 */
package com.quaviren.dldp.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.DetailAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseFragment2 {
    @BindView(R.id.vp_recyclerView)
    RecyclerView vpRecyclerView;
    private DetailAdapter adap;
    private List<Detail.ErrMsgBean.ListBean> list;
    LiveController controller;
    @BindView(R.id.default_)
    TextView default_;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last page requested; the refresh listener resets it to 1, and load-more raises it before
     * sending.
     */
    int page = 1;
    /**
     * Copied from the reply's next_page, where 0 means there are no more pages. It stays 0 until
     * the first reply, so a load-more before then sends nothing.
     */
    int isNext;
    LinearLayoutManager manager;

    @Override
    public int getMianLayout() {
        return R.layout.coin_vp_fragment;
    }

    @Override
    public void initView() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        controller = new LiveController();
        list = new ArrayList<>();
        adap = new DetailAdapter(list, getContext());
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        vpRecyclerView.setLayoutManager(manager);
        vpRecyclerView.setAdapter(adap);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore(500) closes the footer after half a second whether or not the
                // reply has come, so the spinner does not wait for the request.
                if (isNext!=0) {
                    page++;
                    getCoinDetail(page);
                    refreshLayout.finishLoadMore(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, because a request for page 1 is what makes onSuccess
                // clear the old rows.
                page = 1;
                getCoinDetail(page);
                refreshLayout.finishRefresh(500);
            }
        });
        // The first load uses the page field, which is still 1 at this point.
        getCoinDetail(page);
    }

    /**
     * The parameter shadows the field, so the callbacks use DetailFragment.this.page to reach the
     * field.
     */
    private void getCoinDetail(final int page) {
        controller.getCoindetail(page, new IServiece.IDetail() {
            @Override
            public void onSuccess(Detail detail) {
                // Set before the activity check, so the flag is kept even when the rows are
                // dropped.
                isNext = detail.getErr_msg().getNext_page();
                // getActivity() is null once the fragment is detached, so the reply is dropped then.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // runOnUiThread runs the block at once if this is already the UI thread and posts
                // it otherwise, so the list and views are changed only on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            // Cleared inside the UI-thread block, where rows are added too.
                            list.clear();
                        }
                        // A page with rows shows the list. An empty page changes nothing when rows
                        // are already loaded.
                        if (detail.getErr_msg().getList().size() > 0) {
                            for (int i = 0; i < detail.getErr_msg().getList().size(); i++) {
                                list.add(detail.getErr_msg().getList().get(i));
                            }
                            default_.setVisibility(View.GONE);
                            vpRecyclerView.setVisibility(View.VISIBLE);
                            adap.notifyDataSetChanged();
                        } else if (list.isEmpty()) {
                            // An empty page hides the list and shows the default view only when no
                            // rows are loaded.
                            default_.setVisibility(View.VISIBLE);
                            vpRecyclerView.setVisibility(View.GONE);
                            adap.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                // Rolls back only if the field still holds the page that failed. Example: page is
                // 3, the request for 3 fails, page becomes 2, and the next load-more asks for 3
                // again. If a refresh had set page to 1 in the meantime, 1 differs from 3 and the
                // field is left alone.
                if (page > 1 && DetailFragment.this.page == page) {
                    DetailFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
