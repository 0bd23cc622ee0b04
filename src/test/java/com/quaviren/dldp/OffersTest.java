/*
 * Robolectric tests drive the shop's offer screens end to end: group buys, seckill, bargains,
 * presales, the new-user price, the live room's offer goods, the more-activities list and the
 * wholesale list. Each test signs in, builds a starting screen, taps views, and builds the next
 * activity from the intent the previous one started. The main looper is idled until backend data
 * shows in a view or a toast. Orders placed earlier in a test change the stock, quota or team that
 * a rebuilt screen later shows, so steps within a test must keep their order. The helpers at the
 * end find rows and dialogs by visible text, synthesize touches, and reopen screens.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.ActivActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.MoreActivity;
import com.quaviren.dldp.activity.NewEnjoyActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.TuanDetailActivity;
import com.quaviren.dldp.activity.TuanJoinActivity;
import com.quaviren.dldp.activity.WholesaleListActivity;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.dialog.BargainingDialog;
import com.quaviren.dldp.dialog.InGroupDialog;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * 店铺活动：从店铺首页的广告进入拼团开团、参团，秒杀下单（库存减少，超出每人限购、抢光拒绝）；活动组件进入砍价、预售（付定金下单，
 * 连同已下的单超出每人限购被拒），更多活动列表；直播间发起砍价、砍到底价；我的活动（拼团、砍价）；新人首单按新人价
 */
@RunWith(RobolectricTestRunner.class)
public class OffersTest extends AppTest {

    /**
     * Runs after every test: closes the live room through LiveTest, then signs out, so the next
     * test starts signed out.
     */
    @After
    public void signOut() throws Exception {
        LiveTest.closeRoom();
        signOutOfApp();
    }

    @Test
    public void groupBuyFromTheShopPageStartsATeamShownWithItsMembers() {
        // Banner page 0 of the shop advert opens the group-buy detail; openAdvert has already
        // waited for its title to load.
        TuanDetailActivity detail = openAdvert(0, TuanDetailActivity.class);
        assertEquals("\uffe525.90", text(detail, R.id.tv_price));                  // 3人团的价格起
        // Picks the 2-person team option; the alert title then shows the team size and its price,
        // separated by two spaces.
        click(detail, "2人团");
        assertEquals("2人团  \uffe527.90", text(detail, R.id.tv_tuan_alert_title));
        assertEquals("\uffe527.90", text(detail, R.id.tv_alert_price));
        tap(detail.findViewById(R.id.btn_alert_gobuy));
        // The checkout intent already carries an ORDER_NO, so buying has created the order before
        // the payment screen opens.
        Intent pay = nextStarted(detail);
        assertEquals(OrderForGoodsActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("ORDER_NO"));

        // Rebuilt from the same intent so the detail reloads and lists the team that was just
        // opened, shown under its leader's nickname.
        TuanDetailActivity again = Robolectric.buildActivity(TuanDetailActivity.class, detail.getIntent()).setup().get();
        click(again, "小李");
        TuanJoinActivity team = Robolectric.buildActivity(TuanJoinActivity.class, nextStarted(again)).setup().get();
        // Waits for the member count: one member in a 2-person team, so the lacking text reads one
        // person short.
        idleUntil(() -> text(team, R.id.tv_tuan_has_person).equals("已参团1人"));
        assertEquals("已参团1人", text(team, R.id.tv_tuan_has_person));
        assertEquals("拼团中，还差1人", text(team, R.id.tv_tuan_lack_people));
        assertEquals("小李", text(team, R.id.tv_alert_tuan_team_tuanzhang_name));
        assertEquals("\uffe527.90", text(team, R.id.tv_tuan_pro_price));

        // 我的活动（个人中心“我的活动”的路由）：拼团列表有这个团，点“查看拼团”进入
        ARouter.getInstance().build("/app/ActivActivity").navigation();
        // ARouter starts the screen from the application context rather than from an activity, so
        // its intent is read with nextStartedByApp.
        ActivActivity mine = Robolectric.buildActivity(ActivActivity.class, nextStartedByApp()).setup().get();
        View root = mine.getWindow().getDecorView();
        idleUntil(() -> ShopPageTest.findText(root, "拼团(拼团中)") != null);
        assertNotNull(ShopPageTest.findText(root, "2人团"));
        assertNotNull(ShopPageTest.findText(root, "实付: ¥35.90"));               // 27.90 + 运费 8.00
        tap(ShopPageTest.findText(root, "查看拼团"));
        Intent join = nextStarted(mine);
        assertEquals(TuanJoinActivity.class.getName(), join.getComponent().getClassName());
        // The extra key is the constant declared on NewTuanJoinActivity, even though the screen
        // started is TuanJoinActivity.
        assertEquals("1", join.getStringExtra(com.quaviren.dldp.activity.NewTuanJoinActivity.tuanId_TAG));
    }

