/*
 * One nearby store holding store id, name and logo strings with getters only, matching the
 * home-page store entry's fields.
 */
package com.quaviren.dldp.entity.homenearbyshop;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 附近店铺项
 */
public class ShopStoreNearbyVo01 extends BABaseVo {
    private String store_id;
    private String name;
    private String logo;

    public String getStore_id() {
        return store_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
