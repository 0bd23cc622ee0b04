/*
 * Binds goods entries into rows showing the name, a price prefixed with ¥, a picture and a buy
 * button. The price color and the button background are both tinted with the main color from
 * Constant.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.society.SocietyDetailBean;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class GoodRecommendAdapter extends BaseQuickAdapter<SocietyDetailBean.InfoBean.GoodsListBean, BaseViewHolder> {
    public GoodRecommendAdapter(int layoutResId, List<SocietyDetailBean.InfoBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocietyDetailBean.InfoBean.GoodsListBean item) {
        // Any exception in these steps is caught and ignored, so the row keeps only what was set
        // before the failing step.
        try {
            helper.setText(R.id.tv_goodname, item.getName() + "");
            helper.setText(R.id.tv_goodprice, "¥" + item.getPrice());
            helper.setTextColor(R.id.tv_goodprice, Constant.getMaincolor());
            Glide.with(getContext())
                    .load(item.getImage() + "")
                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.iv_goods));
            // Context.getDrawable needs API level 21 or higher.
            helper.getView(R.id.tv_button).setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle30_bg_yes),Constant.getMaincolor()));
        } catch (Exception e) {

        }

    }
}
