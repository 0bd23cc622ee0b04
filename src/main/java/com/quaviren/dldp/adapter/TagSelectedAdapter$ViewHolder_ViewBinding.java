/*
 * Binds the tag icon, name and delete icon of a TagSelectedAdapter.ViewHolder to the views found
 * by id in a row, and clears them on unbind. Each lookup requires the view to exist with the
 * stated class. unbind can succeed once, after which the binding no longer holds the holder.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class TagSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagSelectedAdapter.ViewHolder target;

  public TagSelectedAdapter$ViewHolder_ViewBinding(TagSelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A view missing under any of these ids, or of another class, fails here with the quoted field
    // name in the message.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_item_tag, "field 'ivTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_item_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagSelectedAdapter.ViewHolder target = this.target;
    // A second unbind finds the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvName = null;
    target.ivDelete = null;
  }
}
