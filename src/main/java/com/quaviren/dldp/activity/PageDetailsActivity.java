/*
 * Reuses the shop page screen for a micro page, copying the ID extra into PAGE_ID before the
 * parent's onCreate runs.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;

/**
 * 店铺微页面（ID：页面 id，SHOP_ID：店铺 id）：按店铺首页的组件渲染
 */
public class PageDetailsActivity extends ShopDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("PAGE_ID", getIntent().getStringExtra("ID"));
        super.onCreate(savedInstanceState);
    }
}
