/*
 * Holds one page of ShopPersonalCenterYjmxSWLVo rows plus a next_page string; both are read-only
 * and stay null until filled reflectively.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 佣金明细（分页）
 */
public class ShopPersonalCenterYjmxVo {
    private List<ShopPersonalCenterYjmxSWLVo> store_withdrawal_list;
    private String next_page;

    public List<ShopPersonalCenterYjmxSWLVo> getStore_withdrawal_list() {
        return store_withdrawal_list;
    }

    public String getNext_page() {
        return next_page;
    }
}
