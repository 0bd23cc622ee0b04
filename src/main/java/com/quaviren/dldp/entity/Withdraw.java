/*
 * Maps a withdrawal response made of an integer err_code and an err_msg object. The nested
 * ErrMsgBean carries the balance, the allowed amount range, a description, the saved payout
 * account details in WithdrawConfigBean, and a numeric switch. Reading goes top-down through
 * getErr_msg and then getWithdraw_config, and each step can return null when its key was absent,
 * so each level needs a check.
 */
package com.quaviren.dldp.entity;

public class Withdraw {

    /**
     * Primitive int, so a missing key reads as 0 and cannot be told apart from an explicit 0.
     */
    private int err_code;
    /**
     * Typed as an object, so when bound with Gson, a plain string sent under err_msg makes Gson
     * throw JsonSyntaxException instead of binding it.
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

        private String balance;
        /**
         * min_amount and max_amount are text; parse both before checking a request against them,
         * since as strings "100".compareTo("50") is negative.
         */
        private String min_amount;
        private String max_amount;
        private String desc;
        private WithdrawConfigBean withdraw_config;
        /**
         * An int, so an absent key yields 0 rather than null.
         */
        private int open_withdrawal_weixin_mchpay;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public WithdrawConfigBean getWithdraw_config() {
            return withdraw_config;
        }

        public void setWithdraw_config(WithdrawConfigBean withdraw_config) {
            this.withdraw_config = withdraw_config;
        }

        public int getOpen_withdrawal_weixin_mchpay() {
            return open_withdrawal_weixin_mchpay;
        }

        public void setOpen_withdrawal_weixin_mchpay(int open_withdrawal_weixin_mchpay) {
            this.open_withdrawal_weixin_mchpay = open_withdrawal_weixin_mchpay;
        }

        /**
         * Static nested again, so it can be built without an enclosing ErrMsgBean; all five
         * account fields are plain strings and each may be null independently.
         */
        public static class WithdrawConfigBean {

            private String bank_user_name;
            private String bank_card;
            private String opening_bank;
            private String alipay_account;
            private String wechat;

            public String getBank_card() {
                return bank_card;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }

            public String getBank_user_name() {
                return bank_user_name;
            }

            public void setBank_user_name(String bank_user_name) {
                this.bank_user_name = bank_user_name;
            }

            public String getOpening_bank() {
                return opening_bank;
            }

            public void setOpening_bank(String opening_bank) {
                this.opening_bank = opening_bank;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public void setAlipay_account(String alipay_account) {
                this.alipay_account = alipay_account;
            }
        }
    }
}
