/*
 * Shows a row of tag titles in a RecyclerView. One position, held in selPos, is marked with a
 * visible line view. Taps are forwarded to the listener set through setOnTabItemClicked.
 * refreshData and refreshPos replace the list or the index and redraw every row. A tap records the
 * index without a redraw, so the line moves only on the next rebind.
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
import com.quaviren.dldp.entity.society.TitleTagBean;

import java.util.List;

public class TagTabAdapter extends RecyclerView.Adapter<TagTabAdapter.ViewHolder> {

    private Context context;

    private List<TitleTagBean.ListBean> list;

    /**
     * Starts at index 1, so the second tag is marked before any tap. A list with fewer than two
     * items has no marked row.
     */
    private int selPos = 1;//默认选中

    public TagTabAdapter(Context context, List<TitleTagBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void refreshData(List<TitleTagBean.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * posTemp is not range-checked. An index outside the list leaves every line hidden.
     */
    public void refreshPos(int posTemp){
        this.selPos = posTemp;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tag_tab, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only the row whose index equals selPos shows the line. Every other row uses GONE, so the
        // line takes no space there.
        if (selPos == position){
            holder.viewLine.setVisibility(View.VISIBLE);
        }else {
            holder.viewLine.setVisibility(View.GONE);
        }
        // A null title leaves whatever text the recycled view showed before.
        if (list.get(position).getTagtitle()!=null){
            holder.tvTab.setText(list.get(position).getTagtitle());;
        }
        // The listener field is read at click time, so it must be set before any row is tapped.
        // position is the index captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabItemClicked.onItemClick(position, list.get(position));
                // The index is recorded without notifying, so the line changes only when
                // refreshPos or refreshData triggers a rebind.
                selPos = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
        void onItemClick(int pos, TitleTagBean.ListBean item);
    }

    /**
     * 点击事件
     *
     * @param itemClicked onItemClicked接口对象
     */
    public void setOnTabItemClicked(onTabItemClicked itemClicked) {
        this.tabItemClicked = itemClicked;
    }

    private onTabItemClicked tabItemClicked;
}
