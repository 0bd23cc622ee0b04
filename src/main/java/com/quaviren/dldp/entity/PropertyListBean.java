/*
 * Groups a property's pid and name with both a single value string and a list of PropertyModal
 * entries; the two are stored independently and nothing keeps them in step.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 商品属性
 */
public class PropertyListBean {

    private String pid;
    private String name;
    private String value;
    private List<PropertyModal> values;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<PropertyModal> getValues() {
        return values;
    }
}
