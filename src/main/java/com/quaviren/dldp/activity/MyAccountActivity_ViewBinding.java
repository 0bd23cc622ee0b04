/*
 * Connects MyAccountActivity to its layout. Four tab text views are found, stored in the activity
 * and wired so every tap reaches the single onViewClicked handler, while the view pager and title
 * text are only stored. The constructor does all lookups at once. Unbind later reverses them by
 * nulling the activity fields and detaching the click listeners it kept references to, and a
 * second unbind throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View tabAccountOverviewClickView;
  private View tabAccountDetailClickView;
  private View tabAccountCashClickView;
  private View tabAccountUnaccountedClickView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names both the field and the method so the error
    // says which binding failed. The view is fetched uncast because the same instance also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tab_account_overview, "field 'tab_account_overview' and method 'onViewClicked'");
    target.tab_account_overview = Utils.castView(view, R.id.tab_account_overview, "field 'tab_account_overview'", TextView.class);
    tabAccountOverviewClickView = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread runs a
    // posted re-enable, so a fast double tap reaches onViewClicked only once; the handler tells
    // the tabs apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_detail, "field 'tabAccountDetail' and method 'onViewClicked'");
    target.tabAccountDetail = Utils.castView(view, R.id.tab_account_detail, "field 'tabAccountDetail'", TextView.class);
    tabAccountDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_cash, "field 'tabAccountCash' and method 'onViewClicked'");
    target.tabAccountCash = Utils.castView(view, R.id.tab_account_cash, "field 'tabAccountCash'", TextView.class);
    tabAccountCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_account_unaccounted, "field 'tabAccountUnaccounted' and method 'onViewClicked'");
    target.tabAccountUnaccounted = Utils.castView(view, R.id.tab_account_unaccounted, "field 'tabAccountUnaccounted'", TextView.class);
    tabAccountUnaccountedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMyAccount = Utils.findRequiredViewAsType(source, R.id.vp_my_account, "field 'vpMyAccount'", ViewPager.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call hit the check above and throw
    // instead of running twice.
    this.target = null;

    target.tab_account_overview = null;
    target.tabAccountDetail = null;
    target.tabAccountCash = null;
    target.tabAccountUnaccounted = null;
    target.vpMyAccount = null;
    target.webviewTitleText = null;

    tabAccountOverviewClickView.setOnClickListener(null);
    tabAccountOverviewClickView = null;
    tabAccountDetailClickView.setOnClickListener(null);
    tabAccountDetailClickView = null;
    tabAccountCashClickView.setOnClickListener(null);
    tabAccountCashClickView = null;
    tabAccountUnaccountedClickView.setOnClickListener(null);
    tabAccountUnaccountedClickView = null;
  }
}
