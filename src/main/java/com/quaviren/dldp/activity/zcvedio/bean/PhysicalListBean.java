/*
 * Holds one store entry of a store list: address, opening hours, distance, logo and name. The
 * fields are read-only and have no setters or constructor, so they are filled by deserialization.
 */
package com.quaviren.dldp.activity.zcvedio.bean;

/**
 * 门店列表
 */
public class PhysicalListBean {

    public static class ErrMsgBean {

        private String address;
        private String business_hours;
        /**
         * Distance is kept as text, so no unit conversion or formatting happens here.
         */
        private String distance;
        private String logo;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getDistance() {
            return distance;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }

}
