/*
 * Looks up the two views of an icon-type bargain-team row by id, checks their types and stores
 * them in the holder's fields; the lookup fails at once if a view is missing or has the wrong
 * type. unbind clears the fields and drops the holder reference.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class KanTeamRvAdap$ViewHolderIconType_ViewBinding implements Unbinder {
  private KanTeamRvAdap.ViewHolderIconType target;

  public KanTeamRvAdap$ViewHolderIconType_ViewBinding(KanTeamRvAdap.ViewHolderIconType target,
      View source) {
    this.target = target;

    target.tvKanTeamKanAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_kan_team_kan_amount2, "field 'tvKanTeamKanAmount2'", TextView.class);
    target.ivKanTeamIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_kan_team_icon2, "field 'ivKanTeamIcon2'", CircularImage.class);
  }

  @Override
  public void unbind() {
    KanTeamRvAdap.ViewHolderIconType target = this.target;
    // The reference is set to null just below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKanTeamKanAmount2 = null;
    target.ivKanTeamIcon2 = null;
  }
}
