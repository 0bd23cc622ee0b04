/*
 * Lists payment methods by their name and picks an icon from each item's type string.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OrderPayPayListVo;

import java.util.List;

public class ConfirmAdapter extends BaseQuickAdapter<OrderPayPayListVo, BaseViewHolder> {

    Context mcontext;
    public ConfirmAdapter(Context context,int layoutResId, List<OrderPayPayListVo> data) {
        super(layoutResId, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayPayListVo item) {
        helper.setText(R.id.pay_name, item.getName());
        // Only "alipay", "weixin", "balance" and "test" set an icon; any other type leaves the
        // view's background untouched. A null type throws NullPointerException, as every string
        // switch does.
        switch (item.getType()) {
            case "alipay"://支付宝
                helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.zfb);
                break;
            case "weixin": // 微信
                helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.weix_pay);
                break;
            case "balance": // 余额
                helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.balance_pay);
                break;
            case "test": // 测试
                helper.getView(R.id.img_confirm).setBackgroundResource(R.drawable.test_pay);
                break;
        }
    }
}
