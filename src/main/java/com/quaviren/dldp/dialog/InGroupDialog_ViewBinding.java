/*
 * Binds the views of an InGroupDialog to its fields and wires three clickable views to its
 * onButterClick handler, using the Butter Knife Unbinder pattern. The constructor looks up each
 * view id under a root view, casts it to the field's type and assigns it straight into the
 * target's fields. unbind later nulls those same fields and detaches the listeners. The binding
 * holds the target and the three clickable views, so unbind may run only once, after construction
 * has finished.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.quaviren.dldp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InGroupDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private InGroupDialog target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewDismiss;

  private View viewShareHaibao;

  private View viewShareWx;

  @UiThread
  public InGroupDialog_ViewBinding(InGroupDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InGroupDialog_ViewBinding(final InGroupDialog target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent under
    // source or the view is not of the given class, and the quoted text names the field in that
    // error.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_old = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tv_price_old'", TextView.class);
    target.tv_status_bar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tv_status_bar'", TextView.class);
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountDownView.class);
    target.ll_bar_success = Utils.findRequiredViewAsType(source, R.id.ll_bar_success, "field 'll_bar_success'", LinearLayout.class);
    target.tv_msg_status = Utils.findRequiredViewAsType(source, R.id.tv_msg_status, "field 'tv_msg_status'", TextView.class);
    target.bt_see_details = Utils.findRequiredViewAsType(source, R.id.bt_see_details, "field 'bt_see_details'", Button.class);
    target.ll_bt_status = Utils.findRequiredViewAsType(source, R.id.ll_bt_status, "field 'll_bt_status'", LinearLayout.class);
    target.bt_bar_mine = Utils.findRequiredViewAsType(source, R.id.bt_bar_mine, "field 'bt_bar_mine'", Button.class);
    target.cl_share = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'cl_share'", ConstraintLayout.class);
    target.rl_top5 = Utils.findRequiredViewAsType(source, R.id.rl_top5, "field 'rl_top5'", RelativeLayout.class);
    target.iv_pt_status = Utils.findRequiredViewAsType(source, R.id.iv_pt_status, "field 'iv_pt_status'", ImageView.class);
    target.tv_pt_status = Utils.findRequiredViewAsType(source, R.id.tv_pt_status, "field 'tv_pt_status'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_icon1 = Utils.findRequiredViewAsType(source, R.id.img_icon1, "field 'img_icon1'", CircleImageView.class);
    target.img_icon2 = Utils.findRequiredViewAsType(source, R.id.img_icon2, "field 'img_icon2'", CircleImageView.class);
    target.img_icon3 = Utils.findRequiredViewAsType(source, R.id.img_icon3, "field 'img_icon3'", CircleImageView.class);
    target.img_icon4 = Utils.findRequiredViewAsType(source, R.id.img_icon4, "field 'img_icon4'", CircleImageView.class);
    target.img_icon5 = Utils.findRequiredViewAsType(source, R.id.img_icon5, "field 'img_icon5'", CircleImageView.class);
    // Click views are found without a cast because a plain View is enough to attach a listener.
    // All three route to the same onButterClick, which gets the clicked view to tell them apart.
    viewDismiss = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onButterClick'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls onButterClick once.
    viewDismiss.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
    viewShareHaibao = Utils.findRequiredView(source, R.id.rl_share_haibao, "method 'onButterClick'");
    viewShareHaibao.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
    viewShareWx = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onButterClick'");
    viewShareWx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButterClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InGroupDialog target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding itself no longer holds the dialog.
    this.target = null;

    // After these fields are nulled, the dialog must not use them until it is bound again.
    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_num = null;
    target.tv_price = null;
    target.tv_price_old = null;
    target.tv_status_bar = null;
    target.ll_countdown = null;
    target.countdownView = null;
    target.ll_bar_success = null;
    target.tv_msg_status = null;
    target.bt_see_details = null;
    target.ll_bt_status = null;
    target.bt_bar_mine = null;
    target.cl_share = null;
    target.rl_top5 = null;
    target.iv_pt_status = null;
    target.tv_pt_status = null;
    target.tv_day = null;
    target.tv_title = null;
    target.img_icon1 = null;
    target.img_icon2 = null;
    target.img_icon3 = null;
    target.img_icon4 = null;
    target.img_icon5 = null;

    // Listeners are removed because each anonymous listener captures the target; left in place,
    // they would keep the dialog reachable from the views.
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewShareHaibao.setOnClickListener(null);
    viewShareHaibao = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
  }
}
