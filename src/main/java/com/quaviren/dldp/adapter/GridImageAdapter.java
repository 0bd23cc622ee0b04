/*
 * Shows chosen photos or videos as a grid of cells, each with a delete button, plus a trailing add
 * cell while fewer than selectMax items are held. The item list is held by reference, so setList
 * and getData share it with the caller, and a deletion made here changes the caller's list too.
 * After each deletion the grid refreshes and a DeleteSuccessful event goes to the default EventBus
 * with the removed index, or with -1 when video mode clears everything. A click on the add cell
 * goes to the OnItemClicked listener if one is set, and otherwise to the add listener.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.event.DeleteSuccessful;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片/视频网格，末尾为添加格（未满 selectMax 时显示）；删除后发送 DeleteSuccessful，
 * 视频模式下删除视频则清空全部并发送 idx = -1
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; TYPE_PICTURE marks every cell that holds a media item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items; once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    /**
     * 1 while the first item is a video whose deletion empties the whole list; that deletion
     * resets it to 0.
     */
    private int isVideo = 0;
    private OnItemClicked mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClicked {
        void onItemClick(View v, int position);

        void onImgClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = mAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** 1：第一项为视频（视频 + 封面模式），0：图片模式 */
    public void isVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClicked listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells, the last being the add cell, and nine
        // items give nine cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last item is the add cell; when the list is full no
        // position reaches list.size(), so no add cell appears.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add_product_img);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            // The OnItemClicked listener takes precedence; the add listener fires only when none
            // is set.
            holder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onImgClick();
                } else if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // An add cell may keep a delete listener from a recycled holder, but the button is
            // invisible and that listener's bounds check ignores its position.
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        // Clears the add-cell click listener that a recycled holder may still carry.
        holder.mImg.setOnClickListener(null);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because earlier
            // deletions shift items without rebinding every holder.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            if (isVideo == 1 && index == 0) {
                list.clear();
                isVideo = 0;
                notifyDataSetChanged();
                EventBus.getDefault().post(new DeleteSuccessful(-1));
            } else {
                list.remove(index);
                notifyItemRemoved(index);
                // Example: selectMax 9 and nine items; after one removal eight remain, which
                // equals 9 - 1, so the add cell is inserted at position 8.
                if (list.size() == selectMax - 1) {
                    // 删除前已满：末尾的添加格重新出现
                    notifyItemInserted(list.size());
                }
                // Rebinds from the removed position onward, so the shifted items pick up fresh
                // positions in their listeners.
                notifyItemRangeChanged(index, list.size());
                EventBus.getDefault().post(new DeleteSuccessful(index));
            }
        });
        LocalMedia media = list.get(position);
        // An item without a path gets no image, duration or item click in this bind; its delete
        // button is already wired above.
        if (media == null || TextUtils.isEmpty(media.getPath())) {
            return;
        }
        String path;
        // A compressed path wins over a cropped one; the cropped path is used only when there was
        // no compression, and the original path when neither applies.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        int chooseModel = media.getChooseModel();
        // The duration label shows for video mime types and for items picked in audio mode.
        holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) || chooseModel == PictureMimeType.ofAudio()
                ? View.VISIBLE : View.GONE);
        holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        if (chooseModel == PictureMimeType.ofAudio()) {
            holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
        } else {
            // Only an untouched content URI is parsed into a Uri; cropped or compressed outputs
            // are passed as plain path strings.
            Glide.with(holder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.drawable.add_product_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImg);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Passes the holder's current position, which can differ from the bound position
                // after deletions.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the three views, looked up once for each inflated cell.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
