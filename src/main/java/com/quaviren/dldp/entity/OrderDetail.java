/*
 * Models a nested reply down to a list of write-off codes: OrderDetail holds err_msg, which holds
 * order, which holds write_off_code, and each entry gives a card number, card password and status.
 * Every level implements Serializable, so the whole tree can go through Java serialization.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情（err_msg.order 下的核销码）
 */
public class OrderDetail implements Serializable {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean implements Serializable {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        /**
         * Inside ErrMsgBean this nested OrderBean shadows the package's top-level OrderBean, so
         * the order field uses this type.
         */
        public static class OrderBean implements Serializable {

            private List<WriteOffCodeBean> write_off_code;

            public List<WriteOffCodeBean> getWrite_off_code() {
                return write_off_code;
            }

            public static class WriteOffCodeBean implements Serializable {

                private String card_no;
                private String card_pwd;
                private String status;

                public String getCard_no() {
                    return card_no;
                }

                public String getCard_pwd() {
                    return card_pwd;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
