/*
 * Shows one month's account entries page by page, with a total, and lets the user pick another
 * month. An entry's text is copied to the clipboard through the adapter's callback. initView sets
 * up the refresh header and footer, the adapter, the listeners and the month picker, then asks for
 * page 1 of the current month. Each request goes through getAccountDetail. Its response sets the
 * total and isNext, then clears the shared list or keeps it, depending on page and state, and
 * appends the entries on the UI thread. The page, time, state and isNext fields are shared by
 * refresh, load more and the picker callback.
 */
package com.quaviren.dldp.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.AccountAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.datepicker.CustomDatePicker;
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.Account;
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

public class AccountDetailFragment extends BaseFragment2 {

    @BindView(R.id.vp_recyclerView)
    RecyclerView vpRecyclerView;
    @BindView(R.id.default_)
    TextView default_;
    @BindView(R.id.total_money)
    TextView total_money;
     @BindView(R.id.btn_show_picker)
    TextView btn_show_picker;
    @BindView(R.id.time_selector)
    LinearLayout time_selector;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;

    int page = 1;
    /**
     * endTimestamp is fixed when the fragment object is created and is both the picker's latest
     * selectable time and where it opens; beginTimestamp is the earliest.
     */
    long endTimestamp  =System.currentTimeMillis();
    String time = "";
    long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
    private CustomDatePicker mDatePicker;

    private AccountAdapter adap;
    LiveController controller;
    private List<Account.ErrMsgBean.ListBean> list;
    /**
     * Copied from the last successful response's next-page flag; load more only requests another
     * page while it is true.
     */
    boolean isNext;

    LinearLayoutManager manager;
    /**
     * Set to 1 only for the request made when a month is picked, so that response clears the list.
     * It is reset to 0 afterwards, so load more appends entries.
     */
    int state=0;
    @Override
    public void initView() {
        // The first two dash-separated parts of the formatted time give a year-month text, the
        // same shape the picker callback builds later.
        String s = DateFormatUtils.long2Str(endTimestamp, false);
        time = s.split("-")[0] + "-" + s.split("-")[1];
        btn_show_picker.setText(time);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        controller = new LiveController();
        list = new ArrayList<>();

       // mDatePicker is assigned further down in initView, so it exists before any click can reach
       // this listener.
       time_selector.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              //时间选择
               mDatePicker.show(DateFormatUtils.long2Str(endTimestamp, false));
           }
       });


        adap = new AccountAdapter(list, getContext());
        manager=new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        vpRecyclerView.setLayoutManager(manager);
        vpRecyclerView.setAdapter(adap);
        adap.setCallBackListener(new AccountAdapter.onCallBackListener() {
            @Override
            public void callBack(int position, String s) {
                // The adapter passes in the text to copy; position is not used.
                UtilsMethod.CopyToClipboard(getContext(),s);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only asks for the next page when the last response reported one. Either way the
                // footer closes after 500 ms, without waiting for the response.
                if (isNext){
                    page++;
                    getAccountDetail(page,time,state);
                    refreshLayout.finishLoadMore(500);
                }else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 // Restarting at page 1 makes the response clear the list before adding, so a
                 // refresh replaces the list instead of growing it.
                 page=1;
                 getAccountDetail(page,time,state);
                refreshLayout.finishRefresh(500);
            }
        });

        // The first load passes state 0; page is 1, so the response still clears the list.
        getAccountDetail(page,time,0);

        // The picker only allows months between beginTimestamp and endTimestamp, so a month after
        // the fragment's creation cannot be chosen.
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String s1 = DateFormatUtils.long2Str(timestamp, false);
                String year = s1.split("-")[0];
                String month = s1.split("-")[1];
                time = year + "-" + month;
                btn_show_picker.setText(time);
                state=1;
                // Always asks for page 1 and resets the page field, so a later load more
                // continues from page 2 of the new month.
                page=1;
                getAccountDetail(1,time,state);
                // The request already captured state as its parameter value 1, so resetting the
                // field here does not change how that response is handled. Only later refresh and
                // load more calls see 0.
                state=0;
            }
        }, beginTimestamp, endTimestamp);
// 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
// 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
// 不显示日
      mDatePicker.setShowPreciseDay(false);
// 不允许循环滚动
        mDatePicker.setScrollLoop(false);
// 不允许滚动动画
        mDatePicker.setCanShowAnim(false);


    }



    /**
     * page and state here are parameters that shadow the fields, so each response is handled with
     * the values of the call that made it, not the current field values.
     */
    private void getAccountDetail(int page,String time,int state) {
        Log.e("getAccountDetail", "getAccountDetail: " +time+state);
        controller.getAccountDetail(page, time, new IServiece.IAccount() {
            @Override
            public void onSuccess(Account recharge) {
                // The total and isNext are updated from every successful response, even one with
                // no entries and even after the fragment is detached.
                total_money.setText("￥"+recharge.getErr_msg().getProfit_total());
                isNext=recharge.getErr_msg().isNext_page();
                // A first page, or a request made for a picked month, replaces the list; any other
                // page is appended to it.
                if (page==1||state==1){
                   list.clear();
                }

               // getActivity() returns null once the fragment is detached, so a response arriving
               // after that is ignored.
               Activity activity = getActivity();
               if (activity == null) {
                   return;
               }
               activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Entries are appended in response order. An empty result shows default_
                        // and hides the list instead, and in that case the adapter is not
                        // notified.
                        if (recharge.getErr_msg().getList().size() > 0) {
                            for (int i = 0; i < recharge.getErr_msg().getList().size(); i++) {
                                list.add(recharge.getErr_msg().getList().get(i));
                            }
                            default_.setVisibility(View.GONE);
                            vpRecyclerView.setVisibility(View.VISIBLE);
                            adap.notifyDataSetChanged();
                        } else {
                            default_.setVisibility(View.VISIBLE);
                            vpRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
            }

            // A failure leaves the list, the total, isNext and page as they were.
            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public int getMianLayout() {
        return R.layout.account_detail_fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
