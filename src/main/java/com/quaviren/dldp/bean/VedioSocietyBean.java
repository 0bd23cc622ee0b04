/*
 * Read-only model of a short-video feed page: a list of posts in info, each with its media files,
 * linked goods and live sessions, plus a comment flag and an avatar in userinfo at the top level.
 * Every field is private with only a getter, except the like, subscribe and live-reminder flags,
 * so a caller can change those on the held objects after a user action without reloading. Fields
 * that are never set stay null or zero, so readers must expect null lists and strings.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 种草短视频列表
 */
public class VedioSocietyBean {

    /**
     * Posts in feed order; null when nothing filled it, so check for null before iterating.
     */
    private List<InfoBean> info;
    /**
     * Kept as a raw string; this class gives it no meaning or parsing.
     */
    private String iscomment;
    private UserinfoBean userinfo;

    public List<InfoBean> getInfo() {
        return info;
    }

    public String getIscomment() {
        return iscomment;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class InfoBean {

        private String comment_total;
        private List<FilesBean> files;
        private String goods_id;
        private List<GoodsListBean> goods_list;
        private String id;
        /**
         * Unlike the count fields, which are strings, this and liked are ints, so they can be
         * compared and toggled directly through their setters.
         */
        private int is_subscribe;
        private int liked;
        private List<LiveBean> live;
        private String live_status;
        private String myself;
        private String society_type;
        private String title;
        private String uid;
        private String nickname;
        private String avatar;
        /**
         * Counts are strings; any arithmetic on them, such as adding one after a like, needs the
         * caller to parse them first.
         */
        private String like_num;
        private String share_num;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getComment_total() {
            return comment_total;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getId() {
            return id;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        /**
         * Changes the post object held in the list, so a view bound to this same object shows the
         * new value on its next bind.
         */
        public void setIs_subscribe(int is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getMyself() {
            return myself;
        }

        public String getSociety_type() {
            return society_type;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        /**
         * One media entry of a post: a file path and a separate thumbnail path.
         */
        public static class FilesBean {

            private String file_path;
            private String thumb;

            public String getFile_path() {
                return file_path;
            }

            public String getThumb() {
                return thumb;
            }
        }

        /**
         * A product attached to a post; price is a string, so formatting and comparison are left
         * to the caller.
         */
        public static class GoodsListBean {

            private String image;
            private String name;
            private String price;
            private String product_id;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_id() {
                return product_id;
            }
        }

        /**
         * A live session linked to a post; cover, start time and viewer count are all plain
         * strings.
         */
        public static class LiveBean {

            private String cover_img;
            private String id;
            private String is_preparetips;
            private String start_time;
            private String title;
            private String view_num;

            public String getCover_img() {
                return cover_img;
            }

            public String getId() {
                return id;
            }

            public String getIs_preparetips() {
                return is_preparetips;
            }

            /**
             * The only setter in this nested type, so the reminder flag can be changed in place on
             * the held object.
             */
            public void setIs_preparetips(String is_preparetips) {
                this.is_preparetips = is_preparetips;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getView_num() {
                return view_num;
            }
        }
    }

}
