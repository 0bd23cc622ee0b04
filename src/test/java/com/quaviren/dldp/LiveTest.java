/*
 * Robolectric tests of the live features reached from the seeded shop page. They cover the live
 * list opening a room, a code screen, a booking screen or an end screen according to the show's
 * state, and chat, likes, gifts and coupons inside a room. They also cover booking and following,
 * replay, the winners list with its address choice, and the manager screen and live list fragment
 * hosted directly. The package-level helpers room, click, closeRoom, row and shows are shared with
 * LiveRoomTest. room stores the opened activity in openRoom, which the teardown closeRoom reads to
 * cancel that room's timer; rooms built in any other way are not tracked.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveCodeActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveManagerActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.TheWinningDetailAct;
import com.quaviren.dldp.fragment.LiveViewPageFragment;
import com.quaviren.dldp.fragment.NewLiveListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 直播：店铺页直播组件列表按状态打开直播间 / 预告 / 结束页（私密直播先要验证码），预约，关注主播，回放，中奖名单 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends AppTest {

    /** The room the test opened: its coupon countdowns run on a java.util.Timer that outlives the test. */
    private static LiveWatchActivity openRoom;

    /**
     * Cancels the room's timer before signing out, because its tasks would otherwise outlive the
     * test.
     */
    @After
    public void signOut() throws Exception {
        closeRoom();
        signOutOfApp();
    }

    /** Stops the opened room's timer and lets ButterKnife's tap guard reset (it resets on the next main-loop turn). */
    static void closeRoom() throws Exception {
        if (openRoom != null) {
            // Reads the activity's private field by name, so renaming that field makes this
            // teardown throw NoSuchFieldException.
            java.lang.reflect.Field timer = LiveWatchActivity.class.getDeclaredField("timer");
            timer.setAccessible(true);
            if (timer.get(openRoom) != null) {
                ((java.util.Timer) timer.get(openRoom)).cancel();
            }
            // Cleared so that a later test which opens no room does not cancel a stale timer.
            openRoom = null;
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The shop page signed in, with its live component's list loaded (the three seeded shows). */
    static ShopDetailsActivity shopWithLives(RecyclerView[] list) {
        ShopDetailsActivity shop = ShopPageTest.shopPage(ShopPageTest.signInWithWechat());
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        // The one-element array hands the list back to the caller alongside the returned activity.
        list[0] = content.findViewById(R.id.rv_live_group_list);
        // The appearance of the ended show's title is taken to mean the whole list has loaded.
        idleUntil(() -> ShopPageTest.findText(list[0], "毛巾专场") != null);
        return shop;
    }

    /** The row of the live list that shows the title. */
    static View row(RecyclerView list, String title) {
        View v = ShopPageTest.findText(list, title);
        // Climbs from the matching text view to the list's direct child, which is the row a tap
        // should land on; the title must already be shown.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** True when a text view in the view holds the text among others. */
    static boolean shows(View view, String text) {
        // Matches text contained anywhere in a label, not the whole label, searching the children
        // depth first.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void liveListShowsTheShowsAndOpensTheRoomOfALiveOne() {
        RecyclerView[] list = new RecyclerView[1];
        ShopDetailsActivity shop = shopWithLives(list);
        // The seeded shows are one live, one coming and one ended.
        assertEquals(3, list[0].getAdapter().getItemCount());
        assertNotNull(ShopPageTest.findText(list[0], "夏季新品预告"));

        tap(row(list[0], "橙子产地直播"));
        // A live show opens the room with its own id.
        Intent room = nextStarted(shop);
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("live_id"));
    }

    @Test
    public void inTheRoomTheUserChatsLikesSendsGiftsAndTakesCouponsOfTheirValidity() {
        LiveWatchActivity room = room();
        TextView likes = room.findViewById(R.id.tv_live_zan_count);
        // The like count is kept as an Integer tag on the counter view, set once the room's info
        // arrives.
        int before = (int) likes.getTag();
        click(room, R.id.btn_live_zan);
        assertEquals(before + 1, (int) likes.getTag());

        // 发言：聊天列表显示；抽奖进行中，发言即报名
        View lottery = room.findViewById(R.id.dialog_live_lottery_start);
        // A lottery is running, and a chat message joins it, after which its panel hides.
        assertEquals(View.VISIBLE, lottery.getVisibility());
        ((EditText) room.findViewById(R.id.et_live_comment)).setText("橙子甜吗");
        click(room, R.id.btn_live_commt_send);
        RecyclerView chat = room.findViewById(R.id.rv_live_comment);
        idleUntil(() -> shows(chat, "橙子甜吗") && lottery.getVisibility() == View.GONE);
        assertTrue(shows(chat, "橙子甜吗"));
        assertEquals(View.GONE, lottery.getVisibility());

        // 礼物：用钱包里的金币支付，金币不够的被拒绝
        click(room, R.id.btn_live_gift);
        TextView coins = room.findViewById(R.id.tv_cion);
        View gifts = room.findViewById(R.id.vp_reward);
        // The wallet starts at 100 coins; the flower costs 10, and the rocket costs more than the
        // 90 that are left.
        idleUntil(() -> "100".contentEquals(coins.getText()) && ShopPageTest.findText(gifts, "火箭") != null);
        tap(((View) ShopPageTest.findText(gifts, "小红花").getParent()));
        click(room, R.id.toolbox_tv_gift_num);
        idleUntil(() -> "90".contentEquals(coins.getText()));
        assertEquals("90", coins.getText().toString());
        tap(((View) ShopPageTest.findText(gifts, "火箭").getParent()));
        click(room, R.id.toolbox_tv_gift_num);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("金币不足"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("金币不足"));
        assertEquals("90", coins.getText().toString());

        // 本场讲解中的商品与优惠券：领一次，再领被拒
        assertEquals("赣南脐橙", ((TextView) room.findViewById(R.id.tv_live_good_name)).getText().toString());
        RecyclerView sheet = room.findViewById(R.id.rv_live_pro);
        TextView face = room.findViewById(R.id.tv_dialog_coupon_face);
        // Two rounds: the first claim sets the coupon's face value, and the second is refused as
        // already taken.
        for (int i = 0; i < 2; i++) {
            click(room, R.id.btn_get_coupon);
            // The sheet's coupon row is waited for each time the sheet is opened.
            idleUntil(() -> ShopPageTest.findText(sheet, "直播专享8元") != null);
            assertEquals("2024-01-01 00:00:00至2030-12-31 23:59:59",    // 有效期：券的起止时间
                    ((TextView) row(sheet, "直播专享8元").findViewById(R.id.tv_live_coupon_limit_time)).getText().toString());
            tap(row(sheet, "直播专享8元"));
            if (i == 0) {
                idleUntil(() -> "8.00".contentEquals(face.getText()));
                assertEquals("8.00", face.getText().toString());
            }
        }
        // The second round's claim ends with an already-claimed toast.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已领取"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("已领取"));
    }

    /** The room of the live show, opened from the shop page's live list and loaded. */
    static LiveWatchActivity room() {
        // Opens the live show from the list, then builds the room from the intent the shop
        // started, since Robolectric only records started activities.
        RecyclerView[] list = new RecyclerView[1];
        ShopDetailsActivity shop = shopWithLives(list);
        tap(row(list[0], "橙子产地直播"));
        LiveWatchActivity room = Robolectric.buildActivity(LiveWatchActivity.class, nextStarted(shop)).setup().get();
        TextView likes = room.findViewById(R.id.tv_live_zan_count);
        // The room is ready once the like count tag is set and sending a message is enabled.
        idleUntil(() -> likes.getTag() != null && room.findViewById(R.id.tv_send_msg).isEnabled());
        // Recorded so that closeRoom cancels this room's timer after the test.
        openRoom = room;
        return room;
    }

    /** A tap on a view bound by ButterKnife, which takes one tap per main-loop turn. */
    static void click(android.app.Activity screen, int id) {
        // Idles first so that a tap guard set by an earlier tap has reset.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(screen.findViewById(id));
    }

    /** 私密直播（预告）：列表里点它先要直播验证码，错的被拒，对的进入预告页；预约一次，关注主播，再打开时都已记下 */
    @Test
    public void comingPrivateShowTakesItsCodeIsBookedOnceAndItsAnchorFollowed() {
        RecyclerView[] list = new RecyclerView[1];
        shopWithLives(list);
        // The coming show is private, so the list opens the code screen rather than the booking
        // screen.
        tap(row(list[0], "夏季新品预告"));
        LiveCodeActivity code = Robolectric.buildActivity(LiveCodeActivity.class, nextStartedByApp()).setup().get();
        EditText et = code.findViewById(R.id.et_code);
        et.setText("1111");
        ShadowToast.reset();
        // A wrong code gives a toast and starts no next screen.
        tap(code.findViewById(R.id.bt_inlive));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("邀请码错误"));
        assertNull(shadowOf(code).getNextStartedActivity());
        et.setText("2046");
        // click rather than tap, because the earlier tap on this button leaves its guard set until
        // the loop idles.
        click(code, R.id.bt_inlive);
        Intent bookIntent = nextStarted(code);
        assertEquals(LiveBookActivity.class.getName(), bookIntent.getComponent().getClassName());
        assertEquals("2", bookIntent.getStringExtra("live_id"));

        LiveBookActivity book = Robolectric.buildActivity(LiveBookActivity.class, bookIntent).setup().get();
        TextView btnBook = book.findViewById(R.id.btn_book);
        TextView follow = book.findViewById(R.id.btn_book_anchor_subscribe);
        idleUntil(() -> btnBook.length() > 0 && follow.length() > 0);
        assertEquals("夏季新品预告", ((TextView) book.findViewById(R.id.tv_book_live_title)).getText().toString());
        assertEquals("点击预约", btnBook.getText().toString());
        assertEquals("+ 关注", follow.getText().toString());
        tap(btnBook);
        // Booking a show disables its button.
        idleUntil(() -> !btnBook.isEnabled());
        assertEquals("已预约", btnBook.getText().toString());
        tap(follow);
        idleUntil(() -> "√ 已关注".contentEquals(follow.getText()));

        // 再次打开预告页：预约与关注都已记下，不能再预约
        LiveBookActivity again = Robolectric.buildActivity(LiveBookActivity.class, bookIntent).setup().get();
        TextView btnAgain = again.findViewById(R.id.btn_book);
        TextView followAgain = again.findViewById(R.id.btn_book_anchor_subscribe);
        idleUntil(() -> btnAgain.length() > 0 && followAgain.length() > 0);     // two replies: the show's and the anchor's
        assertEquals("已预约", btnAgain.getText().toString());
        assertFalse(btnAgain.isEnabled());
        assertEquals("√ 已关注", followAgain.getText().toString());
        tap(followAgain);
        // Tapping the follow button again unfollows the anchor.
        idleUntil(() -> "+ 关注".contentEquals(followAgain.getText()));
    }

    /** 预告页开着时直播已开播：按钮为“进入直播间”，点它进入直播间 */
    @Test
    public void theBookingScreenOfAStartedShowEntersItsRoom() {
        ShopPageTest.signInWithWechat();
        // Built directly with live id 1, the show that is already live.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveBookActivity.class).putExtra("live_id", "1");
        LiveBookActivity book = Robolectric.buildActivity(LiveBookActivity.class, intent).setup().get();
        TextView btnBook = book.findViewById(R.id.btn_book);
        // For a started show the booking button turns into an enter-room button.
        idleUntil(() -> "进入直播间".contentEquals(btnBook.getText()));
        tap(btnBook);
        Intent room = nextStarted(book);
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("live_id"));
    }

    @Test
    public void endedShowOpensItsEndScreenAndReplay() {
        RecyclerView[] list = new RecyclerView[1];
        ShopDetailsActivity shop = shopWithLives(list);
        // Kept because its replay button is tapped after the end screen has been checked.
        View ended = row(list[0], "毛巾专场");
        tap(ended);
        Intent finishIntent = nextStarted(shop);
        assertEquals(LiveFinishActivity.class.getName(), finishIntent.getComponent().getClassName());
        // The activity is also made visible before its goods list's child rows are polled.
        LiveFinishActivity finish = Robolectric.buildActivity(LiveFinishActivity.class, finishIntent).setup().visible().get();
        RecyclerView goods = finish.findViewById(R.id.rv_live_finish_pro_list);
        idleUntil(() -> goods.getChildCount() > 0);
        assertEquals("毛巾专场", ((TextView) finish.findViewById(R.id.tv_finish_live_title)).getText().toString());
        assertEquals("店主小王", ((TextView) finish.findViewById(R.id.tv_finish_live_anchor_name)).getText().toString());
        assertEquals(1, goods.getAdapter().getItemCount());
        assertTrue(shows(goods, "竹纤维毛巾"));

        // The row's own button opens the replay instead of the end screen.
        tap(ended.findViewById(R.id.btn_live_pager2_yuyue));
        Intent replay = nextStarted(shop);
        assertEquals(LiveVideoActivity.class.getName(), replay.getComponent().getClassName());
        // The replay address is passed to the video screen as an extra.
        assertEquals("/files/replay-3.mp4", replay.getStringExtra("video_url"));
        LiveVideoActivity video = Robolectric.buildActivity(LiveVideoActivity.class, replay).setup().get();
        TextView count = video.findViewById(R.id.tv_video_pro_count);
        idleUntil(() -> count.length() > 0);
        // The replayed show has one product.
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void winnersListShowsTheDrawnWinner() {
        ShopPageTest.signInWithWechat();
        // The winners screen is opened by its route, then built from the intent the app started.
        ARouter.getInstance().build("/app/thewinningdetailact").navigation();
        TheWinningDetailAct winners = Robolectric.buildActivity(TheWinningDetailAct.class, nextStartedByApp()).setup().get();
        RecyclerView rv = winners.findViewById(R.id.rcv);
        idleUntil(() -> ShopPageTest.findText(rv, "毛巾专场") != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(ShopPageTest.findText(rv, "毛巾专场抽奖") != null);

        // Tapping the won show opens its end screen for live id 3.
        tap(ShopPageTest.findText(rv, "毛巾专场"));
        Intent ended = nextStarted(winners);
        assertEquals(LiveFinishActivity.class.getName(), ended.getComponent().getClassName());
        assertEquals("3", ended.getStringExtra("live_id"));
    }

    /** 中奖名单里填写地址：选中的收货地址（SwitchAddressActivity 返回的 USER_ADDRESS_VO）保存后名单里显示 */
    @Test
    public void winnerChoosesTheAddressThePrizeGoesTo() {
        ShopPageTest.signInWithWechat();
        ARouter.getInstance().build("/app/thewinningdetailact").navigation();
        TheWinningDetailAct winners = Robolectric.buildActivity(TheWinningDetailAct.class, nextStartedByApp()).setup().get();
        RecyclerView rv = winners.findViewById(R.id.rcv);
        idleUntil(() -> ShopPageTest.findText(rv, "填写地址") != null);
        // Opens the address picker, which returns its choice as a result.
        tap(ShopPageTest.findText(rv, "填写地址"));
        Intent pick = nextStarted(winners);
        SwitchAddressActivity addresses = Robolectric.buildActivity(SwitchAddressActivity.class, pick).setup().get();
        ListView list = addresses.findViewById(R.id.activity_switch_address_list);
        // The signed-in user has one saved address.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        // Going back hands the selected address over as the picker's result.
        addresses.onBackPressed();
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is delivered to the winners screen by hand.
        shadowOf(winners).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idleUntil(() -> ShopPageTest.findText(rv, "收货地址: 小李 北京市北京市东城区中山路1号") != null);
        assertNotNull(ShopPageTest.findText(rv, "收货地址: 小李 北京市北京市东城区中山路1号"));
    }

    /**
     * Nothing in the app starts LiveManagerActivity (nor hosts the live list fragments): started as it reads no
     * extras, it lists every show (get_live_list), a search narrows it, and an ended show opens its end screen.
     */
    @Test
    public void liveManagerListsTheShowsAndSearchesThem() {
        ShopPageTest.signInWithWechat();
        LiveManagerActivity manager = Robolectric.buildActivity(LiveManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.rv);
        // Without a search, all three seeded shows are listed.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) manager.findViewById(R.id.et_search)).setText("毛巾");
        click(manager, R.id.btn_go_search);
        // Searching narrows the list to the ended show, which then opens its end screen.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNotNull(row(list, "毛巾专场"));
        tap(row(list, "毛巾专场"));
        assertEquals(LiveFinishActivity.class.getName(), nextStarted(manager).getComponent().getClassName());
    }

    /**
     * Nor does anything host NewLiveListFragment: hosted by LiveManagerActivity (its pages register their host for the
     * bus's String events, which it takes), its tabs are the live tags and its 精选 page lists every show.
     */
    @Test
    public void newLiveListShowsTheTagsAndTheShows() {
        ShopPageTest.signInWithWechat();
        LiveManagerActivity host = Robolectric.buildActivity(LiveManagerActivity.class).setup().get();
        NewLiveListFragment live = new NewLiveListFragment();
        // commitNow makes the fragment's view exist before the waits begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        idleUntil(() -> ShopPageTest.findText(host.findViewById(R.id.tabflow), "家居日用") != null);
        assertNotNull(ShopPageTest.findText(host.findViewById(R.id.tabflow), "产地直发"));
        androidx.viewpager.widget.ViewPager vp = host.findViewById(R.id.vp);
        // Page 1 is the page that lists every show.
        vp.setCurrentItem(1);
        // Counts rows on the page fragments that have views; the largest count is taken because
        // neighbouring pages are created too, and 0 is used while none has a view.
        java.util.function.IntSupplier shows = () -> live.getChildFragmentManager().getFragments().stream()
                .filter(p -> p instanceof LiveViewPageFragment && p.getView() != null)
                .mapToInt(p -> ((RecyclerView) p.getView().findViewById(R.id.vp_recyclerView)).getAdapter().getItemCount()).max().orElse(0);
        idleUntil(() -> shows.getAsInt() == 3);
        assertEquals(3, shows.getAsInt());

        // 搜索：结果显示在正看着的精选页上
        EditText search = live.getView().findViewById(R.id.et_search);
        tap(search);
        shadowOf(host).setCurrentFocus(search);     // the tapped field has the focus
        search.setText("毛巾");
        // Triggers the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result is read from the page currently shown, where the search puts it.
        RecyclerView shown = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(R.id.vp_recyclerView);
        idleUntil(() -> shown.getAdapter().getItemCount() == 1);
        idle();                                     // the page lays the result out
        assertNotNull(ShopPageTest.findText(shown, "毛巾专场"));
    }
}
