/*
 * Builds the rows of a product list for one goods group chosen by currPosition inside a
 * ContentGoodsGroup02Vo. The count, the items and each row all index goods_group_list at
 * currPosition, then product_list at the row position. getView inflates a big or small row layout
 * depending on type and fills in the image, name and price. It then sets visibility and the button
 * icon from the group's string flags: size_type, show_title, price, buy_btn and buy_btn_type.
 * Tapping a buy button hands the product id and the shopping-view callback to the controller's
 * getBuyProductMsg.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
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
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsGroupListVo02;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;

public class ShopDetailsGoodsListBigAdapter022 extends BaseAdapter {
    /**
     * Used to inflate rows, to start Glide loads and to read the currency string resource.
     */
    private Context context;
    //加入购物车
    private IServiece.IShowShoppingView iShowShoppingView;
    /**
     * Fixed for the adapter's whole life; 3 also forces the product image height to 300 pixels
     * through its layout params.
     */
    private int type;
    /**
     * Receives every buy-button tap through getBuyProductMsg.
     */
    private PublicController controller;
    /**
     * The group container whose display flags apply alike to every row; only the product lists
     * differ between groups.
     */
    private ContentGoodsGroup02Vo contentGoodsGroup02Vo;
    /**
     * Must be a valid index into goods_group_list whenever getCount, getItem, getView or a click
     * listener runs, since each of them reads that list at this index.
     */
    private int currPosition;

    /**
     * Only stores references, so each later call reads the container's lists and flags as they are
     * at that moment.
     */
    public ShopDetailsGoodsListBigAdapter022(Context context, PublicController controller,
                                             IServiece.IShowShoppingView iShowShoppingView,
                                             ContentGoodsGroup02Vo contentGoodsGroup02Vo, int type, int currPosition) {
        this.context = context;
        this.controller = controller;
        this.iShowShoppingView = iShowShoppingView;
        this.contentGoodsGroup02Vo = contentGoodsGroup02Vo;
        this.type = type;
        this.currPosition = currPosition;
    }

    @Override
    public int getCount() {
        // One row per product of the selected group; an empty product list yields no rows.
        return contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the product entry itself, the same object getView reads its fields from.
        return contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever products are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder and a freshly inflated row are made on every call for types 1, 2 and 3.
        // Because no state carries over from an earlier row, each flag branch below only has to
        // set what differs from the layout defaults.
        ViewHolder holder = new ViewHolder();
        View view = convertView;
        // 1 and 3 use the big item layout, 2 the small one; other types return the given view
        switch (type) {
            case 1:
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.shop_goods_big_list_item, null);
                holder.shop_goods_big_list_item_rel = view.findViewById(R.id.shop_goods_big_list_item_rel);
                holder.shop_goods_big_list_item_img_rel = view.findViewById(R.id.shop_goods_big_list_item_img_rel);
                holder.shop_goods_big_list_item_img_name = view.findViewById(R.id.shop_goods_big_list_item_img_name);
                holder.shop_goods_big_list_item_img_name_price = view.findViewById(R.id.shop_goods_big_list_item_img_name_price);
                holder.shop_goods_big_list_item_img_name_price_02 = view.findViewById(R.id.shop_goods_big_list_item_img_name_price_02);
                holder.shop_goods_big_list_item_img_add = view.findViewById(R.id.shop_goods_big_list_item_img_add);
                holder.shop_goods_big_list_item_img = view.findViewById(R.id.shop_goods_big_list_item_img);
                holder.shop_goods_big_list_item_name = view.findViewById(R.id.shop_goods_big_list_item_name);
                holder.shop_goods_big_list_item_price = view.findViewById(R.id.shop_goods_big_list_item_price);
                holder.shop_goods_big_list_item_add = view.findViewById(R.id.shop_goods_big_list_item_add);
                view.setTag(holder);
                // Type 3 shares the big layout and differs only in this fixed image height.
                if (type == 3) {
                    ViewGroup.LayoutParams layoutParams = holder.shop_goods_big_list_item_img.getLayoutParams();
                    layoutParams.height = 300;
                    holder.shop_goods_big_list_item_img.setLayoutParams(layoutParams);
                }
                // With a null image the view keeps whatever the layout gives it. Otherwise Glide
                // shows empty_default while loading and again if the load fails.
                if (contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getImage() != null) {
                    Glide.with(context).load(contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(holder.shop_goods_big_list_item_img);
                }
                holder.shop_goods_big_list_item_name.setText(contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getName());
                holder.shop_goods_big_list_item_img_name.setText(contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getName());
                // The text is the currency resource string followed directly by the price value.
                // By Java string concatenation, a null price would appear as the text "null".
                holder.shop_goods_big_list_item_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getPrice());
                holder.shop_goods_big_list_item_img_name_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getPrice());
                holder.shop_goods_big_list_item_img_name_price_02.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getPrice());
                holder.shop_goods_big_list_item_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // A null or "0" size_type shows the rel block and hides the img_rel block; "2"
                // does the reverse. Any other value leaves both blocks as inflated.
                if (contentGoodsGroup02Vo.getSize_type() == null || contentGoodsGroup02Vo.getSize_type().equals("0")) {
                    holder.shop_goods_big_list_item_rel.setVisibility(View.VISIBLE);
                    holder.shop_goods_big_list_item_img_rel.setVisibility(View.GONE);
                    // Title off, price on (e.g. show_title "0", price "1") hides the name and
                    // shows the price and the add button. Title off and price off hides the whole
                    // rel block and shows img_add instead.
                    if (contentGoodsGroup02Vo.getShow_title() == null || contentGoodsGroup02Vo.getShow_title().equals("0")) {
                        if (contentGoodsGroup02Vo.getPrice() != null && !contentGoodsGroup02Vo.getPrice().equals("0")) {
                            holder.shop_goods_big_list_item_name.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_price.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_add.setVisibility(View.VISIBLE);
                        } else {
                            holder.shop_goods_big_list_item_rel.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_add.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With the title on the name is always visible, and only the price follows
                        // the price flag.
                        if (contentGoodsGroup02Vo.getPrice() != null && !contentGoodsGroup02Vo.getPrice().equals("0")) {
                            holder.shop_goods_big_list_item_name.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_price.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_add.setVisibility(View.VISIBLE);
                        } else {
                            holder.shop_goods_big_list_item_name.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_price.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_add.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (contentGoodsGroup02Vo.getSize_type().equals("2")) {
                    holder.shop_goods_big_list_item_rel.setVisibility(View.GONE);
                    holder.shop_goods_big_list_item_img_rel.setVisibility(View.VISIBLE);
                    if (contentGoodsGroup02Vo.getShow_title() == null || contentGoodsGroup02Vo.getShow_title().equals("0")) {
                        if (contentGoodsGroup02Vo.getPrice() != null && !contentGoodsGroup02Vo.getPrice().equals("0")) {
                            holder.shop_goods_big_list_item_img_rel.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_name_price_02.setVisibility(View.VISIBLE);
                        } else {
                            holder.shop_goods_big_list_item_img_rel.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_name_price_02.setVisibility(View.GONE);
                        }
                    } else {
                        if (contentGoodsGroup02Vo.getPrice() != null && !contentGoodsGroup02Vo.getPrice().equals("0")) {
                            holder.shop_goods_big_list_item_img_rel.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_price.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_img_name_price.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_img_name_price_02.setVisibility(View.GONE);
                        } else {
                            holder.shop_goods_big_list_item_img_rel.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_price.setVisibility(View.VISIBLE);
                            holder.shop_goods_big_list_item_img_name_price.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_name_price_02.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs after the size and price branches, so it overrides their add-button
                // visibility. A null or "0" buy_btn hides both buttons whatever was set above.
                // With buy_btn on, the button matching size_type wins; for other size_type values
                // the earlier choice stands.
                if (contentGoodsGroup02Vo.getBuy_btn() == null || contentGoodsGroup02Vo.getBuy_btn().equals("0")) {
                    holder.shop_goods_big_list_item_add.setVisibility(View.GONE);
                    holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                } else {
                    if (contentGoodsGroup02Vo.getSize_type() == null || contentGoodsGroup02Vo.getSize_type().equals("0")) {
                        holder.shop_goods_big_list_item_add.setVisibility(View.VISIBLE);
                        holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                    } else if (contentGoodsGroup02Vo.getSize_type().equals("2")) {
                        holder.shop_goods_big_list_item_add.setVisibility(View.GONE);
                        holder.shop_goods_big_list_item_img_add.setVisibility(View.VISIBLE);
                    }
                }
                // A null or "1" buy_btn_type uses the cart icon tinted with
                // Constant.getMaincolor(). Values "2" to "4" use add_02 to add_04 without a tint,
                // and any other value keeps the layout's own image.
                if (contentGoodsGroup02Vo.getBuy_btn_type() == null || contentGoodsGroup02Vo.getBuy_btn_type().equals("1")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.icon_gou_wuche);
                    holder.shop_goods_big_list_item_add.setColorFilter(Constant.getMaincolor());
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.icon_gou_wuche);
                    holder.shop_goods_big_list_item_img_add.setColorFilter(Constant.getMaincolor());
                } else if (contentGoodsGroup02Vo.getBuy_btn_type().equals("2")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.add_02);
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.add_02);
                } else if (contentGoodsGroup02Vo.getBuy_btn_type().equals("3")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.add_03);
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.add_03);
                } else if (contentGoodsGroup02Vo.getBuy_btn_type().equals("4")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.add_04);
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.add_04);
                }
                // Setting a listener replaces any earlier one on the same view. Both big-layout
                // buttons send the same request: an empty first argument plus the product id. The
                // list is re-read at click time rather than capturing the product, so the id comes
                // from whatever sits at currPosition and position when the tap happens.
                holder.shop_goods_big_list_item_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.getBuyProductMsg("", contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getProduct_id(), iShowShoppingView);
                    }
                });
                holder.shop_goods_big_list_item_img_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.getBuyProductMsg("", contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getProduct_id(), iShowShoppingView);
                    }
                });
                break;
            case 2:
                // The small layout has a single add button, a divider line and a row background,
                // and no alternate overlay blocks.
                view = LayoutInflater.from(context).inflate(R.layout.shop_goods_list_item, null);
                holder.shop_goods_list_item_rel = view.findViewById(R.id.shop_goods_list_item_rel);
                holder.shop_goods_list_item_img = view.findViewById(R.id.shop_goods_list_item_img);
                holder.shop_goods_list_item_name = view.findViewById(R.id.shop_goods_list_item_name);
                holder.shop_goods_list_item_price = view.findViewById(R.id.shop_goods_list_item_price);
                holder.shop_goods_list_item_add = view.findViewById(R.id.shop_goods_list_item_add);
                holder.shop_goods_list_item_line = view.findViewById(R.id.shop_goods_list_item_line);
                view.setTag(holder);
                if (contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getImage() != null) {
                    Glide.with(context).load(contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).dontAnimate().into(holder.shop_goods_list_item_img);
                }
                holder.shop_goods_list_item_name.setText(contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getName());
                holder.shop_goods_list_item_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getPrice());
                // Like the big-layout buttons, this looks the product up again when tapped rather
                // than when the row is built.
                holder.shop_goods_list_item_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.getBuyProductMsg("", contentGoodsGroup02Vo.getGoods_group_list().get(currPosition).getProduct_list().get(position).getProduct_id(), iShowShoppingView);
                    }
                });
                // Same icon mapping as the big layout; only the tint for "1" depends on the app's
                // main color.
                if (contentGoodsGroup02Vo.getBuy_btn_type() == null || contentGoodsGroup02Vo.getBuy_btn_type().equals("1")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.icon_gou_wuche);
                    holder.shop_goods_list_item_add.setColorFilter(Constant.getMaincolor());
                } else if (contentGoodsGroup02Vo.getBuy_btn_type().equals("2")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.add_02);
                } else if (contentGoodsGroup02Vo.getBuy_btn_type().equals("3")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.add_03);
                } else if (contentGoodsGroup02Vo.getBuy_btn_type().equals("4")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.add_04);
                }
                // The same buy_btn rule as the big layout: the button is visible only for a
                // non-null value other than "0".
                if (contentGoodsGroup02Vo.getBuy_btn() != null && !contentGoodsGroup02Vo.getBuy_btn().equals("0")) {
                    holder.shop_goods_list_item_add.setVisibility(View.VISIBLE);
                } else {
                    holder.shop_goods_list_item_add.setVisibility(View.GONE);
                }
                // Only size_type "2" changes this layout, showing the divider and clearing the row
                // background. Null, "0" and every other value keep the layout defaults.
                if (contentGoodsGroup02Vo.getSize_type() != null && !contentGoodsGroup02Vo.getSize_type().equals("0")) {
                    if (contentGoodsGroup02Vo.getSize_type().equals("2")) {
                        holder.shop_goods_list_item_line.setVisibility(View.VISIBLE);
                        holder.shop_goods_list_item_rel.setBackground(null);
                    }
                }
                break;
        }
        // For types other than 1, 2 and 3, no row is built and the incoming convertView is
        // returned unchanged, so it may be null.
        return view;
    }

    /**
     * The first block of fields belongs to the big layout and the second to the small one. Each
     * getView fills only the block for its type and leaves the other block null.
     */
    public class ViewHolder {
        private RelativeLayout shop_goods_big_list_item_rel;
        private LinearLayout shop_goods_big_list_item_img_rel;
        private TextView shop_goods_big_list_item_img_name;
        private TextView shop_goods_big_list_item_img_name_price;
        private TextView shop_goods_big_list_item_img_name_price_02;
        private ImageView shop_goods_big_list_item_img_add;
        private ImageView shop_goods_big_list_item_img;
        private TextView shop_goods_big_list_item_name;
        private TextView shop_goods_big_list_item_price;
        private ImageView shop_goods_big_list_item_add;

        private RelativeLayout shop_goods_list_item_rel;
        private ImageView shop_goods_list_item_img;
        private TextView shop_goods_list_item_name;
        private TextView shop_goods_list_item_price;
        private ImageView shop_goods_list_item_add;
        private View shop_goods_list_item_line;
    }

    /**
     * Nested callback type with one method that receives a row position; no code in this adapter
     * calls it.
     */
    public interface jumpSecondUrlInterface {
        void jumpSecondUrl(int position);
    }
}
