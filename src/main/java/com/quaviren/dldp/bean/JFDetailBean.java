/*
 * Holds a total as a String and a list of entries of three strings each, all read through getters
 * only and null until filled from outside.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 积分明细
 */
public class JFDetailBean {

    private String user_point;
    /**
     * Returned by reference, and null rather than empty when never filled.
     */
    private List<UserPointsListBean> user_points_list;

    public String getUser_point() {
        return user_point;
    }

    public List<UserPointsListBean> getUser_points_list() {
        return user_points_list;
    }

    public static class UserPointsListBean {

        private String data;
        private String points;
        private String type_txt;

        public String getData() {
            return data;
        }

        public String getPoints() {
            return points;
        }

        public String getType_txt() {
            return type_txt;
        }
    }

}
