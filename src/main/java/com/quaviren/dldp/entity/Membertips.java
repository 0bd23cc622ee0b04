/*
 * Carries display and prompt settings through plain getters and setters: a value per client
 * platform, the application type, whether text or button-image prompts appear, and the prompt
 * icon. All ten fields are Strings with no defaults, so an unset one reads null and any flag is
 * compared as text.
 */
package com.quaviren.dldp.entity;

public class Membertips {
    private String is_member_or_fx;
    /**
     * ios_show, android_show and applet_show are separate values. Nothing ties the three together,
     * so each is set and read on its own.
     */
    private String ios_show;
    private String android_show;
    private String applet_show;

    private String fxtype;//申请类型(1:分销商；2门店)
    private String is_txttips;//分销商内部是否弹出文字广告
    private String is_btntips;//分销商内部是否弹出按钮图片广告
    private String icon_url;//图片广告图标
    /**
     * No code links not_txttips and not_btntips to is_txttips and is_btntips. Each of the four is
     * stored independently.
     */
    private String not_txttips;
    private String not_btntips;

    public String getIs_txttips() {
        return is_txttips;
    }

    public void setIs_txttips(String is_txttips) {
        this.is_txttips = is_txttips;
    }

    public String getIs_btntips() {
        return is_btntips;
    }

    public void setIs_btntips(String is_btntips) {
        this.is_btntips = is_btntips;
    }

    public String getNot_txttips() {
        return not_txttips;
    }

    public void setNot_txttips(String not_txttips) {
        this.not_txttips = not_txttips;
    }

    public String getNot_btntips() {
        return not_btntips;
    }

    public void setNot_btntips(String not_btntips) {
        this.not_btntips = not_btntips;
    }

    public String getFxtype() {
        return fxtype;
    }

    public void setFxtype(String fxtype) {
        this.fxtype = fxtype;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIos_show() {
        return ios_show;
    }

    public void setIos_show(String ios_show) {
        this.ios_show = ios_show;
    }

    public String getAndroid_show() {
        return android_show;
    }

    public void setAndroid_show(String android_show) {
        this.android_show = android_show;
    }

    public String getApplet_show() {
        return applet_show;
    }

    public void setApplet_show(String applet_show) {
        this.applet_show = applet_show;
    }

    public String getIs_member_or_fx() {
        return is_member_or_fx;
    }

    public void setIs_member_or_fx(String is_member_or_fx) {
        this.is_member_or_fx = is_member_or_fx;
    }
}
