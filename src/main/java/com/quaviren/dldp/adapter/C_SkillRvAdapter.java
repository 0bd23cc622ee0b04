/*
 * Binds a list of PresaleInfoBean items into RecyclerView rows. Each row holds both a card view
 * and a list-row view, and the display config decides which of the two is shown. onBindViewHolder
 * reads the shared PresaleModule.ConfigBean on every bind and fills both views with the item's
 * image, name, prices and stock or deposit text. It picks one of two content modes by the item's
 * tips value: "秒杀" or anything else. Only "秒杀" items store a TimeCountdown timer on the holder,
 * which the holder's next bind cancels. In banner mode the item count becomes Integer.MAX_VALUE
 * and positions wrap round the list, and row taps reach the optional ItemClick listener with the
 * wrapped index.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PresaleModule;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.TimeCountdown;

import java.math.BigDecimal;
import java.util.List;

public class C_SkillRvAdapter extends RecyclerView.Adapter<C_SkillRvAdapter.ViewHolder> {

    /**
     * When true, getItemCount reports Integer.MAX_VALUE, and because each bind reduces the
     * position modulo the list size, the items repeat without end.
     */
    private boolean isBanner = false;
    private List<PresaleInfoBean> list;
    private Context context;
    private ItemClick itemClickLitener;

    /**
     * Display settings shared by all rows; its getters are called on every bind, so it must be
     * non-null before the first bind.
     */
    private PresaleModule.ConfigBean configBean;

    /**
     * The list and config are stored as the given references, so later changes to them appear when
     * each row is next bound. None of them is checked for null here.
     */
    public C_SkillRvAdapter(Context context, List<PresaleInfoBean> list, PresaleModule.ConfigBean configBean) {
        this.list = list;
        this.context = context;
        this.configBean = configBean;
    }

    /**
     * Only changes what getItemCount reports; binding always wraps positions, whatever this flag
     * says.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    /**
     * Optional. The field is read when a tap happens, so a listener set after rows are bound still
     * receives their taps, and a null one makes taps do nothing.
     */
    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public C_SkillRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_details_item_presale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // In banner mode the list must hold at least one item, since onBindViewHolder takes the
        // position modulo list.size() and a size of zero throws ArithmeticException.
        return isBanner ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.ll2.setBackgroundColor(Constant.getMaincolor());
        holder.tvActivitySurplus.setTextColor(Constant.getMaincolor());
        holder.tvPriceTheme.setTextColor(Constant.getMaincolor());
        holder.tvPrice.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1, 10));
        // Each bind starts a countdown whose callback writes into this holder, so the countdown of
        // the holder's previous bind is cancelled first and a reused holder shows only its item.
        if (holder.timer != null) holder.timer.cancel();
        // Wraps the adapter position into the list: with 3 items, position 7 gives 7 % 3 = 1, the
        // second item. Outside banner mode positions stay below the size and map to themselves.
        PresaleInfoBean bean = list.get(position % list.size());
        int buy_btn_style = configBean.getBuy_btn_style();
        int list_display_style = configBean.getList_display_style();
        int main_image_fill_style = configBean.getMain_image_fill_style();
        String buy_btn_name = configBean.getBuy_btn_name();
        String price_name = configBean.getPrice_name();

        boolean time_count_show = configBean.getTime_count_show();
        boolean name_show = configBean.getName_show();
        boolean presale_price_show = configBean.getPresale_price_show();
        boolean original_price_show = configBean.getOriginal_price_show();
        boolean remain_sku_show = configBean.getRemain_sku_show();

        // The same image goes into both the card picture and the list-row picture, because
        // list_display_style decides further down which of the two layouts is visible.
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivPresalePic);
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivListImg);

        if (main_image_fill_style == 1) {
            holder.ivPresalePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        String tips = bean.getTips();
        holder.tvName.setText(bean.getProduct_name() != null ? bean.getProduct_name() : "...");  //商品名称
        holder.tvListProductName.setText(bean.getProduct_name() != null ? bean.getProduct_name() : "...");
        holder.tvTitleTheme.setText(tips != null ? tips : "...");
        // setFlags replaces the paint's whole flag set with the strike-through flag rather than
        // adding it.
        holder.tvPricepre.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvListPriceOriginal.setText(price_name != null ? price_name : "");
        holder.tvListPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvListCountDown.setBackgroundColor(Constant.getMaincolor());
        // Items tagged "秒杀" show remaining stock, a countdown and the seckill price. Every other
        // item falls to the else branch, which shows the "定金" and "尾款直降" texts and a computed
        // price.
        if (tips != null && tips.equals("秒杀")) {
            holder.tvCountDown.setVisibility(time_count_show ? View.VISIBLE : View.GONE);
            holder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            holder.tvPricepre.setVisibility(original_price_show ? View.VISIBLE : View.GONE);
            holder.tvListCountDown.setVisibility(time_count_show ? View.VISIBLE : View.GONE);
            // In this branch the list row hides the name and original price with INVISIBLE rather
            // than GONE, so they keep their space and the row keeps its shape.
            holder.tvListProductName.setVisibility(name_show ? View.VISIBLE : View.INVISIBLE);
            holder.tvListPriceOriginal.setVisibility(original_price_show ? View.VISIBLE : View.INVISIBLE);
            //秒杀剩余
            holder.tvActivitySurplus.setText(bean.getQuantity() != null ? "剩余" + bean.getQuantity() + "件" : "剩余0件");
            holder.tvBarginSurplus2.setText(bean.getQuantity() != null ? "剩余" + bean.getQuantity() + "件" : "剩余0件");
            holder.tvListSurplus.setText(bean.getQuantity() != null ? "剩余" + bean.getQuantity() + "件" : "剩余0件");
            holder.tvListSurplus.setTextColor(Constant.getMaincolor());
            // The start and end times are passed as the bean holds them, and each tick's text is
            // written to both the card and the list-row countdown views of this holder.
            holder.timer = TimeCountdown.getCountdown(bean.getStart_time(), bean.getEnd_time(), new TimeCountdown.ICountDown() {
                @Override
                public void getCountDown(String s) {
                    holder.tvCountDown.setText(s);
                    holder.tvListCountDown.setText(s);
                }
            });
            // A configured price_name replaces the default label, and ":￥" is always appended;
            // with a null price_name the text is "秒杀价:￥".
            holder.tvPriceTheme.setText((price_name != null ? price_name : "秒杀价") + ":￥");
            holder.tvPrice.setText(bean.getSeckill_price() != null ? bean.getSeckill_price() : "");                 //秒杀价
            holder.tvPricepre.setText("￥" + bean.getPrice());                               //原价

            //列表模式
            holder.tvListPriceTag.setText((price_name != null ? price_name : "秒杀价") + ":￥");
            holder.tvListPriceTag.setTextColor(Constant.getMaincolor());
            holder.tvListPrice.setText(bean.getSeckill_price() != null ? bean.getSeckill_price() : "");                 //秒杀价
            holder.tvListPrice.setTextColor(Constant.getMaincolor());
            holder.tvListPriceOriginal.setText("￥" + bean.getPrice());                               //原价
            holder.tvListPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            holder.tvListPrice.setVisibility(presale_price_show ? View.VISIBLE : View.GONE);
            holder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            holder.tvListProductName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            holder.tvPricepre.setVisibility(original_price_show ? View.VISIBLE : View.GONE);
            holder.tvListPriceOriginal.setVisibility(original_price_show ? View.VISIBLE : View.GONE);

            holder.tvPriceTheme.setText((price_name != null ? price_name : "预售价") + ":￥");
            holder.tvListPriceTag.setText((price_name == null ? "预售价" : price_name) + ":￥");
            holder.tvListPriceTag.setTextColor(Constant.getMaincolor());
            holder.tvActivitySurplus.setText("定金" + bean.getDingjin());
            holder.tvListSurplus.setText("定金" + bean.getDingjin());
            holder.tvListSurplus.setTextColor(Constant.getMaincolor());
            holder.tvCountDown.setText("↘尾款直降" + bean.getPrivileged_cash());
            holder.tvListCountDown.setText("↘尾款直降" + bean.getPrivileged_cash());
            // The shown price is the original price minus getPrivileged_cash(). Each value is
            // converted to a double and then to BigDecimal through its shortest decimal string, so
            // 99.9 minus 10 gives 99.9 - 10.0 = 89.9 with no binary rounding digits.
            BigDecimal reducePrice = BigDecimal.valueOf(Double.valueOf(bean.getPrice())).subtract(BigDecimal.valueOf(Double.valueOf(bean.getPrivileged_cash())));
            // Shown as a plain decimal, so 80 is printed as "80.0".
            holder.tvPrice.setText(reducePrice.toPlainString());
            holder.tvPricepre.setText("￥" + bean.getPrice());
            //列表模式
            holder.tvListPrice.setText(reducePrice.toPlainString());
            holder.tvListPrice.setTextColor(Constant.getMaincolor());
            holder.tvListPriceOriginal.setText("￥" + bean.getPrice());                               //原价
        }
        //列表模式
        if (list_display_style == 5) {
            holder.ll_presale.setVisibility(View.GONE);
            holder.llItemList.setVisibility(View.VISIBLE);
        } else if (list_display_style == 4) {
            holder.ll_presale.setVisibility(View.VISIBLE);
            holder.llItemList.setVisibility(View.GONE);
            holder.tvBtn1.setVisibility(View.GONE);
            // For "秒杀" items remain_sku_show governs this line, and for the others
            // presale_price_show does. In this style the card's first stock line is hidden for
            // "秒杀" items and shown for the others.
            holder.tvBarginSurplus2.setVisibility((tips != null && tips.equals("秒杀") ? remain_sku_show : presale_price_show) ? View.VISIBLE : View.GONE);
            holder.tvActivitySurplus.setVisibility(tips != null && tips.equals("秒杀") ? View.GONE : View.VISIBLE);
            holder.tvCountDown.setVisibility(tips != null && tips.equals("秒杀") ? View.VISIBLE : View.GONE);
            // TextView.setTextSize(float) takes these sizes in sp.
            holder.tvName.setTextSize(10);
            holder.tvName.setLines(2);
            holder.tvCountDown.setTextSize(8);
            holder.tvActivitySurplus.setTextSize(8);
            holder.tvPricepre.setTextSize(8);
            holder.tvTitleTheme.setTextSize(8);
        } else {
            holder.ll_presale.setVisibility(View.VISIBLE);
            holder.llItemList.setVisibility(View.GONE);
            holder.tvBarginSurplus2.setVisibility(View.GONE);
            holder.tvBtn2.setVisibility(View.GONE);
            // "秒杀" items follow remain_sku_show and other items follow presale_price_show.
            holder.tvActivitySurplus.setVisibility(tips != null && tips.equals("秒杀") ? remain_sku_show ? View.VISIBLE : View.GONE : presale_price_show ? View.VISIBLE : View.GONE);
        }

        // Each bind replaces the previous listener. The listener reports the wrapped index
        // computed from the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(holder.itemView, position % list.size());
                }
            }
        });

        // The configured name goes to all three buttons, whichever layout is showing.
        holder.tvListBtn.setText(buy_btn_name);
        holder.tvBtn1.setText(buy_btn_name);
        holder.tvBtn2.setText(buy_btn_name);

        //按钮样式
        switch (buy_btn_style) {
            default:

                 holder.tvListBtn.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn, 6));
                 holder.tvListBtn.setTextColor(Constant.getMaincolor());

                 holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn, 6));
                 holder.tvBtn1.setTextColor(Constant.getMaincolor());

                 holder.tvBtn2.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn2, 6));
                 holder.tvBtn2.setTextColor(Constant.getMaincolor());
                 break;
            case 2:

                holder.tvListBtn.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn, 6));
                holder.tvListBtn.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn1.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn, 6));
                holder.tvBtn1.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn2.setBackground(SizeUtil.getFillDrawable(holder.tvBtn2, 6));
                holder.tvBtn2.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:

                holder.tvListBtn.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn, 40));
                holder.tvListBtn.setTextColor(Constant.getMaincolor());

                holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn, 40));
                holder.tvBtn1.setTextColor(Constant.getMaincolor());

                holder.tvBtn2.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn2, 40));
                holder.tvBtn2.setTextColor(Constant.getMaincolor());
                break;
            case 4:

                holder.tvListBtn.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn, 40));
                holder.tvListBtn.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn1.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn, 40));
                holder.tvBtn1.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn2.setBackground(SizeUtil.getFillDrawable(holder.tvBtn2, 40));
                holder.tvBtn2.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Holds the views of one row. The layout carries both the card and the list-row variants, so
     * every field is filled whatever the display style.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /** The countdown of this holder's last bind; cancelled when the holder is bound again. */
        CountDownTimer timer;

        @BindView(R.id.iv_presale_pic)
        ImageView ivPresalePic;
        @BindView(R.id.tv_title_theme)
        TextView tvTitleTheme;
        @BindView(R.id.tv_activity_surplus)
        TextView tvActivitySurplus;
        @BindView(R.id.tv_count_down)
        TextView tvCountDown;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price_theme)
        TextView tvPriceTheme;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pricepre)
        TextView tvPricepre;
        @BindView(R.id.tv_btn1)
        TextView tvBtn1;
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.iv_list_img)
        ImageView ivListImg;
        @BindView(R.id.tv_list_count_down)
        TextView tvListCountDown;
        @BindView(R.id.tv_list_product_name)
        TextView tvListProductName;
        @BindView(R.id.tv_list_price_tag)
        TextView tvListPriceTag;
        @BindView(R.id.tv_list_price)
        TextView tvListPrice;
        @BindView(R.id.tv_list_price_original)
        TextView tvListPriceOriginal;
        @BindView(R.id.tv_list_surplus)
        TextView tvListSurplus;
        @BindView(R.id.tv_list_btn)
        TextView tvListBtn;
        @BindView(R.id.ll_item_list)
        LinearLayout llItemList;
        @BindView(R.id.ll_presale)
        LinearLayout ll_presale;
        @BindView(R.id.tv_skill_surplus2)
        TextView tvBarginSurplus2;
        @BindView(R.id.tv_skill_btn2)
        TextView tvBtn2;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
