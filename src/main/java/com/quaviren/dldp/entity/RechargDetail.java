/*
 * Wraps a paginated cash record structure: the single err_msg object holds a total amount, a
 * next-page flag and the record list, and each record holds its own product list. All nesting is
 * through static inner classes, so each level can be created on its own. This class is distinct
 * from RechargeDetail, whose paging flag is an int.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 余额充值与收支明细
 */
public class RechargDetail {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String totalmoney;
        /**
         * A boolean, so an absent value reads as false, the same as no next page.
         */
        private boolean next_page;
        private List<CashListBean> cash_list;

        public String getTotalmoney() {
            return totalmoney;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public List<CashListBean> getCash_list() {
            return cash_list;
        }

        public static class CashListBean {

            private String trade_no;
            /**
             * Money is text; parse it before summing, and expect a parse failure on null.
             */
            private String money;
            private String dateline_str;
            private String type_txt;
            private String bak;
            /**
             * Product names tied to this record, or null if never set.
             */
            private List<ProductBean> product;

            public String getTrade_no() {
                return trade_no;
            }

            public String getMoney() {
                return money;
            }

            public String getDateline_str() {
                return dateline_str;
            }

            public String getType_txt() {
                return type_txt;
            }

            public String getBak() {
                return bak;
            }

            public List<ProductBean> getProduct() {
                return product;
            }

            public static class ProductBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
