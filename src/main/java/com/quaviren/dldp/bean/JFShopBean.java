/*
 * A two-level list: the root holds groups, and each group holds product entries whose five values
 * are all Strings. Nothing here creates either list, so reaching a product takes two null checks,
 * one on the group list and one on each group's product list.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 积分商城商品分组
 */
public class JFShopBean {

    private List<GoodsGroupListBean> goods_group_list;

    public List<GoodsGroupListBean> getGoods_group_list() {
        return goods_group_list;
    }

    public static class GoodsGroupListBean {

        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {

            private String image;
            private String name;
            /**
             * Point amounts are kept as Strings, so any arithmetic needs the caller to parse them
             * and to handle non-numeric text or null.
             */
            private String point_exchange_num;
            private String point_price;
            private String product_id;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPoint_exchange_num() {
                return point_exchange_num;
            }

            public String getPoint_price() {
                return point_price;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }

}
