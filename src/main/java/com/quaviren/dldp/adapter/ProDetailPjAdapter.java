/*
 * Binds one product review per row: the avatar is loaded through Glide, then nickname, date and
 * text are set, and attached images go into a three-column grid nested inside the row. Tapping a
 * thumbnail collects every attachment's file URL for that same review and opens a full-screen
 * preview at the tapped index, so the preview can page through all of that review's images.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PlDetail;

import java.util.ArrayList;
import java.util.List;

public class ProDetailPjAdapter extends BaseQuickAdapter<PlDetail.ErrMsgBean.CommentListBean, BaseViewHolder> {
    public ProDetailPjAdapter(int layoutResId, List<PlDetail.ErrMsgBean.CommentListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlDetail.ErrMsgBean.CommentListBean item) {
        Glide.with(getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.pj_img));
        helper.setText(R.id.pj_name, item.getNickname());
        helper.setText(R.id.pj_time, item.getDate());
        helper.setText(R.id.pj_detail, item.getContent());
        // Rows are recycled, so a row that showed images before must have its grid hidden with
        // GONE in the else branch; a null attachment list throws here.
        if (item.getAttachment_list().size() > 0) {
            helper.getView(R.id.rv_pjimglist).setVisibility(View.VISIBLE);
            // A new layout manager and inner adapter are created on every bind, replacing whatever
            // a recycled row held.
            GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3);
            ((RecyclerView) helper.getView(R.id.rv_pjimglist)).setLayoutManager(layoutManager1);
            ImgDetailPjAdapter imgDetailPjAdapter = new ImgDetailPjAdapter(R.layout.item_img, item.getAttachment_list());
            imgDetailPjAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    List<String> images = new ArrayList<>();
                    // The URL list is built at click time from the item captured at bind, so its
                    // order matches grid positions; tapping the second of three thumbnails opens
                    // index 1 of those three URLs.
                    for (int i = 0; i < item.getAttachment_list().size(); i++) {
                        images.add(item.getAttachment_list().get(i).getFile());
                    }
                    ImagePreview.getInstance()
                            .setContext(getContext())
                            .setIndex(position)
                            .setImageList(images)
                            .start();
                }
            });
            ((RecyclerView) helper.getView(R.id.rv_pjimglist)).setAdapter(imgDetailPjAdapter);
        } else {
            helper.getView(R.id.rv_pjimglist).setVisibility(View.GONE);
        }
    }
}
