/*
 * Shows a store's promotion agreement and notes. The shared text page posts to GET_AGREEMENT, and
 * on err_code 0 a primitive err_msg is rendered as HTML in the body; any other shape leaves it
 * blank.
 */
package com.quaviren.dldp.activity;

import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.ServiceUrlManager;

/**
 * 推广说明（STORE_ID_TGCK：店铺 id）：店铺的推广协议与说明（GET_AGREEMENT）
 */
public class ShopPersonalCenterTgsmActivity extends ShopPersonalCenterTextActivity {

    @Override
    protected String getTitleText() {
        return "推广说明";
    }

    @Override
    protected String getUrl() {
        return ServiceUrlManager.GET_AGREEMENT;
    }

    @Override
    protected void showData(JsonObject jsonObject, String result) {
        if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
            showHtml(jsonObject.get("err_msg").getAsString());
        }
    }
}
