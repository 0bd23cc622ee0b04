/*
 * Displays comment images from a list of URL strings. Glide loads each one into the row's image
 * view, applying CenterCropRoundCornerTransform constructed with 5. Any exception while filling a
 * row is caught and ignored.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.List;

/**
 * @Description 评论图片
 */
public class CommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            ImageView image = helper.getView(R.id.image);
            Glide.with(getContext())
                    .load(item)
                    .transform(new CenterCropRoundCornerTransform(getContext(), 5))
                    .into(image);
        } catch (Exception e) {

        }
    }
}
