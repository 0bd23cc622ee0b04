/*
 * Binds a list of products to rows of a card with two display styles, where each row shows one
 * product and the shared settings in contentBean decide how it looks. onCreateViewHolder inflates
 * the row layout and ViewHolder gets its views through ButterKnife; onBindViewHolder then picks
 * the style container from the settings' size, toggles title, description and price, loads the
 * picture with Glide, shows a corner marker and shows at most one buy button per style group.
 * Clicks on the row and on the shown buy button are passed with the bound position to the optional
 * RvItemClick listener. setList swaps the product list and redraws every row.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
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
import com.quaviren.dldp.entity.GoodsGroup4;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.event.RvItemClick;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

/**
 * The row count follows list alone; contentBean is shared by all rows, so a change to its values
 * shows only after rows are rebound.
 */
public class C_GroupGood4Adapter extends RecyclerView.Adapter<C_GroupGood4Adapter.ViewHolder>{
    /**
     * Display settings read afresh on every bind. It is dereferenced without a null check, so it
     * must be non-null before any row is bound.
     */
    private  GoodsGroup4.ContentBean  contentBean;
    /**
     * Products shown, one per row. The caller's list object is kept as given, so changes to it
     * appear only after a notify call such as the one in setList.
     */
    private List<ProductListBean> list;
    /**
     * May be null. The row click and every buy-button listener check for null before calling it.
     */
    private RvItemClick itemClickLitener;
    /**
     * Used for every Glide load and for the rounded-corner transform; inflation uses the parent's
     * context instead.
     */
    private Context context;

    /**
     * Stores context, list and settings by reference; none of them is checked for null here.
     */
    public C_GroupGood4Adapter(boolean isShowCollect, Context context, List<ProductListBean> list, GoodsGroup4.ContentBean  contentBean) {
        this.context = context;
        this.list = list;
        this.contentBean= contentBean;
    }

