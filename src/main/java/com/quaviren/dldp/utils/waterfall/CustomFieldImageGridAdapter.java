/*
 * Wraps C_ImageGridAdapter for one ContentGoodsVo, passing a fresh PublicController and null as
 * the last argument, and adds no behaviour of its own.
 */
package com.quaviren.dldp.utils.waterfall;

import android.content.Context;

import com.quaviren.dldp.adapter.C_ImageGridAdapter;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsVo;

/**
 * 店铺自定义字段[商品]的瀑布流样式
 */
public class CustomFieldImageGridAdapter extends C_ImageGridAdapter {

    public CustomFieldImageGridAdapter(Context context, ContentGoodsVo contentGoodsVo) {
        super(context, new PublicController(), contentGoodsVo, null);
    }
}
