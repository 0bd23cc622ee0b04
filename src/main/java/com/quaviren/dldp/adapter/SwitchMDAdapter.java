/*
 * Fills each store row from a PhysicalListBean.ErrMsgBean with its logo, name, business hours,
 * distance with a location icon, and address. BaseQuickAdapter calls convert once per bound row.
 * An exception while filling a row is dropped without any output.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class SwitchMDAdapter extends BaseQuickAdapter<PhysicalListBean.ErrMsgBean, BaseViewHolder> {

    public SwitchMDAdapter(int layoutResId, List<PhysicalListBean.ErrMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalListBean.ErrMsgBean item) {
        try {
            Glide.with(getContext()).load("" + item.getLogo()).dontAnimate().into((ImageView) helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_name, "" + item.getName());
            // Business hours come as one string and are shown after the msg_yysj label and ": ".
            String time = item.getBusiness_hours();
            // A null value leaves tv_time as it already was.
            if (time != null) {
                helper.setText(R.id.tv_time, getContext().getString(R.string.msg_yysj) + ": " + time);
            }
            helper.setText(R.id.tv_juli, "" + item.getDistance());
            // Bounds are set explicitly because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws with them, here a 15 dp square.
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_location);
            drawable.setBounds(0, 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15));
            ((TextView) helper.getView(R.id.tv_juli)).setCompoundDrawables(drawable, null, null, null);
            helper.setText(R.id.tv_location, "" + item.getAddress());
        } catch (Exception e) {
        }
    }

}
