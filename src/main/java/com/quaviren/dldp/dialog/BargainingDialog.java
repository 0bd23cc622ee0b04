/*
 * A bottom sheet for a live-room bargain. getInstance builds and binds a fresh dialog, and setData
 * starts or resumes the bargain to obtain a progress id. loadProgress then fetches pages of
 * helpers for that id. The dialog appears only when page 1 arrives, after setView has filled in
 * the product, progress and status; later pages from load-more are appended. Every response
 * replaces msg, which the share and order buttons read later, and onProgress hears onComplete
 * after every request, whether it succeeded or failed.
 */
package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.BargainingBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.GetTimeCountdown;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 直播间砍价弹窗：发起砍价后展示商品、砍价进度、倒计时与帮砍好友列表（上拉加载更多），底部按钮按状态去下单或查看订单
 */
public class BargainingDialog extends Dialog {
    /**
     * These are static and overwritten by every getInstance call, so they hold the latest dialog
     * and its Context. The item binder and Glide calls use this shared context.
     */
    private static BargainingDialog myDialog;
    private static Context context;

    TextView tv_kxj;
    ImageView iv_goods;
    TextView tv_goods_name;
    TextView tv_goods_num;
    TextView tv_price;
    TextView tv_price_old;
    TextView tv_status_bar;
    LinearLayout ll_countdown;
    CountDownView countdownView;
    LinearLayout ll_bar_success;
    TextView tv_msg_status;
    SeekBar seekbar;
    Button bt_see_details;
    LinearLayout ll_bt_status;
    Button bt_bar_mine;
    ConstraintLayout cl_share;
    RecyclerView recyclerView;
    TextView tv_title_friend;
    TextView tv_day;
    SmartRefreshLayout smartrefreshlayout;

    private final PublicController controller = new PublicController();
    private BaseQuickAdapter<BargainingBean.ErrMsgBean.BargainResultBean, BaseViewHolder> adapter;
    private BargainingBean.ErrMsgBean msg;
    private String hdId;
    private String liveId;
    private String progressId;
    /**
     * The page of the helper list to fetch. setData resets it to 1, and it advances before each
     * load-more request.
     */
    private int page = 1;
    private OnProgress onProgress;
    private BargainingDialogCallBack callBack;

