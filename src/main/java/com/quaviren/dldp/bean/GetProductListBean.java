/*
 * An int code sits beside an ErrMsgBean that carries the product list and the paging flag. Every
 * class in the chain implements Serializable, so a filled instance can be written whole with Java
 * serialization, and all fields stay at their defaults until filled from outside.
 */
package com.quaviren.dldp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表(整个回复)
 */
public class GetProductListBean implements Serializable {

    /**
     * A primitive int, so an absent code reads as 0; nothing in this class checks its value.
     */
    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean implements Serializable {
        /**
         * Returned by reference, and null rather than empty when never filled.
         */
        private List<ProductListBean> product_list;
        private boolean next_page;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public static class ProductListBean implements Serializable {
            private String product_id;
            private String name;
            private String image;
            private String price;
            private String original_price;
            /**
             * A String like the price fields; no numeric parsing happens in this class.
             */
            private String signed_num;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getSigned_num() {
                return signed_num;
            }
        }
    }
}
