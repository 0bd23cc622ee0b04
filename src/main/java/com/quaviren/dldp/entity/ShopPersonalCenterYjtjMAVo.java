/*
 * Pairs two amounts, balance and unbalance, stored as strings with plain setters; either is null
 * until set, so null-check and parse before any arithmetic.
 */
package com.quaviren.dldp.entity;

/**
 * 佣金统计：可提现与待结算佣金
 */
public class ShopPersonalCenterYjtjMAVo {
    private String balance;
    private String unbalance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnbalance() {
        return unbalance;
    }

    public void setUnbalance(String unbalance) {
        this.unbalance = unbalance;
    }
}
