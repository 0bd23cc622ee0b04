package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.AutoCashInfoActivity;
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CashPayActivity;
import com.quaviren.dldp.activity.CashPayFirstSetActivity;
import com.quaviren.dldp.activity.CashWithDrawalActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.JFDetailActivity;
import com.quaviren.dldp.activity.JFShopActivity;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYhqActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.VoucherActivity;
import com.quaviren.dldp.arouter.ARouterConstants;
import com.quaviren.dldp.fragment.CoinViewPageFragment;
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

/**
 * 优惠券与钱包：店铺页领券（领过、领完被拒），我的优惠券里剩余张数随之减少；我的账户申请提现到银行卡
 * （未设银行卡、超过余额被拒），提现记录与个人中心余额随之变化；我的余额先设支付密码，充值走微信支付后仍未支付；主播把金币兑换进余额（超过持有数被拒）；积分明细；
 * 积分商城兑换积分商品（积分减少、明细有记录），等级积分
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsWalletTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void couponClaimedOnTheShopPageOnlyOnceAndNotWhenRunOut() {
        ListView list = shopPageCoupons(ShopPageTest.signInWithWechat());
        assertEquals("100件", numberOf(list, 0));

        claim(list, 0);
        awaitToast("领取成功");
        claim(list, 0);
        awaitToast("您已领取过该优惠券");
        claim(list, 3);
        awaitToast("优惠券已领完");

        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        tap(centre.findViewById(R.id.btn_user_center_liquan));
        ShopPersonalCenterYhqActivity mine = Robolectric.buildActivity(ShopPersonalCenterYhqActivity.class, nextStarted(centre)).setup().get();
        ListView again = mine.findViewById(R.id.activity_shop_center_yhq_lv);
        idleUntil(() -> again.getAdapter().getCount() > 2);
        assertEquals("99件", numberOf(again, 0));
    }

    /** 店铺页优惠券组件的“查看全部”打开的领券列表，等它载入 */
    static ListView shopPageCoupons(Intent shopPage) {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, shopPage).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        idleUntil(() -> content.findViewById(R.id.tv_seeall_coupon) != null);
        tap(content.findViewById(R.id.tv_seeall_coupon));
        ShopPersonalCenterYhqActivity coupons = Robolectric.buildActivity(ShopPersonalCenterYhqActivity.class, nextStarted(shop)).setup().get();
        ListView list = coupons.findViewById(R.id.activity_shop_center_yhq_lv);
        idleUntil(() -> list.getAdapter().getCount() > 2);
        return list;
    }

    @Test
    public void withdrawalToABankCardShowsInTheRecordsAndLowersTheBalance() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        idleUntil(() -> "￥20.00".contentEquals(((TextView) centre.findViewById(R.id.tv_my_cash)).getText()));
        MyAccountActivity account = withdrawFromMyAccount(centre, "5");
        awaitToast("请先设置提现银行卡");

        tap(account.findViewById(R.id.btn_draw));
        CashWithDrawalActivity cash = Robolectric.buildActivity(CashWithDrawalActivity.class, nextStarted(account)).setup().get();
        idleUntil(() -> "￥20.00".contentEquals(((TextView) cash.findViewById(R.id.tv_cash_can)).getText()));
        tap(cash.findViewById(R.id.tv_card_head_bank));
        idleUntil(() -> ShopPageTest.findText(cash.findViewById(R.id.rv_dialog), "招商银行") != null);
        tap(rowOf(ShopPageTest.findText(cash.findViewById(R.id.rv_dialog), "招商银行")));
        ((EditText) cash.findViewById(R.id.et_card_number)).setText("6225880100001234");
        ((EditText) cash.findViewById(R.id.et_card_people)).setText("李明");
        ((EditText) cash.findViewById(R.id.et_card_bank)).setText("杭州分行");
        ((EditText) cash.findViewById(R.id.et_card_cash)).setText("25");
        tap(cash.findViewById(R.id.btn_cash_self));
        awaitToast("提现金额不能大于可提现余额");
        ((EditText) cash.findViewById(R.id.et_card_cash)).setText("5");
        tap(cash.findViewById(R.id.btn_cash_self));
        idleUntil(() -> cash.findViewById(R.id.btn_layout_cash_after).getVisibility() == View.VISIBLE);
        assertEquals("提现金额￥5", ((TextView) cash.findViewById(R.id.tv_cash_amount)).getText().toString());

        tap(cash.findViewById(R.id.btn_layout_cash_after));
        MyAccountActivity records = Robolectric.buildActivity(MyAccountActivity.class, nextStarted(cash)).setup().get();
        idleUntil(() -> ShopPageTest.findText(records.findViewById(R.id.rv), "￥5.00") != null);
        assertNotNull(ShopPageTest.findText(records.findViewById(R.id.rv), "￥5.00"));
        UserCenterActivity again = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        idleUntil(() -> "￥15.00".contentEquals(((TextView) again.findViewById(R.id.tv_my_cash)).getText()));
        assertEquals("￥15.00", ((TextView) again.findViewById(R.id.tv_my_cash)).getText().toString());
    }

    @Test
    public void rechargeFromMyBalanceStaysUnpaid() {
        CashPayFirstSetActivity pwd = Robolectric.buildActivity(CashPayFirstSetActivity.class, fromOlderCentre("我的余额")).setup().get();
        ((EditText) pwd.findViewById(R.id.et_pay_pwd)).setText("123456");
        ((EditText) pwd.findViewById(R.id.et_pay_pwd_again)).setText("654321");
        tap(pwd.findViewById(R.id.btn_pay_pwd_commit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_pay_pwd_again)).setText("123456");
        tap(pwd.findViewById(R.id.btn_pay_pwd_commit));
        idleUntil(pwd::isFinishing);

        CashPayActivity balance = Robolectric.buildActivity(CashPayActivity.class, nextStarted(pwd)).setup().get();
        idleUntil(() -> "￥20.00".contentEquals(((TextView) balance.findViewById(R.id.tv_cash_balance)).getText()));
        tap(balance.findViewById(R.id.btn_cash_recharge));
        Intent manage = nextStarted(balance);
        BalanceManageActivity recharge = Robolectric.buildActivity(BalanceManageActivity.class, manage).setup().get();
        idleUntil(() -> "确定支付￥50.00".contentEquals(((TextView) recharge.findViewById(R.id.confirm)).getText()));
        tap(recharge.findViewById(R.id.confirm));
        awaitToast("暂不支持微信支付，订单未支付");

        BalanceManageActivity again = Robolectric.buildActivity(BalanceManageActivity.class, manage).setup().get();
        idleUntil(() -> ShopPageTest.findText(again.findViewById(R.id.rv_coin), "充值订单：CZ100020001") != null);
        assertNotNull(ShopPageTest.findText(again.findViewById(R.id.rv_coin), "充值订单：CZ100020001"));
        assertEquals("20.00", ((TextView) again.findViewById(R.id.my_recharge)).getText().toString());
    }

    /** Nothing the app shows opens CoinActivity (its entries are in UserCenterFragment / NewUserCenterFragment, which no screen hosts). */
    @Test
    public void anAnchorExchangesCoinsIntoTheBalance() {
        ShopPageTest.signInWithWechat("10001", "店主小王");
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> coins.findViewById(R.id.coin_number) != null && "200".contentEquals(((TextView) coins.findViewById(R.id.coin_number)).getText()));
        EditText num = coins.findViewById(R.id.coin_num);
        num.setText("500");
        tap(coins.findViewById(R.id.commit));
        awaitToast("金币不足");
        num.setText("50");
        tap(coins.findViewById(R.id.commit));
        RecyclerView records = coins.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CoinViewPageFragment)
                .findFirst().get().getView().findViewById(R.id.rv_coin);
        idleUntil(() -> records.getAdapter().getItemCount() == 1);
        assertNotNull(ShopPageTest.findText(boundRow(records, 0), "兑换金额: 5.00"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        CoinActivity again = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> again.findViewById(R.id.coin_number) != null && "150".contentEquals(((TextView) again.findViewById(R.id.coin_number)).getText()));
        assertEquals("150", ((TextView) again.findViewById(R.id.coin_number)).getText().toString());
    }

    // ---- 提现账户、金币充值与金币明细 ----

    /**
     * Nothing in the app navigates to AutoCashInfoActivity: it is opened by its ARouter path. The account it saves lets
     * my account's withdrawal through; the live earnings' withdraw tab, taking from the same balance, lists it too.
     */
    @Test
    public void bankAccountSavedOnItsScreenLetsMyAccountWithdraw() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        ARouter.getInstance().build(ARouterConstants.AUTOCASHINFOACTIVITY).navigation();
        AutoCashInfoActivity card = Robolectric.buildActivity(AutoCashInfoActivity.class, nextStartedByApp()).setup().get();
        tap(card.findViewById(R.id.bt_commit));
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.et_name)).setText("李明");
        ((EditText) card.findViewById(R.id.et_card)).setText("6225880100001234");
        ((EditText) card.findViewById(R.id.et_card_bank)).setText("招商银行");
        tap(card.findViewById(R.id.bt_commit));
        idleUntil(card::isFinishing);

        withdrawFromMyAccount(centre, "5");
        awaitToast("提现申请已提交");

        LiveEarningActivity earning = Robolectric.buildActivity(LiveEarningActivity.class).setup().get();
        idleUntil(() -> "可提现余额：￥15.00".contentEquals(((TextView) earning.findViewById(R.id.tv_withdraw_balance)).getText()));
        RecyclerView records = earning.findViewById(R.id.rv_withdraw);
        idleUntil(() -> ShopPageTest.findText(records, "￥5") != null);
        assertNotNull(ShopPageTest.findText(records, "微信号：****1234"));
    }

    /** 金币充值（我的金币 → VoucherActivity）走微信支付后仍未支付、金币不变，充值记录里有这一单；金币明细列出本场收到的打赏 */
    @Test
    public void coinRechargeStaysUnpaidAndTheRecordsShowItAndTheGifts() {
        ShopPageTest.signInWithWechat("10001", "店主小王");
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> coins.findViewById(R.id.my_coin) != null && "200".contentEquals(((TextView) coins.findViewById(R.id.coin_number)).getText()));
        tap(coins.findViewById(R.id.my_coin));
        VoucherActivity voucher = Robolectric.buildActivity(VoucherActivity.class, nextStarted(coins)).setup().get();
        RecyclerView grades = voucher.findViewById(R.id.rv_voucher);
        idleUntil(() -> grades.getAdapter().getItemCount() == 2);
        tap(voucher.findViewById(R.id.btn_voucher_pay));
        awaitToast("暂不支持微信支付，订单未支付");

        CoinActivity again = Robolectric.buildActivity(CoinActivity.class).setup().get();
        idleUntil(() -> again.findViewById(R.id.coin_number) != null && "200".contentEquals(((TextView) again.findViewById(R.id.coin_number)).getText()));
        RecyclerView recharges = page(again, RechargeFragment.class).findViewById(R.id.vp_recyclerView);
        idleUntil(() -> recharges.getAdapter().getItemCount() == 1);
        assertNotNull(ShopPageTest.findText(boundRow(recharges, 0), "订单号：JB100010001"));
        ((ViewPager) again.findViewById(R.id.vp)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView gifts = page(again, DetailFragment.class).findViewById(R.id.vp_recyclerView);
        idleUntil(() -> gifts.getAdapter().getItemCount() == 1);
        assertNotNull(ShopPageTest.findText(boundRow(gifts, 0), "橙子产地直播"));
    }

    /** 我的账户（个人中心的累计收益）的提现页：填入金额并提交；打开的我的账户 */
    private static MyAccountActivity withdrawFromMyAccount(UserCenterActivity centre, String amount) {
        tap(centre.findViewById(R.id.btn_my_account));
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, nextStarted(centre)).setup().get();
        tap(account.findViewById(R.id.tab_account_cash));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) account.findViewById(R.id.et_cash_num)).setText(amount);
        tap(account.findViewById(R.id.btn_cash_sure));
        return account;
    }

    /** The view of CoinActivity's page of that fragment class. */
    private static View page(CoinActivity coins, Class<?> page) {
        return coins.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().getView();
    }

    static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsDetailShowsTheUsersPoints() {
        JFDetailActivity detail = Robolectric.buildActivity(JFDetailActivity.class, fromOlderCentre("积分明细")).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(String.valueOf(CartCheckoutTest.points()), ((TextView) detail.findViewById(R.id.tv_jifen)).getText().toString());
        assertNotNull(ShopPageTest.findText(boundRow(list, list.getAdapter().getItemCount() - 1), "注册赠送"));   // 最早的一条
    }

    // ---- 积分商城与等级积分 ----

    /** 店铺页积分商城组件 → 积分商城 → 积分商品详情“立即兑换” → 确认订单页货到付款：积分减少，积分明细有这笔 */
    @Test
    public void aPointsGoodsIsExchangedAtCheckout() throws Exception {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, ShopPageTest.signInWithWechat()).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        idleUntil(() -> content.findViewById(R.id.cl_top) != null);
        tap(content.findViewById(R.id.cl_top));
        JFShopActivity pointsShop = Robolectric.buildActivity(JFShopActivity.class, nextStartedByApp()).setup().get();
        RecyclerView goods = pointsShop.findViewById(R.id.recyclerview);
        idleUntil(() -> goods.getAdapter().getItemCount() > 0);
        CartCheckoutTest.layOut(goods);
        assertNotNull(ShopPageTest.findText(goods, "30 + ¥9.90"));
        tap(goods.getChildAt(0));

        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, nextStarted(pointsShop)).setup().get();
        View exchange = detail.findViewById(R.id.product_details_exchange);
        idleUntil(() -> exchange.getVisibility() == View.VISIBLE);
        tap(exchange);
        AlertDialogShopping1 sheet = (AlertDialogShopping1) ShadowDialog.getLatestDialog();
        ((GridView) sheet.findViewById(R.id.alert_dialog_shopping_type_01_grid)).performItemClick(null, 0, 0);
        tap(sheet.findViewById(R.id.alert_dialog_shopping_buy));
        OrderForGoodsActivity checkout = Robolectric.buildActivity(OrderForGoodsActivity.class, nextStarted(detail)).setup().visible().get();
        idleUntil(() -> CartCheckoutTest.total(checkout).contains("."));
        tap(checkout.findViewById(R.id.activity_order_or_goods_dpjf_lin));    // 不用积分抵扣
        assertTrue(CartCheckoutTest.total(checkout), CartCheckoutTest.total(checkout).endsWith("17.90"));   // 9.90 + 运费 8.00
        CartCheckoutTest.pay(checkout, "货到付款");
        String page = CartCheckoutTest.appGet(nextStarted(checkout).getStringExtra("URL"));
        assertTrue(page, page.contains("支付成功") && page.contains("17.90"));

        JFDetailActivity records = Robolectric.buildActivity(JFDetailActivity.class, fromOlderCentre("积分明细")).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 2);
        assertEquals("20", ((TextView) records.findViewById(R.id.tv_jifen)).getText().toString());
        assertNotNull(ShopPageTest.findText(boundRow(list, 1), "-30"));
    }

    /**
     * 10002 signed in, the older centre (opened by nothing else in the app: started with the STORE_ID it reads),
     * then its menu row with the label: the screen the row opens.
     */
    static Intent fromOlderCentre(String label) {
        ShopPersonalCenterActivity centre = MemberCentreTest.openOlderCentre("10002", "小李");
        return MemberCentreTest.openMenu(centre, centre.findViewById(R.id.activity_shop_personal_center_menu_user_lv), label);
    }

    /** The RecyclerView's row as its adapter builds and binds it (lists in a pager page lay out no rows here). */
    @SuppressWarnings("unchecked")
    static View boundRow(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row of a RecyclerView that holds the view. */
    private static View rowOf(View view) {
        View row = view;
        for (ViewParent p = view.getParent(); !(p instanceof RecyclerView); p = p.getParent()) {
            row = (View) p;
        }
        return row;
    }

    /** The list's row, scrolled into view. */
    private static View row(ListView list, int position) {
        return shownRow(list, position + list.getHeaderViewsCount());
    }

    private static String numberOf(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_number)).getText().toString();
    }

    static void claim(ListView list, int position) {
        tap(row(list, position).findViewById(R.id.rl_lingqu));
    }
}
