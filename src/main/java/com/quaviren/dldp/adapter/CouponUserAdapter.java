/*
 * Shows the user's own coupons in adapter_shop_detail_coupon rows. Each row gets the name, face
 * value, minimum spend, a validity text chosen by coupon type, and a used or unused label from
 * is_use. The row background is chosen by an adapter-wide status, which setCoupon_list sets
 * together with a new list.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CouponUser;

import java.util.List;

/**
 * 我的优惠券专用
 */
public class CouponUserAdapter extends RecyclerView.Adapter<CouponUserAdapter.ViewHolder> {

    private List<CouponUser> coupon_list;
    private Context context;
    /**
     * Selects the background for every row: 1 gives coupon_bg2, 2 gives coupon_bg3, and any other
     * value gives coupon_bg4. It starts at 1 until setCoupon_list changes it.
     */
    private int status = 1;


    public CouponUserAdapter(Context context, List<CouponUser> coupon_list) {
        this.context = context;
        this.coupon_list = coupon_list;
    }

    /**
     * Replaces the list and the status together; nothing in this method notifies the RecyclerView,
     * so rows already on screen keep their old content until a redraw happens.
     */
    public void setCoupon_list(List<CouponUser> coupon_list, int status) {
        this.coupon_list = coupon_list;
        this.status = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_shop_detail_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        CouponUser couponUser = coupon_list.get(position);

        viewHolder.tvName.setText(couponUser.getCname());
        viewHolder.tvPrice.setText(couponUser.getFace_money() + " 券");
        // Only the exact string "0.00" reads as unconditional; for example, "50.00" gives
        // 满50.00元使用. Limit money must be non-null.
        viewHolder.tvLimitMoney.setText(couponUser.getLimit_money().equals("0.00") ? "无条件使用" : "满" + couponUser.getLimit_money() + "元使用");

        // A missing type, late_begin or late_value defaults to "0", so a null type falls into the
        // relative-days branch and never causes an exception here.
        String type = couponUser.getType() != null ? couponUser.getType() : "0";
        String late_begin = couponUser.getLate_begin() != null ? couponUser.getLate_begin() : "0";
        String late_value = couponUser.getLate_value() != null ? couponUser.getLate_value() : "0";
        // Type "0" describes validity in days after claiming. For example, late_begin "2" and
        // late_value "30" give 领取2天后生效，有效期30天. Any other type shows the absolute start and end
        // strings.
        if (type.equals("0")) {
            if (late_begin.equals("0")) {
                viewHolder.tvTime.setText("领取后当天生效，有效期" + late_value + "天");
            } else {
                viewHolder.tvTime.setText("领取" + late_begin + "天后生效，有效期" + late_value + "天");
            }
        } else {
            viewHolder.tvTime.setText("有效期：" + couponUser.getStart_time_str() + "至" + couponUser.getEnd_time_str());
        }
        String is_use = couponUser.getIs_use();
        // Only "0" shows unused; "1" and every other non-null value show used. A null is_use
        // throws from the string switch.
        switch (is_use) {
            case "0":
                viewHolder.tv_coupon_status.setText("未使用");
                break;
            case "1":
            default:
                //已使用
                viewHolder.tv_coupon_status.setText("已使用");
                break;
        }
        switch (status) {
            case 1:
                viewHolder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg2));
                break;
            case 2:
                viewHolder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg3));
                break;
            default:
                viewHolder.rl_coupon_user_bg.setBackground(context.getResources().getDrawable(R.drawable.coupon_bg4));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return coupon_list == null ? 0 : coupon_list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    /**
     * ButterKnife.bind in the constructor fills all six fields before the first bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_limit_money)
        TextView tvLimitMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_coupon_status)
        TextView tv_coupon_status;

        @BindView(R.id.rl_coupon_user_bg)
        RelativeLayout rl_coupon_user_bg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
