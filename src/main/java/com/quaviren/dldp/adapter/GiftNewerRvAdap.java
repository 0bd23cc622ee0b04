/*
 * Lists gift-pack products in a RecyclerView, with each row showing an image, a name and a price.
 * Row taps go to one RvItemClick listener as itemClick, and share-button taps go to the same
 * listener as btn1Click, each with the row's adapter position. The list may be null, which shows
 * no rows. setList replaces it and redraws every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;

import java.util.List;

/**
 * 会员礼包商品：图片、名称、价格，点击行看详情，点“分享”生成海报
 */
public class GiftNewerRvAdap extends RecyclerView.Adapter<GiftNewerRvAdap.ViewHolder> {
    private final Context context;
    private List<ProductListBean> list;
    /**
     * Optional; when null, both kinds of tap are ignored.
     */
    private RvItemClick itemClickLitener;

    public GiftNewerRvAdap(Context context, List<ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemClickLitener(RvItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_newer, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProductListBean bean = list.get(position);
        // The default image shows while loading and on failure, and it replaces a reused row's
        // previous picture until the new one arrives.
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivPro);
        holder.tvName.setText(bean.getName());
        // The price is appended after the yuan sign as given, without number formatting.
        holder.tvPrice.setText("￥" + bean.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    // The position is read at tap time rather than captured at bind, so it
                    // reflects moves since binding. It can be RecyclerView.NO_POSITION while the
                    // row is being removed.
                    itemClickLitener.itemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    // Uses the same tap-time position as the row click, so the listener tells the
                    // two taps apart only by which method is called.
                    itemClickLitener.btn1Click(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the four views, which are looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPro;
        TextView tvName, tvPrice, btnShare;

        ViewHolder(View view) {
            super(view);
            ivPro = view.findViewById(R.id.iv_gift_pro);
            tvName = view.findViewById(R.id.tv_gift_pro_name);
            tvPrice = view.findViewById(R.id.tv_gift_pro_price);
            btnShare = view.findViewById(R.id.btn_gift_pro_share);
        }
    }
}
