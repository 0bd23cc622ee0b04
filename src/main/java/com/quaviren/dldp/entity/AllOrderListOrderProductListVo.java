/*
 * A read-only product line of an order. It holds the id, name, image, unit price and count, and
 * the is_present, return_status and rights_status markers, all as strings. Its SKU properties are
 * PropertyListBean entries in sku_data_arr.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 订单商品
 */
public class AllOrderListOrderProductListVo extends BABaseVo {

    private String quaviren_id;
    private String name;
    private String image;
    private String pro_price;
    /**
     * Price and count are strings, so any arithmetic with them needs parsing first.
     */
    private String pro_num;
    private String is_present;
    private String return_status;
    private String rights_status;
    private List<PropertyListBean> sku_data_arr;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getIs_present() {
        return is_present;
    }

    public String getReturn_status() {
        return return_status;
    }

    public String getRights_status() {
        return rights_status;
    }

    public List<PropertyListBean> getSku_data_arr() {
        return sku_data_arr;
    }
}
