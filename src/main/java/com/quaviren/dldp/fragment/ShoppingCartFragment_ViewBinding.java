/*
 * Binds the shopping cart fragment's layout views into its fields and routes clicks on four of
 * those views to the fragment's single onViewClicked handler. The constructor looks up every view
 * from the given root, casts each to its declared type and attaches debounced click listeners. It
 * also keeps the four clickable views so unbind can detach their listeners later. unbind then
 * reverses this: it clears the fragment's view fields and the listeners, and it may run only once
 * per binding.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.xrecyclerview.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private ShoppingCartFragment target;

  /**
   * This and the three fields below keep the raw clickable views so unbind can remove the
   * listeners set in the constructor.
   */
  private View activityShoppingCardEditView;

  private View viewShopCartNullGogogoView;

  private View activityShoppingCardBottomCheckView;

  private View activityShoppingCardBottomSubmitOrDelView;

  /**
   * Each lookup is required: a missing id throws IllegalStateException whose message includes the
   * quoted description, so the layout given as source must contain every id used here.
   */
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    target.webviewTitleText = Utils.findRequiredViewAsType(source, R.id.webview_title_text, "field 'webviewTitleText'", TextView.class);
    target.activityShoppingCardDpmc = Utils.findRequiredViewAsType(source, R.id.activity_shopping_card_dpmc, "field 'activityShoppingCardDpmc'", TextView.class);
    target.btnChangeStore = Utils.findRequiredViewAsType(source, R.id.btn_change_store, "field 'btnChangeStore'", TextView.class);
    View view;
    // The view is fetched untyped first so the same instance serves both the typed field, via
    // castView, and the listener; a view of the wrong class makes castView throw, naming the
    // field.
    view = Utils.findRequiredView(source, R.id.activity_shopping_card_edit, "field 'activityShoppingCardEdit' and method 'onViewClicked'");
    target.activityShoppingCardEdit = Utils.castView(view, R.id.activity_shopping_card_edit, "field 'activityShoppingCardEdit'", TextView.class);
    activityShoppingCardEditView = view;
    // All four clickable views call the same target.onViewClicked, so that method must tell them
    // apart by the view it receives. Debouncing shares one enabled flag across listeners, so a
    // second tap on any of them before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityShoppingCardListView = Utils.findRequiredViewAsType(source, R.id.activity_shopping_card_listView, "field 'activityShoppingCardListView'", ListView.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    // The lv_ id here is bound to a MyRecyclerView field, so the layout must declare that view as
    // MyRecyclerView or a subclass, or the cast fails.
    target.rvShoppingCartOtherStore = Utils.findRequiredViewAsType(source, R.id.lv_shopping_cart_other_store, "field 'rvShoppingCartOtherStore'", MyRecyclerView.class);
    target.tvCantBuy = Utils.findRequiredViewAsType(source, R.id.tv_cant_buy, "field 'tvCantBuy'", TextView.class);
    target.rvShoppingCartUnable = Utils.findRequiredViewAsType(source, R.id.lv_shopping_cart_unable, "field 'rvShoppingCartUnable'", MyRecyclerView.class);
    target.viewShopCartHas = Utils.findRequiredViewAsType(source, R.id.view_shop_cart_has, "field 'viewShopCartHas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_shop_cart_null_gogogo, "field 'viewShopCartNullGogogo' and method 'onViewClicked'");
    target.viewShopCartNullGogogo = Utils.castView(view, R.id.view_shop_cart_null_gogogo, "field 'viewShopCartNullGogogo'", TextView.class);
    viewShopCartNullGogogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shopping_card_bottom_check, "field 'activityShoppingCardBottomCheck' and method 'onViewClicked'");
    target.activityShoppingCardBottomCheck = Utils.castView(view, R.id.activity_shopping_card_bottom_check, "field 'activityShoppingCardBottomCheck'", ImageView.class);
    activityShoppingCardBottomCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuanxuan = Utils.findRequiredViewAsType(source, R.id.tv_quanxuan, "field 'tvQuanxuan'", TextView.class);
    target.activityShoppingCardTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_card_totalPrice, "field 'activityShoppingCardTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_card_bottom_submitOrDel, "field 'activityShoppingCardBottomSubmitOrDel' and method 'onViewClicked'");
    target.activityShoppingCardBottomSubmitOrDel = Utils.castView(view, R.id.activity_shopping_card_bottom_submitOrDel, "field 'activityShoppingCardBottomSubmitOrDel'", Button.class);
    activityShoppingCardBottomSubmitOrDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_ = Utils.findRequiredViewAsType(source, R.id.product_, "field 'product_'", LinearLayout.class);
    // Bound as a plain RecyclerView, unlike the two MyRecyclerView lists above.
    target.no_product = Utils.findRequiredViewAsType(source, R.id.no_product, "field 'no_product'", RecyclerView.class);
    target.rela_tive = Utils.findRequiredViewAsType(source, R.id.rela_tive, "field 'rela_tive'", RelativeLayout.class);
    target.activityShoppingCardBottom = Utils.findRequiredViewAsType(source, R.id.activity_shopping_card_bottom, "field 'activityShoppingCardBottom'", RelativeLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any other cleanup, so a second unbind call
    // hits the null check and throws instead of clearing twice.
    ShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the layout while the fragment
    // instance itself lives on.
    target.webviewTitleText = null;
    target.activityShoppingCardDpmc = null;
    target.btnChangeStore = null;
    target.activityShoppingCardEdit = null;
    target.activityShoppingCardListView = null;
    target.tvOtherStore = null;
    target.rvShoppingCartOtherStore = null;
    target.tvCantBuy = null;
    target.rvShoppingCartUnable = null;
    target.viewShopCartHas = null;
    target.viewShopCartNullGogogo = null;
    target.activityShoppingCardBottomCheck = null;
    target.tvQuanxuan = null;
    target.activityShoppingCardTotalPrice = null;
    target.activityShoppingCardBottomSubmitOrDel = null;
    target.product_ = null;
    target.no_product = null;
    target.rela_tive = null;
    target.activityShoppingCardBottom = null;
    target.smartrefreshlayout = null;

    // Each anonymous listener captures target, so it is detached here; otherwise the views would
    // keep the fragment reachable. These four fields are always set by the constructor, so they
    // are non-null on the single permitted unbind.
    activityShoppingCardEditView.setOnClickListener(null);
    activityShoppingCardEditView = null;
    viewShopCartNullGogogoView.setOnClickListener(null);
    viewShopCartNullGogogoView = null;
    activityShoppingCardBottomCheckView.setOnClickListener(null);
    activityShoppingCardBottomCheckView = null;
    activityShoppingCardBottomSubmitOrDelView.setOnClickListener(null);
    activityShoppingCardBottomSubmitOrDelView = null;
  }
}
