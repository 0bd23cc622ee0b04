/*
 * Binds a live-function entry's name and icon into a row, loading the icon URL through Glide.
 * Entries whose app_show is "0" are left unbound, keeping whatever a recycled view showed. Any
 * exception, such as a null app_show, is caught and ignored.
 */
package com.quaviren.dldp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.PersonalCenterMsg;

import java.util.List;

public class UCLiveAdapter extends BaseQuickAdapter<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean, BaseViewHolder> {


    public UCLiveAdapter(int layoutResId, @Nullable List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean item) {
        try {
            // Only the exact value "0" skips binding; every other value is bound.
            if(!item.getApp_show().equals("0"))
            {

                helper.setText(R.id.tv_name, item.getFname());
                ImageView imageView = helper.getView(R.id.iv_icon);
                Glide.with(getContext()).load(item.getIcon_url()).into(imageView);
            }//是否在app端显示1为显示0为不显示


        } catch (Exception e)
        {

        }

    }
}
