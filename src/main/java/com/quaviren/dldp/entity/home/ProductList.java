/*
 * Read-only home-page product entry holding the product id, name and owning store id as strings,
 * with no setters or constructor arguments.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页商品
 */
public class ProductList extends BABaseVo {
    private String product_id;
    private String name;
    private String store_id;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getStore_id() {
        return store_id;
    }
}
