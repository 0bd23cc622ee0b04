/*
 * A page of points entries with a next_page string; both are null until assigned.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 分销积分（分页）
 */
public class ShopPersonalCenterFxjfVo {
    private List<ShopPersonalCenterFxjfSPLVo> store_points_list;
    private String next_page;

    /**
     * Returns the stored list reference.
     */
    public List<ShopPersonalCenterFxjfSPLVo> getStore_points_list() {
        return store_points_list;
    }

    public String getNext_page() {
        return next_page;
    }
}
