/*
 * One product tile shared by the goods and group components. Only product_id has a setter, so it
 * is the one value code can rewrite after parsing. is_self_support is an int that reads 0 when
 * absent, and price stays a string.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 商品组件商品项
 */
public class ContentGoodsProductListVo extends BABaseVo {
    private String image;
    private int is_self_support;
    private String name;
    private String price;
    private String product_id;

    public String getImage() {
        return image;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
