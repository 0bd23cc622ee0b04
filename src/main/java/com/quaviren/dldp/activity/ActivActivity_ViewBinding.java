/*
 * ButterKnife binding for ActivActivity: finds the tab layout and the view pager by id under a
 * root view and stores them in the activity's fields, and unbind clears them.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaviren.dldp.R;

public class ActivActivity_ViewBinding implements Unbinder {
  private ActivActivity target;

  public ActivActivity_ViewBinding(ActivActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivActivity_ViewBinding(ActivActivity target, View source) {
    this.target = target;

    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivActivity target = this.target;
    // A second unbind throws, since the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingtablayout = null;
    target.viewpager = null;
  }
}
