/*
 * Lists lottery winners in a RecyclerView, one row per UserBean, showing an avatar loaded by Glide
 * and a nickname. The list can be replaced through setList, or shortened through remove. Both
 * trigger a full rebind.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.utils.CircularImage;

import java.util.ArrayList;

public class LiveLotteryWinUserRvAdap extends RecyclerView.Adapter<LiveLotteryWinUserRvAdap.ViewHolder> {

    /**
     * Kept as an Activity so that its destroyed state can be checked before each Glide load.
     */
    Activity context;
    ArrayList<UserBean> list;

    public LiveLotteryWinUserRvAdap(Activity context, ArrayList<UserBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(ArrayList<UserBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1 throws from ArrayList.remove. The full refresh rebinds all later
     * rows at their new positions.
     */
    public void remove(int index) {
        this.list.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_win_user, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserBean u = list.get(position);
        // Glide.with throws for a destroyed Activity, so the avatar load is skipped when
        // MyApplication.isDestroy returns true. The recycled image view then keeps its old
        // picture, while the name below is still set.
        if (!MyApplication.isDestroy(context))
            Glide.with(context).load(u.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivWinLotteryUserIcon);
        // A null nickname shows as empty text.
        holder.tvWinLotteryUserName.setText(u.getNickname() != null ? u.getNickname() : "");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Bound by ButterKnife through LiveLotteryWinUserRvAdap$ViewHolder_ViewBinding, so both ids
     * must exist in item_lottery_win_user.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_win_lottery_user_icon)
        CircularImage ivWinLotteryUserIcon;
        @BindView(R.id.tv_win_lottery_user_name)
        TextView tvWinLotteryUserName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
