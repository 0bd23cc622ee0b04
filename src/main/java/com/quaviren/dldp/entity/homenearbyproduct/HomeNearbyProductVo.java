/*
 * Wraps the nearby-product list; the getter hands back the held list reference, or null if the
 * field was never set.
 */
package com.quaviren.dldp.entity.homenearbyproduct;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 附近商品
 */
public class HomeNearbyProductVo extends BABaseVo {
    private List<ProductNearbyList> product_list;

    public List<ProductNearbyList> getProduct_list() {
        return product_list;
    }
}
