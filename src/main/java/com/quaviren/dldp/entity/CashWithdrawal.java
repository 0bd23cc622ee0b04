/*
 * Exposes withdrawal account data through two independent fields of the same StoreBean type: store
 * at the top level, and store nested under err_msg. Callers cannot assume both are filled, and
 * either may be null depending on what the payload supplies. Reading getErr_msg().getStore()
 * throws a NullPointerException when err_msg is null.
 */
package com.quaviren.dldp.entity;

/**
 * 可提现金额与提现账户
 */
public class CashWithdrawal {

    private ErrMsgBean err_msg;
    private ErrMsgBean.StoreBean store;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public ErrMsgBean.StoreBean getStore() {
        return store;
    }

    public static class ErrMsgBean {

        private StoreBean store;

        public StoreBean getStore() {
            return store;
        }

        public static class StoreBean {

            /**
             * All amounts, limits and card details are strings. Comparing a requested amount with
             * the limit or the balance needs parsing and null handling first.
             */
            private String drp_profit_checkout_max;
            private String withdrawal_presentation;
            private String balance;
            private String income;
            private String bank_id;
            private String bank_name;
            private String bank_card;
            private String bank_card_user;
            private String opening_bank;

            public String getDrp_profit_checkout_max() {
                return drp_profit_checkout_max;
            }

            public String getWithdrawal_presentation() {
                return withdrawal_presentation;
            }

            public String getBalance() {
                return balance;
            }

            public String getIncome() {
                return income;
            }

            public String getBank_id() {
                return bank_id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getBank_card() {
                return bank_card;
            }

            public String getBank_card_user() {
                return bank_card_user;
            }

            public String getOpening_bank() {
                return opening_bank;
            }
        }
    }
}
