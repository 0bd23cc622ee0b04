/*
 * Renders comment rows from SocietyCommentBean.ListBean items: an avatar loaded through Glide,
 * then the nickname, content, time and like count, and a filled or outline heart depending on the
 * like state.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.society.SocietyCommentBean;

import java.util.List;

public class ZcCommentAdapter extends BaseQuickAdapter<SocietyCommentBean.ListBean, BaseViewHolder> {

    public ZcCommentAdapter(int layoutResId, @Nullable List<SocietyCommentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocietyCommentBean.ListBean item) {
        ImageView view = (ImageView) helper.getView(R.id.img_item_user_pic);
        Glide.with(getContext()).load(item.getAvatar()).into(view);
        // Each text is set only when its field is non-null; a null field leaves whatever the view
        // already shows.
        if (item.getNickname() != null) {
            helper.setText(R.id.tv_item_user_name, item.getNickname());
        }
        if (item.getContent() != null) {
            helper.setText(R.id.tv_zc_item_comment,item.getContent());
        }
        if (item.getAddtime() != null) {
            helper.setText(R.id.tv_item_publish_time,item.getAddtime());
        }
        if (item.getLikenum() != null) {
            helper.setText(R.id.tv_zc_item_like_num,item.getLikenum());
        }
        // Only an Ismylike value of 1 selects product_heart_love, and 0 or any other value shows
        // product_heart. Both branches set an image, so recycled rows are reset.
        if (item.getIsmylike()==1) {
            helper.setImageResource(R.id.iv_zc_item_like,R.drawable.product_heart_love);
        }else{
            helper.setImageResource(R.id.iv_zc_item_like,R.drawable.product_heart);
        }
    }
}
