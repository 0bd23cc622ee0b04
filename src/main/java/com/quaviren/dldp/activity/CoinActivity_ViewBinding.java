/*
 * Binds the twelve annotated view fields of CoinActivity to views found by id under a source view,
 * and clears them again on unbind. Each required lookup fails with an exception naming the field
 * if its id is absent, or, for the typed lookups, if the view is of another class.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.R;

public class CoinActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind, which is how a second unbind is detected.
   */
  private CoinActivity target;

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target) {
    // Delegates with the decor view, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target, View source) {
    this.target = target;

    // Untyped lookups return a plain View; the others also check the view against the declared
    // field type and cast it.
    target.webviewTitleTopView = Utils.findRequiredView(source, R.id.webview_title_topView, "field 'webviewTitleTopView'");
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.webviewTitleRightIcon = Utils.findRequiredViewAsType(source, R.id.webview_title_right_icon, "field 'webviewTitleRightIcon'", ImageView.class);
    target.webviewTitleRightText = Utils.findRequiredViewAsType(source, R.id.webview_title_right_text, "field 'webviewTitleRightText'", TextView.class);
    target.webviewTitleRightLin = Utils.findRequiredViewAsType(source, R.id.webview_title_rightLin, "field 'webviewTitleRightLin'", LinearLayout.class);
    target.webviewTitleAll = Utils.findRequiredViewAsType(source, R.id.webview_title_all, "field 'webviewTitleAll'", RelativeLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", XTabLayout.class);
    target.tabView = Utils.findRequiredView(source, R.id.tab_view, "field 'tabView'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through to it, because of the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoinActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Every bound field is set to null so the views can be released with the activity; any later
    // method call through one of these fields throws a NullPointerException.
    target.webviewTitleTopView = null;
    target.ivTitleBack = null;
    target.webviewTitleLeftLin = null;
    target.webviewTitleText = null;
    target.webviewTitleRightIcon = null;
    target.webviewTitleRightText = null;
    target.webviewTitleRightLin = null;
    target.webviewTitleAll = null;
    target.tab_layout = null;
    target.tabView = null;
    target.vp = null;
    target.linearLayout = null;
  }
}
