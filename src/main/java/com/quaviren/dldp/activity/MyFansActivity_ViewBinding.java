/*
 * Binds MyFansActivity's layout. Text views, layouts, the search field, a refresh layout and a
 * list are looked up by id and stored in the activity, and seven clickable views get listeners
 * that all forward to the activity's one onViewClicked method. Two of those, the back and delete
 * buttons, get only a listener and no field. The constructor must complete before the activity
 * reads its fields; unbind nulls every field and detaches each listener, and may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  /**
   * Held solely for unbind, which must clear the listeners because each anonymous listener
   * captures the activity.
   */
  private View searchButtonClickView;
  private View tvBtn1ClickView;
  private View tvBtn2ClickView;
  private View btnReigisterTimeClickView;
  private View btnGrowUpClickView;
  private View btnBarBackClickView;
  private View btnDeleteClickView;

  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Searches from the window's decor view, so the content view must be set first or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and each throws if its id is missing or the view has another type, so a
    // failure partway leaves the fields and listeners set up to that point in place.
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_fans, "field 'etSearch'", EditText.class);
    // Fetched as a plain View first so the same instance can be cast into the btnSearch field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    searchButtonClickView = view;
    // Every listener here shares the debouncing gate, so after one tap any further debounced tap
    // is ignored until the main thread runs the posted re-enable; onViewClicked must distinguish
    // buttons by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
    tvBtn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id satisfies it.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
    tvBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
    view = Utils.findRequiredView(source, R.id.btn_reigister_time, "field 'btnReigisterTime' and method 'onViewClicked'");
    target.btnReigisterTime = Utils.castView(view, R.id.btn_reigister_time, "field 'btnReigisterTime'", TextView.class);
    btnReigisterTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grow_up, "field 'btnGrowUp' and method 'onViewClicked'");
    target.btnGrowUp = Utils.castView(view, R.id.btn_grow_up, "field 'btnGrowUp'", TextView.class);
    btnGrowUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFansToday = Utils.findRequiredViewAsType(source, R.id.tv_fans_today, "field 'tvFansToday'", TextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", TextView.class);
    target.tvFansAll = Utils.findRequiredViewAsType(source, R.id.tv_fans_all, "field 'tvFansAll'", TextView.class);
    target.llFansShow = Utils.findRequiredViewAsType(source, R.id.ll_fans_show, "field 'llFansShow'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    // The field name differs from the id: the list comes from R.id.rv.
    target.rvFans = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvFans'", RecyclerView.class);
    target.tvFan1 = Utils.findRequiredViewAsType(source, R.id.tv_fan1, "field 'tvFan1'", TextView.class);
    target.tvFan2 = Utils.findRequiredViewAsType(source, R.id.tv_fan2, "field 'tvFan2'", TextView.class);
    target.tvFan3 = Utils.findRequiredViewAsType(source, R.id.tv_fan3, "field 'tvFan3'", TextView.class);
    // Only a method is bound here, so the activity has no field for this button and unbind only
    // has to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    btnBarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call fails at the check above rather than
    // touching the activity again.
    this.target = null;

    target.tvBarTitle = null;
    target.rlActionBar = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.tvBtn1 = null;
    target.v1 = null;
    target.tvBtn2 = null;
    target.v2 = null;
    target.btnReigisterTime = null;
    target.btnGrowUp = null;
    target.tvFansToday = null;
    target.tvFansMonth = null;
    target.tvFansAll = null;
    target.llFansShow = null;
    target.tvEmpty = null;
    target.refresh_layout = null;
    target.rvFans = null;
    target.tvFan1 = null;
    target.tvFan2 = null;
    target.tvFan3 = null;

    // Detaching drops the anonymous listeners, which hold the activity, so a view that outlives
    // the activity no longer keeps it reachable.
    searchButtonClickView.setOnClickListener(null);
    searchButtonClickView = null;
    tvBtn1ClickView.setOnClickListener(null);
    tvBtn1ClickView = null;
    tvBtn2ClickView.setOnClickListener(null);
    tvBtn2ClickView = null;
    btnReigisterTimeClickView.setOnClickListener(null);
    btnReigisterTimeClickView = null;
    btnGrowUpClickView.setOnClickListener(null);
    btnGrowUpClickView = null;
    btnBarBackClickView.setOnClickListener(null);
    btnBarBackClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
  }
}
