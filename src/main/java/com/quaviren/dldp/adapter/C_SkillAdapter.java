/*
 * Shows a list of presale and flash-sale activities, one row per ActivitiesBean, styled by a
 * single ConfigBean shared by every row. getView reuses or inflates a row and recolors it with
 * Constant.getMaincolor(). It then fills the row in one of two modes chosen by the bean's tips: a
 * flash-sale mode with a countdown and seckill price, or a presale mode with a deposit and a
 * reduced final price. One of four buy buttons is shown according to the config's button style,
 * and its click is passed with the row position to the ItemClick set through setItemClickLitener.
 */
package com.quaviren.dldp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PresaleModule;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.GetTimeCountdown;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class C_SkillAdapter extends BaseAdapter {
    private Context context;
    private List<PresaleModule.ActivitiesBean> list;
    private ItemClick itemClickLitener;
    private PresaleModule.ConfigBean configBean;

    /**
     * The listener is read only when a buy button is clicked. It can be set after the adapter is
     * attached, but must be set before any button is tapped.
     */
    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    /**
     * list and configBean are kept as given. configBean must be non-null because every getView
     * reads it, while a null list only makes the adapter report zero rows.
     */
    public C_SkillAdapter(Context context, List<PresaleModule.ActivitiesBean> list, PresaleModule.ConfigBean configBean) {
        this.context = context;
        this.list = list;
        this.configBean = configBean;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested from getView or getItem.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the position rather than the item
        // when the list changes.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Rows are inflated once and then recycled. The ViewHolder stored in the tag carries the
        // bound views and the running countdown from one bind to the next.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_details_item_presale, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Colors and button backgrounds are applied on every bind, not only at inflation, so
        // reused rows also pick up the current main color.
        viewHolder.ll2.setBackgroundColor(Constant.getMaincolor());
        viewHolder.tvActivityDesc.setTextColor(Constant.getMaincolor());
        viewHolder.tvPriceTheme.setTextColor(Constant.getMaincolor());
        viewHolder.tvPrice.setTextColor(Constant.getMaincolor());
        viewHolder.tvBtn1.setTextColor(Constant.getMaincolor());
        viewHolder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(viewHolder.tvBtn1, 10));
        viewHolder.tvBtn2.setBackgroundColor(Constant.getMaincolor());
        viewHolder.tvBtn3.setBackground(SizeUtil.getStrokDrawable(viewHolder.tvBtn3, 40));
        viewHolder.tvBtn3.setTextColor(Constant.getMaincolor());
        viewHolder.tvBtn4.setBackground(SizeUtil.getRoundDrawable(viewHolder.tvBtn4, 40));

        final PresaleModule.ActivitiesBean bean = list.get(position);
        // Tagging tvCountDown with this bean marks which item the row currently shows; the
        // countdown callback below compares against it by identity.
        viewHolder.tvCountDown.setTag(bean);

        // All display switches come from the shared config and are the same for every row; only
        // the bean data differs between rows.
        int main_image_fill_style = configBean.getMain_image_fill_style();
        int buy_btn_style = configBean.getBuy_btn_style();
        String buy_btn_name = configBean.getBuy_btn_name();
        String price_name = configBean.getPrice_name();
        boolean time_count_show = configBean.getTime_count_show();
        boolean name_show = configBean.getName_show();
        boolean presale_price_show = configBean.getPresale_price_show();
        boolean original_price_show = configBean.getOriginal_price_show();
        boolean remain_sku_show = configBean.getRemain_sku_show();

        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(viewHolder.ivPresalePic);
        // Fill style 1 crops the picture to fill the view; other values leave the scale type as it
        // is.
        if (main_image_fill_style == 1) {
            viewHolder.ivPresalePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        String tips = bean.getTips();

        viewHolder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
        // Missing product names and tips fall back to "...".
        viewHolder.tvName.setText(bean.getProduct_name() != null ? bean.getProduct_name() : "...");
        viewHolder.tvTitleTheme.setText(tips != null ? tips : "...");
        viewHolder.tvPriceTheme.setText(price_name != null ? "￥:" + price_name : "");
        viewHolder.tvPricepre.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the exact tips value "秒杀" selects the flash-sale layout; any other value, or null,
        // takes the presale branch.
        if (tips != null && tips.equals("秒杀")) {
            viewHolder.tvActivityDesc2.setVisibility(View.GONE);
            viewHolder.tvCountDown.setVisibility(time_count_show ? View.VISIBLE : View.GONE);
            viewHolder.tvActivityDesc.setVisibility(remain_sku_show ? View.VISIBLE : View.GONE);
            viewHolder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            viewHolder.tvPricepre.setVisibility(original_price_show ? View.VISIBLE : View.GONE);
            // The remaining-stock line falls back to 0 when the bean has no quantity.
            viewHolder.tvActivityDesc.setText("剩余" + (bean.getQuantity() != null ? bean.getQuantity() : "0"));
            // A new countdown is started for each bind, after the holder's previous one is stopped.
            // tvCountDown is tagged with the bound bean, so only the bound item's countdown writes into it.
            GetTimeCountdown.cancel(viewHolder.countdown);
            viewHolder.countdown = GetTimeCountdown.getCountdown(bean.getStart_time(), bean.getEnd_time(), new GetTimeCountdown.CountDown() {
                @Override
                public void getCountDown(String timeStr) {
                    if (viewHolder.tvCountDown.getTag() == bean) {
                        viewHolder.tvCountDown.setText(timeStr);
                    }
                }
            });
            // A null price_name falls back to the branch's built-in label, and in both branches
            // this replaces the label set before the branch.
            viewHolder.tvPriceTheme.setText((price_name == null ? "秒杀价" : price_name) + ":￥");
            viewHolder.tvPrice.setText(bean.getSeckill_price() != null ? bean.getSeckill_price() : "");
            // The struck-through text holds the regular price, shown beside the seckill price in
            // tvPrice.
            viewHolder.tvPricepre.setText("￥" + (bean.getPrice() != null ? bean.getPrice() : "0"));

        } else {
            // The presale branch hides the countdown and always shows the price-cut line. Here
            // tvActivityDesc shows the deposit and follows presale_price_show instead of
            // remain_sku_show.
            viewHolder.tvActivityDesc2.setVisibility(View.VISIBLE);
            viewHolder.tvCountDown.setVisibility(View.GONE);
            viewHolder.tvActivityDesc.setVisibility(presale_price_show ? View.VISIBLE : View.GONE);
            viewHolder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            viewHolder.tvPricepre.setVisibility(original_price_show ? View.VISIBLE : View.GONE);
            viewHolder.tvPriceTheme.setText((price_name == null ? "预售价" : price_name) + ":￥");
            viewHolder.tvActivityDesc.setText("定金" + (bean.getDingjin() != null ? bean.getDingjin() : "0"));
            // The reduced price needs both strings; when either is null the row shows zeros
            // instead. Both strings must parse as numbers, since Double.valueOf throws otherwise.
            if (bean.getPrice() != null && bean.getPrivileged_cash() != null) {
                viewHolder.tvActivityDesc2.setText("↘尾款直降" + bean.getPrivileged_cash());
                double price = Double.valueOf(bean.getPrice());
                double count = Double.valueOf(bean.getPrivileged_cash());
                // Example: price "100" and privileged cash "20" give 100.0 - 20.0 = 80.0, shown as
                // "80.0" because a double is joined to an empty string.
                double sale_price = price - count;
                viewHolder.tvPrice.setText(sale_price + "");
                viewHolder.tvPricepre.setText("￥" + (bean.getPrice() != null ? bean.getPrice() : "0"));
            } else {
                viewHolder.tvActivityDesc2.setText("↘尾款直降0元");
                viewHolder.tvPrice.setText("0");
                viewHolder.tvPricepre.setText("￥0");
            }
        }

        // Exactly one of the four buttons is made visible on each bind and the other three are
        // hidden, so a reused row never keeps a button from its previous style. Styles 2, 3 and 4
        // pick tvBtn2, tvBtn3 and tvBtn4; any other value, 1 included, shows tvBtn1.
        switch (buy_btn_style) {
            case 2:
                viewHolder.tvBtn1.setVisibility(View.GONE);
                viewHolder.tvBtn2.setVisibility(View.VISIBLE);
                viewHolder.tvBtn3.setVisibility(View.GONE);
                viewHolder.tvBtn4.setVisibility(View.GONE);
                viewHolder.tvBtn2.setText(buy_btn_name);
                viewHolder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new listener replaces the old one on each bind, so the click reports
                        // the position captured when this row was last bound.
                        itemClickLitener.itemClick(v, position);
                    }
                });
                break;
            case 3:
                viewHolder.tvBtn1.setVisibility(View.GONE);
                viewHolder.tvBtn2.setVisibility(View.GONE);
                viewHolder.tvBtn3.setVisibility(View.VISIBLE);
                viewHolder.tvBtn4.setVisibility(View.GONE);
                viewHolder.tvBtn3.setText(buy_btn_name);
                viewHolder.tvBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickLitener.itemClick(v, position);
                    }
                });
                break;
            case 4:
                viewHolder.tvBtn1.setVisibility(View.GONE);
                viewHolder.tvBtn2.setVisibility(View.GONE);
                viewHolder.tvBtn3.setVisibility(View.GONE);
                viewHolder.tvBtn4.setVisibility(View.VISIBLE);
                viewHolder.tvBtn4.setText(buy_btn_name);
                viewHolder.tvBtn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickLitener.itemClick(v, position);
                    }
                });
                break;

            default:
                viewHolder.tvBtn1.setVisibility(View.VISIBLE);
                viewHolder.tvBtn2.setVisibility(View.GONE);
                viewHolder.tvBtn3.setVisibility(View.GONE);
                viewHolder.tvBtn4.setVisibility(View.GONE);
                viewHolder.tvBtn1.setText(buy_btn_name);
                viewHolder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickLitener.itemClick(v, position);
                    }
                });
                break;
        }

        return convertView;
    }

    /**
     * Its annotated view fields are filled by C_SkillAdapter$ViewHolder$$ViewBinder when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder {
        /** The countdown of this holder's last bind. */
        Runnable countdown;
        @Bind(R.id.iv_presale_pic)
        ImageView ivPresalePic;
        @Bind(R.id.tv_title_theme)
        TextView tvTitleTheme;
        @Bind(R.id.tv_activity_desc2)
        TextView tvActivityDesc2;
        @Bind(R.id.tv_activity_desc)
        TextView tvActivityDesc;
        @Bind(R.id.tv_count_down)
        TextView tvCountDown;
        @Bind(R.id.ll2)
        LinearLayout ll2;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price_theme)
        TextView tvPriceTheme;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_pricepre)
        TextView tvPricepre;
        @Bind(R.id.tv_btn1)
        TextView tvBtn1;
        @Bind(R.id.tv_btn2)
        TextView tvBtn2;
        @Bind(R.id.tv_btn3)
        TextView tvBtn3;
        @Bind(R.id.tv_btn4)
        TextView tvBtn4;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
