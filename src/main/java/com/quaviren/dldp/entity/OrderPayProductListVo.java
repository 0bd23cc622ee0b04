/*
 * Describes one product line on the order page: name, image, quantity, price, discount, two flag
 * strings and a list of name/value comment entries. Every field is a string or a list with a
 * getter and setter, so the caller works out any numeric or flag meaning.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 下单商品
 */
public class OrderPayProductListVo extends BABaseVo {

    private String name;
    private String image;
    private String pro_num;
    private String pro_price;
    private String discount;
    /**
     * is_self and is_present are strings rather than booleans, so callers compare their text; null
     * means the value was never set.
     */
    private String is_self;
    private String is_present;
    private List<OrderPayProductListCommentArrVo> comment_arr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public String getIs_present() {
        return is_present;
    }

    public void setIs_present(String is_present) {
        this.is_present = is_present;
    }

    public List<OrderPayProductListCommentArrVo> getComment_arr() {
        return comment_arr;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are visible here.
     */
    public void setComment_arr(List<OrderPayProductListCommentArrVo> comment_arr) {
        this.comment_arr = comment_arr;
    }
}
