/*
 * A page of user entries plus next_page, which is a string here, so paging checks compare text
 * rather than a boolean.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 店铺收藏我的（分页）
 */
public class ShopDetailScwdVo {
    private List<ShopDetailScwdUserList> user_list;
    private String next_page;

    public List<ShopDetailScwdUserList> getUser_list() {
        return user_list;
    }

    public String getNext_page() {
        return next_page;
    }
}
