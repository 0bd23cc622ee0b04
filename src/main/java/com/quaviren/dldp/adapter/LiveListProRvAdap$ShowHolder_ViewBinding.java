/*
 * Looks up the fourteen views of a show-row holder by resource id and assigns them to that
 * holder's fields. unbind nulls them again. The constructor must run before unbind, and unbind may
 * run only once, because the first call drops the stored holder.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveListProRvAdap$ShowHolder_ViewBinding implements Unbinder {
  private LiveListProRvAdap.ShowHolder target;

  @UiThread
  public LiveListProRvAdap$ShowHolder_ViewBinding(LiveListProRvAdap.ShowHolder target, View source) {
    // The holder is kept only so unbind can reach the same fields; a null value here means the
    // binding was already released.
    this.target = target;

    // Every lookup throws, naming the field, when the id is absent or the widget has another type.
    // The show layout must therefore hold all fourteen ids with these types.
    target.ivShowPro = Utils.findRequiredViewAsType(source, R.id.iv_show_pro, "field 'ivShowPro'", ImageView.class);
    target.tvShowProNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_number, "field 'tvShowProNumber'", TextView.class);
    target.tvShowProName = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_name, "field 'tvShowProName'", TextView.class);
    target.tvShowProPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_price, "field 'tvShowProPrice'", TextView.class);
    target.tvShowProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_price_old, "field 'tvShowProPriceOld'", TextView.class);
    target.tv_show_pro_re = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_re, "field 'tv_show_pro_re'", TextView.class);
    target.tv_show_pro_top_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_top_tag, "field 'tv_show_pro_top_tag'", TextView.class);
    target.tv_show_pro_intro_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_intro_tag, "field 'tv_show_pro_intro_tag'", TextView.class);
    target.tv_show_pro_seckill_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_pro_seckill_tag, "field 'tv_show_pro_seckill_tag'", TextView.class);
    // In this layout the cart id binds to a TextView, whereas the book binding expects an
    // ImageView under the same id.
    target.btn_live_shopping_cart = Utils.findRequiredViewAsType(source, R.id.btn_live_shopping_cart, "field 'btn_live_shopping_cart'", TextView.class);
    target.btn_live_video = Utils.findRequiredViewAsType(source, R.id.btn_live_video, "field 'btn_live_video'", ImageView.class);
    target.tv_oldpricebuy = Utils.findRequiredViewAsType(source, R.id.tv_oldpricebuy, "field 'tv_oldpricebuy'", TextView.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_ptkj_msg = Utils.findRequiredViewAsType(source, R.id.tv_ptkj_msg, "field 'tv_ptkj_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListProRvAdap.ShowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields are, so any later call fails at the null
    // check instead of clearing twice.
    this.target = null;

    // Only the bound view fields are cleared. The holder's captured default background and
    // clickability are left as they are.
    target.ivShowPro = null;
    target.tvShowProNumber = null;
    target.tvShowProName = null;
    target.tvShowProPrice = null;
    target.tvShowProPriceOld = null;
    target.tv_show_pro_re = null;
    target.tv_show_pro_top_tag = null;
    target.tv_show_pro_intro_tag = null;
    target.tv_show_pro_seckill_tag = null;
    target.btn_live_shopping_cart = null;
    target.btn_live_video = null;
    target.tv_oldpricebuy = null;
    target.tv_ps = null;
    target.tv_ptkj_msg = null;
  }
}
