/*
 * Holds one page of ProductListBean entries plus a next_page flag that reads false unless set.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 推荐商品列表
 */
public class ProList {

    private List<ProductListBean> product_list;
    private boolean next_page;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public boolean isNext_page() {
        return next_page;
    }
}
