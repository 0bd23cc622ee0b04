/*
 * Plain data holder for a presale product's details: nested presale, power, product and user
 * objects, an int time value, image and custom-field lists, and SKU and property lists. Every
 * member is a private field with a getter and setter and no logic. PowerBean and ProductInfoBean
 * are defined here as static nested classes; the other referenced types are declared elsewhere.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 预售详情
 */
public class PresaleDetail {

    private PresaleInfoBean presale_info;

    private PowerBean power;

    private ProductInfoBean productInfo;

    /**
     * time is an int, so it defaults to 0 when never set, and a caller cannot tell that apart from
     * an explicit 0.
     */
    private int time;

    private UserBean user;
    /**
     * ProductImages starts with a capital letter, unlike the other fields, and its setter assigns
     * it without this because the parameter differs in case. Anything that matches by field name
     * sees this exact spelling.
     */
    private List<ContentImageAdNavListVo> ProductImages;
    /**
     * The wildcard type List<?> fixes no element type, so callers can read elements only as Object
     * and can add nothing except null.
     */
    private List<?> customFieldList;

    /**
     * skuList/sku_list and propertyList/property_list are two independent pairs of the same types.
     * Setting one spelling leaves the other untouched, so callers must read whichever one was
     * filled.
     */
    private List<SkuListBean> skuList;
    private List<PropertyListBean> propertyList;
    private List<SkuListBean> sku_list;
    private List<PropertyListBean> property_list;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public void setProperty_list(List<PropertyListBean> property_list) {
        this.property_list = property_list;
    }

    public PresaleInfoBean getPresale_info() {
        return presale_info;
    }

    public void setPresale_info(PresaleInfoBean presale_info) {
        this.presale_info = presale_info;
    }

    public PowerBean getPower() {
        return power;
    }

    public void setPower(PowerBean power) {
        this.power = power;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return ProductImages;
    }

    public void setProductImages(List<ContentImageAdNavListVo> productImages) {
        ProductImages = productImages;
    }

    public List<?> getCustomFieldList() {
        return customFieldList;
    }

    public void setCustomFieldList(List<?> customFieldList) {
        this.customFieldList = customFieldList;
    }


    /**
     * Holds a single cash value kept as a String, so any arithmetic requires the caller to parse
     * it first.
     */
    public static class PowerBean {
        private String cash;

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

    }

    /**
     * Product fields for the presale detail. Every value except is_self_support is a String,
     * including prices, quantities and flags, so numeric comparisons need explicit parsing, and an
     * unset value reads as null rather than 0.
     */
    public static class ProductInfoBean {
        private String product_id;
        private String name;
        private String buy_way;
        private String price;
        private String after_subscribe_discount;
        private String after_subscribe_price;
        private String sold_time;
        private String buyer_quota;
        /**
         * minPrice and maxPrice use camel case, while the surrounding fields use underscores. Each
         * is a separate field with its own accessor pair.
         */
        private String minPrice;
        private String maxPrice;
        private String limit_time;
        private String buy_url;
        private String has_property;
        private String is_fx;
        private String drp_level_1_price;
        private String drp_level_2_price;
        private String drp_level_3_price;
        private String real_wholesale_product_id;
        private String wholesale_product_id;
        private String quantity;
        /**
         * The only int field in this class; it reads 0 when unset.
         */
        private int is_self_support;


        /**
         * Accessor names copy the field names exactly, underscores included; for example,
         * product_id is read through getProduct_id.
         */
        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBuy_way() {
            return buy_way;
        }

        public void setBuy_way(String buy_way) {
            this.buy_way = buy_way;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAfter_subscribe_discount() {
            return after_subscribe_discount;
        }

        public void setAfter_subscribe_discount(String after_subscribe_discount) {
            this.after_subscribe_discount = after_subscribe_discount;
        }

        public String getAfter_subscribe_price() {
            return after_subscribe_price;
        }

        public void setAfter_subscribe_price(String after_subscribe_price) {
            this.after_subscribe_price = after_subscribe_price;
        }

        public String getSold_time() {
            return sold_time;
        }

        public void setSold_time(String sold_time) {
            this.sold_time = sold_time;
        }

        public String getBuyer_quota() {
            return buyer_quota;
        }

        public void setBuyer_quota(String buyer_quota) {
            this.buyer_quota = buyer_quota;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(String limit_time) {
            this.limit_time = limit_time;
        }

        public String getBuy_url() {
            return buy_url;
        }

        public void setBuy_url(String buy_url) {
            this.buy_url = buy_url;
        }

        public String getHas_property() {
            return has_property;
        }

        public void setHas_property(String has_property) {
            this.has_property = has_property;
        }

        public String getIs_fx() {
            return is_fx;
        }

        public void setIs_fx(String is_fx) {
            this.is_fx = is_fx;
        }

        public String getDrp_level_1_price() {
            return drp_level_1_price;
        }

        public void setDrp_level_1_price(String drp_level_1_price) {
            this.drp_level_1_price = drp_level_1_price;
        }

        public String getDrp_level_2_price() {
            return drp_level_2_price;
        }

        public void setDrp_level_2_price(String drp_level_2_price) {
            this.drp_level_2_price = drp_level_2_price;
        }

        public String getDrp_level_3_price() {
            return drp_level_3_price;
        }

        public void setDrp_level_3_price(String drp_level_3_price) {
            this.drp_level_3_price = drp_level_3_price;
        }

        public String getReal_wholesale_product_id() {
            return real_wholesale_product_id;
        }

        public void setReal_wholesale_product_id(String real_wholesale_product_id) {
            this.real_wholesale_product_id = real_wholesale_product_id;
        }

        public String getWholesale_product_id() {
            return wholesale_product_id;
        }

        public void setWholesale_product_id(String wholesale_product_id) {
            this.wholesale_product_id = wholesale_product_id;
        }

        public int getIs_self_support() {
            return is_self_support;
        }

        public void setIs_self_support(int is_self_support) {
            this.is_self_support = is_self_support;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }
    }
}
