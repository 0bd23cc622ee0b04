/*
 * Holds an int err_code and an err_msg object of seven fields: six ints (coin_total, no_withdraw,
 * withdraw_type, use_gold_coin, get_money and is_anchor) and the String coin_name. Getters and
 * setters only move values in and out, with no checks. Every int reads 0 until it is assigned, and
 * a caller cannot tell that apart from a real 0.
 */
package com.quaviren.dldp.entity;

public class CoinTab {

    private int err_code;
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

        private int coin_total;
        private int no_withdraw;
        private int withdraw_type;
        private String coin_name;
        private int use_gold_coin;
        /**
         * get_money is an int, so it cannot hold a fractional amount.
         */
        private int get_money;
        /**
         * is_anchor is held as an int, not a boolean, so any test against it compares numbers, and
         * an object that was never given a value reports 0.
         */
        private int is_anchor;

        public int getCoin_total() {
            return coin_total;
        }

        public void setCoin_total(int coin_total) {
            this.coin_total = coin_total;
        }

        public int getNo_withdraw() {
            return no_withdraw;
        }

        public void setNo_withdraw(int no_withdraw) {
            this.no_withdraw = no_withdraw;
        }

        public int getWithdraw_type() {
            return withdraw_type;
        }

        public void setWithdraw_type(int withdraw_type) {
            this.withdraw_type = withdraw_type;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public int getUse_gold_coin() {
            return use_gold_coin;
        }

        public void setUse_gold_coin(int use_gold_coin) {
            this.use_gold_coin = use_gold_coin;
        }

        public int getGet_money() {
            return get_money;
        }

        public void setGet_money(int get_money) {
            this.get_money = get_money;
        }

        public int getIs_anchor() {
            return is_anchor;
        }

        public void setIs_anchor(int is_anchor) {
            this.is_anchor = is_anchor;
        }
    }
}
