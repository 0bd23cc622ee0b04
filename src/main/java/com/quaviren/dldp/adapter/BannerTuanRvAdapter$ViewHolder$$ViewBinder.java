/*
 * Connects each view field of a BannerTuanRvAdapter.ViewHolder to the view with the matching id in
 * the inflated item, and clears those fields again. bind goes through the thirteen ids in turn.
 * For each one, findRequiredView looks the id up under the source and castView converts the result
 * to the field's declared type. The quoted field name is used in the error if either step fails.
 * unbind sets the same thirteen fields to null, so bind must run before any holder view is used.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;

public class BannerTuanRvAdapter$ViewHolder$$ViewBinder<T extends BannerTuanRvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind in the holder's constructor, with the item's root view as source. A
   * missing id ends binding with an exception, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.iv_bargin_img, "field 'ivBarginImg'");
    target.ivBarginImg = finder.castView(view, R.id.iv_bargin_img, "field 'ivBarginImg'");
    view = finder.findRequiredView(source, R.id.tv_bargin_title, "field 'tvBarginTitle'");
    target.tvBarginTitle = finder.castView(view, R.id.tv_bargin_title, "field 'tvBarginTitle'");
    view = finder.findRequiredView(source, R.id.tv_bargin_surplus, "field 'tvBarginSurplus'");
    target.tvBarginSurplus = finder.castView(view, R.id.tv_bargin_surplus, "field 'tvBarginSurplus'");
    view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
    target.tvCountDown = finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
    view = finder.findRequiredView(source, R.id.tv_bargin_product_name, "field 'tvBarginProductName'");
    target.tvBarginProductName = finder.castView(view, R.id.tv_bargin_product_name, "field 'tvBarginProductName'");
    view = finder.findRequiredView(source, R.id.tv_bargin_title_detail, "field 'tvBarginTitleDetail'");
    target.tvBarginTitleDetail = finder.castView(view, R.id.tv_bargin_title_detail, "field 'tvBarginTitleDetail'");
    view = finder.findRequiredView(source, R.id.tv_bargin_now_price, "field 'tvBarginNowPrice'");
    target.tvBarginNowPrice = finder.castView(view, R.id.tv_bargin_now_price, "field 'tvBarginNowPrice'");
    view = finder.findRequiredView(source, R.id.tv_bargin_original_price, "field 'tvBarginOriginalPrice'");
    target.tvBarginOriginalPrice = finder.castView(view, R.id.tv_bargin_original_price, "field 'tvBarginOriginalPrice'");
    view = finder.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1'");
    target.tvBtn1 = finder.castView(view, R.id.tv_btn1, "field 'tvBtn1'");
    view = finder.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2'");
    target.tvBtn2 = finder.castView(view, R.id.tv_btn2, "field 'tvBtn2'");
    view = finder.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3'");
    target.tvBtn3 = finder.castView(view, R.id.tv_btn3, "field 'tvBtn3'");
    view = finder.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4'");
    target.tvBtn4 = finder.castView(view, R.id.tv_btn4, "field 'tvBtn4'");
  }

  /**
   * Only drops the holder's references. It does not change the views themselves or any listeners
   * already set on them.
   */
  @Override public void unbind(T target) {
    target.ll1 = null;
    target.ivBarginImg = null;
    target.tvBarginTitle = null;
    target.tvBarginSurplus = null;
    target.tvCountDown = null;
    target.tvBarginProductName = null;
    target.tvBarginTitleDetail = null;
    target.tvBarginNowPrice = null;
    target.tvBarginOriginalPrice = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
  }
}
