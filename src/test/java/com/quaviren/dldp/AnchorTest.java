/*
 * Drives the ways a user becomes an anchor: applying for a live store, joining a team with an SMS
 * code, and placing a paid or free agent-fee order. It also checks the anchor's team, fans and
 * earnings screens. Each test opens the user centre of a seed user by id, taps its buttons and
 * builds the next screen from the Intent that was started, waiting on the looper for server
 * replies. Forms are reopened after submitting to check the state the server now reports. Server
 * state lasts for the whole JVM, and each test signs out afterwards.
 */
package com.quaviren.dldp;

import static com.quaviren.dldp.LiveTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.MyGroupActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.ZcUserHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 成为主播：开通直播店铺（申请后再打开显示审核中），加入团队（短信验证码），我的团队，直播收益与提现页 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void liveStoreApplicationIsPendingWhenReopened() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        // Waiting for the name shows that the centre's user reply has arrived before its buttons
        // are used.
        idleUntil(() -> ((TextView) centre.findViewById(R.id.tv_user_name)).length() > 0);
        tap(centre.findViewById(R.id.btn_user_center_open_store));
        LiveOpenStoreActivity form = Robolectric.buildActivity(LiveOpenStoreActivity.class, nextStarted(centre)).setup().get();
        // The form section ll_open_store_status_2 shows only after the status reply; once an
        // application exists it stays gone, as the reopened screen below checks.
        idleUntil(() -> form.findViewById(R.id.ll_open_store_status_2).getVisibility() == View.VISIBLE);
        // Ticks the rules box and then submits without a store name; the form refuses with a toast
        // and stays open.
        tap(form.findViewById(R.id.iv_open_store_check_rules));
        tap(form.findViewById(R.id.btn_open_store_open));
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());

        ((EditText) form.findViewById(R.id.et_open_store_name)).setText("小李的直播店");
        ((EditText) form.findViewById(R.id.et_open_store_identify_number)).setText("320100199001010000");
        // With the name and ID number filled in, the submission goes to the server, and the form
        // finishes on its reply.
        tap(form.findViewById(R.id.btn_open_store_open));
        idleUntil(form::isFinishing);
        assertTrue(form.isFinishing());

        // Built with no Intent extras, the screen asks the server for its status, which now
        // reports the pending application.
        LiveOpenStoreActivity again = Robolectric.buildActivity(LiveOpenStoreActivity.class).setup().get();
        TextView status = again.findViewById(R.id.ll_open_store_status_msg);
        idleUntil(() -> status.getText().toString().startsWith("提交资料后台审核中"));
        assertEquals(View.GONE, again.findViewById(R.id.ll_open_store_status_2).getVisibility());
    }

    /**
     * 主播从个人中心的“直播收益”进入：累计收益；提现页显示钱包余额和上次提现的微信号，超过余额的提现被拒（提现本身见
     * CouponsWalletTest）
     */
    @Test
    public void anchorOpensTheEarningsFromTheCentreWithTheBalanceAndTheWechatAccount() {
        UserCenterActivity centre = anchorsCentre();
        tap(centre.findViewById(R.id.btn_user_center_live_profit));
        LiveEarningActivity earning = Robolectric.buildActivity(LiveEarningActivity.class, nextStarted(centre)).setup().visible().get();
        TextView total = earning.findViewById(R.id.total_money);
        // The total can show ￥0 before the reply arrives, so the wait needs a different value, not
        // just any text.
        idleUntil(() -> total.length() > 0 && !"￥0".contentEquals(total.getText()));
        assertEquals("￥5.97", total.getText().toString());

        // findText returns the tab's label; its parent is the tab view that takes the click.
        tap((View) ShopPageTest.findText(earning.findViewById(R.id.tab_layout), "提现").getParent());
        TextView balance = earning.findViewById(R.id.tv_withdraw_balance);
        EditText wechat = earning.findViewById(R.id.et_withdraw_wechat);
        // The withdraw page fills the balance and the last WeChat account separately, so the wait
        // covers both fields and the page being shown.
        idleUntil(() -> balance.isShown() && balance.length() > 0 && wechat.length() > 0);
        assertEquals("可提现余额：￥128.50", balance.getText().toString());
        assertEquals("wx_wang", wechat.getText().toString());
        ((EditText) earning.findViewById(R.id.et_withdraw_amount)).setText("200");
        // 200 is more than the 128.50 balance, so the screen refuses with a toast and leaves the
        // balance text as it was.
        tap(earning.findViewById(R.id.btn_withdraw_commit));
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        assertEquals("可提现余额：￥128.50", balance.getText().toString());
    }

    /** The user centre of the seed's anchor 店主小王, loaded. */
    private static UserCenterActivity anchorsCentre() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10001", "店主小王")).setup().get();
        // Waits for the exact name rather than any text, so the centre that is returned shows the
        // anchor's own data.
        idleUntil(() -> "店主小王".contentEquals(((TextView) centre.findViewById(R.id.tv_user_name)).getText()));
        return centre;
    }

    @Test
    public void joinTeamWithTheSmsCode() throws Exception {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10003", "小张")).setup().get();
        idleUntil(() -> ((TextView) centre.findViewById(R.id.tv_user_name)).length() > 0);
        tap(centre.findViewById(R.id.btn_user_center_live_open));
        // The Intent is kept so the same form can be reopened after the application.
        Intent open = nextStarted(centre);
        LiveOpenInviteTeamActivity form = Robolectric.buildActivity(LiveOpenInviteTeamActivity.class, open).setup().get();
        // The application section appears only after the status reply, and only while nothing is
        // pending.
        idleUntil(() -> form.findViewById(R.id.ll_team_status_2).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.et_team_live_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_team_live_phone)).setText("13900000003");
        // Requesting a code uses the name and phone filled in above; the server's toast confirms
        // that the code was sent.
        tap(form.findViewById(R.id.btn_live_team_get_sms_code));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        click(form, R.id.ll_team10);
        EditText code = form.findViewById(R.id.et_live_team_sms_code);

        // Picks a code that cannot match the one sent: 111111 if the real code is 000000,
        // otherwise 000000. The server then refuses, and the form stays open.
        code.setText("000000".equals(SignInTest.smsCode("13900000003")) ? "111111" : "000000");
        click(form, R.id.btn_team_live_open);
        idleUntil(() -> "\"验证码错误\"".equals(ShadowToast.getTextOfLatestToast()));   // err_msg with its JSON quotes, as LiveTeamController passes it
        assertTrue(!form.isFinishing());

        // The code the server recorded for this phone, read through SignInTest, is accepted, and
        // the form finishes.
        code.setText(SignInTest.smsCode("13900000003"));
        click(form, R.id.btn_team_live_open);
        idleUntil(form::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("申请已提交，请等待审核"));
        // Reopened with the same Intent, the form now shows the pending message and hides the
        // application section.
        LiveOpenInviteTeamActivity again = Robolectric.buildActivity(LiveOpenInviteTeamActivity.class, open).setup().get();
        TextView pending = again.findViewById(R.id.ll_team_status_0);
        idleUntil(() -> pending.isShown());
        assertEquals("资料已提交，请耐心等待审核", pending.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.ll_team_status_2).getVisibility());
    }

    /**
     * 个人中心的“我的团队”（礼包店铺）打开我的粉丝：邀请的两人；主播的团队页（NewUserCenterFragment 的“我的团队”打开的路由）
     * 列出这两人和主播等级；“个人主页”打开自己的主页
     */
    @Test
    public void myTeamListsTheInvitedMembers() {
        UserCenterActivity centre = anchorsCentre();
        // The centre's team button opens the fans list of the users this anchor invited.
        tap(centre.findViewById(R.id.btn_user_center_live_team));
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, nextStarted(centre)).setup().visible().get();
        RecyclerView invited = fans.findViewById(R.id.rv);
        // Waiting for laid-out children covers the reply and also lets findText reach the rows.
        idleUntil(() -> invited.getChildCount() > 0);
        assertEquals(2, invited.getAdapter().getItemCount());
        assertNotNull(ShopPageTest.findText(invited, "小李"));
        assertNotNull(ShopPageTest.findText(invited, "小张"));

        // The group screen is opened by its ARouter path, so its Intent comes from the
        // application.
        ARouter.getInstance().build("/app/MyGroupActivity").navigation();
        MyGroupActivity group = Robolectric.buildActivity(MyGroupActivity.class, nextStartedByApp()).setup().visible().get();
        TextView total = group.findViewById(R.id.tv_total_people);
        RecyclerView members = group.findViewById(R.id.recyclerview);
        idleUntil(() -> members.getChildCount() > 0);
        assertEquals("全部共2人", total.getText().toString());
        assertEquals(2, members.getAdapter().getItemCount());
        assertNotNull(ShopPageTest.findText(members, "小张"));
        assertEquals("中级主播", ((TextView) group.findViewById(R.id.tv_level_name)).getText().toString());

        // The first centre is still usable after the other screens were built; its home button
        // starts the home screen from the application, carrying the anchor's uid.
        tap(centre.findViewById(R.id.btn_user_center_wodezc));
        Intent home = nextStartedByApp();
        assertEquals(ZcUserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("10001", home.getStringExtra("uid"));
    }

    /**
     * 付费开通：LiveOpenInvitePayActivity (nothing in the app opens it; it reads no extras) places the agent-fee order
     * of the chosen level, pays it with WeChat Pay, which leaves it unpaid: the user's unpaid orders list it.
     */
    @Test
    public void agentFeeOrderIsPlacedAndStaysUnpaidWithWechatPay() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        // Built with no extras; the centre above is used only afterwards, to reach the unpaid
        // orders.
        LiveOpenInvitePayActivity pay = Robolectric.buildActivity(LiveOpenInvitePayActivity.class).setup().get();
        idleUntil(() -> pay.findViewById(R.id.ll_status_2).getVisibility() == View.VISIBLE);
        // Opening before an invite code has been verified is refused locally with a toast.
        click(pay, R.id.btn_live_invite_open);
        assertEquals("请先验证邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.et_live_invite_code)).setText("8888");
        // Verifying code 8888 fills in the level names from the server; the second level and ll12
        // are then clicked before opening places the order.
        click(pay, R.id.btn_live_verify_invite);
        idleUntil(() -> "中级主播".contentEquals(((TextView) pay.findViewById(R.id.tv_live_invite_level2)).getText()));
        click(pay, R.id.btn_live_invite2);
        click(pay, R.id.ll12);
        click(pay, R.id.btn_live_invite_open);
        // WeChat Pay only reports that it is unsupported, so the order stays unpaid and the screen
        // stays open.
        idleUntil(() -> "暂不支持微信支付，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂不支持微信支付，订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

        // The centre's unpaid-orders button lists the new order under its fee name; the wait
        // covers the list reply.
        tap(centre.findViewById(R.id.btn_daifukuan));
        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class, nextStarted(centre)).setup().get();
        ListView unpaid = orders.findViewById(R.id.view_all_order_dfk_list);
        idleUntil(() -> ShopPageTest.findText(unpaid, "中级主播代理费") != null);
        assertNotNull(ShopPageTest.findText(unpaid, "中级主播代理费"));
    }

    /** 初级主播 costs nothing: its fee order settles without paying (err_dom not_pay) and the application goes on to the server (its
     * toast shows err_msg with its JSON quotes, as the screen's callback takes it). */
    @Test
    public void freeAgentLevelSettlesAndSendsTheApplication() {
        // Here the user is signed in through WeChat instead of through a centre Intent.
        ShopPageTest.signInWithWechat();
        LiveOpenInvitePayActivity pay = Robolectric.buildActivity(LiveOpenInvitePayActivity.class).setup().get();
        idleUntil(() -> pay.findViewById(R.id.ll_status_2).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.et_live_invite_code)).setText("8888");
        click(pay, R.id.btn_live_verify_invite);
        idleUntil(() -> "初级主播".contentEquals(((TextView) pay.findViewById(R.id.tv_live_invite_level1)).getText()));
        // The first level is free: after choosing it, clicking ll12 and entering a name, opening
        // settles the order without a payment step and sends the application.
        click(pay, R.id.btn_live_invite1);
        click(pay, R.id.ll12);
        ((EditText) pay.findViewById(R.id.et_live_invite_name)).setText("李明");
        click(pay, R.id.btn_live_invite_open);
        idleUntil(pay::isFinishing);
        assertEquals("\"申请已提交，请等待审核\"", ShadowToast.getTextOfLatestToast());
    }
}
