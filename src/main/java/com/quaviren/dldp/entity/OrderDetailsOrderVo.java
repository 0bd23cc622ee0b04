/*
 * Holds an order's display fields (order number text, status, subtotal and creation time), all
 * kept as strings with getters and setters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单信息
 */
public class OrderDetailsOrderVo extends BABaseVo {

    private String order_no_txt;
    private String status;
    /**
     * The subtotal is text, so any arithmetic needs parsing first, and the caller must handle a
     * null or non-numeric value.
     */
    private String sub_total;
    private String add_time;

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public void setOrder_no_txt(String order_no_txt) {
        this.order_no_txt = order_no_txt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
