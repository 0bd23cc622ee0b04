/*
 * Recycler adapter that shows one account record per row, each inflated from item_account. A row
 * shows the stored user name with a fixed suffix, the profit prefixed by a plus sign, the
 * completion time and the order number. The copy icon passes the row position and order number to
 * the callback set through setCallBackListener. The list can be replaced or shrunk, and each
 * change redraws every row.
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
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter {
  private Context context;

  public void setCallBackListener(onCallBackListener callBackListener) {
    this.callBackListener = callBackListener;
  }

  public interface onCallBackListener {
    void callBack(int position, String orderNo);
  }

  private onCallBackListener callBackListener;

  /**
   * Replaces the backing list without copying it; a null list yields zero rows through
   * getItemCount.
   */
  public void setList(List<Account.ErrMsgBean.ListBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  private List<Account.ErrMsgBean.ListBean> list;

  public AccountAdapter(List<Account.ErrMsgBean.ListBean> list, Context context) {
    this.list = list;
    this.context = context;
  }

  public void setItemClick(ItemClick itemClick) {
    this.itemClick = itemClick;
  }

  private ItemClick itemClick;

  /**
   * Removes from the shared list in place and redraws everything, so position must lie within the
   * current list.
   */
  public void remove(int position) {
    list.remove(position);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false);

    return new LiveItem1ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final Account.ErrMsgBean.ListBean recharge = list.get(position);
    LiveItem1ViewHolder liveItem1ViewHolder = (LiveItem1ViewHolder) holder;
    // The name is read from shared preferences on every bind, not taken from the row's own data.
    liveItem1ViewHolder.tv_status.setText(SharedPreferencesUtils.getName(context, "name") + "兑换");

    liveItem1ViewHolder.tv_price.setText("+" + recharge.getProfit());

    liveItem1ViewHolder.tv_time.setText(recharge.getComplete_time());
    liveItem1ViewHolder.tv_order_no.setText("订单编号：" + recharge.getOrder_no());

    // The listener captures this bind's position; every list change calls notifyDataSetChanged, so
    // rows are rebound and the captured value is refreshed.
    liveItem1ViewHolder.copy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callBackListener.callBack(position,recharge.getOrder_no());
      }
    });


  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }


  class LiveItem1ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;

    public LiveItem1ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
