/*
 * One streamer level that can be opened: level, name, price, image and product_id. All are
 * strings, so price needs parsing before any sum.
 */
package com.quaviren.dldp.entity;

/**
 * 主播开通等级
 */
public class LiveInviteLevel {

    private String level;
    private String name;
    private String price;
    private String image;
    private String product_id;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getProduct_id() {
        return product_id;
    }
}
