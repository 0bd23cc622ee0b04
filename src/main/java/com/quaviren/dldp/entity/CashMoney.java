/*
 * Holds a numeric error code and a message; err_code defaults to 0 and err_msg to null when
 * absent.
 */
package com.quaviren.dldp.entity;

/**
 * 提现申请返回
 */
public class CashMoney {

    private int err_code;
    private String err_msg;

    public int getErr_code() {
        return err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
