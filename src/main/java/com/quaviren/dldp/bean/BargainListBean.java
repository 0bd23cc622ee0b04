/*
 * Maps the bargain list response: an int err_code and an err_msg object that, despite its name,
 * carries the payload, which is one page of order entries plus a next_page flag. Each entry holds
 * mostly strings, but order_id, pro_num and postage are typed Object, so they keep whatever value
 * the deserializer builds. No accessor checks or converts anything, and fields absent from the
 * source stay null, false or 0.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 砍价列表
 */

public class BargainListBean {

    /**
     * An int reads 0 when the key is missing, so a missing code cannot be told apart from an
     * explicit 0.
     */
    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Primitive boolean, so an absent flag reads as false, the same as "no further page".
         */
        private boolean next_page;
        /**
         * Can be null when the key is missing, not only empty; check before iterating.
         */
        private List<OrderListBean> order_list;

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * One order entry. Ids, amounts and status codes arrive as text, so a total such as
         * "12.50" needs parsing before any arithmetic.
         */
        public static class OrderListBean {

            private String bargain_id;
            /**
             * Typed Object so that a number, a string or null can all be held; callers must check
             * the runtime type before use, for example before casting to String.
             */
            private Object order_id;
            private String order_no;
            private String total;
            private Object pro_num;
            private String o_status;
            private String uid;
            private String product_id;
            private Object postage;
            private String name;
            private String live_id;
            private String image;
            private String sku_name;
            /**
             * status_txt is stored next to the codes o_status and b_status; nothing here derives
             * one from the others.
             */
            private String status_txt;
            private String b_status;

            /**
             *  1：定金，2：特卖，3：普通，4：自主砍价，5：普通秒杀 6和7通用，6营销中心秒杀，7秒杀，8订阅
             */
            private String product_type;
            private String progress_id;

            /**
             * Returns the raw code string listed on the field, for example "4"; compare it with
             * equals, not ==.
             */
            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            /**
             * progress_id and bargain_id are separate keys on each entry; both are kept as
             * returned, with no link checked between them.
             */
            public String getProgress_id() {
                return progress_id;
            }

            public void setProgress_id(String progress_id) {
                this.progress_id = progress_id;
            }

            public String getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(String bargain_id) {
                this.bargain_id = bargain_id;
            }

            public Object getOrder_id() {
                return order_id;
            }

            public void setOrder_id(Object order_id) {
                this.order_id = order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public Object getPro_num() {
                return pro_num;
            }

            public void setPro_num(Object pro_num) {
                this.pro_num = pro_num;
            }

            public String getO_status() {
                return o_status;
            }

            public void setO_status(String o_status) {
                this.o_status = o_status;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public Object getPostage() {
                return postage;
            }

            public void setPostage(Object postage) {
                this.postage = postage;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public String getB_status() {
                return b_status;
            }

            public void setB_status(String b_status) {
                this.b_status = b_status;
            }
        }
    }
}
