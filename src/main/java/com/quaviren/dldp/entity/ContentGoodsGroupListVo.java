/*
 * A minimal product reference with id, name and image, all read-only strings that stay null when
 * absent.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 商品分组中的商品
 */
public class ContentGoodsGroupListVo extends BABaseVo {
    private String product_id;
    private String name;
    private String image;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
