package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 优惠、折扣商品
 */
public class FavorableAndDiscountVo02 extends BABaseVo {
}
