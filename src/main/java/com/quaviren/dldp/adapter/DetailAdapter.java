/*
 * Shows a list of usage and reward records in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates a row whose holder is filled by ButterKnife. onBindViewHolder then
 * writes the time, room title, anchor name and a coin line into that row, choosing the coin
 * wording by the entry's type code. setList swaps the whole list and remove deletes one entry,
 * each followed by a full refresh. The item count treats a null list as empty.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.List;

public class DetailAdapter  extends RecyclerView.Adapter {

    public interface onCallBackListener {
       void callBack(int position,String number);
    }

    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private Context context;
    private List<Detail.ErrMsgBean.ListBean> list;

    public DetailAdapter(List<Detail.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list appear after the
     * next refresh.
     */
    public void setList(List<Detail.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Refreshes every row rather than only the removed one; position must be inside the list or
     * List.remove throws.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);
        RecyclerView.ViewHolder viewHolder = new LiveItem1ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Detail.ErrMsgBean.ListBean listBean = list.get(position);
        LiveItem1ViewHolder liveItem1ViewHolder = (LiveItem1ViewHolder) holder;

        liveItem1ViewHolder.time.setText("使用时间"+listBean.getAdd_time());
        liveItem1ViewHolder.anchorRoom.setText(listBean.getLive_title());
        liveItem1ViewHolder.anchorName.setText("主播"+listBean.getAnchor_name());
        // Type code 2 selects the tipping wording and any other code the receiving wording. Both
        // read the text stored under key "name" in shared preferences and append the reward coin
        // amount.
        if(listBean.getType_code() == 2){
            liveItem1ViewHolder.coinNumber.setText("打赏"+ SharedPreferencesUtils.getName(context, "name")+"数"+listBean.getReward_coin());
        }else{
            liveItem1ViewHolder.coinNumber.setText("获得"+SharedPreferencesUtils.getName(context, "name")+"数"+listBean.getReward_coin());
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class LiveItem1ViewHolder extends RecyclerView.ViewHolder{


        public LiveItem1ViewHolder(View view) {
            super(view);

            // Fills the annotated fields below through the generated binding class, so they are
            // usable as soon as construction returns.
            ButterKnife.bind(this,view);

        }


        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.view_)
        View view;

        @BindView(R.id.anchor_room)
        TextView anchorRoom;

        @BindView(R.id.anchor_name)
        TextView anchorName;

        @BindView(R.id.coin_number)
        TextView coinNumber;


    }
}
