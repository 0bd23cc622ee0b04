/*
 * Robolectric tests that walk the app's coupon, withdrawal, balance, coin and points screens: each
 * step builds an activity, taps a view, takes the intent that tap started with nextStarted and
 * builds the next activity from it. Every remote load is awaited with idleUntil before anything is
 * asserted. Seeded users 10001, 10002 and 10003 carry state from one screen to the next, so a
 * later screen showing a changed count, balance or record is how a test proves an earlier action
 * was stored. The helpers at the bottom reach list rows and pager pages that Robolectric does not
 * lay out on its own.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.quaviren.dldp.activity.AutoCashInfoActivity;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CashPayActivity;
import com.quaviren.dldp.activity.CashPayFirstSetActivity;
import com.quaviren.dldp.activity.CashWithDrawalActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.CouponUserActivity;
import com.quaviren.dldp.activity.JFDetailActivity;
import com.quaviren.dldp.activity.JFShopActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYhqActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.VoucherActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.fragment.AccountFragment;
import com.quaviren.dldp.fragment.CoinViewPageFragment;
import com.quaviren.dldp.fragment.Coupon3Fragment;
import com.quaviren.dldp.fragment.CouponFragment;
import com.quaviren.dldp.fragment.DetailFragment;
import com.quaviren.dldp.fragment.RechargeFragment;
import com.quaviren.dldp.utils.alert.AlertDialogShopping1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * 优惠券与钱包：店铺页领券（领过、领完被拒），剩余张数随之减少，领到的券在个人中心的我的优惠券里；我的账户申请提现到银行卡
 * （未设银行卡、超过余额被拒），提现记录与个人中心余额随之变化，提现账户页存的卡即提现页的卡，粉丝今天的订单计入今日、本周、本月、本年收益；
 * 我的余额先设支付密码，充值走微信支付后仍未支付；用户中心的积分兑换、我的充值打开用户的金币与余额；主播把金币兑换进余额（超过持有数被拒），余额使用明细有这笔；金币充值档位；积分明细；
 * 积分商城兑换积分商品（积分减少、明细有记录），等级积分
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsWalletTest extends AppTest {

    /**
     * Runs after every test, whether it passed or failed, so the next test always starts signed
     * out.
     */
    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void couponClaimedOnTheShopPageOnlyOnceAndNotWhenRunOut() {
        // The default sign-in opens the list; the first coupon starts at 100 remaining, the figure
        // the claim below must lower.
        ListView list = shopPageCoupons(ShopPageTest.signInWithWechat());
        assertEquals("100件", numberOf(list, 0));

        // The three taps depend on their order: the first claim of row 0 succeeds, a repeat on the
        // same row is refused as already claimed, and row 3 is a coupon with none left.
        claim(list, 0);
        awaitToast("领取成功");
        claim(list, 0);
        awaitToast("您已领取过该优惠券");
        claim(list, 3);
        awaitToast("优惠券已领完");

        // A new shop page and list are built so the count is loaded again rather than read from
        // the list on screen: 100 − 1 claim = 99.
        assertEquals("99件", numberOf(shopPageCoupons(ShopPageTest.signInWithWechat()), 0));

        // 个人中心的优惠券：我的优惠券，“全部”里是领到的这张，未使用；“已使用”里没有
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        // Checking the started component's class name catches the button opening a different
        // screen before that screen is built.
        tap(centre.findViewById(R.id.btn_user_center_liquan));
        Intent coupons = nextStarted(centre);
        assertEquals(CouponUserActivity.class.getName(), coupons.getComponent().getClassName());
        CouponUserActivity mine = Robolectric.buildActivity(CouponUserActivity.class, coupons).setup().get();
        // The first tab's page lists every coupon, so the claimed coupon is awaited there before
        // its unused label is checked.
        View all = page(mine, CouponFragment.class);
        idleUntil(() -> ShopPageTest.findText(all, "满100减10") != null);
        assertNotNull(ShopPageTest.findText(all, "未使用"));
        // Tab index 2 is the used-coupons page; waiting for its empty view to show means the load
        // has finished, so a missing coupon is not just a load still in flight.
        tap(((XTabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(2).view);
        View used = page(mine, Coupon3Fragment.class);
        idleUntil(() -> used.findViewById(R.id.tv_empty).isShown());
        assertNull(ShopPageTest.findText(used, "满100减10"));
    }

    /** 店铺页优惠券组件的“查看全部”打开的领券列表，等它载入 */
    static ListView shopPageCoupons(Intent shopPage) {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, shopPage).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        // The coupon module is only added after the shop data loads, so findViewById returns null
        // for the see-all button until then.
        idleUntil(() -> content.findViewById(R.id.tv_seeall_coupon) != null);
        tap(content.findViewById(R.id.tv_seeall_coupon));
        ShopPersonalCenterYhqActivity coupons = Robolectric.buildActivity(ShopPersonalCenterYhqActivity.class, nextStarted(shop)).setup().get();
        ListView list = coupons.findViewById(R.id.activity_shop_center_yhq_lv);
        // More than two entries in the adapter is taken as the sign that the loaded coupons have
        // arrived.
        idleUntil(() -> list.getAdapter().getCount() > 2);
        return list;
    }

    @Test
    public void withdrawalToABankCardShowsInTheRecordsAndLowersTheBalance() {
        // User 10002's seeded change balance is ￥20.00; waiting for it means the centre has loaded
        // before the account screen is opened from it.
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        idleUntil(() -> "￥20.00".contentEquals(((TextView) centre.findViewById(R.id.tv_my_cash)).getText()));
        // Asking for 5 before any bank card is set must be refused with a toast asking for the
        // card first.
        MyAccountActivity account = withdrawFromMyAccount(centre, "5");
        awaitToast("请先设置提现银行卡");

        tap(account.findViewById(R.id.btn_draw));
        CashWithDrawalActivity cash = Robolectric.buildActivity(CashWithDrawalActivity.class, nextStarted(account)).setup().get();
        // The withdrawable amount is the same ￥20.00 the centre showed.
        idleUntil(() -> "￥20.00".contentEquals(((TextView) cash.findViewById(R.id.tv_cash_can)).getText()));
        RecyclerView banks = cash.findViewById(R.id.rv_dialog);
        idleUntil(() -> banks.getAdapter().getItemCount() > 0);   // the bank list is a request of its own
        // Tapping the bank field brings up the bank list; rowOf climbs from the label to its row
        // so the tap reaches the row's own click handler.
        tap(cash.findViewById(R.id.tv_card_head_bank));
        idleUntil(() -> ShopPageTest.findText(banks, "招商银行") != null);
        tap(rowOf(ShopPageTest.findText(cash.findViewById(R.id.rv_dialog), "招商银行")));
        ((EditText) cash.findViewById(R.id.et_card_number)).setText("6225880100001234");
        ((EditText) cash.findViewById(R.id.et_card_people)).setText("李明");
        ((EditText) cash.findViewById(R.id.et_card_bank)).setText("杭州分行");
        ((EditText) cash.findViewById(R.id.et_card_cash)).setText("25");
        // 25 is more than the 20.00 available, so submission is refused and the amount is then
        // lowered to 5.
        tap(cash.findViewById(R.id.btn_cash_self));
        awaitToast("提现金额不能大于可提现余额");
        ((EditText) cash.findViewById(R.id.et_card_cash)).setText("5");
        tap(cash.findViewById(R.id.btn_cash_self));
        // The after-withdrawal button only becomes visible once the 5 is accepted, and the amount
        // line echoes it.
        idleUntil(() -> cash.findViewById(R.id.btn_layout_cash_after).getVisibility() == View.VISIBLE);
        assertEquals("提现金额￥5", ((TextView) cash.findViewById(R.id.tv_cash_amount)).getText().toString());

        // That button leads to the records screen, which must list the 5.00 just withdrawn.
        tap(cash.findViewById(R.id.btn_layout_cash_after));
        MyAccountActivity records = Robolectric.buildActivity(MyAccountActivity.class, nextStarted(cash)).setup().get();
        idleUntil(() -> ShopPageTest.findText(records.findViewById(R.id.rv), "￥5.00") != null);
        assertNotNull(ShopPageTest.findText(records.findViewById(R.id.rv), "￥5.00"));
        // A new centre loads the balance again: 20.00 − 5.00 = 15.00.
        UserCenterActivity again = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        idleUntil(() -> "￥15.00".contentEquals(((TextView) again.findViewById(R.id.tv_my_cash)).getText()));
        assertEquals("￥15.00", ((TextView) again.findViewById(R.id.tv_my_cash)).getText().toString());
    }

    @Test
    public void rechargeFromMyBalanceStaysUnpaid() {
        // The first visit to the balance row opens the pay-password setup; mismatched entries are
        // refused without a request, so the toast is read without waiting.
        CashPayFirstSetActivity pwd = Robolectric.buildActivity(CashPayFirstSetActivity.class, fromOlderCentre("我的余额")).setup().get();
        ((EditText) pwd.findViewById(R.id.et_pay_pwd)).setText("123456");
        ((EditText) pwd.findViewById(R.id.et_pay_pwd_again)).setText("654321");
        tap(pwd.findViewById(R.id.btn_pay_pwd_commit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // With matching passwords the balance screen opens, still at the seeded ￥20.00.
        CashPayActivity balance = setPayPassword(pwd);
        idleUntil(() -> "￥20.00".contentEquals(((TextView) balance.findViewById(R.id.tv_cash_balance)).getText()));
        tap(balance.findViewById(R.id.btn_cash_recharge));
        Intent manage = nextStarted(balance);
        BalanceManageActivity recharge = Robolectric.buildActivity(BalanceManageActivity.class, manage).setup().get();
        // The confirm label carries the default top-up amount of 50.00 once the page has loaded.
        idleUntil(() -> "确定支付￥50.00".contentEquals(((TextView) recharge.findViewById(R.id.confirm)).getText()));
        tap(recharge.findViewById(R.id.confirm));
        // Payment is refused with a toast, so the recharge order exists but stays unpaid.
        awaitToast("暂不支持微信支付，订单未支付");

        // The same intent builds a fresh screen that loads again: the recharge order is listed,
        // and the balance is still 20.00 because nothing was paid.
        BalanceManageActivity again = Robolectric.buildActivity(BalanceManageActivity.class, manage).setup().get();
        idleUntil(() -> ShopPageTest.findText(again.findViewById(R.id.rv_coin), "充值订单：CZ100020001") != null);
        assertNotNull(ShopPageTest.findText(again.findViewById(R.id.rv_coin), "充值订单：CZ100020001"));
        assertEquals("20.00", ((TextView) again.findViewById(R.id.my_recharge)).getText().toString());
    }

    /** 首次进我的余额先设支付密码（两次一致）：提交后打开的我的余额 */
    private static CashPayActivity setPayPassword(CashPayFirstSetActivity pwd) {
        ((EditText) pwd.findViewById(R.id.et_pay_pwd)).setText("123456");
        ((EditText) pwd.findViewById(R.id.et_pay_pwd_again)).setText("123456");
        // The commit only finishes the setup screen once the passwords are accepted; waiting for
        // isFinishing makes sure the intent taken next is the balance screen.
        tap(pwd.findViewById(R.id.btn_pay_pwd_commit));
        idleUntil(pwd::isFinishing);
        return Robolectric.buildActivity(CashPayActivity.class, nextStarted(pwd)).setup().get();
    }

    /** 用户中心的积分兑换、我的充值：小李的金币（种子数据 100）与余额管理里的余额（即用户中心的零钱） */
    @Test
    public void userCentresCoinAndRechargeRowsOpenTheUsersCoinsAndBalance() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        TextView cash = centre.findViewById(R.id.tv_my_cash);
        // The ￥ prefix marks the centre as loaded; the cash text is compared again at the end.
        idleUntil(() -> cash.getText().toString().startsWith("￥"));
        tap(centre.findViewById(R.id.btn_user_center_coin));
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class, nextStarted(centre)).setup().get();
        idleUntil(() -> coins.findViewById(R.id.coin_number) != null && ((TextView) coins.findViewById(R.id.coin_number)).length() > 0);
        // 100 is user 10002's seeded coin count.
        assertEquals("100", ((TextView) coins.findViewById(R.id.coin_number)).getText().toString());

        // The same centre is tapped again, so nextStarted now returns the intent from this second
        // tap.
        tap(centre.findViewById(R.id.btn_user_center_recharge));
        BalanceManageActivity balance = Robolectric.buildActivity(BalanceManageActivity.class, nextStarted(centre)).setup().get();
        TextView mine = balance.findViewById(R.id.my_recharge);
        // The balance screen shows the amount without the currency sign, so it must equal the
        // centre's text once ￥ is added in front.
        idleUntil(() -> cash.getText().toString().equals("￥" + mine.getText()));
        assertEquals(cash.getText().toString(), "￥" + mine.getText());
    }

    @Test
    public void anAnchorExchangesCoinsIntoTheBalance() {
        // User 10001 starts with 200 coins, the count awaited below.
        ShopPageTest.signInWithWechat("10001", "店主小王");
        // Built without an intent, the coin screen reads whoever is signed in.
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> coins.findViewById(R.id.coin_number) != null && "200".contentEquals(((TextView) coins.findViewById(R.id.coin_number)).getText()));
        EditText num = coins.findViewById(R.id.coin_num);
        num.setText("99999999999");     // 超出整数的数量：金额显示占位字，不崩溃
        assertEquals("兑换金额", ((TextView) coins.findViewById(R.id.coin_je)).getText().toString());
        // 500 is more than the 200 held, so the exchange is refused.
        num.setText("500");
        tap(coins.findViewById(R.id.commit));
        awaitToast("金币不足");
        // 50 coins convert to 5.00, the amount the new record must show.
        num.setText("50");
        tap(coins.findViewById(R.id.commit));
        // The record list sits in a pager fragment rather than in the activity layout, so it is
        // reached through the fragment manager.
        RecyclerView records = coins.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CoinViewPageFragment)
                .findFirst().get().getView().findViewById(R.id.rv_coin);
        // Exactly one record, the exchange just made; boundRow is needed because rows in a pager
        // page are not laid out here.
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        assertNotNull(ShopPageTest.findText(boundRow(records, 0), "兑换金额: 5.00"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen loads the count again: 200 − 50 = 150.
        CoinActivity again = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> again.findViewById(R.id.coin_number) != null && "150".contentEquals(((TextView) again.findViewById(R.id.coin_number)).getText()));
        assertEquals("150", ((TextView) again.findViewById(R.id.coin_number)).getText().toString());

        // 余额管理（旧版个人中心 → 我的余额 → 充值）的使用明细：这笔兑换进了余额
        CashPayActivity balance = setPayPassword(Robolectric.buildActivity(CashPayFirstSetActivity.class,
                fromOlderCentre("10001", "店主小王", "我的余额")).setup().get());
        // For this user the recharge button is the way into balance management.
        tap(balance.findViewById(R.id.btn_cash_recharge));
        BalanceManageActivity manage = Robolectric.buildActivity(BalanceManageActivity.class, nextStarted(balance)).setup().get();
        // Tab index 1 is the page of balance-use details.
        tap(((XTabLayout) manage.findViewById(R.id.tab_layout)).getTabAt(1).view);
        View uses = page(manage, AccountFragment.class);
        RecyclerView rows = uses.findViewById(R.id.vp_recyclerView);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The details list is laid out so the text searches below find its rows.
        CartCheckoutTest.layOut(uses);
        assertNotNull(ShopPageTest.findText(rows, "+ 5.00"));
        assertNotNull(ShopPageTest.findText(rows, "金币兑换"));
        // The total equals the single exchange of 5.00, so no other use is counted.
        assertEquals("￥5.00", ((TextView) uses.findViewById(R.id.total_)).getText().toString());
    }

    // ---- 提现账户、金币充值与金币明细 ----

    /**
     * Nothing in the app navigates to AutoCashInfoActivity: it is opened by its ARouter path. It refuses a form without
     * the holder; the account it saves is the one my account's withdrawal page (申请提现) then shows.
     */
    @Test
    public void bankAccountSavedOnItsScreenIsTheWithdrawalPagesAccount() {
        // User 10003 has no saved card until this screen saves one.
        ShopPageTest.signInWithWechat("10003", "小张");
        // ARouter starts the screen without a calling activity, so its intent is taken with
        // nextStartedByApp.
        ARouter.getInstance().build(ARouterConstants.AUTOCASHINFOACTIVITY).navigation();
        AutoCashInfoActivity card = Robolectric.buildActivity(AutoCashInfoActivity.class, nextStartedByApp()).setup().get();
        // An empty form is refused first on the holder's name.
        tap(card.findViewById(R.id.bt_commit));
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        idle();   // ButterKnife 的点击去抖
        ((EditText) card.findViewById(R.id.et_name)).setText("李明");
        ((EditText) card.findViewById(R.id.et_card)).setText("6225880100001234");
        ((EditText) card.findViewById(R.id.et_card_bank)).setText("招商银行");
        // Once the form is complete the screen finishes after saving, which is what the wait below
        // relies on.
        tap(card.findViewById(R.id.bt_commit));
        idleUntil(card::isFinishing);

        MyAccountActivity account = myAccount("10003", "小张");
        tap(account.findViewById(R.id.btn_draw));
        CashWithDrawalActivity cash = Robolectric.buildActivity(CashWithDrawalActivity.class, nextStarted(account)).setup().get();
        TextView number = cash.findViewById(R.id.et_card_number);
        // The withdrawal page fills the card fields from the saved account after its own load, so
        // the number is awaited before the other fields are read.
        idleUntil(() -> "6225880100001234".contentEquals(number.getText()));
        assertEquals("6225880100001234", number.getText().toString());
        assertEquals("李明", ((TextView) cash.findViewById(R.id.et_card_people)).getText().toString());
        // The bank text saved on the account screen ends up in the bank header view, not in the
        // branch field.
        assertEquals("招商银行", ((TextView) cash.findViewById(R.id.tv_card_head_bank)).getText().toString());
    }

    /**
     * 粉丝小李今天在店铺页活动组件的预售付了定金（货到付款，不用积分）：店主小王的我的账户总览里，
     * 今日收益多了这单的佣金（定金 10.00 × 10%），本周、本月、本年与今日相同（此前的佣金都在往年）
     */
    @Test
    public void aFansOrderTodayIsMyAccountsIncomeOfTheDayWeekMonthAndYear() throws Exception {
        // Today's income is kept as a BigDecimal so 1.00 can be added exactly; BigDecimal.equals
        // also compares scale, so both sides must have two decimals.
        BigDecimal before = new BigDecimal(income(myAccount("10001", "店主小王"), R.id.tv_today));
        // The shop owner signs out before the customer signs in.
        switchUser();

        ShopDetailsActivity shop = ShopPageTest.shopPage(signInByPhone("13800000002"));   // 小李（本机微信是店主小王的）
        LinearLayout items = shop.findViewById(R.id.ll_newActivityModule);
        // The product text sits deep inside its item, so the walk climbs parents until it reaches
        // the direct child of the module list, the view that takes the tap.
        View presaleItem = ShopPageTest.findText(items, "保湿面霜");
        while (presaleItem.getParent() != items) presaleItem = (View) presaleItem.getParent();
        tap(presaleItem);
        PresaleActivity presale = Robolectric.buildActivity(PresaleActivity.class, nextStarted(shop)).setup().get();
        // The presale details are awaited before the two buttons lead on to checkout.
        idleUntil(() -> ((TextView) presale.findViewById(R.id.tv_presale)).length() > 0);
        LiveTest.click(presale, R.id.tv_go_presale);
        LiveTest.click(presale, R.id.btn_final_payment);
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(presale)).setup().visible().get();
        idleUntil(() -> CartCheckoutTest.total(checkout).contains("."));
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分抵扣
        // Cash on delivery completes the order; the started intent carries the URL of the result
        // page, which is fetched and must report success.
        CartCheckoutTest.pay(checkout, "货到付款");
        assertTrue(CartCheckoutTest.appGet(nextStarted(checkout).getStringExtra("URL")).contains("支付成功"));
        // The customer signs out so the owner's account can be opened again.
        switchUser();

        MyAccountActivity account = myAccount("10001", "店主小王");
        String today = income(account, R.id.tv_today);
        // The deposit of 10.00 at 10% gives 1.00 of commission on top of the earlier figure.
        assertEquals(before.add(new BigDecimal("1.00")), new BigDecimal(today));
        // Earlier commissions all fall in past years, so the week, month and year texts must equal
        // today's text exactly.
        for (int period : new int[]{R.id.tv_bonus_week, R.id.tv_bonus_month, R.id.tv_bonus_year})
            assertEquals(today, income(account, period));
    }

    /** Signs out, once the last tap's debounce (ButterKnife, on the main looper) is over. */
    private static void switchUser() {
        // Lets the debounce of the last tap run out before signing out.
        idle();
        signOutOfApp();
    }

    /** Sign-in with the phone and the SMS code sent to it: the shop page's intent. */
    private static Intent signInByPhone(String phone) throws Exception {
        // Fills in the phone and asks for a code; the button turning disabled is waited for before
        // the code is read.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_login_phone)).setText(phone);
        tap(register.findViewById(R.id.btn_getCode));
        idleUntil(() -> !register.findViewById(R.id.btn_getCode).isEnabled());
        ((EditText) register.findViewById(R.id.et_registerCode)).setText(SignInTest.smsCode(phone));
        // Pending main-looper work runs before the login tap, which starts the shop page returned
        // to the caller.
        idle();
        tap(register.findViewById(R.id.btn_new_login));
        return nextStarted(register);
    }

    /** The user's centre → 我的账户: its overview, loaded. */
    private static MyAccountActivity myAccount(String uid, String nickname) {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent(uid, nickname)).setup().get();
        // The account button being shown marks the centre as loaded before it is tapped.
        idleUntil(() -> centre.findViewById(R.id.btn_my_account).isShown());
        tap(centre.findViewById(R.id.btn_my_account));
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, nextStarted(centre)).setup().get();
        // The overview's empty view becomes GONE once the account data has loaded.
        idleUntil(() -> account.findViewById(R.id.tv_empty).getVisibility() == View.GONE);
        return account;
    }

    /** The overview's amount in the view, without its ￥. */
    private static String income(MyAccountActivity account, int id) {
        // Stripping the ￥ lets the text parse as a BigDecimal, for example ￥1.00 becomes 1.00.
        return ((TextView) account.findViewById(id)).getText().toString().replace("￥", "");
    }

    /** 金币充值（我的金币 → VoucherActivity）走微信支付后仍未支付、金币不变，充值记录里有这一单；金币明细列出本场收到的打赏 */
    @Test
    public void coinRechargeStaysUnpaidAndTheRecordsShowItAndTheGifts() {
        ShopPageTest.signInWithWechat("10001", "店主小王");
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().get();
        // The wait needs both the recharge entry and a filled count; the count is remembered so
        // that, with nothing paid, it must not change.
        idleUntil(() -> coins.findViewById(R.id.my_coin) != null && ((TextView) coins.findViewById(R.id.coin_number)).length() > 0);
        String held = ((TextView) coins.findViewById(R.id.coin_number)).getText().toString();
        tap(coins.findViewById(R.id.my_coin));
        VoucherActivity voucher = Robolectric.buildActivity(VoucherActivity.class, nextStarted(coins)).setup().get();
        RecyclerView grades = voucher.findViewById(R.id.rv_voucher);
        idleUntil(() -> ShopPageTest.findText(grades, "￥30.00") != null);
        View tier = rowOf(ShopPageTest.findText(grades, "￥30.00"));     // ¥30.00 买 300 金币，另赠 30
        assertNotNull(ShopPageTest.findText(tier, "300金币"));
        assertNotNull(ShopPageTest.findText(tier, "赠送30金币"));
        // Paying for the tier is refused, so no coins are added.
        tap(voucher.findViewById(R.id.btn_voucher_pay));
        awaitToast("暂不支持微信支付，订单未支付");

        CoinActivity again = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> again.findViewById(R.id.coin_number) != null && ((TextView) again.findViewById(R.id.coin_number)).length() > 0);
        assertEquals(held, ((TextView) again.findViewById(R.id.coin_number)).getText().toString());
        // The recharge-records page must hold exactly one entry, the unpaid order just made.
        RecyclerView recharges = page(again, RechargeFragment.class).findViewById(R.id.vp_recyclerView);
        idleUntil(() -> recharges.getAdapter().getItemCount() == 1);
        assertNotNull(ShopPageTest.findText(boundRow(recharges, 0), "订单号：JB100010001"));
        // Tab index 2 lists coin details, where the gift received during the live broadcast
        // appears.
        tap(((XTabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).view);
        RecyclerView gifts = page(again, DetailFragment.class).findViewById(R.id.vp_recyclerView);
        idleUntil(() -> gifts.getAdapter().getItemCount() == 1);
        assertNotNull(ShopPageTest.findText(boundRow(gifts, 0), "橙子产地直播"));
    }

    /** 我的账户（个人中心的累计收益）的提现页：填入金额并提交；打开的我的账户 */
    private static MyAccountActivity withdrawFromMyAccount(UserCenterActivity centre, String amount) {
        // Opens my account from the centre and switches to its cash tab; the main looper is idled
        // so that tab's views are in place before the amount is typed.
        tap(centre.findViewById(R.id.btn_my_account));
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, nextStarted(centre)).setup().get();
        tap(account.findViewById(R.id.tab_account_cash));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) account.findViewById(R.id.et_cash_num)).setText(amount);
        tap(account.findViewById(R.id.btn_cash_sure));
        // The account screen is returned so the caller can check the toast and go on to the draw
        // button.
        return account;
    }

    /** The view of the screen's pager page of that fragment class. */
    private static View page(FragmentActivity screen, Class<?> page) {
        // Takes the first fragment of that class; get() throws if there is none, and getView is
        // null if that fragment has no view yet.
        return screen.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().getView();
    }

    static void awaitToast(String text) {
        // The assert after the wait reports the latest toast's actual text if the wait ends
        // without a match.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsDetailShowsTheUsersPoints() {
        JFDetailActivity detail = Robolectric.buildActivity(JFDetailActivity.class, fromOlderCentre("积分明细")).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        // More than one entry means the points history has loaded.
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        // The points shown must equal CartCheckoutTest.points(); the last row is the oldest entry,
        // the registration gift.
        assertEquals(String.valueOf(CartCheckoutTest.points()), ((TextView) detail.findViewById(R.id.tv_jifen)).getText().toString());
        assertNotNull(ShopPageTest.findText(boundRow(list, list.getAdapter().getItemCount() - 1), "注册赠送"));   // 最早的一条
    }

    // ---- 积分商城与等级积分 ----

    /** 店铺页积分商城组件 → 积分商城 → 积分商品详情“立即兑换” → 确认订单页货到付款：积分减少，积分明细有这笔 */
    @Test
    public void aPointsGoodsIsExchangedAtCheckout() throws Exception {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, ShopPageTest.signInWithWechat()).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        // The points-shop module's top area appears only after the shop data loads; its tap opens
        // the points shop.
        idleUntil(() -> content.findViewById(R.id.cl_top) != null);
        tap(content.findViewById(R.id.cl_top));
        // The points shop is started without the shop page as its caller, so its intent is taken
        // with nextStartedByApp.
        JFShopActivity pointsShop = Robolectric.buildActivity(JFShopActivity.class, nextStartedByApp()).setup().get();
        RecyclerView goods = pointsShop.findViewById(R.id.recyclerview);
        idleUntil(() -> goods.getAdapter().getItemCount() > 0);
        CartCheckoutTest.layOut(goods);
        // The goods costs 30 points plus ¥9.90.
        assertNotNull(ShopPageTest.findText(goods, "30 + ¥9.90"));
        tap(goods.getChildAt(0));

        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, nextStarted(pointsShop)).setup().get();
        View exchange = detail.findViewById(R.id.product_details_exchange);
        // The exchange button becomes visible once the product has loaded.
        idleUntil(() -> exchange.getVisibility() == View.VISIBLE);
        tap(exchange);
        // The latest dialog is the spec sheet; clicking grid item 0 chooses the first spec before
        // buying.
        AlertDialogShopping1 sheet = (AlertDialogShopping1) ShadowDialog.getLatestDialog();
        ((GridView) sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid)).performItemClick(null, 0, 0);
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(detail)).setup().visible().get();
        idleUntil(() -> CartCheckoutTest.total(checkout).contains("."));
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分抵扣
        assertTrue(CartCheckoutTest.total(checkout), CartCheckoutTest.total(checkout).endsWith("17.90"));   // 9.90 + 运费 8.00
        CartCheckoutTest.pay(checkout, "货到付款");
        String page = CartCheckoutTest.appGet(nextStarted(checkout).getStringExtra("URL"));
        // The result page must show success and the same total of 17.90.
        assertTrue(page, page.contains("支付成功") && page.contains("17.90"));

        JFDetailActivity records = Robolectric.buildActivity(JFDetailActivity.class, fromOlderCentre("积分明细")).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 2);
        // 20 points remain after the 30 charged for this goods.
        assertEquals("20", ((TextView) records.findViewById(R.id.tv_jifen)).getText().toString());
        // The −30 entry is expected at position 1, so this check depends on the order the history
        // is returned in.
        assertNotNull(ShopPageTest.findText(boundRow(list, 1), "-30"));
    }

    /**
     * 10002 signed in, the older centre (opened by nothing else in the app: started with the STORE_ID it reads),
     * then its menu row with the label: the screen the row opens.
     */
    static Intent fromOlderCentre(String label) {
        // The default account is user 10002.
        return fromOlderCentre("10002", "小李", label);
    }

    private static Intent fromOlderCentre(String uid, String nickname, String label) {
        // The older centre is opened directly, and the menu row with the given label yields the
        // intent of the screen it starts.
        ShopPersonalCenterActivity centre = MemberCentreTest.openOlderCentre(uid, nickname);
        return MemberCentreTest.openMenu(centre, centre.findViewById(R.id.activity_shop_personal_center_menu_user_lv), label);
    }

    /** The RecyclerView's row as its adapter builds and binds it (lists in a pager page lay out no rows here). */
    @SuppressWarnings("unchecked")
    static View boundRow(RecyclerView list, int position) {
        // The unchecked cast lets a holder of any type be created and bound.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is built and bound on its own and never attached to the list, so its views
        // exist but are not shown.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row of a RecyclerView that holds the view. */
    private static View rowOf(View view) {
        View row = view;
        // Climbs until the parent is the RecyclerView, so the row returned is its direct child;
        // the view must lie inside a RecyclerView, or the walk runs past the root.
        for (ViewParent p = view.getParent(); !(p instanceof RecyclerView); p = p.getParent()) {
            row = (View) p;
        }
        return row;
    }

    /** The list's row, scrolled into view. */
    private static View row(ListView list, int position) {
        // Header rows come before the data, so the position is shifted by the header count before
        // the row is fetched.
        return shownRow(list, position + list.getHeaderViewsCount());
    }

    private static String numberOf(ListView list, int position) {
        // Reads the remaining-count text of that coupon row, for example "100件".
        return ((TextView) row(list, position).findViewById(R.id.tv_number)).getText().toString();
    }

    static void claim(ListView list, int position) {
        // Taps the row's claim area rather than the row itself.
        tap(row(list, position).findViewById(R.id.rl_lingqu));
    }
}
