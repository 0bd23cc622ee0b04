/*
 * Holds one user coupon: store and coupon ids, a name, a face value, an is_self flag and a boolean
 * choose flag. The only constructor takes name, face value, is_self and choose, so store_id and
 * coupon_id stay null until their setters run.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 *
 *
 * 用户优惠券实体
 *
 * */
public class OrderPayUserCouponListVo extends BABaseVo{
    public OrderPayUserCouponListVo(String cname, String face_money, String is_self, boolean choose){
        this.cname = cname;
        this.face_money = face_money;
        this.is_self = is_self;
        this.choose = choose;
    }
    private String store_id;
    private String coupon_id;
    private String cname;
    private String face_money;
    private String is_self;
    /**
     * The false initializer runs before the constructor body, so the constructor's choose argument
     * always replaces it.
     */
    private boolean choose = false;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getFace_money() {
        return face_money;
    }

    public void setFace_money(String face_money) {
        this.face_money = face_money;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
