/*
 * Shows recharge records in a RecyclerView, one item_recharge row per ListBean. Each row shows the
 * pay type, paid time, trade number and amount. Tapping a row's copy icon passes that row's
 * position and trade number to onCallBackListener. setList replaces the backing list and remove
 * deletes one entry; both redraw every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter{
    /**
     * Stored as passed in, so remove also changes the caller's list. It may be null, which
     * getItemCount treats as empty.
     */
    List<Recharge.ErrMsgBean.ListBean> list ;
    private Context context;
    private ItemClick itemClick;

    /**
     * Must be set before any copy icon is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private onCallBackListener callBackListener;

    public interface onCallBackListener{
        /**
         * Receives the tapped row's position and that row's trade number.
         */
        void callBack(int position,String content);
    }
    public RechargeAdapter(List<Recharge.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<Recharge.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * position must be a valid index into list; every row is redrawn, not just the removed one.
     */
    public void remove(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1,final  int position) {
        final Recharge.ErrMsgBean.ListBean recharge=list.get(position);
        // The cast always holds because onCreateViewHolder only creates LiveItem1ViewHolder.
        final LiveItem1ViewHolder holder=(LiveItem1ViewHolder)holder1;
        holder.name.setText(recharge.getPay_type());
        holder.time.setText(recharge.getPaid_time());
        holder.orderNumber.setText("订单号："+recharge.getTrade_no());
        // The amount is appended after a yuan sign, so a value of 50 shows as "￥50".
        holder.price.setText("￥"+recharge.getRecharge_money());
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and recharge are captured when the row is bound, and each rebind
                // replaces this listener with one holding the new values.
                callBackListener.callBack(position,recharge.getTrade_no());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor; the matching binding class
     * sets them from item_recommend ids.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.copy)
        ImageView copy;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.top)
        LinearLayout top;
        @BindView(R.id.down)
        LinearLayout down;
        @BindView(R.id.view_)
        View view;

        public LiveItem1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
