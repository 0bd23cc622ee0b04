/*
 * Holds five String fields about a delivery fee, each null until set, with accessors that only
 * read or replace them. Every value, including distance and delivery_fee, is text, so the caller
 * must parse any value it needs as a number.
 */
package com.quaviren.dldp.entity;

public class DeliverFee {

    private String distance;
    private String feetype;
    private String delivery_fee;
    private String deliveryfeemsg;
    private String local_type;

    public String getLocal_type() {
        return local_type;
    }

    /**
     * Stores s unchanged as local_type, including null.
     */
    public void setLocal_type(String s){
        this.local_type = s;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFeetype() {
        return feetype;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getDeliveryfeemsg() {
        return deliveryfeemsg;
    }

    public void setDeliveryfeemsg(String deliveryfeemsg) {
        this.deliveryfeemsg = deliveryfeemsg;
    }
}
