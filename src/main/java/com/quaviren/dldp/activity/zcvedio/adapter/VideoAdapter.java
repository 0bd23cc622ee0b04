/*
 * Binds each short-video item to a full-page row. The row's player is given a new cover image and
 * the item's first file, and the author, title, counters and the like, follow and goods indicators
 * are filled in. Rows are only prepared here; playback is started by whatever tracks the selected
 * page. The list is held by reference, so callers that change it must notify the adapter
 * themselves.
 */
package com.quaviren.dldp.activity.zcvedio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.zcvedio.view.CustomStandardGSYVideoPlayer;
import com.quaviren.dldp.bean.VedioSocietyBean;

import java.util.List;

/**
 * 短视频整页列表：每页一个播放器（封面先显示）及作者、点赞、分享信息；播放由页面选中时启动
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * The same list instance the caller passed in; it is never copied here.
     */
    private final List<VedioSocietyBean.InfoBean> datas;

    public VideoAdapter(Activity activity, List<VedioSocietyBean.InfoBean> datas) {
        this.activity = activity;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item layout's own size params
        // are kept.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_zc_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VedioSocietyBean.InfoBean item = datas.get(position);
        // Empty defaults for items with no files. Only the first file is ever used, for both the
        // video and the cover.
        String path = "";
        String thumb = "";
        if (item.getFiles() != null && item.getFiles().size() > 0) {
            path = item.getFiles().get(0).getFile_path();
            thumb = item.getFiles().get(0).getThumb();
        }
        // A new ImageView is created on every bind and handed to the player as its thumbnail, so a
        // recycled row never keeps the previous item's cover view.
        ImageView cover = new ImageView(activity);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(thumb).into(cover);
        holder.player.setThumbImageView(cover);
        // The second argument is GSYVideoPlayer's flag for caching while playing.
        holder.player.setUp(path, true, item.getTitle());

        Glide.with(activity).load(item.getAvatar()).placeholder(R.mipmap.icon).into(holder.ivHead);
        // A null nickname shows as just "@".
        holder.tvNickname.setText("@" + (item.getNickname() == null ? "" : item.getNickname()));
        holder.tvTitle.setText(item.getTitle() == null ? "" : item.getTitle());
        // Counters arrive as strings and show "0" when they are missing.
        holder.tvLikecount.setText(item.getLike_num() == null ? "0" : item.getLike_num());
        holder.tvSharecount.setText(item.getShare_num() == null ? "0" : item.getShare_num());
        holder.tvCommentcount.setText(item.getComment_total() == null ? "0" : item.getComment_total());
        // liked and is_subscribe use 1 for yes; any other value shows the unset state.
        holder.ivLike.setImageResource(item.getLiked() == 1 ? R.drawable.product_heart_love : R.drawable.product_heart);
        holder.ivFocus.setImageResource(item.getIs_subscribe() == 1 ? R.drawable.icon_add_success : R.drawable.jia);
        // The follow button is hidden entirely for authors who are already subscribed.
        holder.ivFocus.setVisibility(item.getIs_subscribe() == 1 ? View.GONE : View.VISIBLE);
        // The goods icon appears only when the item has at least one goods entry.
        boolean hasGoods = item.getGoods_list() != null && item.getGoods_list().size() > 0;
        holder.ivGoods.setVisibility(hasGoods ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so later binds skip the
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CustomStandardGSYVideoPlayer player;
        ImageView ivHead;
        ImageView ivFocus;
        ImageView ivLike;
        ImageView ivGoods;
        TextView tvNickname;
        TextView tvTitle;
        TextView tvLikecount;
        TextView tvSharecount;
        TextView tvCommentcount;

        ViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.standardgsyvideoplayer);
            ivHead = itemView.findViewById(R.id.iv_head);
            ivFocus = itemView.findViewById(R.id.iv_focus);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvLikecount = itemView.findViewById(R.id.tv_likecount);
            tvSharecount = itemView.findViewById(R.id.tv_sharecount);
            tvCommentcount = itemView.findViewById(R.id.tv_commentcount);
        }
    }
}
