/*
 * Holds one delivery option identified only by its type string, with a getter and setter.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 配送方式
 */
public class OrderPayLogisticListVo extends BABaseVo {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
