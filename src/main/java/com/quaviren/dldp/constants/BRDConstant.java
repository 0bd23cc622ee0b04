/*
 * Names the broadcast actions the app uses and sends them as plain broadcasts through
 * Context.sendBroadcast; receivers registered elsewhere match these same strings. Only the
 * shop-cart broadcast carries data: the store id under the key STORE_ID.
 */
package com.quaviren.dldp.constants;

import android.content.Context;
import android.content.Intent;

/**
 * 广播的 action 与发送方法
 */
public class BRDConstant {
    public static final String ORDER_FOR_GOODS_ACTIVITY_BRD = "ORDER_FOR_GOODS_ACTIVITY_BRD";
    public static final String ALL_ORDER_ACTIVITY_BRD = "ALL_ORDER_ACTIVITY_BRD";
    public static final String PERSONAL_CENTER_SHOP_CART_BRD = "PERSONAL_CENTER_SHOP_CART_BRD";
    public static final String JUMP_MAIN = "JUMP_MAIN";
    public static final String JUMP_CAT = "JUMP_CAT";

    public static void allOrderActivityBRD(Context context) {
        context.sendBroadcast(new Intent(ALL_ORDER_ACTIVITY_BRD));
    }

    public static void orderForGoodsActivityBRD(Context context) {
        context.sendBroadcast(new Intent(ORDER_FOR_GOODS_ACTIVITY_BRD));
    }

    public static void personalCenterShopCartBRD(Context context, String storeId) {
        // A receiver reads the store id back under STORE_ID; a null storeId is sent unchanged.
        context.sendBroadcast(new Intent(PERSONAL_CENTER_SHOP_CART_BRD).putExtra("STORE_ID", storeId));
    }

    public static void jumpMain(Context context) {
        context.sendBroadcast(new Intent(JUMP_MAIN));
    }
}
