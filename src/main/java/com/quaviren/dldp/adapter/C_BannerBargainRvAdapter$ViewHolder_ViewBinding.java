/*
 * Looks up each view the bargain adapter's row holder uses inside a row view and stores it in that
 * holder's fields, then sets those fields back to null on unbind. The constructor does every
 * lookup at once and keeps the holder, so unbind can reach it later. Unbind clears that holder
 * reference before it nulls the views, so it works only once, and a second call throws
 * IllegalStateException.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * ButterKnife.bind in the holder's constructor creates one instance of this class for each holder,
 * found through this class's name, and returns it as the Unbinder.
 */
public class C_BannerBargainRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; the null check at the start of unbind relies
   * on this to detect a second call.
   */
  private C_BannerBargainRvAdapter.ViewHolder target;

  public C_BannerBargainRvAdapter$ViewHolder_ViewBinding(C_BannerBargainRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class. If the ID is
    // missing or the view is another type, the library throws and puts the quoted field text in
    // the message, so the row layout must contain all 22 IDs below.
    target.ivBarginImg = Utils.findRequiredViewAsType(source, R.id.iv_bargin_img, "field 'ivBarginImg'", ImageView.class);
    target.tvBarginTitle = Utils.findRequiredViewAsType(source, R.id.tv_bargin_title, "field 'tvBarginTitle'", TextView.class);
    target.tvBarginSurplus = Utils.findRequiredViewAsType(source, R.id.tv_bargin_surplus, "field 'tvBarginSurplus'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvBarginProductName = Utils.findRequiredViewAsType(source, R.id.tv_bargin_product_name, "field 'tvBarginProductName'", TextView.class);
    target.tvBarginTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_bargin_title_detail, "field 'tvBarginTitleDetail'", TextView.class);
    target.tvBarginNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargin_now_price, "field 'tvBarginNowPrice'", TextView.class);
    target.tvBarginOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargin_original_price, "field 'tvBarginOriginalPrice'", TextView.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    target.ivListImg = Utils.findRequiredViewAsType(source, R.id.iv_list_img, "field 'ivListImg'", ImageView.class);
    target.tvListCountDown = Utils.findRequiredViewAsType(source, R.id.tv_list_count_down, "field 'tvListCountDown'", TextView.class);
    target.tvListProductName = Utils.findRequiredViewAsType(source, R.id.tv_list_product_name, "field 'tvListProductName'", TextView.class);
    target.tvListPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_list_price_tag, "field 'tvListPriceTag'", TextView.class);
    target.tvListPrice = Utils.findRequiredViewAsType(source, R.id.tv_list_price, "field 'tvListPrice'", TextView.class);
    target.tvListPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_list_price_original, "field 'tvListPriceOriginal'", TextView.class);
    target.tvListSurplus = Utils.findRequiredViewAsType(source, R.id.tv_list_surplus, "field 'tvListSurplus'", TextView.class);
    target.tvListBtn = Utils.findRequiredViewAsType(source, R.id.tv_list_btn, "field 'tvListBtn'", TextView.class);
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
    target.llBargain = Utils.findRequiredViewAsType(source, R.id.ll_bargain, "field 'llBargain'", LinearLayout.class);
    target.tvBarginSurplus2 = Utils.findRequiredViewAsType(source, R.id.tv_bargin_surplus2, "field 'tvBarginSurplus2'", TextView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local before the field is cleared, so its views can still be nulled
    // after the binding stops referring to it.
    C_BannerBargainRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 22 fields that the constructor set. A field added to the constructor must
    // also be cleared here, or the holder keeps that view after unbind.
    target.ivBarginImg = null;
    target.tvBarginTitle = null;
    target.tvBarginSurplus = null;
    target.tvCountDown = null;
    target.ll1 = null;
    target.tvBarginProductName = null;
    target.tvBarginTitleDetail = null;
    target.tvBarginNowPrice = null;
    target.tvBarginOriginalPrice = null;
    target.tvBtn1 = null;
    target.ivListImg = null;
    target.tvListCountDown = null;
    target.tvListProductName = null;
    target.tvListPriceTag = null;
    target.tvListPrice = null;
    target.tvListPriceOriginal = null;
    target.tvListSurplus = null;
    target.tvListBtn = null;
    target.llItemList = null;
    target.llBargain = null;
    target.tvBarginSurplus2 = null;
    target.tvBtn2 = null;
  }
}
