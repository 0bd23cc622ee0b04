/*
 * Holds the parameters of one payment request: trade number, total fee, body, attach data, notify
 * and return URLs, merchant id and partner id. Unlike Pay.ErrMsgBean, it has a setter for every
 * field and adds return_url, but it carries no result field.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 支付参数
 */
public class PayForWeixinVo extends BABaseVo {

    private String out_trade_no;
    /**
     * The fee is a string with no parsing or range check here, so a null or malformed amount
     * passes through unchanged.
     */
    private String total_fee;
    private String body;
    private String attach;
    private String notify_url;
    private String return_url;
    private String mch_id;
    private String partner_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getReturn_url() {
        return return_url;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }
}
