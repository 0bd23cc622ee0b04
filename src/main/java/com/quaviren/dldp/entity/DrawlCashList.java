/*
 * Models one page of withdrawal records nested under err_msg, with a next_page flag for whether
 * another page exists. A missing flag reads as false, meaning no further page.
 * FinancialRecordListBean is nested in the outer class rather than in ErrMsgBean, yet only
 * ErrMsgBean's list refers to it.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 提现记录
 */
public class DrawlCashList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private boolean next_page;
        private List<FinancialRecordListBean> financial_record_list;

        public boolean isNext_page() {
            return next_page;
        }

        public List<FinancialRecordListBean> getFinancial_record_list() {
            return financial_record_list;
        }
    }

    public static class FinancialRecordListBean {

        private String order_no;
        private String add_time;
        private String profit;
        /**
         * status is an int code that reads 0 when absent; profit and add_time stay strings.
         */
        private int status;

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getProfit() {
            return profit;
        }

        public int getStatus() {
            return status;
        }
    }
}
