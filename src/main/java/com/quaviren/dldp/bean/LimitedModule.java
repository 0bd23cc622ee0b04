/*
 * Describes one component: an id string and a ContentBean that bundles a paging flag, a
 * current-activity id, display settings, a list of activities and a list of goods. ActivitiesBean
 * lets callers overwrite isNow, and GoodsListsBean has a setter for every field, so these entries
 * can be built or edited in code as well as read. The top level, ContentBean and ConfigBean are
 * getter-only and keep their defaults until filled from outside.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 限时抢购组件
 */
public class LimitedModule {
    private String field_id;
    private ContentBean content;

    public String getField_id() {
        return field_id;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Defaults to false, so content that was never filled reads as the last page.
         */
        private boolean next_page;
        /**
         * Held as a String, the same type as ActivitiesBean ids; this class never compares the
         * two.
         */
        private String nowActivitiesId;
        private ConfigBean config;
        /**
         * Both lists come back by reference and are null rather than empty when never filled, so
         * each needs its own null check.
         */
        private List<ActivitiesBean> activities;
        private List<GoodsListsBean> goodsLists;

        public boolean isNext_page() {
            return next_page;
        }

        public String getNowActivitiesId() {
            return nowActivitiesId;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public List<GoodsListsBean> getGoodsLists() {
            return goodsLists;
        }

        public static class ConfigBean {
            /**
             * The one primitive flag in ConfigBean; it defaults to false, while the show_* values
             * below stay null when absent.
             */
            private boolean finish_hide;
            /**
             * Each show_* setting is a String rather than a boolean, so callers decide which text
             * counts as on; nothing here converts them.
             */
            private String show_biaoqian;
            private String show_product_desc;
            private String show_product_price;
            private String show_reserve_percentage;
            private String show_share;

            public boolean getFinish_hide() {
                return finish_hide;
            }

            public String getShow_biaoqian() {
                return show_biaoqian;
            }

            public String getShow_product_desc() {
                return show_product_desc;
            }

            public String getShow_product_price() {
                return show_product_price;
            }

            public String getShow_reserve_percentage() {
                return show_reserve_percentage;
            }

            public String getShow_share() {
                return show_share;
            }
        }

        public static class ActivitiesBean {
            private String activities_name;
            private String id;
            private String statusText;
            /**
             * A String, not a boolean, and the only ActivitiesBean field with a setter, so it is
             * the one value callers can change after the bean is filled.
             */
            private String isNow;

            public String getActivities_name() {
                return activities_name;
            }

            public String getId() {
                return id;
            }

            public String getStatusText() {
                return statusText;
            }

            public String getIsNow() {
                return isNow;
            }

            /**
             * Replaces the stored value outright; passing null clears it.
             */
            public void setIsNow(String isNow) {
                this.isNow = isNow;
            }
        }

        /**
         * Every field is a String with a matching getter and setter, so an entry can be built from
         * nothing with new and its setters, and any field left unset reads as null.
         */
        public static class GoodsListsBean {
            /**
             * Start and end times are Strings with no format fixed here, so any ordering or
             * countdown built on them must parse them first.
             */
            private String end_time;
            private String image;
            private String intro;
            private String name;
            /**
             * A String here but a double under the same name in XSQGGoodsModel's goods entries, so
             * values cannot move between the two types without conversion.
             */
            private String now_money;
            private String original_price;
            private String percentage;
            private String product_id;
            private String startStatus;
            private String start_time;
            private String price;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNow_money() {
                return now_money;
            }

            public void setNow_money(String now_money) {
                this.now_money = now_money;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getStartStatus() {
                return startStatus;
            }

            public void setStartStatus(String startStatus) {
                this.startStatus = startStatus;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
