/*
 * Lists bargain activities, one row per BargainModule.ActivitiesBean. getView reuses or inflates a
 * row and caches its views in a ViewHolder kept in the view's tag. It then applies main-colour
 * styling, loads the image with Glide, fills the texts with fallbacks for null fields, and starts
 * a countdown that writes into that row. setList and remove change the data and trigger a redraw.
 * Taps on the first button reach the ItemClick receiver along with the row position.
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

public class C_HomeBarginAdap extends BaseAdapter{
    private Context context;
    private List<BargainModule.ActivitiesBean> list;
    public C_HomeBarginAdap(Context context, List<BargainModule.ActivitiesBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws the visible rows.
     */
    public void setList(List<BargainModule.ActivitiesBean> bargains) {
        list = bargains;
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so later rows shift up by one. The redraw rebinds them, which refreshes
     * the positions their button listeners report. An index outside the list makes List.remove
     * throw.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.shop_details_bargin_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Colours and button backgrounds are set on every bind, not only at inflation, so each
        // bind uses the main colour returned at that moment.
        holder.ll1.setBackgroundColor(Constant.getMaincolor());
        holder.tvBarginSurplus.setTextColor(Constant.getMaincolor());
        holder.tvBarginTitleDetail.setTextColor(Constant.getMaincolor());
        holder.tvBarginNowPrice.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1));
        holder.tvBtn1.setPadding(10,0,10,0);
        holder.tvBtn2.setBackgroundColor(Constant.getMaincolor());
        holder.tvBtn3.setTextColor(Constant.getMaincolor());
        holder.tvBtn3.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn3, 30));
        holder.tvBtn4.setBackground(SizeUtil.getRoundDrawable(holder.tvBtn4, 30));

        BargainModule.ActivitiesBean bean = list.get(position);
        // Glide shows empty_default while the image loads and again if the load fails.
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivBarginImg);
        holder.tvBarginTitle.setText(bean.getTips() != null ? bean.getTips() : "");
        // A null quantity shows "..."; otherwise the count follows a fixed text prefix.
        holder.tvBarginSurplus.setText(bean.getQuantity() != null ? "剩余" + bean.getQuantity() : "...");
        // The callback writes to the holder, so the countdown of the holder's previous bind is
        // stopped first; a recycled row then shows only its new item's countdown.
        GetTimeCountdown.cancel(holder.countdown);
        // Keeping the returned Runnable in the holder is what lets the next bind of this holder
        // cancel it.
        holder.countdown = GetTimeCountdown.getCountdown(bean.getStart_time(), bean.getEnd_time(), new GetTimeCountdown.CountDown() {
            @Override
            public void getCountDown(String countDown) {
                holder.tvCountDown.setText(countDown);
            }
        });
        holder.tvBarginProductName.setText(bean.getName()!=null ? bean.getName() : "...");
        holder.tvBarginTitleDetail.setText("底价:￥");
        holder.tvBtn1.setText("去砍价");
        holder.tvBarginNowPrice.setText(bean.getMin_price() != null ? bean.getMin_price() : "0");
        // Hidden only when the price is exactly the string "0.00". A null price stays visible with
        // empty text, and "12.00" shows as ￥12.00 struck through.
        holder.tvBarginOriginalPrice.setVisibility("0.00".equals(bean.getPrice()) ?   View.GONE : View.VISIBLE);
        holder.tvBarginOriginalPrice.setText(bean.getPrice() != null ? "￥" + bean.getPrice() : "");
        holder.tvBarginOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the first button is wired here. It passes the tapped view and this row's position
        // to the receiver, and does nothing while none is set.
        holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnClickLitener != null) {
                    btnClickLitener.itemClick(view, position);
                }
            }
        });

        return view;
    }



    /**
     * Caches one row's views, filled by ButterKnife.bind, plus the countdown started for the row's
     * current item.
     */
    class ViewHolder {
        /** The countdown of this holder's last bind. */
        Runnable countdown;
        @Bind(R.id.iv_bargin_img)
        ImageView ivBarginImg;
        @Bind(R.id.tv_bargin_title)
        TextView tvBarginTitle;
        @Bind(R.id.tv_bargin_surplus)
        TextView tvBarginSurplus;
        @Bind(R.id.tv_count_down)
        TextView tvCountDown;
        @Bind(R.id.ll1)
        LinearLayout ll1;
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
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receiver for first-button taps; it may stay null, and each click checks for that.
     */
    private ItemClick btnClickLitener;
    public void setBtnClickLitener(ItemClick clickLitener) {
        this.btnClickLitener = clickLitener;
    }
}
