/*
 * Binds the views of a BargainingDialog layout to the dialog's fields and routes taps on four
 * views to its onButterClick method, then undoes both in unbind. The constructor looks up each
 * required view by id under a root view and assigns it to the matching field on the target. The
 * four clickable views are also kept in private fields, so unbind can later detach their
 * listeners. Binding happens once per instance. The first unbind clears every field and listener,
 * and a second unbind throws because the target is already gone.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BargainingDialog_ViewBinding implements Unbinder {
  private BargainingDialog target;

  public BargainingDialog_ViewBinding(BargainingDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set
    // for the ids below to be found.
    this(target, target.getWindow().getDecorView());
  }

  public BargainingDialog_ViewBinding(BargainingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tv_kxj = Utils.findRequiredViewAsType(source, R.id.tv_kxj, "field \'tv_kxj\'", TextView.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field \'iv_goods\'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field \'tv_goods_name\'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field \'tv_goods_num\'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field \'tv_price\'", TextView.class);
    target.tv_price_old = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field \'tv_price_old\'", TextView.class);
    target.tv_status_bar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field \'tv_status_bar\'", TextView.class);
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field \'ll_countdown\'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field \'countdownView\'", CountDownView.class);
    target.ll_bar_success = Utils.findRequiredViewAsType(source, R.id.ll_bar_success, "field \'ll_bar_success\'", LinearLayout.class);
    target.tv_msg_status = Utils.findRequiredViewAsType(source, R.id.tv_msg_status, "field \'tv_msg_status\'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field \'seekbar\'", SeekBar.class);
    target.bt_see_details = Utils.findRequiredViewAsType(source, R.id.bt_see_details, "field \'bt_see_details\'", Button.class);
    target.ll_bt_status = Utils.findRequiredViewAsType(source, R.id.ll_bt_status, "field \'ll_bt_status\'", LinearLayout.class);
    // bt_bar_mine is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and the same view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_bar_mine, "field \'bt_bar_mine\' and method \'onButterClick\'");
    target.bt_bar_mine = Utils.castView(view, R.id.bt_bar_mine, "field \'bt_bar_mine\'", Button.class);
    btBarMineView = view;
    // Every click handler here forwards the tapped view to the same target method. onButterClick
    // must therefore tell the views apart, presumably by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    target.cl_share = Utils.findRequiredViewAsType(source, R.id.cl_share, "field \'cl_share\'", ConstraintLayout.class);
    // The layout id is spelled RecyclerView, while the field is recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field \'recyclerView\'", RecyclerView.class);
    target.tv_title_friend = Utils.findRequiredViewAsType(source, R.id.tv_title_friend, "field \'tv_title_friend\'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field \'tv_day\'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field \'smartrefreshlayout\'", SmartRefreshLayout.class);
    // view_dismiss, rl_share_haibao and iv_share_wx only receive clicks. They have no field on the
    // target, only the private reference kept here.
    view = Utils.findRequiredView(source, R.id.view_dismiss, "method \'onButterClick\'");
    viewDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_haibao, "method \'onButterClick\'");
    rlShareHaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method \'onButterClick\'");
    ivShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BargainingDialog target = this.target;
    // Guards against a second unbind. After the first call target is null, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes any later unbind on this binding hit the
    // guard above.
    this.target = null;

    target.tv_kxj = null;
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
    target.seekbar = null;
    target.bt_see_details = null;
    target.ll_bt_status = null;
    target.bt_bar_mine = null;
    target.cl_share = null;
    target.recyclerView = null;
    target.tv_title_friend = null;
    target.tv_day = null;
    target.smartrefreshlayout = null;

    // Removing the listeners matters because each anonymous listener holds the target dialog.
    // Without this, the views would keep the dialog reachable.
    btBarMineView.setOnClickListener(null);
    btBarMineView = null;
    viewDismissView.setOnClickListener(null);
    viewDismissView = null;
    rlShareHaibaoView.setOnClickListener(null);
    rlShareHaibaoView = null;
    ivShareWxView.setOnClickListener(null);
    ivShareWxView = null;
  }

  /**
   * Raw references to the four click targets, used only by unbind. They are set during
   * construction and nulled on unbind.
   */
  private View btBarMineView;
  private View viewDismissView;
  private View rlShareHaibaoView;
  private View ivShareWxView;
}
