/*
 * Binds the views of one shopping cart row to the fields of a Shopping3RvAdap.ViewHolder and later
 * clears them again. The constructor looks up each of the eleven views in the source view by
 * resource id, checks its class and stores it in the holder. unbind then sets every one of those
 * fields to null. The binding keeps its reference to the holder until unbind runs, and unbind can
 * succeed only once per binding.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class Shopping3RvAdap$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private Shopping3RvAdap.ViewHolder target;

  public Shopping3RvAdap$ViewHolder_ViewBinding(Shopping3RvAdap.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and class to exist in source. The quoted field name
    // is used only in the error raised when the view is missing or has another type.
    target.adapterShoppingCartCheck = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_check, "field 'adapterShoppingCartCheck'", ImageView.class);
    target.adapterShoppingCartPic = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_pic, "field 'adapterShoppingCartPic'", ImageView.class);
    target.tv_is_self = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tv_is_self'", TextView.class);
    target.adapterShoppingCartName = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_name, "field 'adapterShoppingCartName'", TextView.class);
    target.tvShoppingCartProperty = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_property, "field 'tvShoppingCartProperty'", TextView.class);
    target.adapterShoppingCartPrice = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_price, "field 'adapterShoppingCartPrice'", TextView.class);
    target.adapterShoppingCartQuantity = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_quantity, "field 'adapterShoppingCartQuantity'", TextView.class);
    target.adapterShoppingCartQuantityEditMinus = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_quantity_edit_minus, "field 'adapterShoppingCartQuantityEditMinus'", LinearLayout.class);
    target.adapterShoppingCartQuantityEdit = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_quantity_edit, "field 'adapterShoppingCartQuantityEdit'", EditText.class);
    target.adapterShoppingCartQuantityEditAdd = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_quantity_edit_add, "field 'adapterShoppingCartQuantityEditAdd'", LinearLayout.class);
    target.adapterShoppingCartQuantityLin = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_cart_quantity_lin, "field 'adapterShoppingCartQuantityLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local so the binding's own reference can be cleared before the
    // holder's fields are.
    Shopping3RvAdap.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterShoppingCartCheck = null;
    target.adapterShoppingCartPic = null;
    target.tv_is_self = null;
    target.adapterShoppingCartName = null;
    target.tvShoppingCartProperty = null;
    target.adapterShoppingCartPrice = null;
    target.adapterShoppingCartQuantity = null;
    target.adapterShoppingCartQuantityEditMinus = null;
    target.adapterShoppingCartQuantityEdit = null;
    target.adapterShoppingCartQuantityEditAdd = null;
    target.adapterShoppingCartQuantityLin = null;
  }
}
