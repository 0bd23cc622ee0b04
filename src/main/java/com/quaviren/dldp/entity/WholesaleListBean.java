/*
 * One page of ProductListBean items together with a store header bean and a boolean next_page, all
 * read-only.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 批发店铺商品列表
 */
public class WholesaleListBean {

    private WholesaleStoreBean wholesale_store;
    private List<ProductListBean> product_list;
    /**
     * A primitive boolean, so a missing value reads false, the same as having no further page;
     * ClassifyDetailsVo01 keeps its next_page as a String instead.
     */
    private boolean next_page;

    public WholesaleStoreBean getWholesale_store() {
        return wholesale_store;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public static class WholesaleStoreBean {

        private String name;
        private String logo;
        private String tel;
        private String intro;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getTel() {
            return tel;
        }

        public String getIntro() {
            return intro;
        }
    }
}
