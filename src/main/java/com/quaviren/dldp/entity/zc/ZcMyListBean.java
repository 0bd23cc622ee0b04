/*
 * User home-page post list: the posts plus a profile header for the user. Each post carries its
 * date split into day and month and a list of media files, each with a type, path, thumbnail and
 * video thumbnail. Only the like count and liked state can change after filling, through their
 * setters; everything else is read-only, and counts stay strings.
 */
package com.quaviren.dldp.entity.zc;

import java.util.List;

/**
 * 用户主页种草列表
 */
public class ZcMyListBean {

    /**
     * list and userinfo are null until filled; the getters return them as held.
     */
    private List<ListBean> list;
    private UserinfoBean userinfo;

    public List<ListBean> getList() {
        return list;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String content;
        private String filetype;
        /**
         * user_toptime is kept as a raw string; no ordering or parsing happens here.
         */
        private String user_toptime;
        private String share_num;
        private String comment_total;
        /**
         * like_num is a string while liked is an int, so a like toggle updates both through their
         * setters: liked goes from 0 to 1, and a like_num of "5" must be parsed by the caller,
         * increased, and written back as "6".
         */
        private String like_num;
        private int liked;
        /**
         * datetime holds day and month as separate strings, so no date parsing is needed to read
         * them.
         */
        private DatetimeBean datetime;
        private List<FilesBean> files;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFiletype() {
            return filetype;
        }

        public String getUser_toptime() {
            return user_toptime;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getComment_total() {
            return comment_total;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public DatetimeBean getDatetime() {
            return datetime;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public static class DatetimeBean {

            private String day;
            private String month;

            public String getDay() {
                return day;
            }

            public String getMonth() {
                return month;
            }
        }

        /**
         * Each file has its own type string next to file_path, thumb and video_thumb.
         */
        public static class FilesBean {

            private String type;
            private String file_path;
            private String thumb;
            private String video_thumb;

            public String getType() {
                return type;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getThumb() {
                return thumb;
            }

            public String getVideo_thumb() {
                return video_thumb;
            }
        }
    }

    /**
     * Profile header with nickname, avatar, cover image, anchor, self and subscribe flags, and
     * follower, like and shelf counts, all read-only strings.
     */
    public static class UserinfoBean {

        private String nickname;
        private String avatar;
        private String cover_img;
        private String is_anchor;
        private String ismyself;
        /**
         * is_subscribe and subscribe_btn are strings here, while SocietyDetailBean keeps fields
         * with the same names as ints.
         */
        private String is_subscribe;
        private String subscribe_btn;
        private String subscribecount;
        private String fanscount;
        /**
         * The field name getlike_num gives its getter the doubled name getGetlike_num.
         */
        private String getlike_num;
        private String outlike_num;
        private String onshelfcount;
        private String offshelfcount;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getIs_anchor() {
            return is_anchor;
        }

        public String getIsmyself() {
            return ismyself;
        }

        public String getIs_subscribe() {
            return is_subscribe;
        }

        public String getSubscribe_btn() {
            return subscribe_btn;
        }

        public String getSubscribecount() {
            return subscribecount;
        }

        public String getFanscount() {
            return fanscount;
        }

        public String getGetlike_num() {
            return getlike_num;
        }

        public String getOutlike_num() {
            return outlike_num;
        }

        public String getOnshelfcount() {
            return onshelfcount;
        }

        public String getOffshelfcount() {
            return offshelfcount;
        }
    }
}
