/*
 * Holds one delivery or pickup address: recipient, phone, region codes with matching display
 * names, street address, postcode, latitude, and pickup date and time. Only the three *_txt names
 * have setters. Every other field is read-only here and keeps the value it had when the object was
 * filled.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 下单页的收货地址（在页面间通过 Intent 传递）
 */
public class OrderPayUserAddressVo extends BABaseVo {

    // 收货地址 id
    private String address_id;
    // 收货人
    private String name;
    // 电话
    private String tel;
    // 省编码
    private String province;
    // 市编码
    private String city;
    // 区县编码
    private String area;
    // 省名称
    private String province_txt;
    // 市名称
    private String city_txt;
    // 区县名称
    private String area_txt;
    // 详细地址
    private String address;
    // 邮编
    private String zipcode;
    // 纬度，可能为空
    private String lat;
    // 自提日期
    private String date;
    // 自提时间
    private String time;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    /**
     * Lets callers replace the province name shown to the user without touching the province code,
     * so the two can drift apart if only one is updated.
     */
    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getArea_txt() {
        return area_txt;
    }

    public void setArea_txt(String area_txt) {
        this.area_txt = area_txt;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getLat() {
        return lat;
    }

    /**
     * date and time are held as separate strings and are never combined in this class.
     */
    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
