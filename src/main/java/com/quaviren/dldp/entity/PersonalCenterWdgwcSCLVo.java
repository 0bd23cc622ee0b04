/*
 * Groups cart items under one store: the store id, store name and a list of ShoppingCartListVo
 * entries, all read-only. cart_list is null rather than empty when no list was filled in.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 我的购物车-一个店铺的购物车
 */
public class PersonalCenterWdgwcSCLVo extends BABaseVo {

    private String store_id;
    private String store_name;
    private List<ShoppingCartListVo> cart_list;

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public List<ShoppingCartListVo> getCart_list() {
        return cart_list;
    }
}
