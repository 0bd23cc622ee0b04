/*
 * Holds one product's seckill data: identity, regular and seckill prices, quantity, sales,
 * per-buyer quota, time window, text, images, properties and SKUs. Values are read-only through
 * getters and returned exactly as stored.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 秒杀详情
 */
public class SeckillModal {

    private String product_id;
    private String product_name;
    private String image;
    /**
     * An int that defaults to 0 when unset, unlike the string fields around it.
     */
    private int is_self_support;
    private String price;
    private String seckill_price;
    private String quantity;
    private String sales;
    private String buyer_quota;
    /**
     * Start and end times are plain strings, so any comparison with the current time is left to
     * the caller and needs parsing first.
     */
    private String start_time;
    private String end_time;
    private String info;
    private String description;
    /**
     * Images reuse ContentImageAdNavListVo, properties reuse PropertyListBean and SKUs use
     * SkuListBean, so changes to those types change what this class carries.
     */
    private List<ContentImageAdNavListVo> productImages;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public String getPrice() {
        return price;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSales() {
        return sales;
    }

    public String getBuyer_quota() {
        return buyer_quota;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getInfo() {
        return info;
    }

    public String getDescription() {
        return description;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return productImages;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }
}
