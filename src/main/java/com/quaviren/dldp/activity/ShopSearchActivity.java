/*
 * Runs the category-details list as an in-store search. Before the parent's onCreate, onCreate
 * copies STORE_ID into the global Constant.StoreId when present and maps KEYWORD to KEY_WORD.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;

import com.quaviren.dldp.constants.Constant;

/**
 * 店内搜索（STORE_ID：店铺 id，KEYWORD：关键词）：按关键词列出本店商品
 */
public class ShopSearchActivity extends ClassifyDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("STORE_ID") != null) {
            Constant.StoreId = getIntent().getStringExtra("STORE_ID");
        }
        getIntent().putExtra("KEY_WORD", getIntent().getStringExtra("KEYWORD"));
        super.onCreate(savedInstanceState);
    }
}
