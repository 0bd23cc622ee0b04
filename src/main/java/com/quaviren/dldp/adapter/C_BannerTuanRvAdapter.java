/*
 * Feeds bargain or group-buy activity items into a RecyclerView, where each item is shown in one
 * of two layouts held in the same inflated view. Construction supplies the item list and a display
 * config. onBindViewHolder reads that config on every bind to choose between card and list layout,
 * whether the countdown, stock, name and original price are shown, and the style of the buy
 * button, and then fills both layouts from the item. Banner mode, set through setBanner, reports
 * an almost unlimited item count and wraps positions onto the list, so it needs a non-empty list.
 * Clicks go to the optional ItemClick listener with the wrapped list index.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.TimeCountdown;

import java.util.List;

public class C_BannerTuanRvAdapter extends RecyclerView.Adapter<C_BannerTuanRvAdapter.ViewHolder> {
    /**
     * Held by reference as it was passed in. Every bind and every click indexes it modulo its
     * current size.
     */
    private List<BargainModule.ActivitiesBean> list;
    /**
     * Optional; while it is null, item clicks do nothing.
     */
    private ItemClick itemClickLitener;
    /**
     * Display settings that every bind reads, so they must be non-null before the first bind.
     */
    private BargainModule.ConfigBean configBean;
    /**
     * When true, getItemCount reports Integer.MAX_VALUE, positions cycle over the list, and the
     * card layout does not get the extra padding.
     */
    private boolean isBanner = false;
    /**
     * Used for Glide loads and for reading the white color resource.
     */
    private Context context;

    public C_BannerTuanRvAdapter(Context context, List<BargainModule.ActivitiesBean> list, BargainModule.ConfigBean configBean) {
        this.list = list;
        this.context = context;
        this.configBean = configBean;
    }

    /**
     * Only counts and binds done after this call see the new mode. The adapter sends no change
     * notification on its own.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, which contains both the card form and the list
        // form. Bind decides which of the two is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.shop_details_bargin_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // In banner mode the view can scroll almost without end. For example, with three items,
        // position 7 shows item 7 % 3 = 1.
        return isBanner ? Integer.MAX_VALUE : list.size();
    }

    /**
     * Every holder is rebound from scratch, and each layout branch sets its own visibilities, so a
     * reused holder's views are never left as another branch set them.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These views take the main color again on every bind, so a reused holder follows the
        // current main color.
        holder.ll1.setBackgroundColor(Constant.getMaincolor());
        holder.tvBarginSurplus.setTextColor(Constant.getMaincolor());
        holder.tvBarginTitleDetail.setTextColor(Constant.getMaincolor());
        holder.tvBarginNowPrice.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1,10));
        // Each bind starts a countdown whose callback writes into this holder, so the countdown of
        // the holder's previous bind is cancelled first and a reused holder shows only its item.
        if (holder.timer != null) holder.timer.cancel();
        // Maps position onto the list. Outside banner mode the count is list.size(), so the result
        // is the position itself.
        BargainModule.ActivitiesBean activitiesBean = list.get(position % list.size());
        int list_display_style = configBean.getList_display_style();
        int buy_btn_style = configBean.getBuy_btn_style();
        String buy_btn_name = configBean.getBuy_btn_name();
        boolean time_count_show = configBean.getTime_count_show();
        boolean remain_sku_show = configBean.getRemain_sku_show();
        boolean name_show = configBean.getName_show();
        boolean original_price_show = configBean.getOriginal_price_show();
        int main_image_fill_style = configBean.getMain_image_fill_style();

        // Style 4 is a compact card with smaller text and a two-line name. The stock count moves
        // to tvBarginSurplus2, and tvBtn1 is hidden.
        if (list_display_style == 4) {
            holder.llItemList.setVisibility(View.GONE);
            holder.llBargain.setVisibility(View.VISIBLE);
            holder.tvBarginSurplus.setVisibility(View.GONE);
            holder.tvBtn1.setVisibility(View.GONE);
            holder.tvBarginTitle.setTextSize(8);
            holder.tvCountDown.setTextSize(8);
            holder.tvBarginOriginalPrice.setTextSize(8);
            holder.tvBarginProductName.setTextSize(10);
            holder.tvBarginProductName.setLines(2);
            //特有
            holder.tvBarginSurplus2.setVisibility(remain_sku_show?View.VISIBLE:View.GONE);
            holder.tvBarginSurplus2.setText(activitiesBean.getQuantity() != null ? "剩余" + activitiesBean.getQuantity() + "件" : "...");
        } else if (list_display_style == 5) {
            holder.llItemList.setVisibility(View.VISIBLE);
            holder.llBargain.setVisibility(View.GONE);
        } else {
            holder.llItemList.setVisibility(View.GONE);
            holder.llBargain.setVisibility(View.VISIBLE);
            holder.tvBarginSurplus2.setVisibility(View.GONE);
            holder.tvBtn2.setVisibility(View.GONE);
            if (!isBanner) {
                holder.llBargain.setPadding(10, 10, 10, 10);
            }
            holder.tvBarginSurplus.setVisibility(remain_sku_show?View.VISIBLE:View.GONE);
            // The stock text wraps a non-null quantity in fixed prefix and suffix text. A null
            // quantity shows an ellipsis instead.
            holder.tvBarginSurplus.setText(activitiesBean.getQuantity() != null ? "剩余" + activitiesBean.getQuantity() + "件" : "...");
            holder.tvBarginTitle.setTextSize(14);
            holder.tvCountDown.setTextSize(14);
        }

        // Both image views get the same image, so whichever layout is visible shows it. The
        // default drawable appears while loading and if the load fails.
        Glide.with(context).load(activitiesBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivBarginImg);
        Glide.with(context).load(activitiesBean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivListImg);

        if (main_image_fill_style == 1) {
            holder.ivBarginImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // A null tip leaves the card title empty.
        holder.tvBarginTitle.setText(activitiesBean.getTips() != null ? activitiesBean.getTips() : "");
        holder.tvListSurplus.setVisibility(remain_sku_show?View.VISIBLE:View.GONE);
        holder.tvListSurplus.setText(activitiesBean.getQuantity() != null ? "剩余" + activitiesBean.getQuantity() + "件" : "...");
        holder.tvListSurplus.setTextColor(Constant.getMaincolor());

        // time_count_show controls whether the countdown views of both layouts are shown. Their
        // text comes from the countdown started below.
        holder.tvCountDown.setVisibility(time_count_show?View.VISIBLE:View.GONE);
        holder.tvListCountDown.setVisibility(time_count_show?View.VISIBLE:View.GONE);
        holder.tvListCountDown.setBackgroundColor(Constant.getMaincolor());
        // The callback may run repeatedly after bind. It writes through the captured holder, which
        // is why the holder's countdown is cancelled above when it is bound again.
        holder.timer = TimeCountdown.getCountdown(activitiesBean.getStart_time(), activitiesBean.getEnd_time(), new TimeCountdown.ICountDown() {
            @Override
            public void getCountDown(String countDown) {
                holder.tvCountDown.setText(countDown);
                holder.tvListCountDown.setText(countDown);
            }
        });


        // In both layouts the product name falls back to an ellipsis when it is null.
        holder.tvBarginProductName.setVisibility(name_show?View.VISIBLE:View.GONE);
        holder.tvBarginProductName.setText(activitiesBean.getProduct_name() != null ? activitiesBean.getProduct_name() : "...");
        holder.tvListProductName.setVisibility(name_show?View.VISIBLE:View.GONE);
        holder.tvListProductName.setText(activitiesBean.getProduct_name() != null ? activitiesBean.getProduct_name() : "...");

        // The price label is chosen in order. A non-null start_persons of 3 gives "3人团:￥".
        // Otherwise, a tip equal to the fixed bargain word picks one label, and any other tip, or
        // a null tip, picks the other.
        holder.tvBarginTitleDetail.setText(activitiesBean.getStart_persons() != null ?
                activitiesBean.getStart_persons()+"人团:￥" : activitiesBean.getTips() != null && activitiesBean.getTips().equals("砍价")?"底价:￥":"售价:￥");
        // The start price is shown as its string form next to the label, once for the card and
        // once for the list row.
        holder.tvBarginNowPrice.setText(""+activitiesBean.getStart_price());
        holder.tvListPriceTag.setText(activitiesBean.getStart_persons() != null ?
                activitiesBean.getStart_persons()+"人团:￥" : activitiesBean.getTips() != null && activitiesBean.getTips().equals("砍价")?"底价:￥":"售价:￥");
        holder.tvListPrice.setText(""+activitiesBean.getStart_price());
        holder.tvListPriceTag.setTextColor(Constant.getMaincolor());
        holder.tvListPrice.setTextColor(Constant.getMaincolor());

        holder.tvBarginOriginalPrice.setVisibility("0.00".equals(activitiesBean.getPrice())? View.GONE : View.VISIBLE);
        holder.tvBarginOriginalPrice.setVisibility(original_price_show?View.VISIBLE:View.GONE);
        // The original price gets a currency-sign prefix, and a null price leaves the text empty.
        holder.tvBarginOriginalPrice.setText(activitiesBean.getPrice() != null ? "￥" + activitiesBean.getPrice() : "");
        // Draws the card's original price struck through; the list row below does the same.
        holder.tvBarginOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvListPriceOriginal.setVisibility("0.00".equals(activitiesBean.getPrice())? View.GONE : View.VISIBLE);
        holder.tvListPriceOriginal.setVisibility(original_price_show?View.VISIBLE:View.GONE);
        holder.tvListPriceOriginal.setText(activitiesBean.getPrice() != null ? "￥" + activitiesBean.getPrice() : "");
        holder.tvListPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener captures the bind position; a reused holder gets a new listener when it is
        // bound again. It reports the wrapped list index, not the adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLitener != null) {
                    // Wraps the same way as the item lookup above. For example, position 7 over
                    // three items reports 1.
                    itemClickLitener.itemClick(holder.itemView, position % list.size());
                }
            }
        });

        // The configured button name goes to all three buttons, whichever of them are visible.
        holder.tvListBtn.setText(buy_btn_name);
        holder.tvBtn1.setText(buy_btn_name);
        holder.tvBtn2.setText(buy_btn_name);

        // Styles 2 and 4 use filled drawables with white text. Style 3 and the default use stroked
        // drawables with main-color text. Style 2 and the default pass 6 to SizeUtil, while styles
        // 3 and 4 pass 40.
        switch (buy_btn_style){
            case 2:
                holder.tvListBtn.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn,6));
                holder.tvListBtn.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvBtn1.setBackground(SizeUtil.getFillDrawable(holder.tvBtn1,6));
                holder.tvBtn1.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvBtn2.setBackground(SizeUtil.getFillDrawable(holder.tvBtn2,6));
                holder.tvBtn2.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:
                holder.tvListBtn.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn,40));
                holder.tvListBtn.setTextColor(Constant.getMaincolor());
                holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1,40));
                holder.tvBtn1.setTextColor(Constant.getMaincolor());
                holder.tvBtn2.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn2,40));
                holder.tvBtn2.setTextColor(Constant.getMaincolor());
                break;
            case 4:
                holder.tvListBtn.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn,40));
                holder.tvListBtn.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvBtn1.setBackground(SizeUtil.getFillDrawable(holder.tvBtn1,40));
                holder.tvBtn1.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvBtn2.setBackground(SizeUtil.getFillDrawable(holder.tvBtn2,40));
                holder.tvBtn2.setTextColor(context.getResources().getColor(R.color.white));
                break;
            default:
                holder.tvListBtn.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn,6));
                holder.tvListBtn.setTextColor(Constant.getMaincolor());
                holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1,6));
                holder.tvBtn1.setTextColor(Constant.getMaincolor());
                holder.tvBtn2.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn2,6));
                holder.tvBtn2.setTextColor(Constant.getMaincolor());
                break;
        }

    }

    /**
     * Holds every view of both layouts. All of them must exist in the inflated layout whichever
     * style is in use.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /** The countdown of this holder's last bind; cancelled when the holder is bound again. */
        CountDownTimer timer;


        @BindView(R.id.iv_bargin_img)
        ImageView ivBarginImg;
        @BindView(R.id.tv_bargin_title)
        TextView tvBarginTitle;
        @BindView(R.id.tv_bargin_surplus)
        TextView tvBarginSurplus;
        @BindView(R.id.tv_count_down)
        TextView tvCountDown;
        @BindView(R.id.ll1)
        LinearLayout ll1;
        @BindView(R.id.tv_bargin_product_name)
        TextView tvBarginProductName;
        @BindView(R.id.tv_bargin_title_detail)
        TextView tvBarginTitleDetail;
        @BindView(R.id.tv_bargin_now_price)
        TextView tvBarginNowPrice;
        @BindView(R.id.tv_bargin_original_price)
        TextView tvBarginOriginalPrice;
        @BindView(R.id.tv_btn1)
        TextView tvBtn1;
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
        @BindView(R.id.ll_bargain)
        LinearLayout llBargain;
        @BindView(R.id.tv_bargin_surplus2)
        TextView tvBarginSurplus2;
        @BindView(R.id.tv_btn2)
        TextView tvBtn2;

        ViewHolder(View view) {
            super(view);
            // Must come after super(view). It fills each field from its @BindView id and fails if
            // any id is missing from the view.
            ButterKnife.bind(this, view);
        }
    }

}
