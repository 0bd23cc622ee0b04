/*
 * One discounted product as shown: name, image and price. All three are strings, so price arrives
 * as text and needs parsing before any arithmetic.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 优惠、折扣商品
 */
public class FavorableAndDiscountVo02 extends BABaseVo {
    private String name;
    private String image;
    private String price;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
