/*
 * The list field here is one ListBean, not a collection, holding the coupon's amounts, validity
 * and receive_status. Values arrive only by reflection, since there are no setters.
 */
package com.quaviren.dldp.entity;

/**
 * 关注主播优惠券
 */
public class LiveCoupon {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        /**
         * Money amounts are strings, so comparing face_money with limit_money needs parsing first.
         */
        private String face_money;
        private String limit_money;
        private int is_all_product;
        private String value_type;
        /**
         * late_begin and late_value are kept alongside the fixed start_time and end_time; all four
         * are plain strings, not parsed dates.
         */
        private String late_begin;
        private String late_value;
        private String start_time;
        private String end_time;
        private int receive_status;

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

        public int getIs_all_product() {
            return is_all_product;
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

        public int getReceive_status() {
            return receive_status;
        }
    }
}
