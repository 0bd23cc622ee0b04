/*
 * Connects MyAccountCashFragment's text fields, amount input and four buttons to the views in its
 * layout by id. Clicks on all four buttons go to the fragment's single onViewClicked, which has to
 * tell them apart by the clicked view. Each clicked view is also kept in its own field so unbind
 * can detach its listener later. The constructor runs before the fragment uses any bound field;
 * unbind clears the fields, removes the listeners and may run only once.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class MyAccountCashFragment_ViewBinding implements Unbinder {
  private MyAccountCashFragment target;

  private View btnAllCashBinding;

  private View btnCashSureBinding;

  private View btnCashSelfBinding;

  private View btnCashAutoBinding;

  public MyAccountCashFragment_ViewBinding(final MyAccountCashFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvCanCash = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'tvCanCash'", TextView.class);
    target.etCashNum = Utils.findRequiredViewAsType(source, R.id.et_cash_num, "field 'etCashNum'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // and method; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_all_cash, "field 'btnAllCash' and method 'onViewClicked'");
    target.btnAllCash = Utils.castView(view, R.id.btn_all_cash, "field 'btnAllCash'", TextView.class);
    btnAllCashBinding = view;
    // Debouncing drops a click that arrives before the previous one has finished its round on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvCashIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_cash_introduce, "field 'tvCashIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cash_sure, "field 'btnCashSure' and method 'onViewClicked'");
    target.btnCashSure = Utils.castView(view, R.id.btn_cash_sure, "field 'btnCashSure'", Button.class);
    btnCashSureBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_self, "field 'btn_cash_self' and method 'onViewClicked'");
    target.btn_cash_self = Utils.castView(view, R.id.btn_cash_self, "field 'btn_cash_self'", Button.class);
    btnCashSelfBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_auto, "field 'btn_cash_auto' and method 'onViewClicked'");
    target.btn_cash_auto = Utils.castView(view, R.id.btn_cash_auto, "field 'btn_cash_auto'", Button.class);
    btnCashAutoBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountCashFragment target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of
    // detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.tvCanCash = null;
    target.etCashNum = null;
    target.btnAllCash = null;
    target.tvLimit = null;
    target.tvCashIntroduce = null;
    target.btnCashSure = null;
    target.btn_cash_self = null;
    target.btn_cash_auto = null;

    // Clearing the listeners means the buttons no longer reference the fragment through the
    // anonymous listeners.
    btnAllCashBinding.setOnClickListener(null);
    btnAllCashBinding = null;
    btnCashSureBinding.setOnClickListener(null);
    btnCashSureBinding = null;
    btnCashSelfBinding.setOnClickListener(null);
    btnCashSelfBinding = null;
    btnCashAutoBinding.setOnClickListener(null);
    btnCashAutoBinding = null;
  }
}
