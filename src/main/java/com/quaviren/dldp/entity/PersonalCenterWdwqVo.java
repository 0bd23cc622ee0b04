/*
 * Holds one list row with an order number, reason and status text, all read-only strings that stay
 * null if never filled.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 我的维权列表的一行（PERSONAL_CENTER_WDWQ 的 err_msg 数组元素）
 */
public class PersonalCenterWdwqVo extends BABaseVo {

    private String order_no;
    private String reason;
    private String status_txt;

    public String getOrder_no() {
        return order_no;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus_txt() {
        return status_txt;
    }
}
