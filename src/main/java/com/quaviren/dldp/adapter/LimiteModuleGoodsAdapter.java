/*
 * Binds flash-sale goods cards: image, countdown, status banner, sold-progress bar, prices and
 * optional extras. The item's startStatus picks one of three looks. "1" means ended, with a gray
 * banner and no countdown. "2" counts down to end_time, and "3" counts down to start_time with the
 * buy button hidden. setTimer turns an epoch-seconds target into a day label plus a countdown
 * under one day, and restarts itself when each chunk runs out. The shared config decides which
 * extras appear, and any exception during the main binding aborts the rest.
 */
package com.quaviren.dldp.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class LimiteModuleGoodsAdapter extends BaseQuickAdapter<LimitedModule.ContentBean.GoodsListsBean, BaseViewHolder> {
    /**
     * Display switches shared by every card; read on each bind, so it must be non-null.
     */
    private LimitedModule.ContentBean.ConfigBean config;

    public LimiteModuleGoodsAdapter(int layoutResId, List<LimitedModule.ContentBean.GoodsListsBean> data, LimitedModule.ContentBean.ConfigBean config) {
        super(layoutResId, data);
        this.config = config;
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitedModule.ContentBean.GoodsListsBean item) {
        try {
            // The tag strip is colored on every bind and may be hidden later by the show_biaoqian
            // flag.
            helper.setBackgroundColor(R.id.rl_bq, Constant.getMaincolor());
            ImageView imageView = helper.getView(R.id.imageview);
            //设置图片
            Glide.with(getContext()).load("" + item.getImage()).into(imageView);

            //设置倒计时控件的配色
            CountDownView countDownView = helper.getView(R.id.countdownview);
            // Hour, minute and second digits sit on white pills in the main color, separated by
            // white colons on a transparent background.
            countDownView.setHourTvTextColorHex(Constant.getMaincolorString())
                    .setHourTvBackgroundRes(R.drawable.circle_white_bg)
                    .setHourTvPadding(4, 2, 4, 2)
                    .setMinuteTvPadding(4, 2, 4, 2)
                    .setSecondTvPadding(4, 2, 4, 2)
                    .setHourTvBold(true)
                    .setMinuteTvBold(true)
                    .setSecondTvBold(true)
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(10)
                    .setHourColonTvBackgroundColorHex("#00FFFFFF")
                    .setHourColonTvSize(18, 0)
                    .setHourColonTvTextColorHex("#FFFFFF")
                    .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvTextSize(10)

                    .setMinuteTvBackgroundRes(R.drawable.circle_white_bg)
                    .setMinuteTvTextColorHex(Constant.getMaincolorString())
                    .setMinuteTvTextSize(10)
                    .setMinuteColonTvSize(18, 0)
                    .setMinuteColonTvTextColorHex("#FFFFFF")
                    .setMinuteColonTvTextSize(10)
                    .setSecondTvBackgroundRes(R.drawable.circle_white_bg)
                    .setSecondTvTextColorHex(Constant.getMaincolorString())
                    .setSecondTvTextSize(10);


            //抢购按钮
            TextView tvGo = helper.getView(R.id.tv_go);
            // Status values other than these three match no case, leaving the banner, countdown
            // and button as the holder last had them.
            switch (item.getStartStatus()) {
                case "1":
                    //已结束
                    //活动状态背景色
                    helper.setBackgroundColor(R.id.cl_status, Color.parseColor("#646d70"));
                    //状态
                    helper.setText(R.id.tv_status, "已结束");
                    helper.setGone(R.id.countdownview, true);
                    //按钮
                    tvGo.setVisibility(View.VISIBLE);
                    // For ended sales the button stays visible but gets a gray background.
                    tvGo.setBackground(getContext().getDrawable(R.drawable.icon_bg_qg_gray));
                    break;
                case "2":
                    //进行中
                    //活动状态背景色
                    helper.setBackgroundColor(R.id.cl_status, Constant.getMaincolor());
                    //状态
                    helper.setText(R.id.tv_status, "距结束");
                    helper.setGone(R.id.countdownview, false);
                    //时间
                    setTimer(helper, item.getEnd_time(), countDownView);
                    //按钮
                    Drawable originalDrawable = getContext().getDrawable(R.drawable.icon_bg_qg);
                    Drawable coloredDrawable = DrawableTintUtil.tintDrawable(originalDrawable, Constant.getMaincolor());
                    tvGo.setBackground(coloredDrawable);
                    tvGo.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    //未开始
                    //活动状态背景色
                    helper.setBackgroundColor(R.id.cl_status, Constant.getMaincolor());
                    //状态
                    helper.setText(R.id.tv_status, "距开始");
                    helper.setGone(R.id.countdownview, false);
                    //时间
                    countDownView.setCountTime(Long.parseLong(item.getStart_time())).startCountDown();

                    setTimer(helper, item.getStart_time(), countDownView);
                    //按钮
                    tvGo.setVisibility(View.GONE);
                    break;
            }

            //设置进度
            //progress
            ImageView ivPro = helper.getView(R.id.iv_progress);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPro.getLayoutParams();
            try {
                // Moves the progress image's right edge inward by the unsold share in dp: "30%"
                // gives 100 - 30 = 70dp. A value that doesn't parse leaves the margin as it was.
                layoutParams.rightMargin = dp2px(100 - Integer.parseInt(item.getPercentage().replace("%", "")));
            } catch (Exception e) {
            }
            ivPro.setLayoutParams(layoutParams);
            helper.setText(R.id.tv_progress, "已抢购" + item.getPercentage());

            //商品名称
            helper.setText(R.id.tv_goodname, item.getName());
            //价格
            helper.setText(R.id.tv_price, item.getNow_money());
            helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
            //市场价
            helper.setText(R.id.tv_price_old, item.getOriginal_price());
            ((TextView) helper.getView(R.id.tv_price_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            //人民币符号配色
            helper.setTextColor(R.id.tv_rmb, Constant.getMaincolor());

            //商品详情
            helper.setText(R.id.tv_goodinfo, item.getIntro() != null ? "" + item.getIntro() : "");
//            -----------------------------根据config设置哪些要显示哪些不显示  start-----------------------------------------
            //分享
            if (config.getShow_share().equals("true")) {
                // Each flag only turns its view on; a value other than "true" leaves visibility as
                // the layout or an earlier bind set it. A null flag throws and ends the bind
                // through the catch below.
                helper.setGone(R.id.iv_share, false);
            }
            //商品详情
            if (config.getShow_product_desc().equals("true")) {
                helper.setGone(R.id.tv_goodinfo, false);
            }
            //预约进度
            if (config.getShow_reserve_percentage().equals("true")) {
                helper.setGone(R.id.cl_progress, false);

            }
            //预约价格
            if (config.getShow_product_price().equals("true")) {
                helper.setGone(R.id.tv_price_old, false);

            }
//            -----------------------------根据config设置哪些要显示哪些不显示  end-----------------------------------------
//            -----------------------------------是否显示标签-----------------------------------------------
            if (config.getShow_biaoqian() != null && config.getShow_biaoqian().equals("false")) {
                // Hides the tag strip only on an explicit "false"; null or any other value keeps
                // it.
                helper.setGone(R.id.rl_bq, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also skips the zero-price check, so a failed bind can leave the old price shown.
            return;
        }
//        如果价格为0则隐藏市场价
        try {
            // Runs only after a successful main bind; a non-numeric price is ignored.
            if (Double.parseDouble(item.getOriginal_price()) == 0) {
                helper.setGone(R.id.tv_price_old, true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * activity_time is read as epoch seconds to match currentTimeMillis / 1000. Example: 200000
     * seconds left gives day 2, the label "2天" and a countdown of 200000 - 172800 = 27200 seconds
     * (7:33:20). Under one day the label is blank and the whole remainder counts down.
     */
    private void setTimer(BaseViewHolder helper, String activity_time, CountDownView countdownview) {

        long currentTime_miao = System.currentTimeMillis() / 1000;
        //时间相减,默认秒
        long time = Long.parseLong(activity_time) - currentTime_miao;

        int day = (int) (time / 60 / 60 / 24);
        if (day >= 1) {
            //显示天数
            helper.setText(R.id.tv_day, day + "天");
            //计时间
            countdownview.setCountTime(time - day * 86400);
        } else {
            helper.setText(R.id.tv_day, "");
            countdownview.setCountTime(time);
        }
        countdownview.setCountDownEndListener(new CountDownView.CountDownEndListener() {
            @Override
            public void onCountDownEnd() {
                // When a chunk ends and the target is still ahead, recomputes from the clock so
                // the next day's chunk starts; once the target has passed it stops.
                if (Long.parseLong(activity_time) - System.currentTimeMillis() / 1000 > 0) {
                    setTimer(helper, activity_time, countdownview);
                }
            }
        });
        countdownview.startCountDown();

    }


    /**
     * Uses the system display metrics rather than the view's context, e.g. 70dp at density 2.0
     * becomes 140px.
     */
    protected int dp2px(int dp) {
        //dp转px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }


}
