/*
 * Shows live-stream entries as cards in a RecyclerView and reports taps to the host.
 * onCreateViewHolder inflates a card whose widgets ButterKnife binds once; onBindViewHolder then
 * fills it from the entry at that position: cover and avatar through Glide, a status badge picked
 * from the numeric status, up to three product thumbnails, and a button that reads as reserve,
 * reserved or replay. The list given to the constructor is read directly, so remove and outside
 * edits change what is shown. Card taps go to the ItemClick listener; button taps go to
 * onCallBackListener with a type string.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.CenterCropRoundCornerTransform;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive untyped and onBindViewHolder casts
 * them to LiveItem1ViewHolder.
 */
public class NewLiveListRvAdap extends RecyclerView.Adapter {
    /**
     * Holds the view most recently inflated in onCreateViewHolder; each new holder overwrites it.
     */
    View view;
    /**
     * Backing entries, kept as the caller's own list reference; getItemCount tolerates null, while
     * onBindViewHolder and remove read it directly.
     */
    private List<NewLiveList.ErrMsgBean.ListBean> list;
    /**
     * Receives button taps and has no default, so it must be set before a replay or reservation
     * button is tapped.
     */
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Button callback: position is the position the row was bound for, and type is "0" for a
     * replay request or "1" for a reservation request, as chosen in the click handler inside
     * onBindViewHolder.
     */
    public interface onCallBackListener {
        public void callBack(int position, String type);
    }

    private Context context;

