/*
 * Holds a list of province entries, each pairing a name with a list of CityListBean entries of two
 * strings, all read through getters only.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 省市列表
 */
public class CityBean {

    /**
     * Null until filled from outside; reaching every city takes an outer loop over this list and
     * an inner loop over each getCity_list(), and each inner list needs its own null check.
     */
    private List<ErrMsgBean> err_msg;

    public List<ErrMsgBean> getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<CityListBean> city_list;
        private String province_name;

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        public String getProvince_name() {
            return province_name;
        }

        public static class CityListBean {

            private String city;
            private String city_name;

            public String getCity() {
                return city;
            }

            public String getCity_name() {
                return city_name;
            }
        }
    }

}
