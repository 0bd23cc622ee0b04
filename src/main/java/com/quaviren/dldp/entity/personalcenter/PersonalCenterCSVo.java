/*
 * Holds the platform points settings for the personal center as two strings, the on/off switch
 * value and the display name, each read and written through a plain getter and setter.
 */
package com.quaviren.dldp.entity.personalcenter;

import com.quaviren.dldp.entity.base.BABaseVo;

public class PersonalCenterCSVo extends BABaseVo {
    // 平台积分的配置开关
    private String platform_credit_open;
    // 平台积分的名称
    private String platform_credit_name;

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
}
