/*
 * One record with amount, status text, add time and bank, all strings; amount needs parsing before
 * sums.
 */
package com.quaviren.dldp.entity;

/**
 * 佣金明细：提现记录项
 */
public class ShopPersonalCenterYjmxSWLVo {
    private String amount;
    private String status_txt;
    private String add_time;
    private String bank;

    public String getAmount() {
        return amount;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getBank() {
        return bank;
    }
}
