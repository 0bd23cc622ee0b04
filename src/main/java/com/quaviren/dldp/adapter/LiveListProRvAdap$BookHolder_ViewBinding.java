/*
 * Looks up the seven views of a book-row holder in its item view by resource id and stores them on
 * that holder, then clears them again on unbind. The constructor must run first, and unbind can
 * succeed only once per binding.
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

public class LiveListProRvAdap$BookHolder_ViewBinding implements Unbinder {
  private LiveListProRvAdap.BookHolder target;

  @UiThread
  public LiveListProRvAdap$BookHolder_ViewBinding(LiveListProRvAdap.BookHolder target, View source) {
    // The holder is kept so that unbind can null the same fields later. A null here marks the
    // binding as already released.
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view or holds a
    // widget of another type. The book layout must therefore contain all seven ids with these
    // widget types.
    target.ivLiveBookProImg = Utils.findRequiredViewAsType(source, R.id.iv_live_book_pro_img, "field 'ivLiveBookProImg'", ImageView.class);
    target.tvIsSelf = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tvIsSelf'", TextView.class);
    target.tvLiveBookProName = Utils.findRequiredViewAsType(source, R.id.tv_live_book_pro_name, "field 'tvLiveBookProName'", TextView.class);
    target.tvLiveBookProPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_book_pro_price, "field 'tvLiveBookProPrice'", TextView.class);
    target.tvLiveBookProPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_live_book_pro_price_old, "field 'tvLiveBookProPriceOld'", TextView.class);
    target.btnLiveShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_live_shopping_cart, "field 'btnLiveShoppingCart'", ImageView.class);
    target.btn_live_pro_video = Utils.findRequiredViewAsType(source, R.id.btn_live_pro_video, "field 'btn_live_pro_video'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListProRvAdap.BookHolder target = this.target;
    // A second call finds the target already nulled and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveBookProImg = null;
    target.tvIsSelf = null;
    target.tvLiveBookProName = null;
    target.tvLiveBookProPrice = null;
    target.tvLiveBookProPriceOld = null;
    target.btnLiveShoppingCart = null;
    target.btn_live_pro_video = null;
  }
}
