/*
 * Holds the data for one order payment as a mutable bean extending BABaseVo: sixteen references
 * with a plain getter and setter each. Values come in either through the fourteen-argument
 * constructor or one at a time through setters, and go out through getters. No method computes,
 * checks or copies anything. weixin and alipay are outside the constructor, so they start null
 * until their setters run.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * Field and accessor names use snake_case in bean form (getProduct_list matches property
 * product_list). A bean- or field-based JSON mapper would therefore tie each one to the key of the
 * same name, and renaming either side changes that key.
 */
public class OrderPayVo extends BABaseVo {

    private List<OrderPayProductListVo> product_list;
    private List<OrderPayLogisticListVo> logistic_list;
    private OrderPayUserAddressVo user_address;
    private List<OrderPayUserAddressVo> user_address_list;
    private List<OrderPaySelffetchListVo> selffetch_list;
    private OrderPayPointsDataVo points_data;
    private OrderPayCreditSettingVo credit_setting;
    private List<OrderPayRewardListVo> reward_list;
    /**
     * This is a nested list: each outer element is its own list of coupon entries. OrderPayVo2
     * uses a flat list instead. Readers must loop twice, and any inner list may be null or empty
     * even when the outer one is not.
     */
    private List<List<OrderPayUserCouponListVo>> user_coupon_list;
    private OrderPayOrderPointVo order_point;

    private OrderPayUserVo user;
    private OrderPayStoreVo store;
    private OrderPayOrderVo order;
    private List<OrderPayPayListVo> pay_list;
    /**
     * weixin and alipay are the only fields the constructor leaves out, so they read null until
     * setWeixin or setAlipay runs.
     */
    private String weixin;
    private String alipay;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    /**
     * Getters return the stored reference itself, not a copy, so a caller that edits a returned
     * list changes this object's state.
     */
    public List<OrderPayProductListVo> getProduct_list() {
        return product_list;
    }

    /**
     * Setters keep the caller's list by reference, so later edits to that list show through here.
     * Passing null clears the field.
     */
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

    public List<List<OrderPayUserCouponListVo>> getUser_coupon_list() {
        return user_coupon_list;
    }

    public void setUser_coupon_list(List<List<OrderPayUserCouponListVo>> user_coupon_list) {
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

    /**
     * Assigns each argument straight to its field, with no null checks or copies. Because this
     * constructor is declared, Java supplies no no-argument one, so new OrderPayVo() does not
     * compile. Every caller must pass all fourteen values, using null for any it lacks.
     */
    public OrderPayVo(List<OrderPayProductListVo> product_list, List<OrderPayLogisticListVo> logistic_list, OrderPayUserAddressVo user_address, List<OrderPayUserAddressVo> user_address_list, List<OrderPaySelffetchListVo> selffetch_list, OrderPayPointsDataVo points_data, OrderPayCreditSettingVo credit_setting, List<OrderPayRewardListVo> reward_list, List<List<OrderPayUserCouponListVo>> user_coupon_list, OrderPayOrderPointVo order_point, OrderPayUserVo user, OrderPayStoreVo store, OrderPayOrderVo order, List<OrderPayPayListVo> pay_list) {
        this.product_list = product_list;
        this.logistic_list = logistic_list;
        this.user_address = user_address;
        this.user_address_list = user_address_list;
        this.selffetch_list = selffetch_list;
        this.points_data = points_data;
        this.credit_setting = credit_setting;
        this.reward_list = reward_list;
        this.user_coupon_list = user_coupon_list;
        this.order_point = order_point;
        this.user = user;
        this.store = store;
        this.order = order;
        this.pay_list = pay_list;
    }


}
