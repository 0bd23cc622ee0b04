/*
 * Connects each view field of the first-style live-list row holder to its view inside the inflated
 * row, and clears those fields again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus the _ViewBinding suffix. It then runs the
 * constructor with the row view, so every field is set before the adapter binds any data. The only
 * state is the target reference, which also serves as the "still bound" flag, so unbind may run
 * once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class C_LiveListPagerRvAdap$LivePager1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this class fills in; unbind sets it to null, and that null marks the
   * bindings as cleared.
   */
  private C_LiveListPagerRvAdap.LivePager1ViewHolder target;

  public C_LiveListPagerRvAdap$LivePager1ViewHolder_ViewBinding(C_LiveListPagerRvAdap.LivePager1ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row layout or the view is not of the
    // given class, the library throws with the quoted field description. The layout and the holder
    // therefore have to change together.
    target.ivLivePagerBg = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_bg, "field 'ivLivePagerBg'", ImageView.class);
    // CircularImage is the project's own view class, and the layout must declare a view of that
    // type at this id for the type check to pass.
    target.ivStatusGif = Utils.findRequiredViewAsType(source, R.id.iv_status_gif, "field 'ivStatusGif'", CircularImage.class);
    target.tvLivePagerStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_status, "field 'tvLivePagerStatus'", TextView.class);
    target.llLivePagerStatus = Utils.findRequiredViewAsType(source, R.id.ll_live_pager_status, "field 'llLivePagerStatus'", LinearLayout.class);
    target.ivLivePagerAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_anchor_icon, "field 'ivLivePagerAnchorIcon'", CircularImage.class);
    target.tvLivelistAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_livelist_anchor_name, "field 'tvLivelistAnchorName'", TextView.class);
    target.tvLivePagerZanCount = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_zan_count, "field 'tvLivePagerZanCount'", TextView.class);
    target.iv_live_pager_zan_img = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_zan_img, "field 'iv_live_pager_zan_img'", ImageView.class);
    target.rlLivePager = Utils.findRequiredViewAsType(source, R.id.rl_live_pager, "field 'rlLivePager'", RelativeLayout.class);
    target.tvLivePagerTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_title, "field 'tvLivePagerTitle'", TextView.class);
    target.tvLivePagerYuyuePeople = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_yuyue_people, "field 'tvLivePagerYuyuePeople'", TextView.class);
    target.btnLivePagerYuyue = Utils.findRequiredViewAsType(source, R.id.btn_live_pager_yuyue, "field 'btnLivePagerYuyue'", TextView.class);
    target.ll_live_pager_pro = Utils.findRequiredViewAsType(source, R.id.ll_live_pager_pro, "field 'll_live_pager_pro'", LinearLayout.class);
    target.tvLivePagerProCount = Utils.findRequiredViewAsType(source, R.id.tv_live_pager_pro_count, "field 'tvLivePagerProCount'", TextView.class);
    target.ivLivePagerProImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img1, "field 'ivLivePagerProImg1'", ImageView.class);
    target.ivLivePagerProImg2 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img2, "field 'ivLivePagerProImg2'", ImageView.class);
    target.ivLivePagerProImg3 = Utils.findRequiredViewAsType(source, R.id.iv_live_pager_pro_img3, "field 'ivLivePagerProImg3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has the holder to work on.
    C_LiveListPagerRvAdap.LivePager1ViewHolder target = this.target;
    // A second unbind finds null here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field releases the holder's references to the row views; after this the
    // adapter must not touch them.
    target.ivLivePagerBg = null;
    target.ivStatusGif = null;
    target.tvLivePagerStatus = null;
    target.llLivePagerStatus = null;
    target.ivLivePagerAnchorIcon = null;
    target.tvLivelistAnchorName = null;
    target.tvLivePagerZanCount = null;
    target.iv_live_pager_zan_img = null;
    target.rlLivePager = null;
    target.tvLivePagerTitle = null;
    target.tvLivePagerYuyuePeople = null;
    target.btnLivePagerYuyue = null;
    target.ll_live_pager_pro = null;
    target.tvLivePagerProCount = null;
    target.ivLivePagerProImg1 = null;
    target.ivLivePagerProImg2 = null;
    target.ivLivePagerProImg3 = null;
  }
}
