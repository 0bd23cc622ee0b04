/*
 * Shows a list of ExpressBean entries, each row displaying only the entry's name in a text view
 * bound by ButterKnife. A tap on a row forwards the view and its position to the ItemClick
 * listener, if one is set. setList and remove change the data and refresh every row, and a null
 * list counts as zero rows.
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
import com.quaviren.dldp.entity.ExpressBean;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

public class ExpressListRvAdap extends RecyclerView.Adapter<ExpressListRvAdap.ViewHolder> {


    Context context;
    List<ExpressBean> list;

    public ExpressListRvAdap(Context context, List<ExpressBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ExpressBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list and an index inside it.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ExpressBean bean = list.get(position);
        // The listener is set on every bind, replacing the one left on a recycled row, and reports
        // the position given at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null)
                    itemClickLitener.itemClick(v, position);
            }
        });
        holder.tvBankName.setText(bean.getName());
    }


    private ItemClick itemClickLitener;

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills tvBankName during
     * construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }





}
