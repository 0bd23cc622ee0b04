/*
 * Read-only holder for one team member's figures: total income, this month's income, order totals
 * overall and for last month, nickname and phone, all kept as strings. It has no setters or
 * constructor, so every field stays null unless filled reflectively.
 */
package com.quaviren.dldp.bean;

/**
 * 团队成员详情
 */
public class TeamUserInfoBean {

    private String income;
    private String last_month_order_total;
    private String month_income;
    private String nickname;
    private String order_total;
    private String phone;

    public String getIncome() {
        return income;
    }

    public String getLast_month_order_total() {
        return last_month_order_total;
    }

    public String getMonth_income() {
        return month_income;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getPhone() {
        return phone;
    }

}
