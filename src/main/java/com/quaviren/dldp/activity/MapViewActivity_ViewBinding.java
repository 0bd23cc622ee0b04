/*
 * Connects MapViewActivity's annotated fields and its click handler to the views of a layout. The
 * constructor finds each required view by id and stores it in the matching activity field. It
 * routes clicks on the search, back and clear buttons to onViewClicked through a debouncing
 * listener, keeping those three views so their listeners can be removed later. unbind undoes this
 * once: it nulls the activity fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quaviren.dldp.R;

public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  private View view7f090329;

  private View view7f090328;

  private View view7f090351;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set.
   */
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the view is missing or has the wrong type; the description text names
    // the field in that message.
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", ImageView.class);
    target.rvMapAddr = Utils.findRequiredViewAsType(source, R.id.rv_mapAddr, "field 'rvMapAddr'", RecyclerView.class);
    target.etMapSearch = Utils.findRequiredViewAsType(source, R.id.et_map_search, "field 'etMapSearch'", EditText.class);
    // The search button is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_map_search, "field 'btn_map_search' and method 'onViewClicked'");
    target.btn_map_search = Utils.castView(view, R.id.btn_map_search, "field 'btn_map_search'", TextView.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map_back, "method 'onViewClicked'");
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_clear, "method 'onViewClicked'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapViewActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.mapView = null;
    target.tvTarget = null;
    target.rvMapAddr = null;
    target.etMapSearch = null;
    target.btn_map_search = null;

    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
  }
}
