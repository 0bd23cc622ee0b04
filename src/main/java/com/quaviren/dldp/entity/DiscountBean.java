/*
 * Pairs a disName with a disCount. Both are Strings set by the only constructor, so every instance
 * needs both values when it is created, and disCount must be parsed before any arithmetic.
 */
package com.quaviren.dldp.entity;

public class DiscountBean {
    private String disName;
    private String disCount;

    public DiscountBean(String disName, String disCount) {
        this.disName = disName;
        this.disCount = disCount;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getDisCount() {
        return disCount;
    }

    public void setDisCount(String disCount) {
        this.disCount = disCount;
    }
}
