/*
 * Reuses the shop goods-category page as a promotion warehouse. onCreate rewrites the intent
 * extras (STORE_ID_TGCK as SHOP_ID, an empty ID and a fixed title) before calling super.onCreate,
 * so they are in place when the parent's creation code runs.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;

/**
 * 推广仓库（STORE_ID_TGCK：店铺 id）：店铺里可推广的全部商品，分页
 */
public class ShopPersonalCenterTgckActivity extends ShopPageGoodCatDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("SHOP_ID", getIntent().getStringExtra("STORE_ID_TGCK"));
        getIntent().putExtra("ID", "");
        getIntent().putExtra("SHOP_NAME", "推广仓库");
        super.onCreate(savedInstanceState);
    }
}
