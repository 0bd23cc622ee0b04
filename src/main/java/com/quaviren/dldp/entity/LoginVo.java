/*
 * Carries the url and ticket returned by the login, both strings without setters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 微信登录结果：回调地址与票据
 */
public class LoginVo extends BABaseVo {
    private String url;
    private String ticket;

    public String getUrl() {
        return url;
    }

    public String getTicket() {
        return ticket;
    }
}
