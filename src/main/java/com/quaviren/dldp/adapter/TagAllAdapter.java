/*
 * Shows title tags as chips, one per TitleTagBean.ListBean. The chip at the selected position is
 * white text on a main-color tint, and the rest are black on grey. The selection lives in selPos:
 * refreshPos sets it and redraws all rows. A row click hands the position and item to the
 * onTagItemClicked listener, then records that position. refreshData swaps the whole list and
 * redraws.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class TagAllAdapter extends RecyclerView.Adapter<TagAllAdapter.ViewHolder> {
    private Context context;
    private List<TitleTagBean.ListBean> list;
    /**
     * Starts at 1, so the second tag is selected until refreshPos or a click changes it. A value
     * outside the list leaves every chip unselected.
     */
    private int selPos = 1;
    private onTagItemClicked tagItemClicked;

    public TagAllAdapter(Context context, List<TitleTagBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void refreshData(List<TitleTagBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void refreshPos(int pos) {
        this.selPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tag_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the text color and background, so a recycled chip never keeps the
        // selected look of an earlier row.
        if (selPos == position) {
            holder.tvTag.setTextColor(Color.WHITE);
            holder.tvTag.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle20_color_tag), Constant.getMaincolor()));
        } else {
            holder.tvTag.setTextColor(Color.BLACK);
            holder.tvTag.setBackground(context.getDrawable(R.drawable.circle20_gray));
        }
        // A null tagtitle leaves the text view untouched.
        if (list.get(position).getTagtitle() != null) {
            holder.tvTag.setText(list.get(position).getTagtitle());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selPos changes only after the listener returns, and nothing here triggers a
                // redraw. Chips change their look on the next bind, such as one caused by
                // refreshPos.
                tagItemClicked.onItemClick(position, list.get(position));
                selPos = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because getItemCount reads it without a check.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_item_title_tag);
        }
    }

    /**
     * Stores a single listener, and a later call replaces it.
     */
    public void setOnTabItemClicked(TagAllAdapter.onTagItemClicked listener) {
        this.tagItemClicked = listener;
    }

    public interface onTagItemClicked {
        void onItemClick(int pos, TitleTagBean.ListBean listBean);
    }
}
