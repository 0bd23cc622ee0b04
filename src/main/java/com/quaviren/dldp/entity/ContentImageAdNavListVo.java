/*
 * One image entry with a title, link fields and a pixel size. It is reused by the image-ad
 * component and as a product image in the bargain detail. width and height are ints that default
 * to 0, so a ratio such as height / width must guard against a zero width. Every string stays null
 * when absent.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 图片广告导航项
 */
public class ContentImageAdNavListVo extends BABaseVo {

    private String image;
    private String title;
    private String url;
    private String act_id;
    private String type;
    private String applet_appid;
    private String applet_user_name;
    private String supplier_id;
    private int width;
    private int height;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getAct_id() {
        return act_id;
    }

    public String getType() {
        return type;
    }

    public String getApplet_appid() {
        return applet_appid;
    }

    public String getApplet_user_name() {
        return applet_user_name;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
