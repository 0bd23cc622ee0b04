/*
 * Describes a goods component as a product list plus display settings. size and size_type are
 * separate strings. buy_btn, buy_btn_type, price and show_title also arrive as text rather than
 * booleans or enums, so readers must compare them as strings. Every field is null until set.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 商品组件
 */
public class ContentGoodsVo extends BABaseVo {
    private String buy_btn;
    private String buy_btn_type;
    private String price;
    private List<ContentGoodsProductListVo> product_list;
    private String show_title;
    private String size;
    private String size_type;

    public String getBuy_btn() {
        return buy_btn;
    }

    public String getBuy_btn_type() {
        return buy_btn_type;
    }

    public String getPrice() {
        return price;
    }

    public List<ContentGoodsProductListVo> getProduct_list() {
        return product_list;
    }

    public String getShow_title() {
        return show_title;
    }

    public String getSize() {
        return size;
    }

    public String getSize_type() {
        return size_type;
    }
}
