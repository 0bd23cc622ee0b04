/*
 * Location holder whose lng and lat strings have setters while the province, city and area text is
 * read-only. Coordinates can therefore be replaced after binding, but the region text cannot.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 用户地址（地图选点：经纬度与省市区）
 */
public class UserAddressVo extends BABaseVo {
    private String lng;
    private String lat;
    private String province_txt;
    private String city_txt;
    private String area_txt;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public String getArea_txt() {
        return area_txt;
    }
}
