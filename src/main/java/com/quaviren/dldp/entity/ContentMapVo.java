/*
 * Store location for a map component: a name, address parts and coordinates. Here lat and lng are
 * strings, unlike the double coordinates in the place search types. They must be parsed, and null
 * or empty text handled, before any numeric use.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺地图组件
 */
public class ContentMapVo extends BABaseVo {
    private String address;
    private String area;
    private String city;
    private String lat;
    private String lng;
    private String province;
    private String store_name;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getStore_name() {
        return store_name;
    }
}
