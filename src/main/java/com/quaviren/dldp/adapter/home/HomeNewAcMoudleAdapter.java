/*
 * Binds one activity product card per list item. It sizes the image from Constant.width, loads it
 * with Glide, sets the name and tip, then picks a tag color and price layout from the item's type
 * code. Types 1, 2, 4 and 5 each read their own price field and show the price row only when that
 * field is non-null and not the string "0"; otherwise the row is hidden. Each bind first makes the
 * row visible again, since holders are reused across items.
 */
package com.quaviren.dldp.adapter.home;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentNewActivityModuleListVo;

import java.util.List;

/**
 * The caller passes in the item layout id, and that layout must contain every view id that convert
 * looks up.
 */
public class HomeNewAcMoudleAdapter extends BaseQuickAdapter<ContentNewActivityModuleListVo, BaseViewHolder> {
    public HomeNewAcMoudleAdapter(int item, List<ContentNewActivityModuleListVo> list) {
        super(item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentNewActivityModuleListVo item) {
        try {
            ImageView iv_logo = (ImageView) helper.getView(R.id.iv_logo);
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            TextView tv_type = (TextView) helper.getView(R.id.tv_type);

            LinearLayout ll_price = (LinearLayout) helper.getView(R.id.ll_price);
            TextView tv_newPrice = (TextView) helper.getView(R.id.tv_newPrice);
            TextView tv_oldPrice = (TextView) helper.getView(R.id.tv_oldPrice);

            // recycled holders may still have the price row hidden
            ll_price.setVisibility(View.VISIBLE);

            tv_newPrice.setTextColor(Constant.getMaincolor());

            ViewGroup.LayoutParams layoutParams = iv_logo.getLayoutParams();
            // Height is half of Constant.width plus 7, in integer math: a width of 1080 gives 547,
            // and 1081 still gives 547.
            layoutParams.height = Constant.width / 2 + 7;
            iv_logo.setLayoutParams(layoutParams);

            //加载图片
            Glide.with(getContext()).load(item.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .dontAnimate()
                    .into(iv_logo);

            tv_name.setText(item.getProduct_name());
            tv_type.setText(item.getTips());
            // Type is compared as a string; any value other than 1, 2, 4 or 5 sets no color or
            // price, so those views keep whatever an earlier bind of the reused holder left.
            if ("1".equals(item.getType())) {
                //定金
//            1：定金模式
                tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_shuiguoji));
                // The zero test is a plain string match, so "0" hides the row but "0.00" is shown
                // as a price.
                if (item.getDingjin() != null && !"0".equals(item.getDingjin())) {
                    tv_newPrice.setText("定金:￥"+item.getDingjin());
                    // Old price is blanked so that a struck-through value from another type does
                    // not linger on this reused view.
                    tv_oldPrice.setText("");
                } else {
                    // INVISIBLE rather than GONE keeps the row's space, so cards with and without
                    // prices stay the same height.
                    ll_price.setVisibility(View.INVISIBLE);
                }
            } else if ("2".equals(item.getType())) {
//            2：砸金蛋
                tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_zajindan));
                if (item.getStart_price() != null && !"0".equals(item.getStart_price())) {
                    tv_newPrice.setText(item.getStart_price() + "元  ");
                    tv_oldPrice.setText("￥" + (item.getPrice()));
                    // setFlags replaces the paint's whole flag set with strike-through only, and
                    // the setting stays on this view's paint for later binds.
                    tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线 Paint.UNDERLINE_TEXT_FLAG 下划线  Paint.STRIKE_THRU_TEXT_FLAG|Paint.UNDERLINE_TEXT_FLAG 中下划线
                } else {
                    ll_price.setVisibility(View.INVISIBLE);
                }
            } else if ("4".equals(item.getType())) {
//            4：砍价
                tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_kanjia));

                if (item.getMin_price() != null && !"0".equals(item.getMin_price())) {
                    tv_newPrice.setText("底价:￥" + item.getMin_price());
                    tv_oldPrice.setText("￥" + item.getPrice());
                    tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线 Paint.UNDERLINE_TEXT_FLAG 下划线  Paint.STRIKE_THRU_TEXT_FLAG|Paint.UNDERLINE_TEXT_FLAG 中下划线
                } else {
                    ll_price.setVisibility(View.INVISIBLE);
                }
            } else if ("5".equals(item.getType())) {
//            5：秒杀
                tv_type.setBackgroundColor(getContext().getResources().getColor(R.color.today_sales_miaosha));

                if (item.getSeckill_price() != null && !"0".equals(item.getSeckill_price())) {
                    tv_newPrice.setText("￥" + item.getSeckill_price());
                    tv_oldPrice.setText("￥" + item.getPrice());
                    tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线 Paint.UNDERLINE_TEXT_FLAG 下划线  Paint.STRIKE_THRU_TEXT_FLAG|Paint.UNDERLINE_TEXT_FLAG 中下划线
                } else {
                    ll_price.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }
}
