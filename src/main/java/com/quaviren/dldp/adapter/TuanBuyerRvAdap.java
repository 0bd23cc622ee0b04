/*
 * Feeds a RecyclerView with group-buy members, binding the avatar, the nickname, a time text with
 * an open or join suffix, and a leader label. setList swaps the whole list and redraws every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.utils.CircularImage;

import java.util.List;

/**
 * 拼团成员列表：头像、昵称、参团时间，团长显示“团长”标签
 */
public class TuanBuyerRvAdap extends RecyclerView.Adapter<TuanBuyerRvAdap.ViewHolder> {
    private final Context context;
    /**
     * Not final, because setList replaces it.
     */
    private List<TuanModal.BuyListBean> list;

    public TuanBuyerRvAdap(Context context, List<TuanModal.BuyListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<TuanModal.BuyListBean> list) {
        this.list = list;
        // Refreshes all rows, not only the changed ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tuan_buyer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TuanModal.BuyListBean bean = list.get(position);
        // The same default drawable shows while loading and when the avatar fails or is missing.
        Glide.with(context).load(bean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivIcon);
        holder.tvName.setText(bean.getNickname());
        // A leader with time text T shows "T  开团"; anyone else shows "T  参团".
        holder.tvTime.setText(bean.getAdd_time_txt() + (bean.isIs_leader() ? "  开团" : "  参团"));
        // Set in both directions because a recycled holder may still show the label from another
        // member.
        holder.tvLeader.setVisibility(bean.isIs_leader() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircularImage ivIcon;
        /**
         * Looked up once per holder; binding only sets their content.
         */
        TextView tvName, tvTime, tvLeader;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_tuan_buyer_icon);
            tvName = view.findViewById(R.id.tv_tuan_buyer_name);
            tvTime = view.findViewById(R.id.tv_tuan_buyer_time);
            tvLeader = view.findViewById(R.id.tv_tuan_buyer_leader);
        }
    }
}
