/*
 * Maps the app configuration response: err_code, an err_msg string and a data object. The data
 * object holds pay and third-party app keys, startup ad settings and the loading type. Only
 * DataBean implements Serializable, so the data part can be serialized by itself while the outer
 * wrapper cannot. Fields and accessors are interleaved, which has no effect on behavior.
 */
package com.quaviren.dldp.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean {

    private int err_code;
    /**
     * Unlike the other response beans, err_msg here is plain text, and the payload sits in data.
     */
    private String err_msg;
    private DataBean data;
    public static class DataBean implements Serializable {
        /**
         * 非自定义 1  自定义 0
         */
        private int wx_pay_type;

        private String wxpay_appid;
        private String wxpay_appsecret;
        private String baidu_appkey;
        private String umeng_appkey;
        private String jpush_app_key;

        public String getWxpay_mch_id() {
            return wxpay_mch_id;
        }

        public void setWxpay_mch_id(String wxpay_mch_id) {
            this.wxpay_mch_id = wxpay_mch_id;
        }

        private String wxpay_mch_id;

        public String getOpen_ad() {
            return open_ad;
        }

        public void setOpen_ad(String open_ad) {
            this.open_ad = open_ad;
        }

        /**
         * open_ad is a String, not a boolean, so callers compare its text.
         */
        private String open_ad;

        /**
         * transition_type is an int and reads 0 when absent; the loading style that 0 selects is
         * decided by callers.
         */
        public int getTransition_type() {
            return transition_type;
        }

        public void setTransition_type(int transition_type) {
            this.transition_type = transition_type;
        }

        private int transition_type; //首页loading类型

        public String getJpush_app_key() {
            return jpush_app_key;
        }

        public void setJpush_app_key(String jpush_app_key) {
            this.jpush_app_key = jpush_app_key;
        }

        /**
         * Null when the key is absent; otherwise a list of strings for the startup ad.
         */
        private List<String> transition_ad;

        /**
         * An absent wx_pay_type reads 0, which by the field note means custom, so a missing key
         * selects the custom branch.
         */
        public int getWx_pay_type() {
            return wx_pay_type;
        }

        public void setWx_pay_type(int wx_pay_type) {
            this.wx_pay_type = wx_pay_type;
        }

        public String getWxpay_appid() {
            return wxpay_appid;
        }

        public void setWxpay_appid(String wxpay_appid) {
            this.wxpay_appid = wxpay_appid;
        }

        public String getWxpay_appsecret() {
            return wxpay_appsecret;
        }

        public void setWxpay_appsecret(String wxpay_appsecret) {
            this.wxpay_appsecret = wxpay_appsecret;
        }

        public String getBaidu_appkey() {
            return baidu_appkey;
        }

        public void setBaidu_appkey(String baidu_appkey) {
            this.baidu_appkey = baidu_appkey;
        }

        public String getUmeng_appkey() {
            return umeng_appkey;
        }

        public void setUmeng_appkey(String umeng_appkey) {
            this.umeng_appkey = umeng_appkey;
        }

        public List<String> getTransition_ad() {
            return transition_ad;
        }

        public void setTransition_ad(List<String> transition_ad) {
            this.transition_ad = transition_ad;
        }
    }

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

}
