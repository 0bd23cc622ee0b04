package com.quaviren.dldp.controller;

import android.app.Activity;
import android.content.Intent;

import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.constants.Constant;

/**
 * 页面跳转
 */
public class Display {
    private final Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }

    /** 登录页：Constant.newLogin 时为手机号/微信登录，否则为账号密码登录 */
    public void goLogin() {
        activity.startActivity(new Intent(activity, Constant.newLogin ? RegisterActivity.class : LoginActivity.class));
    }

    /** 店铺首页 */
    public void goHomePage() {
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        intent.putExtra("SHOP_ID", Constant.StoreId);
        activity.startActivity(intent);
    }

    /** 商品详情；liveId 为直播间内的商品，否则为空 */
    public void goProDetail(String productId, String name, String liveId) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("PRODUCT_NAME", name);
        intent.putExtra("LIVE_ID", liveId);
        activity.startActivity(intent);
    }

    public void goProDetail(String productId, String name) {
        goProDetail(productId, name, "");
    }
}
