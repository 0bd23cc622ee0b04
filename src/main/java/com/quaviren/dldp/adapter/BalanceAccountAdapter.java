/*
 * Fills a RecyclerView with balance records. Each row shows the date, a signed amount, a product
 * summary or type text, and the order number. The row's copy icon reports its position and trade
 * number to the onCallBackListener. The adapter keeps the list it is given, and getItemCount
 * treats a null list as empty. setCallBackListener must be called before any copy icon is tapped,
 * because the click calls the listener directly.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.RechargDetail;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class BalanceAccountAdapter extends RecyclerView.Adapter {
    private List<RechargDetail.ErrMsgBean.CashListBean> list;
    private Context context;
    private onCallBackListener callBackListener;
    private ItemClick itemClick;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface onCallBackListener {
        void callBack(int position, String trade_no);
    }

    public BalanceAccountAdapter(List<RechargDetail.ErrMsgBean.CashListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balanceadapter, parent, false);
        return new LiveItem1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RechargDetail.ErrMsgBean.CashListBean recharge = list.get(position);
        LiveItem1ViewHolder holder1 = (LiveItem1ViewHolder) holder;
        holder1.time.setText(recharge.getDateline_str());
        // The amount string is parsed as a double, and only positive values get a "+ " prefix:
        // "12.5" shows "+ 12.5", while "0" or "-3" is shown as given.
        holder1.money.setText(Double.parseDouble(recharge.getMoney()) * 1.0 > 0 ? "+ " + recharge.getMoney() : recharge.getMoney());
        // With no products the type text is shown. With one product its name is shown in brackets.
        // With more, the first name is followed by the count, so three products starting with A
        // give "【A】等3件".
        if (recharge.getProduct().size() == 0) {
            holder1.backName.setText(recharge.getType_txt());
        } else if (recharge.getProduct().size() == 1) {
            holder1.backName.setText("【" + recharge.getProduct().get(0).getName() + "】");
        } else {
            holder1.backName.setText("【" + recharge.getProduct().get(0).getName() + "】等" + recharge.getProduct().size() + "件");
        }
        holder1.orderNumber.setText("订单编号：" + recharge.getTrade_no());
        holder1.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position and trade number are the ones captured when this row was last bound.
                callBackListener.callBack(position, recharge.getTrade_no());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these annotated fields through the generated LiveItem1ViewHolder
     * binding.
     */
    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.back_name)
        TextView backName;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.copy)
        ImageView copy;
        @BindView(R.id.view_)
        View view_;

        public LiveItem1ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
