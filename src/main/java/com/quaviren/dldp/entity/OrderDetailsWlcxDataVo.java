/*
 * Holds one logistics trace entry as a time string and a description in context, both plain
 * strings with getters and setters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 物流轨迹
 */
public class OrderDetailsWlcxDataVo extends BABaseVo {

    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
