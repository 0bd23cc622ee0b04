/*
 * Connects a C_GroupGood4TitleAdapter.ViewHolder to the views of one inflated row, and lets them
 * go again. bind looks up nine views by resource id through the ButterKnife finder and stores each
 * in the holder field named in its quoted description. The finder fails with that description when
 * an id is absent from the layout. unbind clears the same nine fields, so the holder stops
 * referencing the row's views.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;

public class C_GroupGood4TitleAdapter$ViewHolder$$ViewBinder<T extends C_GroupGood4TitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_title_bg1, "field 'tvTitleBg1'");
    // The three background views are declared as plain View in the holder, so they are stored as
    // found with no cast. The other six go through castView to their TextView or layout types.
    target.tvTitleBg1 = view;
    view = finder.findRequiredView(source, R.id.ll_style1, "field 'llStyle1'");
    target.llStyle1 = finder.castView(view, R.id.ll_style1, "field 'llStyle1'");
    view = finder.findRequiredView(source, R.id.tv_title_bg2, "field 'tvTitleBg2'");
    target.tvTitleBg2 = view;
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.ll_style2, "field 'llStyle2'");
    target.llStyle2 = finder.castView(view, R.id.ll_style2, "field 'llStyle2'");
    view = finder.findRequiredView(source, R.id.tv_title_bg3, "field 'tvTitleBg3'");
    target.tvTitleBg3 = view;
    view = finder.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_title3, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.ll_style3, "field 'llStyle3'");
    target.llStyle3 = finder.castView(view, R.id.ll_style3, "field 'llStyle3'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle1 = null;
    target.tvTitleBg1 = null;
    target.llStyle1 = null;
    target.tvTitleBg2 = null;
    target.tvTitle2 = null;
    target.llStyle2 = null;
    target.tvTitleBg3 = null;
    target.tvTitle3 = null;
    target.llStyle3 = null;
  }
}
