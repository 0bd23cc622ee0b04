/*
 * A paged list of product entries with a next_page flag. The outer class and its nested entry type
 * both implement Serializable, so the whole object, list included, can go through Java
 * serialization.
 */
package com.quaviren.dldp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏商品列表
 */
public class CollectBean implements Serializable {

    /**
     * Defaults to false, so a bean that was never filled reads as having no further page.
     */
    private boolean next_page;
    private List<ProductListBean> product_list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /**
     * Java serialization writes each element of a serialized list, so this type must stay
     * Serializable or writing a CollectBean that has entries throws NotSerializableException. No
     * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
     * removing a field changes it.
     */
    public static class ProductListBean implements Serializable {

        private String image;
        private String name;
        private String original_price;
        private String point_exchange_num;
        private String point_price;
        private String price;
        private String product_id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPoint_exchange_num() {
            return point_exchange_num;
        }

        public String getPoint_price() {
            return point_price;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }
    }

}
