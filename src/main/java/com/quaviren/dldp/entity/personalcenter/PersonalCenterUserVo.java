/*
 * User summary for the personal center: avatar, nickname, cash balance and two point figures, read
 * through getters only. Cash and points are strings, so formatting and arithmetic are left to
 * callers.
 */
package com.quaviren.dldp.entity.personalcenter;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 个人中心的用户信息
 */
public class PersonalCenterUserVo extends BABaseVo {
    // 头像地址
    private String avatar;
    // 昵称
    private String nickname;
    // 余额
    private String cash;
    // 平台积分余额
    private String point_balance;
    // 分享积分
    private String point_gift;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCash() {
        return cash;
    }

    public String getPoint_balance() {
        return point_balance;
    }

    public String getPoint_gift() {
        return point_gift;
    }
}
