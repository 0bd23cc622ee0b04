/*
 * One page of the user's fans: the today_num, month_num and fans_num totals, next_page for paging,
 * and fans_list with each fan's uid, profile, reg_time and degree_name.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 我的粉丝
 */
public class Myfans {
    /**
     * These totals are strings, unlike the int fans_num in FansList, so they need parsing before
     * use as numbers.
     */
    private String today_num;
    private String month_num;
    private String fans_num;
    /**
     * Reads false when absent, the same as an explicit last page.
     */
    private boolean next_page;
    private List<FansBean> fans_list;

    public String getToday_num() {
        return today_num;
    }

    public String getMonth_num() {
        return month_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public List<FansBean> getFans_list() {
        return fans_list;
    }

    public static class FansBean {
        private String uid;
        private String nickname;
        private String avatar;
        private String reg_time;
        private String degree_name;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getDegree_name() {
            return degree_name;
        }
    }
}
