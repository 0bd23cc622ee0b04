/*
 * Binds a list of live comments to rows of a RecyclerView. Each row shows sender and message in
 * one text view, coloured by position. It also shows a level badge when the comment's status is
 * "1". The badge icon is found by building a drawable field name from the level and reading it
 * from the R.drawable class by reflection. Row clicks go to an optional ItemClick listener set
 * after construction.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;

import java.lang.reflect.Field;
import java.util.List;

public class LiveCommentAdap extends RecyclerView.Adapter<LiveCommentAdap.ViewHolder> {

    /**
     * Backing data; it may be null, in which case getItemCount() reports no rows.
     */
    private List<LiveComment> list;

    private ItemClick itemClick;

    private Activity context;


    public LiveCommentAdap(List<LiveComment> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }



    /**
     * Replaces the whole list and redraws every row; no per-item change events are sent.
     */
    public void setList(List<LiveComment> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes by index from the current list, so the list must be non-null and mutable, with
     * location in range. Every row is then redrawn, which also renumbers the positions held by the
     * click listeners.
     */
    public void remove(int location){
        list.remove(location);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_comment, parent, false);
        return new ViewHolder(view);
    }

    // Looks up a resource id by its field name in the given R class; -1 if missing
    public int getResId(String variableName, Class<?> c) {

        try {
            Field idField = c.getDeclaredField(variableName);
            // Fields of R classes are static ints, so the object passed to getInt is ignored; any
            // lookup failure falls through to the -1 result below.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(final LiveCommentAdap.ViewHolder holder, final int position) {

        // A new listener is set on each bind. It reports the item view and the position this
        // holder was last bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null) {
                    itemClick.itemClick(holder.itemView,position);
                }
            }
        });

        LiveComment liveCommentInfo = list.get(position);
        // Only a status of exactly "1" shows the badge row; a null or any other status hides it
        // with GONE, so it takes no space.
        if(liveCommentInfo.getStatus()!=null&&liveCommentInfo.getStatus().equals("1")) {
            holder.rl_fensi_comming.setVisibility(View.VISIBLE);
            // For example, level 3 gives "degree_bg3", which getResId resolves against R.drawable.
            // An unknown level yields -1 from getResId.
            String mipmapId = "degree_bg"+list.get(position).getLevel();
            holder.iv_fensi_comming.setImageResource(getResId(mipmapId, R.drawable.class));
            holder.tv_fensi_comming.setText(liveCommentInfo.getLevelName());
        }else {
            holder.rl_fensi_comming.setVisibility(View.GONE);
        }

        int[] colors = {Color.parseColor("#84daf6"),Color.parseColor("#ecbb50"),Color.parseColor("#b8d59f") ,Color.parseColor("#fbcfae") };

        // The colour rotates through the four entries by position. Position 5 gives 5 % 4 = 1, the
        // second colour; position 8 gives 0, the first. The default branch covers remainder 3.
        int xx = position % colors.length;
        switch (xx) {
            case 0:
                // The sender and message parts are passed separately, with a space placed before
                // the message. Each branch differs only in the colour index.
                AutoLineTextView.setSomeColor(holder.tv_live_comment, colors[0], "", liveCommentInfo.getSender(), " " + liveCommentInfo.getMsg());
                break;
            case 1:
                AutoLineTextView.setSomeColor(holder.tv_live_comment, colors[1], "", liveCommentInfo.getSender(), " " + liveCommentInfo.getMsg());
                break;
            case 2:
                AutoLineTextView.setSomeColor(holder.tv_live_comment, colors[2], "", liveCommentInfo.getSender(), " " + liveCommentInfo.getMsg());
                break;
            default:
                AutoLineTextView.setSomeColor(holder.tv_live_comment, colors[3], "", liveCommentInfo.getSender(), " " + liveCommentInfo.getMsg());
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_live_comment)
        TextView tv_live_comment;

        @BindView(R.id.rl_fensi_comming)
        RelativeLayout rl_fensi_comming;
        @BindView(R.id.iv_fensi_comming)
        ImageView iv_fensi_comming;
        @BindView(R.id.tv_fensi_comming)
        TextView tv_fensi_comming;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
