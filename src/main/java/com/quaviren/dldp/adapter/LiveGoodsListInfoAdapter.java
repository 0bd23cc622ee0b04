/*
 * Shows product pictures in a RecyclerView, loading each image URL with Glide into one ImageView
 * per row. At most the first three products are shown, and refreshList swaps the list and redraws.
 * The row view is found with findViewById, not through a binding class.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductListBean;

import java.util.List;

public class LiveGoodsListInfoAdapter extends RecyclerView.Adapter<LiveGoodsListInfoAdapter.ViewHolder> {
    private Context context;
    private List<ProductListBean> list;

    public LiveGoodsListInfoAdapter(Context context, List<ProductListBean> productListBeans){
        this.context=context;
        this.list=productListBeans;
    }


    public void refreshList(List<ProductListBean> productListBeans){
        this.list=productListBeans;
        notifyDataSetChanged();
    }
    @Override
    public LiveGoodsListInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_goods_info,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LiveGoodsListInfoAdapter.ViewHolder viewHolder, final int position) {
        // A product with no image returns early, and Glide is not asked to load anything into
        // ivPic for this bind.
        if(list.get(position).getImage()==null){
            return;
        }
        Glide.with(context).load(list.get(position).getImage()).into(viewHolder.ivPic);
    }

    // Shows at most three items
    @Override
    public int getItemCount() {
        // The list must be non-null here, unlike the other adapters. A list of 5 products reports
        // 3 rows, and a list of 2 reports 2.
        if(list.size()>3){
            return 3;
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout item_live_goods_info must contain a view with id iv_item_pic.
            ivPic=itemView.findViewById(R.id.iv_item_pic);
        }
    }





}
