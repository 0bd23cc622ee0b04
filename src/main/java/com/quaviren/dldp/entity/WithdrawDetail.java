/*
 * Nests a page of records two levels deep: err_msg holds next_page and a list of ListBean rows,
 * and each row is four strings.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 提现明细
 */
public class WithdrawDetail {

    /**
     * Everything sits under err_msg, so when it is null there is no list and no paging flag; check
     * it before calling getList.
     */
    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private boolean next_page;
        private List<ListBean> list;

        public boolean isNext_page() {
            return next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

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
