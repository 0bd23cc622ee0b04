/*
 * Holds a page of CouponUser entries, an image string and a boolean next_page flag. next_page is
 * false and the list and image are null until set, and getCoupon_list returns the stored list
 * itself.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class Coupon {
    private List<CouponUser> coupon_list;
    private String image;
    private boolean next_page;

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<CouponUser> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponUser> coupon_list) {
        this.coupon_list = coupon_list;
    }
}
