/*
 * Carries a coupon title and face value; the value is kept as a string that callers must parse
 * before doing arithmetic.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 优惠券组件
 */
public class ContentCouponsVo extends BABaseVo {
    private String face_money;
    private String title;


    public String getFace_money() {
        return face_money;
    }

    public String getTitle() {
        return title;
    }
}
