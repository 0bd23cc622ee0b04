/*
 * Robolectric test that opens a goods item from the shop page and checks the details screen's
 * name, starting price and stock. It then adds a spec and quantity to the cart and buys another
 * spec at once, checking the cart line and the checkout total.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 商品详情：从店铺首页的商品进入，显示名称、价格区间与库存；加入购物车、立即购买各弹出规格框 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void aGoodsOfTheShopPageIsAddedToTheCartAndBoughtNow() {
        ShopDetailsActivity shop = ShopPageTest.shopPage(ShopPageTest.signInWithWechat());
        // The goods text is found first and its parent tapped, the item view that opens the
        // details.
        tap((View) ShopPageTest.findText(shop.findViewById(R.id.ll_shop_details_content), "赣南脐橙").getParent());
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, nextStarted(shop)).setup().get();
        View addToCart = detail.findViewById(R.id.product_details_add_cart), buyNow = detail.findViewById(R.id.product_details_buy_now);
        // The add-to-cart button being shown marks the details as loaded.
        idleUntil(addToCart::isShown);
        assertEquals("赣南脐橙", ((TextView) detail.findViewById(R.id.product_details_name)).getText().toString());
        // Only the start of the price is checked, the lowest price in the range.
        assertTrue(((TextView) detail.findViewById(R.id.product_details_price)).getText().toString().startsWith("¥29.90"));
        assertEquals("库存：70", ((TextView) detail.findViewById(R.id.product_details_stock)).getText().toString());

        tap(addToCart);
        // Spec 1 with a quantity of 2 goes to the cart, the single line checked below.
        CartCheckoutTest.choose((AlertDialogShopping) ShadowDialog.getLatestDialog(), 1, "2");
        ListView lines = CartCheckoutTest.openCart().findViewById(R.id.activity_shopping_card_listView);
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals("规格:10斤装", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_shopping_cart_property)).getText().toString());
        assertEquals("2", ((TextView) lines.getChildAt(0).findViewById(R.id.adapter_shopping_cart_quantity_edit)).getText().toString());

        tap(buyNow);
        // Buy-now confirms spec 0 with a quantity of 1, and the checkout total is then awaited.
        CartCheckoutTest.confirm(ShadowDialog.getLatestDialog(), 0, "1");
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(detail)).setup().get();
        TextView total = checkout.findViewById(R.id.activity_order_or_goods_total_result);
        idleUntil(() -> total.getText().toString().contains("."));
        assertTrue(total.getText().toString(), total.getText().toString().endsWith("27.90"));   // 29.90 + 运费 8.00 − 积分抵扣 10.00
    }
}
