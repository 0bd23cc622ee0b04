/*
 * Gathers the gift-membership page data: the user's profile and invite code, account figures in
 * my_account, fan and member counts, a titled notice list, products, page settings in set_info and
 * the is_member flag. There are no setters, so reflection fills these fields, and absent keys
 * leave null or 0.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 礼包会员权益
 */
public class OpenVipGet {

    private String avatar;
    private String nickname;
    private String invite_code;
    private MyAccountBean my_account;
    private int fans_num;
    private int member_num;
    private String notice_name;
    private List<NoticeBean> notice;
    /**
     * The same-package top-level ProductListBean, as in NewSpecial and GoodsComponent.
     */
    private List<ProductListBean> products;
    private SetInfoBean set_info;
    /**
     * An int flag that reads 0 when the key is absent, unlike the string is_skip of
     * MainShareIsMember.
     */
    private int is_member;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public MyAccountBean getMy_account() {
        return my_account;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getMember_num() {
        return member_num;
    }

    public String getNotice_name() {
        return notice_name;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<ProductListBean> getProducts() {
        return products;
    }

    public SetInfoBean getSet_info() {
        return set_info;
    }

    public int getIs_member() {
        return is_member;
    }

    public static class MyAccountBean {

        /**
         * store_income, balance and unbalance are strings, so any sums need parsing first.
         */
        private String store_income;
        private String balance;
        private String unbalance;

        public String getStore_income() {
            return store_income;
        }

        public String getBalance() {
            return balance;
        }

        public String getUnbalance() {
            return unbalance;
        }
    }

    public static class NoticeBean {

        /**
         * Each notice gives only an id and a gift_title, both strings.
         */
        private String id;
        private String gift_title;

        public String getId() {
            return id;
        }

        public String getGift_title() {
            return gift_title;
        }
    }

    public static class SetInfoBean {

        /**
         * tonglan_img and xuanfu_img are image strings, jump_page is a string, and show_page is an
         * int that reads 0 when absent.
         */
        private String tonglan_img;
        private String jump_page;
        private int show_page;
        private String xuanfu_img;

        public String getTonglan_img() {
            return tonglan_img;
        }

        public String getJump_page() {
            return jump_page;
        }

        public int getShow_page() {
            return show_page;
        }

        public String getXuanfu_img() {
            return xuanfu_img;
        }
    }
}
