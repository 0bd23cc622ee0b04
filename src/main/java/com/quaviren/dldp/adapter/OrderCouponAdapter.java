/*
 * Binds coupon entries into rows of a caller-supplied layout through BaseQuickAdapter. Each row
 * shows the coupon's name, its face value and a select label in the app's main color. The size
 * given at construction decides which row shows the view_coupon view.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.CouponBean;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class OrderCouponAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {
    Context mcontext;
    /**
     * Row count supplied at construction; it is not recomputed when the data changes.
     */
    int size;


    public OrderCouponAdapter(Context context,int layoutResId, List<CouponBean> data,int size) {
        super(layoutResId, data);
        this.mcontext=context;
        this.size=size;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean couponBean) {

        // setGone(id, false) shows the view, so only the row at layout position size-1 shows
        // view_coupon. With size 3, row 2 shows it and rows 0 and 1 hide it.
        if(holder.getLayoutPosition()==size-1){
            holder.setGone(R.id.view_coupon,false);
        }else{
            holder.setGone(R.id.view_coupon,true);
        }

        holder.setText(R.id.coupon_name,couponBean.getCname());
        // A null face value leaves coupon_money with whatever text a reused row already had.
        if(couponBean.getFace_money()!=null){
           String money="￥"+couponBean.getFace_money();
            holder.setText(R.id.coupon_money,money);
        }
        holder.setTextColor(R.id.select_tv, Constant.getMaincolor());
        holder.getView(R.id.select_tv).setBackground(SizeUtil.getStrokDrawableBa(holder.getView(R.id.select_tv), 10));
    }
}
