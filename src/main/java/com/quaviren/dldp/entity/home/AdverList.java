/*
 * Ad entry with title, image and url strings, read-only and Serializable through BABaseVo;
 * MainMsgVo holds a list of these.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页广告
 */
public class AdverList extends BABaseVo {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
