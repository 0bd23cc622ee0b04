/*
 * Looks up the avatar, nickname, time and amount views of a list-type bargain-team row by id and
 * assigns them to the holder's fields, with a type check on each. A missing id or a wrong type
 * fails at construction, not later at bind time. unbind nulls all four fields and the holder
 * reference.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class KanTeamRvAdap$ViewHolderListType_ViewBinding implements Unbinder {
  private KanTeamRvAdap.ViewHolderListType target;

  public KanTeamRvAdap$ViewHolderListType_ViewBinding(KanTeamRvAdap.ViewHolderListType target,
      View source) {
    this.target = target;

    target.ivKanTeamIcon = Utils.findRequiredViewAsType(source, R.id.iv_kan_team_icon, "field 'ivKanTeamIcon'", CircularImage.class);
    target.ivKanTeamNickname = Utils.findRequiredViewAsType(source, R.id.iv_kan_team_nickname, "field 'ivKanTeamNickname'", TextView.class);
    target.tvKanTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_kan_team_time, "field 'tvKanTeamTime'", TextView.class);
    target.tvKanTeamKanAmount = Utils.findRequiredViewAsType(source, R.id.tv_kan_team_kan_amount, "field 'tvKanTeamKanAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    KanTeamRvAdap.ViewHolderListType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind throw instead of clearing
    // things twice.
    this.target = null;

    target.ivKanTeamIcon = null;
    target.ivKanTeamNickname = null;
    target.tvKanTeamTime = null;
    target.tvKanTeamKanAmount = null;
  }
}
