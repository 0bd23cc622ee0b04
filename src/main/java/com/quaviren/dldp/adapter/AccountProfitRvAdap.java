/*
 * Recycler adapter listing financial records, one item_profit_detail row each. Binding turns a
 * record into an order-number label, a formatted add time, an amount with a yuan sign and a
 * completion label, the last two in the app's main colour. A missing order number, time or profit
 * leaves the matching text empty.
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.datepicker.DateFormatUtils;
import com.quaviren.dldp.entity.DrawlCashList;

import java.util.List;

public class AccountProfitRvAdap extends RecyclerView.Adapter<AccountProfitRvAdap.ViewHolder> {
  private Context context;
  private List<DrawlCashList.FinancialRecordListBean> list;

  public AccountProfitRvAdap(Context context, List<DrawlCashList.FinancialRecordListBean> list) {
    this.context = context;
    this.list = list;
  }

  public void setList(List<DrawlCashList.FinancialRecordListBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * Removes in place from the caller's list and redraws all rows; an out-of-range position throws
   * from List.remove.
   */
  public void remove(int position) {
    list.remove(position);
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profit_detail, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    DrawlCashList.FinancialRecordListBean financialRecordListBean = list.get(position);
    holder.tvProfitOrderNo.setText(financialRecordListBean.getOrder_no() != null ? "订单号:" + financialRecordListBean.getOrder_no() : "");
    // Appending three zeros to the text multiplies the value by 1000, so 12 becomes 12000 before
    // long2Str formats it; the result must parse as a long or Long.valueOf throws.
    holder.tvProfitData.setText(financialRecordListBean.getAdd_time() != null ? DateFormatUtils.long2Str(Long.valueOf(financialRecordListBean.getAdd_time() + "000"), false) : "");

    holder.tvProfitAmount.setTextColor(Constant.getMaincolor());
    holder.tvProfitAmount.setText(financialRecordListBean.getProfit() != null ? "￥" + financialRecordListBean.getProfit() : "");

    // Only status 3 reads as complete; every other value, including 0, shows the incomplete label.
    int status = financialRecordListBean.getStatus();
    holder.tvProfitStatus.setText(status == 3 ? "交易完成" : "交易未完成");
    holder.tvProfitStatus.setTextColor(Constant.getMaincolor());
  }

  @Override
  public int getItemCount() {
    // A null list from the constructor or setList shows no rows instead of failing.
    return list == null ? 0 : list.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_profit_order_no)
    TextView tvProfitOrderNo;
    @BindView(R.id.tv_profit_data)
    TextView tvProfitData;
    @BindView(R.id.tv_profit_amount)
    TextView tvProfitAmount;
    @BindView(R.id.tv_profit_status)
    TextView tvProfitStatus;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
