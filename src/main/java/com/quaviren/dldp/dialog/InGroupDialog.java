/*
 * Builds a bottom-anchored group-buy detail dialog: setData fetches the record through
 * PublicController, then fills the product, status, countdown and member avatars before showing
 * itself. Callers get a fresh instance from getInstance, which also stores the instance and the
 * context in static fields that show, onCreate and onWindowFocusChanged depend on. initStatus
 * decides whether the finished layout (ptStatus) or the in-progress layout (startTuan) is shown.
 * The share buttons pass the fetched msg to HaiBaoDialog, and a lazily built WaitingDialog covers
 * both the network request and poster generation.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.PinTuanDetailBean;
import com.quaviren.dldp.bean.PinTuanDetailBean.ErrMsgBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.WaitingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InGroupDialog extends Dialog {
    /**
     * Latest instance built by getInstance; each call replaces it, so onCreate and
     * onWindowFocusChanged always see the most recent dialog, not necessarily this one.
     */
    private static InGroupDialog myDialog;
    /**
     * Static context shared by all instances and overwritten on each getInstance call; it is used
     * for drawables, Glide and the child dialogs.
     */
    private static Context context;
    /**
     * Created on first use in setData or on the WeChat share click, then reused by both.
     */
    private WaitingDialog dialog;
    /**
     * Saved by setData only so the poster dialog can receive it when a share button is pressed.
     */
    private String liveId;
    private static int status = -1;
    /**
     * Null until a request succeeds; the share clicks check it, and the success button reads the
     * order and product from it.
     */
    private PinTuanDetailBean.ErrMsgBean msg;
    /**
     * Must be set through setSettingDialogCallBack before the success button is tapped, because
     * its click handler calls this without a null check.
     */
    private BargainingDialogCallBack bargainingDialogCallBack;

    public InGroupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.countdown_view)
    CountDownView countdownView;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_old)
    TextView tv_price_old;
    @BindView(R.id.bt_see_details)
    Button bt_see_details;
    @BindView(R.id.img_icon1)
    CircleImageView img_icon1;
    @BindView(R.id.img_icon2)
    CircleImageView img_icon2;
    @BindView(R.id.img_icon3)
    CircleImageView img_icon3;
    @BindView(R.id.img_icon4)
    CircleImageView img_icon4;
    @BindView(R.id.img_icon5)
    CircleImageView img_icon5;
    @BindView(R.id.iv_pt_status)
    ImageView iv_pt_status;
    @BindView(R.id.tv_pt_status)
    TextView tv_pt_status;
    @BindView(R.id.ll_bar_success)
    LinearLayout ll_bar_success; // 成功失败显示背景
    @BindView(R.id.cl_share)
    ConstraintLayout cl_share;

    @BindView(R.id.ll_bt_status)
    LinearLayout ll_bt_status;
    @BindView(R.id.tv_status_bar)
    TextView tv_status_bar;
    @BindView(R.id.bt_bar_mine)
    Button bt_bar_mine;
    @BindView(R.id.tv_msg_status)
    TextView tv_msg_status;// 邀请信息
    @BindView(R.id.rl_top5)
    RelativeLayout rl_top5; // 头像布局
    @BindView(R.id.ll_countdown)
    LinearLayout ll_countdown;

    /**
     * Each call builds a new dialog instead of reusing the previous one, sets its content view and
     * binds the views at once, so setData can be called right after this returns.
     */
    public static InGroupDialog getInstance(Context context) {
        InGroupDialog.context = context;
        myDialog = new InGroupDialog(context, R.style.app_dialog);
        myDialog.setContentView(R.layout.dialog_ingroup);
        ButterKnife.bind(myDialog);
        // Width is set to MATCH_PARENT and height to WRAP_CONTENT, and gravity is set to bottom,
        // so the dialog appears as a full-width sheet at the bottom of the screen.
        WindowManager.LayoutParams attributes = myDialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        return myDialog;
    }

    /**
     * onCreate runs on the first show, after getInstance has already bound the views, and binds
     * them again on the static instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (myDialog != null)
            ButterKnife.bind(myDialog);
    }


    /**
     * join_spell "2" selects the success layout and "3" the failure layout; any other value falls
     * through to join_status, where "1" means joined and "2" means opened. Any other join_status
     * leaves the layout unchanged. A null join_spell or join_status throws from the string switch,
     * and setData's catch absorbs it.
     */
    private void initStatus(PinTuanDetailBean.ErrMsgBean msg) {
        String join_spell = msg.getJoin_spell();
        int i = -1;
        switch (join_spell) {
            case "2":
                i = 0;
                break;
            case "3":
                i = 1;
                break;
        }
        switch (i) {
            //拼团成功
            case 0:
                ptStatus(1);
                break;
            //拼团失败
            case 1:
                ptStatus(0);
                break;
            default:
                //正在拼团
                String join_status = msg.getJoin_status();
                int status = -1;
                switch (join_status) {
                    //已参团  去填写邀请信息
                    case "1":
                        status = 0;
                        break;
                    //已开团  去填写邀请信息
                    case "2":
                        status = 1;
                        break;
                }
                switch (status) {
                    case 0:
                        startTuan(0, msg);
                        break;
                    case 1:
                        startTuan(1, msg);
                        break;
                }
                break;

        }
    }

    /**
     * The argument is 0 for failure and any other value for success. Both branches hide the avatar
     * row, show the result bar and make the button visible again with the coloured background. The
     * failure branch also hides the share area and makes the button only close the dialog.
     */
    private void ptStatus(int status) {
        ll_bar_success.setVisibility(View.VISIBLE);
        rl_top5.setVisibility(View.GONE);
        if (status == 0) {
            cl_share.setVisibility(View.GONE);
            iv_pt_status.setImageDrawable(context.getDrawable(R.drawable.icon_pt_fail));
            tv_pt_status.setText("很遗憾拼团失败");
            bt_see_details.setText("查看其他活动");
            bt_see_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            iv_pt_status.setImageDrawable(context.getDrawable(R.drawable.icon_tuan_success));
            tv_pt_status.setText("恭喜你!拼团成功");
            bt_see_details.setText("查看订单状态");
            bt_see_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the fields that were assigned to msg when the dialog was filled, so
                    // the tap reports the order of the record on display.
                    bargainingDialogCallBack.onGoDetail(msg.getOrder_no(),
                            msg.getProduct().getProduct_id(), msg.getProduct().getName(), msg.getSpell().getLive_id());
                }
            });
        }
        bt_see_details.setVisibility(View.VISIBLE);
        bt_see_details.setBackground(context.getResources().getDrawable(R.drawable.circle20_jianbian_bg2));
    }

    /**
     * The argument is 0 for "joined" and 1 for "opened". If either count string is null the method
     * returns before changing any view. Otherwise it shows the countdown, message, button and
     * avatar row, puts a greyed, disabled label on the button, and enlarges and reddens the
     * numbers inside the message.
     */
    private void startTuan(int status, PinTuanDetailBean.ErrMsgBean msg) {
        String remain_count = msg.getRemain_count();
        String count = msg.getCount();
        if (remain_count == null || count == null)
            return;
        ll_countdown.setVisibility(View.VISIBLE);
        tv_msg_status.setVisibility(View.VISIBLE);
        bt_see_details.setVisibility(View.VISIBLE);
        rl_top5.setVisibility(View.VISIBLE);
        if (status == 0) {
            String tipsStr = "已有" + count + "人参加拼团 \n只差" + remain_count + "人即将成团,快去邀请好友参团吧~";
            SpannableString spannableString = new SpannableString(tipsStr);

            int indexOfCount, indexOfRemain;
            // indexOf finds the first occurrence of each number. For count "3" and remain_count
            // "2", "3" sits at index 2 right after the two-character prefix, so the span covers 2
            // to 3. When both strings are equal, both spans fall on that first occurrence.
            indexOfCount = tipsStr.indexOf(count);
            indexOfRemain = tipsStr.indexOf(remain_count);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), indexOfCount, indexOfCount + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOfCount, indexOfCount + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), indexOfRemain, indexOfRemain + remain_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOfRemain, indexOfRemain + remain_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_msg_status.setText(spannableString);
            bt_see_details.setText("我已参团");
            bt_see_details.setEnabled(false);
            bt_see_details.setClickable(false);
        } else {
            // Only remain_count is highlighted here. For "2" it is found just after the leading
            // phrase and its trailing space, and the span covers exactly its length.
            String tipsStr = "您已成功开团！再邀请 " + remain_count + " 位好友即可拼团成功\n 快去邀请好友参与拼团吧~";
            SpannableString spannableString = new SpannableString(tipsStr);

            int indexOfRemain;
            indexOfRemain = tipsStr.indexOf(remain_count);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
            spannableString.setSpan(colorSpan, indexOfRemain, indexOfRemain + remain_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(relativeSizeSpan, indexOfRemain, indexOfRemain + remain_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_msg_status.setText(spannableString);
            bt_see_details.setText("我已开团");
            bt_see_details.setEnabled(false);
            bt_see_details.setClickable(false);
        }
        bt_see_details.setBackground(context.getResources().getDrawable(R.drawable.circle20_jianbian_gray_bg));
    }

    /**
     * eTime is the end time in epoch milliseconds as a string. Whole days go to tv_day and the
     * remainder in seconds goes to the CountDownView.
     */
    private void initCountDown(String eTime) {
        long countS = 0;
        try {
            // Whole seconds left, truncated by integer division. A non-numeric eTime throws before
            // this assignment, so the catch starts the view with countS still 0.
            countS = (Long.parseLong(eTime) - System.currentTimeMillis()) / 1000;
            // 86,400 seconds per day. For countS = 200,000, day = 2, tv_day shows "2天" and the
            // view counts down 200,000 − 172,800 = 27,200 seconds, about 7.5 hours.
            int day = (int) (countS / (24 * 60 * 60));
            if (day >= 1) {
                String dayTv = day + "天";
                SpannableString spannableString = new SpannableString(dayTv);

                int indexOfDay;
                indexOfDay = dayTv.indexOf(day + "");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F84E4A"));
                spannableString.setSpan(colorSpan, indexOfDay, indexOfDay + (day + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_day.setText(spannableString);
                countS -= day * 24 * 60 * 60;
                countdownView.setCountTime(countS);
            } else {
                tv_day.setText("");
                countdownView.setCountTime(countS);
            }
        } catch (Exception e) {
            // Reached on a parse failure or any exception from the span work; the styling chain
            // below still runs.
            countdownView.setCountTime(countS);
        }
        countdownView
                .setHourTvBackgroundRes(R.drawable.circle2_red_bg_time)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(10)
                .setHourTvPadding(10, 5, 10, 5)
                .setMinuteTvBackgroundRes(R.drawable.circle2_red_bg_time)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(10)
                .setMinuteTvPadding(10, 5, 10, 5)
                .setSecondTvBackgroundRes(R.drawable.circle2_red_bg_time)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(10)
                .setSecondTvPadding(10, 5, 10, 5)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    // When the visible part reaches zero, the days and remaining seconds are
                    // worked out again from the same eTime, so the day label steps down and the
                    // next day's countdown starts.
                    @Override
                    public void onCountDownEnd() {
                        countdownView.stopCountDown();
                        initCountDown(eTime);
                    }
                });
    }

    /**
     * Shows only once getInstance has set the static context.
     */
    @Override
    public void show() {
        if (context != null)
            super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Losing window focus, for example when another window is shown over this one, closes the
     * dialog. Before any instance exists the event is ignored.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myDialog == null)
            return;
        if (!hasFocus) {
            dismiss();
        }
    }

    /**
     * Shows the waiting dialog, requests the record, and on success fills every section and shows
     * this dialog. The waiting dialog is dismissed in finally, so it closes even when filling
     * throws, but in that case show is never reached. On failure the server message is shown as a
     * toast.
     */
    public void setData(String spell_id, String buyer_id, String liveid, String spell_record_id) {
        liveId = liveid;
        if (dialog == null) {
            dialog = new WaitingDialog(context, R.style.WaitingDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
        dialog.show();
        new PublicController().get_spell_record(spell_id, buyer_id, spell_record_id, new IServiece.IPTDetail() {
            @Override
            public void onSuccess(PinTuanDetailBean bean) {
                try {
                    msg = bean.getErr_msg();
                    ErrMsgBean.ProductBean product = msg.getProduct();
                    ErrMsgBean.SpellBean spell = msg.getSpell();
                    List<ErrMsgBean.SpellDetailListBean> spell_detail_list = msg.getSpell_detail_list();
                    tv_title.setText(msg.getTitle() + "的拼团");
                    initGoods(product);
                    // Spell status "1" shows the countdown and share area and "2" shows the status
                    // bar instead. initStatus runs after this step, so its own visibility changes,
                    // such as startTuan showing the countdown, take precedence.
                    if (spell.getStatus().equals("1")) {
                        ll_countdown.setVisibility(View.VISIBLE);
                        tv_status_bar.setVisibility(View.GONE);
                        cl_share.setVisibility(View.VISIBLE);
                    } else if (spell.getStatus().equals("2")) {
                        ll_countdown.setVisibility(View.GONE);
                        tv_status_bar.setVisibility(View.VISIBLE);
                        cl_share.setVisibility(View.GONE);
                    }
                    initStatus(msg);
                    // The end time string is turned into epoch milliseconds here because
                    // initCountDown expects that form. A ParseException skips the countdown, the
                    // avatars and show.
                    String timestamp = dateToStamp(spell.getEnd_time());
                    initCountDown(timestamp);
                    initGroup(spell_detail_list);
                    show();
                } catch (Exception e) {
                } finally {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.dismiss();
                ToastTools.showShort(msg);
            }
        });

    }

    /**
     * Only the first five entries are drawn, one per avatar view, each with a 2dp red border. An
     * empty list hides the whole avatar row. A null list throws NullPointerException, which the
     * catch swallows and which leaves the row unchanged.
     */
    private void initGroup(List<ErrMsgBean.SpellDetailListBean> spell_detail_list) {
        try {
            if (spell_detail_list.size() > 0) {
                if (spell_detail_list.size() >= 1) {
                        img_icon1.setBorderWidth(Util.dp2px(context,2));
                        img_icon1.setBorderColor(Color.parseColor("#FC363A"));
                    ErrMsgBean.SpellDetailListBean dLbean = spell_detail_list.get(0);
                    img_icon1.setVisibility(View.VISIBLE);
                    // Appending "" turns a null avatar into the string "null", so Glide is always
                    // given a non-null model, while the placeholder appears during loading.
                    Glide.with(context).load(dLbean.getAvatar()+"").placeholder(R.drawable.icon_defult).into(img_icon1);
                }
                if (spell_detail_list.size() >= 2) {
                        img_icon2.setVisibility(View.VISIBLE);
                        img_icon2.setBorderWidth(Util.dp2px(context,2));
                        img_icon2.setBorderColor(Color.parseColor("#FC363A"));
                    ErrMsgBean.SpellDetailListBean dLbean = spell_detail_list.get(1);
                    Glide.with(context).load(dLbean.getAvatar()+"").placeholder(R.drawable.icon_defult).into(img_icon2);
                }
                if (spell_detail_list.size() >= 3) {
                        img_icon3.setVisibility(View.VISIBLE);
                        img_icon3.setBorderWidth(Util.dp2px(context,2));
                        img_icon3.setBorderColor(Color.parseColor("#FC363A"));
                    ErrMsgBean.SpellDetailListBean dLbean = spell_detail_list.get(2);
                    Glide.with(context).load(dLbean.getAvatar()+"").placeholder(R.drawable.icon_defult).into(img_icon3);
                }
                if (spell_detail_list.size() >= 4) {
                        img_icon4.setVisibility(View.VISIBLE);
                        img_icon4.setBorderWidth(Util.dp2px(context,2));
                        img_icon4.setBorderColor(Color.parseColor("#FC363A"));
                    ErrMsgBean.SpellDetailListBean dLbean = spell_detail_list.get(3);
                    Glide.with(context).load(dLbean.getAvatar()+"").placeholder(R.drawable.icon_defult).into(img_icon4);
                }
                if (spell_detail_list.size() >= 5) {
                        img_icon5.setVisibility(View.VISIBLE);
                        img_icon5.setBorderWidth(Util.dp2px(context,2));
                        img_icon5.setBorderColor(Color.parseColor("#FC363A"));
                    ErrMsgBean.SpellDetailListBean dLbean = spell_detail_list.get(4);
                    Glide.with(context).load(dLbean.getAvatar()+"").placeholder(R.drawable.icon_defult).into(img_icon5);
                }
            } else {
                rl_top5.setVisibility(View.GONE);
            }
        } catch (Exception e){}
    }

    /**
     * Any exception stops filling at that point and is swallowed, so the fields after the failing
     * one keep their layout values.
     */
    private void initGoods(ErrMsgBean.ProductBean product) {
        try {
            Glide.with(context).load(product.getImage()).into(iv_goods);
            tv_goods_name.setText(product.getName()+"");
            tv_goods_num.setText("剩余" + product.getQuantity() + "件");
            tv_price.setText(product.getPrice()+"");
            // The value is converted to a string and parsed. Zero blanks the old price. For
            // "59.00" the view shows "¥59.00" struck through with anti-aliasing. A null value
            // becomes "null", the parse fails, and the catch leaves tv_price_old as it was.
            if (Double.parseDouble(product.getOriginal_price()+"") == 0) {
                tv_price_old.setText("");
            } else {
                tv_price_old.setText("¥" + product.getOriginal_price());
                tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        } catch (Exception e){}
    }

    public void setSettingDialogCallBack(BargainingDialogCallBack dialogCallBack) {
        bargainingDialogCallBack = dialogCallBack;
    }

    /**
     * Implemented by the host, which gets the order number, product id, product name and live id
     * when the success button is pressed.
     */
    public interface BargainingDialogCallBack {
        void onGoDetail(String order_no, String productId, String name, String liveId);

    }


    /**
     * Closes the dialog, or opens the poster dialog in one of two modes. Both share actions do
     * nothing until a record has loaded into msg.
     */
    @OnClick({R.id.view_dismiss, R.id.rl_share_haibao, R.id.iv_share_wx})
    public void onButterClick(View view) {
        switch (view.getId()) {
            case R.id.view_dismiss:
                dismiss();
                break;
            // true is passed as the second argument here, false for the WeChat share.
            case R.id.rl_share_haibao:
                if (msg != null)
                    HaiBaoDialog.getInstance(context).setData(msg, true,liveId);
                break;
            // The waiting dialog is shown before the msg check and is dismissed by HaiBaoDialog's
            // onDissmiss callback, which is only registered when msg is set.
            case R.id.iv_share_wx:
                if (dialog == null) {
                    dialog = new WaitingDialog(context, R.style.WaitingDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                }
                dialog.show();
                if (msg != null) {
                    HaiBaoDialog haiBaoDialog = HaiBaoDialog.getInstance(context);
                    haiBaoDialog.setData(msg, false,liveId);
                    haiBaoDialog.setOnProgress(new HaiBaoDialog.OnProgress() {
                        @Override
                        public void onDissmiss() {
                            dialog.dismiss();
                        }
                    });
                }
                break;

        }
    }
    /**
     * 日期转时间戳
     *
     * @throws ParseException
     */
    public static String dateToStamp(String timeStr) throws ParseException {
        // Parsed with SimpleDateFormat in the default time zone. "2024-01-01 00:00:00" becomes
        // that instant in epoch milliseconds, returned as a decimal string. Input that doesn't
        // match throws ParseException, and a null timeStr throws from parse.
        String t = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(t);
        Date date = simpleDateFormat.parse(timeStr);
        long ts = date.getTime();
        return String.valueOf(ts);
    }
}
