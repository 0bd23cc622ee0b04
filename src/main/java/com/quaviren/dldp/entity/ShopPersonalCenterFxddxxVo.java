/*
 * Combines an order's product lines, its OrderBean summary and its package list. The lists use
 * ShopPersonalCenterFxddxxProductListVo and ShopPersonalCenterFxddxxPackageListVo, while OrderBean
 * is nested here. Nothing is cross-checked: the totals in OrderBean are stored values, not sums
 * over product_list.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 分销订单详情
 */
public class ShopPersonalCenterFxddxxVo {
    private List<ShopPersonalCenterFxddxxProductListVo> product_list;
    private OrderBean order;
    private List<ShopPersonalCenterFxddxxPackageListVo> package_list;

    public List<ShopPersonalCenterFxddxxProductListVo> getProduct_list() {
        return product_list;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<ShopPersonalCenterFxddxxPackageListVo> getPackage_list() {
        return package_list;
    }

    /** 订单信息 */
    public static class OrderBean {
        private String status_txt;
        private String order_no;
        private String add_time;
        /**
         * Supplier and from are free strings; nothing here validates them.
         */
        private String supplier;
        private String from;
        private String address_user;
        private String address_tel;
        /**
         * address_user, address_tel and address are separate strings, not a structured address
         * object.
         */
        private String address;
        private String comment;
        /**
         * Postage, profit and total are strings; parse them before any arithmetic, and expect
         * failures on null.
         */
        private String postage;
        private String profit;
        private String total;

        public String getStatus_txt() {
            return status_txt;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getFrom() {
            return from;
        }

        public String getAddress_user() {
            return address_user;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public String getAddress() {
            return address;
        }

        public String getComment() {
            return comment;
        }

        public String getPostage() {
            return postage;
        }

        public String getProfit() {
            return profit;
        }

        public String getTotal() {
            return total;
        }
    }
}
