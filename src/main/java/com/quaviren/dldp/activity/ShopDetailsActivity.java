package com.quaviren.dldp.activity;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;

/**
 * 店铺首页（SHOP_ID：店铺 id）
 */
public class ShopDetailsActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initGui() {
        String shopId = getIntent().getStringExtra("SHOP_ID");
        if (shopId != null) {
            Constant.StoreId = shopId;
        }
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
