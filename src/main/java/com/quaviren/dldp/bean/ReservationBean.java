/*
 * A paged list of order entries, each made of eight Strings read through getters only.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 我的预约订单
 */
public class ReservationBean {

    /**
     * False by default, so a bean that was never filled reads as the last page.
     */
    private boolean next_page;
    private List<OrdersBean> orders;

    public boolean isNext_page() {
        return next_page;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private String image;
        private String name;
        /**
         * order_no and order_no_show are two separate Strings; nothing here derives one from the
         * other, so each must be read on its own.
         */
        private String order_no;
        private String order_no_show;
        private String product_num;
        private String status;
        private String verify_btn_value;
        /**
         * A plain String; nothing in this class decodes or checks its content.
         */
        private String verify_image_code;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_no_show() {
            return order_no_show;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getStatus() {
            return status;
        }

        public String getVerify_btn_value() {
            return verify_btn_value;
        }

        public String getVerify_image_code() {
            return verify_image_code;
        }
    }

}
