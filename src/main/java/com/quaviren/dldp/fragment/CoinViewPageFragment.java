/*
 * Shows the user's coin balance and lets them exchange coins for money, with a paged history list
 * below. initView sets up the list and refresh controls, then starts two requests: getTab fills
 * the balance, labels and exchange rate, and getDetail loads page 1 of the history. The rate
 * fields that getTab sets drive the live amount preview in the text watcher. Until getTab succeeds
 * they stay zero and no preview is shown. A successful exchange clears the history and reloads it
 * from page 1, and pull to refresh does the same. Load more fetches the next page only when the
 * last response reported one.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.VoucherActivity;
import com.quaviren.dldp.adapter.CoinAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CoinViewPageFragment extends BaseFragment2 {


    @BindView(R.id.coin_number)
    TextView coinNumber;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.coin_num)
    EditText coinNum;
    @BindView(R.id.coin_je)
    TextView coinJe;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.myCoinn)
    TextView myCoinn;
    @BindView(R.id.un_record)
    TextView un_record;
    @BindView(R.id.send_name)
    TextView send_name;
    @BindView(R.id.rv_coin)
    RecyclerView rvCoin;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.is_anchor)
    LinearLayout isAnchor;
    @BindView(R.id.is_anchor1)
    LinearLayout isAnchor1;
    @BindView(R.id.is_anchor2)
    LinearLayout isAnchor2;
    @BindView(R.id.coin)
    TextView coin;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.commit1)
    TextView commit1;
    @BindView(R.id.view_)
    View view_;


    LiveController controller;

    LinearLayoutManager manager;
    private CoinAdapter adap;

    /**
     * Backing list shared with CoinAdapter by reference, so changes here show after
     * notifyDataSetChanged; refresh and a successful exchange clear it, and each getDetail success
     * appends to it.
     */
    private List<RechargeDetail.ErrMsgBean.ListBean> list;

    /**
     * Last page requested; reset to 1 on refresh and after an exchange.
     */
    int page = 1;

    /**
     * next_page from the latest history response; only the value 1 lets load more advance page,
     * and it stays 0 until the first response arrives.
     */
    int isNext;

    @Override
    public int getMianLayout() {
        return R.layout.coin_vp;
    }

    @Override
    public void initView() {

        // The value stored under the "name" key is used here and below as the label placed after
        // coin counts.
        myCoinn.setText("我的"+ SharedPreferencesUtils.getName(getContext(),"name"));
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));

        controller = new LiveController();

        commit.setBackground(SizeUtil.getRoundDrawable(commit, 15));
        view_.setBackground(SizeUtil.getRoundDrawable(view_));
        commit1.setBackground(SizeUtil.getRoundDrawable(commit, 15));

        tv_1.setText("1、收到打赏的" + SharedPreferencesUtils.getName(getContext(), "name") + "可提现");

        list = new ArrayList<>();
        adap = new CoinAdapter(list, getContext());
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCoin.setLayoutManager(manager);
        rvCoin.setAdapter(adap);

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Without a next page no request is made, but the footer is still closed after 500
                // ms so the load-more spinner does not stay open.
                if (isNext == 1) {
                    page++;
                    getDetail(page);
                    refreshlayout.finishLoadMore(500);
                } else {
                    refreshlayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and the adapter notified before the request, so page 1
                // replaces the old rows instead of adding to them; the spinner closes after a
                // fixed 500 ms, not when the response arrives.
                page =1;
                list.clear();
                adap.notifyDataSetChanged();
                getDetail(page);
                refreshlayout.finishRefresh(500);
            }
        });

        // getTab and getDetail run with no ordering between them, and neither uses the other's
        // result.
        getTab();

        getDetail(page);

        coinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted, so it is 0 for any deletion;
                // afterTextChanged then overwrites the placeholder unless the field is now empty.
                // E.g. deleting from "150" to "15" briefly shows the placeholder, then 0.15 at a
                // rate of 100 coins to 1 yuan.
                if (count == 0) {
                    coinJe.setText("兑换金额");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guarded on empty text because parseInt("") throws, and on a zero rate because
                // div throws. The amount is coins times goldCoinMoney divided by goldCoinRatio,
                // rounded to 2 places, e.g. 150 * 1 / 100 gives 1.5. Text that is not a whole int
                // shows the placeholder.
                if (!coinNum.getText().toString().equals("") && goldCoinRatio != 0) {
                    try {
                        double mu = div((double) Integer.parseInt(coinNum.getText().toString()) * goldCoinMoney, goldCoinRatio, 2);
                        coinJe.setText(mu + "");
                    } catch (NumberFormatException e) {
                        coinJe.setText("兑换金额");
                    }
                }

            }
        });

    }

    /**
     * Divides via BigDecimal values built from Double.toString, so the printed decimal digits are
     * used rather than the binary value, then rounds half up to scale places: div(2.0, 3.0, 2)
     * gives 0.67. A negative scale throws, and a zero v2 makes divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    private void getTab() {
        controller.getCoinTab(new IServiece.ICoin() {
            @Override
            public void onSuccess(final CoinTab coinTab) {
                // The response can arrive after the fragment has left its activity; then nothing
                // is posted and no view is touched.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        coinNumber.setText(coinTab.getErr_msg().getCoin_total() + "");
                        un_record.setText("不可提现" + coinTab.getErr_msg().getCoin_name() + " " + coinTab.getErr_msg().getNo_withdraw());
                        send_name.setText("输入提取" + coinTab.getErr_msg().getCoin_name());
                        coinNum.setHint("请输入" + coinTab.getErr_msg().getCoin_name() + "数");
                        // An is_anchor of 0 hides the exchange button, the anchor panels and the
                        // history list; any other value shows them and also commit1, which the 0
                        // branch leaves as it was.
                        anchor = coinTab.getErr_msg().getIs_anchor();
                        if (anchor == 0) {
                            commit.setVisibility(View.GONE);
                            isAnchor.setVisibility(View.GONE);
                            isAnchor1.setVisibility(View.GONE);
                            isAnchor2.setVisibility(View.GONE);
                            rvCoin.setVisibility(View.GONE);
                        } else {
                            commit1.setVisibility(View.VISIBLE);
                            commit.setVisibility(View.VISIBLE);
                            isAnchor.setVisibility(View.VISIBLE);
                            isAnchor1.setVisibility(View.VISIBLE);
                            isAnchor2.setVisibility(View.VISIBLE);
                            rvCoin.setVisibility(View.VISIBLE);
                        }
                        // Until this runs the ratio is 0 and the text watcher shows no amount.
                        goldCoinRatio = coinTab.getErr_msg().getUse_gold_coin();
                        goldCoinMoney = coinTab.getErr_msg().getGet_money();
                        coin.setText(coinTab.getErr_msg().getUse_gold_coin() + SharedPreferencesUtils.getName(getContext(), "name"));
                        money.setText(coinTab.getErr_msg().getGet_money() + "");
                        detail.setText("*" + SharedPreferencesUtils.getName(getContext(), "name") + "兑换比例为：" + coinTab.getErr_msg().getUse_gold_coin() + SharedPreferencesUtils.getName(getContext(), "name") + coinTab.getErr_msg().getGet_money() + "元人民币，" + SharedPreferencesUtils.getName(getContext(), "name") + "兑换金额直接进入直播收益，可在直播收益中提现至账户");

                    }
                });

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Coins per exchange step (use_gold_coin); 0 means not yet loaded and turns off the preview in
     * afterTextChanged.
     */
    int goldCoinRatio = 0;
    /**
     * Yuan given for goldCoinRatio coins (get_money).
     */
    int goldCoinMoney = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * is_anchor from the last getTab response.
     */
    int anchor;

    /**
     * Handles the exchange button, the earnings button and the my_coin view; the binding class
     * routes all three clicks here.
     */
    @OnClick({R.id.commit,R.id.commit1,R.id.my_coin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Empty input, or text that is not a whole int, sends nothing.
                if (!coinNum.getText().toString().equals("")) {
                    int number;
                    try {
                        number = Integer.parseInt(coinNum.getText().toString());
                    } catch (NumberFormatException e) {
                        break;
                    }
                    coinDh(number);
                }
                break;

            case R.id.commit1:
                display.getLiveEarning();
                break;
            case R.id.my_coin:
                // Passes the balance as the text currently shown, so it is whatever getTab last
                // set, or the layout's own text before that.
                Intent intent= new Intent(getContext(),VoucherActivity.class);
                    intent.putExtra("coin",coinNumber.getText().toString());

                    startActivity(intent);
                break;
        }
    }

    private void coinDh(int number) {
        controller.coinDh(number, new IServiece.ICoinDh() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(msg);
                // History is cleared and page reset before page 1 is fetched again, so the list
                // restarts with the records after the exchange.
                list.clear();
                page = 1;
                getDetail(1);


            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * The parameter shadows the page field; callers pass the page they want. Each success appends
     * to list and records next_page, and a failure only shows the message.
     */
    private void getDetail(int page) {
        controller.getDetail(page, new IServiece.IRechargeDetail() {
            @Override
            public void onSuccess(RechargeDetail rechargeDetail) {
                isNext = rechargeDetail.getErr_msg().getNext_page();
                list.addAll(rechargeDetail.getErr_msg().getList());
                adap.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

}
