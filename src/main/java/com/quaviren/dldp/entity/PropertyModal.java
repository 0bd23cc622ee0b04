/*
 * Pairs a vid with its value string; both stay null until assigned.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 商品属性值
 */
public class PropertyModal extends BABaseVo {

    private String vid;
    private String value;

    public String getVid() {
        return vid;
    }

    public String getValue() {
        return value;
    }
}
