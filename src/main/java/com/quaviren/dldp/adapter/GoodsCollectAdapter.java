/*
 * Binds one favourited product per row: its name, a price shown either as cash or as points plus
 * cash with the matching badge icon, a struck-through original price, the theme price colour, a
 * tinted sheet icon and the product image loaded by Glide.
 */
package com.quaviren.dldp.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class GoodsCollectAdapter extends BaseQuickAdapter<CollectBean.ProductListBean,BaseViewHolder> {


    public GoodsCollectAdapter(int layoutResId, @Nullable List<CollectBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ProductListBean bean) {
        try {
            helper.setText(R.id.tv_name,""+bean.getName());
            helper.setText(R.id.tv_price,"¥"+bean.getPrice());
            // The points price applies when the points count is present and not "0". Example:
            // points "50" with point price "10.5" gives "50+¥10.5", and point price "0" gives just
            // "50". With setGone, false shows the view and true hides it.
            if(bean.getPoint_exchange_num()!=null&&!bean.getPoint_exchange_num().equals("0")){
                helper.setText(R.id.tv_price,bean.getPoint_exchange_num()+"+¥"+bean.getPoint_price());
                helper.setGone(R.id.iv_jifen,false);
                boolean isJf =  Double.parseDouble(bean.getPoint_price())==0.00;
                if(isJf) helper.setText(R.id.tv_price,bean.getPoint_exchange_num());
                helper.setGone(R.id.iv_sheet,true);
            }
            else {
                helper.setGone(R.id.iv_sheet,false);
                helper.setGone(R.id.iv_jifen,true);
            }

            // The strike-through original price is only set when non-zero; otherwise the view
            // is cleared.
            if(Double.parseDouble(bean.getOriginal_price())!=0.00){
                helper.setText(R.id.tv_xiaoliang,bean.getOriginal_price());
                TextView tv = helper.getView(R.id.tv_xiaoliang);
                // setFlags replaces every paint flag with strike-through plus anti-aliasing.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
            }
            else helper.setText(R.id.tv_xiaoliang,"");

            helper.setTextColor(R.id.tv_price, Constant.getMaincolor());
            helper.setImageDrawable(R.id.iv_sheet, DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.icon_sheet),Constant.getMaincolor()));


            Glide.with(getContext()).load(bean.getImage()+"").dontAnimate().into((ImageView) helper.getView(R.id.img_pic_collect));
        }catch (Exception e){

        }

    }

}
