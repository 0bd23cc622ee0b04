/*
 * Assigns the publish button and three RatingStarView fields of an AllOrderPlActivity from a root
 * view, and nulls them again on unbind; no listeners are attached here.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.idlestar.ratingstar.RatingStarView;
import com.quaviren.dldp.R;

public class AllOrderPlActivity_ViewBinding implements Unbinder {
  private AllOrderPlActivity target;

  /**
   * Searches from the decor view, which requires the content view to be set first.
   */
  public AllOrderPlActivity_ViewBinding(AllOrderPlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderPlActivity_ViewBinding(AllOrderPlActivity target, View source) {
    this.target = target;

    target.activity_all_order_sqth_btn_fbpl = Utils.findRequiredViewAsType(source, R.id.activity_all_order_sqth_btn_fbpl, "field 'activity_all_order_sqth_btn_fbpl'", Button.class);
    target.rs1 = Utils.findRequiredViewAsType(source, R.id.rsv_rating1, "field 'rs1'", RatingStarView.class);
    target.rs2 = Utils.findRequiredViewAsType(source, R.id.rsv_rating2, "field 'rs2'", RatingStarView.class);
    target.rs3 = Utils.findRequiredViewAsType(source, R.id.rsv_rating3, "field 'rs3'", RatingStarView.class);
  }

  @Override
  public void unbind() {
    AllOrderPlActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_all_order_sqth_btn_fbpl = null;
    target.rs1 = null;
    target.rs2 = null;
    target.rs3 = null;
  }
}
