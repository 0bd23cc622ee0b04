/*
 * Carries the store recommendation page data: a list of category entries and a string flag telling
 * whether stores have feature tags, each with a plain getter and setter that keep the given
 * reference.
 */
package com.quaviren.dldp.entity.shoprecommend;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class ShopStoreRecommendAllVo extends BABaseVo {
    //分类列表
    private List<ShopStoreRecommendVo01> category_list;
    //是否有特色标签
    private String has_store_tag;

    public List<ShopStoreRecommendVo01> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<ShopStoreRecommendVo01> category_list) {
        this.category_list = category_list;
    }

    public String getHas_store_tag() {
        return has_store_tag;
    }

    public void setHas_store_tag(String has_store_tag) {
        this.has_store_tag = has_store_tag;
    }
}