    @Test
    public void aFullTeamIsRefused() {
        TuanDetailActivity detail = openAdvert(0, TuanDetailActivity.class);
        // Opens the shop owner's seeded team, which already has two members and so is full.
        click(detail, "店主小王");
        TuanJoinActivity team = Robolectric.buildActivity(TuanJoinActivity.class, nextStarted(detail)).setup().get();
        idleUntil(() -> text(team, R.id.tv_tuan_has_person).equals("已参团2人"));
        // With no one lacking, the status text drops the remaining count and reads only 拼团中.
        assertEquals("拼团中", text(team, R.id.tv_tuan_lack_people));
        tap(team.findViewById(R.id.btn_alert_gobuy));
        // Joining a full team is refused with a toast, and no checkout is started.
        idleUntil(() -> "该团已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该团已满", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seckillStockFallsUntilSoldOut() {
        // Banner page 2 opens the seckill screen; its seeded stock is 2.
        SeckillActivity seckill = openAdvert(2, SeckillActivity.class);
        assertEquals("库存：2", text(seckill, R.id.tv_alert_quantity2));
        buy(seckill);
        assertEquals(OrderForGoodsActivity.class.getName(), nextStarted(seckill).getComponent().getClassName());

        // Reopening reloads the stock: 2 − 1 ordered = 1.
        SeckillActivity again = reopen(seckill);
        assertEquals("库存：1", text(again, R.id.tv_alert_quantity2));
        buy(again);                                                       // 每人限购1件：已下过单
        idleUntil(() -> "超出限购数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("超出限购数量", ShadowToast.getTextOfLatestToast());
        // Switches to a second user (10003), whose one-item quota is still unused, so the last
        // unit can be bought.
        signOutOfApp();
        ShopPageTest.signInWithWechat("10003", "小张");
        SeckillActivity other = reopen(again);
        buy(other);
        // The checkout intent is taken without being checked; only the stock change matters here.
        nextStarted(other);
        SeckillActivity soldOut = reopen(other);
        assertEquals("库存：0", text(soldOut, R.id.tv_alert_quantity2));
        // This user has also used up their quota, so the expected 已抢光 toast requires the sold-out
        // refusal to be shown rather than the quota message.
        buy(soldOut);
        idleUntil(() -> "已抢光".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已抢光", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theActivityComponentOpensTheBargainAndThePresaleWhoseDepositIsOrderedWithinItsQuota() {
        ShopDetailsActivity shop = shopPage();
        // The activity component row; item() walks up to the direct child that holds the tapped
        // text.
        LinearLayout items = shop.findViewById(R.id.ll_newActivityModule);
        tap(item(items, "赣南脐橙"));
        Intent intent = nextStarted(shop);
        assertEquals(BarginActivity.class.getName(), intent.getComponent().getClassName());
        BarginActivity bargain = Robolectric.buildActivity(BarginActivity.class, intent).setup().get();
        BannerView pictures = bargain.findViewById(R.id.bv_bargin_pic);
        // The banner's adapter is set only once the bargain's pictures have loaded, which is why
        // the test waits for it.
        idleUntil(() -> pictures.getViewPager().getAdapter() != null);
        assertNotNull(pictures.getViewPager().getAdapter());

        // The same shop page is still alive, so its second item can be tapped without rebuilding
        // it.
        tap(item(items, "保湿面霜"));
        PresaleActivity presale = Robolectric.buildActivity(PresaleActivity.class, nextStarted(shop)).setup().get();
        idleUntil(() -> text(presale, R.id.tv_presale).length() > 0);
        assertEquals("\uffe579.00", text(presale, R.id.tv_presale));
        // The deposit of 10.00 counts as 20.00 toward the price.
        assertEquals("定金\uffe510.00 抵\uffe520.00", text(presale, R.id.tv_presale_front_money));
        // The first click opens the presale panel and the second pays the deposit at the default
        // quantity of 1.
        LiveTest.click(presale, R.id.tv_go_presale);
        LiveTest.click(presale, R.id.btn_final_payment);
        Intent pay = nextStarted(presale);
        assertEquals(OrderForGoodsActivity.class.getName(), pay.getComponent().getClassName());
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, pay).setup().visible().get();
        TextView total = checkout.findViewById(R.id.activity_order_or_goods_total_result);
        idleUntil(() -> total.getText().toString().contains("."));
        assertEquals("需付款：\u00a58.00", total.getText().toString());   // 定金 10.00 + 运费 8.00 − 积分抵扣 10.00

        // 每人限购2件：已下单1件，再付2件的定金被拒
        ShadowToast.reset();
        LiveTest.click(presale, R.id.tv_go_presale);
        // Raises the quantity to 2; with the 1 already ordered that makes 3, which is over the
        // quota of 2.
        LiveTest.click(presale, R.id.btn_add);
        assertEquals("2", text(presale, R.id.tv_alert_preale_count));
        LiveTest.click(presale, R.id.btn_final_payment);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("超出限购数量", ShadowToast.getTextOfLatestToast());
    }

    /** 新人（小张，还没有订单）：引导弹窗进入新人专享，面霜的详情、规格框和首单都是新人价 59.00（原价 89.00） */
    @Test
    public void aNewUserOrdersTheNewUserGoodsAtItsPrice() {
        // Signs in as user 10003, who has no orders yet and so is shown the new-user guide dialog.
        ShopDetailsActivity shop = ShopPageTest.shopPage(ShopPageTest.signInWithWechat("10003", "小张"));
        // Waits for the dialog that has the go-new button, since a different dialog may be the
        // latest one before the guide appears.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_new) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_new));
        NewEnjoyActivity enjoy = Robolectric.buildActivity(NewEnjoyActivity.class, nextStarted(shop)).setup().get();
        RecyclerView goods = enjoy.findViewById(R.id.rv_newer_product);
        idleUntil(() -> ShopPageTest.findText(goods, "保湿面霜") != null);
        tap(LiveTest.row(goods, "保湿面霜"));
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, nextStarted(enjoy)).setup().get();
        View buyNow = detail.findViewById(R.id.product_details_buy_now);
        // The buy-now button is shown only once the product details have loaded.
        idleUntil(buyNow::isShown);
        assertEquals("\u00a559.00", text(detail, R.id.product_details_price));
        tap(buyNow);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.GridView specs = sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid);
        idleUntil(() -> specs.getChildCount() > 0);
        // A synthesized touch on the first spec cell, because the grid's item click is what
        // selects the spec and updates the price.
        touch(specs, specs.getChildAt(0));
        assertEquals("\u00a5 59.00", ((TextView) sheet.findViewById(R.id.alert_dialog_shopping_price)).getText().toString());
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(detail)).setup().visible().get();
        TextView total = checkout.findViewById(R.id.activity_order_or_goods_total_result);
        idleUntil(() -> total.getText().toString().contains("."));
        assertEquals("需付款：\u00a559.00", total.getText().toString());   // 小张还没有地址与积分：不计运费，无抵扣
    }

