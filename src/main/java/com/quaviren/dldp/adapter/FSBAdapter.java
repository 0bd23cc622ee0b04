/*
 * Shows a ranked list of fans through BaseQuickAdapter's convert callback, with rank, nickname,
 * coin total and round avatar per row. A positive level shows a badge whose background drawable is
 * looked up by name through reflection. A level of 0 or below hides the badge.
 */
package com.quaviren.dldp.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.utils.SharedPreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.List;

public class FSBAdapter extends BaseQuickAdapter<FSBBean.ErrMsgBean.ListBean, BaseViewHolder> {

    public FSBAdapter(int layoutResId, List<FSBBean.ErrMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Reads the static int field named variableName from class c, such as R.drawable, and returns
     * that resource id. It returns -1 if the field is missing or unreadable; passing the Field
     * itself as the object argument has no effect for a static field.
     */
    public int getResId(String variableName, Class<?> c) {

        try {

            Field idField = c.getDeclaredField(variableName);

            return idField.getInt(idField);

        } catch (Exception e) {

            e.printStackTrace();

            return -1;

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, FSBBean.ErrMsgBean.ListBean item) {

        int level = item.getLevel();
        if (level > 0) {
            helper.getView(R.id.fans_bg).setVisibility(View.VISIBLE);
            // Level 3, for example, gives the name degree_bg3, which is resolved against
            // R.drawable.
            String degree_bg = "degree_bg" + level;

            helper.getView(R.id.fans_bg).setBackgroundResource(getResId(degree_bg, R.drawable.class));


            helper.setText(R.id.fans_detail, item.getLevel_name() + "");
        } else {
            helper.getView(R.id.fans_bg).setVisibility(View.GONE);
        }

        // Rank is the zero-based adapter position plus one, so the first row shows 1.
        helper.setText(R.id.tv_id, helper.getAdapterPosition() + 1 + "");
        helper.setText(R.id.tv_name, item.getNickname() + "");
        helper.setText(R.id.tv_coins, item.getCoin_total() +SharedPreferencesUtils.getName(getContext(),"name") );
        Glide.with(getContext())
                .load(item.getAvatar())

                .placeholder(R.mipmap.icon)
                .dontAnimate()
                .into((CircleImageView) helper.getView(R.id.img_icon));

    }
}
