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

    public static class ProductBean {

        private String product_name;
        private String image;
        private String price;
        private String quantity;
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

        private int grade_type;

        public int getGrade_type() {
            return grade_type;
        }
    }

    public static class BuyListBean {

        private String nickname;
        private String avatar;
        private String add_time_txt;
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
