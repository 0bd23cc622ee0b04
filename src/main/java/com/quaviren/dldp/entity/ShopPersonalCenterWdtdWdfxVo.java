/*
 * Holds only a list of store rows, and the getter returns the stored list itself.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 我的分销
 */
public class ShopPersonalCenterWdtdWdfxVo {
    private List<ShopPersonalCenterWdtdWdfxSLVo> store_list;

    public List<ShopPersonalCenterWdtdWdfxSLVo> getStore_list() {
        return store_list;
    }
}
