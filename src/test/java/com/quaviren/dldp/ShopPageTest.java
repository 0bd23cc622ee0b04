/*
 * Drives the shop page end to end on Robolectric. A WeChat sign-in on the sign-in screen yields
 * the intent for the shop page, and shopPage builds that page and waits until all COMPONENTS
 * components are shown. The tests then read texts from the page, or tap a goods or navigation
 * entry, and check the intent the page starts. The helpers are static and package-private, so
 * other tests in the package can call them. Each test signs out afterwards, since sign-in state
 * such as Constant.isLogin is static and outlives the test instance.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.PowerExplainActivity2;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.constants.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 店铺首页：登录后进入店铺装修页，逐个组件显示服务端数据，点商品经 Display 进入商品详情，导航进入用户中心、购物车、会员权益 */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest extends AppTest {
    /** The components of the seed's shop page. */
    static final int COMPONENTS = 10;

    @After
    public void signOut() {
        // Runs after every test, pass or fail, so a sign-in does not carry over into the next test
        // through static state.
        signOutOfApp();
    }

    @Test
    public void signedInUserSeesTheDecoratedPageAndOpensGoods() {
        // shopPage returns only once every component has been added, so the lookups below never
        // see a half-built page.
        ShopDetailsActivity shop = shopPage(signInWithWechat());
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        assertEquals("达令小店", ((TextView) shop.findViewById(R.id.webview_title_text)).getText().toString());

        assertNotNull(content.findViewById(R.id.ad_banner));
        assertEquals("¥10.00", ((TextView) content.findViewById(R.id.item_coupon_value)).getText().toString());
        assertEquals("满100减10", ((TextView) content.findViewById(R.id.item_coupon_title)).getText().toString());
        // findText needs an exact match of the whole text, not a substring.
        TextView goods = findText(content, "赣南脐橙");
        assertNotNull(goods);

        // The tap goes to the parent of the goods title, the view expected to carry the click
        // handler.
        tap(((View) goods.getParent()));
        Intent detail = nextStarted(shop);
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The product id travels as a String extra, so it is compared with "101" and not the
        // number.
        assertEquals("101", detail.getStringExtra("PRODUCT_ID"));
    }

    /** 导航组件：用户中心显示登录用户，购物车显示其商品，会员权益打开会员页 */
    @Test
    public void navigationOpensTheUserCentreTheCartAndMemberRights() {
        // A second seed user is used so that the name in the user centre proves the centre shows
        // the user who signed in, not a default.
        Intent shopPage = signInWithWechat("10003", "小张");
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, fromNavigation(shopPage, "用户中心")).setup().get();
        TextView name = centre.findViewById(R.id.tv_user_name);
        // The name arrives after setup, so the check is repeated through idleUntil before it is
        // asserted.
        idleUntil(() -> "小张".contentEquals(name.getText()));
        assertEquals("小张", name.getText().toString());

        Intent cart = fromNavigation(shopPage, "购物车");
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        ListView lines = Robolectric.buildActivity(ShoppingCartActivity.class, cart).setup().get().findViewById(R.id.activity_shopping_card_listView);
        // The cart list fills asynchronously; the seed user is expected to have exactly one line.
        idleUntil(() -> lines.getAdapter().getCount() == 1);
        assertNotNull(findText(shownRow(lines, 0), "赣南脐橙"));
        assertNotNull(findText(shownRow(lines, 0), "规格:10斤装"));

        // Only the target class is checked; the member-rights screen itself is not built.
        assertEquals(PowerExplainActivity2.class.getName(), fromNavigation(shopPage, "会员权益").getComponent().getClassName());
    }

    /** The shop page the intent opens, with all its components shown. */
    static ShopDetailsActivity shopPage(Intent shopPage) {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, shopPage).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        // The wait ends only when the child count equals COMPONENTS exactly, so a page with a
        // different number of components never satisfies it.
        idleUntil(() -> content.getChildCount() == COMPONENTS);
        return shop;
    }

    /** The shop page's navigation entry with the title, tapped: the screen it opens. */
    static Intent fromNavigation(Intent shopPage, String title) {
        // A fresh shop page is built for each call, so each navigation starts from a page on which
        // nothing has been tapped yet.
        ShopDetailsActivity shop = shopPage(shopPage);
        // If no view carries the title, findText returns null and this line throws
        // NullPointerException.
        tap((View) findText(shop.findViewById(R.id.ll_shop_details_content), title).getParent());
        return nextStarted(shop);
    }

    /** WeChat sign-in of a bound user, as the sign-in screen does it; the intent of the shop page it opens. */
    static Intent signInWithWechat() {
        return signInWithWechat("10002", "小李");
    }

    /** The same for another bound seed user. */
    static Intent signInWithWechat(String uid, String nickname) {
        // System properties are JVM-wide, so each call replaces the previous user's values. For
        // example, uid 10003 gives openid oWX_seed_10003 and unionid uWX_seed_10003.
        System.setProperty("wechat.openid", "oWX_seed_" + uid);
        System.setProperty("wechat.unionid", "uWX_seed_" + uid);
        System.setProperty("wechat.nickname", nickname);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.btn_wx_login));
        Intent shop = nextStarted(login);
        // Fails here if the tap did not end in a signed-in state, before any caller uses the
        // returned intent.
        assertTrue(Constant.isLogin);
        return shop;
    }

    /**
     * Depth-first, parent before children: the first view in layout order whose whole text equals
     * text wins. contentEquals compares characters, so styled or spanned text still matches. The
     * result is null when nothing matches.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
