/*
 * One entry in an activity module, with fields for several kinds of activity side by side. These
 * include a generic price, start and minimum prices, seckill_price, dingjin, item_price, a name
 * and product name, an image, wap_url and tips. type is a plain string, and nothing here ties it
 * to which price fields are set. Readers should therefore treat every price as possibly null. All
 * prices stay strings and need parsing before arithmetic.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 新版活动模块项
 */
public class ContentNewActivityModuleListVo extends BABaseVo {
    private String name;
    private String item_price;
    private String collect;
    private String wap_url;

    private String dingjin;
    private String image;
    private String min_price;
    private String price;
    private String product_name;
    private String quaviren_id;
    private String seckill_price;
    private String start_price;
    private String tips;
    private String type;

    public String getDingjin() {
        return dingjin;
    }

    public String getImage() {
        return image;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getItem_price() {
        return item_price;
    }

    public String getCollect() {
        return collect;
    }

    public String getWap_url() {
        return wap_url;
    }
}
