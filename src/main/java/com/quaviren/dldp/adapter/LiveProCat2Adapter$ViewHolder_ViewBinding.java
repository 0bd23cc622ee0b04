/*
 * Connects a LiveProCat2Adapter row holder to its name text and check image by looking each one up
 * by id in the row view, and later releases both.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveProCat2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveProCat2Adapter.ViewHolder target;

  public LiveProCat2Adapter$ViewHolder_ViewBinding(LiveProCat2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the row or
    // belongs to a view of another type.
    target.tvCat2Name = Utils.findRequiredViewAsType(source, R.id.tv_cat2_name, "field 'tvCat2Name'", TextView.class);
    target.ivCat2Check = Utils.findRequiredViewAsType(source, R.id.iv_cat2_check, "field 'ivCat2Check'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveProCat2Adapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCat2Name = null;
    target.ivCat2Check = null;
  }
}
