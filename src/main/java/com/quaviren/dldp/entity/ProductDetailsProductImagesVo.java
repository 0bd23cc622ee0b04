/*
 * Holds a single image string for a product, null until assigned.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 商品图片
 */
public class ProductDetailsProductImagesVo extends BABaseVo {
    private String image;

    public String getImage() {
        return image;
    }
}
