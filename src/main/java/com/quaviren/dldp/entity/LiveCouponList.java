/*
 * Lists the coupons of a live room. Each ListBean has the same shape as the one in LiveCoupon, but
 * without is_all_product or receive_status, and all fields are filled only by reflection.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 直播间优惠券列表
 */
public class LiveCouponList {

    /**
     * Null until filled, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        /**
         * Amounts and times are strings, so any maths or date comparison needs parsing first.
         */
        private String face_money;
        private String limit_money;
        private String value_type;
        private String late_begin;
        private String late_value;
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFace_money() {
            return face_money;
        }

        public String getLimit_money() {
            return limit_money;
        }

        public String getValue_type() {
            return value_type;
        }

        public String getLate_begin() {
            return late_begin;
        }

        public String getLate_value() {
            return late_value;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
