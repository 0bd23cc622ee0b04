/*
 * Binds rows of limited-time activity entries, each showing the activity name and its status text.
 * The row whose isNow is "1" is styled with the app's main color and a tinted pill behind the
 * status. Other rows are reset to black with no background, because recycled holders may still
 * carry the highlighted styling.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.LimitedModule;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class LimiteModuleAdapter extends BaseQuickAdapter<LimitedModule.ContentBean.ActivitiesBean, BaseViewHolder> {
    public LimiteModuleAdapter(int layoutResId, List<LimitedModule.ContentBean.ActivitiesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LimitedModule.ContentBean.ActivitiesBean item) {
        try {
            helper.setText(R.id.tv_time, item.getActivities_name());
            helper.setText(R.id.tv_status, item.getStatusText());

            //设置颜色
            if (item.getIsNow().equals("1")) {
                helper.setTextColor(R.id.tv_time, Constant.getMaincolor());
                helper.setTextColor(R.id.tv_status, getContext().getColor(R.color.white));
                TextView tvStatus = helper.getView(R.id.tv_status);

                //使用DrawableTintUtil为tvStatus设置背景颜色
                Drawable originalDrawable = getContext().getDrawable(R.drawable.circle20_tvstatus_lm);
                // Recolors the pill shape with the main color at bind time, so it follows
                // Constant.getMaincolor().
                Drawable coloredDrawable = DrawableTintUtil.tintDrawable(originalDrawable, Constant.getMaincolor());
                tvStatus.setBackground(coloredDrawable);


            } else {
                helper.setTextColor(R.id.tv_time, getContext().getColor(R.color.black));
                helper.setTextColor(R.id.tv_status, getContext().getColor(R.color.black));
                ((TextView) helper.getView(R.id.tv_status)).setBackground(null);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
