/*
 * Describes one pickup or delivery option: validity and status codes, delivery rules such as
 * minimum amount, fees, scope and limits, a list of amount-based fee tiers, and the place's
 * contact details, address, hours and coordinates. Most values are strings, two are ints and four
 * are untyped Objects, so whatever fills the object decides their runtime types. Tiers are held in
 * the nested CustomDeliveryFeeBean, which, unlike the outer class, does not extend BABaseVo.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class OrderPaySelffetchListVo extends BABaseVo{
    /**
     * is_valid is an int, so it reads as 0 rather than null when never set, and that default
     * cannot be told apart from an explicit zero.
     */
    private int is_valid;
    /**
     * type and status_txt are text, while the status field further down is an int; the two status
     * fields are separate and are not kept in step.
     */
    private String type;
    private String status_txt;
    private String support_delivery_city;
    /**
     * Minimum amount and default fee are strings, so any comparison of an amount against
     * delivery_min_amount needs both values parsed first.
     */
    private String delivery_min_amount;
    private String delivery_detault_fee;
    /**
     * delivery_scope_type and delivery_scope are stored separately, and no code here ties the
     * scope's format to its type.
     */
    private String delivery_scope_type;
    private String delivery_scope;
    /**
     * The beyond and limit pairs each join a space value with a fee; all four are strings, and
     * none is parsed or compared here.
     */
    private String delivery_beyond_space;
    private String delivery_beyond_fee;
    private String limit_space;
    private String limit_fee;
    private String amount_type;
    private String local_type;
    /**
     * These Object fields accept any value, so a caller must check the runtime type before
     * casting, since a string, number, map or null could all be stored.
     */
    private Object o2opigcms_delivery_add;
    private Object weight_min_amount;
    private Object localfeetype;
    /**
     * weightdeliveryfee (String) and weight_delivery_fee (Object) are two different fields with
     * their own accessors, and setting one does not change the other.
     */
    private String weightdeliveryfee;
    private Object weight_delivery_fee;
    /**
     * status is an int and defaults to 0 when not set, unlike status_txt, which defaults to null.
     */
    private int status;
    /**
     * The tier list is stored by reference exactly as handed to the setter; it is null until set,
     * may be empty, and no order of tiers is enforced here.
     */
    private List<CustomDeliveryFeeBean> custom_delivery_fee;
    /**
     * An identifier string kept distinct from store_id below; both are opaque and unchecked here.
     */
    private String quaviren_id;
    private String name;
    private String tel;
    /**
     * Province, city and county names are held as separate text fields next to the street address,
     * and no combined address string is built here.
     */
    private String province_txt;
    private String city_txt;
    private String county_txt;
    private String address;
    private String business_hours;
    private String logo;
    private String desc;
    private String store_id;
    /**
     * Coordinates are strings, so they must be parsed before any distance calculation, and either
     * one may be null.
     */
    private String lon;
    private String lat;

    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public String getSupport_delivery_city() {
        return support_delivery_city;
    }

    public void setSupport_delivery_city(String support_delivery_city) {
        this.support_delivery_city = support_delivery_city;
    }

    public String getDelivery_min_amount() {
        return delivery_min_amount;
    }

    public void setDelivery_min_amount(String delivery_min_amount) {
        this.delivery_min_amount = delivery_min_amount;
    }

    public String getDelivery_detault_fee() {
        return delivery_detault_fee;
    }

    public void setDelivery_detault_fee(String delivery_detault_fee) {
        this.delivery_detault_fee = delivery_detault_fee;
    }

    public String getDelivery_scope_type() {
        return delivery_scope_type;
    }

    public void setDelivery_scope_type(String delivery_scope_type) {
        this.delivery_scope_type = delivery_scope_type;
    }

    public String getDelivery_scope() {
        return delivery_scope;
    }

    public void setDelivery_scope(String delivery_scope) {
        this.delivery_scope = delivery_scope;
    }

    public String getDelivery_beyond_space() {
        return delivery_beyond_space;
    }

    public void setDelivery_beyond_space(String delivery_beyond_space) {
        this.delivery_beyond_space = delivery_beyond_space;
    }

    public String getDelivery_beyond_fee() {
        return delivery_beyond_fee;
    }

    public void setDelivery_beyond_fee(String delivery_beyond_fee) {
        this.delivery_beyond_fee = delivery_beyond_fee;
    }

    public String getLimit_space() {
        return limit_space;
    }

    public void setLimit_space(String limit_space) {
        this.limit_space = limit_space;
    }

    public String getLimit_fee() {
        return limit_fee;
    }

    public void setLimit_fee(String limit_fee) {
        this.limit_fee = limit_fee;
    }

    public String getAmount_type() {
        return amount_type;
    }

    public void setAmount_type(String amount_type) {
        this.amount_type = amount_type;
    }

    public String getLocal_type() {
        return local_type;
    }

    public void setLocal_type(String local_type) {
        this.local_type = local_type;
    }

    public Object getO2opigcms_delivery_add() {
        return o2opigcms_delivery_add;
    }

    public void setO2opigcms_delivery_add(Object o2opigcms_delivery_add) {
        this.o2opigcms_delivery_add = o2opigcms_delivery_add;
    }

    public Object getWeight_min_amount() {
        return weight_min_amount;
    }

    public void setWeight_min_amount(Object weight_min_amount) {
        this.weight_min_amount = weight_min_amount;
    }

    public Object getLocalfeetype() {
        return localfeetype;
    }

    public void setLocalfeetype(Object localfeetype) {
        this.localfeetype = localfeetype;
    }

    public String getWeightdeliveryfee() {
        return weightdeliveryfee;
    }

    public void setWeightdeliveryfee(String weightdeliveryfee) {
        this.weightdeliveryfee = weightdeliveryfee;
    }

    public Object getWeight_delivery_fee() {
        return weight_delivery_fee;
    }

    public void setWeight_delivery_fee(Object weight_delivery_fee) {
        this.weight_delivery_fee = weight_delivery_fee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CustomDeliveryFeeBean> getCustom_delivery_fee() {
        return custom_delivery_fee;
    }

    public void setCustom_delivery_fee(List<CustomDeliveryFeeBean> custom_delivery_fee) {
        this.custom_delivery_fee = custom_delivery_fee;
    }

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getCounty_txt() {
        return county_txt;
    }

    public void setCounty_txt(String county_txt) {
        this.county_txt = county_txt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Holds one amount-based fee tier, with consume_amount paired with delivery_fee as strings. As
     * a static nested class, it can be created without an outer instance.
     */
    public static class CustomDeliveryFeeBean {
        private String consume_amount;
        private String delivery_fee;

        public String getConsume_amount() {
            return consume_amount;
        }

        public void setConsume_amount(String consume_amount) {
            this.consume_amount = consume_amount;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public void setDelivery_fee(String delivery_fee) {
            this.delivery_fee = delivery_fee;
        }
    }
}
