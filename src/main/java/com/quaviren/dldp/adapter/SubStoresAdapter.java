/*
 * Fills each sub-store row from a SubstoresBean.ErrMsgBean with its image, name, first business
 * hours, distance with a location icon, and address. BaseQuickAdapter holds the list and calls
 * convert once per bound row. An exception during filling is printed and the row stays as far as
 * it got.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.SubstoresBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class SubStoresAdapter extends BaseQuickAdapter<SubstoresBean.ErrMsgBean, BaseViewHolder> {

    public SubStoresAdapter(int layoutResId, List<SubstoresBean.ErrMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubstoresBean.ErrMsgBean item) {
        try {
            // The "" prefix hands Glide the text "null" for a missing image. dontAnimate skips the
            // fade-in, so a recycled row swaps its image at once.
            Glide.with(getContext()).load("" + item.getImages()).dontAnimate().into((ImageView) helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_name, "" + item.getName());
            List<SubstoresBean.ErrMsgBean.BusinessTimeBean> time = item.getBusiness_time();
            // Only the first business time entry is shown. With no entries, tv_time is cleared.
            if (time != null && time.size() > 0) {
                // Only the first business time entry is used, shown as label, open time, " - ",
                // close time.
                helper.setText(R.id.tv_time, getContext().getString(R.string.msg_yysj) + ": " + time.get(0).getOpen_time() + " - " + time.get(0).getClose_time());
            } else {
                helper.setText(R.id.tv_time, "");
            }
            helper.setText(R.id.tv_juli, "" + item.getDistance());
            // setCompoundDrawables draws with the bounds set here, so the icon is 15 dp square
            // whatever its intrinsic size.
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_location);
            drawable.setBounds(0, 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15));
            ((TextView) helper.getView(R.id.tv_juli)).setCompoundDrawables(drawable, null, null, null);
            // The address and the distance above both go through "" +, so a null value shows as
            // the text "null".
            helper.setText(R.id.tv_location, "" + item.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
