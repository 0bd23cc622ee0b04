/*
 * Tests buying from start to finish against the shop server, signing in with WeChat before each
 * test. Most tests empty the server-side cart through the cart screen, add goods through the
 * product sheet reached from the shop page search, then check out and pay. Totals shown on screen
 * are compared with the server's order, result page and points. Helpers build screens from the
 * Intents the app starts, lay lists out at 1080×1920 so their rows exist, and read server state
 * with appGet on the app's own session. Cart, addresses, coupons and points stay on the server for
 * the JVM, so tests empty the cart first and remove addresses they add.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.ChangeAddressActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PersonalCenterWdgwcActivity;
import com.quaviren.dldp.activity.SelectMDActivity;
import com.quaviren.dldp.activity.ShopDetailScwdActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopProductActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.fragment.Coupon3Fragment;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.MyHelper;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.LoadUrlService;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/** 购物车与结算：店铺页搜索的商品列表、规格框加入购物车，购物车改数量、删除、结算，确认订单页提交（货到付款、积分、微信、优惠券、同城、自提）；切换门店、收藏我的 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest extends AppTest {

    private Intent shopPage;

    @Before
    public void signIn() {
        shopPage = ShopPageTest.signInWithWechat();
    }

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void aKeywordListsTheGoodsWhoseNameHasIt() {
        // A bare Activity gives Display a context whose started Intent can be read back with
        // nextStarted.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(from).goProlist("面霜");
        ClassifyDetailsActivity list = Robolectric.buildActivity(ClassifyDetailsActivity.class, nextStarted(from)).setup().get();
        GridView goods = list.findViewById(R.id.classify_details_gridView);
        idleUntil(() -> goods.getAdapter().getCount() > 0);
        // A GridView makes its row views only when laid out, and findText needs those views.
        layOut(goods);
        assertEquals(1, goods.getAdapter().getCount());
        assertNotNull(ShopPageTest.findText(goods, "保湿面霜"));
    }

    @Test
    public void buySheetPutsTheChosenSkuInTheCart() {
        // The cart lives on the server across tests, so it is emptied before its lines are
        // counted.
        emptyCart();
        choose(openBuySheet(), 1, "3");
        ShoppingCartActivity cart = openCart();
        assertEquals("规格:10斤装", ((TextView) cart.findViewById(R.id.tv_shopping_cart_property)).getText().toString());
        assertEquals("3", ((TextView) cart.findViewById(R.id.adapter_shopping_cart_quantity_edit)).getText().toString());
    }

    @Test
    public void theOlderCartOfThePersonalTabListsTheLines() {
        emptyCart();
        choose(openBuySheet(), 1, "2");
        MainActivity main = mainActivity();
        tap(main.findViewById(R.id.activity_main_bottom_04));
        // The personal tab's fragment view is created after the tap, so the cart button may not
        // exist straight away.
        idleUntil(() -> main.findViewById(R.id.fragment_personalcenter_ly_wdgwc) != null);
        tap(main.findViewById(R.id.fragment_personalcenter_ly_wdgwc));
        PersonalCenterWdgwcActivity cart = Robolectric.buildActivity(PersonalCenterWdgwcActivity.class, nextStarted(main)).setup().get();
        ListView lines = cart.findViewById(R.id.activity_shopping_card2_listView);
        idleUntil(() -> lines.getAdapter().getCount() > 0);
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals("店铺: 达令小店", ((TextView) cart.findViewById(R.id.activity_shopping_card2_dpmc)).getText().toString());
    }

    @Test
    public void cartChangesAQuantityAndDeletesALine() {
        emptyCart();
        choose(openBuySheet(), 0, "1");
        choose(openBuySheet(), 1, "1");
        ShoppingCartActivity cart = openCart();
        ListView lines = cart.findViewById(R.id.activity_shopping_card_listView);
        assertEquals(2, lines.getAdapter().getCount());

        tap(cart.findViewById(R.id.activity_shopping_card_edit));           // 编辑
        idle();
        // In edit mode the first line goes from 1 to 2 and the second line is checked for
        // deletion; leaving edit mode saves the quantities.
        tap(shownRow(lines, 0).findViewById(R.id.adapter_shopping_cart_quantity_edit_add));
        tap(shownRow(lines, 1).findViewById(R.id.adapter_shopping_cart_check));
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel)); // 删除第二行
        tap(cart.findViewById(R.id.activity_shopping_card_edit));           // 完成：保存数量
        // Waits on the server rather than the screen: splitting on quaviren_id gives 2 parts for
        // exactly one line, and that line must hold pro_num 2.
        idleUntil(() -> serverCart().split("quaviren_id").length == 2 && serverCart().contains("\"pro_num\":2"));

        ListView after = openCart().findViewById(R.id.activity_shopping_card_listView);
        assertEquals(1, after.getAdapter().getCount());
        // openCart has already laid the list out, so child 0 is the one remaining line.
        assertEquals("规格:5斤装", ((TextView) after.getChildAt(0).findViewById(R.id.tv_shopping_cart_property)).getText().toString());
        assertEquals("2", ((TextView) after.getChildAt(0).findViewById(R.id.adapter_shopping_cart_quantity_edit)).getText().toString());
    }

    @Test
    public void checkoutFromTheCartPaysOffline() throws Exception {
        emptyCart();
        choose(openBuySheet(), 0, "2");
        // Read before ordering, so the points the order spends can be checked afterwards.
        int points = points();
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        // 2 × 29.90 + 运费 8.00 − 积分抵扣 10.00
        assertTrue(total(checkout), total(checkout).endsWith("57.80"));
        assertTrue(((TextView) checkout.findViewById(R.id.activity_order_or_goods_address)).getText().toString().contains("中山路1号"));

        pay(checkout, "货到付款");
        Intent result = nextStarted(checkout);
        assertEquals(WebViewActivity.class.getName(), result.getComponent().getClassName());
        // The result page is fetched with the app's session cookie, because it describes the
        // signed-in user's order.
        String page = appGet(result.getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("57.80"));
        // Paying offline spends only the 10 points of the deduction.
        assertEquals(points - 10, points());
    }

    @Test
    public void pointsPayTheRestOfTheOrder() throws Exception {
        emptyCart();
        choose(openBuySheet(), 0, "1");
        int points = points();
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        assertTrue(total(checkout), total(checkout).endsWith("27.90"));   // 29.90 + 8.00 − 10.00
        pay(checkout, "积分支付");
        String page = appGet(nextStarted(checkout).getStringExtra("URL"));   // 支付结果页
        assertTrue(page, page.contains("支付成功") && page.contains("27.90"));
        // Besides the 10-point deduction, paying the remaining 27.90 with points costs 28 points,
        // as the assertion expects.
        assertEquals(points - 10 - 28, points());
    }

    @Test
    public void theSheetRefusesNoSkuAndMoreThanTheStock() {
        AlertDialogShopping sheet = openBuySheet();
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        // Buying with no spec chosen is refused with a toast that names the missing spec.
        assertEquals("请选择 规格", ShadowToast.getTextOfLatestToast());

        ((GridView) sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid)).performItemClick(null, 1, 1);
        ((EditText) sheet.findViewById(R.id.alert_dialog_shopping_number)).setText("21");
        // Spec 1 with 21 pieces is more than its stock; the sheet stays open so the order can be
        // corrected.
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }

    /** 新地址设为默认即确认订单页的地址；在确认订单页切换地址后，订单寄往所选地址 */
    @Test
    public void aNewAddressMadeDefaultIsTheCheckoutsAddressAndOnePickedThereTheOrders() {
        // The form's province, city and area pickers read the area table, which would otherwise be
        // empty because the start page never ran.
        importAreas();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(from).goReceiveGoodAddr();
        SwitchAddressActivity book = Robolectric.buildActivity(SwitchAddressActivity.class, nextStarted(from)).setup().visible().get();
        ListView list = book.findViewById(R.id.activity_switch_address_list);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        int before = list.getAdapter().getCount();

        tap(book.findViewById(R.id.activity_switch_address_add));
        Intent edit = nextStarted(book);
        ChangeAddressActivity form = Robolectric.buildActivity(ChangeAddressActivity.class, edit).setup().get();
        tap(form.findViewById(R.id.activity_change_address_save));
        // Saving an empty form is refused with the prompt for the receiver's name.
        assertEquals(form.getString(R.string.order_qingshurushouhuorenxingming), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.activity_change_address_name)).setText("小王");
        ((EditText) form.findViewById(R.id.activity_change_address_tel)).setText("13900000009");
        ((EditText) form.findViewById(R.id.activity_change_address_address)).setText("深南大道1号");
        ((EditText) form.findViewById(R.id.activity_change_address_postcode)).setText("518000");
        pickArea(form, R.id.activity_change_address_province, 2);   // 广东省
        pickArea(form, R.id.activity_change_address_city, 1);       // 深圳市
        pickArea(form, R.id.activity_change_address_area, 1);       // 福田区
        tap(form.findViewById(R.id.activity_change_address_save));
        idleUntil(form::isFinishing);
        // Robolectric does not return activity results by itself; this hands the form's result
        // Intent to the address book as onActivityResult would receive it.
        shadowOf(book).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idleUntil(() -> list.getAdapter().getCount() == before + 1);
        layOut(list);
        // After layout, the new address is the row at the old count, since it is added last.
        View added = list.getChildAt(before);
        assertTrue(((TextView) added.findViewById(R.id.adapter_switch_address_address)).getText().toString().contains("福田区"));

        tap(added.findViewById(R.id.adapter_switch_address_default));
        String addresses = System.getProperty("dldp.server.url") + "/api/ADDRESS_LIST?store_id=1";
        // Making the address the default reorders the server's list; the wait ends once the new
        // street comes before the old one.
        idleUntil(() -> appGet(addresses).indexOf("深南大道") < appGet(addresses).indexOf("中山路"));
        emptyCart();
        choose(openBuySheet(), 0, "1");
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        TextView address = checkout.findViewById(R.id.activity_order_or_goods_address);
        // A new checkout starts from the default address.
        assertTrue(address.getText().toString().contains("福田区\n深南大道1号"));
        tap(checkout.findViewById(R.id.activity_order_or_goods_switch_address));
        ListView picks = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_choose_list);
        int at = 0;
        while (!picks.getAdapter().getItem(at).toString().contains("中山路1号")) at++;
        View other = shownRow(picks, at);
        assertTrue(other.isShown());
        picks.performItemClick(other, at, at);
        assertTrue(address.getText().toString().contains("中山路1号"));
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分
        pay(checkout, "货到付款");
        assertTrue(appGet(nextStarted(checkout).getStringExtra("URL")).contains("支付成功"));
        // ORDER_NO is in the checkout Intent; the server's order record must hold the address
        // picked here, not the default.
        String order = appGet(System.getProperty("dldp.server.url") + "/api/ORDER_DETAILS?order_no=" + checkout.getIntent().getStringExtra("ORDER_NO"));
        assertTrue(order, order.contains("中山路1号") && !order.contains("深南大道"));

        // Deleting the added address puts the book back the way later tests expect it, with the
        // old default.
        tap(added.findViewById(R.id.adapter_switch_address_del));          // 删除后回到原地址
        idleUntil(() -> list.getAdapter().getCount() == before);
        assertFalse(appGet(addresses).contains("深南大道"));
    }

    /**
     * 店铺个人中心菜单“切换店铺”：选择城市（广东省·广州市）只列出该市的门店，选中后规格框显示该店；
     * 确认订单页到店自提先列出它，合计不加运费，与实付一致
     */
    @Test
    public void aBranchChosenByCityIsTheSheetsStoreAndTheFirstPickupPointWhichChargesNoPostage() {
        ShopPersonalCenterActivity centre = MemberCentreTest.openOlderCentre("10002", "小李");
        ListView menu = centre.findViewById(R.id.activity_shop_personal_center_menu_user_lv);
        // The menu's adapter is set only after the centre's reply has arrived.
        idleUntil(() -> menu.getAdapter() != null);
        SelectMDActivity select = Robolectric.buildActivity(SelectMDActivity.class, MemberCentreTest.openMenu(centre, menu, "切换店铺")).setup().visible().get();
        RecyclerView branches = select.findViewById(R.id.recyclerview);
        // Both branches are listed before the city filter is applied.
        idleUntil(() -> branches.getAdapter().getItemCount() == 2);
        tap(select.findViewById(R.id.ll_tab1));                                // 选择城市
        RecyclerView cities = select.findViewById(R.id.recyclerview_city);
        // Picking the province and then the city closes the picker and filters the branches to
        // that city.
        tap(rowWith(cities, "广东省"));
        tap(rowWith(cities, "广州市"));
        idleUntil(() -> !cities.isShown());
        assertEquals(1, branches.getAdapter().getItemCount());
        tap(rowWith(branches, "达令小店天河路店"));
        // Choosing a branch finishes the picker and makes it the store that the next sheet shows.
        idleUntil(select::isFinishing);

        emptyCart();
        AlertDialogShopping sheet = openBuySheet();
        assertEquals("达令小店天河路店", ((TextView) sheet.findViewById(R.id.tv_store_name)).getText().toString());
        choose(sheet, 0, "2");
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分
        tap(checkout.findViewById(R.id.activity_order_or_goods_zt));          // 到店自提
        ListView pickup = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_choose_list);
        // The pickup list's rows are TextViews, and the branch chosen above is listed first.
        TextView first = (TextView) shownRow(pickup, 0);
        assertTrue(first.getText().toString(), first.getText().toString().startsWith("达令小店天河路店"));
        pickup.performItemClick(first, 0, 0);
        // Pickup charges no postage: 2 × 29.90 = 59.80, both in the calculation line and in the
        // total.
        assertEquals("59.80", ((TextView) checkout.findViewById(R.id.activity_order_or_goods_total_calculate)).getText().toString());
        assertTrue(total(checkout), total(checkout).endsWith("59.80"));   // 2 × 29.90，自提不收运费

        pay(checkout, "货到付款");
        String page = appGet(nextStarted(checkout).getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("实付：¥59.80"));
    }

    /** 同城配送后可切回快递配送；同城订单带着确认订单页的地址付款，合计含运费，与实付一致 */
    @Test
    public void aSameCityOrderSwitchesBackToExpressAndIsPaidWithTheCheckoutsAddress() {
        emptyCart();
        choose(openBuySheet(), 0, "2");
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        TextView sameCity = checkout.findViewById(R.id.activity_order_or_goods_tc), express = checkout.findViewById(R.id.activity_order_or_goods_ps);
        // The selected delivery mode is shown in this colour; the options are exclusive, so
        // choosing one clears the other.
        int chosen = checkout.getResources().getColor(R.color.main_buttom_textColor_down);
        tap(sameCity);
        assertEquals(chosen, sameCity.getCurrentTextColor());
        tap(express);
        assertEquals(chosen, express.getCurrentTextColor());
        assertNotEquals(chosen, sameCity.getCurrentTextColor());

        // Same-city delivery is chosen again for the order itself.
        tap(sameCity);
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分
        assertTrue(total(checkout), total(checkout).endsWith("67.80"));   // 2 × 29.90 + 运费 8.00
        pay(checkout, "货到付款");
        String page = appGet(nextStarted(checkout).getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("实付：¥67.80"));
        String order = appGet(System.getProperty("dldp.server.url") + "/api/ORDER_DETAILS?order_no=" + checkout.getIntent().getStringExtra("ORDER_NO"));
        assertTrue(order, order.contains("中山路1号"));
    }

    /**
     * 店铺页领两张券：确认订单页只列出够门槛的那张，选中后总价减去面额；微信支付后订单待付款（积分不动），
     * 从待付款再付款仍用该券，以货到付款支付，实付减少，该券归入已使用
     */
    @Test
    public void aClaimedCouponLowersTheCheckoutAndIsThenUsed() throws Exception {
        ListView list = CouponsWalletTest.shopPageCoupons(shopPage);
        for (int position : new int[]{0, 1}) {              // 满100减10、新人无门槛5元
            // Reset so that awaitToast waits for this claim's toast and not the one before it.
            ShadowToast.reset();
            CouponsWalletTest.claim(list, position);
            CouponsWalletTest.awaitToast("领取成功");
        }

        emptyCart();
        choose(openBuySheet(), 0, "2");
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分
        ListView groups = checkout.findViewById(R.id.activity_order_or_goods_yhq_listView);
        layOut(groups);
        ListView group = groups.getChildAt(0).findViewById(R.id.order_or_goods_coupon_list_adapter_listView);
        // The goods come to 59.80, so only the coupon without a threshold qualifies; the group
        // lists it next to the "don't use" entry.
        assertEquals(2, group.getAdapter().getCount());      // 不使用、新人无门槛5元（59.80 不够满100）
        group.performItemClick(null, 0, 0);
        // Entry 0 uses no coupon: 2 × 29.90 + 8.00 = 67.80.
        assertTrue(total(checkout), total(checkout).endsWith("67.80"));
        group.performItemClick(null, 1, 1);
        assertTrue(total(checkout), total(checkout).endsWith("62.80"));   // 2 × 29.90 + 运费 8.00 − 优惠券 5.00

        int points = points();
        ShadowToast.reset();
        tap(checkout.findViewById(R.id.activity_order_or_goods_pay_weixin));
        CouponsWalletTest.awaitToast("暂不支持微信支付，订单未支付");
        // WeChat Pay leaves the order unpaid at 62.80, and the points check below confirms that
        // nothing was spent.
        String unpaid = appGet(System.getProperty("dldp.server.url") + "/api/order_result?order_no=" + checkout.getIntent().getStringExtra("ORDER_NO"));
        assertTrue(unpaid, unpaid.contains("待付款") && unpaid.contains("实付：¥62.80"));
        assertEquals(points, points());

        AllOrderActivity orders = OrdersTest.openFromPersonalTab(R.id.fragment_personalcenter_dfk, AllOrderActivity.class);
        String orderNo = checkout.getIntent().getStringExtra("ORDER_NO");
        // The pay button in the unpaid order's row opens checkout again for that same order.
        tap(OrdersTest.row(orders.findViewById(R.id.view_all_order_dfk_list), orderNo).findViewById(R.id.adapter_all_order_payMoney));
        OrderForGoodsActivity again = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(orders)).setup().visible().get();
        idleUntil(() -> total(again).contains("."));
        tap(again.findViewById(R.id.activity_order_or_goods_dpjf_lin));       // 不用积分
        assertTrue(total(again), total(again).endsWith("62.80"));           // 待付款再付款：该单的券仍在
        pay(again, "货到付款");
        String page = appGet(nextStarted(again).getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("62.80"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Coupon3Fragment used = new Coupon3Fragment();
        // A bare FragmentActivity hosts the used-coupon fragment; commitNow creates its view at
        // once, so getView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, used).commitNow();
        RecyclerView rows = used.getView().findViewById(R.id.rv);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(ShopPageTest.findText(CouponsWalletTest.boundRow(rows, 0), "新人无门槛5元"));
        assertNotNull(ShopPageTest.findText(CouponsWalletTest.boundRow(rows, 0), "已使用"));
    }

    /** 旧版个人中心的门店头部（tpl_shop）→“收藏我的”：收藏了本店的用户 */
    @Test
    public void theStoresCollectorsAreListed() {
        ShopPersonalCenterActivity centre = MemberCentreTest.openOlderCentre("10002", "小李");
        idleUntil(() -> centre.findViewById(R.id.shop_details_logo_head_lin_about_me) != null);
        tap(centre.findViewById(R.id.shop_details_logo_head_lin_about_me));
        ShopDetailScwdActivity collectors = Robolectric.buildActivity(ShopDetailScwdActivity.class, nextStarted(centre)).setup().get();
        ListView list = collectors.findViewById(R.id.lv_shopDetailScwd);
        idleUntil(() -> list.getAdapter().getCount() > 2);
        // Adapter positions count the list's headers first, so the first collector is at
        // getHeaderViewsCount().
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("小张", ((TextView) row.findViewById(R.id.tv_scwd_nickname)).getText().toString());
    }

    /** 登录后在店铺首页搜索“脐橙”，在商品列表点加入购物车，弹出规格框 */
    private AlertDialogShopping openBuySheet() {
        ShopDetailsActivity shop = ShopPageTest.shopPage(shopPage);
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        ((EditText) content.findViewById(R.id.shop_details_goods_search_ed)).setText("脐橙");
        tap(content.findViewById(R.id.shop_details_goods_search_btn));
        ShopProductActivity products = Robolectric.buildActivity(ShopProductActivity.class, nextStartedByApp()).setup().visible().get();
        RecyclerView rv = products.findViewById(R.id.rv);
        idleUntil(() -> ShopPageTest.findText(rv, "赣南脐橙") != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        layOut(rv);
        // The product row uses either btn_add_card1 or btn_add_card depending on its layout, and
        // whichever exists is tapped.
        tap(rv.getChildAt(0).findViewById(rv.getChildAt(0).findViewById(R.id.btn_add_card1) != null
                ? R.id.btn_add_card1 : R.id.btn_add_card));
        // The sheet appears only after the tap is handled, so the latest dialog is awaited by its
        // type.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
        return (AlertDialogShopping) ShadowDialog.getLatestDialog();
    }

    /** 列表中显示该文字的一行（等它排到屏幕上） */
    private static View rowWith(RecyclerView list, String text) {
        idleUntil(() -> ShopPageTest.findText(list, text) != null);
        View row = ShopPageTest.findText(list, text);
        // Climbs from the matched text to the RecyclerView's direct child, so the tap lands on the
        // item view itself.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** 选第 position 个规格、填数量，点确定加入购物车 */
    static void choose(Dialog sheet, int position, String quantity) {
        // Cleared first so that the wait sees only the toast from this add.
        ShadowToast.reset();
        confirm(sheet, position, quantity);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
    }

    /** 规格框：选第 position 个规格、填数量，点确定 */
    static void confirm(Dialog sheet, int position, String quantity) {
        ((GridView) sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid)).performItemClick(null, position, position);
        ((EditText) sheet.findViewById(R.id.alert_dialog_shopping_number)).setText(quantity);
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
    }

    /** 经 Display.goShoppingCart 打开购物车，等列表载入 */
    static ShoppingCartActivity openCart() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(from).goShoppingCart();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, nextStarted(from)).setup().visible().get();
        ListView lines = cart.findViewById(R.id.activity_shopping_card_listView);
        // Counts the lines the server holds: the split gives one more part than there are lines,
        // for example 1 part and 0 lines for an empty cart.
        int count = serverCart().split("quaviren_id").length - 1;
        idleUntil(() -> lines.getAdapter().getCount() == count);   // 等服务端购物车的各行载入
        layOut(lines);
        return cart;
    }

    /** 购物车打开时各行已全选：直接结算，打开确认订单页并等订单与运费载入 */
    private static OrderForGoodsActivity checkoutAll(ShoppingCartActivity cart) {
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel));
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(cart)).setup().visible().get();
        TextView total = checkout.findViewById(R.id.activity_order_or_goods_total_result);
        // A decimal point in the total shows that the order and the postage have both loaded.
        idleUntil(() -> total.getText().toString().contains("."));
        return checkout;
    }

    static void pay(OrderForGoodsActivity checkout, String name) {
        ListView payList = checkout.findViewById(R.id.activity_order_or_goods_pay_list);
        layOut(payList);
        // The payment rows exist only after layout; the row is found by its label.
        TextView item = ShopPageTest.findText(payList, name);
        assertNotNull(name, item);
        tap(item);
    }

    /** MainActivity，其绑定的 LoadUrlService 由 Robolectric 交给它 */
    static MainActivity mainActivity() {
        // Robolectric connects bindService only to components registered here; the binder comes
        // from a service that Robolectric created.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LoadUrlService.class),
                Robolectric.setupService(LoadUrlService.class).onBind(null));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** 省市区表：启动页首次运行时从 assets/area.txt 导入，这里写入所用的几行 */
    private static void importAreas() {
        MyHelper helper = MyHelper.getInstance(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each row is a code, a name and the parent's code, with "0" for a top-level province.
        String[][] rows = {{"110000", "北京市", "0"}, {"310000", "上海市", "0"}, {"440000", "广东省", "0"},
                {"440100", "广州市", "440000"}, {"440300", "深圳市", "440000"}, {"440303", "罗湖区", "440300"}, {"440304", "福田区", "440300"}};
        for (String[] row : rows) {
            new AreaVo().addd(helper, db, new AreaVo(row[0], row[1], row[2]));
        }
    }

    /** 点省/市/区，在弹出的列表中选第 position 项 */
    private static void pickArea(Activity form, int field, int position) {
        tap(form.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.dialog_address_list)).performItemClick(null, position, position);
    }

    /** 按屏幕大小排版，列表才生成各行 */
    static void layOut(View view) {
        // Measuring and laying out at a phone-sized screen makes adapter views create their child
        // rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static String total(OrderForGoodsActivity checkout) {
        return ((TextView) checkout.findViewById(R.id.activity_order_or_goods_total_result)).getText().toString();
    }

    /** 删除购物车中的全部商品（编辑、全选、删除） */
    private static void emptyCart() {
        ShoppingCartActivity cart = openCart();
        // An empty cart is left alone; otherwise the lines are put in edit mode, all checked and
        // deleted, and the wait lasts until the server holds no lines.
        if (((ListView) cart.findViewById(R.id.activity_shopping_card_listView)).getAdapter().getCount() > 0) {
            tap(cart.findViewById(R.id.activity_shopping_card_edit));
            tap(cart.findViewById(R.id.activity_shopping_card_bottom_check));
            tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel));
            idleUntil(() -> !serverCart().contains("quaviren_id"));
        }
    }

    private static String serverCart() {
        // store_id=1 is the store that signOutOfApp resets the app to.
        return appGet(System.getProperty("dldp.server.url") + "/api/SHOP_CART_LIST?store_id=1");
    }

    /** 个人中心显示的积分余额 */
    static int points() {
        String reply = appGet(System.getProperty("dldp.server.url") + "/api/PERSONAL_CENTER_GRZX?store_id=1");
        // The balance is read from err_msg.user.point_balance in the personal centre reply.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("err_msg").getAsJsonObject("user")
                .get("point_balance").getAsInt();
    }

    /** 以 App 的会话（同一 cookie）取服务端页面 */
    static String appGet(String url) {
        try {
            // This is the same DefaultHttpClient the app uses, so the session cookie is sent
            // along.
            DefaultHttpClient client = (DefaultHttpClient) new APPRestClient().getHttpClient().getHttpClient();
            return EntityUtils.toString(client.execute(new HttpGet(url)).getEntity(), "UTF-8");
        } catch (IOException e) {
            // Made unchecked so that the lambdas passed to idleUntil can call appGet.
            throw new IllegalStateException(e);
        }
    }
}
