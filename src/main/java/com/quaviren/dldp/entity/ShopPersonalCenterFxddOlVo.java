/*
 * One order row with id, number, status text, add time, image, name, total and profit, all strings
 * read through getters.
 */
package com.quaviren.dldp.entity;

/**
 * 分销订单列表项
 */
public class ShopPersonalCenterFxddOlVo {
    private String order_id;
    private String order_no;
    private String status_txt;
    private String add_time;
    private String image;
    private String name;
    /**
     * Total and profit are text; sum or compare them only after parsing.
     */
    private String total;
    private String profit;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getProfit() {
        return profit;
    }
}
