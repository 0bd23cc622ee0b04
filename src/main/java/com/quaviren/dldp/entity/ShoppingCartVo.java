/*
 * Carries a store name and four lists that all use ShoppingCartListVo, so the same line type can
 * appear in separate groupings. The class is read-only and Serializable through BABaseVo.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartVo extends BABaseVo {

    private String store_name;
    /**
     * Each list getter returns the stored list itself, so changes made through it are shared; a
     * list absent from the source stays null, so check before iterating.
     */
    private List<ShoppingCartListVo> cart_list;
    private List<ShoppingCartListVo> now_physical_product_list;
    private List<ShoppingCartListVo> now_physical_unable_list;
    private List<ShoppingCartListVo> other_physical_product_list;

    public String getStore_name() {
        return store_name;
    }

    public List<ShoppingCartListVo> getCart_list() {
        return cart_list;
    }

    public List<ShoppingCartListVo> getNow_physical_product_list() {
        return now_physical_product_list;
    }

    public List<ShoppingCartListVo> getNow_physical_unable_list() {
        return now_physical_unable_list;
    }

    public List<ShoppingCartListVo> getOther_physical_product_list() {
        return other_physical_product_list;
    }
}
