/*
 * Shows wholesale products in a RecyclerView, one item_wholesale_pro row per ProductListBean, with
 * an image loaded through Glide, a name, a current price and an original price passed to
 * AutoLineTextView.addLine. The list is held by reference, so setList and remove change what
 * getItemCount and onBindViewHolder read, and both then refresh every row. Row clicks go to an
 * optional ItemClick listener along with the bound position.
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

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

public class WholesaleRvAdap extends RecyclerView.Adapter<WholesaleRvAdap.ViewHolder> {
    Context context;
    List<ProductListBean> list;

    public WholesaleRvAdap(Context context, List<ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the item from the caller's list itself; a position outside 0..size-1 makes
     * List.remove throw IndexOutOfBoundsException.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wholesale_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ProductListBean bean = list.get(position);
        // The listener captures position at bind time. setList and remove rebind every row through
        // notifyDataSetChanged, so the captured value is refreshed after those changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null)
                    itemClickLitener.itemClick(v, position);
            }
        });

        Glide.with(context)
                .load(bean.getImage())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .transform(new GlideRoundTransform(context, 8))
                .into(holder.ivWholeImg);
        // A null name, price or original price falls back to empty text or "￥0.00", so a null is
        // never concatenated into the displayed text.
        holder.tvWholeProName.setText(bean.getName() != null ? bean.getName() : "");
        holder.tvWholeProPrice.setText(bean.getPrice() != null ? "￥" + bean.getPrice() : "￥0.00");
        holder.tvWholeProPriceLine.setText(bean.getOriginal_price() != null ? "￥" + bean.getOriginal_price() : "￥0.00");
        AutoLineTextView.addLine(holder.tvWholeProPriceLine);

        holder.tvWholeProPrice.setTextColor(Constant.getMaincolor());
        // The original-price line is hidden whenever its text is exactly "￥0.00". A null
        // original_price, or one equal to "0.00", produces that text and GONE, while "12.50" gives
        // "￥12.50" and VISIBLE.
        holder.tvWholeProPriceLine.setVisibility(holder.tvWholeProPriceLine.getText().toString().equals("￥0.00") ? View.GONE : View.VISIBLE);

    }

    private ItemClick itemClickLitener;

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted until setList supplies data.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_whole_img)
        ImageView ivWholeImg;
        @BindView(R.id.tv_whole_pro_name)
        TextView tvWholeProName;
        @BindView(R.id.tv_whole_pro_price)
        TextView tvWholeProPrice;
        @BindView(R.id.tv_whole_pro_price_line)
        TextView tvWholeProPriceLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
