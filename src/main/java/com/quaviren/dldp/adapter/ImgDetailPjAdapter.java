/*
 * Shows each attachment of a comment as an image whose height is fixed to a third of the screen
 * width minus 40 before Glide loads the file into it.
 */
package com.quaviren.dldp.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PlDetail;

import java.util.List;

public class ImgDetailPjAdapter extends BaseQuickAdapter<PlDetail.ErrMsgBean.CommentListBean.AttachmentListBean, BaseViewHolder> {

    public ImgDetailPjAdapter(int layoutResId, @Nullable List<PlDetail.ErrMsgBean.CommentListBean.AttachmentListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, PlDetail.ErrMsgBean.CommentListBean.AttachmentListBean item) {
        // Integer arithmetic: with a Constant.width of 1080, 1080/3-40 gives a height of 320.
        int p = Constant.width/3-40;
        // Copying the current params through MarginLayoutParams keeps the layout's width and
        // margins; after that, only the height is replaced.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(helper.getView(R.id.user_pl_img).getLayoutParams());
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(margin);
        lps.height = p;
        helper.getView(R.id.user_pl_img).setLayoutParams(lps);
        Glide.with(getContext()).load(item.getFile()).into((ImageView) helper.getView(R.id.user_pl_img));
    }
}
