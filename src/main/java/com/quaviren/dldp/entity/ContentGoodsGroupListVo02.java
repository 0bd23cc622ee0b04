/*
 * One titled group inside the second group variant, holding the same product item type that the
 * plain goods component uses.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 商品分组2的分组
 */
public class ContentGoodsGroupListVo02 extends BABaseVo {
    private String title;
    private List<ContentGoodsProductListVo> product_list;

    public String getTitle() {
        return title;
    }

    public List<ContentGoodsProductListVo> getProduct_list() {
        return product_list;
    }
}
