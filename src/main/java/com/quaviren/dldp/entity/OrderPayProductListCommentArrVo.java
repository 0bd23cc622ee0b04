/*
 * Holds one name/value pair from a product's comment entries; OrderPayProductListVo keeps a list
 * of these in comment_arr.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 商品留言项
 */
public class OrderPayProductListCommentArrVo extends BABaseVo {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
