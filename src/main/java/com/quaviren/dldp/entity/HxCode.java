/*
 * Models a write-off code entry; only the innermost WriteOffCodeBean holds data: card number, card
 * password, status and physical_name, all as strings.
 */
package com.quaviren.dldp.entity;

/**
 * 核销码列表
 */
public class HxCode {

    public static class ErrMsgBean {

        public static class WriteOffCodeBean {

            private String card_no;
            private String card_pwd;
            /**
             * A string, so status checks compare text rather than numbers.
             */
            private String status;
            private String physical_name;

            public String getCard_no() {
                return card_no;
            }

            public String getCard_pwd() {
                return card_pwd;
            }

            public String getStatus() {
                return status;
            }

            public String getPhysical_name() {
                return physical_name;
            }
        }
    }
}
