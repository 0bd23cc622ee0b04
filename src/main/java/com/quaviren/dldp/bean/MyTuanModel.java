/*
 * Wraps one ErrMsgBean holding a paging flag and a list of order entries. Each entry mixes String
 * values with one int and one boolean and is read through getters only. Fields keep Java defaults
 * until filled from outside, so when a value is absent the int reads 0, the boolean false and each
 * String null.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 我的拼团订单
 */
public class MyTuanModel {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * False by default, so a bean that was never filled looks like the final page.
         */
        private boolean next_page;
        private List<OrderListBean> order_list;

        public boolean isNext_page() {
            return next_page;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {

            private String image;
            private String name;
            private String o_status;
            private String order_no;
            private String postage;
            private String pro_num;
            private String product_id;
            /**
             * The only int among the entry values; a missing value reads as 0 and cannot be told
             * apart from a real 0.
             */
            private int product_type;
            private String sku_name;
            private String status_txt;
            private String team_id;
            /**
             * Total, postage and pro_num are all Strings, so any sum, such as total plus postage,
             * needs each one parsed and null-checked first.
             */
            private String total;
            private String tuan_id;
            private String type_txt;
            /**
             * Defaults to false when never filled; its getter is isIs_leader.
             */
            private boolean is_leader;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getO_status() {
                return o_status;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getPostage() {
                return postage;
            }

            public String getPro_num() {
                return pro_num;
            }

            public String getProduct_id() {
                return product_id;
            }

            public int getProduct_type() {
                return product_type;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public String getTeam_id() {
                return team_id;
            }

            public String getTotal() {
                return total;
            }

            public String getTuan_id() {
                return tuan_id;
            }

            public String getType_txt() {
                return type_txt;
            }

            public boolean isIs_leader() {
                return is_leader;
            }
        }
    }

}
