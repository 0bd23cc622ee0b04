/*
 * One product property for the buy dialog: pid and name, with its choosable values as a list of
 * PropertyModal, all filled only by reflection.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 商品属性（购买弹窗）
 */
public class OpenGroupBuyingPropertyListVo extends BABaseVo {

    private String pid;
    private String name;
    private List<PropertyModal> values;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public List<PropertyModal> getValues() {
        return values;
    }
}
