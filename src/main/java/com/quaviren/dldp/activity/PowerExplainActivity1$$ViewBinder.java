/*
 * Binds the views and click handlers of PowerExplainActivity1 through ButterKnife. bind looks up
 * each view by resource ID in source, casts it to the type of its target field and stores it
 * there. It then attaches debouncing click listeners to five buttons, and every one of them
 * forwards to the target's single onViewClicked method. unbind later clears the stored view
 * fields, but the click listeners stay attached to the views.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;

public class PowerExplainActivity1$$ViewBinder<T extends com.quaviren.dldp.activity.PowerExplainActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast reads the view found on the line just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle'");
    target.tvBarTitle = (TextView) finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'");
    view = finder.findRequiredView(source, R.id.rl_action_bar, "field 'rlActionBar'");
    target.rlActionBar = (RelativeLayout) finder.castView(view, R.id.rl_action_bar, "field 'rlActionBar'");
    view = finder.findRequiredView(source, R.id.tv_fan_description, "field 'tvFanDescription'");
    target.tvFanDescription = (TextView) finder.castView(view, R.id.tv_fan_description, "field 'tvFanDescription'");
    view = finder.findRequiredView(source, R.id.pb_upgrade, "field 'pbUpgrade'");
    target.pbUpgrade = (ProgressBar) finder.castView(view, R.id.pb_upgrade, "field 'pbUpgrade'");
    view = finder.findRequiredView(source, R.id.tv_have_fan, "field 'tvHaveFan'");
    target.tvHaveFan = (TextView) finder.castView(view, R.id.tv_have_fan, "field 'tvHaveFan'");
    view = finder.findRequiredView(source, R.id.tv_lack_fan, "field 'tvLackFan'");
    target.tvLackFan = (TextView) finder.castView(view, R.id.tv_lack_fan, "field 'tvLackFan'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = (TextView) finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_what_is_vip, "field 'tvWhatIsVip'");
    target.tvWhatIsVip = (TextView) finder.castView(view, R.id.tv_what_is_vip, "field 'tvWhatIsVip'");
    view = finder.findRequiredView(source, R.id.rv_huiyuan, "field 'rvHuiyuan'");
    // castView reports a view of the wrong type using the same description text, so the layout
    // must hold a MyRecyclerView at this ID.
    target.rvHuiyuan = (MyRecyclerView) finder.castView(view, R.id.rv_huiyuan, "field 'rvHuiyuan'");
    view = finder.findRequiredView(source, R.id.rv_xiren, "field 'rvXiren'");
    target.rvXiren = (MyRecyclerView) finder.castView(view, R.id.rv_xiren, "field 'rvXiren'");
    // The back button is not stored in a field, so this listener is its only binding.
    view = finder.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once. The target tells the five buttons apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go_fans, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_huiyuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_xinren, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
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
  }
}
