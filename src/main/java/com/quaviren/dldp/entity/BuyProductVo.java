/*
 * Gathers what a purchase sheet needs for one product: the product summary, its property and SKU
 * entries, custom input fields, and several identifiers and type markers as strings. Properties
 * and custom fields reuse the group-buying item types, so changes to those types affect this
 * payload too. The nested product summary is declared Serializable on its own, so it can go
 * through Java serialization by itself. Everything here is read-only.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 商品购买信息（规格、库存、留言字段）
 */
public class BuyProductVo extends BABaseVo {

    private ProductBean product;
    private List<OpenGroupBuyingPropertyListVo> property_list;
    private List<SkuListBean> sku_list;
    private List<OpenGroupBuyingCustomFieldListVo> custom_field_list;
    private String hd_id;
    private String product_type;
    private String order_no;
    private String spell_purchasing;

    public ProductBean getProduct() {
        return product;
    }

    public List<OpenGroupBuyingPropertyListVo> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<OpenGroupBuyingCustomFieldListVo> getCustom_field_list() {
        return custom_field_list;
    }

    public String getHd_id() {
        return hd_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getSpell_purchasing() {
        return spell_purchasing;
    }

    public static class ProductBean implements Serializable {

        private String product_id;
        private String name;
        private String image;
        /**
         * Prices and quantity are strings, and min_price and max_price are kept apart from price.
         * Parsing and null handling are left to the caller.
         */
        private String price;
        private String min_price;
        private String max_price;
        private String original_price;
        private String quantity;
        private String special_product_type;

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

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSpecial_product_type() {
            return special_product_type;
        }
    }
}
