/*
 * Top-level payload for the store member center, grouping store details, page decoration, the
 * current user, the user's per-store order and point figures, distribution data, and several
 * lists. Every field is private and read through a getter only, and the nested types are static,
 * so each part can be created without an outer instance. Counts, balances and flags are all held
 * as strings, so callers must parse them before doing arithmetic or comparisons.
 */
package com.quaviren.dldp.entity.membercenter;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 店铺会员中心(SHOP_PERSONAL_CENTER)返回的数据
 */
public class ShopPersonalCenterVo extends BABaseVo {
    /**
     * store and store_fx share the Store type, so both carry the same id, name and logo fields.
     */
    private Store store;
    private Store store_fx;
    private Ucenter ucenter;
    private User user;
    private StoreUserData store_user_data;
    private DrpData drp_data;
    /**
     * is_fx and warning_msg stay plain strings; no flag parsing or checking happens in this class.
     */
    private String is_fx;
    private String warning_msg;
    /**
     * user_data and store_data share one item type, so both hold entries with name, value, icon,
     * autoText and display.
     */
    private List<ShopPersonalCenterStoreDataListVo> user_data;
    private List<ShopPersonalCenterStoreDataListVo> store_data;
    private List<ShopPersonalCenterProductListVo> product_list;
    private List<ShopPersonalCenterSubjectListVo> subject_list;
    /**
     * Elements are untyped Objects, so whoever reads this list must check or cast each entry
     * before use.
     */
    private List<Object> custom_field_list;

    public Store getStore() { return store; }
    public Store getStore_fx() { return store_fx; }
    public Ucenter getUcenter() { return ucenter; }
    public User getUser() { return user; }
    public StoreUserData getStore_user_data() { return store_user_data; }
    public DrpData getDrp_data() { return drp_data; }
    public String getIs_fx() { return is_fx; }
    public String getWarning_msg() { return warning_msg; }
    public List<ShopPersonalCenterStoreDataListVo> getUser_data() { return user_data; }
    public List<ShopPersonalCenterStoreDataListVo> getStore_data() { return store_data; }
    public List<ShopPersonalCenterProductListVo> getProduct_list() { return product_list; }
    public List<ShopPersonalCenterSubjectListVo> getSubject_list() { return subject_list; }
    public List<Object> getCustom_field_list() { return custom_field_list; }

    /** 店铺 */
    public static class Store extends BABaseVo {
        private String store_id;
        private String name;
        private String logo;
        public String getStore_id() { return store_id; }
        public String getName() { return name; }
        public String getLogo() { return logo; }
    }

    /** 会员中心的装饰: 背景图与标签名 */
    public static class Ucenter extends BABaseVo {
        /**
         * tab_name is a list of label strings; getTab_name returns it as held, or null if it was
         * never set.
         */
        private String bg_pic;
        private List<String> tab_name;
        public String getBg_pic() { return bg_pic; }
        public List<String> getTab_name() { return tab_name; }
    }

    /** 当前用户 */
    public static class User extends BABaseVo {
        private String avatar;
        /**
         * has_user_security is a string, not a boolean, so any yes or no meaning must be decided
         * by the caller.
         */
        private String has_user_security;
        public String getAvatar() { return avatar; }
        public String getHas_user_security() { return has_user_security; }
    }

    /** 用户在本店的订单数、积分、等级 */
    public static class StoreUserData extends BABaseVo {
        /**
         * Order counts by stage, return count, total order count, points and degree name, all kept
         * as strings.
         */
        private String order_unpay;
        private String order_unsend;
        private String order_send;
        private String order_complete;
        private String return_count;
        private String order_count;
        private String point;
        private String store_point_count;
        private String degree_name;
        public String getOrder_unpay() { return order_unpay; }
        public String getOrder_unsend() { return order_unsend; }
        public String getOrder_send() { return order_send; }
        public String getOrder_complete() { return order_complete; }
        public String getReturn_count() { return return_count; }
        public String getOrder_count() { return order_count; }
        public String getPoint() { return point; }
        public String getStore_point_count() { return store_point_count; }
        public String getDegree_name() { return degree_name; }
    }

    /** 分销数据 */
    public static class DrpData extends BABaseVo {
        /**
         * Distribution figures such as the balance and team size are strings, so any numeric use
         * needs parsing first.
         */
        private String fx_order_count;
        private String drp_balance;
        private String drp_team_name;
        private String team_num;
        public String getFx_order_count() { return fx_order_count; }
        public String getDrp_balance() { return drp_balance; }
        public String getDrp_team_name() { return drp_team_name; }
        public String getTeam_num() { return team_num; }
    }
}
