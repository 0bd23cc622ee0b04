/*
 * Models a whole comment-list reply: an error code plus err_msg, which holds a page of comments
 * and a flag for whether another page exists. Each comment carries an avatar, nickname, date, text
 * and a list of attachment files. Every nested class is Serializable, so the full tree can be
 * serialized.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价列表(整个回复)
 */
public class PlDetail implements Serializable {

    /**
     * An int, so it is 0 until assigned, and a caller cannot tell a missing code from a real 0.
     */
    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean implements Serializable {
        private List<CommentListBean> comment_list;
        /**
         * A primitive boolean that defaults to false, so it reads as "no further page" unless set
         * to true.
         */
        private boolean next_page;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public static class CommentListBean implements Serializable {
            private String avatar;
            private String nickname;
            private String date;
            private String content;
            private List<AttachmentListBean> attachment_list;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getDate() {
                return date;
            }

            public String getContent() {
                return content;
            }

            public List<AttachmentListBean> getAttachment_list() {
                return attachment_list;
            }

            public static class AttachmentListBean implements Serializable {
                private String file;

                public String getFile() {
                    return file;
                }
            }
        }
    }
}
