/*
 * Describes a product-list block for a page: field_type is plain text, and content holds the
 * block's display options and its products. Both are filled only by reflection.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 商品组件
 */
public class GoodsComponent {
    private ContentBean content;
    private String field_type;

    public ContentBean getContent() {
        return content;
    }

    public String getField_type() {
        return field_type;
    }

    public static class ContentBean {
        /**
         * Stored as a double, so fractional values survive, unlike the int display_style beside
         * it.
         */
        private double border_radius;
        private int display_style;
        private List<String> goods_info_show;
        private String image_zoom;
        /**
         * Fully qualified, but it names the same top-level ProductListBean that other entities in
         * this package use by its short name.
         */
        private List<com.quaviren.dldp.entity.ProductListBean> product_list;

        public double getBorder_radius() {
            return border_radius;
        }

        public int getDisplay_style() {
            return display_style;
        }

        public List<String> getGoods_info_show() {
            return goods_info_show;
        }

        public String getImage_zoom() {
            return image_zoom;
        }

        public List<com.quaviren.dldp.entity.ProductListBean> getProduct_list() {
            return product_list;
        }
    }
}
