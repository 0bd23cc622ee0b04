/*
 * Builds rows for a goods list from one ContentGoodsVo, which supplies both the products and the
 * display flags shared by every row. getView picks a layout from the type given to the
 * constructor: 1 and 3 inflate the big card layout, with 3 also fixing the image height, while 2
 * inflates the compact row layout. Within a row the flags size_type, show_title, price, buy_btn
 * and buy_btn_type decide which name, price and buy views show and which add icon they carry, and
 * later blocks override earlier ones. Tapping a visible buy icon asks the PublicController for
 * that product's purchase data through the IShowShoppingView callback.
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
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

public class C_GoodsListBigAdapter extends BaseAdapter {

    private Context context;
    private PublicController controller;
    /**
     * Supplies the product list, read by position, and the flags, read the same way for every row,
     * so changing one flag changes all rows at once.
     */
    private ContentGoodsVo contentGoodsVo;
    /**
     * Selects the layout: 1 and 3 use the big card layout and 2 uses the compact row; for any
     * other value getView returns the incoming view unchanged.
     */
    private int type;
    /**
     * May be null; each buy click checks it first and then does nothing, so rows still render
     * without a shopping callback.
     */
    private IServiece.IShowShoppingView iShowShoppingView;

    public C_GoodsListBigAdapter(Context context, PublicController controller, ContentGoodsVo contentGoodsVo, int type, IServiece.IShowShoppingView iShowShoppingView) {
        this.context = context;
        this.controller = controller;
        this.contentGoodsVo = contentGoodsVo;
        this.type = type;
        this.iShowShoppingView = iShowShoppingView;
    }

    public interface jumpSecondUrlInterface {
        void jumpSecondUrl(int i);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if getProduct_list() returns null; getItem and getView index
        // the same list by position.
        return contentGoodsVo.getProduct_list().size();
    }

    @Override
    public Object getItem(int i) {
        return contentGoodsVo.getProduct_list().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to a product only while the list
        // order stays the same.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A new holder and a freshly inflated row are built on every call and replace the incoming
        // view, so nothing from a previous position carries over and each listener below captures
        // the right i.
        final C_GoodsListBigAdapter.ViewHolder holder = new C_GoodsListBigAdapter.ViewHolder();
        if (type == 1 || type == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.shop_goods_big_list_item, null);

            holder.shop_goods_big_list_item_rel = (RelativeLayout) view.findViewById(R.id.shop_goods_big_list_item_rel);
            holder.shop_goods_big_list_item_img_rel = (LinearLayout) view.findViewById(R.id.shop_goods_big_list_item_img_rel);
            holder.is_self = view.findViewById(R.id.tv_is_self);
            holder.is_self.setBackground(SizeUtil.getRoundDrawable(holder.is_self, 8, new int[]{5, 3, 5, 3}));
            holder.shop_goods_big_list_item_img_name = (TextView) view.findViewById(R.id.shop_goods_big_list_item_img_name);
            holder.shop_goods_big_list_item_img_name_price = (TextView) view.findViewById(R.id.shop_goods_big_list_item_img_name_price);
            holder.shop_goods_big_list_item_img_name_price_02 = (TextView) view.findViewById(R.id.shop_goods_big_list_item_img_name_price_02);
            holder.shop_goods_big_list_item_img_add = (ImageView) view.findViewById(R.id.shop_goods_big_list_item_img_add);

            holder.shop_goods_big_list_item_img = (ImageView) view.findViewById(R.id.shop_goods_big_list_item_img);
            holder.shop_goods_big_list_item_name = (TextView) view.findViewById(R.id.shop_goods_big_list_item_name);
            holder.shop_goods_big_list_item_price = (TextView) view.findViewById(R.id.shop_goods_big_list_item_price);
            holder.shop_goods_big_list_item_add = (ImageView) view.findViewById(R.id.shop_goods_big_list_item_add);

            view.setTag(holder);

            if (type == 3) {
                ViewGroup.LayoutParams layoutParams = holder.shop_goods_big_list_item_img.getLayoutParams();
                // LayoutParams heights are in pixels, so type 3 images are 300 px tall at any
                // screen density.
                layoutParams.height = 300;
                holder.shop_goods_big_list_item_img.setLayoutParams(layoutParams);
            }

            // A null image URL skips loading and leaves the layout's own drawable; otherwise the
            // placeholder shows while loading and also on error.
            if (contentGoodsVo.getProduct_list().get(i).getImage() != null)
                Glide.with(context)
                        .load(contentGoodsVo.getProduct_list().get(i).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .dontAnimate()
                        .into(holder.shop_goods_big_list_item_img);

            // The badge shows only when getIs_self_support() returns 0; any other value sets it to
            // GONE, which also frees its space.
            holder.is_self.setVisibility(contentGoodsVo.getProduct_list().get(i).getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
            holder.shop_goods_big_list_item_name.setText(contentGoodsVo.getProduct_list().get(i).getName());
            holder.shop_goods_big_list_item_img_name.setText(contentGoodsVo.getProduct_list().get(i).getName());
            // The name and price views of both containers are filled up front, so whichever
            // container the flags below reveal already has text; each price is the resource prefix
            // followed by the raw price value.
            holder.shop_goods_big_list_item_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(i).getPrice());
            holder.shop_goods_big_list_item_price.setTextColor(Constant.getMaincolor());
            holder.shop_goods_big_list_item_img_name_price.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(i).getPrice());
            holder.shop_goods_big_list_item_img_name_price_02.setText(context.getResources().getString(R.string.adapter_renminbi) + contentGoodsVo.getProduct_list().get(i).getPrice());
            holder.shop_goods_big_list_item_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // size_type null or "0" picks the plain layout (text bar shown, image-overlay
            // container hidden) and "2" picks the image-overlay layout; any other value, such as
            // "1", leaves both containers as inflated. For every flag here, null and "0" both
            // count as off.
            if (contentGoodsVo.getSize_type() != null && !contentGoodsVo.getSize_type().equals("0")) {
                if (contentGoodsVo.getSize_type().equals("2")) {
                    holder.shop_goods_big_list_item_rel.setVisibility(View.GONE);
                    holder.shop_goods_big_list_item_img_rel.setVisibility(View.VISIBLE);
                    if (contentGoodsVo.getShow_title() != null && !contentGoodsVo.getShow_title().equals("0")) {
                        // With titles on, a non-zero price shows the first overlay price and hides
                        // the second; with price off, both overlay prices are hidden.
                        if (contentGoodsVo.getPrice() != null && !contentGoodsVo.getPrice().equals("0")) {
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
                    } else {
                        // With titles off the overlay block is hidden completely, and price_02
                        // alone carries the price when price is on.
                        if (contentGoodsVo.getPrice() != null && !contentGoodsVo.getPrice().equals("0")) {
                            holder.shop_goods_big_list_item_img_rel.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_name_price_02.setVisibility(View.VISIBLE);
                        } else {
                            holder.shop_goods_big_list_item_img_rel.setVisibility(View.GONE);
                            holder.shop_goods_big_list_item_img_name_price_02.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                holder.shop_goods_big_list_item_rel.setVisibility(View.VISIBLE);
                holder.shop_goods_big_list_item_img_rel.setVisibility(View.GONE);
                // Example: show_title "1" with price "0" shows the name, hides the price and shows
                // the add icon; the buy_btn block below may still hide that icon.
                if (contentGoodsVo.getShow_title() != null && !contentGoodsVo.getShow_title().equals("0")) {
                    if (contentGoodsVo.getPrice() != null && !contentGoodsVo.getPrice().equals("0")) {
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
                } else {
                    if (contentGoodsVo.getPrice() != null && !contentGoodsVo.getPrice().equals("0")) {
                        holder.shop_goods_big_list_item_name.setVisibility(View.GONE);
                        holder.shop_goods_big_list_item_price.setVisibility(View.VISIBLE);
                        holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                        holder.shop_goods_big_list_item_add.setVisibility(View.VISIBLE);
                    } else {
                        // With both title and price off, the whole text bar is hidden and img_add
                        // is shown instead, but for this layout the buy_btn block below hides
                        // img_add again whenever buy_btn is on.
                        holder.shop_goods_big_list_item_rel.setVisibility(View.GONE);
                        holder.shop_goods_big_list_item_img_add.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Runs after the layout block and overrides its icon visibility: buy_btn off hides
            // both add icons; buy_btn on shows the overlay icon when size_type is "2", the bar
            // icon when size_type is null or "0", and keeps the earlier choice for other size_type
            // values.
            if (contentGoodsVo.getBuy_btn() != null && !contentGoodsVo.getBuy_btn().equals("0")) {
                if (contentGoodsVo.getSize_type() != null && !contentGoodsVo.getSize_type().equals("0")) {
                    if (contentGoodsVo.getSize_type().equals("2")) {
                        holder.shop_goods_big_list_item_add.setVisibility(View.GONE);
                        holder.shop_goods_big_list_item_img_add.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.shop_goods_big_list_item_add.setVisibility(View.VISIBLE);
                    holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
                }
            } else {
                holder.shop_goods_big_list_item_add.setVisibility(View.GONE);
                holder.shop_goods_big_list_item_img_add.setVisibility(View.GONE);
            }

            // buy_btn_type null or "1" gives the cart icon tinted with the main color; "2", "3"
            // and "4" pick the matching drawables and set no color filter; any other value keeps
            // the layout's image.
            if (contentGoodsVo.getBuy_btn_type() != null && !contentGoodsVo.getBuy_btn_type().equals("1")) {
                if (contentGoodsVo.getBuy_btn_type().equals("2")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.add_02);
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.add_02);
                } else if (contentGoodsVo.getBuy_btn_type().equals("3")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.add_03);
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.add_03);
                } else if (contentGoodsVo.getBuy_btn_type().equals("4")) {
                    holder.shop_goods_big_list_item_add.setImageResource(R.drawable.add_04);
                    holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.add_04);
                }
            } else {
                holder.shop_goods_big_list_item_add.setImageResource(R.drawable.icon_gou_wuche);
                holder.shop_goods_big_list_item_add.setColorFilter(Constant.getMaincolor());
                holder.shop_goods_big_list_item_img_add.setImageResource(R.drawable.icon_gou_wuche);
                holder.shop_goods_big_list_item_img_add.setColorFilter(Constant.getMaincolor());
            }

            // A view keeps one click listener, so this is the one that runs for the bar icon; i is
            // the final position captured for this freshly built row.
            holder.shop_goods_big_list_item_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no callback given, nothing is requested.
                    if (iShowShoppingView != null)
                        controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(i).getProduct_id(), iShowShoppingView);
                }
            });

            // The overlay icon sends the same request as the bar icon, so either visible icon buys
            // the same product.
            holder.shop_goods_big_list_item_img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iShowShoppingView != null)
                        controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(i).getProduct_id(), iShowShoppingView);
                }
            });
        } else if (type == 2) {
            // Compact row: the image goes through the universal ImageLoader instead of Glide, and
            // no placeholder is set here.
            view = LayoutInflater.from(context).inflate(R.layout.shop_goods_list_item, null);

            holder.shop_goods_list_item_rel = (RelativeLayout) view.findViewById(R.id.shop_goods_list_item_rel);
            holder.shop_goods_list_item_img = (ImageView) view.findViewById(R.id.shop_goods_list_item_img);
            holder.shop_goods_list_item_name = (TextView) view.findViewById(R.id.shop_goods_list_item_name);
            holder.shop_goods_list_item_price = (TextView) view.findViewById(R.id.shop_goods_list_item_price);
            holder.shop_goods_list_item_add = (ImageView) view.findViewById(R.id.shop_goods_list_item_add);
            holder.shop_goods_list_item_line = (View) view.findViewById(R.id.shop_goods_list_item_line);

            view.setTag(holder);

            if (contentGoodsVo.getProduct_list().get(i).getImage() != null)
                ImageLoader.getInstance().displayImage(contentGoodsVo.getProduct_list().get(i).getImage(), holder.shop_goods_list_item_img);

            holder.shop_goods_list_item_name.setText(contentGoodsVo.getProduct_list().get(i).getName());
            // Uses a literal currency sign where the big layout uses the string resource.
            holder.shop_goods_list_item_price.setText("¥" + contentGoodsVo.getProduct_list().get(i).getPrice());
            holder.shop_goods_list_item_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iShowShoppingView != null)
                        controller.getBuyProductMsg("", contentGoodsVo.getProduct_list().get(i).getProduct_id(), iShowShoppingView);
                }
            });

            // Same buy_btn_type mapping as the big layout, applied to the single add icon.
            if (contentGoodsVo.getBuy_btn_type() != null && !contentGoodsVo.getBuy_btn_type().equals("1")) {
                if (contentGoodsVo.getBuy_btn_type().equals("2")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.add_02);
                } else if (contentGoodsVo.getBuy_btn_type().equals("3")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.add_03);
                } else if (contentGoodsVo.getBuy_btn_type().equals("4")) {
                    holder.shop_goods_list_item_add.setImageResource(R.drawable.add_04);
                }
            } else {
                holder.shop_goods_list_item_add.setImageResource(R.drawable.icon_gou_wuche);
                holder.shop_goods_list_item_add.setColorFilter(Constant.getMaincolor());
            }

            // Unlike the big layout, buy_btn alone decides the icon's visibility here; size_type
            // does not move it.
            if (contentGoodsVo.getBuy_btn() != null && !contentGoodsVo.getBuy_btn().equals("0")) {
                holder.shop_goods_list_item_add.setVisibility(View.VISIBLE);
            } else {
                holder.shop_goods_list_item_add.setVisibility(View.GONE);
            }

            // size_type "2" shows the divider and clears the row background; null, "0" and any
            // other value keep the layout defaults.
            if (contentGoodsVo.getSize_type() != null && !contentGoodsVo.getSize_type().equals("0")) {
                if (contentGoodsVo.getSize_type().equals("2")) {
                    holder.shop_goods_list_item_line.setVisibility(View.VISIBLE);
                    holder.shop_goods_list_item_rel.setBackground(null);
                }
            }
        }
        // For a type other than 1, 2 or 3 no branch runs, and the view passed in is returned as
        // is, which may be null.
        return view;
    }

    /**
     * Holds views for both layouts; a given row fills only the fields of the layout its type
     * inflated, and the rest stay null.
     */
    public class ViewHolder {
        private RelativeLayout shop_goods_list_item_rel;
        private ImageView shop_goods_list_item_img;
        private TextView shop_goods_list_item_name;
        private TextView shop_goods_list_item_price;
        private ImageView shop_goods_list_item_add;
        private View shop_goods_list_item_line;

        private RelativeLayout shop_goods_big_list_item_rel;
        private LinearLayout shop_goods_big_list_item_img_rel;
        private TextView is_self;
        private TextView shop_goods_big_list_item_img_name;
        private TextView shop_goods_big_list_item_img_name_price;
        private TextView shop_goods_big_list_item_img_name_price_02;
        private ImageView shop_goods_big_list_item_img_add;

        private ImageView shop_goods_big_list_item_img;
        private TextView shop_goods_big_list_item_name;
        private TextView shop_goods_big_list_item_price;
        private ImageView shop_goods_big_list_item_add;
    }

}
