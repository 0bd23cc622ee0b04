/*
 * Pairs a StoreBean with name, logo and level and a ShareConfBean with description and link, both
 * nested and read-only through getters.
 */
package com.quaviren.dldp.entity;

/**
 * 我的推广
 */
public class ShopPersonalCenterWdtgVo {
    private StoreBean store;
    private ShareConfBean share_conf;

    public StoreBean getStore() {
        return store;
    }

    public ShareConfBean getShare_conf() {
        return share_conf;
    }

    /** 推广店铺 */
    public static class StoreBean {
        private String name;
        private String logo;
        /**
         * Level is text, not an int.
         */
        private String level;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getLevel() {
            return level;
        }
    }

    /** 分享配置 */
    public static class ShareConfBean {
        private String desc;
        /**
         * Link is a plain string; it is not checked or built here.
         */
        private String link;

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }
    }
}
