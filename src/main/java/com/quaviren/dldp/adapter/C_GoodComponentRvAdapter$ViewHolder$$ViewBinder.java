/*
 * Connects each view field of a C_GoodComponentRvAdapter.ViewHolder to the view with the matching
 * id in the item, and clears those fields again. bind looks up the seven ids in turn with
 * findRequiredView and casts each result to the field's type with castView. The quoted field name
 * appears in the error when an id is missing or the type does not match. unbind sets the same
 * seven fields to null.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaviren.dldp.R;

public class C_GoodComponentRvAdapter$ViewHolder$$ViewBinder<T extends C_GoodComponentRvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind in the holder's constructor, with the item's root view as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'");
    target.tvOriginalPrice = finder.castView(view, R.id.tv_original_price, "field 'tvOriginalPrice'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.tv_yugushouyi, "field 'tvYugushouyi'");
    target.tvYugushouyi = finder.castView(view, R.id.tv_yugushouyi, "field 'tvYugushouyi'");
    view = finder.findRequiredView(source, R.id.tv_yugushouyi2, "field 'tvYugushouyi2'");
    target.tvYugushouyi2 = finder.castView(view, R.id.tv_yugushouyi2, "field 'tvYugushouyi2'");
  }

  /**
   * Drops only the holder's references; the views and their listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivAdd = null;
    target.tvYugushouyi = null;
    target.tvYugushouyi2 = null;
  }
}
