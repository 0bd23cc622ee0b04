/*
 * Binds a live show's products into rows, writing each price after a "¥" sign into the name text
 * view and loading the product image with Glide. Any exception while binding is printed, and the
 * row keeps whatever it had from before.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.zc.AnchorInfo;

import java.util.List;

/**
 * 橱窗
 */

public class ZcHomeLiveShaopAdapter extends BaseQuickAdapter<AnchorInfo.LiveBean.ProductsBean, BaseViewHolder> {

    public ZcHomeLiveShaopAdapter(int layoutResId, List<AnchorInfo.LiveBean.ProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo.LiveBean.ProductsBean item) {
        try {
            // A price of 19.9 shows as "¥19.9".
            helper.setText(R.id.tv_sp_name, "¥" + item.getPrice());
            RequestBuilder<Drawable> mRequestBuilder = Glide.with(getContext()).load("" + item.getImage());
            mRequestBuilder.dontAnimate().into((ImageView) helper.getView(R.id.iv_sp_icon));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
