/*
 * Carries one courier's code and name; unlike most entities here it has setters, so callers can
 * build or change instances directly.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 快递公司
 */
public class ExpressBean extends BABaseVo {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
