/*
 * Describes a goods component split into several titled groups, each with its own product list,
 * under one set of display settings. The settings cover the buy button, price, title and size, and
 * all of them are strings. Flags such as show_title must be parsed or compared as text.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 商品分组2
 */
public class ContentGoodsGroup02Vo extends BABaseVo {
    private String buy_btn;
    private String buy_btn_type;
    private List<ContentGoodsGroupListVo02> goods_group_list;
    private String price;
    private String show_title;
    private String size_type;

    public String getBuy_btn() {
        return buy_btn;
    }

    public String getBuy_btn_type() {
        return buy_btn_type;
    }

    public List<ContentGoodsGroupListVo02> getGoods_group_list() {
        return goods_group_list;
    }

    public String getPrice() {
        return price;
    }

    public String getShow_title() {
        return show_title;
    }

    public String getSize_type() {
        return size_type;
    }
}
