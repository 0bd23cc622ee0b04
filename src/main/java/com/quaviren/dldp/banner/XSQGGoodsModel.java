/*
 * A read-only data holder: the root object wraps one DataBean, which carries a paging flag and a
 * list of goods entries, each a flat set of values read through getters. No constructor or setter
 * is declared anywhere in it, so every field keeps its Java default (null, false or 0) unless
 * something outside the class fills it in.
 */
package com.quaviren.dldp.banner;

import java.util.List;

/**
 * 限时抢购商品列表
 */
public class XSQGGoodsModel {

    /**
     * Null until filled from outside, so callers must check it before reading the page flag or the
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean next_page;
        /**
         * The getter returns this same list object, not a copy, so a change one caller makes to it
         * is seen by every other reader of this bean.
         */
        private List<GoodsListsBean> goodsLists;

        public boolean isNext_page() {
            return next_page;
        }

        public List<GoodsListsBean> getGoodsLists() {
            return goodsLists;
        }

        public static class GoodsListsBean {

            private String end_time;
            private String image;
            private String name;
            /**
             * Held as a double while the other price-like values here are Strings, so it reads as
             * 0.0 when absent rather than null.
             */
            private double now_money;
            private String original_price;
            private String percentage;
            private String price;
            private int product_id;
            /**
             * A primitive int, so a missing value cannot be told apart from a real 0.
             */
            private int startStatus;
            private String start_time;

            public String getEnd_time() {
                return end_time;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public double getNow_money() {
                return now_money;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getPrice() {
                return price;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getStartStatus() {
                return startStatus;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }

}
