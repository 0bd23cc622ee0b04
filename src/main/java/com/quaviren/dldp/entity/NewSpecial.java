/*
 * Wraps the newcomer-exclusive reply: err_code plus err_msg, which holds a slogan, next_page and a
 * products list.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 新人专享
 */
public class NewSpecial {
    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {
        /** 标语 */
        private String title;
        private boolean next_page;
        /**
         * ProductListBean here is the same-package top-level class, since no import or nested
         * class names another one.
         */
        private List<ProductListBean> products;

        public String getTitle() {
            return title;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public List<ProductListBean> getProducts() {
            return products;
        }
    }
}
