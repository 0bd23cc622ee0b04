/*
 * Event carrying one public, mutable msg string that is set by its constructor; there is no
 * getter.
 */
package com.quaviren.dldp.event;

/**
 * 话题选择事件
 */
public class Send {

    public String msg;

    public Send(String msg) {
        this.msg = msg;
    }
}
