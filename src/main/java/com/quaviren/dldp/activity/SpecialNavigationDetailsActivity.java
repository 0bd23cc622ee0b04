/*
 * Opens a store subject page through the store details screen. onCreate maps STORE_ID to SHOP_ID
 * and SUBJECT_ID to PAGE_ID before the parent's onCreate runs.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;

/**
 * 专题详情（STORE_ID：店铺 id，SUBJECT_ID：专题 id）：专题是店铺的微页面，按店铺首页的组件渲染
 */
public class SpecialNavigationDetailsActivity extends ShopDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("SHOP_ID", getIntent().getStringExtra("STORE_ID"));
        getIntent().putExtra("PAGE_ID", getIntent().getStringExtra("SUBJECT_ID"));
        super.onCreate(savedInstanceState);
    }
}
