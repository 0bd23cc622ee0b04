/*
 * Renders bargain orders into rows: a title with the status text, the goods image, name, SKU,
 * quantity, a bargain tag, and a price line built as a SpannableString. b_status chooses the
 * action text; for paid orders it also changes the price label and maps o_status to an
 * order-status text. The typeKJ value, set through setType, decides whether that status view is
 * shown at all. All binding sits in one catch, so a failure stops filling the row partway.
 */
package com.quaviren.dldp.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.BargainListBean;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

public class KJActivityAdapter extends BaseQuickAdapter<BargainListBean.ErrMsgBean.OrderListBean, BaseViewHolder> {

    public KJActivityAdapter(int layoutResId, @Nullable List<BargainListBean.ErrMsgBean.OrderListBean> data) {
        super(layoutResId, data);

    }

    /**
     * Stays -1 until setType is called; only the value 2 makes tv_status visible. A change affects
     * only rows bound afterwards.
     */
    private int typeKJ = -1;

    @Override
    protected void convert(BaseViewHolder holder, BargainListBean.ErrMsgBean.OrderListBean item) {

        try {
            holder.setText(R.id.tv_title_status, "砍价(" + item.getStatus_txt() + ")");
            ImageView ivIcon = holder.getView(R.id.iv_goods);
            Glide.with(getContext()).load(item.getImage()).into(ivIcon);
            holder.setText(R.id.tv_goodname, item.getName() + "");
            holder.setText(R.id.tv_style, item.getSku_name() == null ? "" : item.getSku_name());
            holder.setText(R.id.tv_num, item.getPro_num() == null ? "" : "x" + item.getPro_num());
            holder.setText(R.id.tv_tag1, "砍价");
            // In this adapter library, setGone(id, true) sets the view to GONE and false makes it
            // visible.
            holder.setGone(R.id.tv_see_tuan, true);

            holder.setImageDrawable(R.id.iv_pt, getContext().getDrawable(R.drawable.kanjia));
            // Only product_type "1" shows tv_zbj. A null product_type throws, and the catch below
            // ends the bind there.
            if (item.getProduct_type().equals("1")) {
                holder.setGone(R.id.tv_zbj, false);
            } else {
                holder.setGone(R.id.tv_zbj, true);
            }
            // The floor-price label is the default; only b_status "2" replaces it with the
            // paid-amount label.
            String str = "底价: ¥" + item.getTotal();
            if (typeKJ == 2) {
                holder.setGone(R.id.tv_status, false);
            } else {
                holder.setGone(R.id.tv_status, true);

            }
            // b_status values other than "1" to "4" set no tv_dd text. For "2", o_status values 0
            // to 6 each map to a status string.
            switch (item.getB_status()) {
                // 1砍价中 2支付成功 3砍价成功 4砍价失败
                case "1":
                    holder.setText(R.id.tv_dd, "查看详情");
                    break;
                case "2":
                    str = "实付: ¥" + item.getTotal();
                    holder.setText(R.id.tv_dd, "查看订单");
                    switch (item.getO_status()) {
                        case "0":
                            holder.setText(R.id.tv_status, "临时订单");
                            break;
                        case "1":
                            holder.setText(R.id.tv_status, "待支付");
                            break;
                        case "2":
                            holder.setText(R.id.tv_status, "待发货");
                            break;
                        case "3":
                            holder.setText(R.id.tv_status, "待收货");
                            break;
                        case "4":
                            holder.setText(R.id.tv_status, "交易完成");
                            break;
                        case "5":
                            holder.setText(R.id.tv_status, "已取消");
                            break;
                        case "6":
                            holder.setText(R.id.tv_status, "退款中");
                            break;
                    }
                    break;
                case "3":
                    holder.setText(R.id.tv_dd, "立即购买");
                    break;
                case "4":
                    holder.setText(R.id.tv_dd, "其他活动");
                    break;
            }


            SpannableString ss = new SpannableString(str);
            // The spans colour the ¥ sign and colour and enlarge the first occurrence of the
            // total. For "底价: ¥12.50", ¥ is at index 4 and "12.50" starts at 5, so span 4–5 is
            // coloured and span 5–10 is coloured and scaled 1.5x.
            int start2 = str.indexOf("¥");
            int start3 = str.indexOf(item.getTotal() + "");
            ss.setSpan(new ForegroundColorSpan(Constant.getMaincolor()), start2, start2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Constant.getMaincolor()), start3, start3 + (item.getTotal().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.5f), start3, start3 + item.getTotal().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_price_msg, ss);


        } catch (Exception e) {

        }
    }

    /**
     * Sets the mode that controls the tv_status view; call it before the rows are bound.
     */
    public void setType(int type) {
        this.typeKJ = type;
    }
}
