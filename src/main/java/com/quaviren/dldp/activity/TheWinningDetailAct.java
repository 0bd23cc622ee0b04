/*
 * Lists the user's lottery wins page by page with a keyword search, and lets each row open its
 * live room, copy a tracking number or set a delivery address. Refresh and search reset page to 1
 * and clear mDatas before asking again, and load-more moves to the next page only when the last
 * response said one exists; all of them call getDrawDetail, which appends results and ends the
 * progress dialog and both indicators. Setting an address is a round trip: the row's ids are
 * stored, SwitchAddressActivity is started for a result, and onActivityResult posts the chosen
 * address id before refreshing the list.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.TheWinningDetailAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.OrderPayUserAddressVo;
import com.quaviren.dldp.model.WinDetailsModel;
import com.quaviren.dldp.utils.CopyButtonLibrary;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TheWinningDetailAct extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = "TheWinningDetailAct";
    @BindView(R.id.rcv) RecyclerView mRcv;
    @BindView(R.id.smart_refresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.et_search) EditText mSearch;
    @BindView(R.id.webview_title_text) TextView webviewTitleText;
    private List<WinDetailsModel.ErrMsgBean.ListBean> mDatas = new ArrayList<>();
    private int page = 1;
    /**
     * Set from the most recent successful response; while false, load-more only closes the footer.
     */
    private boolean next_page = false;
    /**
     * Last keyword submitted from the search box; refresh and load-more reuse it.
     */
    private String search = "";
    private TheWinningDetailAdapter mWinningDetailAdapter;
    private LiveController controller;
    /**
     * mId and mLive_id remember the row whose address is being set across the trip to the address
     * picker; postLotteryAddress posts nothing while either is null.
     */
    private String mId;
    private String mLive_id;
    public static final String NO = "no";
    public static final String PHONE = "phone";
    public static final String ADDRESS = "address";
    /**
     * Tags the address-picker request so onActivityResult can tell its result apart.
     */
    private static final int REQUEST_CODE = 99;
    public static final int RESULT_CODE = 88;

    @Override protected int getContentLayout() {
        return R.layout.activity_the_winning_detail;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void initGui() {
        webviewTitleText.setText(R.string.msg_zjmx);
        initRcv();
        initSrl();
        initEditText();
        // getDrawDetail and postLotteryAddress both call through controller, so no request can run
        // before this line.
        controller = new LiveController();

    }

    private void initEditText() {
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Keeps the search text for later refreshes and starts again from the first
                    // page.
                    search = v.getText().toString().trim();
                    page = 1;
                    mDatas.clear();
                    getDrawDetail(search);
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    private void initRcv() {
        mRcv.setLayoutManager(new LinearLayoutManager(this));
        mWinningDetailAdapter = new TheWinningDetailAdapter(R.layout.item_lottery_detail, mDatas);
        // Only these four child views reach the click listener below; tv_live_title and iv_ri
        // share one branch.
        mWinningDetailAdapter.addChildClickViewIds(R.id.tv_live_title);
        mWinningDetailAdapter.addChildClickViewIds(R.id.tv_copy);
        mWinningDetailAdapter.addChildClickViewIds(R.id.tv_status);
        mWinningDetailAdapter.addChildClickViewIds(R.id.iv_ri);
        mWinningDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception in the handling, such as from a null live_status or an empty
                // express_info list, is printed and the tap does nothing more.
                try {
                    WinDetailsModel.ErrMsgBean.ListBean data = mDatas.get(position);
                    switch (view.getId()) {
                        case R.id.tv_live_title:
                        case R.id.iv_ri:
                            String live_status = data.getLive_status();
                            // live_status "0" opens the booking page, "1" the live view with its
                            // cover image, and any other value the finished-live page.
                            if (live_status.equals("0")) {
                                //  未开始
                                display.goLiveBook(data.getLive_id());
                            } else if (live_status.equals("1")) {
                                //  直播中
                                display.goLiveWatch(data.getLive_id(), data.getLive_cover_img());
                            } else {
                                //  回看中
                                display.goLiveFinish(data.getLive_id());
                            }
                            break;
                        case R.id.tv_copy:
                            // Only the first express entry's number is copied.
                            final WinDetailsModel.ErrMsgBean.ListBean.ExpressInfoBean express_info = data.getExpress_info().get(0);
                            //复制快递单号到剪切板
                            new CopyButtonLibrary(TheWinningDetailAct.this, express_info.getExp_no()).init();
                            break;

                        case R.id.tv_status:
                            mId = data.getId();
                            mLive_id = data.getLive_id();
                            Intent intent = new Intent(activity, SwitchAddressActivity.class);
                            // The extra's key and value are both TAG, marking this screen as the
                            // caller.
                            intent.putExtra(TAG, TAG);
                            startActivityForResult(intent, REQUEST_CODE);
                            break;


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        mRcv.setAdapter(mWinningDetailAdapter);
    }


    private void initSrl() {
        mSmartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(activity));
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override protected void initAction() {
    }

    @Override protected void initData() {
        // The first load uses page 1 and whatever search currently holds.
        getDrawDetail(search);
    }


    private void getDrawDetail(String keyword) {
        // The dialog is closed on every outcome: in the finally block on success and in onFailure.
        showProgressDialog();
        controller.getDrawDetail(page, keyword, new IServiece.IGetDrawDetail() {
            @Override public void onSuccess(WinDetailsModel model) {
                try {
                    next_page = model.getErr_msg().isNext_page();
                    // Results are always appended; refresh and search clear mDatas first.
                    for (WinDetailsModel.ErrMsgBean.ListBean datum : model.getErr_msg().getList()) {
                        mDatas.add(datum);
                    }
                    mWinningDetailAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally runs even when reading the response throws, so the dialog and both
                    // indicators close either way.
                    hideProgressDialog();
                    mSmartRefresh.finishRefresh();
                    mSmartRefresh.finishLoadMore();
                }
            }

            // On failure the refresh and load-more indicators are finished as well, and a failed
            // load-more page is asked for again next time.
            @Override public void onFailure(String message) {
                if (page > 1) {
                    page--;
                }
                hideProgressDialog();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        });
    }

    @Override public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // mDatas is cleared before the request; the adapter is notified when the response arrives.
        mDatas.clear();
        getDrawDetail(search);
    }

    @Override public void onLoadMore(RefreshLayout refreshlayout) {
        // next_page comes from the last successful response, e.g. false after the final page, so
        // no request is sent and the footer is simply closed.
        if (next_page) {
            page++;
            getDrawDetail(search);
        } else {
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked; if the picker returns no data, the lookup throws and is
        // caught, so no address is posted.
        if (requestCode == REQUEST_CODE) {
            try {
                //发起请求
                String address = ((OrderPayUserAddressVo) data.getSerializableExtra("USER_ADDRESS_VO")).getAddress_id();
                postLotteryAddress(address);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void postLotteryAddress(String address) {
        // Both ids are set only by a tv_status tap, so a result without that tap posts nothing.
        if (mLive_id != null && mId != null) {
            showProgressDialog();
            controller.winLotteryAddr(mLive_id, mId, address, new IServiece.IString() {
                @Override public void success(String message) {
                    hideProgressDialog();
                    ToastTools.showShort(message);
                    // On success the list is reloaded from page 1 so the row shows its new state.
                    mSmartRefresh.autoRefresh();
                }

                @Override public void faied(String message) {
                    ToastTools.showShort(message);
                    hideProgressDialog();
                }
            });
        }
    }

}
