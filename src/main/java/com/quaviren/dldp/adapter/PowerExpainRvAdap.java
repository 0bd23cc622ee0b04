/*
 * Shows product rows that can hold either ProductListBean or ProductsBean items, each row with a
 * name and an optional tag label. The list is typed List<?> so that both kinds fit, and setList
 * swaps it and refreshes the whole view. Row clicks go to the ItemClick callback, if one has been
 * set, along with the row's current adapter position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * 会员权益页的商品列表：isNewer 为新人礼包（显示“新人专享”标签），否则为会员商品
 */
public class PowerExpainRvAdap extends RecyclerView.Adapter<PowerExpainRvAdap.ViewHolder> {
    /**
     * The list is not final, so setList can replace it.
     */
    private List<?> list;
    private final Context context;
    private final boolean isNewer;
    /**
     * This stays null until setItemClick is called, and until then row clicks do nothing.
     */
    private ItemClick itemClick;

    public PowerExpainRvAdap(List<?> list, Context context, boolean isNewer) {
        this.list = list;
        this.context = context;
        this.isNewer = isNewer;
    }

    /**
     * The list is replaced by reference and every row is rebound. A null list is allowed, because
     * getItemCount treats it as empty.
     */
    public void setList(List<?> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_power_explain_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 会员权益页（PowerExplainActivity1）传 ProductsBean，VIPFragment 传 ProductListBean
        Object item = list.get(position);
        // Any element that is not a ProductListBean is read as a ProductsBean.
        holder.tvName.setText(item instanceof ProductListBean ? ((ProductListBean) item).getName() : ((SharePosterMsg.ErrMsgBean.ProductsBean) item).getName());
        // The tag's visibility depends only on isNewer, so every row in the list either shows it
        // or hides it.
        holder.tvTag.setVisibility(isNewer ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The position is read at click time instead of being captured at bind time.
                    // This way the reported index follows rows that were inserted or moved after
                    // the bind.
                    itemClick.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTag;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_power_pro_name);
            tvTag = itemView.findViewById(R.id.tv_power_pro_tag);
        }
    }
}
