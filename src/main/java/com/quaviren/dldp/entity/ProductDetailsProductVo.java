/*
 * Product with id, name, two price strings and an image list, readable only through getters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 商品详情中的商品
 */
public class ProductDetailsProductVo extends BABaseVo {
    private String product_id;
    private String name;
    private String price;
    private String original_price;
    private List<ProductDetailsProductImagesVo> images;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object; null if
     * never set.
     */
    public List<ProductDetailsProductImagesVo> getImages() {
        return images;
    }
}
