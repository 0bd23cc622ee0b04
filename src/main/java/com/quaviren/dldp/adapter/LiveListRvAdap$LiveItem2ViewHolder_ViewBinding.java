/*
 * Attaches a LiveListRvAdap.LiveItem2ViewHolder to the six child views of its row and later
 * detaches them. The constructor finds each id in source, casts it and stores it on the holder.
 * unbind clears those fields and can succeed only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class LiveListRvAdap$LiveItem2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind so that a later unbind call can tell the bindings
   * were already cleared.
   */
  private LiveListRvAdap.LiveItem2ViewHolder target;

  public LiveListRvAdap$LiveItem2ViewHolder_ViewBinding(LiveListRvAdap.LiveItem2ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // fail, and the quoted field name is used in its error.
    target.ivLivelistBg = Utils.findRequiredViewAsType(source, R.id.iv_livelist_bg, "field 'ivLivelistBg'", ImageView.class);
    target.tvLivelistStatus = Utils.findRequiredViewAsType(source, R.id.tv_livelist_status, "field 'tvLivelistStatus'", TextView.class);
    target.tvLivelistTitle = Utils.findRequiredViewAsType(source, R.id.tv_livelist_title, "field 'tvLivelistTitle'", TextView.class);
    target.ivLivelistAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_livelist_anchor_icon, "field 'ivLivelistAnchorIcon'", CircularImage.class);
    target.tvLivelistAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_livelist_anchor_name, "field 'tvLivelistAnchorName'", TextView.class);
    target.tvLivelistZanCount = Utils.findRequiredViewAsType(source, R.id.tv_livelist_zan_count, "field 'tvLivelistZanCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListRvAdap.LiveItem2ViewHolder target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivelistBg = null;
    target.tvLivelistStatus = null;
    target.tvLivelistTitle = null;
    target.ivLivelistAnchorIcon = null;
    target.tvLivelistAnchorName = null;
    target.tvLivelistZanCount = null;
  }
}
