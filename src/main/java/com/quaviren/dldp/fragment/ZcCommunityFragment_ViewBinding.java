/*
 * Binds the fragment's annotated view fields and its click handler to views found in the inflated
 * layout, and clears them again on unbind. The constructor needs a layout that contains every
 * listed id. unbind may run only once; a second call throws.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZcCommunityFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the bindings as cleared.
   */
  private ZcCommunityFragment target;

  /**
   * view7f090d7b and view7f090650 keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view7f090d7b;

  private View view7f090650;

  @UiThread
  public ZcCommunityFragment_ViewBinding(final ZcCommunityFragment target, View source) {
    this.target = target;

    View view;
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend_top, "field 'clRecommend'", ConstraintLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etKeyword'", EditText.class);
    target.rcvTab = Utils.findRequiredViewAsType(source, R.id.rcv_tab, "field 'rcvTab'", RecyclerView.class);
    // A required lookup throws an exception naming the field when its id is missing from the
    // layout. This view is both a field and a click source routed to onViewClicked, which tells
    // the two sources apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_zc_tag_all, "field 'tvTagAll' and method 'onViewClicked'");
    target.tvTagAll = Utils.castView(view, R.id.tv_zc_tag_all, "field 'tvTagAll'", TextView.class);
    view7f090d7b = view;
    // Debounced, so a burst of taps on either view reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvTagAll = Utils.findRequiredViewAsType(source, R.id.rcv_all_tag, "field 'rcvTagAll'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_recommend, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_recommend, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish_recommend, "field 'ivPublish'", ImageView.class);
    view7f090650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZcCommunityFragment target = this.target;
    // Guards against a double unbind. Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTitleText = null;
    target.clRecommend = null;
    target.etKeyword = null;
    target.rcvTab = null;
    target.tvTagAll = null;
    target.rcvTagAll = null;
    target.refreshLayout = null;
    target.rcvList = null;
    target.ivPublish = null;

    // Removing the listeners drops their references to the fragment.
    view7f090d7b.setOnClickListener(null);
    view7f090d7b = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
  }
}
