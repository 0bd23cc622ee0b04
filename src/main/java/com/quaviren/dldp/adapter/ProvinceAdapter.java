/*
 * Lists provinces by name, one CityBean.ErrMsgBean per row, written into the tv_city view.
 */
package com.quaviren.dldp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.CityBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<CityBean.ErrMsgBean, BaseViewHolder> {

    public ProvinceAdapter(int layoutResId, List<CityBean.ErrMsgBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CityBean.ErrMsgBean item) {
        try {
            // Appending "" turns a null name into the text "null". Any exception thrown while
            // setting the text is printed, and the row is left unchanged.
            helper.setText(R.id.tv_city, item.getProvince_name() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
