/*
 * Fills each city row's R.id.tv_city text view with the item's city name, through
 * BaseQuickAdapter's convert callback.
 */
package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityBean.ErrMsgBean.CityListBean, BaseViewHolder> {

   public CityAdapter(int layoutResId, List<CityBean.ErrMsgBean.CityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, CityBean.ErrMsgBean.CityListBean item) {
       try{
           // Appending "" turns a null name into the text "null". Any exception is printed, and
           // that row's text is left as it was.
           helper.setText(R.id.tv_city,item.getCity_name()+"");
       }catch (Exception e){
           e.printStackTrace();
       }
    }
}
