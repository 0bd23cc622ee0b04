/*
 * Renders recharge options. Each shows the bonus coins and the coin amount with a unit name read
 * from SharedPreferences under "name", plus the price with a yuan sign. The background marks the
 * selected option. The selection index comes from setPos and starts at 0, so the first option is
 * highlighted until it changes.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<CoinGrade.ErrMsgBean.RechargeListBean, BaseViewHolder> {
    Context mcontext;
    private int pos;

    public void setPos(int pos) {
        // Does not notify the adapter, so rows change background only when they are next bound.
        this.pos = pos;
    }

    public VoucherAdapter(Context mcontext, int layoutResId, @Nullable List<CoinGrade.ErrMsgBean.RechargeListBean> data) {
        super(layoutResId, data);
        this.mcontext = mcontext;

    }


    @Override
    protected void convert(BaseViewHolder helper, CoinGrade.ErrMsgBean.RechargeListBean item) {

        helper.setText(R.id.send_coin, "赠送" + item.getRecharge_coin() + SharedPreferencesUtils.getName(getContext(), "name"))
                .setText(R.id.price, "￥" + item.getRecharge_money())
                .setText(R.id.coinn_num, item.getGet_coin_num() + SharedPreferencesUtils.getName(getContext(), "name"));

        // The row whose adapter position equals pos gets circle6_gray; every other row gets
        // circle5_gray.
        if (pos == helper.getAdapterPosition())
            helper.findView(R.id.relative_layout).setBackgroundResource(R.drawable.circle6_gray);
        else
            helper.findView(R.id.relative_layout).setBackgroundResource(R.drawable.circle5_gray);


    }
}
