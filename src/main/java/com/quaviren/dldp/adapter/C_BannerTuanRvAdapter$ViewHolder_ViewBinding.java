/*
 * Binds the adapter holder's views from an inflated item layout and later releases them. The
 * constructor looks up each required view by id in the source view and stores it in the matching
 * holder field. unbind clears the holder reference and then sets every one of those fields back to
 * null. This binding keeps the holder only between those two calls, so unbind may succeed once per
 * construction.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class C_BannerTuanRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private C_BannerTuanRvAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. The source argument is the item's root view, and every required id
   * is searched for inside it.
   */
  @UiThread
  public C_BannerTuanRvAdapter$ViewHolder_ViewBinding(C_BannerTuanRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into the error message. A layout that lacks any of these ids
    // therefore fails when the holder is created, not later at bind time.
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

  /**
   * This is the Unbinder contract through which the owner releases the views. A subclass that
   * overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    C_BannerTuanRvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This field is cleared before the holder's fields are. It is the state the check above reads
    // on the next call.
    this.target = null;

    // Dropping every view reference lets the item layout be collected even while the holder object
    // is still reachable. Any use of these fields after this point finds null.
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