    public BargainingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** 每次新建一个弹窗并绑定视图，底部全宽显示 */
    public static BargainingDialog getInstance(Context context) {
        BargainingDialog.context = context;
        myDialog = new BargainingDialog(context, R.style.app_dialog);
        myDialog.setContentView(R.layout.dialog_bargaining);
        // Binding must come before initList, which uses recyclerView, smartrefreshlayout and
        // seekbar.
        ButterKnife.bind(myDialog);
        WindowManager.LayoutParams attributes = myDialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.initList();
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initList() {
        adapter = new BaseQuickAdapter<BargainingBean.ErrMsgBean.BargainResultBean, BaseViewHolder>(R.layout.item_kan_team_listtype) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BargainingBean.ErrMsgBean.BargainResultBean item) {
                Glide.with(context).load(item.getAvatar()).placeholder(R.drawable.icon_defult).into((ImageView) holder.getView(R.id.iv_kan_team_icon));
                holder.setText(R.id.iv_kan_team_nickname, item.getNickname());
                // The time column is always left blank; only the avatar, nickname and cut amount
                // are filled.
                holder.setText(R.id.tv_kan_team_time, "");
                holder.setText(R.id.tv_kan_team_kan_amount, "砍掉\uffe5" + item.getHelp_price());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        smartrefreshlayout.setEnableRefresh(false);
        // Refresh is off and only load-more is wired. It advances page and fetches the next slice
        // for the current progressId.
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadProgress();
        });
        // The bar only shows progress set from the response; the user cannot drag it.
        seekbar.setEnabled(false);
    }

    public void setOnProgress(OnProgress onProgress) {
        this.onProgress = onProgress;
    }

    public void setOnbargainingDialogListener(BargainingDialogCallBack callBack) {
        this.callBack = callBack;
    }

    /** 发起（或继续）砍价，拿到砍价进度 id 后加载详情 */
    public void setData(String hd_id, String product_id, String hd_detail, String live_id) {
        hdId = hd_id;
        liveId = live_id;
        controller.user_start_bargaining(hd_id, product_id, live_id, new IServiece.IStartBargaining() {
            @Override
            public void onSuccess(String progress_id) {
                // A new id restarts paging at 1, so the next response redraws the header and
                // replaces the list.
                progressId = progress_id;
                page = 1;
                loadProgress();
            }

            @Override
            public void onFailure(String msg) {
                // complete() runs on failure as well, so the caller's loading state always ends.
                complete();
                ToastTools.showShort(msg);
            }
        });
    }

    private void loadProgress() {
        controller.help_bargaining(page, progressId, new IServiece.IBargaining() {
            @Override
            public void onSuccess(BargainingBean bargainingBean) {
                complete();
                // The loader is stopped even when err_msg is null. In that case msg becomes null,
                // and the share buttons do nothing until a later response arrives.
                smartrefreshlayout.finishLoadMore();
                msg = bargainingBean.getErr_msg();
                if (msg == null) return;
                // The next_page flag decides whether further pull-ups are allowed.
                smartrefreshlayout.setEnableLoadMore(msg.isNext_page());
                // Only page 1 shows the dialog, so it appears after the first successful response
                // and never before.
                if (page == 1) {
                    setView(msg);
                    adapter.setList(msg.getBargain_result());
                    show();
                } else if (msg.getBargain_result() != null) {
                    adapter.addData(msg.getBargain_result());
                }
            }

            @Override
            public void onFailure(String error) {
                complete();
                smartrefreshlayout.finishLoadMore();
                ToastTools.showShort(error);
            }
        });
    }

    private void complete() {
        if (onProgress != null) onProgress.onComplete();
    }

    private void setView(BargainingBean.ErrMsgBean msg) {
        BargainingBean.ErrMsgBean.ProductInfoBean product = msg.getProduct_info();
        BargainingBean.ErrMsgBean.ProgressResultBean progress = msg.getProgress_result();
        if (product != null) {
            Glide.with(context).load(product.getImage()).placeholder(R.drawable.icon_defult).into(iv_goods);
            tv_goods_name.setText(product.getName());
            tv_goods_num.setText("剩余" + product.getQuantity() + "件");
            tv_price.setText("\uffe5" + product.getBargain_price());
            tv_price_old.setText("\uffe5" + product.getOriginal_price());
            tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            initCountDown(product.getEnd_time());
        }
        if (progress != null) {
            tv_kxj.setText("已砍\uffe5" + progress.getBargain_price() + "，还差\uffe5" + progress.getNeed_bargain_price());
            try {
                // bargain_rate arrives as text and is truncated; for example, "66.7" sets 66. A
                // null or non-numeric rate falls back to 0.
                seekbar.setProgress((int) Double.parseDouble(progress.getBargain_rate()));
            } catch (Exception e) {
                seekbar.setProgress(0);
            }
        }
        // A missing status_result gives status 0 and empty text, and the visibility rules below
        // treat that like any other non-1 status.
        int status = msg.getStatus_result() != null ? msg.getStatus_result().getStatus() : 0;
        String desc = msg.getStatus_result() != null ? msg.getStatus_result().getStatus_decr() : "";
        tv_msg_status.setText(desc);
        tv_status_bar.setText(desc);
        // 状态 1 为砍价中：显示倒计时与分享；其余为已结束（成功或失败）
        ll_countdown.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        cl_share.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        tv_status_bar.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        ll_bar_success.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        // Only a non-empty order id switches the button to viewing the order; otherwise it offers
        // to buy.
        boolean hasOrder = progress != null && progress.getOrder_id() != null && !progress.getOrder_id().isEmpty();
        bt_bar_mine.setText(hasOrder ? "查看订单" : "立即购买");
        tv_title_friend.setText("帮砍好友");
    }

    private void initCountDown(String endTime) {
        // This is the number of seconds left. For example, 200000 s shows "2天", and the view
        // counts down only the remaining 27200 s, the part under one day.
        long left = (GetTimeCountdown.toMillis(endTime) - System.currentTimeMillis()) / 1000;
        // If the end time has already passed, the day label is cleared and the countdown is set to
        // zero without being started.
        if (left <= 0) {
            tv_day.setText("");
            countdownView.setCountTime(0);
            return;
        }
        long day = left / 86400;
        tv_day.setText(day > 0 ? day + "天" : "");
        countdownView.setCountTime(left % 86400).startCountDown();
    }

    public void onButterClick(View view) {
        switch (view.getId()) {
            case R.id.view_dismiss:
                dismiss();
                break;
            case R.id.rl_share_haibao:
            case R.id.iv_share_wx:
                // The boolean tells HaiBaoDialog whether rl_share_haibao or iv_share_wx was
                // tapped. Nothing happens until a response has set msg.
                if (msg != null) HaiBaoDialog.getInstance(context).setDataBargain(msg, view.getId() == R.id.rl_share_haibao, liveId);
                break;
            case R.id.bt_bar_mine:
                if (callBack != null) {
                    BargainingBean.ErrMsgBean.ProgressResultBean progress = msg != null ? msg.getProgress_result() : null;
                    // Passes the progress's order id as it is, or an empty string when no progress
                    // is known. The dialog closes whether or not a callback is set.
                    callBack.onActionClick(progress != null ? progress.getOrder_id() : "", hdId);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Stops the timer so it does not keep ticking after the dialog has closed.
        if (countdownView != null) countdownView.stopCountDown();
        super.dismiss();
    }

    public interface OnProgress {
        void onComplete();
    }

    public interface BargainingDialogCallBack {
        void onActionClick(String order_id, String bargain_hd_id);
    }
}
