/*
 * Describes one storefront component that lists time-limited activities, together with the
 * settings that control how they are drawn. Activity entries carry every value as a string,
 * including prices, counts and times. Any arithmetic or comparison therefore needs parsing first
 * and must cope with null or malformed text. The config object mixes a button caption and title
 * with integer style codes and boolean toggles. Nothing here assigns these fields, so unset values
 * read as null, 0 or false.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 砍价/拼团组件
 */
public class BargainModule {
    /**
     * Null, not empty, when the payload has no activities.
     */
    private List<ActivitiesBean> activities;
    private ConfigBean config;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public static class ActivitiesBean {
        private String end_time;
        private String image;
        /**
         * min_price and start_price sit beside price as separate strings, and no relation among
         * them is enforced here.
         */
        private String min_price;
        private String name;
        private String price;
        private String product_name;
        private String quantity;
        private String quaviren_id;
        private String start_persons;
        private String start_price;
        private String start_time;
        private String tips;

        public String getEnd_time() {
            return end_time;
        }

        public String getImage() {
            return image;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getQuaviren_id() {
            return quaviren_id;
        }

        public String getStart_persons() {
            return start_persons;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTips() {
            return tips;
        }
    }

    public static class ConfigBean {
        private String buy_btn_name;
        /**
         * The style selectors are bare ints, and their meanings are not defined in this code.
         */
        private int buy_btn_style;
        private int list_display_style;
        private int main_image_fill_style;
        /**
         * A missing toggle reads as false, the same as an explicit off.
         */
        private boolean name_show;
        private boolean original_price_show;
        private boolean remain_sku_show;
        private boolean time_count_show;
        private String title;

        public String getBuy_btn_name() {
            return buy_btn_name;
        }

        public int getBuy_btn_style() {
            return buy_btn_style;
        }

        public int getList_display_style() {
            return list_display_style;
        }

        public int getMain_image_fill_style() {
            return main_image_fill_style;
        }

        public boolean getName_show() {
            return name_show;
        }

        public boolean getOriginal_price_show() {
            return original_price_show;
        }

        public boolean getRemain_sku_show() {
            return remain_sku_show;
        }

        public boolean getTime_count_show() {
            return time_count_show;
        }

        public String getTitle() {
            return title;
        }
    }
}
