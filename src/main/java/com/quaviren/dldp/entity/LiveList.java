/*
 * Holds one page of live rooms. next_page tells whether another page exists, and list holds the
 * rooms with cover, status, type, streamer, counts, advance and subscribe markers, product images
 * and replay files. There is no constructor and, apart from one, no setters, so reflection fills
 * these fields and absent keys keep null, 0 or false.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 直播列表
 */
public class LiveList {

    /**
     * Reads false when the key is absent, the same as an explicit last page.
     */
    private boolean next_page;
    private List<ListBean> list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String cover_img;
        /**
         * status is an int, while view_num, like_num, advance_total and show_products_count are
         * strings that need parsing before arithmetic.
         */
        private int status;
        /** 2：私密直播，进入前输入直播验证码 */
        private String live_type;
        private String avatar;
        private String nickname;
        private String view_num;
        private String like_num;
        private String is_advance;
        private String advance_total;
        private String is_subscribe;
        private String show_products_count;
        /**
         * Each LiveProductBean carries only an image and each RecordReplayBean only a filesrc;
         * both lists stay null unless filled.
         */
        private List<LiveProductBean> live_product;
        private List<RecordReplayBean> record_replay;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public int getStatus() {
            return status;
        }

        public String getLive_type() {
            return live_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getView_num() {
            return view_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getIs_advance() {
            return is_advance;
        }

        /**
         * The only setter in this file, so is_advance is the one room field a caller can change
         * after the object is filled.
         */
        public void setIs_advance(String is_advance) {
            this.is_advance = is_advance;
        }

        public String getAdvance_total() {
            return advance_total;
        }

        public String getIs_subscribe() {
            return is_subscribe;
        }

        public String getShow_products_count() {
            return show_products_count;
        }

        public List<LiveProductBean> getLive_product() {
            return live_product;
        }

        public List<RecordReplayBean> getRecord_replay() {
            return record_replay;
        }

        public static class LiveProductBean {

            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class RecordReplayBean {

            private String filesrc;

            public String getFilesrc() {
                return filesrc;
            }
        }
    }
}
