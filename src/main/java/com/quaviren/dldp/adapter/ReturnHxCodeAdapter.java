/*
 * Lists an order's write-off codes, showing each card number with "_1" appended (card "A12" shows
 * as "A12_1") and colouring the tv_copy label in the main colour.
 */
package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.OrderDetail;

import java.util.List;

public class ReturnHxCodeAdapter extends BaseQuickAdapter<OrderDetail.ErrMsgBean.OrderBean.WriteOffCodeBean, BaseViewHolder> {
    /**
     * The layout passed in must contain the hx_code and tv_copy views that convert writes to.
     */
    public ReturnHxCodeAdapter(int layoutResId, List<OrderDetail.ErrMsgBean.OrderBean.WriteOffCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetail.ErrMsgBean.OrderBean.WriteOffCodeBean item) {
        helper. setText(R.id.hx_code, item.getCard_no()+"_1");
        helper.setTextColor(R.id.tv_copy, Constant.getMaincolor());
    }
}
