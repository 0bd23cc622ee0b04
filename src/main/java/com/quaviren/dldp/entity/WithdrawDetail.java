package com.quaviren.dldp.entity;

/**
 * 提现明细
 */
public class WithdrawDetail {

    public static class ErrMsgBean {

        public static class ListBean {

            private String trade_no;
            private String amount;
            private String wechat;
            private String add_time;

            public String getTrade_no() {
                return trade_no;
            }

            public String getAmount() {
                return amount;
            }

            public String getWechat() {
                return wechat;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
