/*
 * Runs the member and profile screens in Robolectric. Each test signs in as 10002 (小李, not yet a
 * member or distributor) or 10001 (店主小王, a distributor with two fans) and builds a first activity.
 * After each tap it takes the intent that was started and builds the target from it with setup().
 * Each wait is an idleUntil on a visible value, followed by an assert of the same value, so a
 * timeout reports what was expected. Shared helpers open the newer centre through the shop
 * navigation, MainActivity's profile tab, or the older centre with STORE_ID 1. They find list rows
 * through each adapter position via shownRow.
 */
package com.quaviren.dldp;

import static com.quaviren.dldp.ShopPageTest.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.activity.CollectActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.MyMemberCardActivity;
import com.quaviren.dldp.activity.PersonalCenterLljlActivity;
import com.quaviren.dldp.activity.PersonalCenterPttgActivity;
import com.quaviren.dldp.activity.PowerExplainActivity1;
import com.quaviren.dldp.activity.PowerExplainActivity2;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrzlXgmcActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrzlXgmmActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrzlxgActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterDdxxActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterDjjfActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrtgActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterTghbActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYjmxActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterFxddActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterHydjActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterQdzxActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterSqfxActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterWdtdActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterWdtdWdfxActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterWdtgActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYjtjActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.utils.alert.ShowImageDialog;
import com.quaviren.dldp.utils.service.LoadUrlService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** 会员中心与个人资料：个人中心的数据与菜单（规则说明、风险协议）、粉丝、会员升级进度；改昵称、改密码被拒、浏览记录、收藏；旧版会员中心的签到、等级、申请分销、团队、佣金与分销订单（订单详情、佣金明细）、个人推广、名片海报、等级积分 */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest extends AppTest {

    /** ButterKnife's debounced clicks are enabled again by a task on the main looper: run it before the next test. */
    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle();
        signOutOfApp();
    }

    @Test
    public void centreShowsTheUsersDataAndOpensItsMenu() {
        // openCentre signs in as 10002 and returns once the centre shows 小李.
        UserCenterActivity centre = openCentre();
        // Cash is shown with ￥ and two decimals, this user has 0 fans, and tv_invitee_name holds
        // 店主小王, the nickname of uid 10001.
        assertEquals("￥20.00", text(centre, R.id.tv_my_cash));
        assertEquals("0", text(centre, R.id.tv_my_fans_total));
        assertEquals("店主小王", text(centre, R.id.tv_invitee_name));

        tap(centre.findViewById(R.id.btn_user_center_huiyuanka));
        assertEquals(MyMemberCardActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
        // Without this idle, ButterKnife's debounce would still be blocking clicks and the
        // settings tap would start nothing.
        shadowOf(Looper.getMainLooper()).idle();
        tap(centre.findViewById(R.id.btn_bar_setting));
        assertEquals(ShopPersonalCenterGrzlxgActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
    }

    /** A member (店主小王, two fans bound to the invite code): 查看详情 opens the members' page, whose fans entry lists them. */
    @Test
    public void membersDetailsShowTheFansBoundToTheInviteCode() {
        // Built directly rather than through openCentre, because openCentre waits for 小李 and this
        // test signs in as 店主小王.
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, centreIntent("10001", "店主小王")).setup().get();
        // The button's text is replaced once the data arrives, so the prefix is awaited before the
        // full 邀请码：6666 is compared.
        idleUntil(() -> text(centre, R.id.btn_invite_code).startsWith("邀请码"));
        assertEquals("邀请码：6666", text(centre, R.id.btn_invite_code));
        // The same button opens PowerExplainActivity2 for this member but PowerExplainActivity1
        // for 10002, as the upgrade test shows.
        tap(centre.findViewById(R.id.btn_go_upgrade));
        Intent details = nextStarted(centre);
        assertEquals(PowerExplainActivity2.class.getName(), details.getComponent().getClassName());
        PowerExplainActivity2 member = Robolectric.buildActivity(PowerExplainActivity2.class, details).setup().get();
        idleUntil(() -> "店主小王".equals(text(member, R.id.tv_user_name)));
        // The count of 2 matches the two fans the list below must show; tv_fans_all repeats it on
        // the fans screen.
        assertEquals("2", text(member, R.id.tv_my_fans));
        tap(member.findViewById(R.id.tv_my_fans));
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, nextStarted(member)).setup().get();
        idleUntil(() -> findText(fans.findViewById(R.id.rv), "小张") != null);
        assertNotNull(findText(fans.findViewById(R.id.rv), "小张"));
        assertEquals("2", text(fans, R.id.tv_fans_all));
    }

    /** 规则说明 and 风险协议 open the shop's agreement entries 0 and 1 (GET_AGREEMENT): the page titled with the entry's name shows its text. */
    @Test
    public void rulesAndRiskAgreementOpenTheShopsAgreement() {
        UserCenterActivity centre = openCentre();
        // Each pair is [page title, body text with tags stripped]: entry 0 here, entry 1 on the
        // next line.
        assertArrayEquals(new String[]{"规则说明", "下单后24小时内未付款的订单自动取消。"}, agreementPage(centre, R.id.tv_personal_rule));
        assertArrayEquals(new String[]{"风险协议", "请勿相信站外交易与私下转账，因此造成的损失由用户自行承担。"}, agreementPage(centre, R.id.tv_personal_rule2));
    }

    /** Taps the row (again while the agreement is loading, as a user would) until it opens a page: that page's title and the text of its HTML. */
    private static String[] agreementPage(UserCenterActivity centre, int row) {
        // The tap sits inside the polled condition, so the row is tapped again on every poll until
        // a start is recorded. peekNextStartedActivity leaves the intent in place for nextStarted
        // to take.
        idleUntil(() -> {
            tap(centre.findViewById(row));
            return shadowOf(centre).peekNextStartedActivity() != null;
        });
        Intent page = nextStarted(centre);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The page must have called loadDataWithBaseURL during setup; otherwise the shadow returns
        // null and reading data throws.
        String html = shadowOf((WebView) web.findViewById(R.id.activity_web_view_webview)).getLastLoadDataWithBaseURL().data;
        // Every tag is removed and the text between tags is kept: "<p>下单后…</p>" becomes "下单后…".
        // Entities such as &nbsp; stay as they are.
        return new String[]{text(web, R.id.webview_title_text), html.replaceAll("<[^>]+>", "")};
    }

    @Test
    public void notYetMemberOpensTheUpgradeProgress() {
        UserCenterActivity centre = openCentre();
        // 10002 is not yet a member, so this tap leads to the progress page rather than the
        // members' page.
        tap(centre.findViewById(R.id.btn_go_upgrade));
        Intent upgrade = nextStarted(centre);
        assertEquals(PowerExplainActivity1.class.getName(), upgrade.getComponent().getClassName());
        PowerExplainActivity1 vip = Robolectric.buildActivity(PowerExplainActivity1.class, upgrade).setup().get();
        idleUntil(() -> text(vip, R.id.tv_fan_description).startsWith("还差"));
        // With 0 fans held and 2 still missing, the page renders both numbers into its two text
        // views.
        assertEquals("还差2粉丝成为VIP会员", text(vip, R.id.tv_fan_description));
        assertEquals("0粉", text(vip, R.id.tv_have_fan));
        // The goods list fills after the text, so it has its own wait.
        idleUntil(() -> findText(vip.findViewById(R.id.rv_huiyuan), "赣南脐橙") != null);
        assertNotNull(findText(vip.findViewById(R.id.rv_huiyuan), "赣南脐橙"));
    }

    @Test
    public void changedNicknameShowsInTheCentre() {
        // The controller is kept, not only the activity, so the centre can be paused and resumed
        // after the rename.
        ActivityController<UserCenterActivity> centre = Robolectric.buildActivity(UserCenterActivity.class, centreIntent()).setup();
        idleUntil(() -> "小李".equals(text(centre.get(), R.id.tv_user_name)));
        tap(centre.get().findViewById(R.id.btn_bar_setting));
        ShopPersonalCenterGrzlxgActivity profile = Robolectric.buildActivity(ShopPersonalCenterGrzlxgActivity.class,
                nextStarted(centre.get())).setup().get();
        idleUntil(() -> "小李".equals(text(profile, R.id.activity_shop_center_grzlxg_tv_realname)));
        assertEquals("13800000002", text(profile, R.id.activity_shop_center_grzlxg_tv_loginname));

        rename(profile, "李小二");
        // The centre must pick up the new name when resumed, because nothing else in this test
        // rebuilds it.
        centre.pause().resume();
        idleUntil(() -> "李小二".equals(text(centre.get(), R.id.tv_user_name)));
        assertEquals("李小二", text(centre.get(), R.id.tv_user_name));
        // Restores 小李, which openCentre and the other tests wait for. Without it, later tests
        // would time out on the name.
        rename(profile, "小李");
    }

    @Test
    public void passwordChangeWithAWrongOrEmptyEntryIsRefused() {
        MainActivity main = openMain();
        // The password screen is opened from MainActivity's profile tab, not from the user centre.
        Intent change = openFromProfileTab(main, R.id.fragment_personalcenter_ly_xgmm);
        assertEquals(ShopPersonalCenterGrzlXgmmActivity.class.getName(), change.getComponent().getClassName());

        // changePassword builds a fresh screen from the same intent on each call, so the two
        // attempts share no field state. contains allows extra text around the message.
        assertTrue(changePassword(change, "wrong", "abc123").contains("原密码错误"));
        // The second case pairs an old password with an empty new one and expects the
        // empty-new-password message.
        assertTrue(changePassword(change, "li123456", "").contains("新密码不能为空"));
    }

    /** The profile tab's goods entries: the history lists the browsed goods; 我的收藏 opens the collected goods (their list: ARouterTest). */
    @Test
    public void profileTabShowsTheBrowsedGoodsAndOpensTheCollected() {
        MainActivity main = openMain();
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("PRODUCT_ID", "101").putExtra("PRODUCT_NAME", "商品");
        // Opening goods 101 and waiting until its name loads gives the browsing history an entry
        // to list.
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, goods).setup().get();
        idleUntil(() -> "赣南脐橙".equals(text(detail, R.id.product_details_name)));

        PersonalCenterLljlActivity history = Robolectric.buildActivity(PersonalCenterLljlActivity.class,
                openFromProfileTab(main, R.id.fragment_personalcenter_ly_wdlljl)).setup().get();
        ListView list = history.findViewById(R.id.activity_shop_personal_center_lljl_lv);
        // This is checked without idleUntil, so the history list must already hold its rows when
        // setup() returns.
        assertNotNull(row(list, "赣南脐橙"));
        // Only the started intent is checked here; the collect screen itself is never built.
        assertEquals(CollectActivity.class.getName(), openFromProfileTab(main, R.id.fragment_personalcenter_ly_wdsc).getComponent().getClassName());
    }

    @Test
    public void platformPromotionOpensFromTheProfileTabAndShowsItsPoster() {
        MainActivity main = openMain();
        PersonalCenterPttgActivity promotion = Robolectric.buildActivity(PersonalCenterPttgActivity.class,
                openFromProfileTab(main, R.id.fragment_personalcenter_ly_pttg)).setup().get();
        // The page is filled once the user's nickname and the shop name arrive.
        idleUntil(() -> "小李".equals(text(promotion, R.id.activity_personal_center_pttg_tv_wdnc_xx)));
        assertEquals("达令小店", text(promotion, R.id.activity_personal_center_pttg_tv_tgdx_xx));
        tap(promotion.findViewById(R.id.activity_personal_center_pttg_tv_btn2));
        // The poster is shown in a ShowImageDialog rather than a new activity, so the latest
        // dialog is checked instead of a started intent.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowImageDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowImageDialog);
    }

    /** Nothing in the app opens the older centre but itself: started with the STORE_ID it reads. */
    @Test
    public void olderCentreShowsTheUserAndOpensTheSignInCentre() {
        ShopPersonalCenterActivity centre = openOlderCentre("10002", "小李");
        // tv_ywc shows 2 in this user's data.
        assertEquals("2", text(centre, R.id.activity_shop_personal_center_tv_ywc));
        tap(centre.findViewById(R.id.tv_dwqd));
        ShopPersonalCenterQdzxActivity signIn = Robolectric.buildActivity(ShopPersonalCenterQdzxActivity.class, nextStarted(centre)).setup().get();
        idleUntil(() -> "达令小店".equals(text(signIn, R.id.shop_personal_center_text_name)));
        assertEquals("达令小店", text(signIn, R.id.shop_personal_center_text_name));
        // The sign-in centre shows the shop's code picture (see assertCode).
        assertCode(signIn.findViewById(R.id.shop_personal_center_text_img));

        // The user menu needs no tab tap, unlike the store menu that storeMenu opens.
        ListView menu = centre.findViewById(R.id.activity_shop_personal_center_menu_user_lv);
        ShopPersonalCenterHydjActivity levels = Robolectric.buildActivity(ShopPersonalCenterHydjActivity.class,
                openMenu(centre, menu, "会员等级")).setup().get();
        idleUntil(() -> "普通会员".equals(text(levels, R.id.activity_shop_center_hydj_tv_djxx)));
        assertEquals("50", text(levels, R.id.activity_shop_center_hydj_tv_jf));
    }

    @Test
    public void notYetDistributorIsOfferedTheApplication() {
        ShopPersonalCenterActivity centre = openOlderCentre("10002", "小李");
        // For 10002 this tap starts the application page. For a distributor the same tap shows the
        // store menu instead (see storeMenu).
        tap(centre.findViewById(R.id.shopcenter_tgzx));
        Intent apply = nextStarted(centre);
        assertEquals(ShopPersonalCenterSqfxActivity.class.getName(), apply.getComponent().getClassName());
        ShopPersonalCenterSqfxActivity page = Robolectric.buildActivity(ShopPersonalCenterSqfxActivity.class, apply).setup().get();
        idleUntil(() -> text(page, R.id.shop_personal_center_text_content).startsWith("申请成为分销商"));
        assertTrue(text(page, R.id.shop_personal_center_text_content).startsWith("申请成为分销商"));
    }

    @Test
    public void distributorSeesTheTeamAndTheCommissionOfAFansOrder() {
        ShopPersonalCenterActivity centre = openOlderCentre("10001", "店主小王");
        ListView menu = storeMenu(centre);

        ShopPersonalCenterWdtdActivity team = Robolectric.buildActivity(ShopPersonalCenterWdtdActivity.class,
                openMenu(centre, menu, "我的团队")).setup().get();
        // The team's total sales arrive as one value, awaited before the order count of 3 is
        // compared.
        idleUntil(() -> "￥129.50".equals(text(team, R.id.activity_shop_personal_center_wdtd_tv_ljxs_xx)));
        assertEquals("3", text(team, R.id.activity_shop_personal_center_wdtd_tv_ddsl_xx));
        tap(team.findViewById(R.id.activity_shop_personal_center_wdtd_ly_zscy));
        ShopPersonalCenterWdtdWdfxActivity members = Robolectric.buildActivity(ShopPersonalCenterWdtdWdfxActivity.class,
                nextStarted(team)).setup().get();
        ListView memberList = members.findViewById(R.id.activity_shop_center_wdtd_wdfx_lv);
        // Waits for more than two rows before searching, so the lookup runs on a filled list.
        idleUntil(() -> memberList.getAdapter().getCount() > 2);
        assertNotNull(row(memberList, "小李"));

        ShopPersonalCenterYjtjActivity commission = Robolectric.buildActivity(ShopPersonalCenterYjtjActivity.class,
                openMenu(centre, menu, "推广奖金")).setup().get();
        idleUntil(() -> "6.97".equals(text(commission, R.id.activity_shop_personal_center_yjtj_tv_bdyjye)));
        assertEquals("6.97", text(commission, R.id.activity_shop_personal_center_yjtj_tv_bdyjye));

        ShopPersonalCenterFxddActivity orders = Robolectric.buildActivity(ShopPersonalCenterFxddActivity.class,
                openMenu(centre, menu, "推广订单")).setup().get();
        // The count on the tab is shown in brackets, e.g. (2) for two orders.
        idleUntil(() -> "(2)".equals(text(orders, R.id.activity_shop_personal_center_fxdd_tab_yfy_xx)));
        assertEquals("(2)", text(orders, R.id.activity_shop_personal_center_fxdd_tab_yfy_xx));

        ShopPersonalCenterWdtgActivity promotion = Robolectric.buildActivity(ShopPersonalCenterWdtgActivity.class,
                openMenu(centre, menu, "我的推广")).setup().get();
        // The promotion link ends with the signed-in distributor's uid, 10001.
        idleUntil(() -> text(promotion, R.id.activity_shop_personal_center_wdtg_et_lj).endsWith("uid=10001"));
        assertTrue(text(promotion, R.id.activity_shop_personal_center_wdtg_et_lj).endsWith("uid=10001"));
    }

    @Test
    public void fansOrderOpensWithItsCommissionWhichTheCommissionDetailsList() {
        ShopPersonalCenterActivity centre = openOlderCentre("10001", "店主小王");
        ListView menu = storeMenu(centre);
        ShopPersonalCenterFxddActivity orders = Robolectric.buildActivity(ShopPersonalCenterFxddActivity.class,
                openMenu(centre, menu, "推广订单")).setup().get();
        ListView list = orders.findViewById(R.id.activity_shop_personal_center_fxdd_lv);
        // The order row is found by its number, a substring of the row's text.
        idleUntil(() -> row(list, "20240308100008") != null);
        tap(row(list, "20240308100008"));
        ShopPersonalCenterDdxxActivity order = Robolectric.buildActivity(ShopPersonalCenterDdxxActivity.class, nextStarted(orders)).setup().get();
        // Waits on the commission line. In this data +5.98 is a tenth of the order's 59.80 total.
        idleUntil(() -> "+5.98".equals(text(order, R.id.activity_shop_personal_center_ddxx_tv_yj_2_xx)));
        assertEquals("订单号:20240308100008", text(order, R.id.activity_shop_personal_center_ddxx_tv_ddh));
        assertEquals("订单来源:小李", text(order, R.id.activity_shop_personal_center_ddxx_tv_ddly));
        assertEquals("59.80", text(order, R.id.activity_shop_personal_center_ddxx_tv_ze_xx));
        assertEquals("北京市北京市东城区中山路1号", text(order, R.id.activity_shop_personal_center_ddxx_tv_shdz_xx));

        ShopPersonalCenterYjtjActivity commission = Robolectric.buildActivity(ShopPersonalCenterYjtjActivity.class,
                openMenu(centre, menu, "推广奖金")).setup().get();
        tap(commission.findViewById(R.id.activity_shop_personal_center_yjtj_tv_ckxq));
        ShopPersonalCenterYjmxActivity details = Robolectric.buildActivity(ShopPersonalCenterYjmxActivity.class,
                nextStarted(commission)).setup().get();
        // The list is read from the activity's field, because the first tab's page holds it. The
        // string must match the field name exactly or ReflectionHelpers throws.
        ListView detailList = ReflectionHelpers.getField(details, "activity_shop_personal_center_yjmx_lv");   // the first tab's page
        // Row texts join amount and buyer with two spaces. The 5.98 row belongs to the order
        // opened above, and another row holds 3.98.
        idleUntil(() -> row(detailList, "￥5.98  小李") != null);
        assertNotNull(row(detailList, "待入账"));
        assertNotNull(row(detailList, "￥3.98  小李"));
    }

    /**
     * Only the distributor of the buyer sees an order's details: another user's are refused. The screen's loading
     * dialog closes on the reply (it stays while none comes) and the order is not shown.
     */
    @Test
    public void anotherDistributorsOrderIsRefused() {
        // 小李 (10002) asks for order 8 of store 1, an order of another distributor's buyer.
        ShopPageTest.signInWithWechat("10002", "小李");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPersonalCenterDdxxActivity.class)
                .putExtra("STORE_ID_TGCK", "1").putExtra("ORDER_ID_TGCK", "8");
        ShopPersonalCenterDdxxActivity order = Robolectric.buildActivity(ShopPersonalCenterDdxxActivity.class, intent).setup().get();
        // The dialog is read from a private field and must be set by setup(); otherwise
        // isShowing() below throws.
        Dialog loading = ReflectionHelpers.getField(order, "progressDialog");
        idleUntil(() -> !loading.isShowing());
        // The text views keep an empty text, showing no order field was filled after the refusal.
        assertEquals("", text(order, R.id.activity_shop_personal_center_ddxx_tv_ddh));
        assertEquals("", text(order, R.id.activity_shop_personal_center_ddxx_tv_shdz_xx));
    }

    @Test
    public void promotionMenusShowTheLinkThePosterAndTheLevels() {
        ShopPersonalCenterActivity centre = openOlderCentre("10001", "店主小王");
        ListView userMenu = centre.findViewById(R.id.activity_shop_personal_center_menu_user_lv);
        ShopPersonalCenterGrtgActivity single = Robolectric.buildActivity(ShopPersonalCenterGrtgActivity.class,
                openMenu(centre, userMenu, "个人推广")).setup().get();
        idleUntil(() -> text(single, R.id.activity_shop_personal_center_grtg_tv_fxlj).endsWith("uid=10001"));
        assertEquals("达令小店", text(single, R.id.activity_shop_personal_center_grtg_tv_storename));
        assertCode(single.findViewById(R.id.activity_shop_personal_center_grtg_img_ewm));
        tap(single.findViewById(R.id.activity_shop_personal_center_grtg_btn_schb));
        Intent poster = nextStarted(single);
        assertEquals(WebViewActivity.class.getName(), poster.getComponent().getClassName());
        // The poster page is a WebViewActivity whose URL extra points at the
        // SHOP_PERSONAL_CENTER_SCTP endpoint with an id.
        assertTrue(poster.getStringExtra("URL").contains("/api/SHOP_PERSONAL_CENTER_SCTP?id="));

        ListView menu = storeMenu(centre);
        ShopPersonalCenterTghbActivity card = Robolectric.buildActivity(ShopPersonalCenterTghbActivity.class,
                openMenu(centre, menu, "我的名片")).setup().get();
        // The card's picture view becomes visible only once the card has loaded.
        idleUntil(() -> card.findViewById(R.id.shop_personal_center_text_img).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, card.findViewById(R.id.shop_personal_center_text_img).getVisibility());

        ShopPersonalCenterDjjfActivity levels = Robolectric.buildActivity(ShopPersonalCenterDjjfActivity.class,
                openMenu(centre, menu, "等级积分")).setup().get();
        // Current level 银卡会员 and next level 金卡会员 sit in two views, with 300 points beside them.
        idleUntil(() -> "银卡会员".equals(text(levels, R.id.adapter_shop_personal_center_fxdj_tv_dqdj_xx)));
        assertEquals("金卡会员", text(levels, R.id.adapter_shop_personal_center_fxdj_tv_xydj_xx));
        assertEquals("300", text(levels, R.id.adapter_shop_personal_center_jfdj_tv_dqdj_xx));
    }

    /** The older centre's promotion tab, its menu loaded. */
    private static ListView storeMenu(ShopPersonalCenterActivity centre) {
        // The tap switches the older centre to its promotion tab; the store menu gets its adapter
        // only once its data has loaded.
        tap(centre.findViewById(R.id.shopcenter_tgzx));
        ListView menu = centre.findViewById(R.id.activity_shop_personal_center_menu_store_lv);
        idleUntil(() -> menu.getAdapter() != null);
        return menu;
    }

    /** The code picture the server draws (a card wider than high) is shown in the view. */
    private static void assertCode(ImageView code) {
        // Waits for the drawable before the view is checked as shown.
        idleUntil(() -> code.getDrawable() != null);
        assertTrue(code.isShown());
        // The card-shaped picture must be wider than high, e.g. a drawable 400 wide and 200 high
        // passes.
        assertTrue(code.getDrawable().getIntrinsicWidth() > code.getDrawable().getIntrinsicHeight());
    }

    /** The list's row with a text that holds the given one, scrolled to as a user scrolls, or null. */
    private static View row(ListView list, String text) {
        // getAdapter() is checked on every pass, so a list with no adapter yet gives null rather
        // than throwing. This lets idleUntil poll it.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = shownRow(list, i);
            // The first row holding the text wins. "小李" also matches a row reading "￥5.98  小李".
            if (row != null && holds(row, text)) return row;
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        // Buttons are TextViews too, so their labels count. A match is any substring of the text.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        // Searches the children of a ViewGroup depth-first and stops at the first match. Any other
        // view counts as no match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static ShopPersonalCenterActivity openOlderCentre(String uid, String nickname) {
        ShopPageTest.signInWithWechat(uid, nickname);
        // STORE_ID 1 is the shop both users open here, and the centre reads it from the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPersonalCenterActivity.class).putExtra("STORE_ID", "1");
        ShopPersonalCenterActivity centre = Robolectric.buildActivity(ShopPersonalCenterActivity.class, intent).setup().get();
        // The centre is ready once it shows the signed-in nickname.
        idleUntil(() -> nickname.equals(text(centre, R.id.tv_nickname)));
        assertEquals(nickname, text(centre, R.id.tv_nickname));
        return centre;
    }

    /** Taps the menu row with the label; the screen it opens. */
    static Intent openMenu(Activity centre, ListView menu, String label) {
        // The adapter must already be set, which storeMenu or the loaded centre ensures. Otherwise
        // getCount() throws.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = shownRow(menu, i);
            // Rows are matched with ShopPageTest.findText, unlike row, which matches with holds.
            if (findText(row, label) != null) {
                // The click target is the row's inner layout, not the list row itself.
                tap(row.findViewById(R.id.adapter_shop_personal_center_layout_hydj));
                return nextStarted(centre);
            }
        }
        // Reaching here means no row carries the label, and the error names the missing label.
        throw new AssertionError("no menu row " + label);
    }

    /** Signed in, the home tab of MainActivity opens the personal centre, which shows the user. */
    private static UserCenterActivity openCentre() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, centreIntent()).setup().get();
        idleUntil(() -> "小李".equals(text(centre, R.id.tv_user_name)));
        assertEquals("小李", text(centre, R.id.tv_user_name));
        return centre;
    }

    private static Intent centreIntent() {
        return centreIntent("10002", "小李");
    }

    /** Signed in, the shop page's navigation entry 用户中心: the intent of the user centre it opens. */
    static Intent centreIntent(String uid, String nickname) {
        // The intent comes from the shop page's 用户中心 entry, so it carries whatever extras that
        // entry puts in.
        Intent centre = ShopPageTest.fromNavigation(ShopPageTest.signInWithWechat(uid, nickname), "用户中心");
        assertEquals(UserCenterActivity.class.getName(), centre.getComponent().getClassName());
        return centre;
    }

    private static MainActivity openMain() {
        return openMain("10002", "小李");
    }

    private static MainActivity openMain(String uid, String nickname) {
        ShopPageTest.signInWithWechat(uid, nickname);
        // Binds LoadUrlService as MainTabsTest does, before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LoadUrlService.class),
                Robolectric.setupService(LoadUrlService.class).onBind(null));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The profile tab (the fourth of MainActivity), then its entry: the screen the entry opens. */
    private static Intent openFromProfileTab(MainActivity main, int entry) {
        tap(main.findViewById(R.id.activity_main_bottom_04));
        // The entry exists only once the profile tab's view is in place, so the wait precedes the
        // tap.
        idleUntil(() -> main.findViewById(entry) != null);
        tap(main.findViewById(entry));
        return nextStarted(main);
    }

    /** The profile's nickname entry, the new name typed and confirmed; the screen closes on the reply. */
    private static void rename(ShopPersonalCenterGrzlxgActivity profile, String name) {
        tap(profile.findViewById(R.id.activity_shop_center_grzlxg_layout_realname));
        ShopPersonalCenterGrzlXgmcActivity rename = Robolectric.buildActivity(ShopPersonalCenterGrzlXgmcActivity.class,
                nextStarted(profile)).setup().get();
        ((TextView) rename.findViewById(R.id.activity_shop_personal_center_grzl_xgmc_tv_name)).setText(name);
        tap(rename.findViewById(R.id.activity_shop_personal_center_grzl_xgmc_btn_qr));
        // The rename screen finishes once the server replies, so waiting for that ensures the new
        // name is stored before the caller goes on.
        idleUntil(rename::isFinishing);
    }

    /** Types the passwords into a new password screen and confirms; the toast it shows. */
    private static String changePassword(Intent intent, String old, String changed) {
        ShopPersonalCenterGrzlXgmmActivity change = Robolectric.buildActivity(ShopPersonalCenterGrzlXgmmActivity.class, intent).setup().get();
        ((TextView) change.findViewById(R.id.activity_shop_personal_center_grzl_xgmm_tv_ysmm)).setText(old);
        ((TextView) change.findViewById(R.id.activity_shop_personal_center_grzl_xgmm_tv_xmm)).setText(changed);
        // Clears earlier toasts so the wait below needs this tap's own toast. Otherwise the first
        // call's toast would end the second call's wait at once.
        ShadowToast.reset();
        tap(change.findViewById(R.id.activity_shop_personal_center_grzl_xgmm_btn_qr));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing from the activity or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
