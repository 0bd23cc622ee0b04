/*
 * A shop header variant carrying a title, a background colour and two image strings. It matches
 * ContentTplShopVo without the collect and product_count fields.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺头部组件01
 */
public class ContentTplShop01Vo extends BABaseVo {
    private String bgcolor;
    private String shop_head_bg_img;
    private String shop_head_logo_img;
    private String title;

    public String getBgcolor() {
        return bgcolor;
    }

    public String getShop_head_bg_img() {
        return shop_head_bg_img;
    }

    public String getShop_head_logo_img() {
        return shop_head_logo_img;
    }

    public String getTitle() {
        return title;
    }
}
