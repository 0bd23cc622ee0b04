/*
 * A paged list of member entries with a total and a next_page flag; each entry holds eight
 * Strings, all read through getters only.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 团队成员列表
 */
public class TeamListInfoBean {

    private List<TeamListBean> team_list;
    /**
     * A String that is not computed from team_list, and nothing here ties it to team_list.size().
     */
    private String total;
    /**
     * False by default, so a bean that was never filled reads as having no further page.
     */
    private boolean next_page;

    public List<TeamListBean> getTeam_list() {
        return team_list;
    }

    public String getTotal() {
        return total;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public static class TeamListBean {

        private String avatar;
        private String income;
        private String level_name;
        private String nickname;
        /**
         * Income values are Strings, so adding or comparing them needs parsing and null handling.
         */
        private String now_day_income;
        private String phone;
        private String team_level;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getIncome() {
            return income;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNow_day_income() {
            return now_day_income;
        }

        public String getPhone() {
            return phone;
        }

        public String getTeam_level() {
            return team_level;
        }

        public String getUid() {
            return uid;
        }
    }

}
