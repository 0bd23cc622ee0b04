/*
 * Holds only the store's name, exposed through a getter and setter; it is null until set.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单店铺
 */
public class OrderDetailsStoreVo extends BABaseVo {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
