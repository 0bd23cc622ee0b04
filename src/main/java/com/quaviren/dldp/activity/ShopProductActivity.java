/*
 * Hosts ShopProductFragment in fl_container, passing along an optional keyword extra by setting
 * the fragment's keyWords field before the transaction commits.
 */
package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.fragment.ShopProductFragment;

/**
 * 商品列表页（/app/ShopProductActivity）：承载 ShopProductFragment；extra "keyword" 为店铺页搜索组件带来的关键字
 */
public class ShopProductActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_product;
    }

    @Override
    protected void initGui() {
        ShopProductFragment fragment = new ShopProductFragment();
        String keyword = getIntent().getStringExtra("keyword");
        // Without the extra, keyWords keeps whatever default the fragment gives it.
        if (keyword != null) {
            fragment.keyWords = keyword;
        }
        // replace removes any fragment already in fl_container before adding this one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
