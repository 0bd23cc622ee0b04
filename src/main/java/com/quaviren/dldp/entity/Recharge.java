/*
 * Data classes for a paged response. err_code sits beside an err_msg object that holds a
 * coin_name, a next_page int and a list of ListBean rows. Each row carries a trade number, paid
 * time and pay type as Strings, plus four coin and money amounts as ints. There is no logic beyond
 * getters and setters.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class Recharge {

    private int err_code;
    /**
     * err_msg is an ErrMsgBean object, not text; the list and paging values live inside it.
     */
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {

        private String coin_name;
        /**
         * next_page is an int and reads 0 when never set.
         */
        private int next_page;
        /**
         * list is null when never set, so check it before iterating.
         */
        private List<ListBean> list;

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public int getNext_page() {
            return next_page;
        }

        public void setNext_page(int next_page) {
            this.next_page = next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * trade_no, paid_time and pay_type are Strings, so any ordering or time arithmetic
             * requires the caller to parse them.
             */
            private String trade_no;
            private String paid_time;
            private String pay_type;
            /**
             * The four amounts are ints, so they cannot hold fractional values, and an unset
             * amount reads 0.
             */
            private int give_coin;
            private int recharge_coin;
            private int recharge_money;
            private int coin_total;

            public String getTrade_no() {
                return trade_no;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            public String getPaid_time() {
                return paid_time;
            }

            public void setPaid_time(String paid_time) {
                this.paid_time = paid_time;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public int getGive_coin() {
                return give_coin;
            }

            public void setGive_coin(int give_coin) {
                this.give_coin = give_coin;
            }

            public int getRecharge_coin() {
                return recharge_coin;
            }

            public void setRecharge_coin(int recharge_coin) {
                this.recharge_coin = recharge_coin;
            }

            public int getRecharge_money() {
                return recharge_money;
            }

            public void setRecharge_money(int recharge_money) {
                this.recharge_money = recharge_money;
            }

            public int getCoin_total() {
                return coin_total;
            }

            public void setCoin_total(int coin_total) {
                this.coin_total = coin_total;
            }
        }
    }
}
