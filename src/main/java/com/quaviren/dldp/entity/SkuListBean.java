/*
 * Describes one SKU with its id, properties text, price, stock and point_exchange_num, all as
 * strings. There are no setters, so values come only from reflective binding.
 */
package com.quaviren.dldp.entity;

/**
 * 商品sku
 */
public class SkuListBean {

    private String sku_id;
    private String properties;
    private String price;
    private String quantity;
    private String point_exchange_num;

    public String getSku_id() {
        return sku_id;
    }

    public String getProperties() {
        return properties;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPoint_exchange_num() {
        return point_exchange_num;
    }
}