    /**
     * Listeners created in earlier binds read this field at click time, so they pick up a listener
     * set later as well.
     */
    public void setItemClickLitener(RvItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    /**
     * Replaces the data and calls notifyDataSetChanged so every visible row is rebound against the
     * new list; passing null empties the view.
     */
    public void setList(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Inflates against parent without attaching, since RecyclerView adds the view itself; viewType
     * is ignored, so all rows share one layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_details_item_group_goods4, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The id equals the adapter position, so it belongs to a slot rather than to a product; after
     * reordering, a product gets a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list counts as zero rows, so no bind happens before setList gives data.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * position indexes list directly and must be below getItemCount. The steps run as: colours and
     * button backgrounds, row click, settings, style container, field visibility, picture and
     * text, corner marker, then buy buttons.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Price text and the styled buttons all take the shared colour from Constant.getMaincolor.
        holder.tvGroupGood4Price1.setTextColor(Constant.getMaincolor());
        holder.tvGroupGood4Price2.setTextColor(Constant.getMaincolor());

        // ivAdd14 gets a drawable from SizeUtil.getRoundDrawable, ivAdd15 one from
        // getStrokDrawable with main-colour text, and ivAdd16 a plain main-colour background. This
        // styling is applied whether or not the button ends up visible.
        holder.ivAdd14.setBackground(SizeUtil.getRoundDrawable(holder.ivAdd14, 40));
        holder.ivAdd15.setBackground(SizeUtil.getStrokDrawable(holder.ivAdd15, 40));
        holder.ivAdd15.setTextColor(Constant.getMaincolor());
        holder.ivAdd16.setBackgroundColor(Constant.getMaincolor());

        // The same three button styles for the second group.
        holder.ivAdd24.setBackground(SizeUtil.getRoundDrawable(holder.ivAdd14, 40));
        holder.ivAdd25.setBackground(SizeUtil.getStrokDrawable(holder.ivAdd15, 40));
        holder.ivAdd25.setTextColor(Constant.getMaincolor());
        holder.ivAdd26.setBackgroundColor(Constant.getMaincolor());

        // Set again on every bind, replacing the holder's previous row listener; the click reports
        // the position this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(view, position);
                }
            }
        });
        int buy_btn = contentBean.getBuy_btn();//是否显示按钮 0-不显示

        int buy_btn_type = contentBean.getBuy_btn_type();//按钮风格

        int buy_ange = contentBean.getBuy_ange();//是否显示角标 0-不显示

        int goods_angle = contentBean.getGoods_angle();//角标风格

        int show_title = contentBean.getShow_title();//是否显示标题 0-不显示
        int describe = contentBean.getDescribe();//是否显示描述 0-不显示
        int price = contentBean.getPrice();//是否显示价格 0-不显示
        contentBean.getPic_fill();
        int pic_angle = contentBean.getPic_angle();//是否图片圆角
        String angepic_url = contentBean.getAngepic_url();
        // Falls back to a fixed label when the settings give no button text; only button types 5,
        // 6 and 7 show it.
        String buy_btn_txt=contentBean.getBuy_btn_txt()!=null? contentBean.getBuy_btn_txt():"马上抢";

        // size chooses the layout: 4 selects the first container and hides every buy button, any
        // other value selects the second container.
        int size = contentBean.getSize();

        switch (size) {
            case 4:
                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                break;
            default:
                holder.llStyle1.setVisibility(View.GONE);
                holder.llStyle2.setVisibility(View.VISIBLE);
                break;
        }
        // The first container always gets the white rounded drawable; the second gets it only when
        // pic_angle is 1, otherwise its background is left untouched.
        if (size == 4) {
            holder.llStyle1.setBackground(SizeUtil.getRoundDrawable(16, Color.WHITE));

        } else {
            if (pic_angle == 1) {
                holder.llStyle2.setBackground(SizeUtil.getRoundDrawable(16, Color.WHITE));

            }
        }
        // Each flag shows its views only when it is exactly 1; 0 or any other value hides them.
        holder.tvGroupGood4Name1.setVisibility(show_title==1 ? View.VISIBLE : View.GONE);
        holder.tvGroupGood4Name2.setVisibility(show_title==1 ? View.VISIBLE : View.GONE);
        holder.tvGroupGood4Desc1.setVisibility(describe==1 ? View.VISIBLE : View.GONE);
        holder.tvGroupGood4Desc2.setVisibility(describe==1 ? View.VISIBLE : View.GONE);
        holder.tvGroupGood4Price1.setVisibility(price==1 ? View.VISIBLE : View.GONE);
        holder.tvGroupGood4Price1.setTextColor(Constant.getMaincolor());
        holder.tvGroupGood4Price2.setVisibility(price==1 ? View.VISIBLE : View.GONE);
        holder.tvGroupGood4Price2.setTextColor(Constant.getMaincolor());
        // Product for this row; list.get throws if position is outside the list.
        ProductListBean goodsGroupListBean = list.get(position);

        // The first picture is always rounded with GlideRoundTransform and uses empty_default both
        // while loading and on error.
        Glide.with(context).load(goodsGroupListBean.getImage())
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .transform(new GlideRoundTransform(context, 8))
                .into(holder.ivGroupGood4Pic1);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        holder.ivGroupGood4Pic1.setScaleType(ImageView.ScaleType.FIT_XY);
        // The second picture is rounded only when pic_angle is 1, the same flag that chose the
        // second container's background.
        if (pic_angle == 1) {
            Glide.with(context).load(goodsGroupListBean.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new GlideRoundTransform(context, 8))
                    .into(holder.ivGroupGood4Pic2);
        } else {
            Glide.with(context).load(goodsGroupListBean.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(holder.ivGroupGood4Pic2);

        }

        // A null name shows "..." in both groups.
        holder.tvGroupGood4Name1.setText(goodsGroupListBean.getName() != null ? goodsGroupListBean.getName() : "...");
        holder.tvGroupGood4Name2.setText(goodsGroupListBean.getName() != null ? goodsGroupListBean.getName() : "...");
        // The price gets the currency sign in front; a null price shows ￥0, and a price of 9.9
        // shows ￥9.9.
        holder.tvGroupGood4Price1.setText("￥" + (goodsGroupListBean.getPrice() != null ? goodsGroupListBean.getPrice() : "0"));
        holder.tvGroupGood4Price2.setText("￥" + (goodsGroupListBean.getPrice() != null ? goodsGroupListBean.getPrice() : "0"));


        // Corner markers appear only when buy_ange is 1. goods_angle 2 to 5 makes the matching
        // pair ivAnge1N and ivAnge2N visible, 6 loads a custom image, and 1 or any other value
        // uses the default pair. For example, goods_angle 4 shows ivAnge14 and ivAnge24.
        if (buy_ange == 1) {
            switch (goods_angle) {
                case 2:
                    holder.ivAnge12.setVisibility(View.VISIBLE);
                    holder.ivAnge22.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.ivAnge13.setVisibility(View.VISIBLE);
                    holder.ivAnge23.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    holder.ivAnge14.setVisibility(View.VISIBLE);
                    holder.ivAnge24.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    holder.ivAnge15.setVisibility(View.VISIBLE);
                    holder.ivAnge25.setVisibility(View.VISIBLE);
                    break;
                // The custom marker image comes from angepic_url and goes into both groups; a null
                // URL skips both loads.
                case 6:
                    if (angepic_url!=null){
                        Glide.with(context).load(angepic_url)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(holder.ivAnge16);
                        Glide.with(context).load(angepic_url)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(holder.ivAnge26);
                    }
                    break;
                // Covers goods_angle 1 as well as any unknown value, showing ivAnge11 and
                // ivAnge21.
                default:
                    holder.ivAnge11.setVisibility(View.VISIBLE);
                    holder.ivAnge21.setVisibility(View.VISIBLE);
                    break;
            }

        }
        // Buy buttons appear only in the second-style path; with size 4 all twelve are hidden
        // below, whatever buy_btn says. Every branch sets the visibility of all twelve buttons, so
        // a recycled holder never keeps a button from an earlier bind, and a new button must be
        // added to each branch.
        if (size != 4) {
            // buy_btn 1 shows one button per group chosen by buy_btn_type; 0 or any other value
            // hides them all.
            if (buy_btn == 1) {
                // Type 2 uses ivAdd12/22, 4 uses ivAdd13/23, 5 uses ivAdd14/24, 6 uses ivAdd15/25,
                // 7 uses ivAdd16/26, and 1, 3 or an unknown type uses ivAdd11/21. Types 5 to 7 are
                // text buttons and get buy_btn_txt. Example: size 3, buy_btn 1, type 6 shows
                // ivAdd15 and ivAdd25 with the label, but llStyle1 is gone, so only ivAdd25 is on
                // screen.
                switch (buy_btn_type) {
                    case 2:
                        holder.ivAdd11.setVisibility(View.GONE);
                        holder.ivAdd21.setVisibility(View.GONE);
                        holder.ivAdd12.setVisibility(View.VISIBLE);
                        holder.ivAdd22.setVisibility(View.VISIBLE);
                        holder.ivAdd13.setVisibility(View.GONE);
                        holder.ivAdd23.setVisibility(View.GONE);
                        holder.ivAdd14.setVisibility(View.GONE);
                        holder.ivAdd24.setVisibility(View.GONE);
                        holder.ivAdd15.setVisibility(View.GONE);
                        holder.ivAdd25.setVisibility(View.GONE);
                        holder.ivAdd16.setVisibility(View.GONE);
                        holder.ivAdd26.setVisibility(View.GONE);
                        // These listeners call itemClickLitener only when one has been set.
                        holder.ivAdd12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });
                        holder.ivAdd22.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });
                        break;
                    // Image button ivAdd13/23, wired to btn1Click just like type 2.
                    case 4:
                        holder.ivAdd11.setVisibility(View.GONE);
                        holder.ivAdd21.setVisibility(View.GONE);
                        holder.ivAdd12.setVisibility(View.GONE);
                        holder.ivAdd22.setVisibility(View.GONE);
                        holder.ivAdd13.setVisibility(View.VISIBLE);
                        holder.ivAdd23.setVisibility(View.VISIBLE);
                        holder.ivAdd14.setVisibility(View.GONE);
                        holder.ivAdd24.setVisibility(View.GONE);
                        holder.ivAdd15.setVisibility(View.GONE);
                        holder.ivAdd25.setVisibility(View.GONE);
                        holder.ivAdd16.setVisibility(View.GONE);
                        holder.ivAdd26.setVisibility(View.GONE);
                        holder.ivAdd13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });
                        holder.ivAdd23.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });

                        break;
                    case 5:
                        holder.ivAdd11.setVisibility(View.GONE);
                        holder.ivAdd21.setVisibility(View.GONE);
                        holder.ivAdd12.setVisibility(View.GONE);
                        holder.ivAdd22.setVisibility(View.GONE);
                        holder.ivAdd13.setVisibility(View.GONE);
                        holder.ivAdd23.setVisibility(View.GONE);
                        holder.ivAdd14.setVisibility(View.VISIBLE);
                        holder.ivAdd24.setVisibility(View.VISIBLE);
                        holder.ivAdd15.setVisibility(View.GONE);
                        holder.ivAdd25.setVisibility(View.GONE);
                        holder.ivAdd16.setVisibility(View.GONE);
                        holder.ivAdd26.setVisibility(View.GONE);
                        // ivAdd14 and ivAdd24 are TextViews, so the label can be set on both
                        // groups before their listeners are attached.
                        holder.ivAdd14.setText(buy_btn_txt);
                        holder.ivAdd24.setText(buy_btn_txt);
                        holder.ivAdd14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });
                        holder.ivAdd24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });

                        break;
                    // This case handles all of group 1 first and then group 2, but the end state
                    // follows the same rule: only the button styled with getStrokDrawable shows.
                    case 6:
                        holder.ivAdd11.setVisibility(View.GONE);
                        holder.ivAdd12.setVisibility(View.GONE);
                        holder.ivAdd13.setVisibility(View.GONE);
                        holder.ivAdd14.setVisibility(View.GONE);
                        holder.ivAdd15.setVisibility(View.VISIBLE);
                        holder.ivAdd16.setVisibility(View.GONE);
                        holder.ivAdd15.setText(buy_btn_txt);
                        holder.ivAdd15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });


                        holder.ivAdd21.setVisibility(View.GONE);
                        holder.ivAdd22.setVisibility(View.GONE);
                        holder.ivAdd23.setVisibility(View.GONE);
                        holder.ivAdd24.setVisibility(View.GONE);
                        holder.ivAdd25.setVisibility(View.VISIBLE);
                        holder.ivAdd26.setVisibility(View.GONE);
                        holder.ivAdd25.setText(buy_btn_txt);
                        holder.ivAdd25.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });
                        break;
                    // Same arrangement as type 6, using the button with the main-colour
                    // background.
                    case 7:
                        holder.ivAdd11.setVisibility(View.GONE);
                        holder.ivAdd12.setVisibility(View.GONE);
                        holder.ivAdd13.setVisibility(View.GONE);
                        holder.ivAdd14.setVisibility(View.GONE);
                        holder.ivAdd15.setVisibility(View.GONE);
                        holder.ivAdd16.setVisibility(View.VISIBLE);
                        holder.ivAdd16.setText(buy_btn_txt);
                        holder.ivAdd16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });


                        holder.ivAdd21.setVisibility(View.GONE);
                        holder.ivAdd22.setVisibility(View.GONE);
                        holder.ivAdd23.setVisibility(View.GONE);
                        holder.ivAdd24.setVisibility(View.GONE);
                        holder.ivAdd25.setVisibility(View.GONE);
                        holder.ivAdd26.setVisibility(View.VISIBLE);
                        holder.ivAdd26.setText(buy_btn_txt);
                        holder.ivAdd26.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) {
                                    itemClickLitener.btn1Click(view, position);
                                }
                            }
                        });

                        break;
                    // Types 1 and 3 share the default branch, so they behave like an unknown type
                    // and show ivAdd11/21.
                    case 1:
                    case 3:
                    default:
                        holder.ivAdd11.setVisibility(View.VISIBLE);
                        holder.ivAdd21.setVisibility(View.VISIBLE);
                        holder.ivAdd12.setVisibility(View.GONE);
                        holder.ivAdd22.setVisibility(View.GONE);
                        holder.ivAdd13.setVisibility(View.GONE);
                        holder.ivAdd23.setVisibility(View.GONE);
                        holder.ivAdd14.setVisibility(View.GONE);
                        holder.ivAdd24.setVisibility(View.GONE);
                        holder.ivAdd15.setVisibility(View.GONE);
                        holder.ivAdd25.setVisibility(View.GONE);
                        holder.ivAdd16.setVisibility(View.GONE);
                        holder.ivAdd26.setVisibility(View.GONE);

                        // Every buy listener calls btn1Click with the bound position, whatever the
                        // button type, so the view argument is the only way for the listener to
                        // tell the types apart.
                        holder.ivAdd11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                            }
                        });
            holder.ivAdd21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickLitener != null) itemClickLitener.btn1Click(view,position);
                }
            });
                        break;
                }
            } else {
                // buy_btn is not 1, so every button is hidden; listeners set in earlier binds stay
                // attached to the hidden views.
                holder.ivAdd11.setVisibility(View.GONE);
                holder.ivAdd21.setVisibility(View.GONE);
                holder.ivAdd12.setVisibility(View.GONE);
                holder.ivAdd22.setVisibility(View.GONE);
                holder.ivAdd13.setVisibility(View.GONE);
                holder.ivAdd23.setVisibility(View.GONE);
                holder.ivAdd14.setVisibility(View.GONE);
                holder.ivAdd24.setVisibility(View.GONE);
                holder.ivAdd15.setVisibility(View.GONE);
                holder.ivAdd25.setVisibility(View.GONE);
                holder.ivAdd16.setVisibility(View.GONE);
                holder.ivAdd26.setVisibility(View.GONE); }


        }else {
            // size 4 path: the first style shows no buy buttons at all.
            holder.ivAdd11.setVisibility(View.GONE);
            holder.ivAdd21.setVisibility(View.GONE);
            holder.ivAdd12.setVisibility(View.GONE);
            holder.ivAdd22.setVisibility(View.GONE);
            holder.ivAdd13.setVisibility(View.GONE);
            holder.ivAdd23.setVisibility(View.GONE);
            holder.ivAdd14.setVisibility(View.GONE);
            holder.ivAdd24.setVisibility(View.GONE);
            holder.ivAdd15.setVisibility(View.GONE);
            holder.ivAdd25.setVisibility(View.GONE);
            holder.ivAdd16.setVisibility(View.GONE);
            holder.ivAdd26.setVisibility(View.GONE);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_style1)
        LinearLayout llStyle1;
        @Bind(R.id.iv_group_good4_pic1)
        ImageView ivGroupGood4Pic1;
        @Bind(R.id.iv_ange11)
        ImageView ivAnge11;
        @Bind(R.id.iv_ange12)
        ImageView ivAnge12;
        @Bind(R.id.iv_ange13)
        ImageView ivAnge13;
        @Bind(R.id.iv_ange14)
        ImageView ivAnge14;
        @Bind(R.id.iv_ange15)
        ImageView ivAnge15;
        @Bind(R.id.iv_ange16)
        ImageView ivAnge16;
        @Bind(R.id.tv_group_good4_name1)
        TextView tvGroupGood4Name1;
        @Bind(R.id.tv_group_good4_desc1)
        TextView tvGroupGood4Desc1;
        @Bind(R.id.tv_group_good4_price1)
        TextView tvGroupGood4Price1;
        @Bind(R.id.iv_add11)
        ImageView ivAdd11;
        @Bind(R.id.iv_add12)
        ImageView ivAdd12;
        @Bind(R.id.iv_add13)
        ImageView ivAdd13;
        /**
         * ivAdd14 to ivAdd16 are TextViews despite the iv prefix, because onBindViewHolder sets
         * text and text colour on them. The layout views with these ids must be TextViews or
         * subclasses of TextView.
         */
        @Bind(R.id.iv_add14)
        TextView ivAdd14;
        @Bind(R.id.iv_add15)
        TextView ivAdd15;
        @Bind(R.id.iv_add16)
        TextView ivAdd16;
        @Bind(R.id.ll_style2)
        LinearLayout llStyle2;
        @Bind(R.id.iv_group_good4_pic2)
        ImageView ivGroupGood4Pic2;
        @Bind(R.id.iv_ange21)
        ImageView ivAnge21;
        @Bind(R.id.iv_ange22)
        ImageView ivAnge22;
        @Bind(R.id.iv_ange23)
        ImageView ivAnge23;
        @Bind(R.id.iv_ange24)
        ImageView ivAnge24;
        @Bind(R.id.iv_ange25)
        ImageView ivAnge25;
        @Bind(R.id.iv_ange26)
        ImageView ivAnge26;
        @Bind(R.id.tv_group_good4_name2)
        TextView tvGroupGood4Name2;
        @Bind(R.id.tv_group_good4_desc2)
        TextView tvGroupGood4Desc2;
        @Bind(R.id.tv_group_good4_price2)
        TextView tvGroupGood4Price2;
        @Bind(R.id.iv_add21)
        ImageView ivAdd21;
        @Bind(R.id.iv_add22)
        ImageView ivAdd22;
        @Bind(R.id.iv_add23)
        ImageView ivAdd23;
        @Bind(R.id.iv_add24)
        TextView ivAdd24;
        @Bind(R.id.iv_add25)
        TextView ivAdd25;
        @Bind(R.id.iv_add26)
        TextView ivAdd26;

        /**
         * bind runs in the constructor so every field is set before onBindViewHolder first touches
         * the holder; a missing or mistyped view fails here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
