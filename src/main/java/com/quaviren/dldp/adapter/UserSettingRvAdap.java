/*
 * Shows a list of settings entries, each with a title, a message and a divider that is hidden on
 * the last row. Taps go to an optional ItemClick listener with the row position. setList and
 * remove change the list and redraw every row. Redrawing everything also keeps the last-row
 * divider correct after the size changes.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.UserSetting;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class UserSettingRvAdap extends RecyclerView.Adapter<UserSettingRvAdap.ViewHolder> {

    Context context;
    List<UserSetting> list;

    public UserSettingRvAdap(Context context, List<UserSetting> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Accepts null, in which case getItemCount reports zero rows.
     */
    public void setList(List<UserSetting> t){
        list = t;
        notifyDataSetChanged();
    }

    public void remove(int pos){
        // pos must be a valid index or List.remove throws. A full redraw also rebinds the
        // positions captured by the click listeners, which shift after a removal.
        list.remove(pos);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_user_setting, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final UserSetting item = list.get(position);
        // position is captured at bind time and passed to the listener along with the tapped view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(view, position);
                }
            }
        });

        // For example, with three settings only position 2 hides the divider. The else branch
        // restores the divider for recycled views.
        if (position == list.size() - 1) {
            holder.line_item.setVisibility(View.GONE);
        } else {
            holder.line_item.setVisibility(View.VISIBLE);
        }

        holder.tv_user_setting_title.setText(item.getSetting_title());
        holder.tv_setting_msg.setText(item.getSetting_msg());

    }

    private ItemClick itemClickLitener;

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called without a list.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_setting_title)
        TextView tv_user_setting_title;
        @BindView(R.id.tv_setting_msg)
        TextView tv_setting_msg;
        @BindView(R.id.line_item)
        View line_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
