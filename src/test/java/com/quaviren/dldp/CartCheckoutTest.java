package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.quaviren.dldp.activity.ChangeAddressActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MapViewActivity;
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
import com.quaviren.dldp.constants.Constant;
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

/** 购物车与结算：规格框加入购物车，购物车改数量、删除、结算，确认订单页提交（货到付款、积分、微信、优惠券）；收藏我的、地图选址 */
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
    public void aSubcategoryOfTheCategoryTabListsItsGoods() {
        MainActivity main = mainActivity();
        tap(main.findViewById(R.id.activity_main_bottom_02));
        idleUntil(() -> main.findViewById(R.id.fragment_classify_gridview) != null
                && ((GridView) main.findViewById(R.id.fragment_classify_gridview)).getAdapter().getCount() > 0);
        ((GridView) main.findViewById(R.id.fragment_classify_gridview)).performItemClick(null, 0, 0);   // 柑橘橙柚

        ClassifyDetailsActivity list = Robolectric.buildActivity(ClassifyDetailsActivity.class, nextStarted(main)).setup().get();
        GridView goods = list.findViewById(R.id.classify_details_gridView);
        idleUntil(() -> goods.getAdapter().getCount() > 0);
        assertEquals(1, goods.getAdapter().getCount());
        layOut(goods);
        assertNotNull(ShopPageTest.findText(goods, "赣南脐橙"));
    }

    @Test
    public void aKeywordListsTheGoodsWhoseNameHasIt() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(from).goProlist("面霜");
        ClassifyDetailsActivity list = Robolectric.buildActivity(ClassifyDetailsActivity.class, nextStarted(from)).setup().get();
        GridView goods = list.findViewById(R.id.classify_details_gridView);
        idleUntil(() -> goods.getAdapter().getCount() > 0);
        layOut(goods);
        assertEquals(1, goods.getAdapter().getCount());
        assertNotNull(ShopPageTest.findText(goods, "保湿面霜"));
    }

    @Test
    public void buySheetPutsTheChosenSkuInTheCart() {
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
        tap(lines.getChildAt(0).findViewById(R.id.adapter_shopping_cart_quantity_edit_add));
        tap(lines.getChildAt(1).findViewById(R.id.adapter_shopping_cart_check));
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel)); // 删除第二行
        tap(cart.findViewById(R.id.activity_shopping_card_edit));           // 完成：保存数量
        idleUntil(() -> serverCart().split("quaviren_id").length == 2 && serverCart().contains("\"pro_num\":2"));

        ListView after = openCart().findViewById(R.id.activity_shopping_card_listView);
        assertEquals(1, after.getAdapter().getCount());
        assertEquals("规格:5斤装", ((TextView) after.getChildAt(0).findViewById(R.id.tv_shopping_cart_property)).getText().toString());
        assertEquals("2", ((TextView) after.getChildAt(0).findViewById(R.id.adapter_shopping_cart_quantity_edit)).getText().toString());
    }

    @Test
    public void checkoutFromTheCartPaysOffline() throws Exception {
        emptyCart();
        choose(openBuySheet(), 0, "2");
        int points = points();
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        // 2 × 29.90 + 运费 8.00 − 积分抵扣 10.00
        assertTrue(total(checkout), total(checkout).endsWith("57.80"));
        assertTrue(((TextView) checkout.findViewById(R.id.activity_order_or_goods_address)).getText().toString().contains("中山路1号"));

        pay(checkout, "货到付款");
        Intent result = nextStarted(checkout);
        assertEquals(WebViewActivity.class.getName(), result.getComponent().getClassName());
        String page = appGet(result.getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("57.80"));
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
        String page = System.getProperty("dldp.server.url") + "/api/order_result?order_no=" + checkout.getIntent().getStringExtra("ORDER_NO");
        idleUntil(() -> appGet(page).contains("支付成功"));
        assertEquals(points - 10 - 28, points());
    }

    @Test
    public void wechatPayLeavesTheOrderUnpaid() throws Exception {
        emptyCart();
        choose(openBuySheet(), 1, "1");
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分
        assertTrue(total(checkout), total(checkout).endsWith("60.00"));   // 52.00 + 8.00
        int points = points();
        tap(checkout.findViewById(R.id.activity_order_or_goods_pay_weixin));
        String page = System.getProperty("dldp.server.url") + "/api/order_result?order_no=" + checkout.getIntent().getStringExtra("ORDER_NO");
        idleUntil(() -> appGet(page).contains("实付：¥60.00"));
        assertTrue(appGet(page).contains("待付款"));
        assertEquals(points, points());
    }

    @Test
    public void theSheetRefusesNoSkuAndMoreThanTheStock() {
        AlertDialogShopping sheet = openBuySheet();
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        assertEquals("请选择 规格", ShadowToast.getTextOfLatestToast());

        ((GridView) sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid)).performItemClick(null, 1, 1);
        ((EditText) sheet.findViewById(R.id.alert_dialog_shopping_number)).setText("21");
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void aNewAddressMadeDefaultIsTheCheckoutsAddress() {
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
        shadowOf(book).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idleUntil(() -> list.getAdapter().getCount() == before + 1);
        layOut(list);
        View added = list.getChildAt(before);
        assertTrue(((TextView) added.findViewById(R.id.adapter_switch_address_address)).getText().toString().contains("福田区"));

        tap(added.findViewById(R.id.adapter_switch_address_default));
        String addresses = System.getProperty("dldp.server.url") + "/api/ADDRESS_LIST?store_id=1";
        idleUntil(() -> appGet(addresses).indexOf("深南大道") < appGet(addresses).indexOf("中山路"));
        emptyCart();
        choose(openBuySheet(), 0, "1");
        OrderForGoodsActivity checkout = checkoutAll(openCart());
        assertTrue(((TextView) checkout.findViewById(R.id.activity_order_or_goods_address)).getText().toString().contains("福田区\n深南大道1号"));

        tap(added.findViewById(R.id.adapter_switch_address_del));          // 删除后回到原地址
        idleUntil(() -> list.getAdapter().getCount() == before);
        assertFalse(appGet(addresses).contains("深南大道"));
    }

    /** 店铺个人中心菜单“切换店铺”打开的门店列表（该菜单的数据尚无服务端），以菜单所带的参数启动 */
    @Test
    public void choosingABranchMakesItTheAppsStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMDActivity.class)
                .putExtra("STORE_ID_TGCK", "1").putExtra("SHOP_NAME", "达令小店");
        SelectMDActivity select = Robolectric.buildActivity(SelectMDActivity.class, intent).setup().visible().get();
        RecyclerView branches = select.findViewById(R.id.recyclerview);
        idleUntil(() -> branches.getAdapter().getItemCount() > 0);
        layOut(branches);
        assertNotNull(ShopPageTest.findText(branches, "达令小店文三路店"));
        tap(branches.getChildAt(0));
        idleUntil(select::isFinishing);
        assertEquals("1", Constant.physical_id);
        assertEquals("达令小店文三路店", Constant.physical_title);
    }

    /** 店铺页领两张券：确认订单页只列出够门槛的那张，选中后总价减去面额；货到付款后实付减少，该券归入已使用 */
    @Test
    public void aClaimedCouponLowersTheCheckoutAndIsThenUsed() throws Exception {
        ListView list = CouponsWalletTest.shopPageCoupons(shopPage);
        for (int position : new int[]{0, 1}) {              // 满100减10、新人无门槛5元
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
        assertEquals(2, group.getAdapter().getCount());      // 不使用、新人无门槛5元（59.80 不够满100）
        group.performItemClick(null, 0, 0);
        assertTrue(total(checkout), total(checkout).endsWith("67.80"));
        group.performItemClick(null, 1, 1);
        assertTrue(total(checkout), total(checkout).endsWith("62.80"));   // 2 × 29.90 + 运费 8.00 − 优惠券 5.00

        pay(checkout, "货到付款");
        String page = appGet(nextStarted(checkout).getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("62.80"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Coupon3Fragment used = new Coupon3Fragment();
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
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("小张", ((TextView) row.findViewById(R.id.tv_scwd_nickname)).getText().toString());
    }

    /** 地图选址页：应用里没有入口，不带地址启动时以当前定位为中心（逆地理编码是百度的网络服务，这里没有） */
    @Test
    public void theMapScreenStartsAtTheCurrentLocation() {
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(map.isFinishing());
        assertEquals(View.VISIBLE, map.findViewById(R.id.mapView).getVisibility());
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
        layOut(rv);
        tap(rv.getChildAt(0).findViewById(rv.getChildAt(0).findViewById(R.id.btn_add_card1) != null
                ? R.id.btn_add_card1 : R.id.btn_add_card));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
        return (AlertDialogShopping) ShadowDialog.getLatestDialog();
    }

    /** 选第 position 个规格、填数量，点确定加入购物车 */
    private static void choose(Dialog sheet, int position, String quantity) {
        ((GridView) sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid)).performItemClick(null, position, position);
        ((EditText) sheet.findViewById(R.id.alert_dialog_shopping_number)).setText(quantity);
        ShadowToast.reset();
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());
    }

    /** 经 Display.goShoppingCart 打开购物车，等列表载入 */
    static ShoppingCartActivity openCart() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(from).goShoppingCart();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, nextStarted(from)).setup().visible().get();
        ListView lines = cart.findViewById(R.id.activity_shopping_card_listView);
        int count = serverCart().split("quaviren_id").length - 1;
        idleUntil(() -> lines.getAdapter().getCount() == count);   // 等服务端购物车的各行载入
        layOut(lines);
        return cart;
    }

    /** 全选后结算，打开确认订单页并等订单与运费载入 */
    private static OrderForGoodsActivity checkoutAll(ShoppingCartActivity cart) {
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_check));
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_check));
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel));
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(cart)).setup().visible().get();
        TextView total = checkout.findViewById(R.id.activity_order_or_goods_total_result);
        idleUntil(() -> total.getText().toString().contains("."));
        return checkout;
    }

    static void pay(OrderForGoodsActivity checkout, String name) {
        ListView payList = checkout.findViewById(R.id.activity_order_or_goods_pay_list);
        layOut(payList);
        TextView item = ShopPageTest.findText(payList, name);
        assertNotNull(name, item);
        tap(item);
    }

    /** MainActivity，其绑定的 LoadUrlService 由 Robolectric 交给它 */
    static MainActivity mainActivity() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LoadUrlService.class),
                Robolectric.setupService(LoadUrlService.class).onBind(null));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** 省市区表：启动页首次运行时从 assets/area.txt 导入，这里写入所用的几行 */
    private static void importAreas() {
        MyHelper helper = MyHelper.getInstance(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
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
        if (((ListView) cart.findViewById(R.id.activity_shopping_card_listView)).getAdapter().getCount() > 0) {
            tap(cart.findViewById(R.id.activity_shopping_card_edit));
            tap(cart.findViewById(R.id.activity_shopping_card_bottom_check));
            tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel));
            idleUntil(() -> !serverCart().contains("quaviren_id"));
        }
    }

    private static String serverCart() {
        return appGet(System.getProperty("dldp.server.url") + "/api/SHOP_CART_LIST?store_id=1");
    }

    /** 个人中心显示的积分余额 */
    static int points() {
        String reply = appGet(System.getProperty("dldp.server.url") + "/api/PERSONAL_CENTER_GRZX?store_id=1");
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("err_msg").getAsJsonObject("user")
                .get("point_balance").getAsInt();
    }

    /** 以 App 的会话（同一 cookie）取服务端页面 */
    static String appGet(String url) {
        try {
            DefaultHttpClient client = (DefaultHttpClient) new APPRestClient().getHttpClient().getHttpClient();
            return EntityUtils.toString(client.execute(new HttpGet(url)).getEntity(), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
