/*
 * Binds coupon entries to RecyclerView rows. Each row shows the coupon name, the face amount, the
 * minimum-spend text and a validity text. The validity is either a period relative to claiming or
 * a fixed date range, chosen by value_type. Clicks go to an optional ItemClick listener. Item ids
 * are simply the positions.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class LiveCouponAdapter extends RecyclerView.Adapter<LiveCouponAdapter.ViewHolder> {

    private List<LiveCouponList.ListBean> coupon_list;

    private ItemClick itemClick;

    private Context context;


    public LiveCouponAdapter(List<LiveCouponList.ListBean> coupon_list, Context context) {
        this.coupon_list = coupon_list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }



    /**
     * Swaps the list without notifying the RecyclerView, so the caller must call a notify method
     * afterwards for the rows to change.
     */
    public void setCoupon_list(List<LiveCouponList.ListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_coupon, parent, false);

        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Here v is the clicked item view, and position is the one captured when this holder was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(v, position);
                }
            }
        });

        LiveCouponList.ListBean listBean = coupon_list.get(position);

        // Both receive views get a round drawable. Only the first entry of the array is non-zero,
        // at 10dp converted to pixels for this context; the second view gets all zeros.
        SizeUtil.getRoundDrawable(20,holder.tv_live_coupon_receive, new int[]{ SizeUtil.dip2px(context, 10),0,0,0});
        SizeUtil.getRoundDrawable(20,holder.tv_live_coupon_receive2, new int[]{0,0,0,0});

        holder.tvLiveCouponName.setText(listBean.getName());
        // Every ".00" is removed by regex, so "20.00" shows as "20" while "20.50" keeps its
        // decimals. A null face_money would throw here.
        holder.tv_live_coupon_money.setText("\uffe5" + listBean.getFace_money().replaceAll("\\.00",""));
        // A limit of exactly "0.00" shows the unconditional-use label; any other value, such as
        // "99.00", is placed inside the spend-threshold text.
        holder.tvLiveCouponLimitMoney.setText(listBean.getLimit_money().equals("0.00")?"无条件使用":"满"+listBean.getLimit_money()+"元使用");
        String value_type;
        String late_begin;
        String late_value;
        // Missing value_type, late_begin or late_value each default to "0", so the relative-period
        // branch below is the one used when the data is absent.
        if (listBean.getValue_type() != null) {
            value_type = listBean.getValue_type();
        } else {
            value_type = "0";
        }
        if (listBean.getLate_begin() != null) {
            late_begin = listBean.getLate_begin();
        } else {
            late_begin = "0";
        }
        if (listBean.getLate_value() != null) {
            late_value = listBean.getLate_value();
        } else {
            late_value = "0";
        }
        // value_type "0" means a period counted from claiming. For late_begin "2" and late_value
        // "7", the text says valid from 2 days after claiming, for 7 days. late_begin "0" uses the
        // same-day wording. Any other value_type shows start_time and end_time joined.
        if (value_type.equals("0")) {
            if (late_begin.equals("0")) {
                holder.tvLiveCouponLimitTime.setText("领取后当天生效"+"，"+"有效期"+late_value+"天");
            } else {
                holder.tvLiveCouponLimitTime.setText("领取"+late_begin+"天后生效"+"，"+"有效期"+late_value+"天");
            }
        } else {
            holder.tvLiveCouponLimitTime.setText(coupon_list.get(position).getStart_time()+"至"+coupon_list.get(position).getEnd_time());
        }
    }


    @Override
    public int getItemCount() {
        return coupon_list==null?0:coupon_list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes order.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_live_coupon_money)
        TextView tv_live_coupon_money;
        @BindView(R.id.tv_live_coupon_name)
        TextView tvLiveCouponName;
        @BindView(R.id.tv_live_coupon_limit_money)
        TextView tvLiveCouponLimitMoney;
        @BindView(R.id.tv_live_coupon_limit_time)
        TextView tvLiveCouponLimitTime;
        @BindView(R.id.tv_live_coupon_receive)
        LinearLayout tv_live_coupon_receive;
        @BindView(R.id.tv_live_coupon_receive2)
        TextView tv_live_coupon_receive2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
