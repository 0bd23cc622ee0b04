/*
 * Shows a row of tab titles and marks one as selected by showing its underline view. The selected
 * index is kept in selPos. refreshPos sets it and rebinds every row. A tap first reports the
 * position to the onTabItemClicked listener and then stores it in selPos, without rebinding.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Title;

import java.util.List;

public class  LiveListTabAdapter extends RecyclerView.Adapter<LiveListTabAdapter.ViewHolder> {

    private Context context;
    private List<Title> list;
    /**
     * Starts at 1, so the second tab is underlined until refreshPos or a tap changes it. With
     * fewer than two titles, no tab is underlined.
     */
    private int selPos = 1;
    private onTabItemClicked tabItemClicked;

    public LiveListTabAdapter(Context context, List<Title> list) {
        this.context = context;
        this.list = list;
    }

    public void refreshData(List<Title> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Setting pos and rebinding every row moves the underline. A value outside the list's range
     * underlines nothing.
     */
    public void refreshPos(int pos) {
        this.selPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tag_tab, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (selPos == position) {
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine.setVisibility(View.GONE);
        }
        // A null name leaves whatever text the recycled view already showed.
        if (list.get(position).getName() != null) {
            holder.tvTab.setText(list.get(position).getName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnTabItemClicked must be called before any tab is tapped, because the
                // listener is used here without a null check.
                tabItemClicked.onItemClick(position);
                // The change to selPos is not rebound here. The underline moves only when
                // refreshPos runs or the rows are bound again.
                selPos = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must stay non-null from construction on.
        return list.size();
    }


    public void setOnTabItemClicked(onTabItemClicked tabItemClicked) {
        this.tabItemClicked = tabItemClicked;
    }

    /**
     * Finds its two child views once, by id, when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTab;
        View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTab = itemView.findViewById(R.id.tv_item_tab);
            viewLine = itemView.findViewById(R.id.view_item_line);
        }
    }

    public interface onTabItemClicked {
        void onItemClick(int pos);
    }

}
