/*
 * Shows a strip of channel titles in which exactly one is selected at a time. A Boolean list that
 * runs in parallel with the channel list holds the selection, and selectItem holds the selected
 * index. Selection resets to the first channel on construction and on setList. A tap moves the
 * selection, redraws every row, and then tells the registered ItemClick.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.home.LiveConponmentBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class C_LiveTitleAdapter extends RecyclerView.Adapter {

    private Context context;
    private ItemClick itemClick;
    /**
     * Index of the only true entry in selectList, so that setSelect can clear it without scanning
     * the list.
     */
    private int selectItem = 0;
    private List<LiveConponmentBean.ContentBean.ArrChannelBean> list;
    /**
     * One flag per channel, at the same indexes as the channel list; onBindViewHolder reads it to
     * style each title.
     */
    private List<Boolean> selectList;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public C_LiveTitleAdapter(Context context, List<LiveConponmentBean.ContentBean.ArrChannelBean> list) {
        this.context = context;
        this.list = list;
        //默认选择第一项
        initSelect();
    }

    public void setList(List<LiveConponmentBean.ContentBean.ArrChannelBean> list) {
        this.list = list;
        initSelect();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the flags for the current list. With three channels the result is [true, false,
     * false] and selectItem is 0. A null or empty list leaves selectList as it was, which stays
     * harmless because the item count is then 0.
     */
    private void initSelect(){
        if(this.list != null && this.list.size() > 0){
            if(selectList==null){
                selectList = new ArrayList<>() ;
            }
            selectList.clear();
            selectItem = 0;
            for (int i = 0; i < this.list.size(); i++) {
                selectList.add(false);
            }
            selectList.set(0, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row layout defines three styles, but only the first is used by onBindViewHolder.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_details_item_group_goods4_title, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LiveConponmentBean.ContentBean.ArrChannelBean temp = list.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.llStyle1.setVisibility(View.VISIBLE);
            viewHolder.llStyle2.setVisibility(View.GONE);
            viewHolder.llStyle3.setVisibility(View.GONE);
            viewHolder.tvTitle1.setText(temp.getChannel_name());
            // The selected title shows its underline view in the theme's main color and uses bold
            // 15sp text. Other titles use normal 14sp text.
            viewHolder.tvTitleBg1.setVisibility(selectList.get(position) ? View.VISIBLE : View.GONE);
            viewHolder.tvTitleBg1.setBackgroundColor(Constant.getMaincolor());
            if(selectList.get(position)){
                viewHolder.tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewHolder.tvTitle1.setTextSize(15f);
            }else{
                viewHolder.tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHolder.tvTitle1.setTextSize(14f);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the callback, so the listener already sees the
                // new state.
                setSelect(position);
                if (itemClick != null) {
                    itemClick.itemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears the old flag and sets the new one. For example, going from item 0 to item 2 turns
     * [true, false, false] into [false, false, true]. The full refresh then restyles both affected
     * rows.
     */
    private void setSelect(int select){
        if(this.selectList != null && this.selectList.size() > 0){
            this.selectList.set(selectItem, false);
            this.selectItem = select;
            this.selectList.set(select, true);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, which throws if any
     * of the ids is absent from the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_title_bg1)
        View tvTitleBg1;
        @BindView(R.id.ll_style1)
        LinearLayout llStyle1;
        @BindView(R.id.ll_style2)
        RelativeLayout llStyle2;
        @BindView(R.id.ll_style3)
        RelativeLayout llStyle3;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
