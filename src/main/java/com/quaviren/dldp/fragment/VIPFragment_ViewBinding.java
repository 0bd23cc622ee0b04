/*
 * Connects VIPFragment to its inflated layout: the constructor finds each view by ID in source,
 * stores it in the fragment's matching field, and gives the five clickable views a debouncing
 * listener that forwards to onViewClicked. The clicked views are also kept here, since btn_go_fans
 * and btn_go_share have no field in the fragment, so unbind can detach every listener. unbind may
 * be called once; it clears the fragment's fields and listeners and drops its own reference to the
 * fragment.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class VIPFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VIPFragment target;

  /**
   * Held only so unbind can remove the listeners; the last two views are referenced nowhere else.
   */
  private View btnHuiyuanView;
  private View btnXinrenView;
  private View btnBarBackView;
  private View btnGoFansView;
  private View btnGoShareView;

  public VIPFragment_ViewBinding(final VIPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this ID, so a missing
    // view shows up at binding time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.btn_huiyuan, "field 'btn_huiyuan' and method 'onViewClicked'");
    target.btn_huiyuan = Utils.castView(view, R.id.btn_huiyuan, "field 'btn_huiyuan'", LinearLayout.class);
    btnHuiyuanView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xinren, "field 'btn_xinren' and method 'onViewClicked'");
    target.btn_xinren = Utils.castView(view, R.id.btn_xinren, "field 'btn_xinren'", LinearLayout.class);
    btnXinrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "field 'btn_bar_back' and method 'onViewClicked'");
    target.btn_bar_back = Utils.castView(view, R.id.btn_bar_back, "field 'btn_bar_back'", ImageView.class);
    btnBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.tvFanDescription = Utils.findRequiredViewAsType(source, R.id.tv_fan_description, "field 'tvFanDescription'", TextView.class);
    target.pbUpgrade = Utils.findRequiredViewAsType(source, R.id.pb_upgrade, "field 'pbUpgrade'", ProgressBar.class);
    target.tvHaveFan = Utils.findRequiredViewAsType(source, R.id.tv_have_fan, "field 'tvHaveFan'", TextView.class);
    target.tvLackFan = Utils.findRequiredViewAsType(source, R.id.tv_lack_fan, "field 'tvLackFan'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvWhatIsVip = Utils.findRequiredViewAsType(source, R.id.tv_what_is_vip, "field 'tvWhatIsVip'", TextView.class);
    target.rvHuiyuan = Utils.findRequiredViewAsType(source, R.id.rv_huiyuan, "field 'rvHuiyuan'", RecyclerView.class);
    target.rvXiren = Utils.findRequiredViewAsType(source, R.id.rv_xiren, "field 'rvXiren'", RecyclerView.class);
    // These two buttons only get a listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_go_fans, "method 'onViewClicked'");
    btnGoFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_share, "method 'onViewClicked'");
    btnGoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VIPFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_huiyuan = null;
    target.btn_xinren = null;
    target.btn_bar_back = null;
    target.tvBarTitle = null;
    target.rlActionBar = null;
    target.tvFanDescription = null;
    target.pbUpgrade = null;
    target.tvHaveFan = null;
    target.tvLackFan = null;
    target.tvTitle1 = null;
    target.tvWhatIsVip = null;
    target.rvHuiyuan = null;
    target.rvXiren = null;

    // Removing the listeners stops the views from holding the fragment through the forwarding
    // listeners, which capture target.
    btnHuiyuanView.setOnClickListener(null);
    btnHuiyuanView = null;
    btnXinrenView.setOnClickListener(null);
    btnXinrenView = null;
    btnBarBackView.setOnClickListener(null);
    btnBarBackView = null;
    btnGoFansView.setOnClickListener(null);
    btnGoFansView = null;
    btnGoShareView.setOnClickListener(null);
    btnGoShareView = null;
  }
}
