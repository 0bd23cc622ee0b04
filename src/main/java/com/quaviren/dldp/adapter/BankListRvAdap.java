/*
 * Shows bank names in a RecyclerView and reports row taps, with the view and position, to an
 * optional ItemClick listener. setList swaps in a new list and remove deletes from the held one.
 * Both redraw every row, so each click listener is rebound with the current positions.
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
import com.quaviren.dldp.entity.BankList;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class BankListRvAdap extends RecyclerView.Adapter<BankListRvAdap.ViewHolder> {

    Context context;

    List<BankList.BankListBean> list;
    private ItemClick itemClickLitener;

    public BankListRvAdap(Context context, List<BankList.BankListBean> list) {
        this.context = context;
        this.list = list;

    }

    public void setList(List<BankList.BankListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The held list must allow removal and position must be within its size. The full refresh
     * rebinds later rows so their captured positions move down by one.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final BankList.BankListBean bean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setItemClickLitener has been called.
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(view, position);
                }
            }
        });

        holder.tvBankName.setText(bean.getName());

    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }


    @Override
    public int getItemCount() {
        // A null list, for example one passed to setList, yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
