/*
 * Carries membership and product data at two levels: directly on the class and again inside
 * err_msg. The fields are separate, so filling one level leaves the other at its defaults (null,
 * or 0 for num and now_num), and readers must use the level that is populated. The top-level
 * product lists use ProductListBean, while the nested ones use the smaller ProductsBean with only
 * id and name.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 海报/会员权益信息
 */
public class SharePosterMsg {

    private ErrMsgBean err_msg;
    private String is_member;
    private String member_alias;
    private String description;
    /**
     * num and now_num are ints that default to 0; no relation between them is enforced here.
     */
    private int num;
    private int now_num;
    private List<ProductListBean> products;
    private List<ProductListBean> new_products;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public String getIs_member() {
        return is_member;
    }

    public String getMember_alias() {
        return member_alias;
    }

    public String getDescription() {
        return description;
    }

    public int getNum() {
        return num;
    }

    public int getNow_num() {
        return now_num;
    }

    public List<ProductListBean> getProducts() {
        return products;
    }

    public List<ProductListBean> getNew_products() {
        return new_products;
    }

    public static class ErrMsgBean {

        private String is_member;
        private String member_alias;
        private String description;
        private int num;
        private int now_num;
        private List<ProductsBean> products;
        private List<ProductsBean> new_products;

        public String getIs_member() {
            return is_member;
        }

        public String getMember_alias() {
            return member_alias;
        }

        public String getDescription() {
            return description;
        }

        public int getNum() {
            return num;
        }

        public int getNow_num() {
            return now_num;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public List<ProductsBean> getNew_products() {
            return new_products;
        }

        /**
         * Holds only id and name, so it cannot stand in for ProductListBean without mapping.
         */
        public static class ProductsBean {

            private String product_id;
            private String name;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
