/*
 * Holds a voucher's price and its sendCoin value as strings, both null until a setter or JSON
 * binding fills them.
 */
package com.quaviren.dldp.entity;

public class Voucher {

    private String price;
    private String sendCoin;

    public String getSendCoin() {
        return sendCoin;
    }

    public void setSendCoin(String sendCoin) {
        this.sendCoin = sendCoin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
