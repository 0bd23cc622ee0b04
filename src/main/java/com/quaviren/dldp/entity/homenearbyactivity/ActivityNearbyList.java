/*
 * One nearby activity with a name and a wap_url string, readable through getters only and with no
 * way to set them from outside.
 */
package com.quaviren.dldp.entity.homenearbyactivity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 附近活动项
 */
public class ActivityNearbyList extends BABaseVo {
    private String name;
    private String wap_url;

    public String getName() {
        return name;
    }

    public String getWap_url() {
        return wap_url;
    }
}
