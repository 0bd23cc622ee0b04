/*
 * Finds the nine views of a ZcCommunityAdapter.ViewHolder by id in a row: one ConstraintLayout,
 * two LinearLayouts, three TextViews and three ImageViews. It releases them again on unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ZcCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZcCommunityAdapter.ViewHolder target;

  @UiThread
  public ZcCommunityAdapter$ViewHolder_ViewBinding(ZcCommunityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the row or holds a view of another
    // class, and the message names the field from the quoted text.
    target.clZc = Utils.findRequiredViewAsType(source, R.id.cl_item_zc_comment, "field 'clZc'", ConstraintLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_zc_item_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_zc_item_title, "field 'tvTitle'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_item_like, "field 'llLike'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_zc_item_like, "field 'tvLike'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_item_comment, "field 'llComment'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_zc_item_comment, "field 'tvComment'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_zc_item_like, "field 'ivLike'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_zc_item_comment, "field 'ivComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZcCommunityAdapter.ViewHolder target = this.target;
    // Throws on a second unbind; target is cleared first, which marks the binding as released
    // before the view fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views once it is
    // unbound.
    target.clZc = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.llLike = null;
    target.tvLike = null;
    target.llComment = null;
    target.tvComment = null;
    target.ivLike = null;
    target.ivComment = null;
  }
}
