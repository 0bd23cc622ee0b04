/*
 * Opens the store article list with a store id the server does not know, waits for the server's
 * corrected reply to fill the list, and checks that clicking an article starts the web view
 * screen.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.quaviren.dldp.activity.ShopDetailArticleMoreActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.entity.ShopDetailArticleMoreVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 店铺资讯列表：旧店铺 id 由服务端纠正后取到文章，点开进入网页 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest extends AppTest {

    @Test
    public void staleStoreIsCorrectedAndAnArticleOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailArticleMoreActivity.class).putExtra("STORE_ID", "999");
        ShopDetailArticleMoreActivity screen = Robolectric.buildActivity(ShopDetailArticleMoreActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.activity_shop_detail_article_more_list);
        // The adapter stays empty until the reply arrives, so its count is awaited before the
        // first item is read.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals("今天的橙子很甜", ((ShopDetailArticleMoreVo) list.getAdapter().getItem(0)).getTitle());

        // The row is made by the adapter itself, so the item click listener receives a real view
        // for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(WebViewActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
