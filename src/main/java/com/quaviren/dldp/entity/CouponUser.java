/*
 * One coupon with a name, face_money, limit_money, validity fields and a usage flag, all kept as
 * strings. late_begin and late_value sit beside start_time_str and end_time_str. type and is_use
 * are strings too, so checks such as whether a coupon is used mean comparing text. Nothing here
 * converts or validates these values.
 */
package com.quaviren.dldp.entity;

/**
 * 我的优惠券
 */
public class CouponUser {

    private String cname;
    private String face_money;
    private String limit_money;
    private String type;
    private String late_begin;
    private String late_value;
    private String start_time_str;
    private String end_time_str;
    private String is_use;

    public String getCname() {
        return cname;
    }

    public String getFace_money() {
        return face_money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public String getType() {
        return type;
    }

    public String getLate_begin() {
        return late_begin;
    }

    public String getLate_value() {
        return late_value;
    }

    public String getStart_time_str() {
        return start_time_str;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public String getIs_use() {
        return is_use;
    }
}
