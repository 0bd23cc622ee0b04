/*
 * Represents one product line of an order (name, image, quantity and unit price), each a string
 * with a getter and setter.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单商品
 */
public class OrderDetailsProductListVo extends BABaseVo {

    private String name;
    private String image;
    /**
     * Quantity and price are both strings, so callers parse them before any arithmetic and must
     * cope with null.
     */
    private String pro_num;
    private String pro_price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }
}
