/*
 * Reuses the favorable list adapter unchanged for discounted products, so both lists show image,
 * name and ¥ price from FavorableAndDiscountVo02.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import com.quaviren.dldp.entity.FavorableAndDiscountVo02;

import java.util.List;

/**
 * 首页底部折扣商品列表的适配器（与优惠商品列表相同）
 */
public class HomePageButtomDiscountListAdapter extends HomePageButtomFavorableListAdapter {
    public HomePageButtomDiscountListAdapter(Context context, List<FavorableAndDiscountVo02> list) {
        super(context, list);
    }
}
