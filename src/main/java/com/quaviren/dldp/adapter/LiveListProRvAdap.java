/*
 * Turns a list of product beans into RecyclerView rows. One of two row layouts is chosen for the
 * whole adapter from the type given at construction. setList moves the first pinned product to the
 * front, setList2 takes data unchanged, and both refresh every row. Binding fills a show row with
 * prices, tags and a group-buy or bargain action button, or fills a book row with image, prices
 * and a cart or video button. Clicks are reported by bind-time position through two optional
 * listeners, and each listener is read at click time.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;

import java.util.List;

public class LiveListProRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data, which may be null, in which case getItemCount reports zero rows. After setList
     * the adapter holds the caller's own list object, already reordered in place.
     */
    private List<ProductListBean> list;
    private Context context;

    /**
     * May be null. Every handler checks it when the click happens, so a listener set after binding
     * still receives clicks.
     */
    private ILiveProClick proClick;

    public void setLiveProClick(ILiveProClick proClick) {
        this.proClick = proClick;
    }

    /**
     * Layout mode for every row. getItemViewType returns it unchanged, so one adapter never mixes
     * book and show rows. type_living and type_video both use the show layout; type_living also
     * hides the show row's video button.
     */
    private int type;
    public static final int type_living = 1;
    public static final int type_book = 2;
    public static final int type_video = 3;

    /**
     * Receives clicks on the action button of show rows whose product type is "1" or "2"; may be
     * null.
     */
    private ILivebtnClick iLivebtnClick;


    public void setLivebtnClick(ILivebtnClick iLivebtnClick) {
        this.iLivebtnClick = iLivebtnClick;
    }

    /**
     * Null or empty input keeps the previous list but still refreshes the rows. Non-empty input is
     * mutated by goTop, so the list must support remove and add by index.
     */
    public void setList(List<ProductListBean> list) {
        if (list != null && list.size() > 0) {
            this.list = goTop(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the list without the pinning reorder; null empties the rows.
     */
    public void setList2(List<ProductListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the first product whose is_top equals "1" to index 0, keeps the others in their
     * relative order, and returns the same list object. For flags "0","0","1","1" the product at
     * index 2 moves to the front and the one at index 3 stays after the first two. Needs a
     * non-empty list and a non-null flag on every product checked up to the match.
     */
    private List<ProductListBean> goTop(List<ProductListBean> list){
        int i = 0;
        for (i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_top().equals("1")){
                break;
            }
        }
        // no pinned product: keep the first one in place
        if (i >= list.size()) {
            i = 0;
        }
        // When nothing is pinned, removing index 0 and inserting it back at index 0 leaves the
        // order unchanged.
        ProductListBean topPro = list.get(i);
        list.remove(i);
        list.add(0, topPro);
        return list;
    }

    /**
     * Keeps the list as given, without the reorder that setList applies. type fixes the row layout
     * for the adapter's lifetime.
     */
    public LiveListProRvAdap(List<ProductListBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // This parameter holds what getItemViewType returned, which is always the type field.
        // type_book builds a book row; every other value, unknown ones included, builds a show
        // row.
        switch (type) {
            case type_book:
                return new BookHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_pro_book, viewGroup, false));
            case type_living:
            case type_video:
            default:
                return new ShowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_pro, viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return type;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The listeners below capture the bind-time position i, so a click reports the position
        // the row had when it was last bound.
        ProductListBean productData = list.get(i);
        if (viewHolder instanceof ShowHolder) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (proClick != null) {
                        proClick.showShopping(v, i);
                    }
                }
            });
            ShowHolder showHolder = (ShowHolder) viewHolder;
            showHolder.tv_show_pro_re.setBackground(SizeUtil.getRoundDrawable(showHolder.tv_show_pro_re, 50,new int[]{2,2,2,2}));
            showHolder.btn_live_video.setColorFilter(Constant.getMaincolor());
            // The video button shows only outside live mode and only when the product has at least
            // one recorded video. A null or empty list hides it.
            showHolder.btn_live_video.setVisibility(type == type_living || productData.getRecordvideo() == null || productData.getRecordvideo().size() <= 0 ? View.GONE : View.VISIBLE);
            showHolder.btn_live_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (proClick != null) {
                        proClick.goLiveVideo(v, i);
                    }
                }
            });

            // The image gets corners of 8 dp converted to pixels. The empty default drawable is
            // shown while loading and on failure.
            Glide.with(context)
                    .load(productData.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new GlideRoundTransform(context, SizeUtil.dip2px(context, 8)))
                    .into(showHolder.ivShowPro);
            showHolder.tvShowProName.setText(productData.getName() != null ? productData.getName() : "");
            showHolder.tvShowProPrice.setText(productData.getPrice() != null ? productData.getPrice() : "");
            // An original price that is null or exactly "0.00" gives empty text, while "12.50"
            // gives "￥12.50". Unlike the book row, the current price is shown without a currency
            // sign.
            showHolder.tvShowProPriceOld.setText(productData.getOriginal_price() != null && !productData.getOriginal_price().equals("0.00") ? "￥" + productData.getOriginal_price() : "");

            AutoLineTextView.addLine(showHolder.tvShowProPriceOld);
            // A pinned product (is_top "1") shows the recommend and top tags and hides its sort
            // number; any other value does the reverse.
            showHolder.tv_show_pro_re.setVisibility(productData.getIs_top().equals("1") ? View.VISIBLE : View.GONE);
            showHolder.tvShowProNumber.setVisibility(productData.getIs_top().equals("1") ? View.GONE : View.VISIBLE);
            showHolder.tv_show_pro_top_tag.setVisibility(productData.getIs_top().equals("1") ? View.VISIBLE : View.GONE);
            showHolder.tv_show_pro_intro_tag.setVisibility(productData.getTeach_status() == 1 ? View.VISIBLE : View.GONE);
            showHolder.tv_show_pro_seckill_tag.setVisibility(productData.getSeckill_status() == 1 ? View.VISIBLE : View.GONE);
            showHolder.tvShowProNumber.setText(productData.getSort());


            // Holders are recycled, so the action area is first reset. Helper texts are hidden or
            // emptied, the button gets its default label, the background and clickability captured
            // at construction, and no listener. Product types other than "1" or "2" keep this
            // state. An exception anywhere in this block skips the remaining steps for the row and
            // is not rethrown.
            try {
                ((ShowHolder) viewHolder).tv_ps.setVisibility(View.GONE);
                ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("马上抢");
                ((ShowHolder) viewHolder).btn_live_shopping_cart.setBackground(((ShowHolder) viewHolder).cartDefaultBg);
                ((ShowHolder) viewHolder).btn_live_shopping_cart.setOnClickListener(null);
                ((ShowHolder) viewHolder).btn_live_shopping_cart.setClickable(((ShowHolder) viewHolder).cartDefaultClickable);
                ((ShowHolder) viewHolder).tv_ptkj_msg.setText("");
                String isOpen = productData.getHd_status();
                // This local string is the product kind. It shadows the adapter's layout type
                // field for the rest of the block.
                String type = productData.getProduct_type();


                if (type.equals("1")) {
                    //拼团
                    ((ShowHolder) viewHolder).tv_ps.setVisibility(View.VISIBLE);
                    ((ShowHolder) viewHolder).tv_ps.setText(context.getString(R.string.m_ptj));
                    ((ShowHolder) viewHolder).btn_live_shopping_cart.setBackground(context.getDrawable(R.drawable.rounda));

                    // hd_status "1" marks a running activity and "2" an ended one. Any other value
                    // keeps the reset label with the rounded background set just above.
                    switch (isOpen) {
                        case "1":
                            //进行中

                            ((ShowHolder) viewHolder).tv_ptkj_msg.setText(productData.getRecommended() != null ? productData.getRecommended() + "" : productData.getSpell_people() + "人成团，邀请好友拼团，享超低价哦");
                            ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.VISIBLE);
                            // hd_detail "0" gets the start-group label and the stock check. Any
                            // other value gets the label for the user's own group, with no stock
                            // check.
                            if (productData.getHd_detail().equals("0")) {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("拼团购");
                                // Only the background is grayed when stock is gone or unreadable;
                                // the click listener is still attached below.
                                grayButton((ShowHolder) viewHolder,productData);
                            } else {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("我的拼团");
                            }
                            break;
                        case "2":
                            //结束
                            ((ShowHolder) viewHolder).tv_ptkj_msg.setText(productData.getRecommended() != null ? productData.getRecommended() + "" : productData.getSpell_people() + "人成团，邀请好友拼团，享超低价哦");
                            ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                            if (productData.getHd_detail().equals("0")) {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.rounda_gray),context.getColor(R.color.gray_bg)));

                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("活动结束");
                                ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                            } else {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("我的拼团");
                            }
                            break;

                    }
                    ((ShowHolder) viewHolder).btn_live_shopping_cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (iLivebtnClick != null) {
                                iLivebtnClick.btnClick(v, i);
                            }
                        }
                    });
                } else if (type.equals("2")) {
                    //砍价
                    ((ShowHolder) viewHolder).tv_ps.setVisibility(View.VISIBLE);
                    ((ShowHolder) viewHolder).tv_ps.setText("砍价享");
                    ((ShowHolder) viewHolder).btn_live_shopping_cart.setBackground(context.getDrawable(R.drawable.rounda));

                    switch (isOpen) {
                        case "1":
                            //进行中
                            ((ShowHolder) viewHolder).tv_ptkj_msg.setText(productData.getRecommended() != null ? productData.getRecommended() + "" : "邀请好友砍价，最低到手" + productData.getPrice() + "元哦");
                            ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.VISIBLE);
                            if (productData.getHd_detail().equals("0")) {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("发起砍价");
                                grayButton((ShowHolder) viewHolder,productData);
                            } else {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("我的砍价");
                            }

                            break;
                        case "2":
                            //结束
                            ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                            if (productData.getHd_detail().equals("0")) {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.rounda_gray),context.getColor(R.color.gray_bg)));

                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("活动结束");
                                ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                            } else {
                                ((ShowHolder) viewHolder).btn_live_shopping_cart.setText("我的砍价");
                            }
                            break;

                    }
                    ((ShowHolder) viewHolder).btn_live_shopping_cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (iLivebtnClick != null) {
                                iLivebtnClick.btnClick(v, i);
                            }
                        }
                    });

                }

                ((ShowHolder) viewHolder).tv_oldpricebuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (proClick != null) {
                            proClick.showShopping(v, i);
                        }
                    }
                });
                //库存
                try {
                    // Stock "0" or "-3" hides the original-price purchase view. Null or text that
                    // is not an integer, such as "" or "5.0", also hides it through the catch.
                    if (Integer.parseInt(productData.getLive_product_qty()) <= 0) {
                        ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    ((ShowHolder) viewHolder).tv_oldpricebuy.setVisibility(View.GONE);
                }

            } catch (Exception e) {

            }

        } else if (viewHolder instanceof BookHolder) {
            // A book row's body opens product detail, whereas a show row's body opens the shopping
            // view.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (proClick != null) {
                        proClick.goProDetail(v, i);
                    }
                }
            });
            Glide.with(context)
                    .load(productData.getImage())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(((BookHolder) viewHolder).ivLiveBookProImg);
            // The image height is derived as (Constant.width - 40) / 2 with integer division, so a
            // width of 1080 gives 520 and 1081 also gives 520.
            SizeUtil.setHeight4((Constant.width - 40) / 2, ((BookHolder) viewHolder).ivLiveBookProImg);

            // For is_self_support 0 the self tag follows the name view's current visibility; any
            // other value hides it.
            if (list.get(i).getIs_self_support() == 0) {
                ((BookHolder) viewHolder).tvIsSelf.setVisibility(((BookHolder) viewHolder).tvLiveBookProName.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                SizeUtil.getRoundDrawable(((BookHolder) viewHolder).tvIsSelf, 8, new int[]{5, 3, 5, 3});
            } else {
                ((BookHolder) viewHolder).tvIsSelf.setVisibility(View.GONE);
            }

            ((BookHolder) viewHolder).tvLiveBookProName.setText(productData.getName() != null ? productData.getName() : "...");
            // Reads the visibility decided just above, so setTwoMiss is applied to the name only
            // when the tag is showing.
            if (((BookHolder) viewHolder).tvIsSelf.getVisibility() == View.VISIBLE) {
                AutoLineTextView.setTwoMiss(((BookHolder) viewHolder).tvLiveBookProName);
            }
            ((BookHolder) viewHolder).tvLiveBookProPrice.setText(productData.getPrice() != null ? "￥" + productData.getPrice() : "");

            ((BookHolder) viewHolder).tvLiveBookProPriceOld.setText(productData.getOriginal_price() != null && !productData.getOriginal_price().equals("0.00") ? "￥" + productData.getOriginal_price() : "");

            AutoLineTextView.addLine(((BookHolder) viewHolder).tvLiveBookProPriceOld);

            ((BookHolder) viewHolder).btnLiveShoppingCart.setColorFilter(Constant.getMaincolor());
            // The cart and video buttons exclude each other: at least one recorded video shows the
            // video button and hides the cart; otherwise only the cart shows.
            SizeUtil.getRoundDrawable(((BookHolder) viewHolder).btn_live_pro_video, 30, new int[]{12, 4, 12, 4});
            ((BookHolder) viewHolder).btnLiveShoppingCart.setVisibility(productData.getRecordvideo() != null && productData.getRecordvideo().size() > 0 ? View.GONE : View.VISIBLE);
            ((BookHolder) viewHolder).btn_live_pro_video.setVisibility(productData.getRecordvideo() == null || productData.getRecordvideo().size() <= 0 ? View.GONE : View.VISIBLE);
            ((BookHolder) viewHolder).btnLiveShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (proClick != null) {
                        proClick.showShopping(v, i);
                    }
                }
            });
            ((BookHolder) viewHolder).btn_live_pro_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (proClick != null) {
                        proClick.goLiveVideo(v, i);
                    }
                }
            });
        }
    }

    /**
     * Gives the action button a gray tinted background when live stock parses to zero or less, or
     * fails to parse. Text, clickability and listener are left unchanged, and stock "2" changes
     * nothing.
     */
    private void grayButton(ShowHolder viewHolder,ProductListBean productListBean) {
        //库存
        try {
            if (Integer.parseInt(productListBean.getLive_product_qty()) <= 0) {
                viewHolder.btn_live_shopping_cart.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.rounda_gray),context.getColor(R.color.gray_bg)));
            }
        } catch (Exception e) {
            viewHolder.btn_live_shopping_cart.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.rounda_gray),context.getColor(R.color.gray_bg)));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for the show layout. Besides its bound views, it records the action button's original
     * background and clickability so onBindViewHolder can restore them when the holder is reused.
     */
    class ShowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_pro)
        ImageView ivShowPro;
        @BindView(R.id.tv_show_pro_number)
        TextView tvShowProNumber;
        @BindView(R.id.tv_show_pro_name)
        TextView tvShowProName;
        @BindView(R.id.tv_show_pro_price)
        TextView tvShowProPrice;
        @BindView(R.id.tv_show_pro_price_old)
        TextView tvShowProPriceOld;
        @BindView(R.id.tv_show_pro_re)
        TextView tv_show_pro_re;
        @BindView(R.id.tv_show_pro_top_tag)
        TextView tv_show_pro_top_tag;
        @BindView(R.id.tv_show_pro_intro_tag)
        TextView tv_show_pro_intro_tag;
        @BindView(R.id.tv_show_pro_seckill_tag)
        TextView tv_show_pro_seckill_tag;
        @BindView(R.id.btn_live_shopping_cart)
        TextView btn_live_shopping_cart;
        @BindView(R.id.btn_live_video)
        ImageView btn_live_video;

        @BindView(R.id.tv_oldpricebuy)
        TextView tv_oldpricebuy;

        @BindView(R.id.tv_ps)
        TextView tv_ps;

        @BindView(R.id.tv_ptkj_msg)
        TextView tv_ptkj_msg;

        /**
         * Captured in the constructor right after binding, before any bind has changed the button.
         */
        Drawable cartDefaultBg;
        boolean cartDefaultClickable;

        ShowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            cartDefaultBg = btn_live_shopping_cart.getBackground();
            cartDefaultClickable = btn_live_shopping_cart.isClickable();
        }
    }

    /**
     * Holder for the book layout. Its cart view is an ImageView, unlike the text button the show
     * layout binds under the same id.
     */
    class BookHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_book_pro_img)
        ImageView ivLiveBookProImg;
        @BindView(R.id.tv_is_self)
        TextView tvIsSelf;
        @BindView(R.id.tv_live_book_pro_name)
        TextView tvLiveBookProName;
        @BindView(R.id.tv_live_book_pro_price)
        TextView tvLiveBookProPrice;
        @BindView(R.id.tv_live_book_pro_price_old)
        TextView tvLiveBookProPriceOld;
        @BindView(R.id.btn_live_shopping_cart)
        ImageView btnLiveShoppingCart;

        @BindView(R.id.btn_live_pro_video)
        TextView btn_live_pro_video;

        BookHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row callbacks, each given the clicked view and the bind-time position. Detail comes from a
     * book row's body. Shopping comes from a show row's body, its original-price view or a book
     * row's cart. Video comes from either row's video button.
     */
    public interface ILiveProClick {
        void goProDetail(View view, int position);

        void showShopping(View view, int position);

        void goLiveVideo(View view, int position);
    }

    /**
     * Called with the clicked view and bind-time position when the action button of a group-buy or
     * bargain product is pressed.
     */
    public interface ILivebtnClick {
        void btnClick(View view, int position);
    }

}
