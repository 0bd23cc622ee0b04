/*
 * One store row with name, sales and income strings; parse sales and income before arithmetic.
 */
package com.quaviren.dldp.entity;

/**
 * 我的分销：分销店铺项
 */
public class ShopPersonalCenterWdtdWdfxSLVo {
    private String name;
    private String sales;
    private String income;

    public String getName() {
        return name;
    }

    public String getSales() {
        return sales;
    }

    public String getIncome() {
        return income;
    }
}
