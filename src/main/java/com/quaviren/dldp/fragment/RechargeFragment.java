/*
 * Shows a paged list of recharge records with pull-to-refresh and load-more, and copies an item's
 * text to the clipboard when the adapter reports a callback. initView sets up the list, adapter
 * and refresh listeners, then requests page 1. getCoinRecord asks LiveController for a page and,
 * on success, merges the rows into the shared list on the UI thread. The page and isNext fields
 * are shared between the refresh listeners and the request callbacks: refresh resets page to 1,
 * load-more increments it, and a failed later page steps it back.
 */
package com.quaviren.dldp.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.RechargeAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.UtilsMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends BaseFragment2 {
  @BindView(R.id.vp_recyclerView)
  RecyclerView vpRecyclerView;
  @BindView(R.id.default_)
  TextView default_;
  @BindView(R.id.smartrefreshlayout)
  SmartRefreshLayout smartRefreshLayout;
  /**
   * The adapter holds this same list object, so rows are changed in place and then announced with
   * notifyDataSetChanged.
   */
  private List<Recharge.ErrMsgBean.ListBean> list;
  private RechargeAdapter adap;

  private static final String TAG = "LiveManagerFragment";

  LinearLayoutManager manager;

  LiveController controller;
  /**
   * The page most recently requested; a refresh sets it to 1 and each load-more increments it
   * before calling getCoinRecord.
   */
  int page = 1;
  /**
   * It starts at 0, so a load-more before the first successful response requests nothing; each
   * success overwrites it with the response's next_page value.
   */
  int isNext;//是否有下一页
  @Override
  public int getMianLayout() {
    return R.layout.coin_vp_fragment;
  }

  @Override
  public void initView() {
    //刷新
    smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
    smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

    controller = new LiveController();
    list = new ArrayList<>();
    adap = new RechargeAdapter(list,getContext());
    manager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
    vpRecyclerView.setLayoutManager(manager);
    vpRecyclerView.setAdapter(adap);
    adap.setCallBackListener(new RechargeAdapter.onCallBackListener() {
      @Override
      public void callBack(int position, String content) {
        UtilsMethod.CopyToClipboard(getContext(),content);
      }
    });
    smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The indicator is finished after 500 ms in both branches, without waiting for the
        // response to arrive.
        if(isNext != 0){
          page++;
          getCoinRecord(page);
          refreshLayout.finishLoadMore(500);
        }else {
          refreshLayout.finishLoadMore(500);
        }

      }
    }).setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        getCoinRecord(page);
        // Like load-more, the refresh animation stops after a fixed 500 ms and not when the data
        // arrives.
        refreshLayout.finishRefresh(500);
      }
    });

    getCoinRecord(page);
  }
  /**
   * The parameter shadows the page field, and the callbacks below compare the two to see whether a
   * newer request has already moved the field.
   */
  private void getCoinRecord(int page){

    controller.getCoinRecord(page, new IServiece.IRecharge() {
      @Override
      public void onSuccess(Recharge resp) {
        // isNext is updated before the activity check, so it changes even when the UI update below
        // is skipped.
        isNext = resp.getErr_msg().getNext_page();
        // Clearing and adding both happen on the UI thread inside the Runnable below.
        Activity activity = getActivity();
        // When the fragment is detached there is no activity to post to, so the returned rows are
        // dropped.
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // This checks the request's own page, not the field: a page-1 response replaces the
            // rows, and any later page is appended after the existing ones.
            if (page == 1){
              list.clear();

            }
            // An empty page shows the placeholder and hides the list only when no rows are loaded.
            if (resp.getErr_msg().getList().size()>0) {
              // For example, a page 2 response with 10 rows adds them after page 1's rows in
              // response order.
              for (int i = 0; i < resp.getErr_msg().getList().size(); i++) {
                list.add(resp.getErr_msg().getList().get(i));
              }
              default_.setVisibility(View.GONE);
              vpRecyclerView.setVisibility(View.VISIBLE);

              adap.notifyDataSetChanged();
            }else if (list.isEmpty()) {
              default_.setVisibility(View.VISIBLE);
              vpRecyclerView.setVisibility(View.GONE);
              adap.notifyDataSetChanged();
            }
          }
        });
      }

      // On failure the list and placeholder stay as they were; a failed later page is stepped back.
      @Override
      public void onFailure(String msg) {
        // Example: a load-more for page 3 fails while the field is still 3, so the field goes back
        // to 2; if a refresh has already reset the field to 1, the check fails and the field is
        // left alone.
        if (page > 1 && RechargeFragment.this.page == page) {
          RechargeFragment.this.page = page - 1;
        }
      }
    });
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
