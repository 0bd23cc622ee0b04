/*
 * Checks that screens reached by ARouter paths open with the right data. The shop page's search
 * sends its keyword to the goods list, the collected-goods path lists the signed-in user's
 * collection, and a serializable extra fills ADActivity's autowired field. Each test takes the
 * Intent that the router started from the application context, builds the activity from it with
 * Robolectric, and waits on the main looper for server replies. The user is signed out after every
 * test.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.ADActivity;
import com.quaviren.dldp.activity.GoodsCollectActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopProductActivity;
import com.quaviren.dldp.bean.ConfigBean;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 路由：ARouter 按路径打开页面，@Autowired 字段取自路径带的参数 */
@RunWith(RobolectricTestRunner.class)
public class ARouterTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void shopPageSearchOpensTheGoodsListByPath() {
        ShopDetailsActivity shop = ShopPageTest.shopPage(ShopPageTest.signInWithWechat());
        LinearLayout content = shop.findViewById(R.id.ll_shop_details_content);
        ((EditText) content.findViewById(R.id.shop_details_goods_search_ed)).setText("脐橙");
        tap(content.findViewById(R.id.shop_details_goods_search_btn));

        // The search starts its screen from the application context, so the Intent is read from
        // the application rather than from the shop activity.
        Intent list = nextStartedByApp();
        assertEquals(ShopProductActivity.class.getName(), list.getComponent().getClassName());
        ShopProductActivity products = Robolectric.buildActivity(ShopProductActivity.class, list).setup().get();
        RecyclerView rv = products.findViewById(R.id.rv);
        // Rows come in with the server's reply; waiting for the product's text keeps the count
        // below from reading an adapter that is still empty.
        idleUntil(() -> ShopPageTest.findText(rv, "赣南脐橙") != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The keyword reaches the list screen as a path parameter, and the screen shows it back in
        // its own search box.
        assertEquals("脐橙", ((EditText) products.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void collectedGoodsListOpensByPath() {
        ShopPageTest.signInWithWechat();
        // Navigating with no Context makes the router start the screen from the application, which
        // is why nextStartedByApp reads it.
        ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
        GoodsCollectActivity collect = Robolectric.buildActivity(GoodsCollectActivity.class, nextStartedByApp()).setup().get();
        RecyclerView rv = collect.findViewById(R.id.recyclerview);
        idleUntil(() -> ShopPageTest.findText(rv, "保湿面霜") != null);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void autowiredFieldsComeFromThePathExtras() {
        ConfigBean.DataBean config = new ConfigBean.DataBean();
        config.setTransition_ad(List.of("ad1.png", "ad2.png"));
        ARouter.getInstance().build("/app/ADActivity").withSerializable("config", config).navigation();
        ADActivity ad = Robolectric.buildActivity(ADActivity.class, nextStartedByApp()).setup().get();
        // The banner holds one page per image in the serialized list, so its count of real items
        // equals the two URLs set above.
        assertEquals(2, ((Banner<?, ?>) ad.findViewById(R.id.banner)).getRealCount());
    }
}
