/*
 * Shows a list of products as cards in a RecyclerView, styled by a goods-component ContentBean.
 * Each bind first sets field visibility from the goods_info_show tokens. display_style then
 * overrides part of that and also picks the image height, title line count, background corner
 * radius and scale type. The global gift and member flags in Constant can then swap the add button
 * for an estimated-earnings label. Card clicks and add-button clicks go to RvItemClick with the
 * adapter position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.GoodsComponent;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

public class C_GoodComponentRvAdapter extends RecyclerView.Adapter<C_GoodComponentRvAdapter.ViewHolder> {
    private Context context;
    private GoodsComponent.ContentBean contentBean;
    private List<ProductListBean> list;
    private RvItemClick itemClickLitener;
    /**
     * contentBean must be non-null because every bind reads it. The list may be null, in which
     * case getItemCount reports no items.
     */
    public C_GoodComponentRvAdapter(Context context, List<ProductListBean> list, GoodsComponent.ContentBean contentBean) {
        this.context = context;
        this.list = list;
        this.contentBean = contentBean;
    }

    /**
     * Must be set before any card or add button is tapped, because the click handlers call the
     * listener without checking for null.
     */
    public void setItemClickLitener(RvItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.shop_details_item_good_component, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //配置项
        List<String> goods_info_show = contentBean.getGoods_info_show();
        int display_style = contentBean.getDisplay_style();
        contentBean.getImage_zoom();
        // Stored as a double and cast to int further down, so a radius of 12.7 becomes 12.
        double border_radius = contentBean.getBorder_radius();//圆角
        // A null or empty token list hides the name, price, original price and add button. A
        // non-empty list shows each field only if its token is present, such as "g_name" for the
        // name.
        if (goods_info_show != null && goods_info_show.size() > 0) {
            viewHolder.tvName.setVisibility(goods_info_show.contains("g_name") ? View.VISIBLE : View.GONE);
            viewHolder.tvPrice.setVisibility(goods_info_show.contains("g_price") ? View.VISIBLE : View.GONE);
            viewHolder.tvOriginalPrice.setVisibility(goods_info_show.contains("g_line") ? View.VISIBLE : View.GONE);
            viewHolder.ivAdd.setVisibility(goods_info_show.contains("g_car") ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.tvName.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.tvOriginalPrice.setVisibility(View.GONE);
            viewHolder.ivAdd.setVisibility(View.GONE);
        }

        // This runs after the token step and sets ivAdd again, so "g_car" has no lasting effect.
        // Style 1 always shows the add button, and every other style hides it.
        if (display_style == 1) {
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
            viewHolder.tvName.setLines(1);
            SizeUtil.setHeight(280,viewHolder.ivPic);
            viewHolder.itemView.setBackground(SizeUtil.getRoundDrawable((int)border_radius,-1));
            viewHolder.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            viewHolder.ivAdd.setVisibility(View.GONE);
            viewHolder.tvName.setLines(2);
            SizeUtil.setHeight(240,viewHolder.ivPic);
            viewHolder.itemView.setBackground(SizeUtil.getRoundDrawable(16,-1));
            viewHolder.ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // The first earnings label is hidden on every bind; only tvYugushouyi2 is ever shown.
        viewHolder.tvYugushouyi.setVisibility(View.GONE);
        // Indexes the list directly with the adapter position. This is valid because getItemCount
        // equals the list size.
        ProductListBean bean = list.get(position);
        // Both global flags must equal 1. In that case the add button is hidden even for style 1,
        // and the earnings label is shown instead. For example, a money value of "3.20" reads
        // "预估收益￥3.20", and null reads "预估收益￥0".
        if (Constant.is_gift == 1 && Constant.is_member == 1) {
            viewHolder.ivAdd.setVisibility(View.GONE);
            viewHolder.tvYugushouyi2.setVisibility(View.VISIBLE);
            viewHolder.tvYugushouyi2.setText("预估收益￥"+(bean.getSelf_by_get_money()!=null?bean.getSelf_by_get_money():"0"));
        } else {
            viewHolder.tvYugushouyi2.setVisibility(View.GONE);
        }
        Glide.with(context).load(bean.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new GlideRoundTransform(context,8)).into(viewHolder.ivPic);
        SizeUtil.setHeight4(context,viewHolder.ivPic);
        viewHolder.tvName.setText(bean.getName()!=null?bean.getName():"...");
        viewHolder.tvPrice.setText("￥"+(bean.getPrice()!=null?bean.getPrice():"0"));
        viewHolder.tvPrice.setTextColor(Constant.getMaincolor());
        // The next line overrides this one, so the "0.00" check and the "g_line" token do not
        // decide the final visibility. Only display_style 1 shows the original price.
        viewHolder.tvOriginalPrice.setVisibility("0.00".equals(bean.getOriginal_price())?View.GONE:View.VISIBLE);
        viewHolder.tvOriginalPrice.setVisibility(display_style == 1?View.VISIBLE:View.GONE);
        // A null original price shows "￥0". setFlags below replaces the whole paint flag set with
        // strike-through.
        viewHolder.tvOriginalPrice.setText("￥"+(bean.getOriginal_price()!=null?bean.getOriginal_price():"0"));
        viewHolder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card click passes the bind-time position.
                itemClickLitener.itemClick(view, position);
            }
        });
        viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button reports through btn1Click rather than itemClick, so the listener
                // can tell the two actions apart.
                itemClickLitener.btn1Click(view, position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items, so onBindViewHolder is never called and its list.get is never
        // reached.
        return list == null ? 0 : list.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @Bind(R.id.iv_add)
        ImageView ivAdd;
        @Bind(R.id.tv_yugushouyi)
        TextView tvYugushouyi;
        @Bind(R.id.tv_yugushouyi2)
        TextView tvYugushouyi2;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated ViewBinder. This must happen before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
