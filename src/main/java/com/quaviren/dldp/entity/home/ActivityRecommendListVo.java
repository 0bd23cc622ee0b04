/*
 * Display record for one activity entry, with naming, type, link, price and count strings, getters
 * only, and Serializable through BABaseVo.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页推荐活动
 */
public class ActivityRecommendListVo extends BABaseVo {
    private String name;
    private String image;
    private String type;
    private String type_name;
    private String wap_url;
    /**
     * per and the five price fields are separate strings, and nothing here chooses among them, so
     * the caller decides which one to show.
     */
    private String per;
    private String price;
    private String item_price;
    /**
     * collect, count and person_count are numeric text, so parse them before comparing; as text
     * "9" is greater than "10".
     */
    private String collect;
    private String count;
    private String person_count;
    private String start_price;
    private String original_price;
    private String product_price;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getWap_url() {
        return wap_url;
    }

    public String getPer() {
        return per;
    }

    public String getPrice() {
        return price;
    }

    public String getItem_price() {
        return item_price;
    }

    public String getCollect() {
        return collect;
    }

    public String getCount() {
        return count;
    }

    public String getPerson_count() {
        return person_count;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getProduct_price() {
        return product_price;
    }
}
