/*
 * Read-only home-page store entry holding store id, name and logo as strings, the same fields as
 * the nearby-store item.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页店铺
 */
public class StoreListVo extends BABaseVo {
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
