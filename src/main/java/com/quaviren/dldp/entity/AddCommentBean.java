/*
 * The result of posting a comment. Unlike the other wrappers here, err_msg is a list, and each
 * entry gives a nickname, content, add time, like count and the ismylike marker.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 发表评论返回
 */
public class AddCommentBean {

    private List<ErrMsgBean> err_msg;

    public List<ErrMsgBean> getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String nickname;
        private String content;
        private String addtime;
        /**
         * likenum and ismylike are strings, so they have to be parsed or compared as text.
         */
        private String likenum;
        private String ismylike;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getIsmylike() {
            return ismylike;
        }
    }
}
