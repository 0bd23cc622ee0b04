/*
 * Lists titles as text rows, coloring the row at selPos with the main color and the others with
 * shopstore_black_color. refreshPos moves that mark and redraws every row.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

public class MoreTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Row 0 is marked until refreshPos is called.
     */
    private int selPos = 0;

    public void refreshPos(int selPos){
        this.selPos = selPos;
        notifyDataSetChanged();
    }

    public MoreTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The check compares the holder's layout position with the stored index.
        if (helper.getLayoutPosition() == selPos) {
            helper.setTextColor(R.id.more_title, Constant.getMaincolor());
        }else {
            helper.setTextColor(R.id.more_title, getContext().getColor(R.color.shopstore_black_color));
        }
        helper.setText(R.id.more_title, item);
    }
}
