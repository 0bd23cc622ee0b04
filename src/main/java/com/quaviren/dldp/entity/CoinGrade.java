/*
 * Holds an int err_code plus an err_msg object carrying a coin_name, a user_coin count, an
 * open_custom_amount int and a list of RechargeListBean rows. The accessors only read or replace
 * fields, and nothing is validated or copied. The ints read 0 and the references read null until
 * they are set.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class CoinGrade {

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

        private String coin_name;
        private int user_coin;
        private int open_custom_amount;
        private List<RechargeListBean> recharge_list;

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public int getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(int user_coin) {
            this.user_coin = user_coin;
        }

        public int getOpen_custom_amount() {
            return open_custom_amount;
        }

        public void setOpen_custom_amount(int open_custom_amount) {
            this.open_custom_amount = open_custom_amount;
        }

        /**
         * Returns the stored list itself, which is null until setRecharge_list is called, so code
         * that iterates it must check for null.
         */
        public List<RechargeListBean> getRecharge_list() {
            return recharge_list;
        }

        public void setRecharge_list(List<RechargeListBean> recharge_list) {
            this.recharge_list = recharge_list;
        }

        /**
         * recharge_money is a String while id, recharge_coin and get_coin_num are ints, so
         * arithmetic that mixes the money with the coin counts needs recharge_money parsed first,
         * and a null recharge_money would fail that parse.
         */
        public static class RechargeListBean {

            private int id;
            private String recharge_money;
            private int recharge_coin;
            private int get_coin_num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public void setRecharge_money(String recharge_money) {
                this.recharge_money = recharge_money;
            }

            public int getRecharge_coin() {
                return recharge_coin;
            }

            public void setRecharge_coin(int recharge_coin) {
                this.recharge_coin = recharge_coin;
            }

            public int getGet_coin_num() {
                return get_coin_num;
            }

            public void setGet_coin_num(int get_coin_num) {
                this.get_coin_num = get_coin_num;
            }
        }
    }
}
