/*
 * Read-only home-page activity banner holding a name and a target url, exposed only through
 * getters.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页活动图片
 */
public class SliderActList extends BABaseVo {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
