/*
 * Runs reservation-goods flows in Robolectric against a live server whose base URL comes from the
 * dldp.server.url system property. Every test signs in first and signs out after. Screens are
 * chained by building the next activity from the intent the previous one started, so a tap must
 * come before the next screen is built. When the app has no entry point for a step, orders are
 * placed straight over HTTP through buyNow and url, and the order number parsed from the reply
 * opens the screen. idleUntil waits for each asynchronous load before its assertion reads views or
 * adapters.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.ClassifyDetailsScreenActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MineYuyueActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.OrderForGoodsYuyueActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopPageGoodCatDetailsActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.adapter.ReverAdapter;
import com.quaviren.dldp.bean.ReservationBean;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.fragment.ShoppingCartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 预约商品（分类页列表的预约标记、详情立即购买，预约下单页选门店完成预约，我的预约列出该单）、推荐商品、结算时超出库存被拒 */
@RunWith(RobolectricTestRunner.class)
public class GoodsReservationTest extends AppTest {

    /**
     * Runs before every test, so each test starts signed in. The value the sign-in helper returns
     * is not used here.
     */
    @Before
    public void signIn() {
        ShopPageTest.signInWithWechat();
    }

    @After
    public void signOut() {
        // Pairs with signIn, so no test inherits the previous test's session.
        signOutOfApp();
    }

