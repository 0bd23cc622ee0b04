/*
 * Shows a paged list of account records in a RecyclerView, fetching page 1 on creation and later
 * pages whenever the scroll helper asks for more. onCreateView binds the views and calls initPara,
 * which builds the list, adapter, wrapper and load-more helper before the first request goes out.
 * Each response from AccountController either replaces the list (page 1) or appends to it, then
 * refreshes the wrapper and the empty-state text. The page and hasNextPage fields are shared
 * between loadMore and the response callback.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.AccountDetailRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.AccountController;
import com.quaviren.dldp.entity.AccountDetail;
import com.quaviren.dldp.pulltorefresh.AdapterWrapper;
import com.quaviren.dldp.pulltorefresh.SwipeToLoadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 预入账
 */

public class MyAccountUnaccountedFragment extends Fragment {

    @Bind(R.id.ll_bg)
    LinearLayout ll_bg;

    @Bind(R.id.rv_unaccounted)
    RecyclerView rvUnaccounted;

    @Bind(R.id.tv_empty)
    TextView tv_empty;


    @Bind(R.id.tv_unaccounted_num)
    TextView tvUnaccountedNum;


    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    private List<AccountDetail.ErrMsgBean.FinancialRecordListBean> unaccountedList;
    private AccountController controller;
    private AccountDetailRvAdap adapter;
    private SwipeToLoadHelper helper;
    private AdapterWrapper adapterWrapper;
    /**
     * Last page answered with success; it is set only in onSuccess, so a failed request leaves it
     * unchanged and the same page is requested again next time.
     */
    private int page = 1;
    private boolean hasNextPage = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_unaccounted, container, false);
        ButterKnife.bind(this, view);
        initPara();
        return view;
    }

    private void initPara() {
        ll_bg.setBackgroundColor(Constant.getMaincolor());
        unaccountedList = new ArrayList<>();
        controller = new AccountController();
        adapter = new AccountDetailRvAdap(getActivity(), unaccountedList);
        rvUnaccounted.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterWrapper = new AdapterWrapper(adapter, getActivity());
        helper = new SwipeToLoadHelper(rvUnaccounted, adapterWrapper);

        helper.setLoadMoreListener(new SwipeToLoadHelper.LoadMoreListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });

        getAccountDetail(1);
    }




    /**
     * With page 2 loaded and hasNextPage true, this requests page 3; once a response reports no
     * next page, later scroll triggers do nothing.
     */
    private void loadMore() {
        if (hasNextPage) {
            getAccountDetail(page + 1);
        }
    }

    private void getAccountDetail(final int page) {
        controller.getAccountDetail(getContext(), page, "", 1, new AccountController.IAccountDetail() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AccountDetail.ErrMsgBean bean) {
                // Records the requested page even when the response is empty; an empty or null
                // result leaves hasNextPage as it was.
                MyAccountUnaccountedFragment.this.page = page;
                if (page == 1) {
                    unaccountedList.clear();
                }
                if (bean == null || bean.getFinancial_record_list() == null
                        || bean.getFinancial_record_list().size() <= 0) {
                } else {
                    hasNextPage = bean.isNext_page();
                    unaccountedList.addAll(bean.getFinancial_record_list());
                }
                adapter.setList(unaccountedList);
                // Ends the load-more state on both success and failure so the helper can fire
                // onLoad again.
                helper.setLoadMoreFinish();
                adapterWrapper.notifyDataSetChanged();
                // tv_empty is null-checked because the response can arrive after onDestroyView has
                // unbound the views.
                if (tv_empty != null) {
                    tv_empty.setVisibility(unaccountedList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure() {
                helper.setLoadMoreFinish();
                if(tvUnaccountedNum!=null) {
                    tvUnaccountedNum.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
