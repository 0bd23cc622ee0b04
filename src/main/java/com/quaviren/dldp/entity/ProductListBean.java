/*
 * Serializable list item carrying a product's identity, prices, sales and status flags, plus a
 * list of Recordvideo entries. Every field is private and exposed only by a getter with no setter,
 * so values are filled by code outside this class. Most values are strings, so numeric comparisons
 * need parsing by the reader.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表项
 */
public class ProductListBean implements Serializable {

    private String product_id;
    private String name;
    private String image;
    /**
     * Prices are kept as text, so parse them before arithmetic; a null or non-numeric value makes
     * the parse fail.
     */
    private String price;
    private String original_price;
    private String sales;
    private String sort;
    private String is_top;
    /**
     * is_self_support and the three status ints below default to 0 when absent, while string flags
     * such as is_top default to null, so checks on them differ by type.
     */
    private int is_self_support;
    private String product_type;
    private String special_product_type;
    private String hd_id;
    private String hd_status;
    private String hd_detail;
    private String live_product_qty;
    private int price_status;
    private int seckill_status;
    private int teach_status;
    private String recommended;
    private String spell_people;
    private String is_reservation;
    private String custom_reservation_name;
    /**
     * Recordvideo is a separate type, and its element contents are not defined here.
     */
    private List<Recordvideo> recordvideo;
    private String self_by_get_money;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSales() {
        return sales;
    }

    public String getSort() {
        return sort;
    }

    public String getIs_top() {
        return is_top;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getSpecial_product_type() {
        return special_product_type;
    }

    public String getHd_id() {
        return hd_id;
    }

    public String getHd_status() {
        return hd_status;
    }

    public String getHd_detail() {
        return hd_detail;
    }

    public String getLive_product_qty() {
        return live_product_qty;
    }

    public int getPrice_status() {
        return price_status;
    }

    public int getSeckill_status() {
        return seckill_status;
    }

    public int getTeach_status() {
        return teach_status;
    }

    public String getRecommended() {
        return recommended;
    }

    public String getSpell_people() {
        return spell_people;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public String getCustom_reservation_name() {
        return custom_reservation_name;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List<Recordvideo> getRecordvideo() {
        return recordvideo;
    }

    public String getSelf_by_get_money() {
        return self_by_get_money;
    }
}
