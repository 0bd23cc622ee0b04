package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.quaviren.dldp.activity.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 商品详情：从服务端取商品，显示名称、价格区间与库存 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends AppTest {

    @Test
    public void showsTheServersProduct() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("PRODUCT_ID", "101").putExtra("PRODUCT_NAME", "商品");
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.product_details_name);
        idleUntil(() -> !"商品".contentEquals(name.getText()));
        assertEquals("赣南脐橙", name.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.product_details_price)).getText().toString().startsWith("¥29.90"));
        assertEquals("库存：70", ((TextView) detail.findViewById(R.id.product_details_stock)).getText().toString());
    }
}
