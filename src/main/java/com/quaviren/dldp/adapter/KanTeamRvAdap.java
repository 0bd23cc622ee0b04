/*
 * Adapts the list of users who joined a bargain. Each row shows an avatar loaded from getWecha_id
 * and an amount of dao/100 in the main colour; list-type rows also show a name and a formatted
 * time. Holder classes are picked by view type, but getItemViewType returns RecyclerView.Adapter's
 * default of 0, which is not LIST_TYPE, so onCreateViewHolder creates icon-type holders. Row
 * clicks go to the listener with the position. The list is held by reference: setList swaps it,
 * and remove changes it in place.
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

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DateUtils;

import java.util.List;

/**
 * 砍价活动 砍价详情 砍价团列表
 */
public class KanTeamRvAdap extends RecyclerView.Adapter {

    /**
     * Both constants are negative, and onCreateViewHolder compares only LIST_TYPE; any other view
     * type gets the icon layout.
     */
    public static final int ICON_TYPE = -1;
    public static final int LIST_TYPE = -2;
    private ItemClick itemClickLitener;

    Context context;

    List<BarginDetailModal.KanuserListBean> list;

    public KanTeamRvAdap(Context context, List<BarginDetailModal.KanuserListBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Only the reference is stored, so later changes the caller makes to the list show up on the
     * next rebind.
     */
    public void setList(List<BarginDetailModal.KanuserListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Removes from the same list the caller passed in, and throws IndexOutOfBoundsException for a
     * bad index. The full refresh rebinds every row, which renews the positions captured by the
     * click listeners.
     */
    public void remove(int p) {
        list.remove(p);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if(  viewType == LIST_TYPE){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kan_team_listtype, viewGroup, false);
            return new ViewHolderListType(view);
        }else{
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kan_team_icontype, viewGroup, false);
            return new ViewHolderIconType(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The inherited implementation returns 0 for every position.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        BarginDetailModal.KanuserListBean bean = list.get(position);

        // The position is captured when the row is bound and stays valid only until the list
        // changes; setList and remove both refresh all rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) itemClickLitener.itemClick(view, position);
            }
        });

        if( viewHolder instanceof ViewHolderIconType  ){
            // A null dao shows ￥0; otherwise dao is divided by 100, so "1250" shows as ￥12.5.
            // Non-numeric text throws from Double.valueOf. The placeholder and error drawables
            // cover loading and failed avatars.
            Glide.with(context).load(bean.getWecha_id()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((ViewHolderIconType) viewHolder).ivKanTeamIcon2);

            ((ViewHolderIconType) viewHolder).tvKanTeamKanAmount2.setText("￥" + (bean.getDao()!=null ? (Double.valueOf(bean.getDao())/100) : "0"));

            ((ViewHolderIconType) viewHolder).tvKanTeamKanAmount2.setTextColor(Constant.getMaincolor());
        }else if ( viewHolder instanceof ViewHolderListType  ){


            // The name falls back to empty text, and the time is formatted by
            // DateUtils.getDateFormat only when addtime is non-null.
            Glide.with(context).load(bean.getWecha_id()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((ViewHolderListType) viewHolder).ivKanTeamIcon);
            ((ViewHolderListType) viewHolder).ivKanTeamNickname.setText(bean.getName() != null ? bean.getName() : "");
            ((ViewHolderListType) viewHolder).tvKanTeamTime.setText(bean.getAddtime() != null ? DateUtils.getDateFormat(bean.getAddtime()) : "");

            ((ViewHolderListType) viewHolder).tvKanTeamKanAmount.setText("￥" +(bean.getDao()!=null ? (Double.valueOf(bean.getDao())/100) : "0"));

            ((ViewHolderListType) viewHolder).tvKanTeamKanAmount.setTextColor(Constant.getMaincolor());
        }
    }

    /**
     * The listener is null until this is called, and clicks are ignored until then.
     */
    public void setItemClickLitener(ItemClick litener) {
        itemClickLitener = litener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound and list.get is never reached.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these annotated fields through the matching _ViewBinding class.
     */
    static class ViewHolderIconType extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kan_team_kan_amount2)
        TextView tvKanTeamKanAmount2;
        @BindView(R.id.iv_kan_team_icon2)
        CircularImage ivKanTeamIcon2;

        ViewHolderIconType(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both holders call ButterKnife.bind in their constructors, so the fields are set before
     * onBindViewHolder uses them.
     */
    static class ViewHolderListType extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_kan_team_icon)
        CircularImage ivKanTeamIcon;
        @BindView(R.id.iv_kan_team_nickname)
        TextView ivKanTeamNickname;
        @BindView(R.id.tv_kan_team_time)
        TextView tvKanTeamTime;
        @BindView(R.id.tv_kan_team_kan_amount)
        TextView tvKanTeamKanAmount;

        ViewHolderListType(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
