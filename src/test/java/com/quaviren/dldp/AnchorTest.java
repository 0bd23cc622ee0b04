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
import com.quaviren.dldp.activity.MyGroupActivity;
import com.quaviren.dldp.activity.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 成为主播：开通直播店铺（申请后再打开显示审核中），加入团队（短信验证码），我的团队，直播收益提现 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void liveStoreApplicationIsPendingWhenReopened() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        idleUntil(() -> ((TextView) centre.findViewById(R.id.tv_user_name)).length() > 0);
        tap(centre.findViewById(R.id.btn_user_center_open_store));
        LiveOpenStoreActivity form = Robolectric.buildActivity(LiveOpenStoreActivity.class, nextStarted(centre)).setup().get();
        idleUntil(() -> form.findViewById(R.id.ll_open_store_status_2).getVisibility() == View.VISIBLE);
        tap(form.findViewById(R.id.iv_open_store_check_rules));
        tap(form.findViewById(R.id.btn_open_store_open));
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());

        ((EditText) form.findViewById(R.id.et_open_store_name)).setText("小李的直播店");
        ((EditText) form.findViewById(R.id.et_open_store_identify_number)).setText("320100199001010000");
        tap(form.findViewById(R.id.btn_open_store_open));
        idleUntil(form::isFinishing);
        assertTrue(form.isFinishing());

        LiveOpenStoreActivity again = Robolectric.buildActivity(LiveOpenStoreActivity.class).setup().get();
        TextView status = again.findViewById(R.id.ll_open_store_status_msg);
        idleUntil(() -> status.getText().toString().startsWith("提交资料后台审核中"));
        assertEquals(View.GONE, again.findViewById(R.id.ll_open_store_status_2).getVisibility());
    }

    @Test
    public void withdrawPartOfTheEarnings() {
        ShopPageTest.signInWithWechat();
        LiveEarningActivity earning = Robolectric.buildActivity(LiveEarningActivity.class).setup().get();
        TextView balance = earning.findViewById(R.id.tv_withdraw_balance);
        idleUntil(() -> "可提现余额：￥20.00".contentEquals(balance.getText()));
        EditText amount = earning.findViewById(R.id.et_withdraw_amount);
        ((EditText) earning.findViewById(R.id.et_withdraw_wechat)).setText("wx_xiaoli");

        amount.setText("25");
        tap(earning.findViewById(R.id.btn_withdraw_commit));
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());

        amount.setText("5");
        tap(earning.findViewById(R.id.btn_withdraw_commit));
        idleUntil(() -> "可提现余额：￥15.00".contentEquals(balance.getText()));
        RecyclerView records = earning.findViewById(R.id.rv_withdraw);
        idleUntil(() -> ShopPageTest.findText(records, "￥5") != null);
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void joinTeamWithTheSmsCode() throws Exception {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10003", "小张")).setup().get();
        idleUntil(() -> ((TextView) centre.findViewById(R.id.tv_user_name)).length() > 0);
        tap(centre.findViewById(R.id.btn_user_center_live_open));
        Intent open = nextStarted(centre);
        LiveOpenInviteTeamActivity form = Robolectric.buildActivity(LiveOpenInviteTeamActivity.class, open).setup().get();
        idleUntil(() -> form.findViewById(R.id.ll_team_status_2).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.et_team_live_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_team_live_phone)).setText("13900000003");
        tap(form.findViewById(R.id.btn_live_team_get_sms_code));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        tap(form.findViewById(R.id.ll_team10));
        EditText code = form.findViewById(R.id.et_live_team_sms_code);

        code.setText("000000".equals(SignInTest.smsCode("13900000003")) ? "111111" : "000000");
        tap(form.findViewById(R.id.btn_team_live_open));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());

        code.setText(SignInTest.smsCode("13900000003"));
        tap(form.findViewById(R.id.btn_team_live_open));
        idleUntil(form::isFinishing);
        LiveOpenInviteTeamActivity again = Robolectric.buildActivity(LiveOpenInviteTeamActivity.class, open).setup().get();
        idleUntil(() -> again.findViewById(R.id.ll_team_status_0).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myTeamListsTheInvitedMembers() {
        ShopPageTest.signInWithWechat("10001", "店主小王");
        ARouter.getInstance().build("/app/MyGroupActivity").navigation();
        MyGroupActivity group = Robolectric.buildActivity(MyGroupActivity.class, nextStartedByApp()).setup().get();
        TextView total = group.findViewById(R.id.tv_total_people);
        idleUntil(() -> "全部共2人".contentEquals(total.getText()));
        RecyclerView members = group.findViewById(R.id.recyclerview);
        idleUntil(() -> ShopPageTest.findText(members, "小张") != null);
        assertEquals("中级主播", ((TextView) group.findViewById(R.id.tv_level_name)).getText().toString());
    }

    /**
     * 付费开通：LiveOpenInvitePayActivity (nothing in the app opens it; it reads no extras) places the agent-fee order
     * of the chosen level, pays it with WeChat Pay, which leaves it unpaid: the user's unpaid orders list it.
     */
    @Test
    public void agentFeeOrderIsPlacedAndStaysUnpaidWithWechatPay() {
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        LiveOpenInvitePayActivity pay = Robolectric.buildActivity(LiveOpenInvitePayActivity.class).setup().get();
        idleUntil(() -> pay.findViewById(R.id.ll_status_2).getVisibility() == View.VISIBLE);
        click(pay, R.id.btn_live_invite_open);
        assertEquals("请先验证邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.et_live_invite_code)).setText("8888");
        click(pay, R.id.btn_live_verify_invite);
        idleUntil(() -> "中级主播".contentEquals(((TextView) pay.findViewById(R.id.tv_live_invite_level2)).getText()));
        click(pay, R.id.btn_live_invite2);
        click(pay, R.id.ll12);
        click(pay, R.id.btn_live_invite_open);
        idleUntil(() -> "暂不支持微信支付，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂不支持微信支付，订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());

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
        ShopPageTest.signInWithWechat();
        LiveOpenInvitePayActivity pay = Robolectric.buildActivity(LiveOpenInvitePayActivity.class).setup().get();
        idleUntil(() -> pay.findViewById(R.id.ll_status_2).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.et_live_invite_code)).setText("8888");
        click(pay, R.id.btn_live_verify_invite);
        idleUntil(() -> "初级主播".contentEquals(((TextView) pay.findViewById(R.id.tv_live_invite_level1)).getText()));
        click(pay, R.id.btn_live_invite1);
        click(pay, R.id.ll12);
        ((EditText) pay.findViewById(R.id.et_live_invite_name)).setText("李明");
        click(pay, R.id.btn_live_invite_open);
        idleUntil(pay::isFinishing);
        assertEquals("\"申请已提交，请等待审核\"", ShadowToast.getTextOfLatestToast());
    }
}
