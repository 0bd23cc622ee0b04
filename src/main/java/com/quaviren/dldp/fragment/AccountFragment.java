/*
 * Shows one month's cash entries page by page, with a total. It starts at the current month,
 * labelled "本月", until the user picks another month. initView sets up refresh and load more, the
 * adapter with a clipboard-copy callback and the month picker, then loads page 1. Each request
 * goes through toPayDetail with the status "2" and the current page and time. Its response sets
 * the total and isNext, replaces the list on page 1 and appends to it on later pages.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.BalanceAccountAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.datepicker.CustomDatePicker;
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.UtilsMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountFragment extends BaseFragment2 {

    @BindView(R.id.btn_show_picker)
    TextView btn_show_picker;
    @BindView(R.id.default_)
    TextView default_;
    @BindView(R.id.total_)
    TextView total_;
    @BindView(R.id.time_selector)
    LinearLayout time_selector;
    @BindView(R.id.vp_recyclerView)
    RecyclerView vp_recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private BalanceAccountAdapter adap;
    private List<RechargDetail.ErrMsgBean.CashListBean> list;
    LiveController controller;
    int page=1;
    String time="";
    boolean isNext;
    private CustomDatePicker mDatePicker;
    @Override
    public void initView() {
        controller = new LiveController();
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The total text takes its color from Constant.getMaincolor().
        total_.setTextColor(Constant.getMaincolor());


        // curr is the month used for requests until another month is picked.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();

        // The "yyyy-MM" pattern gives a four-digit year, a dash and a two-digit month, the same
        // shape the picker callback builds from year and month.
        String curr = dateFormat.format(date);
        String s = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        String year = s.split("-")[0];
        String month = s.split("-")[1];

        list = new ArrayList<>();
        adap = new BalanceAccountAdapter(list, getContext());
        vp_recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        vp_recyclerView.setAdapter(adap);
        btn_show_picker.setText("本月");
        adap.setCallBackListener(new BalanceAccountAdapter.onCallBackListener() {
            @Override
            public void callBack(int position, String s) {
                // The adapter passes in the text to copy; position is not used.
                UtilsMethod.CopyToClipboard(getContext(),s);
            }
        });
        time_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens at the current time, not at the month picked last.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
            }
        });
        // Picking a month sets page to 1 before the request, so the response clears the list and
        // later load more continues from page 2 of that month.
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String s1 = DateFormatUtils.long2Str(timestamp, false);
                String year = s1.split("-")[0];
                String month = s1.split("-")[1];
                btn_show_picker.setText(year + "-" + month);
                page=1;
               time=year+ "-" + month;
                toPayDetail("2",page,time);
            }
        }, DateFormatUtils.str2Long("2000-01-01", false), System.currentTimeMillis());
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

        // time must be set before any refresh or load more, since both read the field; until a
        // pick it holds the current month.
        time = curr;
        toPayDetail("2",page, curr);
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only requests the next page when the last response reported one. The footer
                // closes after 500 ms either way, without waiting for the response.
                if (isNext){
                    page++;
                    toPayDetail("2",page, time);
                    refreshLayout.finishLoadMore(500);
                }else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resets the page number, reloads the list and closes the header.
                page=1;
                toPayDetail("2",page, time);
                refreshLayout.finishRefresh(500);
            }
        });
    }

    private void toPayDetail(String status, int page, String time) {
        // The page is sent as text, e.g. 3 becomes "3"; every caller in this class passes the
        // status "2".
        controller.toPayDetail(status, page + "", time, new IServiece.IRechargDetail() {
            @Override
            public void onSuccess(RechargDetail detail) {
                // The total and isNext are updated from every successful response, even one with
                // no entries.
                total_.setText("￥"+detail.getErr_msg().getTotalmoney());
                isNext=detail.getErr_msg().isNext_page();
                // Only the first page clears the list; later pages append entries.
                if (page==1){
                    list.clear();
                }
                // An empty result hides the list and shows default_, even on a later page where
                // entries from earlier pages remain in list.
                if (detail.getErr_msg().getCash_list().size() > 0) {
                    vp_recyclerView.setVisibility(View.VISIBLE);
                    default_.setVisibility(View.GONE);
                    list.addAll(detail.getErr_msg().getCash_list());
                    adap.notifyDataSetChanged();
                } else {
                    vp_recyclerView.setVisibility(View.GONE);
                    default_.setVisibility(View.VISIBLE);

                }
            }

            // A failure leaves the list, the total, isNext and page as they were.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public int getMianLayout() {
        return R.layout.account_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
