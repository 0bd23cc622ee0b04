/*
 * Shows the user's promotion poster. The shared text page posts to SHOP_PERSONAL_CENTER_TGHB with
 * action=down added, and on success err_msg is treated as a path under ServiceBaseUrl and loaded
 * into the image view, which is made visible.
 */
package com.quaviren.dldp.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

/**
 * 我的名片（STORE_ID_TGCK：店铺 id）：生成并显示推广海报（SHOP_PERSONAL_CENTER_TGHB，action=down，err_msg 为图片路径）
 */
public class ShopPersonalCenterTghbActivity extends ShopPersonalCenterTextActivity {

    @Override
    protected String getTitleText() {
        return "我的名片";
    }

    @Override
    protected String getUrl() {
        return ServiceUrlManager.SHOP_PERSONAL_CENTER_TGHB;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addBodyParameter("action", "down");
    }

    @Override
    protected void showData(JsonObject jsonObject, String result) {
        if (jsonObject.has("err_msg") && jsonObject.get("err_msg").isJsonPrimitive()) {
            img.setVisibility(View.VISIBLE);
            // The path is concatenated with no separator added, so it must line up with how
            // ServiceBaseUrl ends.
            ImageLoader.getInstance().displayImage(ServiceUrlManager.ServiceBaseUrl + jsonObject.get("err_msg").getAsString(), img);
        }
    }
}
