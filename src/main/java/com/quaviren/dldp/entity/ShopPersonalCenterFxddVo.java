/*
 * A page of ShopPersonalCenterFxddOlVo rows with a next_page string and two count strings.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 分销订单（分页）
 */
public class ShopPersonalCenterFxddVo {
    private List<ShopPersonalCenterFxddOlVo> order_list;
    private String next_page;
    /**
     * The counts are stored as given and are not derived from the size of order_list.
     */
    private String uncomplated_count;
    private String complated_count;

    public List<ShopPersonalCenterFxddOlVo> getOrder_list() {
        return order_list;
    }

    public String getNext_page() {
        return next_page;
    }

    public String getUncomplated_count() {
        return uncomplated_count;
    }

    public String getComplated_count() {
        return complated_count;
    }
}
