package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.TuanDetailActivity;
import com.quaviren.dldp.activity.TuanJoinActivity;
import com.quaviren.dldp.binner.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 店铺活动：从店铺首页的广告进入拼团开团、参团，秒杀下单（库存减少，抢光拒绝） */
@RunWith(RobolectricTestRunner.class)
public class OffersTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void groupBuyFromTheShopPageStartsATeamShownWithItsMembers() {
        TuanDetailActivity detail = openAdvert(0, TuanDetailActivity.class);
        click(detail, "3人团");
        detail.findViewById(R.id.btn_alert_gobuy).performClick();
        Intent pay = nextStarted(detail);
        assertEquals(OrderForGoodsActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("ORDER_NO"));

        TuanDetailActivity again = Robolectric.buildActivity(TuanDetailActivity.class, detail.getIntent()).setup().get();
        click(again, "小李");
        TuanJoinActivity team = Robolectric.buildActivity(TuanJoinActivity.class, nextStarted(again)).setup().get();
        idleUntil(() -> text(team, R.id.tv_tuan_has_person).equals("已参团1人"));
        assertEquals("已参团1人", text(team, R.id.tv_tuan_has_person));
        assertEquals("拼团中，还差2人", text(team, R.id.tv_tuan_lack_people));
        assertEquals("小李", text(team, R.id.tv_alert_tuan_team_tuanzhang_name));
    }

    @Test
    public void aFullTeamIsRefused() {
        TuanDetailActivity detail = openAdvert(0, TuanDetailActivity.class);
        click(detail, "店主小王");
        TuanJoinActivity team = Robolectric.buildActivity(TuanJoinActivity.class, nextStarted(detail)).setup().get();
        idleUntil(() -> text(team, R.id.tv_tuan_has_person).equals("已参团2人"));
        assertEquals("拼团中", text(team, R.id.tv_tuan_lack_people));
        team.findViewById(R.id.btn_alert_gobuy).performClick();
        idleUntil(() -> "该团已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该团已满", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seckillStockFallsUntilSoldOut() {
        SeckillActivity seckill = openAdvert(2, SeckillActivity.class);
        assertEquals("库存：2", text(seckill, R.id.tv_alert_quantity2));
        buy(seckill);
        assertEquals(OrderForGoodsActivity.class.getName(), nextStarted(seckill).getComponent().getClassName());

        SeckillActivity again = reopen(seckill);
        assertEquals("库存：1", text(again, R.id.tv_alert_quantity2));
        buy(again);
        nextStarted(again);
        SeckillActivity soldOut = reopen(again);
        assertEquals("库存：0", text(soldOut, R.id.tv_alert_quantity2));
        buy(soldOut);
        idleUntil(() -> "已抢光".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已抢光", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in, taps the shop page's advert banner on the given page and builds the offer screen it opens. */
    private static <T extends Activity> T openAdvert(int page, Class<T> screen) {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, ShopPageTest.signInWithWechat()).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        idleUntil(() -> content.getChildCount() == 8);
        BannerView banner = content.findViewById(R.id.ad_banner);
        banner.getViewPager().setCurrentItem(page, false);
        long now = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent intent = nextStarted(shop);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        idleUntil(() -> text(opened, R.id.webview_title_text).length() > 0);
        return opened;
    }

    private static SeckillActivity reopen(SeckillActivity seckill) {
        SeckillActivity again = Robolectric.buildActivity(SeckillActivity.class, seckill.getIntent()).setup().get();
        idleUntil(() -> text(again, R.id.webview_title_text).length() > 0);
        return again;
    }

    /** 立即抢购 twice (the first opens the buy panel, the second orders), idling between for the click debounce. */
    private static void buy(SeckillActivity seckill) {
        seckill.findViewById(R.id.btn_buy).performClick();
        ShadowLooper.idleMainLooper();
        seckill.findViewById(R.id.btn_buy).performClick();
    }

    /** Clicks the list row holding the text, once the server's data shows it. */
    private static void click(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> ShopPageTest.findText(root, text) != null);
        View row = ShopPageTest.findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
