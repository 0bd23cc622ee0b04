/*
 * Configures C_GoodsBigAndTwoSmallAdapter with a new PublicController and null as the second
 * argument.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;

/**
 * 店铺自定义字段[商品]的一大两小样式
 */
public class CustomFieldGoodsListBigAndTwoSmallAdapter extends C_GoodsBigAndTwoSmallAdapter {

    public CustomFieldGoodsListBigAndTwoSmallAdapter(Context context, ContentGoodsVo contentGoodsVo, String storeId) {
        super(context, null, new PublicController(), contentGoodsVo);
        // A non-null id overwrites the shared static Constant.StoreId as a side effect of
        // construction. A null id leaves the previous value in place.
        if (storeId != null) {
            Constant.StoreId = storeId;
        }
    }
}
