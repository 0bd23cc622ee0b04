/*
 * Pairs a double consume_amount, 0.0 until set, with a String delivery_fee that is null until set,
 * so the fee must be converted before the two values are compared or added.
 */
package com.quaviren.dldp.entity;

public class CustomDeliveryFeeBean {

    private double consume_amount;
    private String delivery_fee;

    public double getConsume_amount() {
        return consume_amount;
    }

    public void setConsume_amount(double consume_amount) {
        this.consume_amount = consume_amount;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }
}
