/*
 * A single image navigation entry with the same link fields as the image-ad and cube items, but no
 * size information. The link target is described by type together with the url, act_id, applet and
 * supplier strings. Nothing here checks which combination is filled for a given type.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 图片导航组件
 */
public class ContentImageNavVo extends BABaseVo {
    private String act_id;
    private String applet_appid;
    private String applet_user_name;
    private String image;
    private String supplier_id;
    private String title;
    private String type;
    private String url;

    public String getAct_id() {
        return act_id;
    }

    public String getApplet_appid() {
        return applet_appid;
    }

    public String getApplet_user_name() {
        return applet_user_name;
    }

    public String getImage() {
        return image;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
