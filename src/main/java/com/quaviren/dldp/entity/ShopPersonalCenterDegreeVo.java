/*
 * Pairs the current user's point, avatar, degree name and expiry with a list of degree options,
 * each having points and a discount. UserBean and UserDegreeBean are independent nested classes;
 * nothing links the user's degree name to a list entry except matching values.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 会员等级
 */
public class ShopPersonalCenterDegreeVo {
    private UserBean user;
    private List<UserDegreeBean> user_degree_list;

    public UserBean getUser() {
        return user;
    }

    public List<UserDegreeBean> getUser_degree_list() {
        return user_degree_list;
    }

    /** 当前用户 */
    public static class UserBean {
        private String point;
        private String avatar;
        private String degree_name;
        /**
         * Expiry is a string; no date parsing happens here.
         */
        private String expire_day;

        public String getPoint() {
            return point;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDegree_name() {
            return degree_name;
        }

        public String getExpire_day() {
            return expire_day;
        }
    }

    /** 可兑换的会员等级 */
    public static class UserDegreeBean {
        private String id;
        private String name;
        private String level_pic;
        /**
         * Points and discount are strings, so comparing them with the user's point requires
         * parsing both.
         */
        private String points;
        private String discount;
        private String description;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel_pic() {
            return level_pic;
        }

        public String getPoints() {
            return points;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDescription() {
            return description;
        }
    }
}
