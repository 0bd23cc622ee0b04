/*
 * Holds a paged list of entries with profit, total and completion time text, nested under err_msg.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 金币兑换明细
 */
public class RechargeDetail {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * An int here, so unlike RechargDetail's boolean flag an absent value reads as 0, and
         * callers compare numbers rather than true or false.
         */
        private int next_page;
        private List<ListBean> list;

        public int getNext_page() {
            return next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Amounts are strings and need parsing before sums.
             */
            private String profit;
            private String total;
            private String complete_time;

            public String getProfit() {
                return profit;
            }

            public String getTotal() {
                return total;
            }

            public String getComplete_time() {
                return complete_time;
            }
        }
    }
}
