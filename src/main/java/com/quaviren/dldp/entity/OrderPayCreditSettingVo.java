/*
 * Carries three string settings for platform credit: an open flag, a display name and a use value,
 * with no checks or conversion.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 *
 *
 * 积分抵用实体
 *
 * */
public class OrderPayCreditSettingVo extends BABaseVo{
    private String platform_credit_open;
    private String platform_credit_name;
    /**
     * Kept as a string like the other two fields, so any numeric use requires the caller to parse
     * it and to handle null when the value was never set.
     */
    private String platform_credit_use_value;

    public String getPlatform_credit_open() {
        return platform_credit_open;
    }

    public void setPlatform_credit_open(String platform_credit_open) {
        this.platform_credit_open = platform_credit_open;
    }

    public String getPlatform_credit_name() {
        return platform_credit_name;
    }

    public void setPlatform_credit_name(String platform_credit_name) {
        this.platform_credit_name = platform_credit_name;
    }

    public String getPlatform_credit_use_value() {
        return platform_credit_use_value;
    }

    public void setPlatform_credit_use_value(String platform_credit_use_value) {
        this.platform_credit_use_value = platform_credit_use_value;
    }
}
