/*
 * Wraps a nested UserBean holding phone and nickname; getUser returns null when no user object was
 * set.
 */
package com.quaviren.dldp.entity;

/**
 * 个人资料
 */
public class ShopPersonalCenterUserInfoVo {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    /** 用户信息 */
    public static class UserBean {
        private String phone;
        private String nickname;

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
