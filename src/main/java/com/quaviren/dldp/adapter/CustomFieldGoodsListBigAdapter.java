/*
 * Configures C_GoodsListBigAdapter with a new PublicController and null as the last argument. The
 * context, goods data and type are passed through unchanged.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;

/**
 * 店铺自定义字段[商品]的大图/列表样式(type 2 列表，3 宫格)
 */
public class CustomFieldGoodsListBigAdapter extends C_GoodsListBigAdapter {

    public CustomFieldGoodsListBigAdapter(Context context, ContentGoodsVo contentGoodsVo, int type) {
        super(context, new PublicController(), contentGoodsVo, type, null);
    }
}
