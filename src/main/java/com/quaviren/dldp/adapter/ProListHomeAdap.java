/*
 * Drives a product RecyclerView that shows every product either as list rows or as grid cells,
 * with one mode for the whole adapter. setList swaps the data and the mode and refreshes;
 * getItemViewType reports the mode for every position, and onCreateViewHolder inflates the
 * matching layout from the same field. onBindViewHolder fills image, name, price, struck-through
 * original price and sales count, applies five visibility flags, and routes row and cart-button
 * taps to the RvItemClick callback with the bound position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.quaviren.dldp.bean.GetProductListBean;
import com.quaviren.dldp.event.RvItemClick;

import java.util.List;

public class ProListHomeAdap extends RecyclerView.Adapter {
    /**
     * remove edits this list in place, and the constructor and setList store the caller's
     * reference, so the caller's list shrinks too.
     */
    private List<GetProductListBean.ErrMsgBean.ProductListBean> list;
    private Context context;

    /**
     * Row taps are skipped while this is null.
     */
    private RvItemClick itemClick;

    /**
     * Mode value: 1 selects the list layout and any other value the grid layout, so the default of
     * 2 starts in grid mode.
     */
    private int viewTypee =2;

    /**
     * The display flags start true and are read only during binding; their setters below do not
     * refresh, so a change reaches only rows bound after it, for example after the next setList or
     * remove.
     */
    private boolean isShowSell = true;
    private boolean isShowGoodsSales = true;
    private boolean isShowCart = true;
    private boolean isShowGoodsName = true;
    private boolean isShowOldPrice = true;

    /**
     * The context is used for Glide loads and string resources during binding.
     */
    public ProListHomeAdap(List<GetProductListBean.ErrMsgBean.ProductListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemClick(RvItemClick itemClick){
        this.itemClick = itemClick;
    }

    /**
     * Since every position reports this one mode as its view type, switching modes here stops
     * RecyclerView reusing holders of the old type, and new ones are inflated through
     * onCreateViewHolder after this refresh.
     */
    public void setList(List<GetProductListBean.ErrMsgBean.ProductListBean> list, int viewTypee){
        this.list = list;
        this.viewTypee = viewTypee;
        notifyDataSetChanged();
    }

    /**
     * A bad index throws IndexOutOfBoundsException; the full refresh rebinds every row, which also
     * renews the positions captured by the click listeners.
     */
    public void remove(int i){
        list.remove(i);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Reads the field rather than the viewType argument; both hold the same value because
        // getItemViewType returns this field.
        if (viewTypee==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_details_list_adapter, parent, false);
            return new LiveItem1ViewHolder(view);
        }else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_details_grid_adapter, parent, false);
            return new LiveItem2ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder( final RecyclerView.ViewHolder holder, final int position) {
        try {
            // The listener is set again on each bind, so a recycled row never keeps a previous
            // item's position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClick!=null)
                        itemClick.itemClick(holder.itemView,position);
                }
            });
            // Any exception in binding is printed and swallowed, leaving the row partly bound with
            // recycled content.
            GetProductListBean.ErrMsgBean.ProductListBean bean = list.get(position);
            if (holder instanceof LiveItem1ViewHolder){
                Glide.with(context).load(bean.getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .into(((LiveItem1ViewHolder) holder).classifyDetailsListAdapterLeftIcon);
                // INVISIBLE rather than GONE keeps each hidden view's space, so rows keep the same
                // size whatever the flags.
                if (isShowGoodsName) ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterFirstText.setVisibility(View.VISIBLE);
                else ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterFirstText.setVisibility(View.INVISIBLE);
                ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterFirstText.setText(list.get(position).getName());
                ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterSecondText.setText(context.getResources().getString(R.string.adapter_renminbi) + list.get(position).getPrice());
//                划线价
                if (isShowOldPrice&&hasOldPrice(list.get(position).getOriginal_price())) ((LiveItem1ViewHolder) holder).tv_oldPrice.setVisibility(View.VISIBLE);
                else ((LiveItem1ViewHolder) holder).tv_oldPrice.setVisibility(View.INVISIBLE);
                ((LiveItem1ViewHolder) holder).tv_oldPrice.setText(context.getResources().getString(R.string.adapter_renminbi)+ list.get(position).getOriginal_price());
                ((LiveItem1ViewHolder) holder).tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // isShowSell governs the price line, the second text, while isShowGoodsSales below
                // governs the sales count.
                if (isShowSell) ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterSecondText.setVisibility(View.VISIBLE);
                else ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterSecondText.setVisibility(View.INVISIBLE);
                ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterThirdText.setText(context.getResources().getString(R.string.adapter_xiaoliang) + list.get(position).getSigned_num());
                if (isShowGoodsSales) ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterThirdText.setVisibility(View.VISIBLE);
                else ((LiveItem1ViewHolder) holder).classifyDetailsListAdapterThirdText.setVisibility(View.INVISIBLE);
                ((LiveItem1ViewHolder) holder).btn_add_card1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick.btn1Click(v,position);

                    }
                });
                if (isShowCart) ((LiveItem1ViewHolder) holder).btn_add_card1.setVisibility(View.VISIBLE);
                else ((LiveItem1ViewHolder) holder).btn_add_card1.setVisibility(View.INVISIBLE);
            }else if (holder instanceof LiveItem2ViewHolder){
                Glide.with(context).load(bean.getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .into(((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterLeftIcon);
                // The grid branch follows the list branch step for step on its own view fields;
                // texts are set even when hidden, so only a flag change and a rebind are needed to
                // show them.
                if (isShowGoodsName) ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterFirstText.setVisibility(View.VISIBLE);
                else ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterFirstText.setVisibility(View.INVISIBLE);
                ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterFirstText.setText(list.get(position).getName());
                ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterSecondText.setText(context.getResources().getString(R.string.adapter_renminbi) +list.get(position).getPrice());
                // The struck-through original price is shown only when it parses to a non-zero
                // number, e.g. "0.00" hides it; a null or non-numeric value hides it as well.
                if (isShowOldPrice&&hasOldPrice(list.get(position).getOriginal_price())) ((LiveItem2ViewHolder) holder).tv_oldPrice.setVisibility(View.VISIBLE);
                else ((LiveItem2ViewHolder) holder).tv_oldPrice.setVisibility(View.INVISIBLE);
                ((LiveItem2ViewHolder) holder).tv_oldPrice.setText(context.getResources().getString(R.string.adapter_renminbi)+ list.get(position).getOriginal_price());
                ((LiveItem2ViewHolder) holder).tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (isShowSell) ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterSecondText.setVisibility(View.VISIBLE);
                else ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterSecondText.setVisibility(View.INVISIBLE);
                ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterThirdText.setText( context.getResources().getString(R.string.adapter_xiaoliang) +list.get(position).getSigned_num());
                if (isShowGoodsSales) ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterThirdText.setVisibility(View.VISIBLE);
                else ((LiveItem2ViewHolder) holder).classifyDetailsGridAdapterThirdText.setVisibility(View.INVISIBLE);
                if (isShowCart) ((LiveItem2ViewHolder) holder).btn_add_card.setVisibility(View.VISIBLE);
                else ((LiveItem2ViewHolder) holder).btn_add_card.setVisibility(View.INVISIBLE);
                ((LiveItem2ViewHolder) holder).btn_add_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick.btn1Click(v,position);

                    }
                });
            }

        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public int getItemViewType(final int position) {
        // Same value for every position; after setList(data, 1), for example, all rows report type
        // 1 and use list holders.
        return viewTypee;
    }
    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return null==list?0:list.size();
    }


     /**
      * Holder for the list layout; ButterKnife.bind fills the annotated fields from the row view,
      * and a missing id makes the constructor throw.
      */
     class LiveItem1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_details_list_adapter_left_icon)
        ImageView classifyDetailsListAdapterLeftIcon;

        @BindView(R.id.classify_details_list_adapter_first_text)
        TextView classifyDetailsListAdapterFirstText;

        @BindView(R.id.classify_details_list_adapter_second_text)
        TextView classifyDetailsListAdapterSecondText;

        @BindView(R.id.classify_details_list_adapter_third_text)
        TextView classifyDetailsListAdapterThirdText;
        @BindView(R.id.btn_add_card1)
        ImageView btn_add_card1;
