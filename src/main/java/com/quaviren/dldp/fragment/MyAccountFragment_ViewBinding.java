/*
 * Binds MyAccountFragment's picker button, pay and income tabs, refresh layout, list and
 * empty-state view by id. Clicks on the three clickable views go to the fragment's one
 * onViewClicked. The list field rvMyCashDetail is found under R.id.rv and the empty-state field
 * tv_empty is a LinearLayout, so the layout must keep those ids and types. The three clicked views
 * are kept in fields so unbind can remove their listeners.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  private View btnShowPickerBinding;

  private View tvPayBinding;

  private View tvIncomeBinding;

  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_show_picker, "field 'btnShowPicker' and method 'onViewClicked'");
    target.btnShowPicker = Utils.castView(view, R.id.btn_show_picker, "field 'btnShowPicker'", TextView.class);
    btnShowPickerBinding = view;
    // Debounced like the other two: a tap that arrives before the previous click has been
    // processed on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onViewClicked'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    tvIncomeBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rvMyCashDetail = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMyCashDetail'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShowPicker = null;
    target.tvPay = null;
    target.tvIncome = null;
    target.refresh_layout = null;
    target.rvMyCashDetail = null;
    target.tv_empty = null;

    // Detaching the click listeners drops the views' references to the fragment.
    btnShowPickerBinding.setOnClickListener(null);
    btnShowPickerBinding = null;
    tvPayBinding.setOnClickListener(null);
    tvPayBinding = null;
    tvIncomeBinding.setOnClickListener(null);
    tvIncomeBinding = null;
  }
}
