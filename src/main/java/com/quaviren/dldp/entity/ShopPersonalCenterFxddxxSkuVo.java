/*
 * A name and value pair for one spec, and the only class here with setters, so its fields can be
 * changed after creation.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 商品规格项
 */
public class ShopPersonalCenterFxddxxSkuVo extends BABaseVo {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
