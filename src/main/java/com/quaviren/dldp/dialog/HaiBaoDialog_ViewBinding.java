/*
 * Assigns each view field of HaiBaoDialog by finding its id in a source view, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view. The
 * instance holds its target only until unbind, which nulls every bound field.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HaiBaoDialog_ViewBinding implements Unbinder {
  private HaiBaoDialog target;

  public HaiBaoDialog_ViewBinding(HaiBaoDialog target) {
    // The decor view holds the content only after setContentView, which getInstance calls before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public HaiBaoDialog_ViewBinding(HaiBaoDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type, so the layout must define all eleven ids.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_ps_message = Utils.findRequiredViewAsType(source, R.id.tv_ps_message, "field 'tv_ps_message'", TextView.class);
    target.cimg_user = Utils.findRequiredViewAsType(source, R.id.cimg_user, "field 'cimg_user'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tv_oldprice'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.iv_share_wx = Utils.findRequiredViewAsType(source, R.id.iv_share_wx, "field 'iv_share_wx'", CircleImageView.class);
    target.cl_haibao = Utils.findRequiredViewAsType(source, R.id.cl_haibao, "field 'cl_haibao'", NestedScrollView.class);
    target.tv_codemsg = Utils.findRequiredViewAsType(source, R.id.tv_codemsg, "field 'tv_codemsg'", TextView.class);
  }

  @Override
  public void unbind() {
    HaiBaoDialog target = this.target;
    // A second unbind on the same binding throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods = null;
    target.tv_ps_message = null;
    target.cimg_user = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_oldprice = null;
    target.tag = null;
    target.iv_share_wx = null;
    target.cl_haibao = null;
    target.tv_codemsg = null;
  }
}
