/*
 * Shows recharge options as selectable tiles with price, bonus balance and coupon count, hiding
 * the bonus or coupon line when its value is zero. The tile at index pos gets the selected
 * background. setPos moves the selection and redraws every tile.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class RechargTabAdapter extends BaseQuickAdapter<Recharg.ErrMsgBean.RechargeSetBean, BaseViewHolder> {
    /**
     * Selected index. It defaults to 0, so the first tile is highlighted until setPos is called.
     */
    private int pos;

    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh is needed because both the old and the new selected tile must change
        // background.
        notifyDataSetChanged();
    }

    Context mcontext;

    public RechargTabAdapter(Context context, int layoutResId, List<Recharg.ErrMsgBean.RechargeSetBean> data) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Recharg.ErrMsgBean.RechargeSetBean rechargeSetBean) {
        holder.setText(R.id.send_coin, "余额增加" + rechargeSetBean.getMoney_given() + "元").setText(R.id.price, "获得" + rechargeSetBean.getCoupon_count() + "张代金券")
                .setText(R.id.coinn_num, "充￥" + rechargeSetBean.getMoney());
        // Money_given is text parsed as a number: "0" hides the bonus line and "5.5" shows it.
        if (Double.parseDouble(rechargeSetBean.getMoney_given()) > 0) {
            holder.findView(R.id.send_coin)
                    .setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.send_coin)
                    .setVisibility(View.GONE);
        }
        // Coupon_count is compared as a number, so a count of 0 hides the coupon line.
        if (rechargeSetBean.getCoupon_count() > 0) {
            holder.findView(R.id.price)
                    .setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.price)
                    .setVisibility(View.GONE);
        }

        // Compares the selection with the holder's current adapter position. The else branch
        // resets recycled tiles that are no longer selected.
        if (pos == holder.getAdapterPosition()) {
            holder.findView(R.id.relative_layout).setBackgroundResource(R.drawable.circle6_gray);
            // After setting the selected resource, passes the same view and 20 to SizeUtil and
            // uses the returned drawable as the final background.
            holder.findView(R.id.relative_layout)
                    .setBackground(SizeUtil.getStrokDrawableBa(holder.findView(R.id.relative_layout), 20));
        } else {
            holder.findView(R.id.relative_layout).setBackgroundResource(R.drawable.circle5_gray);
        }
    }
}
