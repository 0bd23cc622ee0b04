/*
 * Describes one cell of a cube component: position and span values, an image, and link fields
 * whose use depends on type. Position and span arrive as strings, so any layout arithmetic must
 * parse them and handle null. Nothing here checks which of the applet, supplier, act_id or url
 * fields is filled for a given type.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 魔方组件项
 */
public class ContentCubeListVo extends BABaseVo {
    private String act_id;
    private String applet_appid;
    private String applet_user_name;
    /**
     * colspan and rowspan read as null, not 1, when absent.
     */
    private String colspan;
    private String image;
    private String rowspan;
    private String supplier_id;
    private String type;
    private String url;
    private String x;
    private String y;

    public String getAct_id() {
        return act_id;
    }

    public String getApplet_appid() {
        return applet_appid;
    }

    public String getApplet_user_name() {
        return applet_user_name;
    }

    public String getColspan() {
        return colspan;
    }

    public String getImage() {
        return image;
    }

    public String getRowspan() {
        return rowspan;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }
}
