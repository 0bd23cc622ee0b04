/*
 * Connects WholesaleListActivity's annotated view fields and its onViewClicked handler to the
 * views of its layout. The constructor looks up each id under a source view, assigns it to the
 * matching field, and wires the three sort controls to onViewClicked; unbind reverses all of it. A
 * binding can be unbound only once, and afterwards the activity's view fields are null.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WholesaleListActivity_ViewBinding implements Unbinder {
  private WholesaleListActivity target;

  private View btnMorenView;

  private View btnXiaoliangView;

  private View btnJiageView;

  /**
   * Uses the window's decor view as the source, so ids are searched for in the whole window
   * content.
   */
  public WholesaleListActivity_ViewBinding(WholesaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholesaleListActivity_ViewBinding(final WholesaleListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the field if the id is missing or the
    // view has the wrong type, so a layout mismatch shows up at bind time.
    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreTel = Utils.findRequiredViewAsType(source, R.id.tv_store_tel, "field 'tvStoreTel'", TextView.class);
    target.tvStoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_store_desc, "field 'tvStoreDesc'", TextView.class);
    // Clickable views are fetched as plain Views first and kept in fields for unbind, then cast
    // for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.btn_moren, "field 'btnMoren' and method 'onViewClicked'");
    target.btnMoren = Utils.castView(view, R.id.btn_moren, "field 'btnMoren'", TextView.class);
    btnMorenView = view;
    // The debouncing listener ignores a click that follows another in quick succession, so a fast
    // double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xiaoliang, "field 'btnXiaoliang' and method 'onViewClicked'");
    target.btnXiaoliang = Utils.castView(view, R.id.btn_xiaoliang, "field 'btnXiaoliang'", TextView.class);
    btnXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiage, "field 'btnJiage' and method 'onViewClicked'");
    // btn_jiage is a LinearLayout, so the whole price area is the click target.
    target.btnJiage = Utils.castView(view, R.id.btn_jiage, "field 'btnJiage'", LinearLayout.class);
    btnJiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWhole = Utils.findRequiredViewAsType(source, R.id.rv_whole, "field 'rvWhole'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", LinearLayout.class);
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    target.tvBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
    target.tvBtn4 = Utils.findRequiredViewAsType(source, R.id.tv_btn4, "field 'tvBtn4'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WholesaleListActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so the binding no longer holds the activity.
    this.target = null;

    target.webviewTitleText = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.tvStoreTel = null;
    target.tvStoreDesc = null;
    target.btnMoren = null;
    target.btnXiaoliang = null;
    target.btnJiage = null;
    target.rvWhole = null;
    target.tvEmpty = null;
    target.rlTopBg = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.smartRefresh = null;

    // Listeners are removed from the kept views so they no longer reach the activity through their
    // callbacks.
    btnMorenView.setOnClickListener(null);
    btnMorenView = null;
    btnXiaoliangView.setOnClickListener(null);
    btnXiaoliangView = null;
    btnJiageView.setOnClickListener(null);
    btnJiageView = null;
  }
}
