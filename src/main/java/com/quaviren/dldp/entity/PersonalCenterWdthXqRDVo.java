/*
 * Holds the full record of one return. It covers the id, status and type text, reason content,
 * discount, timestamps, product line, money amounts, courier company and number, the store's
 * reply, the return address, and lists of images and SKU data. Every field is a string or list
 * with a plain getter and setter. Nothing is computed or checked, so callers derive totals and
 * handle null values themselves.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 退货详情
 */
public class PersonalCenterWdthXqRDVo extends BABaseVo {

    private String return_id;
    private String status;
    private String type_txt;
    private String content;
    private String discount;
    /**
     * dateline and cancel_dateline are kept as raw strings, and any formatting or comparison of
     * the two times happens outside this class.
     */
    private String dateline;
    private String cancel_dateline;
    private String name;
    private String image;
    /**
     * pro_num and pro_price describe the returned product line, while product_money and
     * postage_money are separate amounts; this class never checks that they agree.
     */
    private String pro_num;
    private String pro_price;
    private String product_money;
    /**
     * All money values are text, so adding product_money and postage_money needs both parsed
     * first. For example, 19.80 and 5.00 give 24.80 only after conversion, while string + would
     * give 19.805.00.
     */
    private String postage_money;
    private String phone;
    private String express_company;
    private String express_no;
    private String store_content;
    /**
     * address_user, address_tel and the province, city, area and address texts together form one
     * address block. Each is set on its own, with no check that they belong together.
     */
    private String address_user;
    private String address_tel;
    private String province_txt;
    private String city_txt;
    private String area_txt;
    private String address_txt;
    /**
     * A list of image strings that is null when never set; the getter exposes the same list
     * reference.
     */
    private List<String> images;
    /**
     * Each entry is a ShopPersonalCenterFxddxxSkuVo, and the list is stored and returned as given.
     */
    private List<ShopPersonalCenterFxddxxSkuVo> sku_data;

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getCancel_dateline() {
        return cancel_dateline;
    }

    public void setCancel_dateline(String cancel_dateline) {
        this.cancel_dateline = cancel_dateline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getProduct_money() {
        return product_money;
    }

    public void setProduct_money(String product_money) {
        this.product_money = product_money;
    }

    public String getPostage_money() {
        return postage_money;
    }

    public void setPostage_money(String postage_money) {
        this.postage_money = postage_money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getStore_content() {
        return store_content;
    }

    public void setStore_content(String store_content) {
        this.store_content = store_content;
    }

    public String getAddress_user() {
        return address_user;
    }

    public void setAddress_user(String address_user) {
        this.address_user = address_user;
    }

    public String getAddress_tel() {
        return address_tel;
    }

    public void setAddress_tel(String address_tel) {
        this.address_tel = address_tel;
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

    public String getArea_txt() {
        return area_txt;
    }

    public void setArea_txt(String area_txt) {
        this.area_txt = area_txt;
    }

    public String getAddress_txt() {
        return address_txt;
    }

    public void setAddress_txt(String address_txt) {
        this.address_txt = address_txt;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the passed list itself, so a caller that later changes it also changes this record.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<ShopPersonalCenterFxddxxSkuVo> getSku_data() {
        return sku_data;
    }

    public void setSku_data(List<ShopPersonalCenterFxddxxSkuVo> sku_data) {
        this.sku_data = sku_data;
    }
}
