/*
 * Fills rows for a list of bargain activities from one shared display config, which picks the row
 * block, the buy button style and which texts are shown. Each row inflates one layout that holds a
 * card block and a list block; binding shows one block, hides the other, and then fills both.
 * Binding also sets main colors from Constant, loads images with Glide and starts a countdown that
 * writes into the holder. In banner mode the item count is Integer.MAX_VALUE and positions wrap by
 * the list size, so the items repeat. Row clicks go to the listener from setItemClickLitener with
 * the wrapped index.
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
import com.quaviren.dldp.entity.BargainModule;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.TimeCountdown;

import java.util.List;

public class C_BannerBargainRvAdapter extends RecyclerView.Adapter<C_BannerBargainRvAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and on every click through position % list.size(), so it must hold at
     * least one item whenever rows are bound.
     */
    private List<BargainModule.ActivitiesBean> list;
    private boolean isBanner = false;
    /**
     * Shared by all rows; each of its style values is read again on every bind.
     */
    private BargainModule.ConfigBean configBean;
    /**
     * May stay null, and clicks are then ignored.
     */
    private ItemClick itemClickLitener;

    public C_BannerBargainRvAdapter(Context context, List<BargainModule.ActivitiesBean> list, BargainModule.ConfigBean configBean) {
        this.list = list;
        this.context = context;
        this.configBean = configBean;
    }

    /**
     * Changes getItemCount, so it should be set before the adapter is attached, or followed by a
     * data-change notification. It also decides whether the default style adds padding.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes the parent with attachToRoot false, because RecyclerView adds the row itself and
        // the parent is only used to resolve the row's layout params.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_details_bargin_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // In banner mode the count is effectively endless. With 3 items, position 7 binds item 7 %
        // 3 = 1.
        return isBanner ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public void onBindViewHolder(  final ViewHolder holder, final int position) {
        // Sets the main color on these views for every bind. The buy button switch below then sets
        // tvBtn1's background and text color again.
        holder.ll1.setBackgroundColor(Constant.getMaincolor());
        holder.tvBarginSurplus.setTextColor(Constant.getMaincolor());
        holder.tvBarginTitleDetail.setTextColor(Constant.getMaincolor());
        holder.tvBarginNowPrice.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setTextColor(Constant.getMaincolor());
        holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1, 10));

        // Each bind starts a countdown whose callback writes into this holder, so the countdown of
        // the holder's previous bind is cancelled first and a reused holder shows only its item.
        if (holder.timer != null) holder.timer.cancel();


        // Wraps the position so banner mode repeats items; with 4 items, position 10 binds item 2.
        // Because of the modulo, binding requires a non-empty list.
        final BargainModule.ActivitiesBean item = list.get(position % list.size());
        int listType = configBean.getList_display_style();//列表显示样式，4、5 单独处理
        boolean th = configBean.getRemain_sku_show();//是否显示剩余商品数
        // Style 4 shows the card block with smaller text and uses the second remainder text, style
        // 5 shows the list block, and any other value shows the card block at 14 sp.
        switch (listType) {
            case 4:
                holder.llBargain.setVisibility(View.VISIBLE);
                holder.llItemList.setVisibility(View.GONE);

                holder.tvBarginSurplus.setVisibility(View.GONE);
                holder.tvBtn1.setVisibility(View.GONE);

                holder.tvBarginTitle.setTextSize(8);
                holder.tvCountDown.setTextSize(8);//倒计时 字体大小 单位 sp
                holder.tvBarginOriginalPrice.setTextSize(8);

                holder.tvBarginProductName.setTextSize(10);//字体大小 单位 sp
                holder.tvBarginProductName.setLines(2);

                // In this style tvBarginSurplus2 takes the place of tvBarginSurplus. A null
                // quantity shows "..." instead of the count text.
                holder.tvBarginSurplus2.setVisibility(th ? View.VISIBLE : View.GONE);
                holder.tvBarginSurplus2.setText(item.getQuantity() != null ? "\u5269\u4f59" + item.getQuantity() + "\u4ef6" : "...");
                break;
            case 5:
                holder.llBargain.setVisibility(View.GONE);
                holder.llItemList.setVisibility(View.VISIBLE);


                // Only visibility is set here; the text for this view is set after the switch for
                // every style.
                holder.tvListSurplus.setVisibility(th ? View.VISIBLE : View.GONE);

                break;
            default:
                holder.llBargain.setVisibility(View.VISIBLE);
                holder.llItemList.setVisibility(View.GONE);
                // The padding is applied only outside banner mode, and setPadding takes pixels,
                // not dp.
                if (!isBanner) {
                    holder.llBargain.setPadding(10, 10, 10, 10);
                }
                holder.tvBarginSurplus.setVisibility(th ? View.VISIBLE : View.GONE);
                holder.tvBarginSurplus.setText(item.getQuantity() != null ? "\u5269\u4f59" + item.getQuantity() + "\u4ef6" : "...");
                holder.tvBarginSurplus2.setVisibility(View.GONE);
                holder.tvBtn2.setVisibility(View.GONE);
                holder.tvBarginTitle.setTextSize(14);
                holder.tvCountDown.setTextSize(14);//倒计时 字体大小 单位 sp

                break;
        }

        final int buyBtnStyle = configBean.getBuy_btn_style();//购买按钮样式
        String buyBtnName = configBean.getBuy_btn_name();//购买按钮名
        boolean hasCountDown = configBean.getTime_count_show();//是否显示限时时间
        boolean hasName = configBean.getName_show();
        boolean hasPrice = configBean.getOriginal_price_show();//是否显示原价
        int imgType = configBean.getMain_image_fill_style();//商品主图铺满样式 1 裁切

        // Both images are loaded whichever block is visible. Only the card image shows a
        // placeholder while loading, and both show empty_default if loading fails.
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(holder.ivBarginImg);
        Glide.with(context).load(item.getImage()).error(R.drawable.empty_default).into(holder.ivListImg);
        // Only value 1 sets crop. Other values keep the scale type from the layout. The value is
        // the same for every item, so a crop setting cannot differ between the items of a holder.
        if (imgType == 1) {
            holder.ivBarginImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        holder.tvBarginTitle.setText(item.getTips() != null ? item.getTips() : "");
        // Set for every style, including when the list block is hidden; a null quantity shows
        // "...".
        holder.tvListSurplus.setText(item.getQuantity() != null ? "\u5269\u4f59" + item.getQuantity() + "\u4ef6" : "...");
        holder.tvListSurplus.setTextColor(Constant.getMaincolor());


        // Hiding the countdown views does not stop the timer from writing text into them.
        holder.tvCountDown.setVisibility(hasCountDown ? View.VISIBLE : View.GONE);
        holder.tvListCountDown.setVisibility(hasCountDown ? View.VISIBLE : View.GONE);
        holder.tvListCountDown.setBackgroundColor(Constant.getMaincolor());
        // TimeCountdown builds the timer from the item's start and end times and passes each text
        // to the callback, which sets it on both countdown views. The returned timer is stored in
        // the holder so the next bind can cancel it.
        holder.timer = TimeCountdown.getCountdown(item.getStart_time(), item.getEnd_time(), new TimeCountdown.ICountDown() {
            @Override
            public void getCountDown(String text) {
                holder.tvCountDown.setText(text);
                holder.tvListCountDown.setText(text);
            }
        });
        holder.tvBarginProductName.setVisibility(hasName ? View.VISIBLE : View.GONE);
        holder.tvBarginProductName.setText(item.getProduct_name() != null ? item.getProduct_name() : "...");

        // Uses INVISIBLE rather than GONE, so the list row keeps the name's space when names are
        // off; the card name above uses GONE.
        holder.tvListProductName.setVisibility(hasName ? View.VISIBLE : View.INVISIBLE);
        holder.tvListProductName.setText(item.getProduct_name() != null ? item.getProduct_name() : "...");


        // Picks the label: if start_persons is set, it shows that value plus a fixed suffix.
        // Otherwise, tips equal to one fixed text picks one label, and any other or null tips
        // picks the other.
        holder.tvBarginTitleDetail.setText(item.getStart_persons() != null ? item.getStart_persons() + "\u4eba\u56e2:\uffe5" : (item.getTips() != null && item.getTips().equals("\u780d\u4ef7") ? "\u5e95\u4ef7:\uffe5" : "\u552e\u4ef7:\uffe5"));
        // A null minimum price shows "0".
        holder.tvBarginNowPrice.setText(item.getMin_price() != null ? item.getMin_price() : "0");

        holder.tvListPriceTag.setText(item.getStart_persons() != null ? item.getStart_persons() + "\u4eba\u56e2:\uffe5" : (item.getTips() != null && item.getTips().equals("\u780d\u4ef7") ? "\u5e95\u4ef7:\uffe5" : "\u552e\u4ef7:\uffe5"));
        holder.tvListPriceTag.setTextColor(Constant.getMaincolor());
        holder.tvListPrice.setText(item.getMin_price() != null ? item.getMin_price() : "0");
        holder.tvListPrice.setTextColor(Constant.getMaincolor());

        holder.tvBarginOriginalPrice.setVisibility("0.00".equals(item.getPrice())?View.GONE:View.VISIBLE);
        holder.tvBarginOriginalPrice.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        holder.tvBarginOriginalPrice.setText(item.getPrice() != null ? "\uffe5" + item.getPrice() : "");
        // setFlags replaces all paint flags with strike-through alone; it does not add
        // strike-through to the existing flags.
        holder.tvBarginOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.tvListPriceOriginal.setVisibility("0.00".equals(item.getPrice())?View.GONE:View.VISIBLE);
        holder.tvListPriceOriginal.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        holder.tvListPriceOriginal.setText(item.getPrice() != null ? "\uffe5" + item.getPrice() : "");
        holder.tvListPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Each bind sets a new listener, which replaces the one set by the holder's earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) {
                    // Uses the bind-time position; a reused holder gets a new listener when it is
                    // bound again.
                    itemClickLitener.itemClick(holder.itemView, position % list.size());
                }
            }
        });

        // All three buttons get the same name and style, so whichever block is shown matches the
        // config.
        holder.tvListBtn.setText(buyBtnName);

        holder.tvBtn1.setText(buyBtnName);
        holder.tvBtn2.setText(buyBtnName);
        // Style 2 uses a fill drawable with 6, style 3 a stroke drawable with 40, style 4 a fill
        // drawable with 40, and any other value a stroke drawable with 6. Fill styles get white
        // text and stroke styles get the main color.
        switch (buyBtnStyle) {

            case 2:

                holder.tvListBtn.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn, 6));
                holder.tvListBtn.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn1.setBackground(SizeUtil.getFillDrawable(holder.tvBtn1, 6));
                holder.tvBtn1.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn2.setBackground(SizeUtil.getFillDrawable(holder.tvBtn2, 6));
                holder.tvBtn2.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:
                holder.tvListBtn.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn, 40));
                holder.tvListBtn.setTextColor(Constant.getMaincolor());
                holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1, 40));
                holder.tvBtn1.setTextColor(Constant.getMaincolor());

                holder.tvBtn2.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn2, 40));
                holder.tvBtn2.setTextColor(Constant.getMaincolor());
                break;
            case 4:
                holder.tvListBtn.setBackground(SizeUtil.getFillDrawable(holder.tvListBtn, 40));
                holder.tvListBtn.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn1.setBackground(SizeUtil.getFillDrawable(holder.tvBtn1, 40));
                holder.tvBtn1.setTextColor(context.getResources().getColor(R.color.white));

                holder.tvBtn2.setBackground(SizeUtil.getFillDrawable(holder.tvBtn2, 40));
                holder.tvBtn2.setTextColor(context.getResources().getColor(R.color.white));
                break;
            default: //默认
                holder.tvListBtn.setBackground(SizeUtil.getStrokDrawable(holder.tvListBtn, 6));
                holder.tvListBtn.setTextColor(Constant.getMaincolor());

                holder.tvBtn1.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn1, 6));
                holder.tvBtn1.setTextColor(Constant.getMaincolor());

                holder.tvBtn2.setBackground(SizeUtil.getStrokDrawable(holder.tvBtn2, 6));
                holder.tvBtn2.setTextColor(Constant.getMaincolor());

                break;

        }
    }

    /**
     * Holds the views of both blocks for one row, plus the timer from its last bind, so each bind
     * can fill whichever block the style shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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


        /**
         * Binds the views right after super, so every field is set before onBindViewHolder reads
         * it; a missing ID throws here.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