//        划线价
        @BindView(R.id.tv_oldPrice)
        TextView tv_oldPrice;

         public LiveItem1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
     /**
      * Holder for the grid layout; its tv_oldPrice uses the same id as the list holder's, so both
      * layouts must define it.
      */
     class LiveItem2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classify_details_grid_adapter_left_icon)
        ImageView classifyDetailsGridAdapterLeftIcon;

        @BindView(R.id.classify_details_grid_adapter_first_text)
        TextView classifyDetailsGridAdapterFirstText;

        @BindView(R.id.classify_details_grid_adapter_second_text)
        TextView classifyDetailsGridAdapterSecondText;
//        划线价
        @BindView(R.id.tv_oldPrice)
        TextView tv_oldPrice;

        @BindView(R.id.classify_details_grid_adapter_third_text)
        TextView classifyDetailsGridAdapterThirdText;
        @BindView(R.id.btn_add_card)
        ImageView btn_add_card;

         public LiveItem2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Controls the price line, not sales, and triggers no refresh.
     */
    public void setIshowSell(boolean sell){
        this.isShowSell = sell;
    }
    public void setIshowGoodsSales(boolean sales){
        this.isShowGoodsSales = sales;
    }
    public void setIshowCart(boolean show){
        this.isShowCart = show;
    }
    public void setIshowGoodsName(boolean name){
        this.isShowGoodsName = name;
    }
    public void setIshowOldPrice(boolean old){
        this.isShowOldPrice = old;
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 0.00 " also counts as no original
     * price, while "15.80" returns true.
     */
    private static boolean hasOldPrice(String price) {
        try {
            return price != null && Double.parseDouble(price) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
