/*
 * Holds one presale or flash-sale activity: id, product name, image, tips, price and
 * seckill_price, quantity, the dingjin and privileged_cash amounts, start and end times, and a
 * page URL. All values are read-only strings, so times and prices need parsing before any
 * countdown or comparison.
 */
package com.quaviren.dldp.entity;

/**
 * 预售/秒杀活动信息
 */
public class PresaleInfoBean {

    private String quaviren_id;
    private String product_name;
    private String image;
    private String tips;
    private String price;
    /**
     * price and seckill_price are separate strings, and this class never compares or chooses
     * between them.
     */
    private String seckill_price;
    private String quantity;
    private String dingjin;
    private String privileged_cash;
    private String start_time;
    private String end_time;
    private String wap_url;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public String getTips() {
        return tips;
    }

    public String getPrice() {
        return price;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDingjin() {
        return dingjin;
    }

    public String getPrivileged_cash() {
        return privileged_cash;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getWap_url() {
        return wap_url;
    }
}
