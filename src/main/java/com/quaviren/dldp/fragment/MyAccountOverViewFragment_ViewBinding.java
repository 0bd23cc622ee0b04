/*
 * Binds MyAccountOverViewFragment's commission link, the bonus and commission total text views,
 * the empty-state text, a background layout and a draw button by id. Only the commission link and
 * the draw button get click listeners, and both call the fragment's one onViewClicked, which
 * separates them by view. The constructor must finish before the fragment reads these fields;
 * unbind releases them all and can run only once.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class MyAccountOverViewFragment_ViewBinding implements Unbinder {
  private MyAccountOverViewFragment target;

  private View tvCommisionBinding;

  private View btnDrawBinding;

  public MyAccountOverViewFragment_ViewBinding(final MyAccountOverViewFragment target, View source) {
    this.target = target;

    View view;
    // If tv_commision is missing from the layout or is not a TextView, binding fails at once with
    // an exception naming the field rather than leaving it null.
    view = Utils.findRequiredView(source, R.id.tv_commision, "field 'tvCommision' and method 'onViewClicked'");
    target.tvCommision = Utils.castView(view, R.id.tv_commision, "field 'tvCommision'", TextView.class);
    tvCommisionBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views are bound without listeners, so no Binding field is kept for them.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvBonusYeji = Utils.findRequiredViewAsType(source, R.id.tv_bonus_yeji, "field 'tvBonusYeji'", TextView.class);
    target.tvBonusFenxiao = Utils.findRequiredViewAsType(source, R.id.tv_bonus_fenxiao, "field 'tvBonusFenxiao'", TextView.class);
    target.tvBonusRencai = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rencai, "field 'tvBonusRencai'", TextView.class);
    target.tvBonusWeek = Utils.findRequiredViewAsType(source, R.id.tv_bonus_week, "field 'tvBonusWeek'", TextView.class);
    target.tvBonusMonth = Utils.findRequiredViewAsType(source, R.id.tv_bonus_month, "field 'tvBonusMonth'", TextView.class);
    target.tvBonusYear = Utils.findRequiredViewAsType(source, R.id.tv_bonus_year, "field 'tvBonusYear'", TextView.class);
    target.tvCommissionHas = Utils.findRequiredViewAsType(source, R.id.tv_commission_has, "field 'tvCommissionHas'", TextView.class);
    target.tvCommissionHavent = Utils.findRequiredViewAsType(source, R.id.tv_commission_havent, "field 'tvCommissionHavent'", TextView.class);
    target.tvCommissionAll = Utils.findRequiredViewAsType(source, R.id.tv_commission_all, "field 'tvCommissionAll'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rl_bg1 = Utils.findRequiredViewAsType(source, R.id.rl_bg1, "field 'rl_bg1'", RelativeLayout.class);
    // btn_draw is bound as a TextView, so the layout may use any TextView subclass, such as a
    // Button, for it.
    view = Utils.findRequiredView(source, R.id.btn_draw, "field 'btn_draw' and method 'onViewClicked'");
    target.btn_draw = Utils.castView(view, R.id.btn_draw, "field 'btn_draw'", TextView.class);
    btnDrawBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountOverViewFragment target = this.target;
    // A null target means unbind has already run; the second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommision = null;
    target.tvToday = null;
    target.tvBonusYeji = null;
    target.tvBonusFenxiao = null;
    target.tvBonusRencai = null;
    target.tvBonusWeek = null;
    target.tvBonusMonth = null;
    target.tvBonusYear = null;
    target.tvCommissionHas = null;
    target.tvCommissionHavent = null;
    target.tvCommissionAll = null;
    target.tv_empty = null;
    target.rl_bg1 = null;
    target.btn_draw = null;

    // Only the two views that got listeners need them removed; the rest were just field
    // references.
    tvCommisionBinding.setOnClickListener(null);
    tvCommisionBinding = null;
    btnDrawBinding.setOnClickListener(null);
    btnDrawBinding = null;
  }
}
