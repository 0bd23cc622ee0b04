/*
 * One nearby product holding product id, name and store id, all strings, matching the home-page
 * product entry field for field.
 */
package com.quaviren.dldp.entity.homenearbyproduct;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 附近商品项
 */
public class ProductNearbyList extends BABaseVo {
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
