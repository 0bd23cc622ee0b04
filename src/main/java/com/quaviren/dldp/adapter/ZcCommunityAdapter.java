/*
 * Shows community posts from ZcPostBean items in a RecyclerView. Each row gets a thumbnail sized
 * by its measured height, a title, a like count with a liked or unliked icon, and a comment count.
 * The adapter itself is the click listener for every row's like area, comment area and container,
 * and reports taps through onItemClicked. Long presses pass the bound ZcPostBean to
 * onItemLongClicked. Neither listener call is null-checked, so both must be set before rows are
 * tapped. A payload overload lets a like change refresh only the like views.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ZcPostBean;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.glide.GetImageSizeData;
import com.quaviren.dldp.utils.glide.GlideUtil;

import java.util.HashMap;
import java.util.List;

public class ZcCommunityAdapter extends RecyclerView.Adapter<ZcCommunityAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ZcPostBean> list;
    private onItemClicked itemClicked;
    private onItemLongClicked itemLongClicked;
    /**
     * Maps an adapter position to the first image height reported for it; later reports for the
     * same position do not overwrite it.
     */
    private HashMap<Integer, Integer> hashMap=new HashMap<>();

    public ZcCommunityAdapter(Context context, List<ZcPostBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the held list and rebinds every row, which also recomputes each row's image slot
     * size.
     */
    public void refreshData(List<ZcPostBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zc_community, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Assumes each post has at least one file. Only the first file's thumb drives the image
        // and its size, and a null thumb skips both, leaving the recycled ImageView as it was.
        if (list.get(position).getFiles().get(0).getThumb() != null) {
            final String video_thumb=list.get(position).getFiles().get(0).getVideo_thumb();
            // The size arrives through a callback, so the holder's position is read when the
            // callback fires rather than taken from the bound position.
            GlideUtil.getImgHeight(context, list.get(position).getFiles().get(0).getThumb(), new GetImageSizeData() {
                @Override
                public void sendData(int width, int height) {
                    if (hashMap.get(holder.getAdapterPosition())==null){
                        hashMap.put(holder.getAdapterPosition(),height);
                    }
                    // A short image without a video thumbnail gets a slot 100dp high, and anything
                    // else gets 235dp. Height 400 with an empty video_thumb gives 100dp, while
                    // height 400 with a video thumbnail, or height 800, gives 235dp.
                    if(height <=500 && TextUtils.isEmpty(video_thumb)) {
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Util.dip2px(context, 100));
                        holder.ivPic.setLayoutParams(params);
                    } else {
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Util.dip2px(context, 235));
                        holder.ivPic.setLayoutParams(params);
                    }
                }
            });

            GlideUtil.loadRoundCorner(context, list.get(position).getFiles().get(0).getThumb(), holder.ivPic);
        }

        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.tvTitle.setText(list.get(position).getTitle());
        }

        if (!TextUtils.isEmpty(list.get(position).getLike_num())) {
            holder.tvLike.setText(list.get(position).getLike_num());
        }

        // The comment count is always written, converted with String.valueOf, whereas the title
        // and like count are set only when non-empty.
        holder.tvComment.setText(String.valueOf(list.get(position).getComment_total()));

        if (list.get(position).getLiked() == 0) {
            holder.ivLike.setImageResource(R.drawable.icon_shoucang);
        }else{
            holder.ivLike.setImageResource(R.drawable.product_heart_love);
        }

        // The same adapter instance handles all three views, and onClick tells them apart only by
        // view id, so the callbacks receive no row position.
        holder.llLike.setOnClickListener(this);
        holder.llComment.setOnClickListener(this);
        holder.clZc.setOnClickListener(this);

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed. The post passed on is looked
                // up by the position captured at bind time.
                itemLongClicked.onItemLongClick(list.get(position));
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must never be null.
        return list.size();
    }

    /**
     * Attached to the like, comment and container views of each row; the ids route to
     * the like or open-post callback.
     */
    @Override
    public void onClick(View view) {
        // Comment and container taps share one callback, so the listener cannot tell them apart;
        // ids other than these three do nothing.
        switch (view.getId()) {
            case R.id.ll_item_like:
                itemClicked.onLikeClick();
                break;
            case R.id.ll_item_comment:
            case R.id.cl_item_zc_comment:
                itemClicked.onItemClick();
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // An empty payload list means a full rebind. Otherwise each payload is matched by its
        // string form, and values other than "one" are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // payload "one" refreshes only the like count and icon
            for (Object payload : payloads) {
                switch (String.valueOf(payload)) {
                    case "one":
                        // Unlike the full bind, this sets the like count even when it is empty.
                        holder.tvLike.setText(list.get(position).getLike_num());

                        if (list.get(position).getLiked() == 0) {
                            holder.ivLike.setImageResource(R.drawable.icon_shoucang);
                        }else{
                            holder.ivLike.setImageResource(R.drawable.product_heart_love);
                        }
                        break;
                }
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item_zc_comment)
        ConstraintLayout clZc;
        @BindView(R.id.iv_zc_item_pic)
        ImageView ivPic;
        @BindView(R.id.tv_zc_item_title)
        TextView tvTitle;
        @BindView(R.id.ll_item_like)
        LinearLayout llLike;
        @BindView(R.id.tv_zc_item_like)
        TextView tvLike;
        @BindView(R.id.ll_item_comment)
        LinearLayout llComment;
        @BindView(R.id.tv_zc_item_comment)
        TextView tvComment;
        @BindView(R.id.iv_zc_item_like)
        ImageView ivLike;
        @BindView(R.id.iv_zc_item_comment)
        ImageView ivComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClicked(onItemClicked onItemClicked) {
        itemClicked = onItemClicked;
    }

    public void setOnItemLongClicked(onItemLongClicked itemLongClicked){
        this.itemLongClicked=itemLongClicked;
    }

    public interface onItemClicked {
        void onItemClick();

        void onLikeClick();
    }


    public interface onItemLongClicked{
        void onItemLongClick(ZcPostBean bean);
    }

}
