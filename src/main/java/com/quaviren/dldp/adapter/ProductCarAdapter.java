/*
 * Renders product entries with BaseQuickAdapter: name, current price, struck-through original
 * price and image. The price texts and the product_cart icon are coloured with
 * Constant.getMaincolor(). The view_ view is shown only under the last entry.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductCar;

import java.util.List;

public class ProductCarAdapter extends BaseQuickAdapter<ProductCar.ErrMsgBean.ProductListBean, BaseViewHolder> {

    Context mcontext;

    public ProductCarAdapter(Context context, int layoutResId, List<ProductCar.ErrMsgBean.ProductListBean> data) {
        super(layoutResId, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductCar.ErrMsgBean.ProductListBean mProductBeanList) {

        // The currency sign for the current price sits in its own view, price_, so that view can
        // be coloured separately. The old price carries the sign inline.
        holder.setText(R.id.tv_newPrice, mProductBeanList.getPrice()).setText(R.id.tv_oldPrice, "￥" + mProductBeanList.getOriginal_price())
                .setText(R.id.product_tv, mProductBeanList.getName()).setText(R.id.price_, "￥");

        // Only the final row shows view_; with three items, layout position 2 shows it. Both
        // branches are needed because rows are recycled.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.getView(R.id.view_).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_).setVisibility(View.GONE);
        }
        TextView price_t = holder.getView(R.id.tv_oldPrice);
        // setFlags replaces all the paint flags, so anti-aliasing is set again alongside the
        // strike-through.
        price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(mcontext).load(mProductBeanList.getImage()).into((ImageView) holder.getView(R.id.product_img));
        ImageView product_cart = holder.getView(R.id.product_cart);
        product_cart.setColorFilter(Constant.getMaincolor());


        holder.setTextColor(R.id.price_, Constant.getMaincolor());
        holder.setTextColor(R.id.tv_newPrice, Constant.getMaincolor());
    }
}
