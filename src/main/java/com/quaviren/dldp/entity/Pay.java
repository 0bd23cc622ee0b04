/*
 * Wraps a payment order reply in which err_msg carries the trade number, merchant and partner ids,
 * total fee, body, notify URL, attach data and a result string. Everything is read-only and held
 * as text, so total_fee must be parsed before use.
 */
package com.quaviren.dldp.entity;

/**
 * 充值支付下单
 */
public class Pay {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    /**
     * Has no setters, so its values come only from how the object was filled.
     */
    public static class ErrMsgBean {

        private String out_trade_no;
        private String mch_id;
        private String partner_id;
        private String total_fee;
        private String body;
        private String notify_url;
        private String attach;
        private String result;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPartner_id() {
            return partner_id;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getBody() {
            return body;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getAttach() {
            return attach;
        }

        public String getResult() {
            return result;
        }
    }
}
