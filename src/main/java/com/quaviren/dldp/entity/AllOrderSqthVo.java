/*
 * Pairs one order with a list of reason entries. Both top-level fields and each reason's name have
 * setters, so the page data can be built or replaced in code as well as read. A fresh instance
 * holds null for all of them until they are set.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 申请退货页数据：订单与退货原因
 */
public class AllOrderSqthVo extends BABaseVo {

    private OrderDetailsOrderVo order;
    /**
     * Null rather than empty until assigned, so check it before iterating.
     */
    private List<TypeArrBean> type_arr;

    public OrderDetailsOrderVo getOrder() {
        return order;
    }

    public void setOrder(OrderDetailsOrderVo order) {
        this.order = order;
    }

    public List<TypeArrBean> getType_arr() {
        return type_arr;
    }

    public void setType_arr(List<TypeArrBean> type_arr) {
        this.type_arr = type_arr;
    }

    /** 退货原因 */
    public static class TypeArrBean extends BABaseVo {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
