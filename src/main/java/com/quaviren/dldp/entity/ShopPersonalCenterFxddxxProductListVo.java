/*
 * One order product line with image, name, price, quantity, cost, profit and its spec list.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 分销订单详情：商品
 */
public class ShopPersonalCenterFxddxxProductListVo {
    private String image;
    private String name;
    private String pro_price;
    private String pro_num;
    private String cost_price;
    /**
     * Profit is stored, not computed from pro_price, cost_price and pro_num, so it need not match
     * their arithmetic.
     */
    private String profit;
    private List<ShopPersonalCenterFxddxxSkuVo> sku_data;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getProfit() {
        return profit;
    }

    public List<ShopPersonalCenterFxddxxSkuVo> getSku_data() {
        return sku_data;
    }
}
