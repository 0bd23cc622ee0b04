/*
 * Holds everything a live-room page shows: title, cover, state, stream URLs, counts, announcement,
 * and the streamer's profile and follow state. The stream can be read from live_url or from
 * pull_url_arr, which nests an FLV address. There are no setters, so values arrive only through
 * reflection, and missing keys keep their defaults of null, 0 or false.
 */
package com.quaviren.dldp.entity;

/**
 * 直播间详情
 */
public class LiveDetail {

    private String title;
    private String description;
    private String cover_img;
    private String start_time;
    /**
     * status is an int, while the counts below are strings, so view_num and like_num need parsing
     * before arithmetic.
     */
    private int status;
    private String live_type;
    private String live_url;
    private PullUrlArrBean pull_url_arr;
    private String view_num;
    private String like_num;
    private String live_room_announcement;
    /**
     * anchor_id, anchor_idprefix and anchor_idcode are three separate strings; none is built from
     * the others here.
     */
    private String anchor_id;
    private String anchor_idprefix;
    private String anchor_idcode;
    private String anchorintro;
    private String avatar;
    private String nickname;
    /**
     * subscribe and is_preparetips are int flags that read 0 when the key is absent.
     */
    private int subscribe;
    private int is_preparetips;
    private String imAppUserTip;
    /**
     * Booleans default to false when absent, so a missing enrollCode or open_many_draw reads as
     * off.
     */
    private boolean enrollCode;
    private boolean open_many_draw;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getLive_url() {
        return live_url;
    }

    public PullUrlArrBean getPull_url_arr() {
        return pull_url_arr;
    }

    public String getView_num() {
        return view_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLive_room_announcement() {
        return live_room_announcement;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getAnchor_idprefix() {
        return anchor_idprefix;
    }

    public String getAnchor_idcode() {
        return anchor_idcode;
    }

    public String getAnchorintro() {
        return anchorintro;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public int getIs_preparetips() {
        return is_preparetips;
    }

    public String getImAppUserTip() {
        return imAppUserTip;
    }

    public boolean isEnrollCode() {
        return enrollCode;
    }

    public boolean isOpen_many_draw() {
        return open_many_draw;
    }

    public static class PullUrlArrBean {

        private String flv_url;

        public String getFlv_url() {
            return flv_url;
        }
    }
}
