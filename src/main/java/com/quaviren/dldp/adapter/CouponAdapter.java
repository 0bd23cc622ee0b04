/*
 * Shows coupons that can be claimed, one item_coupon row each. Each row reads its price, name,
 * product restriction, minimum spend and validity rule from a coupon bean. The list given to the
 * constructor is used as is and is never replaced.
 */
package com.quaviren.dldp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.Recharg;

import java.util.List;

/**
 * 可领优惠券
 */
public class CouponAdapter extends RecyclerView.Adapter {
    private List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> list;

    public CouponAdapter(List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_coupon, viewGroup, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        Recharg.ErrMsgBean.RechargeSetBean.CouponBean couponBean = list.get(i);
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        viewHolder.couponPrice.setText(couponBean.getFace_money());
        // Both colours are set on every bind, so rows pick up the current Constant.getMaincolor
        // value.
        viewHolder.couponPrice.setTextColor(Constant.getMaincolor());
        viewHolder.coupon_.setTextColor(Constant.getMaincolor());
        viewHolder.couponName.setText(couponBean.getName());
        // Only "1" means product-restricted; any other value shows no restriction. This field must
        // be non-null, since equals is called on it, and the same holds for limit money and late
        // begin.
        viewHolder.couponConstraint.setText(couponBean.getIs_all_product().equals("1") ? "限商品" : "不限商品");
        // Only the exact string "0.00" means no minimum. For example, "100.00" gives 满100.00可用.
        viewHolder.couponRequire.setText(couponBean.getLimit_money().equals("0.00") ? "不限金额" : "满" + couponBean.getLimit_money() + "可用");

        // A late_begin of "0" means the coupon is valid from the day it is claimed. Otherwise, for
        // example, late_begin "3" and late_value "7" read as taking effect 3 days after claiming
        // and lasting 7 days.
        if (couponBean.getLate_begin().equals("0")) {
            viewHolder.userTime.setText("领取后当天生效,有效期" + couponBean.getLate_value() + "天");
        } else {
            viewHolder.userTime.setText("领取后" + couponBean.getLate_begin() + "天生效," + "有效期" + couponBean.getLate_value() + "天");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (list == null ? 0 : list.size());
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_price)
        TextView couponPrice;
        @BindView(R.id.coupon_name)
        TextView couponName;
        @BindView(R.id.coupon_constraint)
        TextView couponConstraint;
        @BindView(R.id.coupon_)
        TextView coupon_;
        @BindView(R.id.user_time)
        TextView userTime;
        @BindView(R.id.coupon_require)
        TextView couponRequire;

        public CouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
