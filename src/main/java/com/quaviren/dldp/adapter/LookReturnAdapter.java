/*
 * Shows return or refund proof images from a list of image addresses, giving each image a fixed
 * height and loading it with Glide.
 */
package com.quaviren.dldp.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

//查看退货退款凭证
public class LookReturnAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public LookReturnAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ViewGroup.MarginLayoutParams imageParams = new ViewGroup.MarginLayoutParams(helper.getView(R.id.img_return).getLayoutParams());
        // Copying the current margin parameters keeps the width and margins and changes only the
        // height. For example, a Constant.width of 1080 gives 1080/5 - 30 = 186 pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageParams);
        params.height = (Constant.width/5 - 30);
        helper.getView(R.id.img_return).setLayoutParams(params);

        Glide.with(getContext()).load(item).into(((ImageView)helper.getView(R.id.img_return)));
    }
}
