/*
 * Serializable result for a return request: err_msg carries the remaining return count, the order
 * line and the store. OrderBean and StoreBean are nested in ReturnPro itself rather than in
 * ErrMsgBean, though only ErrMsgBean refers to them here. Each nested class declares Serializable
 * as well.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 申请退货接口返回：可退数量、订单商品与店铺
 */
public class ReturnPro implements Serializable {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean implements Serializable {
        /**
         * An int, so an absent count reads as 0.
         */
        private int last_return_number;
        private OrderBean order;
        private StoreBean store;

        public int getLast_return_number() {
            return last_return_number;
        }

        public OrderBean getOrder() {
            return order;
        }

        public StoreBean getStore() {
            return store;
        }
    }

    public static class OrderBean implements Serializable {
        private String is_virtual_order;
        private String status;
        private String name;
        private String image;
        /**
         * Quantity and price are strings; parse them before arithmetic.
         */
        private String pro_num;
        private String pro_price;
        /**
         * Spec entries share the ShopPersonalCenterFxddxxSkuVo type with the product lines of
         * ShopPersonalCenterFxddxxProductListVo.
         */
        private List<ShopPersonalCenterFxddxxSkuVo> sku_arr;

        public String getIs_virtual_order() {
            return is_virtual_order;
        }

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getPro_price() {
            return pro_price;
        }

        public List<ShopPersonalCenterFxddxxSkuVo> getSku_arr() {
            return sku_arr;
        }
    }

    public static class StoreBean implements Serializable {
        private String name;
        private String logo;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
