/*
 * Wraps a reply whose err_msg holds a page of products and a next_page flag. Each product has an
 * id, name, image, price and original price, all read-only strings.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 购物车为空时的推荐商品
 */
public class ProductCar {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<ProductListBean> product_list;
        private boolean next_page;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public boolean isNext_page() {
            return next_page;
        }

        /**
         * This nested ProductListBean is a different type from the package-level ProductListBean
         * that ProList uses, even though the names match.
         */
        public static class ProductListBean {

            private String product_id;
            private String name;
            private String image;
            private String price;
            /**
             * price and original_price are both text, so showing a discount needs both parsed.
             */
            private String original_price;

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
        }
    }
}
