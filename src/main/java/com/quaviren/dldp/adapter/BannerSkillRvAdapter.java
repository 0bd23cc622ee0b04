/*
 * Feeds a RecyclerView banner of activities, each item showing one entry from the list and styled
 * by one shared config. getItemCount reports an effectively endless count while onBindViewHolder
 * wraps every position back into the list, so the entries repeat as the user scrolls. Each bind
 * fills the holder's views from the activity and the config, chooses the 秒杀 branch or the presale
 * branch from the tips text, and shows one of four buy buttons picked by the config's style. Taps
 * on the item or its button go to the listener set through setItemClickLitener with the wrapped
 * list index.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 功能：轮播图适配器-通用
 */

public class BannerSkillRvAdapter extends RecyclerView.Adapter<BannerSkillRvAdapter.ViewHolder> {
    /**
     * Used as the Glide request context when each item image is loaded.
     */
    private Context context;
    /**
     * Activities shown by the banner; the reference passed in is kept as is and must be non-null,
     * since getItemCount calls isEmpty on it.
     */
    private List<PresaleModule.ActivitiesBean> list;
    /**
     * One config applied to every item: buy button style and text, image fill style, price label
     * and which parts are shown.
     */
    private PresaleModule.ConfigBean configBean;

    /**
     * Stores all three references without checks; list and configBean are dereferenced on the
     * first count and bind, so neither may be null.
     */
    public BannerSkillRvAdapter(Context context, List<PresaleModule.ActivitiesBean> list, PresaleModule.ConfigBean configBean) {
        this.list = list;
        this.context = context;
        this.configBean = configBean;
    }

    /**
     * Can be called after binding, because every click handler reads the field at tap time; a null
     * listener makes taps do nothing.
     */
    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    private ItemClick itemClickLitener;

