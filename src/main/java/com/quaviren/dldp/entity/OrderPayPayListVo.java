/*
 * Holds one payment option as a type string paired with a display name; both are set and read
 * through plain accessors.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 支付方式
 */
public class OrderPayPayListVo extends BABaseVo {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
