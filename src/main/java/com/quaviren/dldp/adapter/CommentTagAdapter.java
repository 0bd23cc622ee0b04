/*
 * Renders comment tags as chips whose look follows each item's selection flag. Selected tags get
 * white text on a background tinted with the main colour; the rest get black text on the plain
 * grey background. When isHx is set at construction, every tag is drawn in the selected style and
 * made unclickable, whatever its own flag says.
 */
package com.quaviren.dldp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.AllOrderPlOPLTLVo;
import com.quaviren.dldp.utils.DrawableTintUtil;

import java.util.List;

/**
 * @Description 评论标签
 */
public class CommentTagAdapter extends BaseQuickAdapter<AllOrderPlOPLTLVo, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so all rows share the same mode.
     */
    private boolean isHx=false;

    public CommentTagAdapter(int layoutResId, List<AllOrderPlOPLTLVo> data,boolean isHx) {
        super(layoutResId, data);
        this.isHx=isHx;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderPlOPLTLVo item) {
        try {
            helper.setText(R.id.tv_tag, item.getValue());
            View view = helper.getView(R.id.tv_tag);
            // Both branches set text colour and background, because reused holders would otherwise
            // keep the previous tag's style.
            if (item.isSelect()){//是否被选中
                helper.setTextColor(R.id.tv_tag, getContext().getColor(R.color.white));
                view.setBackgroundDrawable(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            }else {
                helper.setTextColor(R.id.tv_tag, getContext().getColor(R.color.black));
                view.setBackgroundDrawable(getContext().getDrawable(R.drawable.circle10_gray_bg));
            }

            // Runs after the selection styling so it overrides it; clickable and enabled are only
            // ever turned off, which is consistent only because isHx never changes.
            if (isHx){//禁用点击并显示为选中样式
                view.setClickable(false);
                view.setEnabled(false);
                helper.setTextColor(R.id.tv_tag, getContext().getColor(R.color.white));
                view.setBackgroundDrawable(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
            }

        }catch (Exception e){

        }
    }
}
