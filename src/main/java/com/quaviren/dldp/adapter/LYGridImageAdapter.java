/*
 * Shows picked media as a grid of thumbnails followed by an "add" tile, backed by a mutable list
 * of LocalMedia. getItemCount adds one extra slot while the list holds fewer than selectMax items.
 * getItemViewType marks the slot at index list.size() as TYPE_CAMERA. Both tile kinds share one
 * layout: onBindViewHolder either wires the add tile to a click callback, or loads a thumbnail,
 * duration badge and delete handler for a picture. Deletes change the shared list in place and
 * notify the RecyclerView so that later positions rebind.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.quaviren.dldp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LYGridImageAdapter extends RecyclerView.Adapter<LYGridImageAdapter.ViewHolder> {
    public static final String TAG = "GridImageAdapter";
    /**
     * Shared with callers by reference through setList and getData, so edits made on either side
     * change what the grid shows.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on picked items; once the list reaches it, the add tile is no longer counted.
     */
    private int selectMax = 9;

    /**
     * Receives taps on picture tiles and, when set, also takes over taps on the add tile from
     * mOnAddPicClickListener.
     */
    private OnItemClicked mItemClickListener;//回调监听
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private LayoutInflater mInflater;

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public LYGridImageAdapter(Context context, onAddPicClickListener mAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = mAddPicClickListener;
    }

    /**
     * Guards against NO_POSITION and out-of-range indexes. The range notify rebinds every later
     * tile so their positions stay current. Any exception is printed rather than thrown.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    /**
     * Swaps the backing list by reference without sending any change notification.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * A null list yields a fresh empty list, so additions to that result don't reach the adapter.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Removes from the data only; no notify call is made here.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * Example: selectMax 9 with 3 items gives 4 slots, the last being the add tile; with 9 items
     * it gives 9 slots and no add tile.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_gv_filter_image, parent, false);
        return new ViewHolder(view);
    }


    /**
     * True only for the slot just past the last media item, which exists only while getItemCount
     * has added it.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add_product_img);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The item click listener handles the tap when set; otherwise the constructor's
                    // add-picture listener does.
                    if (mItemClickListener != null) {
                        mItemClickListener.onImgClick();
                    } else if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            //删除选中图片
            holder.mIvDel.setOnClickListener((view) -> {
                // Read at click time rather than captured from position, because earlier deletes
                // shift this holder's index.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION&&list.size()>index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });

            // The delete listener is already attached before this early return for a null media or
            // an empty path.
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // A crop-only item shows its cut path, any compressed item shows its compressed path,
            // and anything else shows the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes by integer division, e.g. 1536 bytes logs as 1k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // Shown for video MIME types; audio items below force it visible too and swap in the
            // audio icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio,
                        0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video,
                        0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Only an untouched original path given as a content-scheme string is parsed into
                // a Uri; cut or compressed paths are loaded as plain strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only when a listener exists; the position is read at tap time so it
                // reflects earlier deletions.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }


    /**
     * Looks up the thumbnail, delete icon and duration badge once per holder, so rebinding skips
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }


    public void setOnItemClickListener(OnItemClicked listener) {
        this.mItemClickListener = listener;
    }


    /**
     * 自定义的点击事件接口
     */
    public interface OnItemClicked {
        /**
         * Called for a tap on a picture tile, with its current adapter position.
         */
        void onItemClick(View v, int position);

        /**
         * Called for a tap on the add tile when this listener is set.
         */
        void onImgClick();
    }

}
