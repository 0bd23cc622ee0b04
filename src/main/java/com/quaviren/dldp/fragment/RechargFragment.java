/*
 * Recharge screen that loads the recharge settings, lets the user pick or type an amount and a
 * payment method, starts a WeChat Pay or Alipay payment, and pages through the recharge history.
 * The first setting's type decides the mode. Type "1" means a typed amount with a percentage bonus
 * worked out as the user types; anything else means a grid of fixed tiers, each with its own
 * coupons. status, dw, money, id and payaway are written by the settings callback, the tier clicks
 * and the method buttons, and are read when confirm is pressed. couponList holds the selected
 * tier's coupons and is shown in a dialog when a PaySuccess event arrives, so initView registers
 * with EventBus and onDestroy unregisters.
 */
package com.quaviren.dldp.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.CouponAdapter;
import com.quaviren.dldp.adapter.RechargDetailAdapter;
import com.quaviren.dldp.adapter.RechargTabAdapter;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.dialog.PaySuccessDialog;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.event.PaySuccess;
import com.quaviren.dldp.event.ToMain;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.pay.ali.AliPay;
import com.quaviren.dldp.wxapi.WXPay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargFragment extends BaseFragment2 {


    @BindView(R.id.myCoinn)
    TextView myCoinn;
    @BindView(R.id.my_coin)
    RelativeLayout myCoin;
    @BindView(R.id.rv_coin)
    RecyclerView rvCoin;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recharge_detail)
    TextView rechargeDetail;
    @BindView(R.id.my_recharge)
    TextView myRecharge;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.coin_num)
    EditText coinNum;
    @BindView(R.id.explain)
    EditText explain;
    @BindView(R.id.wx_pay)
    LinearLayout wxPay;
    @BindView(R.id.zfb_pay)
    LinearLayout zfbPay;
    @BindView(R.id.send_coin)
    TextView sendCoin;
    @BindView(R.id.send_name)
    TextView sendName;
    @BindView(R.id.coin_tab)
    RecyclerView coinTab;
    @BindView(R.id.is_fixation)
    LinearLayout isFixation;
    @BindView(R.id.section_)
    LinearLayout section;
    @BindView(R.id.view_)
    View view;
    @BindView(R.id.wx_topay)
    ImageView wxTopay;
    @BindView(R.id.zfb_topay)
    ImageView zfbTopay;
    @BindView(R.id.discount_coupon)
    RecyclerView discountCoupon;
    @BindView(R.id.bt_seeall)
    Button bt_seeall;
    /**
     * All coupons of the currently selected tier, not just the five or fewer on screen;
     * onPaySuccess passes it to the success dialog and shows nothing when it is empty.
     */
    List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> couponList;


    LiveController controller;
    private RechargTabAdapter rechargTabAdapter;
    /**
     * Page of recharge history last requested; refresh resets it to 1, load-more increments it,
     * and a failed load rolls it back.
     */
    int page = 1;
    String status = "";//设置类型，"1"为充值返现
    double dw = 0;//充值返现百分比
    String money = "";//充值金额(充值固定金额时用到)
    String id = "";//充值设置id(充值固定金额时用到)
    String payaway = "weixin";//支付方式
    private CouponAdapter couponAdapter;
    @BindView(R.id.no_coupon)
    LinearLayout no_coupon;


    @Override
    public int getMianLayout() {
        return R.layout.recharg_fragment;
    }

    /**
     * Builds the list and refresh controls, then fires two independent async requests, one for the
     * settings and one for history page 1, and wires the amount field so the bonus label and
     * confirm text follow the typed value.
     */
    @Override
    public void initView() {
        // Unregistering first keeps a repeated initView from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        couponList = new ArrayList<>();
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
        controller = new LiveController();


        confirm.setBackground(SizeUtil.getRoundDrawable(confirm, 15));
        view.setBackground(SizeUtil.getRoundDrawable(view));


        list = new ArrayList<>();
        // The adapter is given the same list object that toPayDetail clears and appends to, so the
        // cast holds only because list is created as an ArrayList on the line above.
        adap = new RechargDetailAdapter((ArrayList<RechargDetail.ErrMsgBean.CashListBean>) list, getContext());
        rvCoin.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvCoin.setAdapter(adap);
        adap.setCallBackListener(new RechargDetailAdapter.onCallBackListener() {
            @Override
            public void callBack(int position, String num) {
                // The adapter reports the tapped row's number string, which is copied to the
                // clipboard; the position is unused here.
                UtilsMethod.CopyToClipboard(getContext(), num);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isNext is set from the last history response and stays 0 until one arrives, so
                // load-more before the first reply does nothing but close the footer.
                if (isNext == 1) {
                    page++;
                    toPayDetail("1", page, "");
                    refreshLayout.finishLoadMore(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }

            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and toPayDetail's success callback replaces the
                // list instead of appending.
                page = 1;
                toPayDetail("1", page, "");
                refreshLayout.finishRefresh(500);
            }
        });
        getRechargeSet();//充值设置

        toPayDetail("1", page, "");//充值明细

        coinNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field restores the placeholder bonus label and returns early, so
                // the confirm text keeps its last value.
                if (coinNum.getText().toString().equals("")) {
                    sendCoin.setText("赠送金额");
                    return;
                } else {
                    if (!(dw + "").equals("0.00")) {
                        // The bonus is the entered amount times the percentage dw. For example,
                        // 200 entered with dw 10 shows 20.0. Text that is not a number shows the
                        // placeholder label.
                        try {
                            double num = Double.parseDouble(coinNum.getText().toString());
                            sendCoin.setText(num * dw / 100 + "");
                        } catch (NumberFormatException e) {
                            sendCoin.setText("赠送金额");
                        }
                    }
                }
                // The confirm text echoes the raw field text even when it is not a number, e.g.
                // typing 200 shows the label followed by ￥200.
                confirm.setText("确定支付￥" + coinNum.getText().toString());
            }
        });

    }

    /**
     * 充值设置
     */
    private void getRechargeSet() {
        // Only the first entry of recharge_set decides the mode; an empty set gives status "" and
        // falls into the fixed-tier branch, which then builds no grid.
        controller.getRechargeSet(new IServiece.IRecharg() {
            @Override
            public void onSuccess(Recharg recharg) {
                status = recharg.getErr_msg().getRecharge_set().size() > 0 ? recharg.getErr_msg().getRecharge_set().get(0).getType() : "";
                myRecharge.setText(recharg.getErr_msg().getCash());
                if (recharg.getErr_msg().getRecharge_set().size() > 0 && status.equals("1")) {
                    // dw is the bonus percentage read from the first setting's per string, e.g.
                    // "10" gives 10.0, later used as num * dw / 100 in the text watcher.
                    dw = Double.parseDouble(recharg.getErr_msg().getRecharge_set().get(0).getPer());
                    rechargeDetail.setText("充值有礼：余额充值按" + dw + "%比例赠送，充多赠多。时间有限，先到先得");
                    // Percentage mode hides section and shows isFixation; the else branch does the
                    // reverse, so exactly one of the two containers is visible after a successful
                    // load.
                    section.setVisibility(View.GONE);
                    isFixation.setVisibility(View.VISIBLE);
                } else {
                    section.setVisibility(View.VISIBLE);
                    isFixation.setVisibility(View.GONE);
                    if (recharg.getErr_msg().getRecharge_set().size() > 0) {
                        // The first tier is the default selection, so money, id and the confirm
                        // text start from entry 0 until a grid item is clicked.
                        money = recharg.getErr_msg().getRecharge_set().get(0).getMoney();
                        id = recharg.getErr_msg().getRecharge_set().get(0).getId();
                        rechargTabAdapter = new RechargTabAdapter(getActivity(), R.layout.item_coinn, recharg.getErr_msg().getRecharge_set());
                        // Tiers are laid out three per row.
                        coinTab.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        coinTab.setAdapter(rechargTabAdapter);
                        confirm.setText("确定支付￥" + recharg.getErr_msg().getRecharge_set().get(0).getMoney());
                        // mlist is handed to the new CouponAdapter and then filled in place, with
                        // notifyDataSetChanged after each change, rather than being replaced.
                        List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> mlist = new ArrayList<>();
                        discountCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
                        couponAdapter = new CouponAdapter(mlist);
                        discountCoupon.setAdapter(couponAdapter);
                        List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> coupon = recharg.getErr_msg().getRecharge_set().get(0).getCoupon();
                        if (coupon.size() > 0) {
                            // More than five coupons shows only the first five plus a see-all
                            // button. With 8 coupons the loop adds five and breaks, and clicking
                            // the button swaps in all 8 and hides itself.
                            if (coupon.size() > 5) {
                                for (Recharg.ErrMsgBean.RechargeSetBean.CouponBean couponBean : coupon) {
                                    mlist.add(couponBean);
                                    if (mlist.size() >= 5) {
                                        break;
                                    }
                                }
                                bt_seeall.setVisibility(View.VISIBLE);
                                bt_seeall.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mlist.clear();
                                        mlist.addAll(coupon);
                                        couponAdapter.notifyDataSetChanged();
                                        bt_seeall.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                bt_seeall.setVisibility(View.GONE);
                                mlist.addAll(coupon);
                            }
                            // couponList gets every coupon of the first tier even when only five
                            // are displayed, so the success dialog sees the full set.
                            couponList.addAll(recharg.getErr_msg().getRecharge_set().get(0).getCoupon());//聚合优惠券
                            couponAdapter.notifyDataSetChanged();
                            no_coupon.setVisibility(View.VISIBLE);
                        } else {
                            no_coupon.setVisibility(View.GONE);
                        }
                        // A tier click moves the highlight, updates money, id and the confirm text
                        // to that tier, and rebuilds both couponList and the displayed coupons
                        // with the same five-then-see-all rule as the initial load.
                        rechargTabAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                rechargTabAdapter.setPos(position);
                                money = recharg.getErr_msg().getRecharge_set().get(position).getMoney();
                                id = recharg.getErr_msg().getRecharge_set().get(position).getId();
                                confirm.setText("确定支付￥" + recharg.getErr_msg().getRecharge_set().get(position).getMoney());
                                // couponList is cleared before the new tier's coupons are added,
                                // so it never mixes tiers.
                                couponList.clear();
                                couponList.addAll(recharg.getErr_msg().getRecharge_set().get(position).getCoupon());//聚合优惠券
                                // With no coupons for the clicked tier, mlist is not cleared, so
                                // the rows from the previous tier stay in the adapter while
                                // no_coupon is hidden.
                                if (recharg.getErr_msg().getRecharge_set().get(position).getCoupon().size() == 0) {
                                    no_coupon.setVisibility(View.GONE);
                                } else {
                                    no_coupon.setVisibility(View.VISIBLE);
                                    mlist.clear();
                                    List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> coupon = recharg.getErr_msg().getRecharge_set().get(position).getCoupon();
                                    if (coupon.size()>5){
                                        for (Recharg.ErrMsgBean.RechargeSetBean.CouponBean couponBean : coupon) {
                                            mlist.add(couponBean);
                                            if (mlist.size() >= 5) {
                                                break;
                                            }
                                        }
                                        bt_seeall.setVisibility(View.VISIBLE);
                                        bt_seeall.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mlist.clear();
                                                mlist.addAll(coupon);
                                                couponAdapter.notifyDataSetChanged();
                                                bt_seeall.setVisibility(View.GONE);
                                            }
                                        });
                                    }else {
                                        bt_seeall.setVisibility(View.GONE);
                                        mlist.addAll(coupon);
                                    }

                                    couponAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String err_msg) {
                ToastTools.showShort(err_msg);
            }
        });
    }

    /**
     * 选择支付方式或发起充值
     */
    @OnClick({R.id.confirm, R.id.wx_pay, R.id.zfb_pay, R.id.bt_seeall})
    public void onViewClicked(View view) {
        // confirm reads the fields set elsewhere; the two method buttons only change payaway and
        // swap the selected icon; bt_seeall is listed but has no case here, its work is done by
        // the listener set in getRechargeSet.
        switch (view.getId()) {
            case R.id.confirm:
                // Only percentage mode needs a typed amount; in fixed mode the amount comes from
                // the selected tier.
                if (TextUtils.isEmpty(coinNum.getText().toString()) && status.equals("1")) {
                    ToastTools.showShort("请输入充值金额");
                    return;
                }
                if (status.equals("1")) {
                    // Percentage mode sends the typed amount with set_id "0" and the explain text,
                    // while fixed mode sends the selected tier's money and id with an empty
                    // explain.
                    toPay(payaway, coinNum.getText().toString(), "2", "0", explain.getText().toString());
                } else {
                    toPay(payaway, money, "2", id, "");
                }

                break;
            case R.id.wx_pay:
                payaway = "weixin";
                wxTopay.setImageResource(R.drawable.confirm);
                zfbTopay.setImageResource(R.drawable.un_select);
                break;
            case R.id.zfb_pay:
                wxTopay.setImageResource(R.drawable.un_select);
                zfbTopay.setImageResource(R.drawable.confirm);
                payaway = "alipay";
                break;
        }


    }

    /**
     * Asks the server to create a recharge order, then starts the client payment for the chosen
     * method with the data the server returned; failures only show the server's message.
     */
    private void toPay(String pay_type, String order_price, String from_type, String set_id, String explaint) {
        controller.toPay(pay_type, order_price, from_type, set_id, explaint, new IServiece.ICoinRecharge() {
            @Override
            public void onSuccess(Pay pay) {
                // Order number and source type are stored in static Constant fields before the
                // payment SDK is started, so they are set even if the payment is abandoned.
                Constant.pay_cancel_order_no = pay.getErr_msg().getOut_trade_no();//记录充值订单号
                Constant.payFromType = 1;//充值
                // Any pay_type other than "weixin" takes the Alipay branch, which passes the
                // server's result string to AliPay.
                if (pay_type.equals("weixin")) {
                    WXPay wxPay = new WXPay(getContext());
                    Constant.WxMchID = pay.getErr_msg().getMch_id();
                    Constant.WxAppPrivate = pay.getErr_msg().getPartner_id();
                    // WeChat Pay is started from server fields only; mch_id and partner_id are
                    // copied into Constant first, and total_fee is turned into a string by
                    // concatenation.
                    wxPay.weiXinPay(pay.getErr_msg().getTotal_fee() + "", pay.getErr_msg().getOut_trade_no(),
                            pay.getErr_msg().getBody(), pay.getErr_msg().getNotify_url(), pay.getErr_msg().getAttach());
                } else {
                    AliPay aliPay = new AliPay(getActivity());
                    aliPay.aliPay(pay.getErr_msg().getResult() + "");
                }

                // The broadcast is sent as soon as a payment is started, not after it completes.
                BRDConstant.allOrderActivityBRD(getContext());
            }

            @Override
            public void onFailure(String err_msg) {
                ToastTools.showShort(err_msg);
            }
        });
    }

    /**
     * 充值明细
     */
    private List<RechargDetail.ErrMsgBean.CashListBean> list;
    private RechargDetailAdapter adap;
    int isNext;

    /**
     * Loads one page of recharge history; page is the request's own copy, so callbacks compare it
     * with the field to tell whether they are still current.
     */
    private void toPayDetail(String from_type, int page, String recharge_id) {
        controller.toPayDetail(from_type, page + "", recharge_id, new IServiece.IRechargDetail() {
            @Override
            public void onSuccess(RechargDetail recharDetail) {
                // Page 1 replaces the list; later pages are appended. The server's next_page flag
                // decides whether load-more asks for another page.
                if (page == 1) {
                    list.clear();
                    adap.notifyDataSetChanged();
                }
                // The next-page flag is stored even when the page is empty, so an empty last page
                // stops further load-more requests.
                isNext = recharDetail.getErr_msg().isNext_page() ? 1 : 0;
                if (recharDetail.getErr_msg().getCash_list().size() > 0) {
                    list.addAll(recharDetail.getErr_msg().getCash_list());
                    adap.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String err_msg) {
                // A failed later page undoes the increment only if no other request has moved the
                // field since, e.g. page 3 failing while page is still 3 sets it to 2, so the next
                // load-more asks for 3 again; a failed page 1 changes nothing.
                if (page > 1 && RechargFragment.this.page == page) {
                    RechargFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so the destroyed fragment stops receiving PaySuccess
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccess event) {
        // isPaySuccess is a one-shot flag reset to 0 as soon as it is seen, so a second PaySuccess
        // event without a new success does not open the dialog again.
        if (Constant.isPaySuccess == 1) {
            Constant.isPaySuccess = 0;
            if (couponList.size() > 0) {
                paySuccessDialog(couponList);
            }
        }
    }

    private void paySuccessDialog(List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> couponList) {

        // The dialog gets the current couponList object as it is at this moment, i.e. the coupons
        // of the last selected tier.
        PaySuccessDialog paySuccessDialog = PaySuccessDialog.getMyDialog(getActivity(), couponList);
        paySuccessDialog.setSettingDialogCallBack(new PaySuccessDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int position) {
                // Button 0 just closes the dialog; any other button posts ToMain and leaves this
                // screen via the activity's back handling.
                if (position == 0) {
                    paySuccessDialog.dismiss();
                } else {
                    EventBus.getDefault().post(new ToMain());
                    getActivity().onBackPressed();

                }
            }
        });
        paySuccessDialog.show();
    }

}
