/*
 * Holds what a successful phone login returns: the user's uid and ticket, profile fields, openid,
 * store_id and the is_fans flag. There are no setters, so only reflection fills these fields.
 */
package com.quaviren.dldp.entity;

/**
 * 手机号验证码登录结果
 */
public class LoginBean {

    private String uid;
    private String ticket;
    private String phone;
    private String nickname;
    private String avatar;
    private String openid;
    private String store_id;
    /**
     * An int flag that reads 0 when absent.
     */
    private int is_fans;

    public String getUid() {
        return uid;
    }

    public String getTicket() {
        return ticket;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOpenid() {
        return openid;
    }

    public String getStore_id() {
        return store_id;
    }

    public int getIs_fans() {
        return is_fans;
    }
}
