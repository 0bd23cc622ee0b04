/*
 * One product in the member-center browsing history, filled through a constructor that takes all
 * five fields at once, with no setters afterwards, so each instance stays unchanged once built.
 */
package com.quaviren.dldp.entity.membercenter;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 浏览记录中的商品
 */
public class ShopPersonalCenterProductListVo extends BABaseVo {
    private String product_id;
    private String name;
    private String image;
    private String time;
    private String price;

    /**
     * All five parameters are Strings in the order product_id, name, image, time, price, so
     * swapped arguments still compile and must be checked at each call.
     */
    public ShopPersonalCenterProductListVo(String product_id, String name, String image, String time, String price) {
        this.product_id = product_id;
        this.name = name;
        this.image = image;
        this.time = time;
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }
}
