/*
 * Pairs a backName string with a time string, both null until set, and the accessors read and
 * write them directly with no checks.
 */
package com.quaviren.dldp.entity;

public class Coin {

    private String backName;
    private String time;

    public String getBackName() {
        return backName;
    }

    public void setBackName(String backName) {
        this.backName = backName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
