/*
 * Models a paged activity response with an error code and an err_msg object. That object holds a
 * next-page flag, a count, and a list of activity entries. The nesting runs from the response to
 * ErrMsgBean to ContentBean, each level holding the next by reference. There is no logic, so any
 * paging decision rests on how a caller reads next_page and content.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class MoreActivityBean {
    /**
     * A primitive int, so a response that never had it set reads 0, the same as an explicit 0.
     */
    private int err_code;
    /**
     * Null until setErr_msg is called, so content can only be reached after a null check here.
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
         * Defaults to false, so isNext_page returns false until a setter says otherwise.
         */
        private boolean next_page;
        /**
         * Stored apart from content. Nothing keeps count equal to content.size(), so count 25 with
         * a list of 10 entries is kept exactly as given.
         */
        private int count;
        /**
         * Null until setContent. The setter keeps the caller's list itself rather than a copy, so
         * later changes to that list show through getContent.
         */
        private List<ContentBean> content;

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One activity entry. Most fields are Strings, but start_price is a double and
         * presale_person and is_self_support are ints. Those three read 0 when unset, while every
         * other field reads null.
         */
        public static class ContentBean {
            private String quaviren_id;
            private String dateline;
            private String startTime;
            /**
             * startTime and endTime are raw text. No parsing or ordering check is done, so an
             * endTime earlier than startTime is stored as given.
             */
            private String endTime;
            private String type;
            private String store_id;
            private String image;
            private String product_name;
            private String price;
            private String seckill_price;
            private String name;
            /**
             * Numeric, unlike price, seckill_price and min_price. String.valueOf(10.0) gives
             * "10.0", while a String price keeps whatever text was set, such as "10.00", so
             * showing them together needs formatting first.
             */
            private double start_price;
            private String person;
            private String start_persons;
            private String dingjin;
            /**
             * An int, so a count missing from the source reads 0, unlike the String person and
             * start_persons fields, which read null.
             */
            private int presale_person;
            private String tips;
            private int is_self_support;
            private String min_price;

            public String getQuaviren_id() {
                return quaviren_id;
            }

            public void setQuaviren_id(String quaviren_id) {
                this.quaviren_id = quaviren_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDingjin() {
                return dingjin;
            }

            public void setDingjin(String dingjin) {
                this.dingjin = dingjin;
            }

            public int getPresale_person() {
                return presale_person;
            }

            public void setPresale_person(int presale_person) {
                this.presale_person = presale_person;
            }

            public  String getTips() {
                return tips;
            }

            public void setTips( String tips) {
                this.tips = tips;
            }

            public int getIs_self_support() {
                return is_self_support;
            }

            public void setIs_self_support(int is_self_support) {
                this.is_self_support = is_self_support;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getPerson() {
                return person;
            }

            public void setPerson(String person) {
                this.person = person;
            }

            /**
             * Returns the double as stored. Amounts like 0.1 keep binary floating-point rounding,
             * so sums of several prices may not match their decimal text exactly.
             */
            public double getStart_price() {
                return start_price;
            }

            public void setStart_price(double start_price) {
                this.start_price = start_price;
            }

            public String getStart_persons() {
                return start_persons;
            }
            public void setStart_persons(String start_persons) {
                this.start_persons = start_persons;
            }

            public String getSeckill_price() {
                return seckill_price;
            }

            public void setSeckill_price(String seckill_price) {
                this.seckill_price = seckill_price;
            }
        }
    }
}
