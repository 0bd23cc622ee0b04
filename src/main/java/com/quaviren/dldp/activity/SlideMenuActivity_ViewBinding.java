/*
 * Binds SlideMenuActivity's views from a root view into the activity's fields, wires the search
 * button's click, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set. Each required lookup throws if its
 * id is missing or the view has the wrong type. unbind clears target first, so a second call fails
 * with IllegalStateException instead of unbinding twice.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.scrollview.HorizontalListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SlideMenuActivity_ViewBinding implements Unbinder {
  private SlideMenuActivity target;

  /**
   * Kept only so unbind can detach the click listener from the search button.
   */
  private View view7f0902ff;

  public SlideMenuActivity_ViewBinding(SlideMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SlideMenuActivity_ViewBinding(final SlideMenuActivity target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go_search, "field 'btnGoSearch' and method 'onViewClicked'");
    target.btnGoSearch = Utils.castView(view, R.id.btn_go_search, "field 'btnGoSearch'", ImageView.class);
    view7f0902ff = view;
    // Clicks go through Butter Knife's debouncing listener, which ignores a second click that
    // arrives before the first has been handled, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlSearchBg = Utils.findRequiredViewAsType(source, R.id.rl_search_bg, "field 'rlSearchBg'", RelativeLayout.class);
    target.lvMenuTitle = Utils.findRequiredViewAsType(source, R.id.lv_menu_title, "field 'lvMenuTitle'", HorizontalListView.class);
    target.rvMenuRecommendList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMenuRecommendList'", RecyclerView.class);
    target.smartMenuRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartMenuRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SlideMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.etSearch = null;
    target.btnGoSearch = null;
    target.rlSearchBg = null;
    target.lvMenuTitle = null;
    target.rvMenuRecommendList = null;
    target.smartMenuRefresh = null;

    // The listener holds target, so removing it lets the activity be freed even if the button
    // outlives the binding.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
  }
}
