/*
 * Groups discounted products in product_list; with no setter or constructor, the list stays null
 * until reflection fills it.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 优惠、折扣列表
 */
public class FavorableAndDiscountVo01 extends BABaseVo {
    private List<FavorableAndDiscountVo02> product_list;

    public List<FavorableAndDiscountVo02> getProduct_list() {
        return product_list;
    }
}
