/*
 * Holds a list of entries, each with address, distance, images, name and quaviren_id Strings plus
 * a list of BusinessTimeBean open and close pairs, all read through getters only.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 门店列表
 */
public class SubstoresBean {

    private List<ErrMsgBean> err_msg;

    public List<ErrMsgBean> getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String address;
        /**
         * A list, so one entry can carry several time ranges; it is null rather than empty when
         * never filled.
         */
        private List<BusinessTimeBean> business_time;
        /**
         * A String; nothing here parses it, so sorting entries by distance needs a numeric
         * conversion first.
         */
        private String distance;
        private String images;
        private String name;
        private String quaviren_id;

        public String getAddress() {
            return address;
        }

        public List<BusinessTimeBean> getBusiness_time() {
            return business_time;
        }

        public String getDistance() {
            return distance;
        }

        public String getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getQuaviren_id() {
            return quaviren_id;
        }

        public static class BusinessTimeBean {

            /**
             * Both times are Strings with no format fixed here, so comparing them needs parsing.
             */
            private String close_time;
            private String open_time;

            public String getClose_time() {
                return close_time;
            }

            public String getOpen_time() {
                return open_time;
            }
        }
    }

}
