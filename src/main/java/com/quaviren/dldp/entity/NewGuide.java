/*
 * Holds the newcomer-guide content: member alias, logo, name, two dialogue lines, progress counts,
 * a ratio, and one product with its original and current price.
 */
package com.quaviren.dldp.entity;

/**
 * 新人引导
 */
public class NewGuide {

    private String member_alias;
    private String logo;
    private String name;
    private String dialogue1;
    private String dialogue2;
    /**
     * num and now_num are ints that read 0 when absent, while ratio is a separate string and is
     * not computed from them here.
     */
    private int num;
    private int now_num;
    private String ratio;
    private String product_image;
    private String product_name;
    /**
     * Prices are strings, so showing a saving means parsing both first.
     */
    private String original_price;
    private String price;

    public String getMember_alias() {
        return member_alias;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getDialogue1() {
        return dialogue1;
    }

    public String getDialogue2() {
        return dialogue2;
    }

    public int getNum() {
        return num;
    }

    public int getNow_num() {
        return now_num;
    }

    public String getRatio() {
        return ratio;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
