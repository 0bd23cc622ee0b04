/*
 * Describes one cart line with ids, display strings, a string price, an int quantity and the
 * line's PropertyListBean entries, and is Serializable through BABaseVo. All values are read-only
 * after binding except chooseStatue, the one field with a setter.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 购物车商品
 */
public class ShoppingCartListVo extends BABaseVo {

    private String quaviren_id;
    private String product_id;
    private String sku_id;
    private String name;
    private String image;
    private String pro_price;
    private int pro_num;
    private int is_self_support;
    private List<PropertyListBean> sku_data;
    /**
     * The initializer runs on construction, so the value is "1" unless the field is assigned later
     * by binding or by setChooseStatue.
     */
    private String chooseStatue = "1";

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSku_id() {
        return sku_id;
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

    public int getPro_num() {
        return pro_num;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public List<PropertyListBean> getSku_data() {
        return sku_data;
    }

    public String getChooseStatue() {
        return chooseStatue;
    }

    public void setChooseStatue(String chooseStatue) {
        this.chooseStatue = chooseStatue;
    }
}
