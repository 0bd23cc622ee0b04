/*
 * Binds the three input fields and the commit button of an AutoCashInfoActivity under a root view,
 * routes button clicks to onButterClick, and undoes both on unbind.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class AutoCashInfoActivity_ViewBinding implements Unbinder {
  private AutoCashInfoActivity target;

  private View view7f0902b7;

  public AutoCashInfoActivity_ViewBinding(AutoCashInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it and calls onButterClick on
   * it.
   */
  public AutoCashInfoActivity_ViewBinding(final AutoCashInfoActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_card_bank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'et_card_bank'", EditText.class);
    // The button is found untyped, so the same view can be cast to Button for the field and also
    // kept in view7f0902b7 for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onButterClick'");
    target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    view7f0902b7 = view;
    // Debouncing drops a second tap that arrives too soon, which keeps a quick double tap from
    // starting two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutoCashInfoActivity target = this.target;
    // Throws if unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_card = null;
    target.et_card_bank = null;
    target.bt_commit = null;

    // Removing the listener releases the reference from the button back to the activity.
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}
