/*
 * Holds the nearby-store list of ShopStoreNearbyVo01 items; the getter returns that list
 * reference, or null if it was never set.
 */
package com.quaviren.dldp.entity.homenearbyshop;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 附近店铺
 */
public class ShopStoreNearbyVoAll extends BABaseVo {
    private List<ShopStoreNearbyVo01> store_list;

    public List<ShopStoreNearbyVo01> getStore_list() {
        return store_list;
    }
}
