/*
 * Robolectric tests of watching a live room opened from the seeded shop page: following the anchor
 * and the coupon that follows, the fans club steps, the other-quantity gift dialog, likes when the
 * room info fails, the gift ranking board, hold-to-repeat gifting and the coin grades. Rooms come
 * from LiveTest.room, which records them so the shared teardown can cancel their timer before
 * signing out. Dialogs are read through ShadowDialog's latest dialog and messages through
 * ShadowToast, and idleUntil runs the main looper until the asynchronous replies have landed.
 */
package com.quaviren.dldp;

import static com.quaviren.dldp.LiveTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.dialog.CareAnchorDialog;
import com.quaviren.dldp.dialog.CoinDialog;
import com.quaviren.dldp.dialog.FansDialog;
import com.quaviren.dldp.dialog.FansListDialog;
import com.quaviren.dldp.dialog.OtherDialog;
import com.quaviren.dldp.dialog.UnFansDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 直播间：主播信息弹窗关注，关注主播券，粉丝团（加入、等级、成员），打赏榜，金币充值档位 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends AppTest {

    /**
     * The room's timer is stopped before signing out, so no countdown from this test runs into the
     * next one.
     */
    @After
    public void signOut() throws Exception {
        LiveTest.closeRoom();
        signOutOfApp();
    }

    /** The text of the view with the id in the dialog shown last. */
    private static String dialogText(int id) {
        // Reads from whichever dialog is latest at the moment of the call, so it must come after
        // the wait for that dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void followingShowsTheFollowCouponAndTheUserJoinsTheFansClub() {
        LiveWatchActivity room = LiveTest.room();
        View fansClub = room.findViewById(R.id.fans_pic);
        // The fans club entry stays hidden until the user follows the anchor.
        assertEquals(View.GONE, fansClub.getVisibility());
        // 主播信息弹窗里关注
        idleUntil(() -> room.findViewById(R.id.anchor_id).getVisibility() == View.VISIBLE);
        click(room, R.id.iv_live_icon);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CareAnchorDialog);
        assertEquals("店主小王", dialogText(R.id.anchor_name1));
        // Inside dialogs a plain tap is used; click idles first only to serve the activity's
        // ButterKnife-bound views.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.care_));
        idleUntil(() -> fansClub.getVisibility() == View.VISIBLE);
        // 关注后弹出关注主播券
        assertEquals(View.VISIBLE, room.findViewById(R.id.dialog_live_coupon_auto_subscribe).getVisibility());
        assertEquals("满100减10", ((TextView) room.findViewById(R.id.tv_subscribe_coupon_name)).getText().toString());

        // 非粉丝：粉丝团人数与价格，花20金币加入
        click(room, R.id.fans_pic);
        // The user is not yet a member, so the fans club icon opens the join dialog, which shows
        // one member.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UnFansDialog);
        assertEquals("店主小王的粉丝团·1人", dialogText(R.id.anchor_fansnum));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.addfans_price));
        idleUntil(() -> "加入成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // 粉丝：等级弹窗，粉丝列表里有自己
        click(room, R.id.fans_pic);
        // After joining, the same icon opens the member dialog at level 1, and its list holds both
        // seeded members.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FansDialog);
        assertEquals("Lv.1", dialogText(R.id.now_level));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.fans_list));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FansListDialog);
        RecyclerView fans = ShadowDialog.getLatestDialog().findViewById(R.id.rv_fans_list);
        idleUntil(() -> ShopPageTest.findText(fans, "小李") != null);
        assertNotNull(ShopPageTest.findText(fans, "小张"));
    }

    /** 礼物数量“其他”：超出整数的数量被要求重填，弹窗留着；填好的数量显示在按钮上 */
    @Test
    public void anOtherGiftQuantityTooLargeIsAskedAgain() {
        LiveWatchActivity room = LiveTest.room();
        click(room, R.id.btn_live_gift);
        click(room, R.id.other);
        Dialog quantity = ShadowDialog.getLatestDialog();
        assertTrue(quantity instanceof OtherDialog);
        ((EditText) quantity.findViewById(R.id.edit_tex)).setText("99999999999");
        // Cleared so that the asserted toast is the one from this confirm.
        ShadowToast.reset();
        tap(quantity.findViewById(R.id.tv_ui_confirm));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(quantity.isShowing());

        ((EditText) quantity.findViewById(R.id.edit_tex)).setText("5");
        tap(quantity.findViewById(R.id.tv_ui_confirm));
        assertEquals("5", ((TextView) room.findViewById(R.id.other)).getText().toString());
    }

    /** 直播间信息没取到（直播不存在）时点赞：赞数从 0 记起 */
    @Test
    public void aLikeWhenTheRoomInfoFailedCountsFromZero() {
        ShopPageTest.signInWithWechat();
        // Live id 99 is not seeded, so the room's info request fails and a toast reports the
        // failure.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class).putExtra("live_id", "99");
        LiveWatchActivity room = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // With no like count from the server the counter starts at 0, so one like shows 1.
        click(room, R.id.btn_live_zan);
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_live_zan_count)).getText().toString());
    }

    /** 打赏榜（点头像条打开）按送出的金币排名，送礼后自己上榜；按住连送，触摸取消即停；金币充值档位 */
    @Test
    public void giftBoardRanksTheGiversAndCoinGradesAreOffered() {
        LiveWatchActivity room = LiveTest.room();
        RecyclerView board = room.findViewById(R.id.rcv_fensi);
        View givers = room.findViewById(R.id.ll_fensi);
        idleUntil(givers::isShown);
        click(room, R.id.ll_fensi);
        // Before any gift, the board holds a single giver.
        idleUntil(() -> board.getChildCount() > 0);
        assertEquals(1, board.getAdapter().getItemCount());
        assertNotNull(ShopPageTest.findText(board.getChildAt(0), "小张"));

        click(room, R.id.btn_live_gift);
        View gifts = room.findViewById(R.id.vp_reward);
        TextView coins = room.findViewById(R.id.tv_cion);
        idleUntil(() -> coins.length() > 0 && ShopPageTest.findText(gifts, "小红花") != null);
        // The expected balance is computed from the shown value, so the test does not depend on
        // what was spent earlier.
        String left = String.valueOf(Integer.parseInt(coins.getText().toString()) - 10);    // 小红花 costs 10
        tap(((View) ShopPageTest.findText(gifts, "小红花").getParent()));
        click(room, R.id.toolbox_tv_gift_num);
        idleUntil(() -> left.contentEquals(coins.getText()));
        click(room, R.id.ll_fensi);
        // A second row appears once the user's own gift counts, and the rows stay ordered by coins
        // given.
        idleUntil(() -> board.getChildCount() == 2);
        assertNotNull(ShopPageTest.findText(board.getChildAt(0), "小张"));
        assertNotNull(ShopPageTest.findText(board.getChildAt(1), "小李"));

        // 按住送礼连送，触摸被取消（如手指滑出）就停下：金币不够的火箭只被拒一次
        click(room, R.id.btn_live_gift);
        tap(((View) ShopPageTest.findText(gifts, "火箭").getParent()));
        View send = room.findViewById(R.id.toolbox_tv_gift_num);
        assertTrue(send.isShown());
        ShadowToast.reset();
        // The long press starts repeated sending; the first rocket goes at once and is refused for
        // lack of coins.
        send.performLongClick();
        idle();                                 // the first gift goes at once
        // A cancel event, as when the finger slides off, has to end the repeat.
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("金币不足"));
        for (int i = 0; i < 40; i++) idle();    // 2 s: a repeat still running sends a gift each 500 ms
        // Only the first refusal toast may exist; a repeat still running would have added more.
        assertEquals(1, ShadowToast.shownToastCount());

        // 充值档位
        click(room, R.id.go_recharge);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CoinDialog);
        RecyclerView grades = ShadowDialog.getLatestDialog().findViewById(R.id.voucher_rv);
        idleUntil(() -> grades.getChildCount() > 0);
        // The data list is counted instead of getItemCount, because the adapter also holds a
        // footer row.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grades.getAdapter()).getData().size());   // and a footer
        assertNotNull(ShopPageTest.findText(grades, "￥6.00"));
        assertNotNull(ShopPageTest.findText(grades, "￥30.00"));
    }
}
