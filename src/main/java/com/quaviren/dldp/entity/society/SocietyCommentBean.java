/*
 * One page of comments on a post: the comment list plus a next_page flag that tells whether more
 * pages exist. next_page is false when it was never set.
 */
package com.quaviren.dldp.entity.society;

import java.util.List;

/**
 * 种草评论列表
 */
public class SocietyCommentBean {

    private List<ListBean> list;
    private boolean next_page;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    /**
     * One comment. id, society_id and avatar are read-only, while nickname, content, addtime,
     * likenum and ismylike have setters, so a shown comment can be updated in place.
     */
    public static class ListBean {

        private String id;
        private String society_id;
        private String avatar;
        private String nickname;
        private String content;
        private String addtime;
        /**
         * likenum is a string while ismylike is an int, so a like toggle has to update two fields
         * of different types.
         */
        private String likenum;
        /**
         * ismylike is 0 when it was never set.
         */
        private int ismylike;

        public String getId() {
            return id;
        }

        public String getSociety_id() {
            return society_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getLikenum() {
            return likenum;
        }

        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public int getIsmylike() {
            return ismylike;
        }

        public void setIsmylike(int ismylike) {
            this.ismylike = ismylike;
        }
    }
}
