/*
 * A read-only order row. It holds the ids, the order number text, the total and status, and the
 * is_offline, is_return and is_rights flags, all as strings, plus the list of products in the
 * order.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 订单
 */
public class AllOrderListOrderListVo extends BABaseVo {

    private String order_id;
    private String order_no_txt;
    private String store_id;
    private String total;
    /**
     * Status and the flags are strings, so any check on them compares text rather than numbers.
     */
    private String status;
    private String is_offline;
    private String is_return;
    private String is_rights;
    private List<AllOrderListOrderProductListVo> order_product_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_offline() {
        return is_offline;
    }

    public String getIs_return() {
        return is_return;
    }

    public String getIs_rights() {
        return is_rights;
    }

    public List<AllOrderListOrderProductListVo> getOrder_product_list() {
        return order_product_list;
    }
}
