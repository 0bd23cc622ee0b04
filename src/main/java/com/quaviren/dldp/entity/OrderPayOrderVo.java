/*
 * Holds the flat record of one order: identifiers, money amounts, shipping and send-to-others
 * options, linked data references, status, a series of event times, point values and display
 * texts. Every field is a String, including amounts, rates and times, so this class does no
 * arithmetic, parsing or validation. Values pass in and out through plain setters and getters, and
 * any field not set stays null.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 *
 *
 * 订单详情order实体
 *
 * */
public class OrderPayOrderVo extends BABaseVo{

    /**
     * Store, trade and user identifiers are opaque strings here, and nothing checks that they are
     * present or that they match other records.
     */
    private String store_id;


    private String trade_no;
    private String uid;
    /**
     * Postage, sub_total and total are separate strings, and no code here keeps total consistent
     * with sub_total plus postage; a caller needing that relation must parse each value and
     * compare them itself.
     */
    private String postage;
    private String sub_total;
    private String total;
    private String peerpay_type;
    private String shipping_method;
    /**
     * The send_other_* fields form one group of options that are set and read one by one; no code
     * ties them together or requires them for any shipping_method.
     */
    private String send_other_type;
    private String send_other_number;
    private String send_other_per_number;
    private String send_other_hour;
    private String send_other_comment;
    private String type;
    /**
     * The data_* fields describe a linked item by id, type, item id and money; all are strings,
     * and data_money, like the other amounts, must be parsed by the caller.
     */
    private String data_id;
    private String data_type;
    private String data_item_id;
    private String data_money;
    /**
     * Status is kept as text, so comparisons must be made against strings, and a null status means
     * it was never set.
     */
    private String status;
    /**
     * The add, paid, send, delivery, receive, cancel and complate times are independent strings,
     * and nothing enforces their order, so a later time can be set without an earlier one.
     */
    private String add_time;
    private String paid_time;
    private String send_time;
    private String delivery_time;
    private String receive_time;
    private String cancel_time;
    private String complate_time;
    /**
     * cash_point, return_point and point2money_rate are text; any arithmetic combining them needs
     * each value parsed first, and there is no default if one is null.
     */
    private String cash_point;
    private String return_point;
    private String point2money_rate;
    /**
     * is_offline is a string flag rather than a boolean, so callers must compare it against the
     * expected text.
     */
    private String is_offline;
    /**
     * The two *_txt fields hold text ready to show; this class only stores it and does not derive
     * it from other fields.
     */
    private String order_no_txt;
    private String pay_type_txt;
    private String peerpay_content;

    /**
     * The order's own id, separate from trade_no; both are strings and neither is checked for
     * uniqueness here.
     */
    private String order_id;



    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPeerpay_type() {
        return peerpay_type;
    }

    public void setPeerpay_type(String peerpay_type) {
        this.peerpay_type = peerpay_type;
    }

    public String getPeerpay_content() {
        return peerpay_content;
    }

    public void setPeerpay_content(String peerpay_content) {
        this.peerpay_content = peerpay_content;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public String getSend_other_type() {
        return send_other_type;
    }

    public void setSend_other_type(String send_other_type) {
        this.send_other_type = send_other_type;
    }

    public String getSend_other_number() {
        return send_other_number;
    }

    public void setSend_other_number(String send_other_number) {
        this.send_other_number = send_other_number;
    }

    public String getSend_other_per_number() {
        return send_other_per_number;
    }

    public void setSend_other_per_number(String send_other_per_number) {
        this.send_other_per_number = send_other_per_number;
    }

    public String getSend_other_hour() {
        return send_other_hour;
    }

    public void setSend_other_hour(String send_other_hour) {
        this.send_other_hour = send_other_hour;
    }

    public String getSend_other_comment() {
        return send_other_comment;
    }

    public void setSend_other_comment(String send_other_comment) {
        this.send_other_comment = send_other_comment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_item_id() {
        return data_item_id;
    }

    public void setData_item_id(String data_item_id) {
        this.data_item_id = data_item_id;
    }

    public String getData_money() {
        return data_money;
    }

    public void setData_money(String data_money) {
        this.data_money = data_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPaid_time() {
        return paid_time;
    }

    public void setPaid_time(String paid_time) {
        this.paid_time = paid_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    /**
     * Accessor names follow the field spelling complate_time, so renaming the field means renaming
     * these methods and every caller of them.
     */
    public String getComplate_time() {
        return complate_time;
    }

    public void setComplate_time(String complate_time) {
        this.complate_time = complate_time;
    }

    public String getCash_point() {
        return cash_point;
    }

    public void setCash_point(String cash_point) {
        this.cash_point = cash_point;
    }

    public String getReturn_point() {
        return return_point;
    }

    public void setReturn_point(String return_point) {
        this.return_point = return_point;
    }

    public String getPoint2money_rate() {
        return point2money_rate;
    }

    public void setPoint2money_rate(String point2money_rate) {
        this.point2money_rate = point2money_rate;
    }

    public String getIs_offline() {
        return is_offline;
    }

    public void setIs_offline(String is_offline) {
        this.is_offline = is_offline;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public void setOrder_no_txt(String order_no_txt) {
        this.order_no_txt = order_no_txt;
    }

    public String getPay_type_txt() {
        return pay_type_txt;
    }

    public void setPay_type_txt(String pay_type_txt) {
        this.pay_type_txt = pay_type_txt;
    }
}
