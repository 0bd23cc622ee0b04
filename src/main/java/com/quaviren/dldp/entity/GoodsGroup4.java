/*
 * Describes a grouped-products block. content carries display switches and styles as ints and
 * strings, plus goods_group_list, where each group has an id, a title and a product list. There
 * are no setters, so values arrive only by reflection, and missing ones stay 0 or null. Products
 * are held as raw Gson JsonElement values, so a caller must read or convert each element itself
 * before using it.
 */
package com.quaviren.dldp.entity;

import com.google.gson.JsonElement;
import java.util.List;

/**
 * 商品分组4
 */
public class GoodsGroup4 {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Strings and ints are mixed here: URLs, texts and distances are strings, while switches
         * and styles are ints that read 0 when absent.
         */
        private String angepic_url;
        private int buy_ange;
        private int buy_btn;
        private String buy_btn_txt;
        private int buy_btn_type;
        private int describe;
        private int goods_angle;
        private List<GoodsGroupListBean> goods_group_list;
        private String group_title;
        private String page_distance;
        private int pic_angle;
        private String pic_fill;
        private int price;
        private int show_line;
        private int show_title;
        private int size;
        private int title_style;

        public String getAngepic_url() {
            return angepic_url;
        }

        public int getBuy_ange() {
            return buy_ange;
        }

        public int getBuy_btn() {
            return buy_btn;
        }

        public String getBuy_btn_txt() {
            return buy_btn_txt;
        }

        public int getBuy_btn_type() {
            return buy_btn_type;
        }

        public int getDescribe() {
            return describe;
        }

        public int getGoods_angle() {
            return goods_angle;
        }

        public List<GoodsGroupListBean> getGoods_group_list() {
            return goods_group_list;
        }

        public String getGroup_title() {
            return group_title;
        }

        public String getPage_distance() {
            return page_distance;
        }

        public int getPic_angle() {
            return pic_angle;
        }

        public String getPic_fill() {
            return pic_fill;
        }

        public int getPrice() {
            return price;
        }

        public int getShow_line() {
            return show_line;
        }

        public int getShow_title() {
            return show_title;
        }

        public int getSize() {
            return size;
        }

        public int getTitle_style() {
            return title_style;
        }

        public static class GoodsGroupListBean {
            private String group_id;
            private String title;
            /**
             * Kept as unparsed JsonElement rather than a typed bean, so each element can hold any
             * JSON shape. Callers choose how to read each one, for example with Gson's fromJson on
             * the element.
             */
            private List<JsonElement> product_list;

            public String getGroup_id() {
                return group_id;
            }

            public String getTitle() {
                return title;
            }

            public List<JsonElement> getProduct_list() {
                return product_list;
            }
        }
    }
}
