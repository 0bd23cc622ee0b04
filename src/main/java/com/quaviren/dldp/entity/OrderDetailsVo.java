/*
 * Groups the parts of one order's detail view into a single object: nested objects for the
 * address, the order record, points, order settings and the store; lists for products, rewards,
 * peer payments, share settings and packages; and two dates kept as strings. Nothing is computed
 * or checked. Each getter returns the field as it was last set, and a field that was never set
 * stays null.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 *
 *
 * 订单详情实体
 * */
public class OrderDetailsVo extends BABaseVo{
    /**
     * Each nested object is null until its setter is called, and no getter here creates a default,
     * so readers should check for null before dereferencing.
     */
    private OrderDetailsAddressVo address;
    /**
     * Lists are stored by reference exactly as handed to the setter, so later changes a caller
     * makes to that list show through the getter too.
     */
    private List<OrderDetailsProductListVo> product_list;
    private List<OrderDetailsRewardListVo> reward_list;
    private OrderDetailsOrderPointVo order_point;
    private List<OrderDetailsOrderPeerpayListVo> order_peerpay_list;
    private OrderDetailsOrderVo order;
    private List<OrderDetailsShareConfVo> share_conf;
    private OrderDetailsOrderConfVo order_conf;
    private List<OrderDetailsPackageListVo> package_list;
    /**
     * Both dates are plain strings with no enforced format and no parsing here, so callers that
     * compare or display them must handle null and whatever format the source supplies.
     */
    private String order_return_date;
    private String order_complete_date;
    private OrderDetailsStoreVo store;

    public OrderDetailsStoreVo getStore() {
        return store;
    }

    public void setStore(OrderDetailsStoreVo store) {
        this.store = store;
    }

    public OrderDetailsOrderVo getOrder() {
        return order;
    }

    public void setOrder(OrderDetailsOrderVo order) {
        this.order = order;
    }

    public OrderDetailsAddressVo getAddress() {
        return address;
    }

    public void setAddress(OrderDetailsAddressVo address) {
        this.address = address;
    }

    public List<OrderDetailsProductListVo> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<OrderDetailsProductListVo> product_list) {
        this.product_list = product_list;
    }

    public List<OrderDetailsRewardListVo> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<OrderDetailsRewardListVo> reward_list) {
        this.reward_list = reward_list;
    }

    public OrderDetailsOrderPointVo getOrder_point() {
        return order_point;
    }

    public void setOrder_point(OrderDetailsOrderPointVo order_point) {
        this.order_point = order_point;
    }

    public List<OrderDetailsOrderPeerpayListVo> getOrder_peerpay_list() {
        return order_peerpay_list;
    }

    public void setOrder_peerpay_list(List<OrderDetailsOrderPeerpayListVo> order_peerpay_list) {
        this.order_peerpay_list = order_peerpay_list;
    }

    public List<OrderDetailsShareConfVo> getShare_conf() {
        return share_conf;
    }

    public void setShare_conf(List<OrderDetailsShareConfVo> share_conf) {
        this.share_conf = share_conf;
    }

    public OrderDetailsOrderConfVo getOrder_conf() {
        return order_conf;
    }

    public void setOrder_conf(OrderDetailsOrderConfVo order_conf) {
        this.order_conf = order_conf;
    }

    public List<OrderDetailsPackageListVo> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<OrderDetailsPackageListVo> package_list) {
        this.package_list = package_list;
    }

    public String getOrder_return_date() {
        return order_return_date;
    }

    public void setOrder_return_date(String order_return_date) {
        this.order_return_date = order_return_date;
    }

    public String getOrder_complete_date() {
        return order_complete_date;
    }

    public void setOrder_complete_date(String order_complete_date) {
        this.order_complete_date = order_complete_date;
    }
}
