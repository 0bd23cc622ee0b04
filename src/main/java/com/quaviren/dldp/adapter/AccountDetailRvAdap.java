/*
 * Lists pre-credited earnings records in a RecyclerView, one row per record: order number,
 * formatted time, profit amount and completion status. The amount and status are tinted with the
 * main color. setList swaps in a new list and redraws every row; a null list shows no rows.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.AccountDetail;

import java.util.List;

/**
 * 预入账明细：订单号、时间、收益金额、状态
 */
public class AccountDetailRvAdap extends RecyclerView.Adapter<AccountDetailRvAdap.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount treats null as empty, so onBindViewHolder is never reached.
     */
    private List<AccountDetail.ErrMsgBean.FinancialRecordListBean> list;

    public AccountDetailRvAdap(Context context, List<AccountDetail.ErrMsgBean.FinancialRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference rather than copying the contents, and refreshes every row because no
     * diff is computed.
     */
    public void setList(List<AccountDetail.ErrMsgBean.FinancialRecordListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profit_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountDetail.ErrMsgBean.FinancialRecordListBean bean = list.get(position);
        // A missing order number blanks the whole field, label included.
        holder.tvOrderNo.setText(bean.getOrder_no() != null ? "订单号:" + bean.getOrder_no() : "");
        // add_time is in seconds. Appending "000" converts it to milliseconds; for example, "123"
        // becomes 123000. A non-numeric value throws NumberFormatException.
        holder.tvData.setText(bean.getAdd_time() != null ? DateFormatUtils.long2Str(Long.valueOf(bean.getAdd_time() + "000"), false) : "");
        holder.tvAmount.setTextColor(Constant.getMaincolor());
        holder.tvAmount.setText(bean.getProfit() != null ? "￥" + bean.getProfit() : "");
        // Only status 3 counts as completed; every other value shows as not completed.
        holder.tvStatus.setText(bean.getStatus() == 3 ? "交易完成" : "交易未完成");
        holder.tvStatus.setTextColor(Constant.getMaincolor());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the four text views once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNo, tvData, tvAmount, tvStatus;

        ViewHolder(View view) {
            super(view);
            tvOrderNo = view.findViewById(R.id.tv_profit_order_no);
            tvData = view.findViewById(R.id.tv_profit_data);
            tvAmount = view.findViewById(R.id.tv_profit_amount);
            tvStatus = view.findViewById(R.id.tv_profit_status);
        }
    }
}
