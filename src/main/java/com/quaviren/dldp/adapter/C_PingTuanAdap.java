/*
 * Binds a list of bargain or group-buy activities into rows of a list view. A shared config object
 * decides which fields each row shows, how the image fills and which of four buy buttons appears.
 * Each row's child views are looked up once, cached in a ViewHolder stored as the view's tag, and
 * rebound on every getView call. Each bind also restarts the row's countdown. Button taps go to
 * the registered click listener with the row's position. setList and remove change the data and
 * ask the list to redraw.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.GetTimeCountdown;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class C_PingTuanAdap extends BaseAdapter {
    private Context context;
    /**
     * May be null, in which case getCount reports zero rows; setList and remove keep the caller's
     * list object rather than a copy, so remove needs a mutable list.
     */
    private List<BargainModule.ActivitiesBean> list;//数据源
    /**
     * Read by every row bind without a null check, so it must be set before rows are drawn; its
     * settings apply to all rows alike.
     */
    private BargainModule.ConfigBean configBean;
    /**
     * Chooses the price source in getView: the start price when true, the minimum price otherwise.
     */
    private boolean isTuan;//判断是不是拼团过来的


    public C_PingTuanAdap(Context context, List<BargainModule.ActivitiesBean> list, BargainModule.ConfigBean configBean, boolean isTuan) {
        this.context = context;
        this.list = list;
        this.configBean = configBean;
        this.isTuan = isTuan;
    }


    public void setList(List<BargainModule.ActivitiesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removing shifts later items down by one; the redraw rebinds rows, so each click listener
     * picks up its new position.
     */
    public void remove(int position) {
        this.list.remove(position);
        notifyDataSetChanged();
    }

    //按钮点击事件
    public void setBtnClickLitener(ItemClick btnClickLitener) {
        this.btnClickLitener = btnClickLitener;
    }

    /**
     * Called directly from the button listeners, so it must be set before any buy button can be
     * tapped.
     */
    private ItemClick btnClickLitener;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change for later items after remove.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means nothing to recycle: inflate the row once and cache its children;
        // otherwise reuse the cached holder.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.shop_details_bargin_item, null);
            holder.ll1 = (LinearLayout) view.findViewById(R.id.ll1);
            holder.ivBarginImg = (ImageView) view.findViewById(R.id.iv_bargin_img);
            holder.tvBarginTitle = (TextView) view.findViewById(R.id.tv_bargin_title);
            holder.tvBarginSurplus = (TextView) view.findViewById(R.id.tv_bargin_surplus);
            holder.tv_count_down = (TextView) view.findViewById(R.id.tv_count_down);
            holder.tvBarginProductName = (TextView) view.findViewById(R.id.tv_bargin_product_name);
            holder.tvBarginTitleDetail = (TextView) view.findViewById(R.id.tv_bargin_title_detail);
            holder.tvBarginNowPrice = (TextView) view.findViewById(R.id.tv_bargin_now_price);
            holder.tvBarginOriginalPrice = (TextView) view.findViewById(R.id.tv_bargin_original_price);
            holder.tv_btn1 = (TextView) view.findViewById(R.id.tv_btn1);
            holder.tv_btn2 = (TextView) view.findViewById(R.id.tv_btn2);
            holder.tv_btn3 = (TextView) view.findViewById(R.id.tv_btn3);
            holder.tv_btn4 = (TextView) view.findViewById(R.id.tv_btn4);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Colors and button backgrounds are reapplied on every bind, so a recycled row picks up
        // the current main color.
        holder.ll1.setBackgroundColor(Constant.getMaincolor());
        holder.tvBarginSurplus.setTextColor(Constant.getMaincolor());
        holder.tvBarginTitleDetail.setTextColor(Constant.getMaincolor());
        holder.tvBarginNowPrice.setTextColor(Constant.getMaincolor());
        holder.tv_btn1.setTextColor(Constant.getMaincolor());
        holder.tv_btn1.setBackground(SizeUtil.getStrokDrawable(holder.tv_btn1, 10));
        holder.tv_btn2.setBackgroundColor(Constant.getMaincolor());
        holder.tv_btn3.setTextColor(Constant.getMaincolor());
        holder.tv_btn3.setBackground(SizeUtil.getStrokDrawable(holder.tv_btn3, 40));
        holder.tv_btn4.setBackground(SizeUtil.getRoundDrawable(holder.tv_btn4, 40));


        BargainModule.ActivitiesBean bargainModule = list.get(position);
        int buy_btn_style = configBean.getBuy_btn_style();
        String buy_btn_name = configBean.getBuy_btn_name();
        boolean time_count_show = configBean.getTime_count_show();
        boolean remain_sku_show = configBean.getRemain_sku_show();
        boolean name_show = configBean.getName_show();
        boolean original_price_show = configBean.getOriginal_price_show();
        int main_image_fill_style = configBean.getMain_image_fill_style();


        Glide.with(context).load(bargainModule.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivBarginImg);

        // No other branch resets the scale type, but the style comes from the shared config, so
        // every row gets the same setting.
        if (main_image_fill_style == 1) {
            holder.ivBarginImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        holder.tvBarginTitle.setText(bargainModule.getTips() != null ? bargainModule.getTips() : "");

        holder.tvBarginSurplus.setVisibility(remain_sku_show ? View.VISIBLE : View.GONE);
        // A quantity of 5 shows as 剩余5; a null quantity shows an ellipsis.
        holder.tvBarginSurplus.setText(bargainModule.getQuantity() != null ? "剩余" + bargainModule.getQuantity() : "...");
        holder.tv_count_down.setVisibility(time_count_show ? View.VISIBLE : View.GONE);
        // The callback writes into this row's holder, so the countdown of the holder's previous
        // bind is stopped first and a reused row shows only its own item's countdown.
        GetTimeCountdown.cancel(holder.countdown);
        // The returned handle is what the next bind of this holder passes to cancel, and the
        // callback writes each countdown text into this row.
        holder.countdown = GetTimeCountdown.getCountdown(bargainModule.getStart_time(), bargainModule.getEnd_time(), new GetTimeCountdown.CountDown() {
            @Override
            public void getCountDown(String countdown) {
                holder.tv_count_down.setText(countdown);
            }
        });

        holder.tvBarginProductName.setVisibility(name_show ? View.VISIBLE : View.GONE);
        holder.tvBarginProductName.setText(bargainModule.getProduct_name() != null ? bargainModule.getProduct_name() : "...");
        // Label choice, in order: a start_persons of 3 gives 3人团:￥; with no start_persons, tips
        // equal to 砍价 gives 底价:￥; anything else, including null tips, gives 售价:￥.
        holder.tvBarginTitleDetail.setText(bargainModule.getStart_persons() != null ? bargainModule.getStart_persons() + "人团:￥" : bargainModule.getTips() != null && bargainModule.getTips().equals("砍价") ? "底价:￥" : "售价:￥");


        //拼团的价格
        if (isTuan) {
            // Concatenating with an empty string turns the start price into text whatever its
            // type.
            holder.tvBarginNowPrice.setText("" + bargainModule.getStart_price());
        } else {
            // A missing minimum price is shown as 0.
            holder.tvBarginNowPrice.setText(bargainModule.getMin_price() != null ? bargainModule.getMin_price() : "0");
        }
        holder.tvBarginOriginalPrice.setVisibility(original_price_show ? View.VISIBLE : View.GONE);

        // When a price is present, it decides visibility here: exactly "0.00" hides the original
        // price, and any other value shows it with ￥ in front and struck through. A null price
        // leaves the visibility from original_price_show.
        if (bargainModule.getPrice() != null) {
            if (bargainModule.getPrice().equals("0.00")) {
                holder.tvBarginOriginalPrice.setVisibility(View.GONE);
            } else {
                holder.tvBarginOriginalPrice.setVisibility(View.VISIBLE);
                holder.tvBarginOriginalPrice.setText("￥" + bargainModule.getPrice());//原价
                holder.tvBarginOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }


        // Java matches case labels regardless of their order, so style 2, 3 or 4 picks its own
        // button and any other value, 1 included, falls to default and uses tv_btn1. Each branch
        // sets all four visibilities because a recycled holder may still show another style's
        // button.
        switch (buy_btn_style) {
            default:
                holder.tv_btn1.setVisibility(View.VISIBLE);
                holder.tv_btn2.setVisibility(View.GONE);
                holder.tv_btn3.setVisibility(View.GONE);
                holder.tv_btn4.setVisibility(View.GONE);
                holder.tv_btn1.setText(buy_btn_name);
                // setOnClickListener replaces the listener from the previous bind, so the tap
                // reports this bind's position, not a recycled row's old one.
                holder.tv_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnClickLitener.itemClick(view, position);
                    }
                });

                break;
            case 2:
                holder.tv_btn1.setVisibility(View.GONE);
                holder.tv_btn2.setVisibility(View.VISIBLE);
                holder.tv_btn3.setVisibility(View.GONE);
                holder.tv_btn4.setVisibility(View.GONE);
                holder.tv_btn2.setText(buy_btn_name);
                holder.tv_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnClickLitener.itemClick(view, position);
                    }
                });
                break;
            case 3:
                holder.tv_btn1.setVisibility(View.GONE);
                holder.tv_btn2.setVisibility(View.GONE);
                holder.tv_btn3.setVisibility(View.VISIBLE);
                holder.tv_btn4.setVisibility(View.GONE);
                holder.tv_btn3.setText(buy_btn_name);
                holder.tv_btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnClickLitener.itemClick(view, position);
                    }
                });
                break;
            case 4:
                holder.tv_btn1.setVisibility(View.GONE);
                holder.tv_btn2.setVisibility(View.GONE);
                holder.tv_btn3.setVisibility(View.GONE);
                holder.tv_btn4.setVisibility(View.VISIBLE);
                holder.tv_btn4.setText(buy_btn_name);
                holder.tv_btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnClickLitener.itemClick(view, position);
                    }
                });
                break;
        }

        return view;
    }

    /**
     * Holds the child views found at inflation so rebinding skips findViewById, plus the countdown
     * handle that the next bind cancels.
     */
    public class ViewHolder {
        /** The countdown of this holder's last bind. */
        Runnable countdown;
        LinearLayout ll1;
        ImageView ivBarginImg;
        TextView tvBarginTitle;
        TextView tvBarginSurplus;
        TextView tv_count_down;
        TextView tvBarginProductName;
        TextView tvBarginTitleDetail;
        TextView tvBarginNowPrice;
        TextView tvBarginOriginalPrice;

        TextView tv_btn1;
        TextView tv_btn2;
        TextView tv_btn3;
        TextView tv_btn4;
    }

}
