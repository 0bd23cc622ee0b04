/*
 * One page of products in either of two list shapes, plus count and next_page strings; each list
 * stays null if it was not filled.
 */
package com.quaviren.dldp.entity.classifydetail;

import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 分类详情（商品列表一页）
 */
public class ClassifyDetailsVo01 extends BABaseVo {
    // 本页商品（分类详情页）
    private List<ClassifyDetailsVo02> list;
    // 本页商品（店铺商品页）
    private List<ProductListBean> product_list;
    // 商品总数
    private String count;
    // 是否有下一页，"true"/"false"
    private String next_page;

    public List<ClassifyDetailsVo02> getList() {
        return list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public String getCount() {
        return count;
    }

    /**
     * Because it is text, test it with "true".equals(getNext_page()) rather than a boolean check,
     * so a null value reads as no next page.
     */
    public String getNext_page() {
        return next_page;
    }
}
