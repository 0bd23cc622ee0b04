/*
 * Identifies one lottery in a live room by draw_id and live_id, with status and end_time kept as
 * strings rather than parsed values.
 */
package com.quaviren.dldp.entity;

/**
 * 直播间抽奖信息
 */
public class LiveDraw {

    private String draw_id;
    private String live_id;
    private String status;
    private String end_time;

    public String getDraw_id() {
        return draw_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getStatus() {
        return status;
    }

    public String getEnd_time() {
        return end_time;
    }
}
