/*
 * A mutable flat holder: ten values, each with a getter and a setter, so an instance can be built
 * with new and filled field by field as well as read. Unlike most holders here it has no nesting
 * and no lists.
 */
package com.quaviren.dldp.bean;

/**
 * 直播间拼团/砍价推送（IM 消息 type 为 spellgroup 或 bargain）
 */
public class SpellGroupBean {

    /**
     * A plain String; nothing in this class limits it to particular values, so any check on it
     * happens in callers.
     */
    private String type;
    private String hd_id;
    private String hd_detail;
    private String product_id;
    private String name;
    private String image;
    private String price;
    private String original_price;
    /**
     * A primitive int that defaults to 0; the setter accepts any int, including negatives or
     * values above 100, and does no clamping.
     */
    private int progress;
    /**
     * A primitive long that defaults to 0, so an unset end time reads 0 rather than null; this
     * class fixes no unit for it.
     */
    private long end_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHd_id() {
        return hd_id;
    }

    public void setHd_id(String hd_id) {
        this.hd_id = hd_id;
    }

    public String getHd_detail() {
        return hd_detail;
    }

    public void setHd_detail(String hd_detail) {
        this.hd_detail = hd_detail;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
