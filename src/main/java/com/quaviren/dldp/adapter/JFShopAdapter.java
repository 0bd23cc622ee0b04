/*
 * Binds points-mall products into cells showing the name, an image and a price line in the main
 * colour, next to a points icon tinted to match. The price reads "points + ¥cash", and drops to
 * just the points when the cash part parses to zero.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.JFShopBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class JFShopAdapter extends BaseQuickAdapter<JFShopBean.GoodsGroupListBean.ProductListBean, BaseViewHolder> {

    public JFShopAdapter(int layoutResId, @Nullable List<JFShopBean.GoodsGroupListBean.ProductListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JFShopBean.GoodsGroupListBean.ProductListBean item) {
        ImageView threeImageView = helper.getView(R.id.iv_icon);

        // The icon drawable is fetched and tinted again on every bind, so it follows the current
        // main colour.
        helper.setImageDrawable(R.id.iv_jifen, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_jf), Constant.getMaincolor()));
        helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
        helper.setText(R.id.tv_price, item.getPoint_exchange_num() + " + ¥" + item.getPoint_price());
        // Example: "0.00" parses to 0.0, so only the points are shown, while "12.5" keeps "100 +
        // ¥12.5". A null or non-numeric price throws out of convert.
        if (Double.parseDouble(item.getPoint_price())==0)
            helper.setText(R.id.tv_price, item.getPoint_exchange_num());

        // If loading fails, the white colour resource is drawn instead of the image.
        Glide.with(getContext())
                .load(item.getImage())
                .error(R.color.white)
                .into(threeImageView);

        helper.setText(R.id.tv_name, item.getName());

    }
}
