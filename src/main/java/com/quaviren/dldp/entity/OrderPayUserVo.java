/*
 * Holds only the user's point balance as a string, so callers parse it before comparing or
 * subtracting points.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 下单用户
 */
public class OrderPayUserVo extends BABaseVo {

    private String point_balance;

    public String getPoint_balance() {
        return point_balance;
    }

    public void setPoint_balance(String point_balance) {
        this.point_balance = point_balance;
    }
}
