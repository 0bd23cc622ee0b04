/*
 * A read-only holder for a page of account earnings. err_msg wraps the total profit, a next_page
 * flag and the list rows, and each row carries a completion time, an order number and a profit,
 * all as strings.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 账户收益明细
 */
public class Account {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * The total is a string, so any arithmetic or comparison must parse it first.
         */
        private String profit_total;
        private boolean next_page;
        private List<ListBean> list;

        public String getProfit_total() {
            return profit_total;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String complete_time;
            private String order_no;
            private String profit;

            public String getComplete_time() {
                return complete_time;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getProfit() {
                return profit;
            }
        }
    }

}