    /** 分类页点“时令鲜果”：列出该类的商品，预约商品带预约标记；进详情立即购买，规格框确认后的确认订单页不收运费 */
    @Test
    public void aReservationGoodsOfTheCategoryTabShowsItsTagAndIsBoughtNowWithoutPostage() {
        MainActivity main = CartCheckoutTest.mainActivity();
        // Bottom tab 02 shows the category grid that the next lines wait for.
        tap(main.findViewById(R.id.activity_main_bottom_02));
        // The grid appears only after the tab switch is handled. The wait needs at least two cells
        // because the cell at index 1 is tapped next.
        idleUntil(() -> main.findViewById(R.id.fragment_classify_gridview) != null
                && ((GridView) main.findViewById(R.id.fragment_classify_gridview)).getAdapter().getCount() > 1);
        tapItem(main.findViewById(R.id.fragment_classify_gridview), 1);   // 时令鲜果

        // Built from the intent the main screen started, so the list receives the extras that the
        // tapped cell put in.
        ClassifyDetailsActivity list = Robolectric.buildActivity(ClassifyDetailsActivity.class, nextStarted(main)).setup().get();
        GridView goods = list.findViewById(R.id.classify_details_gridView);
        idleUntil(() -> goods.getAdapter().getCount() > 0);
        assertEquals(1, goods.getAdapter().getCount());
        // An AdapterView creates its child rows only during layout, so getChildAt(0) would be null
        // without this call.
        CartCheckoutTest.layOut(goods);
        View row = goods.getChildAt(0);
        assertNotNull(ShopPageTest.findText(row, "草莓园采摘"));
        // isShown is true only when the tag and all of its ancestors are visible, so a hidden row
        // layout would also fail here.
        assertTrue(row.findViewById(R.id.tv_yuyue).isShown());

        tapItem(goods, 0);
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, nextStarted(list)).setup().get();
        View buyNow = detail.findViewById(R.id.product_details_buy_now);
        idleUntil(buyNow::isShown);
        tap(buyNow);
        // Buy-now opens a spec dialog first. The checkout intent exists only after that dialog is
        // confirmed.
        CartCheckoutTest.confirm(ShadowDialog.getLatestDialog(), 0, "1");
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(detail)).setup().get();
        // The total is filled in asynchronously, and a decimal point in it shows that the price
        // has arrived.
        idleUntil(() -> CartCheckoutTest.total(checkout).contains("."));
        assertEquals("0.00 + ¥0.00运费", ((TextView) checkout.findViewById(R.id.activity_order_or_goods_total_calculate)).getText().toString());
        assertTrue(CartCheckoutTest.total(checkout), CartCheckoutTest.total(checkout).endsWith("0.00"));
    }

    @Test
    public void aReservationAtABranchShowsInMyReservations() {
        OrderForGoodsYuyueActivity order = openReservation();
        // Clears earlier toasts, so the one read next comes from this tap.
        ShadowToast.reset();
        tap(order.findViewById(R.id.tv_yuyueOnline));   // 未选门店
        assertEquals("请选择一个线下门店", ShadowToast.getTextOfLatestToast());

        tap(order.findViewById(R.id.activity_order_or_goods_zt));
        ListView branches = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_choose_list);
        // Clicking position 0 of the branch dialog's list picks the first branch.
        branches.performItemClick(null, 0, 0);
        tap(order.findViewById(R.id.tv_yuyueOnline));
        // With a branch chosen, submitting starts a web page. Its URL is fetched over HTTP below.
        Intent result = nextStarted(order);
        assertEquals(WebViewActivity.class.getName(), result.getComponent().getClassName());
        // The regex keeps only the text between <h3> and </h3>. Because "." stops at line breaks,
        // the heading must sit on one line. For example, "<p>a</p><h3>X</h3>" becomes "X".
        assertEquals("支付成功，等待发货", CartCheckoutTest.appGet(result.getStringExtra("URL")).replaceAll(".*<h3>(.*)</h3>.*", "$1"));

        // ARouter starts the screen from the application context, so its intent is read with
        // nextStartedByApp instead of from an activity.
        ARouter.getInstance().build("/app/mineyuyueactivity").navigation();
        // visible() attaches the window, so the ViewPager lays out and creates its pages.
        MineYuyueActivity mine = Robolectric.buildActivity(MineYuyueActivity.class, nextStartedByApp()).setup().visible().get();
        ViewGroup pages = mine.findViewById(R.id.viewpager);
        // Data loads asynchronously into the page shown on open, so the wait collects across all
        // attached pages.
        idleUntil(() -> !reservations(pages).isEmpty());
        // The first reservation is the order openReservation placed for product 104.
        assertEquals("草莓园采摘", reservations(pages).get(0).getName());
    }

    /** 店铺页魔方组件的 pagecat.php 链接打开此页（种子页面没有该组件），这里以它读取的 extras 打开 */
    @Test
    public void theStoreCategoryPageListsTheCategorysGoodsWithTheReservationLabel() {
        // These are the extras the page reads when it is opened from the shop page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPageGoodCatDetailsActivity.class)
                .putExtra("ID", "1").putExtra("SHOP_ID", "1").putExtra("SHOP_NAME", "达令小店");
        ShopPageGoodCatDetailsActivity page = Robolectric.buildActivity(ShopPageGoodCatDetailsActivity.class, intent).setup().get();
        RecyclerView goods = page.findViewById(R.id.rv);
        // The list loads asynchronously, and the count stays 0 until it does.
        idleUntil(() -> goods.getAdapter().getItemCount() > 0);
        CartCheckoutTest.layOut(goods);
        assertEquals(2, goods.getAdapter().getItemCount());   // 水果生鲜及其下的分类
        View reservation = ShopPageTest.findText(goods, "预约采摘");
        assertNotNull(reservation);
        // VISIBLE on the label itself. A view found by text could otherwise be GONE.
        assertEquals(View.VISIBLE, reservation.getVisibility());
    }

    @Test
    public void theFilterScreenNarrowsTheListToAPriceRange() {
        // A blank activity only provides a context from which Display can start the list screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Display(from).goProlist();
        ClassifyDetailsActivity list = Robolectric.buildActivity(ClassifyDetailsActivity.class, nextStarted(from)).setup().get();
        GridView goods = list.findViewById(R.id.classify_details_gridView);
        // Waits for the unfiltered list of three before filtering, so the later drop to one shows
        // the filter worked.
        idleUntil(() -> goods.getAdapter().getCount() == 3);
        tap(list.findViewById(R.id.classify_details_text_05));
        // The intent is kept, because it is needed to deliver the filter screen's result back to
        // the list.
        Intent open = nextStarted(list);
        ClassifyDetailsScreenActivity screen = Robolectric.buildActivity(ClassifyDetailsScreenActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.et_screen_price_min)).setText("10");
        ((EditText) screen.findViewById(R.id.et_screen_price_max)).setText("60");
        tap(screen.findViewById(R.id.btn_screen_ok));
        // Activities built separately do not pass results to each other, so the filter screen's
        // result code and intent are handed to the list by hand.
        shadowOf(list).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // A price range of 10 to 60 leaves exactly one product.
        idleUntil(() -> goods.getAdapter().getCount() == 1);
        CartCheckoutTest.layOut(goods);
        assertNotNull(ShopPageTest.findText(goods, "赣南脐橙"));
    }

    @Test
    public void theEmptyCartRecommendsTheBestSellersInStock() {
        // 购物车 Fragment 在 App 中没有宿主，放进一个空的 FragmentActivity
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment cart = new ShoppingCartFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        RecyclerView goods = cart.getView().findViewById(R.id.no_product);
        // The recommendations load asynchronously into the empty-cart RecyclerView.
        idleUntil(() -> goods.getAdapter().getItemCount() > 0);
        CartCheckoutTest.layOut(goods);
        assertEquals(3, goods.getAdapter().getItemCount());   // 竹纤维毛巾 售罄，不推荐
        assertNotNull(ShopPageTest.findText(goods.getChildAt(0), "赣南脐橙"));

        // 离开购物车再回来：推荐重新加载，不重复
        int[] changes = new int[1];
        // Counts full data changes, so the wait below passes only after a reload, not on the list
        // already shown.
        goods.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Pausing and resuming the host lets the fragment's resume path reload the
        // recommendations.
        screen.pause().resume();
        // A count of at least 3 is accepted here, so the exact check below catches a reload that
        // appended rows instead of replacing them.
        idleUntil(() -> changes[0] > 0 && goods.getAdapter().getItemCount() >= 3);
        assertEquals(3, goods.getAdapter().getItemCount());
    }

    @Test
    public void settlingACartLineOverWhatIsLeftIsRefused() {
        // Puts 15 of SKU 1012 into the cart (is_add_cart=1). This quantity is later settled
        // against what is left.
        CartCheckoutTest.appGet(url("ADD_ORDER") + "&product_id=101&sku_id=1012&quantity=15&is_add_cart=1");
        String other = buyNow("101", "1012", 10);   // 另一单先下单，取走 10 件库存，只剩 10 件
        // Pays the other order with self-pickup at branch 1, so its 10 items are committed before
        // the cart is settled.
        CartCheckoutTest.appGet(url("ORDER_PAY_SAVE") + "&orderNo=" + other + "&shipping_method=selffetch&selffetch_id=1&payType=weixin");

        ShoppingCartActivity cart = CartCheckoutTest.openCart();     // 各行已全选
        ShadowToast.reset();
        tap(cart.findViewById(R.id.activity_shopping_card_bottom_submitOrDel));
        // Stock is checked by the server, so the refusal toast arrives asynchronously.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The 15 in the cart exceed the 10 left, so settling is refused with a message naming the
        // product.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("赣南脐橙库存不足"));
    }

    /** 点网格中排到屏幕上的第 position 项 */
    private static void tapItem(GridView grid, int position) {
        // Lays out the grid, so its child views exist before one is picked.
        CartCheckoutTest.layOut(grid);
        // Children are numbered from the first visible row. For example, position 1 with first
        // visible position 0 is child 1, and with first visible position 1 it is child 0.
        View item = grid.getChildAt(position - grid.getFirstVisiblePosition());
        assertTrue("not shown: " + item, item.isShown());
        // Clicks through the grid's item-click path with the item's adapter id, as a user tap
        // would.
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
    }

    /** 预约商品立即购买得到的订单，以其订单号打开预约下单页（App 中没有打开它的入口） */
    private static OrderForGoodsYuyueActivity openReservation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderForGoodsYuyueActivity.class);
        // Orders one item of product 104, SKU 1041, over HTTP. The returned order number is the
        // extra the screen loads.
        intent.putExtra("ORDER_NO", buyNow("104", "1041", 1));
        intent.putExtra("STATUS", "0");
        OrderForGoodsYuyueActivity order = Robolectric.buildActivity(OrderForGoodsYuyueActivity.class, intent).setup().visible().get();
        // The online-reservation button becomes visible only once the screen has loaded, and tests
        // tap it right after this returns.
        idleUntil(() -> order.findViewById(R.id.tv_yuyueOnline).getVisibility() == View.VISIBLE);
        return order;
    }

    private static String buyNow(String productId, String skuId, int quantity) {
        // is_add_cart=0 places a direct order instead of adding to the cart.
        String reply = CartCheckoutTest.appGet(url("ADD_ORDER") + "&product_id=" + productId + "&sku_id=" + skuId + "&quantity=" + quantity + "&is_add_cart=0");
        // The reply's err_msg field carries the order number. If that field is missing, get
        // returns null and getAsString throws a NullPointerException.
        return JsonParser.parseString(reply).getAsJsonObject().get("err_msg").getAsString();
    }

    /** 我的预约各页列表中的预约单（打开时只载入待核销页） */
    private static List<ReservationBean.OrdersBean> reservations(ViewGroup pages) {
        List<ReservationBean.OrdersBean> all = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Each attached page must hold a RecyclerView with id recyclerview backed by a
            // ReverAdapter. Any other page fails with an exception. Page order is kept in the
            // result.
            all.addAll(((ReverAdapter) ((RecyclerView) pages.getChildAt(i).findViewById(R.id.recyclerview)).getAdapter()).getData());
        }
        return all;
    }

    private static String url(String endpoint) {
        // Every endpoint is scoped to store 1. If the property is unset, string concatenation
        // yields a URL starting with "null".
        return System.getProperty("dldp.server.url") + "/api/" + endpoint + "?store_id=1";
    }
}
