/*
 * Renders helpers of a bargain through BaseQuickAdapter: for each item, convert loads the avatar
 * into a circular image with a default placeholder and sets the nickname and help price.
 */
package com.quaviren.dldp.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.BargainingBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BarFriendsAdapter extends BaseQuickAdapter<BargainingBean.ErrMsgBean.BargainResultBean, BaseViewHolder> {
    public BarFriendsAdapter(int layoutResId, @Nullable List<BargainingBean.ErrMsgBean.BargainResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainingBean.ErrMsgBean.BargainResultBean item) {
        try {
            CircleImageView iv = helper.getView(R.id.img_icon);
            Glide.with(getContext()).load(item.getAvatar()).placeholder(R.drawable.icon_defult).into(iv);
            // Concatenating with "" turns a null value into the text "null" instead of throwing.
            helper.setText(R.id.tv_name, "" + item.getNickname());
            helper.setText(R.id.tv_price, "" + item.getHelp_price());

        } catch (Exception e) {
            // Any exception is only logged, so the row keeps whatever fields were set before it.
            e.printStackTrace();
        }
    }
}
