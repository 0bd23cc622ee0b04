/*
 * Describes one coupon choice with String fields and a choose flag, and extends BABaseVo. Only the
 * four-argument constructor is declared, so the class cannot be built without arguments. store_id
 * and coupon_id remain null until their setters run.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

public class CouponBean extends BABaseVo{

    private String store_id;
    private String coupon_id;
    private String cname;
    private String face_money;
    private String is_self;
    /**
     * The false initializer runs before the constructor body, and the body then overwrites choose
     * with the argument, so at construction the stored value is the one passed in.
     */
    private boolean choose = false;

    public CouponBean(String cname,String face_money,String is_self,boolean choose){
        this.cname = cname;
        this.face_money = face_money;
        this.is_self = is_self;
        this.choose = choose;
    }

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

    /**
     * Builds the text by concatenation, so a null field appears as the word null inside its
     * quotes; a freshly built bean prints store_id='null'.
     */
    @Override
    public String toString() {
        return "CouponBean{" +
                "store_id='" + store_id + '\'' +
                ", coupon_id='" + coupon_id + '\'' +
                ", cname='" + cname + '\'' +
                ", face_money='" + face_money + '\'' +
                ", is_self='" + is_self + '\'' +
                ", choose=" + choose +
                '}';
    }
}
