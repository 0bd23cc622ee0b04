/*
 * Models an in-room notice payload as a list of users plus one fan-level record, and BuyCustom
 * reuses both nested types. Every field has a setter, so a notice can be assembled in code as well
 * as read. user is a list, so readers pick entries from it and must handle a null or empty list
 * before reading a nickname or avatar.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 直播间 IM 进场提醒（live_tips）
 */
public class Custom {

    private List<UserBean> user;
    private FansInfoBean fans_info;

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    public FansInfoBean getFans_info() {
        return fans_info;
    }

    public void setFans_info(FansInfoBean fans_info) {
        this.fans_info = fans_info;
    }

    public static class UserBean {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /** 粉丝团等级 */
    public static class FansInfoBean {
        /**
         * level is an int that defaults to 0 when absent, kept separate from the display text in
         * level_name.
         */
        private int level;
        private String level_name;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }
    }
}
