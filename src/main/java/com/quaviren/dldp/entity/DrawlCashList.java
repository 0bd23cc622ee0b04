package com.quaviren.dldp.entity;

/**
 * 提现记录
 */
public class DrawlCashList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {
    }

    public static class FinancialRecordListBean {

        private String order_no;
        private String add_time;
        private String profit;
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
