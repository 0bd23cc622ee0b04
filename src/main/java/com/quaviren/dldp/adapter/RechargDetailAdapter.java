/*
 * Shows recharge records, one layout per row, with time, amount, trade number and remark. Tapping
 * the copy icon passes that row's position and trade number to the onCallBackListener. view_ is
 * shown only on the final row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class RechargDetailAdapter extends RecyclerView.Adapter {

    private List<RechargDetail.ErrMsgBean.CashListBean> list;
    private Context context;
    private ItemClick itemClick;
    /**
     * Receives taps on the copy icon. It is set through setCallBackListener before rows are
     * tapped.
     */
    private onCallBackListener callBackListener;


    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public RechargDetailAdapter(List<RechargDetail.ErrMsgBean.CashListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rechargdetail, parent, false);
        return new LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Kept final so the copy listener below can read this row's trade number.
        final RechargDetail.ErrMsgBean.CashListBean model = list.get(position);
        ((LiveItem1ViewHolder) holder).time.setText(model.getDateline_str());
        ((LiveItem1ViewHolder) holder).money.setText("￥: " + model.getMoney());
        ((LiveItem1ViewHolder) holder).orderNumber.setText("充值订单：" + model.getTrade_no());
        // An empty remark shows a fixed fallback text; otherwise the remark follows the label.
        if (model.getBak().equals("")) {
            ((LiveItem1ViewHolder) holder).backName.setText("备注：无");
        } else {
            ((LiveItem1ViewHolder) holder).backName.setText("备注：" + model.getBak());
        }
        ((LiveItem1ViewHolder) holder).copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position and trade number captured when this row was bound.
                callBackListener.callBack(position, model.getTrade_no());
            }
        });
        // view_ appears only on the last row; with five records, position 4 shows it. The else
        // branch resets recycled rows.
        if (position == list.size() - 1) {
            ((LiveItem1ViewHolder) holder).view_.setVisibility(View.VISIBLE);
        } else {
            ((LiveItem1ViewHolder) holder).view_.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.view_)
        View view_;
        @BindView(R.id.copy)
        ImageView copy;
        @BindView(R.id.back_name)
        TextView backName;

        public LiveItem1ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    /**
     * Callback for the copy icon. index is the adapter position at bind time, and orderNum is that
     * record's trade number.
     */
    public interface onCallBackListener {
        void callBack(int index, String orderNum);
    }

}
