/*
 * Shows bargain or group-buy activities in a RecyclerView that behaves as an endless loop.
 * getItemCount reports Integer.MAX_VALUE, and each bind maps the adapter position onto the list by
 * position modulo list size. A bind paints the holder in the main color, fills text from the
 * activity bean, and shows or hides fields from the shared ConfigBean. It also restarts the
 * holder's countdown and shows one of four buy buttons chosen by buy_btn_style. Clicks on the card
 * and on the visible button go to the ItemClick listener with the list index, when a listener is
 * set.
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
import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.GetTimeCountdown;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.List;

public class BannerTuanRvAdapter extends RecyclerView.Adapter<BannerTuanRvAdapter.ViewHolder> {
    private Context context;
    private List<BargainModule.ActivitiesBean> list;
    private ItemClick itemClickLitener;
    private BargainModule.ConfigBean configBean;
    private boolean isTuan;
    /**
     * The list must not be empty, because every bind and click divides by list.size(); an empty
     * list throws ArithmeticException. configBean must be non-null, since its getters run on every
     * bind. isTuan selects which price field is displayed.
     */
    public BannerTuanRvAdapter(Context context, List<BargainModule.ActivitiesBean> list, BargainModule.ConfigBean configBean,boolean isTuan) {
        this.list = list;
        this.context = context;
        this.configBean = configBean;
        this.isTuan = isTuan;
    }

    /**
     * May be left unset; every click handler checks for null and then does nothing.
     */
    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @NonNull
    @Override
    public BannerTuanRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_details_bargin_item, parent, false);
        return new BannerTuanRvAdapter.ViewHolder(view);
    }

    //无限多的holder
    @Override
    public int getItemCount() {
        // Lets the user scroll without reaching an end. With a list of 3 activities, position 7
        // shows the item at index 7 % 3 = 1.
        return Integer.MAX_VALUE;
    }

    //位置位0-length的循环显示，因为holder设置多少位置就是多少
    @Override
    public void onBindViewHolder(@NonNull BannerTuanRvAdapter.ViewHolder holder, final int position) {
        // The colors and backgrounds are applied again on every bind, so a change to Constant's
        // main color shows up on the next bind.
        holder.ll1.setBackgroundColor(Constant.getMaincolor());
        holder.tvBarginSurplus.setTextColor(Constant.getMaincolor());
        holder.tvBarginTitleDetail.setTextColor(Constant.getMaincolor());
        holder.tvBarginNowPrice.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1, 10));
        holder.tvBtn2.setBackgroundColor(Constant.getMaincolor());
        holder.tvBtn3.setTextColor(Constant.getMaincolor());
        holder.tvBtn3.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn3, 40));
        holder.tvBtn4.setBackground(SizeUtil.getRoundDrawable(holder.tvBtn4, 40));
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        // Maps the unbounded position onto the list. For example, with 4 activities, position 10
        // gives index 10 % 4 = 2.
        BargainModule.ActivitiesBean bean = list.get(position%list.size());

        // The display options are read from the one shared configBean on each bind, so all items
        // follow the same settings.
        int buy_btn_style = configBean.getBuy_btn_style();
        String buy_btn_name = configBean.getBuy_btn_name();
        boolean time_count_show = configBean.getTime_count_show();
        boolean remain_sku_show = configBean.getRemain_sku_show();
        boolean name_show = configBean.getName_show();
        boolean original_price_show = configBean.getOriginal_price_show();
        int main_image_fill_style = configBean.getMain_image_fill_style();
        //图片
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivBarginImg);
        // Only the value 1 changes the scale type. Any other value leaves the image view's current
        // scale type as it is.
        if (main_image_fill_style == 1){
            holder.ivBarginImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        //tips
        holder.tvBarginTitle.setText(bean.getTips()!=null?bean.getTips():"");
        //剩余
        holder.tvBarginSurplus.setVisibility(remain_sku_show ? View.VISIBLE : View.GONE);
        // A null quantity shows "..."; otherwise the text is "剩余" followed by the value, so 5
        // becomes "剩余5".
        holder.tvBarginSurplus.setText(bean.getQuantity()!=null?"剩余"+bean.getQuantity():"...");
        //倒计时
        holder.tvCountDown.setVisibility(time_count_show ? View.VISIBLE : View.GONE);
        // The callback fills in the countdown text. The field's visibility is set separately
        // above, so the countdown still runs when the field is hidden. The countdown of the
        // holder's previous bind is stopped first.
        GetTimeCountdown.cancel(holder.countdown);
        holder.countdown = GetTimeCountdown.getCountdown(bean.getStart_time(),bean.getEnd_time(),new GetTimeCountdown.CountDown(){
            @Override
            public void getCountDown(String downTime) {
                holder.tvCountDown.setText(downTime);
            }
        });
        //name
        holder.tvBarginProductName.setVisibility(name_show ? View.VISIBLE : View.GONE);
        // Visibility and text are set independently, so the name text is filled in even when
        // name_show hides the field.
        holder.tvBarginProductName.setText(bean.getProduct_name()!=null?bean.getProduct_name():"...");
        //价格名称
        holder.tvBarginTitleDetail.setText(bean.getStart_persons()!=null?bean.getStart_persons()+"人团:￥":(bean.getTips()!=null&&bean.getTips().equals("砍价")?"底价:￥":"售价:￥"));
        //售价
        if (isTuan) {
            // In group-buy mode the start price is turned into text by string concatenation. There
            // is no fallback here, unlike the min_price branch below.
            holder.tvBarginNowPrice.setText("" + bean.getStart_price());
        } else {
            // Outside group-buy mode, min_price is shown, with "0" when it is null.
            holder.tvBarginNowPrice.setText(bean.getMin_price()!=null?bean.getMin_price():"0");
        }
        //原价
        holder.tvBarginOriginalPrice.setVisibility(original_price_show ? View.VISIBLE : View.GONE);
        // This call comes after the original_price_show call above, so its result is the
        // visibility that remains. The field is hidden only when price is exactly "0.00" and shown
        // for any other value, null included.
        holder.tvBarginOriginalPrice.setVisibility("0.00".equals(bean.getPrice())?View.GONE:View.VISIBLE);
        // A null price leaves the text empty; "12.50" becomes "￥12.50".
        holder.tvBarginOriginalPrice.setText(bean.getPrice()!=null?"￥"+bean.getPrice():"");
        // setFlags replaces the paint's entire flag set with only the strike-through flag, which
        // draws the original price crossed out.
        holder.tvBarginOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card click passes holder.itemView. The index is computed again at click time
                // as position % list.size(), so it uses the list size at that moment.
                if (itemClickLitener!=null) {
                    itemClickLitener.itemClick(holder.itemView,position%list.size());
                }
            }
        });
        // Java matches cases 2, 3 and 4 first even though default is written first. Any other
        // value, including 0 and 1, falls to the default branch with tvBtn1. Each branch hides the
        // other three buttons, so exactly one button is visible after a bind.
        switch (buy_btn_style){
            default:
                holder.tvBtn1.setVisibility(View.VISIBLE);
                holder.tvBtn2.setVisibility(View.GONE);
                holder.tvBtn3.setVisibility(View.GONE);
                holder.tvBtn4.setVisibility(View.GONE);
                holder.tvBtn1.setText(buy_btn_name);
                // The button click passes the button view itself rather than itemView, so the
                // listener can tell it apart from a tap on the card.
                holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickLitener!=null) {
                            itemClickLitener.itemClick(view,position%list.size());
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
                        if (itemClickLitener!=null) {
                            itemClickLitener.itemClick(view,position%list.size());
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
                        if (itemClickLitener!=null) {
                            itemClickLitener.itemClick(view,position%list.size());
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
                        if (itemClickLitener!=null) {
                            itemClickLitener.itemClick(view,position%list.size());
                        }
                    }
                });
                break;
        }



    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        /** The countdown of this holder's last bind. */
        Runnable countdown;
        @Bind(R.id.ll1)
        LinearLayout ll1;
        @Bind(R.id.iv_bargin_img)
        ImageView ivBarginImg;
        @Bind(R.id.tv_bargin_title)
        TextView tvBarginTitle;
        @Bind(R.id.tv_bargin_surplus)
        TextView tvBarginSurplus;
        @Bind(R.id.tv_count_down)
        TextView tvCountDown;
        @Bind(R.id.tv_bargin_product_name)
        TextView tvBarginProductName;
        @Bind(R.id.tv_bargin_title_detail)
        TextView tvBarginTitleDetail;
        @Bind(R.id.tv_bargin_now_price)
        TextView tvBarginNowPrice;
        @Bind(R.id.tv_bargin_original_price)
        TextView tvBarginOriginalPrice;
        @Bind(R.id.tv_btn1)
        TextView tvBtn1;
        @Bind(R.id.tv_btn2)
        TextView tvBtn2;
        @Bind(R.id.tv_btn3)
        TextView tvBtn3;
        @Bind(R.id.tv_btn4)
        TextView tvBtn4;


        ViewHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches any field, because the fields stay null
            // until this call.
            ButterKnife.bind(this,view);
        }
    }
}
