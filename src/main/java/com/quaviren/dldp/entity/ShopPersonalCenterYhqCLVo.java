/*
 * One coupon with id, name, number, face and limit money, validity window and description, all
 * strings.
 */
package com.quaviren.dldp.entity;

/**
 * 优惠券（列表项）
 */
public class ShopPersonalCenterYhqCLVo {
    private String coupon_id;
    private String name;
    private String number;
    private String face_money;
    /**
     * face_money and limit_money are text, so any threshold check against an order sum needs both
     * parsed first; the start and end times are strings too.
     */
    private String limit_money;
    private String start_time;
    private String end_time;
    private String desc;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getFace_money() {
        return face_money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDesc() {
        return desc;
    }
}
