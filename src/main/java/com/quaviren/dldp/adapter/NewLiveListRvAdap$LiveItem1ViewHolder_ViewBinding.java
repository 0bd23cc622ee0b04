/*
 * Binds each widget field of a NewLiveListRvAdap.LiveItem1ViewHolder to the matching view inside
 * one inflated item layout, and later clears those fields again. The constructor does every lookup
 * at once against the source view, and unbind undoes them all. unbind can run only once after the
 * constructor, since a second call fails.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the holder's view
 * references through unbind.
 */
public class NewLiveListRvAdap$LiveItem1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private NewLiveListRvAdap.LiveItem1ViewHolder target;

  public NewLiveListRvAdap$LiveItem1ViewHolder_ViewBinding(
      NewLiveListRvAdap.LiveItem1ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source hierarchy by id and casts to the field's type. ButterKnife's
    // required-view helpers throw IllegalStateException naming the quoted field when an id is
    // absent, so the layout must contain all eighteen ids below.
    target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    target.ivAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_icon, "field 'ivAnchorIcon'", CircularImage.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", TextView.class);
    target.ivLiveListZan = Utils.findRequiredViewAsType(source, R.id.iv_live_list_zan, "field 'ivLiveListZan'", ImageView.class);
    target.tvLiveListZan = Utils.findRequiredViewAsType(source, R.id.tv_live_list_zan, "field 'tvLiveListZan'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveNum = Utils.findRequiredViewAsType(source, R.id.tv_live_num, "field 'tvLiveNum'", TextView.class);
    target.tvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tvLiveState'", TextView.class);
    // findRequiredView returns a plain View with no cast; the adapter only toggles the visibility
    // of this view and view_top. The id last_ feeds the field last_view.
    target.last_view = Utils.findRequiredView(source, R.id.last_, "field 'last_view'");
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tv_live_pager_pro_count = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_pro_count, "field 'tv_live_pager_pro_count'", TextView.class);
    target.iv_live_pager_pro_img1 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img1, "field 'iv_live_pager_pro_img1'", ImageView.class);
    target.iv_live_pager_pro_img2 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img2, "field 'iv_live_pager_pro_img2'", ImageView.class);
    target.iv_live_pager_pro_img3 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img3, "field 'iv_live_pager_pro_img3'", ImageView.class);
    target.ivStatusGif = Utils.findRequiredViewAsType(source, R.id.iv_status_gif, "field 'ivStatusGif'", CircularImage.class);
    target.ll_live_pager_status = Utils.findRequiredViewAsType(source, R.id.ll_live_pager_status, "field 'll_live_pager_status'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder can still be
    // reached for nulling while this binding already counts as unbound.
    NewLiveListRvAdap.LiveItem1ViewHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping those views
    // reachable through it.
    target.ivLiveBg = null;
    target.ivAnchorIcon = null;
    target.tvAnchorName = null;
    target.ivLiveListZan = null;
    target.tvLiveListZan = null;
    target.tvLiveTitle = null;
    target.tvLiveNum = null;
    target.tvLiveState = null;
    target.last_view = null;
    target.view_top = null;
    target.tvStatus = null;
    target.tvStatus1 = null;
    target.tv_live_pager_pro_count = null;
    target.iv_live_pager_pro_img1 = null;
    target.iv_live_pager_pro_img2 = null;
    target.iv_live_pager_pro_img3 = null;
    target.ivStatusGif = null;
    target.ll_live_pager_status = null;
  }
}
