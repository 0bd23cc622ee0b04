/*
 * Puts the views of a ConfirmDialog's layout into its fields and sends clicks on the cancel text
 * and the two pay rows to the dialog's onViewClicked. The one-argument constructor searches the
 * dialog window's decor view, and the two-argument one does the lookups and listener setup. The
 * three clickable views are also kept here, so that unbind can remove their listeners and null the
 * dialog's fields. unbind may run only once.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ConfirmDialog_ViewBinding implements Unbinder
{
  private ConfirmDialog target;
  /**
   * Kept only so unbind can remove this view's click listener later. The dialog's own field is
   * cleared separately.
   */
  private View tvCancleView;
  private View zfbPayView;
  private View wxPayView;

  public ConfirmDialog_ViewBinding(ConfirmDialog paramConfirmDialog)
  {
    // The decor view is the root of the whole dialog window, so every id in the content view can
    // be found from it. The content view must already be set, or the required lookups below throw.
    this(paramConfirmDialog, paramConfirmDialog.getWindow().getDecorView());
  }

  public ConfirmDialog_ViewBinding(final ConfirmDialog paramConfirmDialog, View paramView)
  {
    this.target = paramConfirmDialog;
    paramConfirmDialog.rvConfirm = Utils.findRequiredViewAsType(paramView, R.id.rv_confirm, "field 'rvConfirm'", RecyclerView.class);
    // Fetched once as a plain View so that one reference serves the typed field, the listener and
    // the copy kept for unbind.
    View localView = Utils.findRequiredView(paramView, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    paramConfirmDialog.tvCancle = Utils.castView(localView, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    this.tvCancleView = localView;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramView)
      {
        paramConfirmDialog.onViewClicked(paramView);
      }
    });
    paramConfirmDialog.tv_wx = Utils.findRequiredViewAsType(paramView, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.zfb_pay, "field 'zfb_pay' and method 'onViewClicked'");
    paramConfirmDialog.zfb_pay = Utils.castView(localView, R.id.zfb_pay, "field 'zfb_pay'", LinearLayout.class);
    this.zfbPayView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramView)
      {
        paramConfirmDialog.onViewClicked(paramView);
      }
    });
    // paramView is reused here to hold the pay row, so no lookup from the root can follow this
    // line.
    paramView = Utils.findRequiredView(paramView, R.id.wx_pay, "field 'wx_pay' and method 'onViewClicked'");
    paramConfirmDialog.wx_pay = Utils.castView(paramView, R.id.wx_pay, "field 'wx_pay'", LinearLayout.class);
    this.wxPayView = paramView;
    paramView.setOnClickListener(new DebouncingOnClickListener(){
      public void doClick(View paramView)
      {
        paramConfirmDialog.onViewClicked(paramView);
      }
    });
  }

  public void unbind()
  {
    ConfirmDialog localConfirmDialog = this.target;
    // A second unbind ends here, because target is nulled just below.
    if (localConfirmDialog == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    localConfirmDialog.rvConfirm = null;
    localConfirmDialog.tvCancle = null;
    localConfirmDialog.tv_wx = null;
    localConfirmDialog.zfb_pay = null;
    localConfirmDialog.wx_pay = null;
    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the dialog.
    this.tvCancleView.setOnClickListener(null);
    this.tvCancleView = null;
    this.zfbPayView.setOnClickListener(null);
    this.zfbPayView = null;
    this.wxPayView.setOnClickListener(null);
    this.wxPayView = null;
  }
}
