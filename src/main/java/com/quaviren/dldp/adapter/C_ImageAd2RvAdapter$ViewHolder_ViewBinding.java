/*
 * Wires the three views of a C_ImageAd2RvAdapter row holder by id when constructed and clears them
 * again in unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class C_ImageAd2RvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_ImageAd2RvAdapter.ViewHolder target;

  public C_ImageAd2RvAdapter$ViewHolder_ViewBinding(C_ImageAd2RvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error message.
    target.rl_ad2 = Utils.findRequiredViewAsType(source, R.id.rl_ad2, "field 'rl_ad2'", RelativeLayout.class);
    target.ivAd2Img = Utils.findRequiredViewAsType(source, R.id.iv_ad2_img, "field 'ivAd2Img'", ImageView.class);
    target.tvAd2Title = Utils.findRequiredViewAsType(source, R.id.tv_ad2_title, "field 'tvAd2Title'", TextView.class);
  }

  @Override
  public void unbind() {
    C_ImageAd2RvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.rl_ad2 = null;
    target.ivAd2Img = null;
    target.tvAd2Title = null;
  }
}
