/*
 * Holds one store_cart entry apart from the store_cart_list list; both use
 * PersonalCenterWdgwcSCLVo, so one grouping type serves both slots.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 个人中心-我的购物车: 当前店铺的购物车和其他店铺的购物车
 */
public class PersonalCenterWdgwcVo extends BABaseVo {

    private PersonalCenterWdgwcSCLVo store_cart;
    private List<PersonalCenterWdgwcSCLVo> store_cart_list;

    public PersonalCenterWdgwcSCLVo getStore_cart() {
        return store_cart;
    }

    public List<PersonalCenterWdgwcSCLVo> getStore_cart_list() {
        return store_cart_list;
    }
}