    public NewLiveListRvAdap(List<NewLiveList.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Optional whole-card listener; the card's click handler checks it for null, so leaving it
     * unset just ignores card taps.
     */
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Removes the entry from the shared list and redraws every row; an index outside 0..size-1
     * throws from List.remove before any redraw.
     */
    public void remove(int positon) {
        list.remove(positon);
        notifyDataSetChanged();
    }

    /**
     * Ignores the view type, so every row uses new_item_live_list. The layout is inflated against
     * the parent for its layout params but not attached, because RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_item_live_list, viewGroup, false);
        return new LiveItem1ViewHolder(view);
    }

    /**
     * Holders are reused across entries, so most widgets are set on every branch; the few branches
     * that skip a widget leave whatever an earlier entry put there.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Cover height is half of Constant.width minus 15, with integer division. For a width of
        // 1080 that is 540 - 15 = 525, and 1081 gives the same 525.
        int mHeight = (Constant.width / 2 - 15) * 1;
        LiveItem1ViewHolder viewHolder = (LiveItem1ViewHolder) holder;
        // Builds fresh RelativeLayout params that copy the cover's current width, then replaces
        // only the height.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(new ViewGroup.MarginLayoutParams(viewHolder.ivLiveBg.getLayoutParams()));
        layoutParams.height = mHeight;
        viewHolder.ivLiveBg.setLayoutParams(layoutParams);
        // Reports the position this bind was made for, and only when an ItemClick is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.itemClick(holder.itemView, position);

            }
        });
        final NewLiveList.ErrMsgBean.ListBean item = list.get(position);
        // view_top is shown only for positions 0 and 1, and last_view only for the final entry.
        // Every other row hides both, so a reused holder does not keep them.
        if (position == 0 || position == 1) {
            viewHolder.view_top.setVisibility(View.VISIBLE);
        } else
            viewHolder.view_top.setVisibility(View.GONE);
        if (position == list.size() - 1) {
            viewHolder.last_view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.last_view.setVisibility(View.GONE);
        }
        // Cover loads through Glide with a rounded-corner center-crop; empty_default appears while
        // loading and again if the load fails.
        Glide.with(context).load(item.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new CenterCropRoundCornerTransform(context, 10)).into(viewHolder.ivLiveBg);
        // Status is parsed as an integer, so a null or non-numeric value throws here and aborts
        // the bind. The same string is compared again further down for the button.
        int status = Integer.parseInt(item.getStatus());
        // Status 0 gives a yellow 预告 (preview) badge. Status 1 hides that badge and shows the live
        // layout with a GIF and the viewer count. Any other number, such as 2, gets the grey 已结束
        // (ended) badge.
        switch (status) {
            case 0:
                viewHolder.tvStatus1.setVisibility(View.VISIBLE);
                viewHolder.ll_live_pager_status.setVisibility(View.GONE);
                viewHolder.tvStatus1.setBackground(SizeUtil.getRoundDrawable
                        (context.getResources().getColor(R.color.yellow_tv), 30, viewHolder.tvStatus1, new int[]{10, 2, 10, 2}));
                viewHolder.tvStatus1.setText("预告");

                break;
            case 1:
                viewHolder.tvStatus1.setVisibility(View.GONE);
                viewHolder.ll_live_pager_status.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.live_gif).into(viewHolder.ivStatusGif);
                viewHolder.tvStatus.setText(item.getView_num() + "人观看");
                break;
            default:
                viewHolder.tvStatus1.setVisibility(View.VISIBLE);
                viewHolder.ll_live_pager_status.setVisibility(View.GONE);
                viewHolder.tvStatus1.setBackground(SizeUtil.getRoundDrawable
                        (context.getResources().getColor(R.color.gray_bg), 30, viewHolder.tvStatus1, new int[]{10, 2, 10, 2}));
                viewHolder.tvStatus1.setText("已结束");

                break;
        }
        // Tints the like icon with the app's main color from Constant.getMaincolor.
        viewHolder.ivLiveListZan.setColorFilter(Constant.getMaincolor());

        Glide.with(context).load(item.getAvatar())
                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                .into(viewHolder.ivAnchorIcon);

        // A null title or nickname becomes empty text, so a reused holder does not keep the
        // previous entry's strings.
        viewHolder.tvLiveTitle.setText(item.getTitle() != null ? item.getTitle() : "");

        viewHolder.tvAnchorName.setText(item.getNickname() != null ? item.getNickname() : "");

        // The reservation count falls back to 0 when absent, giving for example 12人已预约 or 0人已预约
        // (people reserved).
        viewHolder.tvLiveNum.setText(item.getAdvance_total() != null ? (item.getAdvance_total() + "人已预约") : "0人已预约");

        viewHolder.ivLiveListZan.setColorFilter(Constant.getMaincolor());

        // The like count shows as plain digits; zero and non-zero both end up as the number's
        // text.
        viewHolder.tvLiveListZan.setText(item.getLike_num() != 0 ? (item.getLike_num() + "") : "0");

        // 直播商品显示图片、数量
        if (item.getLive_product() != null && item.getLive_product().size() > 0) {
            // Slot i shows product i only when the list has more than i entries. With two
            // products, slots 1 and 2 load images and slot 3 goes INVISIBLE, which keeps its space
            // so the row does not shift.
            viewHolder.iv_live_pager_pro_img1.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getLive_product().get(0).getImage()).transform(new CenterCropRoundCornerTransform(context, 10)).into(viewHolder.iv_live_pager_pro_img1);
        } else {
            viewHolder.iv_live_pager_pro_img1.setVisibility(View.INVISIBLE);
        }
        if (item.getLive_product() != null && item.getLive_product().size() > 1) {
            viewHolder.iv_live_pager_pro_img2.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getLive_product().get(1).getImage()).transform(new CenterCropRoundCornerTransform(context, 10)).into(viewHolder.iv_live_pager_pro_img2);
        } else {
            viewHolder.iv_live_pager_pro_img2.setVisibility(View.INVISIBLE);
        }
        if (item.getLive_product() != null && item.getLive_product().size() > 2) {
            viewHolder.iv_live_pager_pro_img3.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getLive_product().get(2).getImage()).transform(new CenterCropRoundCornerTransform(context, 10)).into(viewHolder.iv_live_pager_pro_img3);
        } else {
            viewHolder.iv_live_pager_pro_img3.setVisibility(View.INVISIBLE);
        }
        // Puts the product count above 直播购 on two lines, using 0 when the count is absent, on a
        // rounded main-color background.
        viewHolder.tv_live_pager_pro_count.setText(item.getShow_products_count() != null ? (item.getShow_products_count() + "件\n" + "直播购") : "0件\n" + "直播购");
        viewHolder.tv_live_pager_pro_count.setBackground(SizeUtil.getRoundDrawable(10, Constant.getMaincolor()));

        //预约
        if (item.getStatus().equals("0") && item.getIs_advance() == 0) {//预约
            // A status "0" entry that is not yet reserved reads 预约 (reserve), on a rounded
            // drawable sized for this view.
            viewHolder.tvLiveState.setText("预约");
            viewHolder.tvLiveState.setBackground(SizeUtil.getRoundDrawable(viewHolder.tvLiveState, 50, new int[]{5, 8, 5, 8}));
        } else if (item.getStatus().equals("1") || item.getStatus().equals("2")) {//直播中、已结束，都是预约
            // Live and ended entries also read 预约, but on the grey background; the click handler
            // below does not treat their tap as a reservation.
            viewHolder.tvLiveState.setText("预约");
            viewHolder.tvLiveState.setBackgroundResource(R.drawable.circle30_bg_grey_dark);
        } else if (item.getIs_advance() == 1 && item.getStatus().equals("0")) {//已预约
            // A status "0" entry that is already reserved reads 已预约 (reserved). Any other
            // combination, such as status "3", sets neither text nor background here, so the
            // button keeps its earlier content.
            viewHolder.tvLiveState.setText("已预约");
            viewHolder.tvLiveState.setBackgroundResource(R.drawable.circle30_bg_grey_dark);
        }

        // Ended entries with at least one recording switch to replay mode, replacing the grey
        // badge and the grey button set above. This needs getRecord_replay to be non-null for
        // status "2".
        if (item.getStatus().equals("2")) {
            if (item.getRecord_replay().size() > 0) {
                viewHolder.tvStatus1.setBackground(SizeUtil.getRoundDrawable
                        (context.getResources().getColor(R.color.green_tv), 30, viewHolder.tvStatus1, new int[]{10, 2, 10, 2}));
                viewHolder.tvLiveState.setText(R.string.cms_hf);
                viewHolder.tvLiveState.setBackground(SizeUtil.getRoundDrawable(viewHolder.tvLiveState, 50, new int[]{5, 8, 5, 8}));
                viewHolder.tvStatus1.setText(R.string.cms_khf);
                viewHolder.ll_live_pager_status.setVisibility(View.GONE);
            }
        }

        // Picks the callback with the same tests used for the button text: type "0" for a replay
        // on an ended entry with recordings, and type "1" for a reservation on an unreserved
        // preview. Tapping in any other state does nothing.
        viewHolder.tvLiveState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus().equals("2") && item.getRecord_replay().size() > 0) {
                    callBackListener.callBack(position, "0");
                } else if (list.get(position).getIs_advance() != 1 && item.getStatus().equals("0")) {
                    callBackListener.callBack(position, "1");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read it.
        return list == null ? 0 : list.size();
    }

    /**
     * Inner holder whose annotated fields are filled by
     * NewLiveListRvAdap$LiveItem1ViewHolder_ViewBinding through ButterKnife.bind; the field names
     * must match the ones that class assigns.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_live_bg)
        ImageView ivLiveBg;
        @BindView(R.id.iv_anchor_icon)
        CircularImage ivAnchorIcon;
        @BindView(R.id.tv_anchor_name)
        TextView tvAnchorName;
        @BindView(R.id.iv_live_list_zan)
        ImageView ivLiveListZan;
        @BindView(R.id.tv_live_list_zan)
        TextView tvLiveListZan;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(R.id.tv_live_num)
        TextView tvLiveNum;
        @BindView(R.id.tv_live_state)
        TextView tvLiveState;
        @BindView(R.id.last_)
        View last_view;
        @BindView(R.id.view_top)
        View view_top;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status1)
        TextView tvStatus1;
        @BindView(R.id.tv_live_pager_pro_count)
        TextView tv_live_pager_pro_count;
        @BindView(R.id.iv_live_pager_pro_img1)
        ImageView iv_live_pager_pro_img1;
        @BindView(R.id.iv_live_pager_pro_img2)
        ImageView iv_live_pager_pro_img2;
        @BindView(R.id.iv_live_pager_pro_img3)
        ImageView iv_live_pager_pro_img3;
        @BindView(R.id.iv_status_gif)
        CircularImage ivStatusGif;
        @BindView(R.id.ll_live_pager_status)
        LinearLayout ll_live_pager_status;//直播中状态

        public LiveItem1ViewHolder(View itemView) {
            super(itemView);
            // Lookups happen once per holder, at creation; later data binds reuse the found views.
            ButterKnife.bind(this, itemView);
        }
    }
}
