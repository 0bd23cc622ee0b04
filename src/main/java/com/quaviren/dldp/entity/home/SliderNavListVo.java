/*
 * Read-only home-page navigation menu entry with a name and a url, the same shape as the activity
 * banner type.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页导航菜单
 */
public class SliderNavListVo extends BABaseVo {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
