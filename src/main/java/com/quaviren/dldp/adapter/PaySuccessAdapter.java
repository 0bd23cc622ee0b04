/*
 * Shows the coupons attached to a recharge option as a list of rows, filling each row's name, face
 * value and spending-threshold text, and tinting the price and coupon_ views with the app's main
 * colour.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class PaySuccessAdapter extends BaseQuickAdapter<Recharg.ErrMsgBean.RechargeSetBean.CouponBean, BaseViewHolder> {
    Context mcontext;

    public PaySuccessAdapter(Context context, int layoutResId, List<Recharg.ErrMsgBean.RechargeSetBean.CouponBean> data) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recharg.ErrMsgBean.RechargeSetBean.CouponBean item) {

        // The threshold check is an exact string match, so only "0.00" gives the no-minimum label
        // and "0" would read as 满0可用; a null limit throws here.
        helper.setText(R.id.coupon_name, item.getName())
                .setText(R.id.coupon_price, item.getFace_money())
                .setText(R.id.coupon_ruler, item.getLimit_money().equals("0.00") ? "不限金额" : "满" + item.getLimit_money() + "可用");

        helper.findView(R.id.coupon_state).setBackground(SizeUtil.getRoundDrawable(helper.findView(R.id.coupon_state), 40));
        helper.setTextColor(R.id.coupon_price, Constant.getMaincolor());
        helper.setTextColor(R.id.coupon_, Constant.getMaincolor());

    }


}
