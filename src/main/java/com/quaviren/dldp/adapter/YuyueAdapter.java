/*
 * Fills key/value rows from PropertyListBean items and tints the key with the color from
 * Constant.getMaincolor().
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PropertyListBean;

import java.util.List;

public class YuyueAdapter extends BaseQuickAdapter<PropertyListBean, BaseViewHolder> {

    public YuyueAdapter(int layoutResId, @Nullable List<PropertyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyListBean item) {
        try {
            // Appending "" turns a null name or value into the text "null" instead of failing. Any
            // other exception is swallowed, and the rest of the row stays as it was.
            helper.setText(R.id.tv_key, item.getName() + "");
            helper.setTextColor(R.id.tv_key, Constant.getMaincolor());
            helper.setText(R.id.tv_value, item.getValue() + "");
        } catch (Exception e) {

        }
    }
}
