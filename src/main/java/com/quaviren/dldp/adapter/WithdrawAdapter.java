/*
 * Lists withdrawal records from WithdrawDetail in a RecyclerView, one item_withdraw row per
 * ListBean, showing a masked WeChat account, the time, the trade number and the amount. The list
 * is held by reference and is replaced through setList or shortened through remove, each followed
 * by a full refresh. Binding runs inside a try block, so an exception thrown while filling a row
 * is printed and the rest of that row keeps its previous contents.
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
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter {
    private List<WithdrawDetail.ErrMsgBean.ListBean> list;
    private ItemClick itemClick;
    private Context context;
    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public WithdrawAdapter(List<WithdrawDetail.ErrMsgBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<WithdrawDetail.ErrMsgBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false);
        // There is only one row type, so viewType is ignored and every holder is a
        // LiveItem1ViewHolder; the casts in onBindViewHolder rely on this.
        return new LiveItem1ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            final WithdrawDetail.ErrMsgBean.ListBean bean = list.get(position);
            // An account longer than four characters is masked down to its last four, and a
            // shorter one down to its last character: "wx123456" shows "****3456" and "abc" shows
            // "****c". An empty account leaves the text unchanged, and a null one throws here and
            // is caught below.
            if (bean.getWechat().length() > 4) {
                String wechat = bean.getWechat();
                if (!wechat.isEmpty()) {
                    String substring = wechat.substring(wechat.length() - 4);
                    ((LiveItem1ViewHolder) holder).backName.setText("微信号：" + "****" + substring);
                }
            } else {
                String wechat = bean.getWechat();
                if (!wechat.isEmpty()) {
                    String substring = wechat.substring(wechat.length() - 1);
                    ((LiveItem1ViewHolder) holder).backName.setText("微信号：" + "****" + substring);
                }
            }
            ((LiveItem1ViewHolder) holder).time.setText(bean.getAdd_time());
            ((LiveItem1ViewHolder) holder).orderNumber.setText("提现流水：" + bean.getTrade_no());
            ((LiveItem1ViewHolder) holder).with_money.setText("￥" + bean.getAmount());


            // Only the final row, for example position 2 of 3, shows view_ and hides view_1, and
            // all other rows do the reverse. Both branches set both views, so recycled holders are
            // reset.
            if (position==list.size()-1){
                ((LiveItem1ViewHolder) holder).view_1.setVisibility(View.GONE);
                ((LiveItem1ViewHolder) holder).view_.setVisibility(View.VISIBLE);
            }else {
                ((LiveItem1ViewHolder) holder).view_.setVisibility(View.GONE);
                ((LiveItem1ViewHolder) holder).view_1.setVisibility(View.VISIBLE);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return list == null ? 0 : list.size();
    }


    class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.back_name)
        TextView backName;
        @BindView(R.id.with_money)
        TextView with_money;
        @BindView(R.id.view_)
        View view_;
        @BindView(R.id.view_1)
        View view_1;

        public LiveItem1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onCallBackListener {
        void callBack(int position, String id);
    }
}
