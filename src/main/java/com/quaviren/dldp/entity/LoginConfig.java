/*
 * Holds the values needed to log in to the live-room chat: identifier, sign, tx_im_appid and
 * im_group_id, plus avatar and nickname for display. All are strings set only by reflection.
 */
package com.quaviren.dldp.entity;

/**
 * 直播即时通讯登录配置
 */
public class LoginConfig {

    private String avatar;
    private String nickname;
    private String identifier;
    private String sign;
    private String tx_im_appid;
    private String im_group_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSign() {
        return sign;
    }

    public String getTx_im_appid() {
        return tx_im_appid;
    }

    public String getIm_group_id() {
        return im_group_id;
    }
}
