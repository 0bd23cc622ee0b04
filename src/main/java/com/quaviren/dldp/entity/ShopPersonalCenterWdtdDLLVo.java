/*
 * One row of level, member count, orders and sales, all kept as strings, so totals across rows
 * need parsing.
 */
package com.quaviren.dldp.entity;

/**
 * 我的团队：各级成员统计
 */
public class ShopPersonalCenterWdtdDLLVo {
    private String level;
    private String member_count;
    private String orders;
    private String sales;

    public String getLevel() {
        return level;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getOrders() {
        return orders;
    }

    public String getSales() {
        return sales;
    }
}
