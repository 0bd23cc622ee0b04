/*
 * Holds the same order-payment data as OrderPayVo in a bean that has only accessors: fourteen
 * fields, each set and read through a plain setter and getter, with no checks or copying. It
 * differs in two ways that matter to callers: user_coupon_list is a flat list rather than a list
 * of lists, and there are no weixin or alipay fields. No constructor is declared, so Java supplies
 * a public no-argument one and every field starts null until a setter fills it.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class OrderPayVo2  extends BABaseVo{

    private OrderPayCreditSettingVo credit_setting;
    private OrderPayOrderPointVo order_point;
    private OrderPayUserVo user;
    private OrderPayStoreVo store;
    private OrderPayOrderVo order;
    private List<OrderPayProductListVo> product_list;
    private List<OrderPayLogisticListVo> logistic_list;
    private OrderPayUserAddressVo user_address;
    private List<OrderPayUserAddressVo> user_address_list;
    private List<OrderPaySelffetchListVo> selffetch_list;
    private OrderPayPointsDataVo points_data;
    /**
     * This is a flat list, so a value from OrderPayVo.getUser_coupon_list cannot be passed here as
     * it is. Its inner lists would first have to be merged or one of them picked, and nothing in
     * these classes does that.
     */
    private List<OrderPayUserCouponListVo> user_coupon_list;
    private List<OrderPayRewardListVo> reward_list;
    private List<OrderPayPayListVo> pay_list;


    /**
     * Getters hand out the stored list itself, so a caller that adds or removes entries changes
     * this object's contents.
     */
    public List<OrderPayProductListVo> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<OrderPayProductListVo> product_list) {
        this.product_list = product_list;
    }

    public List<OrderPayLogisticListVo> getLogistic_list() {
        return logistic_list;
    }

    public void setLogistic_list(List<OrderPayLogisticListVo> logistic_list) {
        this.logistic_list = logistic_list;
    }

    public OrderPayUserAddressVo getUser_address() {
        return user_address;
    }

    public void setUser_address(OrderPayUserAddressVo user_address) {
        this.user_address = user_address;
    }

    public List<OrderPayUserAddressVo> getUser_address_list() {
        return user_address_list;
    }

    public void setUser_address_list(List<OrderPayUserAddressVo> user_address_list) {
        this.user_address_list = user_address_list;
    }

    public List<OrderPaySelffetchListVo> getSelffetch_list() {
        return selffetch_list;
    }

    public void setSelffetch_list(List<OrderPaySelffetchListVo> selffetch_list) {
        this.selffetch_list = selffetch_list;
    }

    public OrderPayPointsDataVo getPoints_data() {
        return points_data;
    }

    public void setPoints_data(OrderPayPointsDataVo points_data) {
        this.points_data = points_data;
    }

    public List<OrderPayUserCouponListVo> getUser_coupon_list() {
        return user_coupon_list;
    }

    /**
     * Stores the given reference without copying it. Null is accepted and makes
     * getUser_coupon_list return null.
     */
    public void setUser_coupon_list(List<OrderPayUserCouponListVo> user_coupon_list) {
        this.user_coupon_list = user_coupon_list;
    }

    public OrderPayOrderPointVo getOrder_point() {
        return order_point;
    }

    public void setOrder_point(OrderPayOrderPointVo order_point) {
        this.order_point = order_point;
    }

    public OrderPayCreditSettingVo getCredit_setting() {
        return credit_setting;
    }

    public void setCredit_setting(OrderPayCreditSettingVo credit_setting) {
        this.credit_setting = credit_setting;
    }

    public List<OrderPayRewardListVo> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<OrderPayRewardListVo> reward_list) {
        this.reward_list = reward_list;
    }

    public OrderPayUserVo getUser() {
        return user;
    }

    public void setUser(OrderPayUserVo user) {
        this.user = user;
    }

    public OrderPayStoreVo getStore() {
        return store;
    }

    public void setStore(OrderPayStoreVo store) {
        this.store = store;
    }

    public OrderPayOrderVo getOrder() {
        return order;
    }

    public void setOrder(OrderPayOrderVo order) {
        this.order = order;
    }

    public List<OrderPayPayListVo> getPay_list() {
        return pay_list;
    }

    public void setPay_list(List<OrderPayPayListVo> pay_list) {
        this.pay_list = pay_list;
    }

}
