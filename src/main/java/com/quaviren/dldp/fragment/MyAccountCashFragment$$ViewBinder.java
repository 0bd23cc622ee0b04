/*
 * Binds seven views of the MyAccountCashFragment layout to its fields and wires its two buttons to
 * onViewClicked. bind looks each view up by id with findRequiredView, which fails with the given
 * field description if the id is absent, then casts it to the field's type. unbind sets all seven
 * fields back to null.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaviren.dldp.R;

public class MyAccountCashFragment$$ViewBinder<T extends com.quaviren.dldp.fragment.MyAccountCashFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_can_cash, "field 'tvCanCash'");
    target.tvCanCash = finder.castView(view, R.id.tv_can_cash, "field 'tvCanCash'");
    view = finder.findRequiredView(source, R.id.et_cash_num, "field 'etCashNum'");
    target.etCashNum = finder.castView(view, R.id.et_cash_num, "field 'etCashNum'");
    // btn_all_cash is both stored in a field and given a click listener, so its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.btn_all_cash, "field 'btnAllCash' and method 'onViewClicked'");
    target.btnAllCash = finder.castView(view, R.id.btn_all_cash, "field 'btnAllCash'");
    // DebouncingOnClickListener drops clicks that come right after another, then forwards the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.tv_cash_introduce, "field 'tvCashIntroduce'");
    target.tvCashIntroduce = finder.castView(view, R.id.tv_cash_introduce, "field 'tvCashIntroduce'");
    view = finder.findRequiredView(source, R.id.btn_cash_sure, "field 'btnCashSure' and method 'onViewClicked'");
    target.btnCashSure = finder.castView(view, R.id.btn_cash_sure, "field 'btnCashSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views after its view is destroyed; code
    // that runs later must null-check them.
    target.tvEmpty = null;
    target.tvCanCash = null;
    target.etCashNum = null;
    target.btnAllCash = null;
    target.tvLimit = null;
    target.tvCashIntroduce = null;
    target.btnCashSure = null;
  }
}
