/*
 * Describes one component with three String attributes and a ContentBean holding a list of product
 * entries, all read through getters only. Its product entry has the same five fields as
 * JFShopBean's product entry but is a separate type, so data cannot be passed between them without
 * copying field by field.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 积分商城商品组件
 */
public class PointShopGoodsBean {
    private String field_id;
    private String field_type;
    private String headline;
    private ContentBean content;

    public String getField_id() {
        return field_id;
    }

    public String getField_type() {
        return field_type;
    }

    public String getHeadline() {
        return headline;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Null rather than empty when never filled, so check it before iterating.
         */
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {
            private String image;
            private String name;
            private String point_exchange_num;
            /**
             * Point price and exchange number are Strings; nothing here parses them.
             */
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
