/*
 * One page of the order list: the order rows plus next_page, which is a string here rather than
 * the boolean used by other holders.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 全部订单列表
 */
public class AllOrderListVo extends BABaseVo {

    private List<AllOrderListOrderListVo> order_list;
    private String next_page;

    public List<AllOrderListOrderListVo> getOrder_list() {
        return order_list;
    }

    public String getNext_page() {
        return next_page;
    }
}
