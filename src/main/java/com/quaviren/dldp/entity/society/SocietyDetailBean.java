/*
 * Detail payload for one post: a list of post info entries, the author's avatar, and comment,
 * closed and subscription flags. Nested static types describe the media files, topic tags and
 * linked goods of each entry. No type here has a setter, so the whole structure is read-only once
 * filled. Text flags stay strings, while the two subscription flags are ints that default to 0.
 */
package com.quaviren.dldp.entity.society;

import java.util.List;

/**
 * 种草详情
 */
public class SocietyDetailBean {

    /**
     * info is a list, so reading the post means taking an element from it; the getter returns null
     * if the field was never set.
     */
    private List<InfoBean> info;
    private UserinfoBean userinfo;
    private String iscomment;
    private String is_close_down;
    /**
     * subscribe_btn and is_subscribe are ints, unlike iscomment and is_close_down, so their checks
     * compare numbers rather than text.
     */
    private int subscribe_btn;
    private int is_subscribe;

    public List<InfoBean> getInfo() {
        return info;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public String getIscomment() {
        return iscomment;
    }

    public String getIs_close_down() {
        return is_close_down;
    }

    public int getSubscribe_btn() {
        return subscribe_btn;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    /**
     * One post entry: ids, text, publisher name and image, counters kept as strings, show_*
     * display switches, an int liked state and three nested lists.
     */
    public static class InfoBean {

        private String id;
        private String uid;
        private String title;
        private String content;
        private String fbname;
        private String fbtximg;
        private String addtime;
        private String society_type;
        private String comment_total;
        private String share_num;
        private String like_num;
        private String view_num;
        /**
         * show_like, show_addtime and show_view are strings; how they map to visibility is decided
         * by the caller.
         */
        private String show_like;
        private String show_addtime;
        private String show_view;
        /**
         * liked is the only int in this entry and is 0 when unset.
         */
        private int liked;
        /**
         * files, talktag and goods_list may each be null, because nothing here initializes them.
         */
        private List<FilesBean> files;
        private List<TalkTagBean> talktag;
        private List<GoodsListBean> goods_list;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFbname() {
            return fbname;
        }

        public String getFbtximg() {
            return fbtximg;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getSociety_type() {
            return society_type;
        }

        public String getComment_total() {
            return comment_total;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getView_num() {
            return view_num;
        }

        public String getShow_like() {
            return show_like;
        }

        public String getShow_addtime() {
            return show_addtime;
        }

        public String getShow_view() {
            return show_view;
        }

        public int getLiked() {
            return liked;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public List<TalkTagBean> getTalktag() {
            return talktag;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * One media file, holding the full file_path and a thumb path.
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
         * One topic tag whose tid is a string here, unlike the int tid in TalkListBean.
         */
        public static class TalkTagBean {

            private String tid;
            private String talkname;

            public String getTid() {
                return tid;
            }

            public String getTalkname() {
                return talkname;
            }
        }

        /**
         * One linked product with id, name, image and a price kept as a string.
         */
        public static class GoodsListBean {

            private String product_id;
            private String name;
            private String image;
            private String price;

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class UserinfoBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
