/*
 * Fills one goods row under a short video through BaseQuickAdapter's convert callback: the name,
 * the price with a yuan sign, the product image, and a buy button whose background is tinted with
 * Constant.getMaincolor().
 */
package com.quaviren.dldp.activity.zcvedio.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

/**
 * 短视频底部商品列表的一行：图片、名称、价格和“去购买”按钮
 */
public class ZcVedioSpAdapter extends BaseQuickAdapter<VedioSocietyBean.InfoBean.GoodsListBean, BaseViewHolder> {

    public ZcVedioSpAdapter(int layoutResId, List<VedioSocietyBean.InfoBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VedioSocietyBean.InfoBean.GoodsListBean item) {
        // Appending an empty string turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tv_sp_name, item.getName() + "");
        helper.setText(R.id.tv_sp_price, "¥" + item.getPrice());
        helper.setTextColor(R.id.tv_sp_price, Constant.getMaincolor());
        Glide.with(getContext()).load(item.getImage() + "").dontAnimate().into((ImageView) helper.getView(R.id.iv_icon));
        // The background drawable is tinted again on every bind, so the button always matches the
        // current main color.
        helper.getView(R.id.button).setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle30_bg_yes), Constant.getMaincolor()));
    }
}
