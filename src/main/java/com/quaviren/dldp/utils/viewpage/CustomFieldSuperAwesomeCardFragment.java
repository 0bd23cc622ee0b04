/*
 * Builds a goods-grid page with a new PublicController and no shopping view, so the add buttons on
 * this page pass null as the view to getBuyProductMsg.
 */
package com.quaviren.dldp.utils.viewpage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;

/**
 * 店铺[食品02]的一页：第 position 个商品分组的宫格
 */
@SuppressLint("ValidFragment")
public class CustomFieldSuperAwesomeCardFragment extends SuperAwesomeCard2Fragment {

    public CustomFieldSuperAwesomeCardFragment(Context context, ContentGoodsGroup02Vo contentGoodsGroup02Vo, int position) {
        super(context, new PublicController(), null, contentGoodsGroup02Vo, position);
    }
}
