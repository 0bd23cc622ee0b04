/*
 * Shows exchange records in a RecyclerView, one item_coin row per record. Each row uses the single
 * LiveItem1ViewHolder type, whose views are bound by id. At bind time the row is filled with the
 * amount, completion time and total of the record at that position. The list can be swapped or
 * shortened, and either change redraws the whole list.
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
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter {

    private List<RechargeDetail.ErrMsgBean.ListBean> list;
    private ItemClick itemClick;
    private Context context;
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public CoinAdapter(List<RechargeDetail.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the given reference without copying it and redraws every row; passing null makes
     * getItemCount return 0.
     */
    public void setList(List<RechargeDetail.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface onCallBackListener {
        void callBack(int index, String url);
    }

    /**
     * Removes from the same list object the adapter was given, so the caller's list shrinks too.
     * An index outside 0..size-1 throws from List.remove.
     */
    public void remove(int i) {
        list.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int
            viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coin,
                viewGroup, false);
        return new CoinAdapter.LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int
            position) {
        // RecyclerView only asks for positions below getItemCount, so the list is non-null and the
        // index is in range here.
        final RechargeDetail.ErrMsgBean.ListBean listBean = list.get(position);
        // The cast holds because onCreateViewHolder only ever builds LiveItem1ViewHolder.
        CoinAdapter.LiveItem1ViewHolder liveItem1ViewHolder = (CoinAdapter.LiveItem1ViewHolder) holder;


        liveItem1ViewHolder.backName.setText("兑换金额: " + listBean.getProfit());

        liveItem1ViewHolder.time.setText("兑换时间：" + listBean.getComplete_time());
        // The word in the middle of the label comes from SharedPreferencesUtils.getName(context,
        // "name"), called again on every bind.
        liveItem1ViewHolder.orderNumber.setText("兑换"+SharedPreferencesUtils.getName(context,
                "name")+"数: " + listBean.getTotal());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (list == null ? 0 : list.size());
    }

    /**
     * Its four TextViews are filled by ButterKnife.bind in the constructor, so they are ready
     * before the first onBindViewHolder.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.back_name)
        TextView backName;

        public LiveItem1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
