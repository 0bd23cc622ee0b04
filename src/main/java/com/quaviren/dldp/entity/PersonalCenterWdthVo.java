/*
 * Holds one row of a return list: return id, order number, quaviren_id, product name, status text
 * and amount, all read-only strings.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 我的退货列表的一行（PERSONAL_CENTER_WDTH 的 err_msg 数组元素）：return_id / order_no / quaviren_id 交给退货详情页
 */
public class PersonalCenterWdthVo extends BABaseVo {

    private String return_id;
    private String order_no;
    private String quaviren_id;
    private String name;
    private String status_txt;
    /**
     * The amount is text, so summing several rows means parsing each value and skipping nulls.
     */
    private String amount;

    public String getReturn_id() {
        return return_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getName() {
        return name;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getAmount() {
        return amount;
    }
}
