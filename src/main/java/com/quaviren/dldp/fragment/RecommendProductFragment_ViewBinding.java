/*
 * Assigns four views of a RecommendProductFragment from the inflated layout and makes taps on
 * btn_go_proList call the fragment's onViewClicked through a debouncing listener. The button is
 * not stored in any fragment field, so this binding keeps the only reference to it and uses it in
 * unbind to detach the listener after nulling the four fields. unbind may run only once.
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

public class RecommendProductFragment_ViewBinding implements Unbinder {
  private RecommendProductFragment target;

  /**
   * The sole reference to the btn_go_proList view, kept so unbind can remove its listener.
   */
  private View view;

  public RecommendProductFragment_ViewBinding(final RecommendProductFragment target, View source) {
    this.target = target;

    target.webviewTitleLeftLin = Utils.findRequiredViewAsType(source, R.id.webview_title_leftLin, "field 'webviewTitleLeftLin'", LinearLayout.class);
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvRecommendList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The description names only the method because this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.btn_go_proList, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendProductFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleLeftLin = null;
    target.webviewTitleText = null;
    target.rvRecommendList = null;
    target.smartRefresh = null;

    // This detaches the click listener so the view stops calling into the fragment after unbind.
    view.setOnClickListener(null);
    view = null;
  }
}
