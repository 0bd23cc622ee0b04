package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterYhqActivity;
import com.quaviren.dldp.activity.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 优惠券与钱包：店铺页领券（领过、领完被拒），我的优惠券里剩余张数随之减少 */
@RunWith(RobolectricTestRunner.class)
public class CouponsWalletTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void couponClaimedOnTheShopPageOnlyOnceAndNotWhenRunOut() {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, ShopPageTest.signInWithWechat()).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        idleUntil(() -> content.findViewById(R.id.tv_seeall_coupon) != null);
        content.findViewById(R.id.tv_seeall_coupon).performClick();
        ShopPersonalCenterYhqActivity coupons = Robolectric.buildActivity(ShopPersonalCenterYhqActivity.class, nextStarted(shop)).setup().get();
        ListView list = coupons.findViewById(R.id.activity_shop_center_yhq_lv);
        idleUntil(() -> list.getAdapter().getCount() > 2);
        assertEquals("100件", numberOf(list, 0));

        claim(list, 0);
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        claim(list, 0);
        idleUntil(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        claim(list, 3);
        idleUntil(() -> "优惠券已领完".equals(ShadowToast.getTextOfLatestToast()));

        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, MemberCentreTest.centreIntent("10002", "小李")).setup().get();
        centre.findViewById(R.id.btn_user_center_liquan).performClick();
        ShopPersonalCenterYhqActivity mine = Robolectric.buildActivity(ShopPersonalCenterYhqActivity.class, nextStarted(centre)).setup().get();
        ListView again = mine.findViewById(R.id.activity_shop_center_yhq_lv);
        idleUntil(() -> again.getAdapter().getCount() > 2);
        assertEquals("99件", numberOf(again, 0));
    }

    /** The list's row as its adapter builds it (the list itself lays out no rows here). */
    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position + list.getHeaderViewsCount(), null, list);
    }

    private static String numberOf(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_number)).getText().toString();
    }

    private static void claim(ListView list, int position) {
        row(list, position).findViewById(R.id.rl_lingqu).performClick();
    }
}
