/*
 * One points entry with point amount, type text and add time, all strings read through getters.
 */
package com.quaviren.dldp.entity;

/**
 * 分销积分：积分记录项
 */
public class ShopPersonalCenterFxjfSPLVo {
    private String point;
    private String type_txt;
    private String add_time;

    public String getPoint() {
        return point;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getAdd_time() {
        return add_time;
    }
}
