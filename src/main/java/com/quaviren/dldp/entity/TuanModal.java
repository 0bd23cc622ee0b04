/*
 * Read-only aggregate for one detail view, made of top-level strings, a ProductBean, team and
 * config beans, several lists, and the int fields is_self_support and status. The nested beans are
 * static, so a reflective binder can build them without an outer instance. None of them has
 * setters, so every value comes from binding and stays null, 0 or false when absent. No method
 * derives anything; all values are returned exactly as stored.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 拼团详情
 */
public class TuanModal {

    private String title;
    private String order_no;
    private String live_id;
    private ProductBean product;
    private TuanTeamBean tuan_team;
    private TuanConfigBean tuan_config;
    private List<BuyListBean> buy_list;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;
    /**
     * An int here, as in ShoppingCartListVo, so 0 means either unset or sent as 0.
     */
    private int is_self_support;
    /** 活动状态：0 未开始，1 进行中，2 已结束 */
    private int status;
    /**
     * Unlike its siblings this name is camelCase, so if binding goes by field name the source key
     * must be productImages.
     */
    private List<ContentImageAdNavListVo> productImages;
    /** 团类型（几人团） */
    private List<ItemListBean> item_list;
    /** 正在进行中的团 */
    private List<TeamListBean> team_list;

    public String getTitle() {
        return title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getLive_id() {
        return live_id;
    }

    public ProductBean getProduct() {
        return product;
    }

    public TuanTeamBean getTuan_team() {
        return tuan_team;
    }

    public TuanConfigBean getTuan_config() {
        return tuan_config;
    }

    public List<BuyListBean> getBuy_list() {
        return buy_list;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public int getIs_self_support() {
        return is_self_support;
    }

    public int getStatus() {
        return status;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return productImages;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public List<TeamListBean> getTeam_list() {
        return team_list;
    }

    /**
     * item_id also appears on TeamListBean, but this class does no lookup between them, so
     * matching a team to its item entry is left to callers.
     */
    public static class ItemListBean {
        private String item_id;
        private int number;
        private String price;

        public String getItem_id() {
            return item_id;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class TeamListBean {
        private String team_id;
        private String item_id;
        private String nickname;
        private String avatar;
        /**
         * number and order_number are plain ints returned as stored, and any relation between them
         * is worked out by callers.
         */
        private int number;
        private int order_number;

        public String getTeam_id() {
            return team_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getNumber() {
            return number;
        }

        public int getOrder_number() {
            return order_number;
        }
    }

    public static class ProductBean {
        private String product_id;
        private String sales;

        public String getProduct_id() {
            return product_id;
        }

        public String getSales() {
            return sales;
        }

        /**
         * These fields are declared after the first two getters; declaration order has no effect
         * on access or on binding by name.
         */
        private String product_name;
        private String image;
        private String price;
        private String quantity;
        /**
         * buyer_quota and quantity are strings, so parse them before comparing them with a chosen
         * amount.
         */
        private String buyer_quota;
        private String info;
        private String intro;

        public String getProduct_name() {
            return product_name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getBuyer_quota() {
            return buyer_quota;
        }

        public String getInfo() {
            return info;
        }

        public String getIntro() {
            return intro;
        }
    }

    public static class TuanTeamBean {

        private int number;
        private int order_number;
        private String type_txt;

        public int getNumber() {
            return number;
        }

        public int getOrder_number() {
            return order_number;
        }

        public String getType_txt() {
            return type_txt;
        }
    }

    public static class TuanConfigBean {

        /**
         * This is the only config value exposed, and it reads 0 when absent.
         */
        private int grade_type;

        public int getGrade_type() {
            return grade_type;
        }
    }

    public static class BuyListBean {

        private String nickname;
        private String avatar;
        private String add_time_txt;
        /**
         * Under JavaBeans naming the getter isIs_leader gives the property is_leader: drop "is" to
         * get Is_leader, then lowercase the first letter.
         */
        private boolean is_leader;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAdd_time_txt() {
            return add_time_txt;
        }

        public boolean isIs_leader() {
            return is_leader;
        }
    }
}