    class ViewHolder extends RecyclerView.ViewHolder {
        /** The countdown of this holder's last bind. */
        Runnable countdown;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.iv_presale_pic)
        ImageView ivPresalePic;
        @Bind(R.id.tv_title_theme)
        TextView tvTitleTheme;
        @Bind(R.id.tv_activity_desc)
        TextView tvActivityDesc;
        @Bind(R.id.tv_activity_desc2)
        TextView tvActivityDesc2;
        @Bind(R.id.tv_count_down)
        TextView tvCountDown;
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
        @Bind(R.id.ll2)
        LinearLayout ll2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false so the RecyclerView adds the item itself, while the parent still
        // supplies its layout params.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_details_item_presale, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE items so the banner can scroll practically without end;
        // onBindViewHolder maps each position back into the list with position % list.size().
        // An empty list reports no items.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The main colour is read again on every bind and applied to the panel, labels and
        // buttons.
        holder.ll2.setBackgroundColor(Constant.getMaincolor());
        holder.tvActivityDesc.setTextColor(Constant.getMaincolor());
        holder.tvPriceTheme.setTextColor(Constant.getMaincolor());
        holder.tvPrice.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setTextColor(Constant.getMaincolor());
        // tvBtn2 gets only a text colour; tvBtn1 and tvBtn3 get stroke backgrounds and tvBtn4 a
        // round one, each built by SizeUtil from the button and the number passed.
        holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1, 10));
        holder.tvBtn2.setTextColor(Constant.getMaincolor());
        holder.tvBtn3.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn3, 40));
        holder.tvBtn3.setTextColor(Constant.getMaincolor());
        holder.tvBtn4.setBackground(SizeUtil.getRoundDrawable(holder.tvBtn4, 40));
        holder.setIsRecyclable(false);//禁止复用
        // Wraps the adapter position onto the real list, e.g. position 7 with 3 activities shows
        // index 1. An empty list reports no items, so this is never reached with a zero size.
        PresaleModule.ActivitiesBean bean = list.get(position % list.size());

        // Config values are read once per bind; style picks the buy button in the switch at the
        // end.
        int style = configBean.getBuy_btn_style();
        int main_image_fill_style = configBean.getMain_image_fill_style();
        String buy_btn_name = configBean.getBuy_btn_name();
        String price_name = configBean.getPrice_name();
        boolean time_count_show = configBean.getTime_count_show();
        boolean name_show = configBean.getName_show();
        boolean presale_price_show = configBean.getPresale_price_show();
        boolean original_price_show = configBean.getOriginal_price_show();
        boolean remain_sku_show = configBean.getRemain_sku_show();


        Glide.with(context)
                .load(bean.getImage())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(holder.ivPresalePic);
        // Only fill style 1 sets CENTER_CROP; any other value leaves whatever scale type the view
        // already has.
        if (main_image_fill_style == 1) {
            holder.ivPresalePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        String tips = bean.getTips();
        holder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
        // A null product name or tips shows "..." instead, and a null price_name blanks the label
        // until a branch below rewrites it.
        holder.tvName.setText(bean.getProduct_name() != null ? bean.getProduct_name() : "...");
        holder.tvTitleTheme.setText(tips != null ? tips : "...");
        holder.tvPriceTheme.setText(price_name != null ? price_name : "");
        // setFlags replaces the paint's whole flag set with the strike-through flag, so the
        // original price is drawn crossed out.
        holder.tvPricepre.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Only tips exactly equal to 秒杀 take the countdown branch; null or any other text falls to
        // the presale branch.
        if (tips != null && tips.equals("秒杀")) {
            // 秒杀
            holder.tvActivityDesc2.setVisibility(View.GONE);
            holder.tvCountDown.setVisibility(time_count_show ? View.VISIBLE : View.GONE);
            // Here tvActivityDesc shows the remaining quantity, gated by remain_sku_show; the
            // presale branch reuses it for the deposit, gated by presale_price_show.
            holder.tvActivityDesc.setVisibility(remain_sku_show ? View.VISIBLE : View.GONE);
            holder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            holder.tvPricepre.setVisibility(original_price_show ? View.VISIBLE : View.GONE);
            // A null quantity shows as 剩余0.
            holder.tvActivityDesc.setText("剩余" + (bean.getQuantity() != null ? bean.getQuantity() : "0"));
            // The callback writes into this holder's countdown view, so the countdown of the
            // holder's previous bind is stopped first.
            GetTimeCountdown.cancel(holder.countdown);
            holder.countdown = GetTimeCountdown.getCountdown(bean.getStart_time(), bean.getEnd_time(), new GetTimeCountdown.CountDown() {
                @Override
                public void getCountDown(String count) {
                    holder.tvCountDown.setText(count);
                }
            });
            // The label is price_name or the default, plus ":￥"; with price_name "Price" it reads
            // "Price:￥", with null it reads "秒杀价:￥".
            holder.tvPriceTheme.setText((price_name == null ? "秒杀价" : price_name) + ":￥");
            // A null seckill price leaves the price empty, while a null original price shows as
            // ￥0.
            holder.tvPrice.setText(bean.getSeckill_price() != null ? bean.getSeckill_price() : "");
            holder.tvPricepre.setText("￥" + (bean.getPrice() != null ? bean.getPrice() : "0"));


        } else {
            // In this branch the countdown view is hidden and the discount line is shown.
            holder.tvActivityDesc2.setVisibility(View.VISIBLE);
            holder.tvCountDown.setVisibility(View.GONE);
            holder.tvActivityDesc.setVisibility(presale_price_show ? View.VISIBLE : View.GONE);
            holder.tvName.setVisibility(name_show ? View.VISIBLE : View.GONE);
            holder.tvPricepre.setVisibility(original_price_show ? View.VISIBLE : View.GONE);

            holder.tvPriceTheme.setText((price_name == null ? "预售价" : price_name) + ":￥");
            holder.tvActivityDesc.setText("定金" + (bean.getDingjin() != null ? bean.getDingjin() : "0"));

            // Both the original price and the discount must be present; otherwise the item shows a
            // 0元 discount, a price of 0 and an original price of ￥0.
            if (bean.getPrice() != null && bean.getPrivileged_cash() != null) {
                holder.tvActivityDesc2.setText("↘尾款直降" + bean.getPrivileged_cash());

                // Both strings must parse as doubles, or Double.valueOf throws
                // NumberFormatException. Example: price "100" and discount "20" give 80.0, shown
                // as "80.0" because the double is joined with an empty string.
                double price = Double.valueOf(bean.getPrice()); //商品原价
                double countdown = Double.valueOf(bean.getPrivileged_cash());//尾款直降
                double pc2 = price - countdown;//预售价
                holder.tvPrice.setText(pc2 + "");//预售价

                holder.tvPricepre.setText("￥" + (bean.getPrice() != null ? bean.getPrice() : "0"));
            } else {
                holder.tvActivityDesc2.setText("↘尾款直降" + "0元");
                holder.tvPrice.setText("0");
                holder.tvPricepre.setText("￥" + "0");
            }

        }

        // position is the adapter position captured at bind time; a tap reports the item view and
        // the wrapped index, e.g. position 10 with 4 activities reports 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(holder.itemView, position % list.size());
                }
            }
        });


        // Styles 1 to 4 each show one buy button with buy_btn_name as its text and hide the other
        // three; button taps report the tapped button rather than the item view, with the same
        // wrapped index.
        switch (style) {
            case 1:
                holder.tvBtn1.setVisibility(View.VISIBLE);
                holder.tvBtn2.setVisibility(View.GONE);
                holder.tvBtn3.setVisibility(View.GONE);
                holder.tvBtn4.setVisibility(View.GONE);
                holder.tvBtn1.setText(buy_btn_name);
                holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickLitener != null) {
                            itemClickLitener.itemClick(v, position % list.size());
                        }
                    }
                });
                break;
            case 2:
                holder.tvBtn1.setVisibility(View.GONE);
                holder.tvBtn2.setVisibility(View.VISIBLE);
                holder.tvBtn3.setVisibility(View.GONE);
                holder.tvBtn4.setVisibility(View.GONE);
                holder.tvBtn2.setText(buy_btn_name);
                holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener != null) {
                            itemClickLitener.itemClick(view, position % list.size());
                        }
                    }
                });
                break;
            case 3:
                holder.tvBtn1.setVisibility(View.GONE);
                holder.tvBtn2.setVisibility(View.GONE);
                holder.tvBtn3.setVisibility(View.VISIBLE);
                holder.tvBtn4.setVisibility(View.GONE);
                holder.tvBtn3.setText(buy_btn_name);
                holder.tvBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener != null) {
                            itemClickLitener.itemClick(view, position % list.size());
                        }
                    }
                });
                break;
            case 4:
                holder.tvBtn1.setVisibility(View.GONE);
                holder.tvBtn2.setVisibility(View.GONE);
                holder.tvBtn3.setVisibility(View.GONE);
                holder.tvBtn4.setVisibility(View.VISIBLE);
                holder.tvBtn4.setText(buy_btn_name);
                holder.tvBtn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener != null) {
                            itemClickLitener.itemClick(view, position % list.size());
                        }
                    }
                });
                break;
            // Any style outside 1 to 4, such as 0, gets the same layout and handler as style 1.
            default:
                holder.tvBtn1.setVisibility(View.VISIBLE);
                holder.tvBtn2.setVisibility(View.GONE);
                holder.tvBtn3.setVisibility(View.GONE);
                holder.tvBtn4.setVisibility(View.GONE);
                holder.tvBtn1.setText(buy_btn_name);
                holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener != null) {
                            itemClickLitener.itemClick(view, position % list.size());
                        }
                    }
                });
                break;
        }
    }
}
