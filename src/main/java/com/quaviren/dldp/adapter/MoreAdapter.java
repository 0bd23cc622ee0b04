/*
 * Binds activity items into cards that show an image, a live countdown to the end time, a
 * self-operated badge, a type tag, and a type-dependent price next to a struck-through original
 * price. Each bind starts a one-second CountDownTimer and stores it both in the adapter's list and
 * as the tag of the row's end_time view. Rebinding or recycling a row cancels the timer found in
 * that tag and removes it from the list. cancelTimers stops whatever timers remain.
 */
package com.quaviren.dldp.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.MoreActivityBean;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<MoreActivityBean.ErrMsgBean.ContentBean, BaseViewHolder> {


    /**
     * Timers started for bound rows and not yet cancelled, kept so that cancelTimers can stop all
     * of them.
     */
    private List<CountDownTimer> countDownTimers;

    public MoreAdapter(int layoutResId, @Nullable List<MoreActivityBean.ErrMsgBean.ContentBean> data) {
        super(layoutResId, data);
        countDownTimers = new ArrayList<>();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        cancelTimer(holder);
    }

    /** Cancels the countdown of the row's last bind, kept as its end_time view's tag. */
    private void cancelTimer(BaseViewHolder holder) {
        Object timer = holder.getView(R.id.end_time).getTag();
        if (timer instanceof CountDownTimer) {
            ((CountDownTimer) timer).cancel();
            countDownTimers.remove(timer);
        }
    }

    /** Cancels every running countdown; the screen calls it when it is destroyed. */
    public void cancelTimers() {
        for (CountDownTimer timer : countDownTimers) timer.cancel();
        countDownTimers.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreActivityBean.ErrMsgBean.ContentBean item) {
        // The image is center-cropped first, then given rounded corners with a radius of 10
        // pixels.
        RoundedCorners roundedCorners = new RoundedCorners(10);//圆角幅度
        RequestOptions options = new RequestOptions()//设置配置
                .transforms(new CenterCrop(), roundedCorners);
        Glide.with(getContext()).load(item.getImage()).apply(options).into((ImageView) helper.getView(R.id.activity_img));
        // A rebound row first cancels the timer of its previous bind, so only one timer writes to it.
        cancelTimer(helper);
        // Remaining milliseconds: the end time is parsed from its string form as seconds,
        // multiplied by 1000, and the current time is subtracted, so it must be numeric.
        CountDownTimer countDownTimer = new CountDownTimer((Long.parseLong(String.valueOf(item.getEndTime())) * 1000) - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long l) {
                // Example: l = 90061000 ms gives 1 day; the remainder of 3661000 gives 1 hour,
                // then 1 minute and 1 second.
                int day = (int) (l / 86400000);
                int hour = (int) (l % 86400000 / (60 * 60 * 1000));
                int minute = (int) (l % (60 * 60 * 1000) / (60 * 1000));
                int second = (int) (l % (60 * 1000) / 1000);
                helper.setText(R.id.end_time, "距结束：" + day + "天" + hour + "时" + minute + "分" + second + "秒");
            }

            @Override
            public void onFinish() {
                // Once the time has run out, dashes replace the numbers.
                helper.setText(R.id.end_time, "距结束：-天-时-分-秒");
            }
        };
        countDownTimer.cancel();
        // Every running timer is kept in this list, and in its row's tag until the row is bound again.
        countDownTimers.add(countDownTimer);
        helper.getView(R.id.end_time).setTag(countDownTimer);
        countDownTimer.start();

        helper.setTextColor(R.id.end_time, getContext().getColor(R.color.white));
        helper.getView(R.id.end_time).setBackground(SizeUtil.setRoundDrawable(new float[]{0, 0, 35, 35, 35, 35, 0, 0}));
        // The badge shows only when is_self_support is exactly 1.
        if (item.getIs_self_support() == 1) {
            //自营
            helper.getView(R.id.is_self).setVisibility(View.VISIBLE);
            helper.getView(R.id.is_self).setBackground(SizeUtil.getRoundDrawable(8));
        } else {
            helper.getView(R.id.is_self).setVisibility(View.GONE);
        }


        SpannableStringBuilder spannable = new SpannableStringBuilder("哈哈 "+item.getProduct_name());
        // Color value 0 is fully transparent, so the first two characters of the prefix take up
        // space without showing, which indents the product name.
        spannable.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.activity_title)).setText(spannable);
        helper.setText(R.id.tv_type, item.getTips());
        // Types 4 and 1 get a main-color tag, and every other type uses main_type_kanjia. Both
        // backgrounds are set to alpha 50 out of 255.
        if (item.getType().equals("4") || item.getType().equals("1")) {
            helper.setTextColor(R.id.tv_type, Constant.getMaincolor());
            helper.getView(R.id.tv_type).setBackground(SizeUtil.getRoundDrawable(8));
            helper.getView(R.id.tv_type).getBackground().setAlpha(50);
        } else {
            helper.setTextColor(R.id.tv_type, getContext().getColor(R.color.main_type_kanjia));
            helper.getView(R.id.tv_type).setBackground(SizeUtil.getRoundDrawable(8, getContext().getColor(R.color.main_type_kanjia)));
            helper.getView(R.id.tv_type).getBackground().setAlpha(50);
        }

        helper.setTextColor(R.id.new_price, Constant.getMaincolor());
        // Only types 2, 4, 5 and 1 set the price text here; for any other type, new_price is not
        // set in this bind.
        if (item.getType().equals("2")) {//砍价
            helper.setText(R.id.new_price, "￥" + item.getStart_price());
        } else if (item.getType().equals("4")) {
            helper.setText(R.id.new_price, "底价:￥" + item.getMin_price());
        } else if (item.getType().equals("5")) {//限时购
            helper.setText(R.id.new_price, "￥" + item.getSeckill_price());
        } else if (item.getType().equals("1")) {//预售
            helper.setText(R.id.new_price, "定金:￥" + item.getDingjin());
        }
        // Setting the paint flags strikes through the original price and also replaces any other
        // flags the paint had.
        helper.setText(R.id.old_price, item.getPrice() + "");
        ((TextView) helper.getView(R.id.old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
