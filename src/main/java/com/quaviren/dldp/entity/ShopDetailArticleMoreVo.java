/*
 * Holds a title, description and url string for one article, each null until assigned and exposed
 * only by getters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺资讯列表的一行（SHOP_DETAIL_ARTICLE_MORE 的 err_msg 数组元素）；url 为文章网页地址
 */
public class ShopDetailArticleMoreVo extends BABaseVo {

    private String title;
    private String desc;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
