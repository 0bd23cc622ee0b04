/*
 * Lists favourited products through BaseQuickAdapter, filling each row with the product's name,
 * price in main colour, and image. A checkbox is shown only in selection mode, which is fixed at
 * construction.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

/**
 * @Description 收藏
 */
public class CollectAdapter extends BaseQuickAdapter<CollectBean.ProductListBean, BaseViewHolder> {
    private boolean mIsSelect;
    public CollectAdapter(int layoutResId, List<CollectBean.ProductListBean> data,boolean isSelect) {
        super(layoutResId, data);
        mIsSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ProductListBean item) {
        try {
            // Appending "" turns a null name into the text "null" instead of passing null to
            // setText.
            helper.setText(R.id.tv_name, item.getName()+"");
            helper.setText(R.id.tv_price, "¥"+item.getPrice());
            helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
            // The image URL gets the same treatment, and Glide loads it without a fade-in.
            Glide.with(getContext()).load(item.getImage()+"").dontAnimate().into(((ImageView)helper.getView(R.id.img_pic_collect)));
            //是否显示复选框

            if (mIsSelect) {
                helper.setGone(R.id.checkbox, false);
            }else {
                helper.setGone(R.id.checkbox, true);
            }
        }catch (Exception e){

        }
    }
}
