/*
 * Connects a BannerSkillRvAdapter.ViewHolder to the views of its item layout. bind looks up each
 * of fourteen IDs under source through the finder, casts the found view to the field's widget type
 * and stores it on the holder. unbind sets the same fourteen fields back to null. Both methods
 * walk the fields in the same order, so a field added to the holder has to be added to both.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;

public class BannerSkillRvAdapter$ViewHolder$$ViewBinder<T extends BannerSkillRvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of calls finds a view by ID and then casts
    // it before the next ID is looked up.
    View view;
    // findRequiredView throws instead of returning null when the ID is absent under source, and
    // the quoted text names the holder field in that error message.
    view = (View) finder.findRequiredView(source, R.id.iv_presale_pic, "field 'ivPresalePic'");
    // castView uses the same ID and field text to report a view whose type does not match the
    // field, here ImageView.
    target.ivPresalePic = (ImageView) finder.castView(view, R.id.iv_presale_pic, "field 'ivPresalePic'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_theme, "field 'tvTitleTheme'");
    target.tvTitleTheme = (TextView) finder.castView(view, R.id.tv_title_theme, "field 'tvTitleTheme'");
    view = (View) finder.findRequiredView(source, R.id.tv_activity_desc, "field 'tvActivityDesc'");
    target.tvActivityDesc = (TextView) finder.castView(view, R.id.tv_activity_desc, "field 'tvActivityDesc'");
    view = (View) finder.findRequiredView(source, R.id.tv_activity_desc2, "field 'tvActivityDesc2'");
    target.tvActivityDesc2 = (TextView) finder.castView(view, R.id.tv_activity_desc2, "field 'tvActivityDesc2'");
    view = (View) finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
    target.tvCountDown = (TextView) finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_price_theme, "field 'tvPriceTheme'");
    target.tvPriceTheme = (TextView) finder.castView(view, R.id.tv_price_theme, "field 'tvPriceTheme'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_pricepre, "field 'tvPricepre'");
    target.tvPricepre = (TextView) finder.castView(view, R.id.tv_pricepre, "field 'tvPricepre'");
    view = (View) finder.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1'");
    target.tvBtn1 = (TextView) finder.castView(view, R.id.tv_btn1, "field 'tvBtn1'");
    view = (View) finder.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2'");
    target.tvBtn2 = (TextView) finder.castView(view, R.id.tv_btn2, "field 'tvBtn2'");
    view = (View) finder.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3'");
    target.tvBtn3 = (TextView) finder.castView(view, R.id.tv_btn3, "field 'tvBtn3'");
    view = (View) finder.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4'");
    target.tvBtn4 = (TextView) finder.castView(view, R.id.tv_btn4, "field 'tvBtn4'");
    // Unlike the other fields, ll2 is cast to LinearLayout, so the layout must hold a LinearLayout
    // or subclass under this ID.
    view = (View) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's references are cleared; the views and their layout are left as they were.
    target.ivPresalePic = null;
    target.tvTitleTheme = null;
    target.tvActivityDesc = null;
    target.tvActivityDesc2 = null;
    target.tvCountDown = null;
    target.tvName = null;
    target.tvPriceTheme = null;
    target.tvPrice = null;
    target.tvPricepre = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.ll2 = null;
  }
}
