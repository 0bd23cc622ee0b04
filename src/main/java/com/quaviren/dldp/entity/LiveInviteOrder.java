/*
 * Carries an orderNo, a shipping_method and the selffetch_ fields, all Strings and each null until
 * its setter runs. Getters and setters only read or replace fields. No method checks that the
 * selffetch_ fields are filled for any shipping_method, so callers that need them must check them.
 */
package com.quaviren.dldp.entity;

public class LiveInviteOrder {
    private String orderNo;

    private String selffetch_name;
    private String selffetch_phone;
    private String shipping_method;

    private String selffetch_id; //自取仓库id
    private String selffetch_date; //自取日期
    private String selffetch_time; //自取 时间段

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * selffetch_date and selffetch_time are plain strings, so no date or time format is enforced
     * here.
     */
    public String getSelffetch_date() {
        return selffetch_date;
    }

    public void setSelffetch_date(String selffetch_date) {
        this.selffetch_date = selffetch_date;
    }

    public String getSelffetch_id() {
        return selffetch_id;
    }

    public void setSelffetch_id(String selffetch_id) {
        this.selffetch_id = selffetch_id;
    }

    public String getSelffetch_name() {
        return selffetch_name;
    }

    public void setSelffetch_name(String selffetch_name) {
        this.selffetch_name = selffetch_name;
    }

    public String getSelffetch_phone() {
        return selffetch_phone;
    }

    public void setSelffetch_phone(String selffetch_phone) {
        this.selffetch_phone = selffetch_phone;
    }

    public String getSelffetch_time() {
        return selffetch_time;
    }

    public void setSelffetch_time(String selffetch_time) {
        this.selffetch_time = selffetch_time;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }
}
