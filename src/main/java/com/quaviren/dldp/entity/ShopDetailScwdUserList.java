/*
 * One user entry with avatar, nickname and add time, all strings and read-only here.
 */
package com.quaviren.dldp.entity;

/**
 * 收藏店铺的用户
 */
public class ShopDetailScwdUserList {
    private String avatar;
    private String nickname;
    private String add_time;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAdd_time() {
        return add_time;
    }
}
