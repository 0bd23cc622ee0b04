/*
 * Binds a "more function" entry: its name goes into tv_name, and its icon URL is loaded into
 * iv_icon with Glide, with no error image. Every entry is bound. An exception is caught and
 * ignored, leaving the row's remaining views untouched.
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

public class UCMoreAdapter extends BaseQuickAdapter<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean, BaseViewHolder> {


    public UCMoreAdapter(int layoutResId, @Nullable List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean item) {
        try {
            helper.setText(R.id.tv_name, item.getFname());
            ImageView imageView = helper.getView(R.id.iv_icon);
            Glide.with(getContext()).load(item.getIcon_url()).into(imageView);
        } catch (Exception e)
        {

        }

    }
}
