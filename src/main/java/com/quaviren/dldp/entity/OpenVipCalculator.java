/*
 * Holds only counter_img, a string with no setter, so it is set only by reflection.
 */
package com.quaviren.dldp.entity;

/**
 * 会员权益计算器
 */
public class OpenVipCalculator {

    private String counter_img;

    public String getCounter_img() {
        return counter_img;
    }
}
