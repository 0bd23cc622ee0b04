/*
 * Read-only holder for one page of prize records: err_msg holds the record list and a next_page
 * flag, and each record carries live, prize, status, contact and shipping fields.
 */
package com.quaviren.dldp.model;

import java.util.List;

/**
 * 中奖记录
 */
public class WinDetailsModel {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<ListBean> list;
        /**
         * The page carries no index or total, only this flag, so the caller has to track which
         * page to request next.
         */
        private boolean next_page;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public static class ListBean {

            /**
             * Every record field, including ids and statuses, is a String, so numeric or state
             * comparisons must be done on the text or after parsing.
             */
            private String id;
            private String live_id;
            private String live_status;
            private String live_cover_img;
            private String title;
            private String name;
            private String lxname;
            private String code;
            private String draw_name;
            private String add_time_str;
            private String prizestatus;
            private String status;
            private String addressbtn;
            private String phone;
            private String address;
            /**
             * express_info is a list, so one record may carry several tracking numbers, or none
             * when the list is empty or null.
             */
            private List<ExpressInfoBean> express_info;

            public String getId() {
                return id;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getLive_status() {
                return live_status;
            }

            public String getLive_cover_img() {
                return live_cover_img;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getLxname() {
                return lxname;
            }

            public String getCode() {
                return code;
            }

            public String getDraw_name() {
                return draw_name;
            }

            public String getAdd_time_str() {
                return add_time_str;
            }

            public String getPrizestatus() {
                return prizestatus;
            }

            public String getStatus() {
                return status;
            }

            public String getAddressbtn() {
                return addressbtn;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Returns null on an instance whose list was never set, so check it before iterating.
             */
            public List<ExpressInfoBean> getExpress_info() {
                return express_info;
            }

            /**
             * Holds a single exp_no string per shipment entry.
             */
            public static class ExpressInfoBean {

                private String exp_no;

                public String getExp_no() {
                    return exp_no;
                }
            }
        }
    }
}
