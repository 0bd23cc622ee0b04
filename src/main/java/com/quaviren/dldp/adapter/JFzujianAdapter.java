/*
 * Binds component product entries into cells with a name, an image, a tinted points icon and a
 * price line in the main colour. The price always reads "points + ¥cash", even when the cash part
 * is zero.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.PointShopGoodsBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class JFzujianAdapter extends BaseQuickAdapter<PointShopGoodsBean.ContentBean.ProductListBean, BaseViewHolder> {

    public JFzujianAdapter(int layoutResId, @Nullable List<PointShopGoodsBean.ContentBean.ProductListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PointShopGoodsBean.ContentBean.ProductListBean item) {
        ImageView threeImageView = helper.getView(R.id.iv_icon);

        helper.setImageDrawable(R.id.iv_jifen, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_jf), Constant.getMaincolor()));
        helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
        // Unlike JFShopAdapter, there is no zero check, so a product costing only points shows as,
        // for example, "100 + ¥0".
        helper.setText(R.id.tv_price, item.getPoint_exchange_num() + " + ¥" + item.getPoint_price());

        // A failed load shows the white colour resource in place of the image.
        Glide.with(getContext())
                .load(item.getImage())
                .error(R.color.white)
                .into(threeImageView);

        helper.setText(R.id.tv_name, item.getName());

    }
}
