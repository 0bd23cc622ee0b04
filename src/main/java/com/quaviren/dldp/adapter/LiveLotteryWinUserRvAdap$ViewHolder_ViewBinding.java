/*
 * Attaches a LiveLotteryWinUserRvAdap.ViewHolder to the avatar and name views of its row and later
 * detaches them. Both lookups are required. unbind clears both fields and may run only once.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class LiveLotteryWinUserRvAdap$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so that a second unbind can tell the bindings are already cleared.
   */
  private LiveLotteryWinUserRvAdap.ViewHolder target;

  public LiveLotteryWinUserRvAdap$ViewHolder_ViewBinding(LiveLotteryWinUserRvAdap.ViewHolder target, View source) {
    this.target = target;

    target.ivWinLotteryUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_win_lottery_user_icon, "field 'ivWinLotteryUserIcon'", CircularImage.class);
    target.tvWinLotteryUserName = Utils.findRequiredViewAsType(source, R.id.tv_win_lottery_user_name, "field 'tvWinLotteryUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveLotteryWinUserRvAdap.ViewHolder target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWinLotteryUserIcon = null;
    target.tvWinLotteryUserName = null;
  }
}
