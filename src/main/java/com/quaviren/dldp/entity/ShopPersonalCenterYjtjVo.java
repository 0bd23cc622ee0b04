/*
 * Mutable holder grouping a string array, a lastday string and one ShopPersonalCenterYjtjMAVo;
 * each setter replaces its field outright.
 */
package com.quaviren.dldp.entity;

/**
 * 佣金统计
 */
public class ShopPersonalCenterYjtjVo {
    private String[] data;
    private String lastday;
    private ShopPersonalCenterYjtjMAVo money_arr;

    /**
     * Returns the array itself, not a copy, so writing into its elements changes this object's
     * data.
     */
    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public String getLastday() {
        return lastday;
    }

    public void setLastday(String lastday) {
        this.lastday = lastday;
    }

    public ShopPersonalCenterYjtjMAVo getMoney_arr() {
        return money_arr;
    }

    public void setMoney_arr(ShopPersonalCenterYjtjMAVo money_arr) {
        this.money_arr = money_arr;
    }
}
