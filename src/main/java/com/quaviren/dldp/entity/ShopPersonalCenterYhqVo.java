/*
 * A page of coupon rows plus a next_page string, each null until assigned.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 优惠券列表（分页）
 */
public class ShopPersonalCenterYhqVo {
    private List<ShopPersonalCenterYhqCLVo> coupon_list;
    private String next_page;

    public List<ShopPersonalCenterYhqCLVo> getCoupon_list() {
        return coupon_list;
    }

    public String getNext_page() {
        return next_page;
    }
}
