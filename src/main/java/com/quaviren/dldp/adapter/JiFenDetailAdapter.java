/*
 * Fills each points-history row with the points amount, the time text and the type text.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.JFDetailBean;

import java.util.List;

public class JiFenDetailAdapter extends BaseQuickAdapter<JFDetailBean.UserPointsListBean, BaseViewHolder> {

    public JiFenDetailAdapter(int layoutResId, @Nullable List<JFDetailBean.UserPointsListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, JFDetailBean.UserPointsListBean item) {
        // Appending "" turns each value into a String, so a null shows as "null". Any exception is
        // caught and ignored, which leaves the row only partly filled.
        try {
            helper.setText(R.id.tv_jifen, item.getPoints() + "");
            helper.setText(R.id.tv_time, item.getData() + "");
            helper.setText(R.id.tv_status, item.getType_txt() + "");
        } catch (Exception e) {

        }
    }
}
