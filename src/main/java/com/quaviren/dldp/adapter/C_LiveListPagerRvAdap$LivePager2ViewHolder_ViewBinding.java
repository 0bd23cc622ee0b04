/*
 * Connects each view field of the second-style live-list row holder to its view in the inflated
 * row, and clears them again on unbind. The holder's constructor calls ButterKnife.bind, which
 * finds this class through the holder's binary name plus the _ViewBinding suffix. That means all
 * fields are assigned before onBindViewHolder runs. The single target reference is the only state
 * and doubles as the flag that says whether bindings are still live.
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

public class C_LiveListPagerRvAdap$LivePager2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, set to null once unbind has run so a repeat call can be detected.
   */
  private C_LiveListPagerRvAdap.LivePager2ViewHolder target;

  public C_LiveListPagerRvAdap$LivePager2ViewHolder_ViewBinding(C_LiveListPagerRvAdap.LivePager2ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the library throw,
    // naming the field in the message, at the moment the holder is created.
    target.ivLivePager2Bg = Utils.findRequiredViewAsType(source, R.id.iv_live_pager2_bg, "field 'ivLivePager2Bg'", ImageView.class);
    // The id must resolve to a CircularImage, the project's own view type, for this assignment to
    // succeed.
    target.ivStatusGif2 = Utils.findRequiredViewAsType(source, R.id.iv_status_gif2, "field 'ivStatusGif2'", CircularImage.class);
    target.tvLivePager2Status = Utils.findRequiredViewAsType(source, R.id.tv_live_pager2_status, "field 'tvLivePager2Status'", TextView.class);
    target.llLivePager2Status = Utils.findRequiredViewAsType(source, R.id.ll_live_pager2_status, "field 'llLivePager2Status'", LinearLayout.class);
    target.tvLivePager2ZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_pager2_zan_count, "field 'tvLivePager2ZanCount'", TextView.class);
    target.tvLivePager2Title = Utils.findRequiredViewAsType(source, R.id.tv_live_pager2_title, "field 'tvLivePager2Title'", TextView.class);
    target.ivLivePager2AnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_pager2_anchor_icon, "field 'ivLivePager2AnchorIcon'", CircularImage.class);
    target.tv_live_pager2_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_live_pager2_anchor_name, "field 'tv_live_pager2_anchor_name'", TextView.class);
    target.tvLivePager2ProCount = Utils.findRequiredViewAsType(source, R.id.tv_live_pager2_pro_count, "field 'tvLivePager2ProCount'", TextView.class);
    target.iv_live_pager2_zan_img = Utils.findRequiredViewAsType(source, R.id.iv_live_pager2_zan_img, "field 'iv_live_pager2_zan_img'", ImageView.class);
    target.ivLivePager2ProImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager2_pro_img1, "field 'ivLivePager2ProImg1'", ImageView.class);
    target.ivLivePager2ProImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager2_pro_img2, "field 'ivLivePager2ProImg2'", ImageView.class);
    target.ivLivePager2ProImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager2_pro_img3, "field 'ivLivePager2ProImg3'", ImageView.class);
    target.llLivePager2Pro = Utils.findRequiredViewAsType(source, R.id.ll_live_pager2_pro, "field 'llLivePager2Pro'", LinearLayout.class);
    target.tvLivePager2YuyuePeople = Utils.findRequiredViewAsType(source, R.id.tv_live_pager2_yuyue_people, "field 'tvLivePager2YuyuePeople'", TextView.class);
    target.btnLivePager2Yuyue = Utils.findRequiredViewAsType(source, R.id.btn_live_pager2_yuyue, "field 'btnLivePager2Yuyue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local so its fields can still be nulled after the member reference
    // is cleared.
    C_LiveListPagerRvAdap.LivePager2ViewHolder target = this.target;
    // Calling unbind twice throws here; this is the only guard against double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any row view, so binding code must
    // not run on it again.
    target.ivLivePager2Bg = null;
    target.ivStatusGif2 = null;
    target.tvLivePager2Status = null;
    target.llLivePager2Status = null;
    target.tvLivePager2ZanCount = null;
    target.tvLivePager2Title = null;
    target.ivLivePager2AnchorIcon = null;
    target.tv_live_pager2_anchor_name = null;
    target.tvLivePager2ProCount = null;
    target.iv_live_pager2_zan_img = null;
    target.ivLivePager2ProImg1 = null;
    target.ivLivePager2ProImg2 = null;
    target.ivLivePager2ProImg3 = null;
    target.llLivePager2Pro = null;
    target.tvLivePager2YuyuePeople = null;
    target.btnLivePager2Yuyue = null;
  }
}
