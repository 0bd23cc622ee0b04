/*
 * Reuses ShopPersonalCenterLljlAdapter's rows and behavior for another product list, adding only a
 * constructor that forwards both arguments.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterProductListVo;

import java.util.List;

/**
 * 会员中心"喜欢的商品"列表：与浏览记录同样的商品行，点击进入商品详情
 */
public class ShopPersonalCenterXhdspAdapter extends ShopPersonalCenterLljlAdapter {

    public ShopPersonalCenterXhdspAdapter(Context context, List<ShopPersonalCenterProductListVo> list) {
        super(context, list);
    }
}
