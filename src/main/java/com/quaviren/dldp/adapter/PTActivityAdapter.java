/*
 * Binds group-buy order entries into rows of a caller-supplied layout through BaseQuickAdapter.
 * convert fills the title, image, product name, SKU, quantity and type tag, toggles the tv_zbj and
 * leader tags, builds a styled paid-amount line, maps the order status code to a label and
 * recolors the tv_see_tuan outline. The whole bind sits in one try block whose catch does nothing.
 * Any exception ends the row's binding at that step, and later widgets keep what a reused row had.
 */
package com.quaviren.dldp.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.MyTuanModel;
import com.quaviren.dldp.constants.Constant;

import java.util.List;

public class PTActivityAdapter  extends BaseQuickAdapter<MyTuanModel.ErrMsgBean.OrderListBean, BaseViewHolder> {




    public PTActivityAdapter(int layoutResId, List<MyTuanModel.ErrMsgBean.OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTuanModel.ErrMsgBean.OrderListBean item) {
        try {
            helper.setText(R.id.tv_title_status,"拼团("+ item.getStatus_txt()+")");
            Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_goods));
            String ss = item.getType_txt() ;
            // String concatenation turns a null name, or a null type text at tv_tag0, into the
            // literal text null instead of throwing.
            helper.setText(R.id.tv_goodname,item.getName()+"");
            helper.setText(R.id.tv_style,item.getSku_name()==null?"":item.getSku_name());
            // Quantity gets an x prefix, so 2 becomes x2; a null quantity or SKU shows empty text.
            helper.setText(R.id.tv_num,item.getPro_num()==null?"":"x"+item.getPro_num());
            helper.setText(R.id.tv_tag0,ss+"");
            helper.setTextColor(R.id.tv_see_tuan, Constant.getMaincolor());
            // Product type 1 shows the tv_zbj tag; every other type hides it.
            if(item.getProduct_type()==1){
                helper.setGone(R.id.tv_zbj,false);
            }else {
                helper.setGone(R.id.tv_zbj,true);
            }

            // The tv_tag_tuanz tag is visible only when isIs_leader is true.
            helper.setGone(R.id.tv_tag_tuanz,!item.isIs_leader());

            String allMoneyInfo = "";
            // Postage that parses to zero appends （免运费） (free shipping). A null postage skips the
            // parse, but a non-numeric one throws NumberFormatException and ends the bind.
            if( null != item.getPostage()&& Double.parseDouble(item.getPostage()) == 0){
                allMoneyInfo = "实付: ¥" + item.getTotal() +"（免运费）";
            }else {
                allMoneyInfo = "实付: ¥" + item.getTotal() ;
            }
            //拼装总价内容
            SpannableString ss1 = new SpannableString(allMoneyInfo);
            // Worked offsets for a total of 12.50: in 实付: ¥12.50 the ¥ is at index 4 and the
            // amount starts at 5. So ¥ is colored over 4..5, and the digits over 5..10 get the
            // main color and 1.5x size. A null total throws on length() and ends the bind.
            int index1 = allMoneyInfo.indexOf("¥");
            int index2 = allMoneyInfo.indexOf("" + item.getTotal());
            //总价前面的 "¥" 前景改变
            ss1.setSpan(new ForegroundColorSpan(Constant.getMaincolor()),
                    index1, index1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //总价数字 前景改变
            ss1.setSpan(new ForegroundColorSpan(Constant.getMaincolor()),
                    index2, index2 + item.getTotal().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //总价数字 字体变大
            ss1.setSpan(new RelativeSizeSpan(1.5f), index2, index2 + item.getTotal().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_price_msg,ss1);

            // Codes "0" to "6" map to labels; any other code leaves tv_status unchanged, and a
            // null code throws from the String switch.
            switch (item.getO_status()) {
                case "0"://未支付(临时订单)
                    helper.setText(R.id.tv_status,"临时订单");
                    break;
                case "1"://未支付(等待付款)
                    helper.setText(R.id.tv_status,"待支付");
                    break;
                case "2"://已支付待发货(等待商家接单)
                    helper.setText(R.id.tv_status,"待发货");
                    break;
                case "3"://已支付待收货(配送中,自提待核销)

                    helper.setText(R.id.tv_status,"待收货");
                    break;
                case "4"://已完成
                    helper.setText(R.id.tv_status,"交易完成");
                    break;
                case "5"://失败(关闭,无效)
                    helper.setText(R.id.tv_status,"已取消");
                    break;
                case "6":
                    helper.setText(R.id.tv_status,"退款中");
                    break;
            }
            // Assumes the button's background is a GradientDrawable, since any other drawable type
            // throws ClassCastException. The outline becomes a 1-pixel stroke in the main color.
            GradientDrawable drawable = (GradientDrawable) ((TextView) helper.getView(R.id.tv_see_tuan)).getBackground();
            drawable.setStroke(1, Constant.getMaincolor());
        } catch (Exception e) {
        }
    }
}
