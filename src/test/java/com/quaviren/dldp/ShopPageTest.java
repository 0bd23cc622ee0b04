package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 店铺首页：登录后进入店铺装修页，逐个组件显示服务端数据，点商品经 Display 进入商品详情 */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void signedInUserSeesTheDecoratedPageAndOpensGoods() {
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class, signInWithWechat()).setup().get();
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        idleUntil(() -> content.getChildCount() == 9);
        assertEquals("达令小店", ((TextView) shop.findViewById(R.id.webview_title_text)).getText().toString());

        assertNotNull(content.findViewById(R.id.ad_banner));
        assertEquals("¥10.00", ((TextView) content.findViewById(R.id.item_coupon_value)).getText().toString());
        assertEquals("满100减10", ((TextView) content.findViewById(R.id.item_coupon_title)).getText().toString());
        TextView goods = findText(content, "赣南脐橙");
        assertNotNull(goods);

        tap(((View) goods.getParent()));
        Intent detail = nextStarted(shop);
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("PRODUCT_ID"));
    }

    /** WeChat sign-in of a bound user, as the sign-in screen does it; the intent of the shop page it opens. */
    static Intent signInWithWechat() {
        return signInWithWechat("10002", "小李");
    }

    /** The same for another bound seed user. */
    static Intent signInWithWechat(String uid, String nickname) {
        System.setProperty("wechat.openid", "oWX_seed_" + uid);
        System.setProperty("wechat.unionid", "uWX_seed_" + uid);
        System.setProperty("wechat.nickname", nickname);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.btn_wx_login));
        Intent shop = nextStarted(login);
        assertTrue(Constant.isLogin);
        return shop;
    }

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
