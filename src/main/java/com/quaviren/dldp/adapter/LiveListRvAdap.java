/*
 * Feeds a RecyclerView with live-list entries and draws every row in one of two layouts, chosen
 * adapter-wide by viewTypee rather than per item. setList swaps the data and the layout together
 * and then forces a full rebind. onCreateViewHolder inflates item_live_list1 when viewTypee is 1
 * and item_live_list2 otherwise. onBindViewHolder fills the row from the ListBean at its position:
 * Glide loads the cover and avatar, the status code picks the label and badge, and a null title,
 * nickname or like count shows as empty text or "0".
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.List;

public class LiveListRvAdap extends RecyclerView.Adapter {

    private Context context;
    private List<LiveList.ListBean> list;
    /**
     * Layout selector shared by all rows. 1 picks the first layout, and any other value, including
     * the default 2, picks the second.
     */
    private int viewTypee = 2;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    private ItemClick itemClick;

    public LiveListRvAdap(List<LiveList.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Because getItemViewType reports the new viewTypee after this call, the full refresh makes
     * rows come back in the newly chosen layout.
     */
    public void setList(List<LiveList.ListBean> list, int viewTypee) {
        this.list = list;
        this.viewTypee = viewTypee;
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1 throws from List.remove. The full refresh rebinds every row, so
     * each click listener captures its row's new, shifted position.
     */
    public void remove(int index) {
        this.list.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // The viewType argument is not read. The field decides, and it always equals what
        // getItemViewType returned.
        if (viewTypee == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list1, parent, false);
            viewHolder = new LiveItem1ViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list2, parent, false);
            viewHolder = new LiveItem2ViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A fresh listener is set on every bind so that it captures this row's current position.
        // itemClick is checked at tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // Logs the tapped position under a fixed tag before forwarding it.
                    Log.e("直播预告", "onClick: 点击" + position);
                    itemClick.itemClick(holder.itemView, position);
                }
            }
        });
        // The list must still hold at least getItemCount() entries when rows are bound.
        LiveList.ListBean listBean = list.get(position);
        // The branch follows the holder's class rather than viewTypee, so only fields that the
        // given holder really has are touched.
        if (holder instanceof LiveItem1ViewHolder) {
            // The cover shows empty_default while loading and on failure, and is then drawn
            // through CenterCropRoundCornerTransform.
            Glide.with(context).load(listBean.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new CenterCropRoundCornerTransform(context, 10)).into(((LiveItem1ViewHolder) holder).ivLiveBg);
            // The avatar uses the same placeholder and error image as the cover but gets no
            // transform.
            Glide.with(context).load(listBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((LiveItem1ViewHolder) holder).ivAnchorIcon);
            ((LiveItem1ViewHolder) holder).tvStatus.setText(listBean.getStatus() == 0 ? "预告" : listBean.getStatus() == 1 ? "直播中" : "已结束");
            // The badge background follows the same status code as the label above. 0 calls the
            // getRoundDrawable overload that takes no colour. 1 uses blue_progress. Any other
            // value, for example 2 or -1, falls to default with gray_bg, the same case that
            // receives the third label. Every case passes 30 and the same four-int array.
            switch (listBean.getStatus()) {
                case 0:
                    ((LiveItem1ViewHolder) holder).tvStatus.setBackground(SizeUtil.getRoundDrawable(((LiveItem1ViewHolder) holder).tvStatus, 30, new int[]{10, 2, 10, 2}));
                    break;
                case 1:
                    ((LiveItem1ViewHolder) holder).tvStatus.setBackground(SizeUtil.getRoundDrawable(context.getResources().getColor(R.color.blue_progress), 30, ((LiveItem1ViewHolder) holder).tvStatus, new int[]{10, 2, 10, 2}));
                    break;
                default:
                    ((LiveItem1ViewHolder) holder).tvStatus.setBackground(SizeUtil.getRoundDrawable(context.getResources().getColor(R.color.gray_bg), 30, ((LiveItem1ViewHolder) holder).tvStatus, new int[]{10, 2, 10, 2}));
                    break;
            }
            ((LiveItem1ViewHolder) holder).tvLiveTitle.setText(listBean.getTitle() != null ? listBean.getTitle() : "");
            ((LiveItem1ViewHolder) holder).tvAnchorName.setText(listBean.getNickname() != null ? listBean.getNickname() : "");
            ((LiveItem1ViewHolder) holder).ivLiveListZan.setColorFilter(Constant.getMaincolor());
            ((LiveItem1ViewHolder) holder).tvLiveListZan.setText(listBean.getLike_num() != null ? listBean.getLike_num() : "0");

        } else if (holder instanceof LiveItem2ViewHolder) {
            // The second layout gets the same cover, avatar and status handling. It has no tinted
            // like icon, so only the like count text is set.
            Glide.with(context).load(listBean.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new CenterCropRoundCornerTransform(context, 10)).into(((LiveItem2ViewHolder) holder).ivLivelistBg);
            Glide.with(context).load(listBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((LiveItem2ViewHolder) holder).ivLivelistAnchorIcon);
            ((LiveItem2ViewHolder) holder).tvLivelistStatus.setText(listBean.getStatus() == 0 ? "预告" : listBean.getStatus() == 1 ? "直播中" : "已结束");
            switch (listBean.getStatus()) {
                case 0:
                    ((LiveItem2ViewHolder) holder).tvLivelistStatus.setBackground(SizeUtil.getRoundDrawable(((LiveItem2ViewHolder) holder).tvLivelistStatus, 30, new int[]{10, 2, 10, 2}));
                    break;
                case 1:
                    ((LiveItem2ViewHolder) holder).tvLivelistStatus.setBackground(SizeUtil.getRoundDrawable(context.getResources().getColor(R.color.blue_progress), 30, ((LiveItem2ViewHolder) holder).tvLivelistStatus, new int[]{10, 2, 10, 2}));
                    break;
                default:
                    ((LiveItem2ViewHolder) holder).tvLivelistStatus.setBackground(SizeUtil.getRoundDrawable(context.getResources().getColor(R.color.gray_bg), 30, ((LiveItem2ViewHolder) holder).tvLivelistStatus, new int[]{10, 2, 10, 2}));
                    break;
            }
            ((LiveItem2ViewHolder) holder).tvLivelistTitle.setText(listBean.getTitle() != null ? listBean.getTitle() : "");
            ((LiveItem2ViewHolder) holder).tvLivelistAnchorName.setText(listBean.getNickname() != null ? listBean.getNickname() : "");
            ((LiveItem2ViewHolder) holder).tvLivelistZanCount.setText(listBean.getLike_num() != null ? listBean.getLike_num() : "0");

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value, so all rows share one view type at any time.
        return viewTypee;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives. remove
        // and onBindViewHolder still need a non-null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for item_live_list1. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class, so each id must exist in that layout.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_live_bg)
        ImageView ivLiveBg;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_live_time)
        TextView tvLiveTime;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(R.id.iv_anchor_icon)
        CircularImage ivAnchorIcon;
        @BindView(R.id.tv_anchor_name)
        TextView tvAnchorName;
        @BindView(R.id.iv_live_list_zan)
        ImageView ivLiveListZan;
        @BindView(R.id.tv_live_list_zan)
        TextView tvLiveListZan;

        public LiveItem1ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_live_list2, bound the same way. It has no time view and no separate like
     * icon.
     */
    class LiveItem2ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_livelist_bg)
        ImageView ivLivelistBg;
        @BindView(R.id.tv_livelist_status)
        TextView tvLivelistStatus;
        @BindView(R.id.tv_livelist_title)
        TextView tvLivelistTitle;
        @BindView(R.id.iv_livelist_anchor_icon)
        CircularImage ivLivelistAnchorIcon;
        @BindView(R.id.tv_livelist_anchor_name)
        TextView tvLivelistAnchorName;
        @BindView(R.id.tv_livelist_zan_count)
        TextView tvLivelistZanCount;

        public LiveItem2ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
