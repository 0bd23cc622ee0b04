/*
 * Connects a NewLiveListFragment to its layout. The constructor finds five views in source by id
 * and assigns them to the fragment's fields. unbind nulls those fields and drops the fragment
 * reference, and a second unbind throws.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

public class NewLiveListFragment_ViewBinding implements Unbinder {
  private NewLiveListFragment target;

  public NewLiveListFragment_ViewBinding(NewLiveListFragment target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // class.
    target.tabFlowLayout = Utils.findRequiredViewAsType(source, R.id.tabflow, "field 'tabFlowLayout'", TabFlowLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // tab_view is fetched with findRequiredView and no class check, since the field is typed as a
    // plain View.
    target.view = Utils.findRequiredView(source, R.id.tab_view, "field 'view'");
  }

  @Override
  public void unbind() {
    NewLiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind fail at the check above.
    this.target = null;

    target.webviewTitleText = null;
    target.tabFlowLayout = null;
    target.linearLayout = null;
    target.vp = null;
    target.view = null;
  }
}
