/*
 * Wires a TitleTalkAdapter.ViewHolder to its layout. The constructor finds the tag icon and name
 * text by id and stores them on the holder, and unbind clears them. The lookup fails if a view is
 * missing or has the wrong type.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class TitleTalkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TitleTalkAdapter.ViewHolder target;

  @UiThread
  public TitleTalkAdapter$ViewHolder_ViewBinding(TitleTalkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_item_tag, "field 'ivTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleTalkAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvName = null;
  }
}
