/*
 * Holds two counts and a nickname as Strings plus a list of ListBean entries of six Strings each,
 * read through getters only and null until filled from outside.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 关注/粉丝列表
 */
public class MySubscribeListBean {

    /**
     * Counts are Strings, so they can be shown as they are, but comparing or adding them needs
     * parsing and null handling.
     */
    private String fanscount;
    private List<ListBean> list;
    private String mynickname;
    private String subscribecount;

    public String getFanscount() {
        return fanscount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMynickname() {
        return mynickname;
    }

    public String getSubscribecount() {
        return subscribecount;
    }

    public static class ListBean {

        private String anchor_id;
        private String avatar;
        private String id;
        /**
         * A String flag rather than a boolean; nothing here defines which text means true.
         */
        private String ismutual;
        private String nickname;
        private String uid;

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getIsmutual() {
            return ismutual;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }
    }

}
