/*
 * Read-only value for one home-page hot category, holding its id and display name as strings, with
 * getters only.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页热门分类
 */
public class ProductCategoryList extends BABaseVo {
    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