    @Test
    public void aBargainStartedInTheLiveRoomIsCutDownToTheFloorAndBoughtThere() {
        LiveWatchActivity room = LiveTest.room();
        // Opens the live room's goods panel and waits for a row offering to start a bargain.
        RecyclerView goods = liveGoods(room, "发起砍价");
        View orange = LiveTest.row(goods, "赣南脐橙");
        assertEquals("19.90", ((TextView) orange.findViewById(R.id.tv_show_pro_price)).getText().toString());
        assertEquals("邀请好友砍价，最低到手19.90元哦", ((TextView) orange.findViewById(R.id.tv_ptkj_msg)).getText().toString());
        // 原价购买：脐橙自己的购买弹窗，不是砍价的（没有砍价价标签和限购）
        tap(orange.findViewById(R.id.tv_oldpricebuy));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
        android.app.Dialog own = ShadowDialog.getLatestDialog();
        assertEquals("\u00a5 29.90-52.00", ((TextView) own.findViewById(R.id.alert_dialog_shopping_price)).getText().toString());
        // The bargain's label and its limit message stay hidden in this sheet.
        assertEquals(View.GONE, own.findViewById(R.id.tv_ps).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.tv_message).getVisibility());
        // After dismissing the sheet, reopens the panel and looks the row up again before starting
        // the bargain.
        own.dismiss();
        orange = LiveTest.row(liveGoods(room, "发起砍价"), "赣南脐橙");
        // 脐橙：发起砍价，自己先砍一刀；每刀 12.00，但 29.90 只砍到底价 19.90 为止
        tap(orange.findViewById(R.id.btn_live_shopping_cart));
        idleUntil(() -> bargaining() != null);
        // Trace: one 12.00 cut from 29.90 would give 17.90, below the floor, so the cut stops at
        // 10.00 and the price lands on 19.90 with 0.00 left to cut.
        assertEquals("\uffe519.90", dialogText(R.id.tv_price));
        assertEquals("已砍\uffe510.00，还差\uffe50.00", dialogText(R.id.tv_kxj));
        assertEquals("砍价成功", dialogText(R.id.tv_status_bar));
        // 立即购买：直播间的购买弹窗按砍后的价格
        ShadowLooper.idleMainLooper();
        tap(bargaining().findViewById(R.id.bt_bar_mine));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogShopping);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("\u00a5 19.90", ((TextView) sheet.findViewById(R.id.alert_dialog_shopping_price)).getText().toString());
        // Unlike the orange's own sheet, the bargain sheet shows the one-item limit message.
        assertEquals("每人限购1件", ((TextView) sheet.findViewById(R.id.tv_message)).getText().toString());
        // 选规格加入购物车：购物车里是砍到的价格
        android.widget.GridView specs = sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid);
        idleUntil(() -> specs.getChildCount() > 0);
        touch(specs, specs.getChildAt(0));
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        idleUntil(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // The cart is built from the intent of the navigation's cart tab after signing in again,
        // so it reads the cart from the backend.
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                ShopPageTest.fromNavigation(ShopPageTest.signInWithWechat(), "购物车")).setup().visible().get();
        android.widget.ListView lines = cart.findViewById(R.id.activity_shopping_card_listView);
        idleUntil(() -> lines.getChildCount() > 0);
        // Exactly one cart line, and it is priced at the bargained 19.90.
        assertEquals(1, lines.getAdapter().getCount());
        assertNotNull(ShopPageTest.findText(lines.getChildAt(0), "\u00a519.90"));
    }

    @Test
    public void myGroupBuyInTheLiveRoomShowsItsTeam() {
        LiveWatchActivity room = LiveTest.room();
        // Waits for a row whose button reads 我的拼团, which shows that the user's own group buys are
        // loaded.
        RecyclerView goods = liveGoods(room, "我的拼团");
        View towel = LiveTest.row(goods, "竹纤维毛巾");
        assertEquals("15.90", ((TextView) towel.findViewById(R.id.tv_show_pro_price)).getText().toString());
        assertEquals("3人成团，邀请好友拼团，享超低价哦", ((TextView) towel.findViewById(R.id.tv_ptkj_msg)).getText().toString());
        tap(towel.findViewById(R.id.btn_live_shopping_cart));
        // Tapping the towel's button opens the InGroupDialog showing the team it belongs to.
        idleUntil(() -> shown(InGroupDialog.class) != null);
        android.app.Dialog team = shown(InGroupDialog.class);
        assertEquals("店主小王的拼团", ((TextView) team.findViewById(R.id.tv_title)).getText().toString());
        // The status text is matched in full, including its newline: 2 of 3 members, so 1 is
        // lacking.
        assertTrue(LiveTest.shows(team.getWindow().getDecorView(), "已有2人参加拼团 \n只差1人即将成团"));
    }

    @Test
    public void moreActivitiesListsTheRunningOffersByTypeAndOpensOne() {
        ShopDetailsActivity shop = shopPage();
        tap(shop.findViewById(R.id.btn_more_act));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, nextStarted(shop)).setup().visible().get();
        RecyclerView list = more.findViewById(R.id.rv_down);
        idleUntil(() -> list.getChildCount() > 0);
        // Five running offers across all types are listed before any tab is chosen.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(LiveTest.shows(list.getChildAt(0), "赣南脐橙"));
        // The list prints the group price as 25.9, without the trailing zero that the detail
        // screen shows.
        assertNotNull(ShopPageTest.findText(list.getChildAt(0), "\uffe525.9"));    // 拼团价
        tap(LiveTest.row(more.findViewById(R.id.rv_tab), "砍价"));
        // Waits for both the adapter count and the laid-out children, so that rows from the
        // unfiltered list are gone before the first row is read.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(LiveTest.shows(list.getChildAt(0), "赣南脐橙"));
        assertNotNull(ShopPageTest.findText(list.getChildAt(0), "底价:\uffe519.90"));
        tap(list.getChildAt(0));
        Intent bargain = nextStarted(more);
        assertEquals(BarginActivity.class.getName(), bargain.getComponent().getClassName());
        // Opening a bargain from the list passes its id (5) in the extra that BarginActivity
        // reads.
        assertEquals("5", bargain.getStringExtra(BarginActivity.barginId_TAG));
    }

    @Test
    public void unknownBargainAndPresaleShowNothing() {
        Intent signedIn = ShopPageTest.signInWithWechat();
        // Bargain id 99 is not in the backend's data, so the screen only toasts that no data was
        // fetched.
        Robolectric.buildActivity(BarginActivity.class, new Intent(signedIn).setClass(org.robolectric.RuntimeEnvironment.getApplication(), BarginActivity.class)
                .putExtra(BarginActivity.barginId_TAG, "99")).setup();
        idleUntil(() -> "没有获取到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有获取到数据", ShadowToast.getTextOfLatestToast());
        // Reset so that the second wait sees the presale's own toast and not the bargain's.
        ShadowToast.reset();
        PresaleActivity presale = Robolectric.buildActivity(PresaleActivity.class, new Intent(signedIn).setClass(org.robolectric.RuntimeEnvironment.getApplication(), PresaleActivity.class)
                .putExtra(PresaleActivity.presaleId_TAG, "99")).setup().get();
        idleUntil(() -> "没有获取到数据".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the presale screen also shows its empty view.
        assertEquals(View.VISIBLE, presale.findViewById(R.id.tv_empty).getVisibility());
    }

    /** 批发店铺商品列表：应用里没有入口，按它读取的 extra 打开 */
    @Test
    public void theWholesaleListShowsItsStoreGoodsSortedByPrice() {
        // Started with store id 1, the extra the wholesale list reads.
        Intent intent = new Intent(ShopPageTest.signInWithWechat()).setClass(org.robolectric.RuntimeEnvironment.getApplication(), WholesaleListActivity.class)
                .putExtra(WholesaleListActivity.wholesale_store_id_TAG, "1");
        WholesaleListActivity wholesale = Robolectric.buildActivity(WholesaleListActivity.class, intent).setup().visible().get();
        RecyclerView list = wholesale.findViewById(R.id.rv_whole);
        idleUntil(() -> ShopPageTest.findText(list, "竹纤维毛巾") != null);
        assertEquals("赣南果业批发", text(wholesale, R.id.tv_store_name));
        LiveTest.click(wholesale, R.id.btn_jiage);      // 价格从高到低
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());     // 加载完再点
        LiveTest.click(wholesale, R.id.btn_jiage);      // 价格从低到高
        // After sorting from low to high, the cheapest item, the towel, comes first.
        idleUntil(() -> LiveTest.shows(list.getChildAt(0), "竹纤维毛巾"));
        assertTrue(LiveTest.shows(list.getChildAt(0), "竹纤维毛巾"));
        tap(list.getChildAt(0));
        // Tapping a row starts the product screen with that item's id (103) in PRODUCT_ID.
        assertEquals("103", nextStarted(wholesale).getStringExtra("PRODUCT_ID"));
    }

    /** Signs in and builds the shop page with its components loaded. */
    private static ShopDetailsActivity shopPage() {
        return ShopPageTest.shopPage(ShopPageTest.signInWithWechat());
    }

    /** The item of the activity component's row that shows the text. */
    private static View item(LinearLayout items, String text) {
        // Nothing waits here, so the component must already be loaded, or v is null. The walk up
        // stops at the row's direct child, which is the view that handles the click.
        View v = ShopPageTest.findText(items, text);
        while (v.getParent() != items) v = (View) v.getParent();
        return v;
    }

    /** The live room's goods list, opened and loaded until a row's button shows the text. */
    private static RecyclerView liveGoods(LiveWatchActivity room, String button) {
        // The button toggles the goods panel open; the RecyclerView then fills asynchronously.
        LiveTest.click(room, R.id.btn_live_pro_show);
        RecyclerView goods = room.findViewById(R.id.rv_live_pro);
        idleUntil(() -> ShopPageTest.findText(goods, button) != null);
        return goods;
    }

    /** The dialog of the class on screen, or null. */
    private static android.app.Dialog shown(Class<? extends android.app.Dialog> type) {
        // getShownDialogs keeps every dialog that has been shown so far, including dismissed ones,
        // so isShowing filters those out. The first match in that list wins.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (type.isInstance(d) && d.isShowing()) return d;
        return null;
    }

    private static BargainingDialog bargaining() {
        // Null when no bargain dialog is showing.
        return (BargainingDialog) shown(BargainingDialog.class);
    }

    /** The text of the view with the id in the bargain dialog. */
    private static String dialogText(int id) {
        // Callers must first wait for bargaining() to be non-null; otherwise this throws.
        return ((TextView) bargaining().findViewById(id)).getText().toString();
    }

    /** Signs in, taps the shop page's advert banner on the given page and builds the offer screen it opens. */
    private static <T extends Activity> T openAdvert(int page, Class<T> screen) {
        ShopDetailsActivity shop = shopPage();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        BannerView banner = content.findViewById(R.id.ad_banner);
        // Jumps to the page without animation, so the synthesized tap lands on the requested
        // advert.
        banner.getViewPager().setCurrentItem(page, false);
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 10 ms later at (1, 1) is read by the banner as a click on its
        // current page.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent intent = nextStarted(shop);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        // The web-view title fills once the offer's data has loaded, and every offer screen
        // reached through an advert shows it.
        idleUntil(() -> text(opened, R.id.webview_title_text).length() > 0);
        return opened;
    }

    /** A touch on the list's shown cell, which the list takes as the cell's item click. */
    private static void touch(android.widget.AbsListView list, View cell) {
        // Touch coordinates come from the cell's layout, so a cell that is not shown would receive
        // a touch at the wrong place.
        assertTrue("not shown: " + cell, cell.isShown());
        long now = SystemClock.uptimeMillis();
        // The centre of the cell in list coordinates, for example left 0 and width 200 give x =
        // 100.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));    // the list's click comes after the pressed state
    }

    private static SeckillActivity reopen(SeckillActivity seckill) {
        // Rebuilt from the same intent so that the screen reloads the current stock from the
        // backend.
        SeckillActivity again = Robolectric.buildActivity(SeckillActivity.class, seckill.getIntent()).setup().get();
        idleUntil(() -> text(again, R.id.webview_title_text).length() > 0);
        return again;
    }

    /** 立即抢购 twice (the first opens the buy panel, the second orders), idling between for the click debounce. */
    private static void buy(SeckillActivity seckill) {
        tap(seckill.findViewById(R.id.btn_buy));
        ShadowLooper.idleMainLooper();
        tap(seckill.findViewById(R.id.btn_buy));
    }

    /** Clicks the list row holding the text, once the server's data shows it. */
    private static void click(Activity screen, String text) {
        // Waits until the backend data shows the text, then taps the row that holds it.
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> ShopPageTest.findText(root, text) != null);
        View row = ShopPageTest.findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
    }

    /**
     * Throws if the view with the id is missing or is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
