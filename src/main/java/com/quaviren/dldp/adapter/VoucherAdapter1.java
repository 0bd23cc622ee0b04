/*
 * Binds recharge options from a CoinGrade list into BaseQuickAdapter rows, adds a caller-supplied
 * suffix after the coin amounts, and gives the row at the selected index its own background.
 * setPos and setName only store values. The caller must refresh the adapter afterwards so that
 * rows already on screen change.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.CoinGrade;

import java.util.List;

public class VoucherAdapter1 extends BaseQuickAdapter<CoinGrade.ErrMsgBean.RechargeListBean, BaseViewHolder> {
    private int pos;
    Context mcontext;
    private  String name;

    public void setPos(int pos){
        this.pos=pos;
    }
    public VoucherAdapter1(Context context, int layoutResId, @Nullable List<CoinGrade.ErrMsgBean.RechargeListBean> data) {
        super(layoutResId, data);
        mcontext=context;

    }
    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinGrade.ErrMsgBean.RechargeListBean item) {
        helper.setText(R.id.send_coin,"赠送"+item.getRecharge_coin()+name)
                .setText(R.id.price,"￥"+item.getRecharge_money())
                .setText(R.id.coinn_num,item.getGet_coin_num()+name);

        // With pos 2, only the row at adapter position 2 gets circle6_gray, and every other row is
        // reset to circle5_gray so recycled holders lose the highlight. Before any setPos call,
        // pos is 0 and the first row is highlighted.
        if (pos==helper.getAdapterPosition()){
            helper.findView(R.id.relative_layout).setBackgroundResource(R.drawable.circle6_gray);
        }else {
            helper.findView(R.id.relative_layout).setBackgroundResource(R.drawable.circle5_gray);
        }
    }
}
