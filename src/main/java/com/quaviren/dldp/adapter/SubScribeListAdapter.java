/*
 * Fills each subscribe-list row with a user's nickname, avatar and a status button. The button's
 * text, icon, background and tag depend on the adapter's type. Type 0 gives every row the same
 * fixed followed state. Any other type reads ismutual to choose between a mutual state and a
 * follow state. convert reads mType on every bind, so a setType call affects only rows bound after
 * it.
 */
package com.quaviren.dldp.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

public class SubScribeListAdapter extends BaseQuickAdapter<MySubscribeListBean.ListBean, BaseViewHolder> {

    /**
     * Defaults to 0, so rows show the fixed followed state until setType picks another value.
     */
    private int mType;

    public SubScribeListAdapter(int layoutResId, List<MySubscribeListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubscribeListBean.ListBean item) {
        try {
            // Prefixing "" makes a null nickname show as the text "null" instead of passing null.
            helper.setText(R.id.tv_username, "" + item.getNickname());
            Glide.with(getContext()).load("" + item.getAvatar()).into((CircularImage) helper.getView(R.id.img_icon));
            TextView tvStatus = helper.getView(R.id.tv_status);
            // The tag stored on tvStatus records the row state for code that reads it. It is 2 in
            // this branch, and 1 for mutual or 0 otherwise in the other branch.
            if (mType == 0) {
                tvStatus.setTag(-1);
                tvStatus.setTag(2);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvStatus.setText("已关注");
                tvStatus.setBackground(getContext().getDrawable(R.drawable.circle30_bg_grey_dark));
            } else {
                // An ismutual of "1" means mutual. Any other value gets the follow look with the
                // main-color tinted background. A null ismutual throws here, and the catch below
                // leaves the row partly filled.
                tvStatus.setTag(item.getIsmutual().equals("1") ? 1 : 0);
                tvStatus.setText(item.getIsmutual().equals("1") ? "互相关注" : "关注");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(item.getIsmutual().equals("1") ? getContext().getDrawable(R.drawable.huxiangguazhu) : getContext().getDrawable(R.drawable.jia), null, null, null);
                tvStatus.setBackground(item.getIsmutual().equals("1") ? getContext().getDrawable(R.drawable.circle30_bg_grey_dark) : DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
            }
        } catch (Exception e) {
            // A failure while filling a row is printed and swallowed, so one bad item does not
            // stop the rest of the list from drawing.
            e.printStackTrace();
        }
    }

    public void setType(int type) {
        this.mType = type;
    }
}
