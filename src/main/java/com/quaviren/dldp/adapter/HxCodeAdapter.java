/*
 * Binds each write-off code entry into one list row. The row shows the card number, an optional
 * password line, and one of two status states: the first shows an img_yhx marker with the store
 * name, the second shows the hx_img view. The copy label and hx_img are recoloured with the app's
 * main colour on every bind, and hx_img also gets a stroked background in that colour.
 */
package com.quaviren.dldp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.HxCode;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class HxCodeAdapter extends BaseQuickAdapter<HxCode.ErrMsgBean.WriteOffCodeBean, BaseViewHolder> {

    public HxCodeAdapter(int layoutResId, @Nullable List<HxCode.ErrMsgBean.WriteOffCodeBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HxCode.ErrMsgBean.WriteOffCodeBean item) {
        // The "_1" suffix is added to every card number shown, whatever the item holds.
        helper.setText(R.id.hx_code, "卡号:" + item.getCard_no() + "_1");
        // A null password and an empty password both hide the row. Rows are recycled, so the GONE
        // branch is needed to stop a previous item's password from staying visible.
        if (item.getCard_pwd() != null && !item.getCard_pwd().equals("")) {
            helper.getView(R.id.hxm_password).setVisibility(View.VISIBLE);
            helper.setText(R.id.hxm_password, "密码:" + item.getCard_pwd());
        } else {
            helper.getView(R.id.hxm_password).setVisibility(View.GONE);
        }
        // equals is called on getStatus(), so a null status throws here; convert does not catch
        // it.
        if (item.getStatus().equals("2")) {
            helper.getView(R.id.img_yhx).setVisibility(View.VISIBLE);
            helper.getView(R.id.hx_img).setVisibility(View.GONE);
            helper.getView(R.id.user_shop).setVisibility(View.VISIBLE);
            helper.setText(R.id.user_shop, "使用门店:" + item.getPhysical_name());
        }else {
            helper.getView(R.id.img_yhx).setVisibility(View.GONE);
            helper.getView(R.id.hx_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.user_shop).setVisibility(View.GONE);
        }
        helper.setTextColor(R.id.tv_copy, Constant.getMaincolor());
        helper.setTextColor(R.id.hx_img, Constant.getMaincolor());
        // The stroked drawable is built from the view itself, the value 10 and the main colour,
        // and is rebuilt on each bind.
        helper.getView(R.id.hx_img).setBackground(SizeUtil.getStrok(helper.getView(R.id.hx_img),10, Constant.getMaincolor()));
    }
}
