/*
 * Describes one store location with its id, name, address, two phone numbers, business hours,
 * description and image list. Every field is a plain string or list with a getter and setter, and
 * nothing is validated or derived.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 线下门店
 */
public class OrderDetailsXxmdSPLVo extends BABaseVo {

    private String quaviren_id;
    private String name;
    private String address;
    /**
     * The two phone fields are independent, and either one can be null because fields start null
     * and nothing fills them by default.
     */
    private String phone1;
    private String phone2;
    private String business_hours;
    private String desc;
    /**
     * The getter hands back this same list reference, so a caller's changes show up in this
     * object; the list stays null until set.
     */
    private List<String> images_arr;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public void setQuaviren_id(String quaviren_id) {
        this.quaviren_id = quaviren_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getImages_arr() {
        return images_arr;
    }

    public void setImages_arr(List<String> images_arr) {
        this.images_arr = images_arr;
    }
}
