/*
 * Renders reservation orders. Each row shows the order number, a Glide-loaded image, the name, the
 * quantity as "x" plus the count, and a verify label. The see-order label gets a main-colour
 * outline and main-colour text. The verify label gets a tinted rounded background and is shown
 * only when status is "2". All of this runs inside one try block.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class ReverAdapter extends BaseQuickAdapter<ReservationBean.OrdersBean, BaseViewHolder> {
    public ReverAdapter(int layoutResId, List<ReservationBean.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationBean.OrdersBean item) {
        // Any exception in this block is caught and ignored, and steps after the failing one are
        // skipped for that row.
        try {
            helper.setText(R.id.tv_title_status, "订单号: " + item.getOrder_no());
            ImageView iv_goods = helper.getView(R.id.iv_goods);
            TextView tv_see_dd = helper.getView(R.id.tv_see_dd);
            // Requires tv_see_dd's background to be a GradientDrawable; any other drawable throws
            // ClassCastException here.
            GradientDrawable myGrad = (GradientDrawable) tv_see_dd.getBackground();
            // The stroke is 1 pixel wide and uses the main colour.
            myGrad.setStroke(1, Constant.getMaincolor());

            Glide.with(getContext())
                    .load(item.getImage())
                    .into(iv_goods);
            helper.setText(R.id.tv_goodname, item.getName());
            helper.setText(R.id.tv_num, "x" + item.getProduct_num());
            // Concatenating with "" turns a null value into the text "null".
            helper.setText(R.id.tv_hx, "" + item.getVerify_btn_value());

            helper.setTextColor(R.id.tv_see_dd, Constant.getMaincolor());
            TextView tv_hx = helper.getView(R.id.tv_hx);
            tv_hx.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle5_orange_bg), Constant.getMaincolor()));
            // setGone(id, false) shows the view and true hides it, so only status "2" shows the
            // verify label. A null status throws here, and the catch leaves the label as it was.
            if (item.getStatus().equals("2")) {
                helper.setGone(R.id.tv_hx,false);
            } else {
                helper.setGone(R.id.tv_hx, true);
            }

        } catch (Exception e) {

        }
    }
}
