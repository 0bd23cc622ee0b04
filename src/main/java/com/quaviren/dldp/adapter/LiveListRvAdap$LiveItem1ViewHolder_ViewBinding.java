/*
 * Attaches a LiveListRvAdap.LiveItem1ViewHolder to the eight child views of its row and later
 * detaches them. The constructor finds each view id in the given source view, casts it to the
 * field's type and stores it on the holder. unbind nulls those same eight fields and may run only
 * once per binding object.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class LiveListRvAdap$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private LiveListRvAdap.LiveItem1ViewHolder target;

  public LiveListRvAdap$LiveItem1ViewHolder_ViewBinding(LiveListRvAdap.LiveItem1ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so Utils.findRequiredViewAsType fails if the id is missing from
    // source or the view cannot be cast. The quoted field name is used in that error.
    target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.ivAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_icon, "field 'ivAnchorIcon'", CircularImage.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.ivLiveListZan = Utils.findRequiredViewAsType(source, R.id.iv_live_list_zan, "field 'ivLiveListZan'", ImageView.class);
    target.tvLiveListZan = Utils.findRequiredViewAsType(source, R.id.tv_live_list_zan, "field 'tvLiveListZan'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListRvAdap.LiveItem1ViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched, instead of silently clearing a
    // holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveBg = null;
    target.tvStatus = null;
    target.tvLiveTime = null;
    target.tvLiveTitle = null;
    target.ivAnchorIcon = null;
    target.tvAnchorName = null;
    target.ivLiveListZan = null;
    target.tvLiveListZan = null;
  }
}
