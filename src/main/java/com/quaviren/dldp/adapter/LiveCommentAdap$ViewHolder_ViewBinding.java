/*
 * Copies the four views of one comment row into a LiveCommentAdap.ViewHolder's fields, then clears
 * them again. The constructor looks up each view by id in the row's root view and checks its type;
 * if one is absent, the lookup fails. unbind() is the reverse step and may run only once per
 * binding.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveCommentAdap$ViewHolder_ViewBinding implements Unbinder {
  private LiveCommentAdap.ViewHolder target;

  public LiveCommentAdap$ViewHolder_ViewBinding(LiveCommentAdap.ViewHolder target, View source) {
    this.target = target;

    target.tv_live_comment = Utils.findRequiredViewAsType(source, R.id.tv_live_comment, "field 'tv_live_comment'", TextView.class);
    target.rl_fensi_comming = Utils.findRequiredViewAsType(source, R.id.rl_fensi_comming, "field 'rl_fensi_comming'", RelativeLayout.class);
    target.iv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.iv_fensi_comming, "field 'iv_fensi_comming'", ImageView.class);
    target.tv_fensi_comming = Utils.findRequiredViewAsType(source, R.id.tv_fensi_comming, "field 'tv_fensi_comming'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCommentAdap.ViewHolder target = this.target;
    // The target is kept only until the first unbind(). A second call finds it null and throws,
    // and the field is nulled before the views so no further call can reach them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_live_comment = null;
    target.rl_fensi_comming = null;
    target.iv_fensi_comming = null;
    target.tv_fensi_comming = null;
  }
}
