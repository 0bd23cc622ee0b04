/*
 * Turns one ContentGoodsVo's product list into list rows, each showing up to three products: row r
 * takes products 3r, 3r+1 and 3r+2. The constructor fixes the row count once from the list size,
 * and getCount keeps that value even if the list changes later. getView inflates a row, fills
 * name, price and image for each product that exists, and hides the slots past the end of the
 * list. String flags on the same content object choose the add-icon style and which name, price
 * and add views show, identically for every row. Tapping an add icon hands the product id to the
 * controller; tapping an image opens the product details screen.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;

/**
 * Every row reads the same ContentGoodsVo, so its display flags apply uniformly, while each row
 * differs only in which three products it indexes.
 */
public class C_GoodsBigAndTwoSmallAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, as the Glide request context, to read the currency-prefix string
     * resource and to start the details activity.
     */
    private Context context;
    /**
     * Stored by reference and read again on every getView call and inside every click listener, so
     * listeners see the list as it is at click time, not at bind time.
     */
    private ContentGoodsVo contentGoodsVo;
    /**
     * Used only by the add-icon listeners, which call getBuyProductMsg with a product id.
     */
    private PublicController controller;
    /**
     * Number of rows: the product count divided by three, rounded up, computed once in the
     * constructor.
     */
    private int trueSize;
    /**
     * Not used by the adapter itself; it is only passed along to the controller on each add-icon
     * tap.
     */
    private IServiece.IShowShoppingView iShowShoppingView;
    public C_GoodsBigAndTwoSmallAdapter(Context context, IServiece.IShowShoppingView iShowShoppingView, PublicController controller, ContentGoodsVo contentGoodsVo) {
        this.context = context;
        this.controller = controller;
        this.iShowShoppingView = iShowShoppingView;
        this.contentGoodsVo = contentGoodsVo;
        // Ceiling division by three. With 7 products, 7 % 3 is 1, so the count is 7 / 3 + 1 = 3
        // rows; with 6 products it is exactly 2; an empty list gives 0 % 3 == 0 and zero rows.
        // size() is called on the list, so the content object must hold a non-null product list
        // before construction.
        if (contentGoodsVo.getProduct_list().size() % 3 == 0) {
            trueSize = contentGoodsVo.getProduct_list().size() / 3;
        } else {
            trueSize = contentGoodsVo.getProduct_list().size() / 3 + 1;
        }
    }

    @Override
    public int getCount() {
        // Returns the row count cached by the constructor, not the current list size divided by
        // three.
        return trueSize;
    }

    @Override
    public Object getItem(int position) {
        return contentGoodsVo.getProduct_list().get(position / 3);
    }

    @Override
    public long getItemId(int position) {
        return position / 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder and a freshly inflated row are created on every call, and the passed-in
        // convertView is not reused. Every visibility rule below therefore starts from the layout
        // file's own defaults, not from whatever an earlier row set.
        ViewHolder viewHolder = new ViewHolder();
        // Inflated without a parent ViewGroup, so the row root gets no layout params from the list
        // at inflation time.
        convertView = LayoutInflater.from(context).inflate(R.layout.shop_goods_big_two_small_list_item, null);
        // Each product slot has eleven views, looked up with ids carrying the suffix 01, 02 or 03.
        // The casts must match the view types declared in the layout, or a ClassCastException is
        // thrown here.
        viewHolder.shop_goods_big_two_small_list_item_01 = (LinearLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01);
        viewHolder.shop_goods_big_two_small_list_item_01_rel_02_name = (RelativeLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_rel_02_name);
        viewHolder.shop_goods_big_two_small_list_item_01_img = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_img);
        viewHolder.shop_goods_big_two_small_list_item_01_name = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_name);
        viewHolder.shop_goods_big_two_small_list_item_01_price = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_price);
        viewHolder.shop_goods_big_two_small_list_item_01_add = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_add);
        viewHolder.shop_goods_big_two_small_list_item_01_rel = (LinearLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_rel);
        viewHolder.shop_goods_big_two_small_list_item_01_rel_name = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_rel_name);
        viewHolder.shop_goods_big_two_small_list_item_01_rel_price = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_rel_price);
        viewHolder.shop_goods_big_two_small_list_item_01_rel_price_02 = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_rel_price_02);
        viewHolder.shop_goods_big_two_small_list_item_01_rel_add = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_01_rel_add);
        viewHolder.shop_goods_big_two_small_list_item_02 = (LinearLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02);
        viewHolder.shop_goods_big_two_small_list_item_02_rel_02_name = (RelativeLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_rel_02_name);
        viewHolder.shop_goods_big_two_small_list_item_02_img = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_img);
        viewHolder.shop_goods_big_two_small_list_item_02_name = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_name);
        viewHolder.shop_goods_big_two_small_list_item_02_price = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_price);
        viewHolder.shop_goods_big_two_small_list_item_02_add = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_add);
        viewHolder.shop_goods_big_two_small_list_item_02_rel = (LinearLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_rel);
        viewHolder.shop_goods_big_two_small_list_item_02_rel_name = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_rel_name);
        viewHolder.shop_goods_big_two_small_list_item_02_rel_price = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_rel_price);
        viewHolder.shop_goods_big_two_small_list_item_02_rel_price_02 = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_rel_price_02);
        viewHolder.shop_goods_big_two_small_list_item_02_rel_add = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_02_rel_add);
        viewHolder.shop_goods_big_two_small_list_item_03 = (LinearLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03);
        viewHolder.shop_goods_big_two_small_list_item_03_rel_02_name = (RelativeLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_rel_02_name);
        viewHolder.shop_goods_big_two_small_list_item_03_img = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_img);
        viewHolder.shop_goods_big_two_small_list_item_03_name = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_name);
        viewHolder.shop_goods_big_two_small_list_item_03_price = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_price);
        viewHolder.shop_goods_big_two_small_list_item_03_add = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_add);
        viewHolder.shop_goods_big_two_small_list_item_03_rel = (LinearLayout) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_rel);
        viewHolder.shop_goods_big_two_small_list_item_03_rel_name = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_rel_name);
        viewHolder.shop_goods_big_two_small_list_item_03_rel_price = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_rel_price);
        viewHolder.shop_goods_big_two_small_list_item_03_rel_price_02 = (TextView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_rel_price_02);
        viewHolder.shop_goods_big_two_small_list_item_03_rel_add = (ImageView) convertView.findViewById(R.id.shop_goods_big_two_small_list_item_03_rel_add);
        // The holder is attached as the row's tag.
        convertView.setTag(viewHolder);
        // Slot 1 shows product 3 * position only if that index is inside the list and the entry is
        // non-null. Otherwise the slot container is hidden, and none of its children are filled.
        if (position * 3 < contentGoodsVo.getProduct_list().size() && contentGoodsVo.getProduct_list().get(position * 3) != null) {
            viewHolder.shop_goods_big_two_small_list_item_01.setVisibility(View.VISIBLE);
            // When the product has no image, Glide is not called and the ImageView keeps whatever
            // drawable the layout gives it. When it does, the same default drawable serves as
            // placeholder and error image, and dontAnimate shows the result without a fade.
            if (contentGoodsVo.getProduct_list().get(position * 3).getImage() != null) {
                Glide.with(context).load(contentGoodsVo.getProduct_list().get(position * 3).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(viewHolder.shop_goods_big_two_small_list_item_01_img);
            }
            // The name goes into both the plain name view and the name view inside the alternative
            // block; the size-type flags further down decide which of them stays visible.
            viewHolder.shop_goods_big_two_small_list_item_01_name.setText(contentGoodsVo.getProduct_list().get(position * 3).getName());
            viewHolder.shop_goods_big_two_small_list_item_01_rel_name.setText(contentGoodsVo.getProduct_list().get(position * 3).getName());
            // The price is shown as the currency-prefix string resource followed by getPrice().
            // The same text goes into three views, and the flags later hide the ones that do not
            // apply.
            viewHolder.shop_goods_big_two_small_list_item_01_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3).getPrice());
            // Only the plain price view is tinted with the main color; the two alternative price
            // views keep their layout color.
            viewHolder.shop_goods_big_two_small_list_item_01_price.setTextColor(Constant.getMaincolor());
            viewHolder.shop_goods_big_two_small_list_item_01_rel_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_01_rel_price_02.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_01_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // GONE rather than INVISIBLE, so a missing product also frees its space in the row.
            viewHolder.shop_goods_big_two_small_list_item_01.setVisibility(View.GONE);
        }

        // Slot 2 uses index 3 * position + 1. With 7 products, row 2 checks index 7, which is not
        // less than 7, so this slot is hidden and only slot 1 of that row shows.
        if (position * 3 + 1 < contentGoodsVo.getProduct_list().size() &&
                contentGoodsVo.getProduct_list().get(position * 3 + 1) != null) {
            viewHolder.shop_goods_big_two_small_list_item_02.setVisibility(View.VISIBLE);
            if (contentGoodsVo.getProduct_list().get(position * 3 + 1).getImage() != null) {
                Glide.with(context).load(contentGoodsVo.getProduct_list().get(position * 3 + 1).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(viewHolder.shop_goods_big_two_small_list_item_02_img);
            }
            viewHolder.shop_goods_big_two_small_list_item_02_name.setText(contentGoodsVo.getProduct_list().get(position * 3 + 1).getName());
            viewHolder.shop_goods_big_two_small_list_item_02_rel_name.setText(contentGoodsVo.getProduct_list().get(position * 3 + 1).getName());
            viewHolder.shop_goods_big_two_small_list_item_02_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3 + 1).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_02_price.setTextColor(Constant.getMaincolor());
            viewHolder.shop_goods_big_two_small_list_item_02_rel_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3 + 1).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_02_rel_price_02.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3 + 1).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_02_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            viewHolder.shop_goods_big_two_small_list_item_02.setVisibility(View.GONE);
        }

        // Slot 3 uses index 3 * position + 2 under the same bounds and null rule. Only the last
        // row can have hidden slots, because every earlier row's indices fall inside the list.
        if (position * 3 + 2 < contentGoodsVo.getProduct_list().size() &&
                contentGoodsVo.getProduct_list().get(position * 3 + 2) != null) {
            viewHolder.shop_goods_big_two_small_list_item_03.setVisibility(View.VISIBLE);
            if (contentGoodsVo.getProduct_list().get(position * 3 + 2).getImage() != null) {
                Glide.with(context).load(contentGoodsVo.getProduct_list().get(position * 3 + 2).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(viewHolder.shop_goods_big_two_small_list_item_03_img);
            }
            viewHolder.shop_goods_big_two_small_list_item_03_name.setText(contentGoodsVo.getProduct_list().get(position * 3 + 2).getName());
            viewHolder.shop_goods_big_two_small_list_item_03_rel_name.setText(contentGoodsVo.getProduct_list().get(position * 3 + 2).getName());
            viewHolder.shop_goods_big_two_small_list_item_03_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3 + 2).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_03_price.setTextColor(Constant.getMaincolor());
            viewHolder.shop_goods_big_two_small_list_item_03_rel_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3 + 2).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_03_rel_price_02.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(position * 3 + 2).getPrice());
            viewHolder.shop_goods_big_two_small_list_item_03_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            viewHolder.shop_goods_big_two_small_list_item_03.setVisibility(View.GONE);
        }


        // A missing buy-button type counts as "1": the cart icon, tinted with the main color. The
        // other recognised values swap in a different drawable and apply no tint. All three slots
        // get the same icon whether or not the slot is visible.
        if (contentGoodsVo.getBuy_btn_type() == null || contentGoodsVo.getBuy_btn_type().equals("1")) {
            viewHolder.shop_goods_big_two_small_list_item_01_add.setImageResource(R.drawable
                    .icon_gou_wuche);
            viewHolder.shop_goods_big_two_small_list_item_01_add.setColorFilter(Constant.getMaincolor());
            viewHolder.shop_goods_big_two_small_list_item_02_add.setImageResource(R.drawable
                    .icon_gou_wuche);
            viewHolder.shop_goods_big_two_small_list_item_02_add.setColorFilter(Constant.getMaincolor());
            viewHolder.shop_goods_big_two_small_list_item_03_add.setImageResource(R.drawable
                    .icon_gou_wuche);
            viewHolder.shop_goods_big_two_small_list_item_03_add.setColorFilter(Constant.getMaincolor());
        } else if (contentGoodsVo.getBuy_btn_type().equals("2")) {
            viewHolder.shop_goods_big_two_small_list_item_01_add.setImageResource(R.drawable
                    .add_02);
            viewHolder.shop_goods_big_two_small_list_item_02_add.setImageResource(R.drawable
                    .add_02);
            viewHolder.shop_goods_big_two_small_list_item_03_add.setImageResource(R.drawable
                    .add_02);
        } else if (contentGoodsVo.getBuy_btn_type().equals("3")) {
            viewHolder.shop_goods_big_two_small_list_item_01_add.setImageResource(R.drawable
                    .add_03);
            viewHolder.shop_goods_big_two_small_list_item_02_add.setImageResource(R.drawable
                    .add_03);
            viewHolder.shop_goods_big_two_small_list_item_03_add.setImageResource(R.drawable
                    .add_03);
        } else if (contentGoodsVo.getBuy_btn_type().equals("4")) {
            viewHolder.shop_goods_big_two_small_list_item_01_add.setImageResource(R.drawable
                    .add_04);
            viewHolder.shop_goods_big_two_small_list_item_02_add.setImageResource(R.drawable
                    .add_04);
            viewHolder.shop_goods_big_two_small_list_item_03_add.setImageResource(R.drawable
                    .add_04);
        }
        // The size type picks a layout mode. A null value is treated like "0", only "0" and "2"
        // are handled, and any other value leaves all these sub-views at their layout defaults. In
        // mode "0" the whole alternative block of each slot, with its second price and add icon,
        // is hidden first.
        if (contentGoodsVo.getSize_type() == null || contentGoodsVo.getSize_type().equals
                ("0")) {
            viewHolder.shop_goods_big_two_small_list_item_01_rel.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_01_rel_price_02.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_01_rel_add.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_02_rel.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_02_rel_price_02.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_02_rel_add.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_03_rel.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_03_rel_price_02.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_03_rel_add.setVisibility(View.GONE);
            // A missing show-title flag counts as "0" and hides the plain name views. The nested
            // checks then apply the price flag and the buy-button flag in turn.
            if (contentGoodsVo.getShow_title() == null || contentGoodsVo.getShow_title().equals
                    ("0")) {
                viewHolder.shop_goods_big_two_small_list_item_01_name.setVisibility(View.GONE);
                viewHolder.shop_goods_big_two_small_list_item_02_name.setVisibility(View.GONE);
                viewHolder.shop_goods_big_two_small_list_item_03_name.setVisibility(View.GONE);
                // A price flag of null or "0" hides the plain price views in all three slots.
                if (contentGoodsVo.getPrice() == null || contentGoodsVo.getPrice().equals("0")) {
                    viewHolder.shop_goods_big_two_small_list_item_01_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_price.setVisibility(View
                            .GONE);
                    // With titles and prices both hidden, a buy-button flag of null or "0" hides
                    // the plain add icons.
                    if (contentGoodsVo.getBuy_btn() == null || contentGoodsVo.getBuy_btn().equals
                            ("0")) {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .GONE);
                    } else {
                        // Here the plain add icon stays hidden even though buy buttons are on;
                        // instead the alternative block's add icon is made visible. That block
                        // itself was set GONE at the start of this mode.
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_01_rel_add.setVisibility
                                (View.VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_02_rel_add.setVisibility
                                (View.VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_03_rel_add.setVisibility
                                (View.VISIBLE);
                    }
                } else {
                    // Prices are shown here, so the buy-button flag alone decides whether the
                    // plain add icons are visible.
                    if (contentGoodsVo.getBuy_btn() == null || contentGoodsVo.getBuy_btn().equals
                            ("0")) {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .GONE);
                    } else {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .VISIBLE);
                    }
                }
            } else {
                // Titles are shown in this branch. The price flag still hides the plain prices
                // and, together with them, the alternative add icons.
                if (contentGoodsVo.getPrice() == null || contentGoodsVo.getPrice().equals("0")) {
                    viewHolder.shop_goods_big_two_small_list_item_01_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_01_rel_add.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel_add.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel_add.setVisibility(View
                            .GONE);
                    // Same buy-button rule as above: null or "0" hides the plain add icons, and
                    // anything else shows them.
                    if (contentGoodsVo.getBuy_btn() == null || contentGoodsVo.getBuy_btn().equals
                            ("0")) {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .GONE);
                    } else {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .VISIBLE);
                    }
                } else {
                    // Titles and prices are both shown, so only the buy-button flag affects the
                    // add icons.
                    if (contentGoodsVo.getBuy_btn() == null || contentGoodsVo.getBuy_btn().equals
                            ("0")) {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .GONE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .GONE);
                    } else {
                        viewHolder.shop_goods_big_two_small_list_item_01_add.setVisibility(View
                                .VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_02_add.setVisibility(View
                                .VISIBLE);
                        viewHolder.shop_goods_big_two_small_list_item_03_add.setVisibility(View
                                .VISIBLE);
                    }
                }
            }
        } else if (contentGoodsVo.getSize_type().equals("2")) {
            // Mode "2" uses the alternative block and hides the plain name-and-price group and the
            // alternative add icons in every slot. This equals call is safe from null because the
            // mode "0" test above already caught a null size type.
            viewHolder.shop_goods_big_two_small_list_item_01_rel_02_name.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_02_rel_02_name.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_03_rel_02_name.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_01_rel_add.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_02_rel_add.setVisibility(View.GONE);
            viewHolder.shop_goods_big_two_small_list_item_03_rel_add.setVisibility(View.GONE);
            // With titles off, the alternative block is hidden in both cases. When the price flag
            // is also off, the second alternative price is hidden as well; otherwise only the
            // block is hidden.
            if (contentGoodsVo.getShow_title() == null || contentGoodsVo.getShow_title().equals
                    ("0")) {
                if (contentGoodsVo.getPrice() == null || contentGoodsVo.getPrice().equals("0")) {
                    viewHolder.shop_goods_big_two_small_list_item_01_rel.setVisibility(View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel.setVisibility(View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel.setVisibility(View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_01_rel_price_02.setVisibility
                            (View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel_price_02.setVisibility
                            (View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel_price_02.setVisibility
                            (View.GONE);
                } else {
                    viewHolder.shop_goods_big_two_small_list_item_01_rel.setVisibility(View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel.setVisibility(View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel.setVisibility(View.GONE);
                }
            } else {
                // Titles are on, so the alternative block stays. With prices off, both of its
                // price views are hidden; with prices on, only the second price is hidden and the
                // first one remains.
                if (contentGoodsVo.getPrice() == null || contentGoodsVo.getPrice().equals("0")) {
                    viewHolder.shop_goods_big_two_small_list_item_01_rel_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel_price.setVisibility(View
                            .GONE);
                    viewHolder.shop_goods_big_two_small_list_item_01_rel_price_02.setVisibility
                            (View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel_price_02.setVisibility
                            (View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel_price_02.setVisibility
                            (View.GONE);
                } else {
                    viewHolder.shop_goods_big_two_small_list_item_01_rel_price_02.setVisibility
                            (View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_02_rel_price_02.setVisibility
                            (View.GONE);
                    viewHolder.shop_goods_big_two_small_list_item_03_rel_price_02.setVisibility
                            (View.GONE);
                }
            }
        }

        // These listeners are attached to all three slots whatever their visibility. A hidden slot
        // is GONE and receives no taps, so the index read here exists whenever the tap can happen.
        viewHolder.shop_goods_big_two_small_list_item_01_add.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final so the anonymous class can capture it. The product is looked
                // up again at click time, and its id is passed with an empty first argument and
                // the shopping-view callback.
                controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(position * 3)
                        .getProduct_id(), iShowShoppingView);
            }
        });
        // The alternative add icon of slot 1 triggers the same controller call as the plain one,
        // so either layout mode buys the same product.
        viewHolder.shop_goods_big_two_small_list_item_01_rel_add.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(position * 3)
                        .getProduct_id(), iShowShoppingView);
            }
        });
        // Slot 2 listeners read index 3 * position + 1; with 7 products and row 2 that index is 7,
        // but the slot is hidden then, so no tap reaches this code.
        viewHolder.shop_goods_big_two_small_list_item_02_add.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(position * 3 + 1)
                        .getProduct_id(), iShowShoppingView);
            }
        });
        viewHolder.shop_goods_big_two_small_list_item_02_rel_add.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(position * 3 + 1)
                        .getProduct_id(), iShowShoppingView);
            }
        });
        // Slot 3 listeners follow the same pattern at offset 2.
        viewHolder.shop_goods_big_two_small_list_item_03_add.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(position * 3 + 2)
                        .getProduct_id(), iShowShoppingView);
            }
        });
        viewHolder.shop_goods_big_two_small_list_item_03_rel_add.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(position * 3 + 2)
                        .getProduct_id(), iShowShoppingView);
            }
        });

        // Tapping a product image opens the details activity with three extras: the product id,
        // its name, and the store id from Constant.
        viewHolder.shop_goods_big_two_small_list_item_01_img.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the adapter's context, and the product is read from the
                // list only when the tap happens.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position * 3).getProduct_id());
                intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position * 3).getName());
                // The store id is read from a static field at tap time, not captured when the row
                // is bound.
                intent.putExtra("STORE_ID", Constant.StoreId);
                context.startActivity(intent);
            }
        });
        // Same navigation for slot 2, using index 3 * position + 1 for both the id and the name.
        viewHolder.shop_goods_big_two_small_list_item_02_img.setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position * 3 + 1).getProduct_id());
                intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position * 3 + 1).getName());
                intent.putExtra("STORE_ID", Constant.StoreId);
                context.startActivity(intent);
            }
        });
        // Same navigation for slot 3 at index 3 * position + 2.
        viewHolder.shop_goods_big_two_small_list_item_03_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position * 3 + 2).getProduct_id());
                intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position * 3 + 2).getName());
                intent.putExtra("STORE_ID", Constant.StoreId);
                context.startActivity(intent);
            }
        });


        // Returns the newly inflated row, not the view the list passed in.
        return convertView;
    }

    /**
     * Holds the 33 views of one row, eleven per product slot. The groups for slots 01, 02 and 03
     * have identical shape, so any layout change must be mirrored across all three groups and the
     * lookups in getView.
     */
    public class ViewHolder {
        /**
         * Container for the whole slot; hiding it removes the product from the row entirely.
         */
        private LinearLayout shop_goods_big_two_small_list_item_01;
        private RelativeLayout shop_goods_big_two_small_list_item_01_rel_02_name;
        private ImageView shop_goods_big_two_small_list_item_01_img;
        private TextView shop_goods_big_two_small_list_item_01_name;
        private TextView shop_goods_big_two_small_list_item_01_price;
        private ImageView shop_goods_big_two_small_list_item_01_add;
        /**
         * The alternative block with its own name, two prices and add icon; the size-type flags
         * choose between it and the plain views above.
         */
        private LinearLayout shop_goods_big_two_small_list_item_01_rel;
        private TextView shop_goods_big_two_small_list_item_01_rel_name;
        private TextView shop_goods_big_two_small_list_item_01_rel_price;
        private TextView shop_goods_big_two_small_list_item_01_rel_price_02;
        private ImageView shop_goods_big_two_small_list_item_01_rel_add;

        /**
         * Views for the middle product of the row, indexed at 3 * position + 1.
         */
        private LinearLayout shop_goods_big_two_small_list_item_02;
        private RelativeLayout shop_goods_big_two_small_list_item_02_rel_02_name;
        private ImageView shop_goods_big_two_small_list_item_02_img;
        private TextView shop_goods_big_two_small_list_item_02_name;
        private TextView shop_goods_big_two_small_list_item_02_price;
        private ImageView shop_goods_big_two_small_list_item_02_add;
        private LinearLayout shop_goods_big_two_small_list_item_02_rel;
        private TextView shop_goods_big_two_small_list_item_02_rel_name;
        private TextView shop_goods_big_two_small_list_item_02_rel_price;
        private TextView shop_goods_big_two_small_list_item_02_rel_price_02;
        private ImageView shop_goods_big_two_small_list_item_02_rel_add;

        /**
         * Views for the third product of the row, indexed at 3 * position + 2.
         */
        private LinearLayout shop_goods_big_two_small_list_item_03;
        private RelativeLayout shop_goods_big_two_small_list_item_03_rel_02_name;
        private ImageView shop_goods_big_two_small_list_item_03_img;
        private TextView shop_goods_big_two_small_list_item_03_name;
        private TextView shop_goods_big_two_small_list_item_03_price;
        private ImageView shop_goods_big_two_small_list_item_03_add;
        private LinearLayout shop_goods_big_two_small_list_item_03_rel;
        private TextView shop_goods_big_two_small_list_item_03_rel_name;
        private TextView shop_goods_big_two_small_list_item_03_rel_price;
        private TextView shop_goods_big_two_small_list_item_03_rel_price_02;
        private ImageView shop_goods_big_two_small_list_item_03_rel_add;
    }

    public interface jumpSecondUrlInterface {
        void jumpSecondUrl(int position);
    }
}
