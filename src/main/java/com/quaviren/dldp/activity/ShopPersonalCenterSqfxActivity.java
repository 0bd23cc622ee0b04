/*
 * Shows a store's distribution application notice. The shared text page posts store_id and openid
 * to SHOP_PERSONAL_CENTER_SQFX_INDEX, and on err_code 0 this class renders the err_msg string as
 * HTML in the body.
 */
package com.quaviren.dldp.activity;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * 申请分销（STORE_ID：店铺 id）：显示店铺的分销申请说明（SHOP_PERSONAL_CENTER_SQFX_INDEX）
 */
public class ShopPersonalCenterSqfxActivity extends ShopPersonalCenterTextActivity {

    @Override
    protected String getTitleText() {
        return "申请分销";
    }

    @Override
    protected String getUrl() {
        return ServiceUrlManager.SHOP_PERSONAL_CENTER_SQFX_INDEX;
    }

    @Override
    protected void showData(JsonObject jsonObject, String result) {
        // Only a primitive err_msg is rendered; an object, an array or a missing field leaves the
        // body empty.
        if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
            showHtml(jsonObject.get("err_msg").getAsString());
        }
    }
}
