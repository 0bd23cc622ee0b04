/*
 * Shows shopping cart entries in a RecyclerView, one row per ShoppingCartListVo. Rows are inflated
 * from adapter_shopping_cart, and the holder binds their views through ButterKnife.
 * onBindViewHolder fills the image, self-support badge, name, price and a property line built from
 * the entry's sku data. The list is shared with the caller: setList swaps it and remove deletes
 * from it, and both redraw every row. A listener set through setItemClickLitener receives each row
 * click with its position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.ShoppingCartListVo;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class Shopping3RvAdap extends RecyclerView.Adapter<Shopping3RvAdap.ViewHolder> {
    Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear on the next bind. It may
     * be null, which getItemCount treats as empty.
     */
    private List<ShoppingCartListVo> list;
    /**
     * Optional. Row clicks are ignored while it is null.
     */
    private ItemClick itemClickLitener;

    public Shopping3RvAdap(Context context, List<ShoppingCartListVo> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ShoppingCartListVo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the entry from the shared list itself, then refreshes all rows because every later
     * position has moved down by one. An out-of-range position throws from List.remove.
     */
    public void remove(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_shopping_cart, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The click reports the position passed to this bind call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null)
                    itemClickLitener.itemClick(v, position);
            }
        });
        ShoppingCartListVo shoppingCartListVo = list.get(position);
        // The check image is set on every bind, so a recycled row never shows a check image from
        // an earlier item.
        holder.adapterShoppingCartCheck.setImageResource(R.drawable.icon_null);

        // Glide shows empty_default while loading and also when the load fails, so a row with no
        // usable image still gets a picture.
        Glide.with(context).load(shoppingCartListVo.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.adapterShoppingCartPic);
        // An is_self_support of 0 shows the badge with a rounded background. Any other value hides
        // it with GONE, so it takes no space.
        if (shoppingCartListVo.getIs_self_support() == 0){
            holder.tv_is_self.setVisibility(View.VISIBLE);
            holder.tv_is_self.setBackground(SizeUtil.getRoundDrawable(holder.tv_is_self, 8, new int[]{5, 3, 5, 3}));
        } else {
            holder.tv_is_self.setVisibility(View.GONE);
        }

        holder.adapterShoppingCartPrice.setTextColor(Constant.getMaincolor());

        holder.adapterShoppingCartName.setText(list.get(position).getName());

        // Relies on the visibility set just above, so setTwoMiss is applied to the name only on
        // rows that show the badge.
        if (holder.tv_is_self.getVisibility() == View.VISIBLE){
            AutoLineTextView.setTwoMiss(holder.adapterShoppingCartName);
        }

        // The price text is the string resource followed directly by pro_price, with no number
        // formatting.
        holder.adapterShoppingCartPrice.setText(context.getResources().getString(R.string.adapter_renminbikongkong) + list.get(position).getPro_price());

        // When sku_data is null or empty the property text is cleared, so a recycled row never
        // keeps the text of an earlier item.
        if (shoppingCartListVo.getSku_data() != null && shoppingCartListVo.getSku_data().size() > 0) {
            String diapaly = "";
            for (PropertyListBean propertyListBean : shoppingCartListVo.getSku_data()
            ) {
                diapaly += (propertyListBean.getName() + ":" + propertyListBean.getValue() + "　");
            }
            holder.tvShoppingCartProperty.setText(diapaly);
        } else {
            holder.tvShoppingCartProperty.setText("");
        }
        
    }

    public void setItemClickLitener(ItemClick itemClickLitener){
        this.itemClickLitener=itemClickLitener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * The constructor's ButterKnife.bind fills these fields through the matching ViewBinding
     * class. A missing id fails when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_shopping_cart_check)
        ImageView adapterShoppingCartCheck;
        @BindView(R.id.adapter_shopping_cart_pic)
        ImageView adapterShoppingCartPic;
        @BindView(R.id.tv_is_self)
        TextView tv_is_self;
        @BindView(R.id.adapter_shopping_cart_name)
        TextView adapterShoppingCartName;
        @BindView(R.id.tv_shopping_cart_property)
        TextView tvShoppingCartProperty;
        @BindView(R.id.adapter_shopping_cart_price)
        TextView adapterShoppingCartPrice;
        @BindView(R.id.adapter_shopping_cart_quantity)
        TextView adapterShoppingCartQuantity;
        @BindView(R.id.adapter_shopping_cart_quantity_edit_minus)
        LinearLayout adapterShoppingCartQuantityEditMinus;
        @BindView(R.id.adapter_shopping_cart_quantity_edit)
        EditText adapterShoppingCartQuantityEdit;
        @BindView(R.id.adapter_shopping_cart_quantity_edit_add)
        LinearLayout adapterShoppingCartQuantityEditAdd;
        @BindView(R.id.adapter_shopping_cart_quantity_lin)
        LinearLayout adapterShoppingCartQuantityLin;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
