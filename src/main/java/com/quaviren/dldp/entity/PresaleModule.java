/*
 * Describes a presale or flash-sale block as a list of PresaleInfoBean activities plus a
 * ConfigBean of display settings. Each activity is the top-level PresaleInfoBean, which carries an
 * id and wap_url. ConfigBean supplies the button, layout and visibility options that apply to the
 * whole list.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 秒杀/预售组件
 */
public class PresaleModule {
    /**
     * Null when never filled, and the getter returns the list itself rather than a copy.
     */
    private List<PresaleInfoBean> activities;
    private ConfigBean config;

    public List<PresaleInfoBean> getActivities() {
        return activities;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public static class ActivitiesBean {
        private String dingjin;
        private String end_time;
        private String image;
        private String price;
        private String privileged_cash;
        private String product_name;
        private String quantity;
        private String seckill_price;
        private String start_time;
        private String tips;

        public String getDingjin() {
            return dingjin;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getPrivileged_cash() {
            return privileged_cash;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTips() {
            return tips;
        }
    }

    /**
     * Read-only display settings for the whole block; nothing here checks that the style numbers
     * fall in any range.
     */
    public static class ConfigBean {
        private String buy_btn_name;
        /**
         * The three style settings are ints with no named constants here, and any one left unset
         * reads as 0.
         */
        private int buy_btn_style;
        private int list_display_style;
        private int main_image_fill_style;
        /**
         * The show flags are primitive booleans, so any flag never set reads as false.
         */
        private boolean name_show;
        private boolean original_price_show;
        private boolean presale_price_show;
        private String price_name;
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

        /**
         * These boolean getters use a get prefix rather than is, so code that looks for
         * isName_show-style accessors will not find them.
         */
        public boolean getName_show() {
            return name_show;
        }

        public boolean getOriginal_price_show() {
            return original_price_show;
        }

        public boolean getPresale_price_show() {
            return presale_price_show;
        }

        public String getPrice_name() {
            return price_name;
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
