/*
 * Maps the bargain detail response: err_code plus an err_msg object that holds the payload. The
 * payload ties four parts together: a status code with its text, the product being bargained, the
 * progress of one bargain, and a list of helper entries. Next to these sit the owner's nickname
 * and avatar and several flags. Every nested type is a static class, so each can be built without
 * an outer instance. All prices, counts and ids are strings; the only primitive values are
 * err_code, status and next_page.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 砍价详情
 */

public class BargainingBean {

    /**
     * Reads 0 when missing, the same as an explicit 0.
     */
    private int err_code;
    /**
     * Named like a message but typed as the payload object; it is null when the key is absent.
     */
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
         * status_result, product_info and progress_result are each null when their key is absent,
         * so chained calls such as getProduct_info().getName() need a null check.
         */
        private StatusResultBean status_result;
        private ProductInfoBean product_info;
        private ProgressResultBean progress_result;
        /**
         * Primitive boolean, so an absent key reads as false.
         */
        private boolean next_page;
        /**
         * These top-level nickname and avatar fields are separate from the per-helper nickname and
         * avatar in BargainResultBean.
         */
        private String nickname;
        private String avatar;
        /**
         * The top-level help_price and each BargainResultBean.help_price are independent strings;
         * nothing here sums the list into this value.
         */
        private String help_price;
        /**
         * A String, not a boolean, so callers compare its text, and it can be null when the key is
         * absent.
         */
        private String is_self;
        /**
         * Same name as product_type on BargainListBean order entries, whose field note lists the
         * codes; here it is stored without any check.
         */
        private String product_type;
        /**
         * Null when absent; otherwise one entry per helper, in the order received.
         */
        private List<BargainResultBean> bargain_result;

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getHelp_price() {
            return help_price;
        }

        public void setHelp_price(String help_price) {
            this.help_price = help_price;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIs_self() {
            return is_self;
        }

        public void setIs_self(String is_self) {
            this.is_self = is_self;
        }

        public StatusResultBean getStatus_result() {
            return status_result;
        }

        public void setStatus_result(StatusResultBean status_result) {
            this.status_result = status_result;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }

        public ProgressResultBean getProgress_result() {
            return progress_result;
        }

        public void setProgress_result(ProgressResultBean progress_result) {
            this.progress_result = progress_result;
        }

        public List<BargainResultBean> getBargain_result() {
            return bargain_result;
        }

        public void setBargain_result(List<BargainResultBean> bargain_result) {
            this.bargain_result = bargain_result;
        }

        /**
         * Pairs a numeric status with its text; status is an int, so a missing value reads 0.
         */
        public static class StatusResultBean {

            private int status;
            /**
             * status_decr is free text stored alongside status; no mapping from code to text lives
             * here.
             */
            private String status_decr;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_decr() {
                return status_decr;
            }

            public void setStatus_decr(String status_decr) {
                this.status_decr = status_decr;
            }
        }

        /**
         * Product side of the bargain. Every field is text, so a price such as "99.00" must be
         * parsed before it is compared or subtracted.
         */
        public static class ProductInfoBean {

            private String product_id;
            private String name;
            /**
             * bargain_purchasing, original_price, bargain_price and by_nowprice are four separate
             * price-like strings; this class derives none of them from another.
             */
            private String bargain_purchasing;
            private String original_price;
            private String image;
            private String quantity;
            private String bargain_price;
            private String sku_id;
            /**
             * bargain_id and product_id also appear on ProgressResultBean; the two copies are
             * filled separately, and nothing checks that they match.
             */
            private String bargain_id;
            /**
             * Kept as raw text; any time parsing is left to the caller.
             */
            private String end_time;
            private String bargain_people;
            /**
             * active_status is a code string, distinct from StatusResultBean.status, which is an
             * int.
             */
            private String active_status;
            private String by_nowprice;
            /**
             * store_name and store_id are read together but set independently.
             */
            private String store_name;
            private String store_id;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBargain_purchasing() {
                return bargain_purchasing;
            }

            public void setBargain_purchasing(String bargain_purchasing) {
                this.bargain_purchasing = bargain_purchasing;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getBargain_price() {
                return bargain_price;
            }

            public void setBargain_price(String bargain_price) {
                this.bargain_price = bargain_price;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(String bargain_id) {
                this.bargain_id = bargain_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getActive_status() {
                return active_status;
            }

            public void setActive_status(String active_status) {
                this.active_status = active_status;
            }

            public String getBargain_people() {
                return bargain_people;
            }

            public void setBargain_people(String bargain_people) {
                this.bargain_people = bargain_people;
            }

            public String getBy_nowprice() {
                return by_nowprice;
            }

            public void setBy_nowprice(String by_nowprice) {
                this.by_nowprice = by_nowprice;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }

        /**
         * Progress record that holds its own ids (progress_id, bargain_id, product_id, uid,
         * order_id, order_no) next to the price and count fields.
         */
        public static class ProgressResultBean {

            private String bargain_id;
            private String bargain_price;
            private String product_id;
            /**
             * bargain_rate and bargain_times are strings too; a rate such as "0.35" must be parsed
             * before any arithmetic.
             */
            private String bargain_rate;
            private String progress_id;
            private String bargain_times;
            private String progress_status;
            /**
             * The name is spelled befor_, and its getter and setter follow that spelling; if data
             * is bound by field name, renaming the field stops it from being filled.
             */
            private String befor_bargain_price;
            /**
             * order_id is a String here but an Object on BargainListBean's entries, so code shared
             * between the two must handle both types.
             */
            private String order_id;
            private String uid;
            /**
             * need_bargain_price is stored as received; this class does not compute it from
             * bargain_price and befor_bargain_price.
             */
            private String need_bargain_price;
            private String order_no;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getProgress_id() {
                return progress_id;
            }

            public void setProgress_id(String progress_id) {
                this.progress_id = progress_id;
            }

            public String getBargain_times() {
                return bargain_times;
            }

            public void setBargain_times(String bargain_times) {
                this.bargain_times = bargain_times;
            }

            public String getBargain_price() {
                return bargain_price;
            }

            public void setBargain_price(String bargain_price) {
                this.bargain_price = bargain_price;
            }

            public String getProgress_status() {
                return progress_status;
            }

            public void setProgress_status(String progress_status) {
                this.progress_status = progress_status;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(String bargain_id) {
                this.bargain_id = bargain_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getBefor_bargain_price() {
                return befor_bargain_price;
            }

            public void setBefor_bargain_price(String befor_bargain_price) {
                this.befor_bargain_price = befor_bargain_price;
            }

            public String getNeed_bargain_price() {
                return need_bargain_price;
            }

            public void setNeed_bargain_price(String need_bargain_price) {
                this.need_bargain_price = need_bargain_price;
            }

            public String getBargain_rate() {
                return bargain_rate;
            }

            public void setBargain_rate(String bargain_rate) {
                this.bargain_rate = bargain_rate;
            }
        }

        /**
         * One helper entry: the helper's help_uid, nickname and avatar, plus their help_price, all
         * as text.
         */
        public static class BargainResultBean {

            private String help_price;
            private String help_uid;
            private String nickname;
            private String avatar;

            public String getHelp_price() {
                return help_price;
            }

            public void setHelp_price(String help_price) {
                this.help_price = help_price;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getHelp_uid() {
                return help_uid;
            }

            public void setHelp_uid(String help_uid) {
                this.help_uid = help_uid;
            }
        }
    }
}
