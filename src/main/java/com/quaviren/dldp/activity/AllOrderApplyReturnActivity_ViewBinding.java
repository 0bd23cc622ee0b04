/*
 * Connects an AllOrderApplyReturnActivity's fields to views found under a root view, and sends
 * clicks on four of those views to the activity's single onViewClicked method. The constructor
 * fills every field first, and keeps each clickable view in its own private field. unbind later
 * clears the activity's fields and detaches the four listeners through those private fields.
 * unbind can run only once per instance: the first call nulls target, so a second call throws
 * IllegalStateException.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Holds the bound activity until unbind, plus one reference per clickable view, so listeners can
 * still be removed after the activity's own fields are nulled.
 */
public class AllOrderApplyReturnActivity_ViewBinding implements Unbinder {
  private AllOrderApplyReturnActivity target;

  private View view7f090071;

  private View view7f090a59;

  private View view7f090079;

  private View view7f090a58;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AllOrderApplyReturnActivity_ViewBinding(AllOrderApplyReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderApplyReturnActivity_ViewBinding(final AllOrderApplyReturnActivity target,
      View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found untyped, cast to Button
    // separately, and kept for unbind; a missing view or a type mismatch throws instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.activity_all_order_sqth_btn_tj, "field 'activity_all_order_sqth_btn_tj' and method 'onViewClicked'");
    target.activity_all_order_sqth_btn_tj = Utils.castView(view, R.id.activity_all_order_sqth_btn_tj, "field 'activity_all_order_sqth_btn_tj'", Button.class);
    view7f090071 = view;
    // Butterknife's DebouncingOnClickListener ignores a click that follows too closely on another,
    // so rapid taps on the button reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which has to branch on the id of p0 to know
        // which view was tapped.
        target.onViewClicked(p0);
      }
    });
    target.orderReturnImg = Utils.findRequiredViewAsType(source, R.id.order_return_img, "field 'orderReturnImg'", ImageView.class);
    target.orderReturnTv = Utils.findRequiredViewAsType(source, R.id.order_return_tv, "field 'orderReturnTv'", TextView.class);
    target.tv_way_number = Utils.findRequiredViewAsType(source, R.id.tv_way_number, "field 'tv_way_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.th_way, "field 'th_way' and method 'onViewClicked'");
    target.th_way = Utils.castView(view, R.id.th_way, "field 'th_way'", RelativeLayout.class);
    view7f090a59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_thyy = Utils.findRequiredViewAsType(source, R.id.tv_thyy, "field 'tv_thyy'", TextView.class);
    target.tv_thyy_number = Utils.findRequiredViewAsType(source, R.id.tv_thyy_number, "field 'tv_thyy_number'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    target.productSkuArr = Utils.findRequiredViewAsType(source, R.id.product_sku_arr, "field 'productSkuArr'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.product_detail = Utils.findRequiredViewAsType(source, R.id.product_detail, "field 'product_detail'", RelativeLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_sel_img, "field 'rcvImg'", RecyclerView.class);
    // activity_all_order_sqth_thyy and th_number have a listener but no activity field, so
    // view7f090079 and view7f090a58 are the only references to them that unbind can use.
    view = Utils.findRequiredView(source, R.id.activity_all_order_sqth_thyy, "method 'onViewClicked'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_number, "method 'onViewClicked'");
    view7f090a58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllOrderApplyReturnActivity target = this.target;
    // Reading target into a local and nulling the field before clearing makes any later unbind
    // call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_all_order_sqth_btn_tj = null;
    target.orderReturnImg = null;
    target.orderReturnTv = null;
    target.tv_way_number = null;
    target.th_way = null;
    target.tv_thyy = null;
    target.tv_thyy_number = null;
    target.productImg = null;
    target.productName = null;
    target.productNumber = null;
    target.productSkuArr = null;
    target.productPrice = null;
    target.product_detail = null;
    target.rcvImg = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090a59.setOnClickListener(null);
    view7f090a59 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f090a58.setOnClickListener(null);
    view7f090a58 = null;
  }
}
