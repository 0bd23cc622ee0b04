/*
 * Binds one recorded-clip cell in the grid nested inside a ZcRecordAdapter row, showing the clip's
 * name and loading its image URL with Glide. An exception while binding leaves the cell partly
 * filled and is not reported.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.RecordBean;

import java.util.List;

public class ZcRecordItemAdapter extends BaseQuickAdapter<RecordBean.RecordListBean.RecordvideoBean, BaseViewHolder> {

    private String cover_img;
    Activity mActivity;

    /**
     * Stores the row's cover image URL; convert does not read it.
     */
    public void setCover(String cover_img) {
        this.cover_img = cover_img;

    }

    public ZcRecordItemAdapter(Activity mActivity, int layoutResId, @Nullable List<RecordBean.RecordListBean.RecordvideoBean> data) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.RecordListBean.RecordvideoBean item) {
        try {
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            helper.setText(R.id.tv_record_name, "" + item.getName());
            ImageView videoView = helper.getView(R.id.video_view);
            Glide.with(getContext()).load("" + item.getImage())
                    .into(videoView);
        } catch (Exception e) {
        }
    }
}
