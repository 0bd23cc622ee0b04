/*
 * Holds one product group's id, title and product list. Unlike the second group variant, every
 * field here has a setter, so a group can be assembled or edited in code. The setter stores the
 * list by reference, so later changes to that list show through.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 商品分组1
 */
public class ContentGoodsGroup01Vo extends BABaseVo {
    private String group_id;
    private String title;
    private List<ProductListBean> product_list;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }
}
