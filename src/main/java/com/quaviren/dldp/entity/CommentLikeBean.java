/*
 * Holds an int err_code and an err_msg object with four ints: comment_id, islike, likenum and
 * likenumstr. The accessors read and replace fields with no checks, and every int is 0 until it is
 * set.
 */
package com.quaviren.dldp.entity;

public class CommentLikeBean {

    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    public static class ErrMsgBean {

        private int comment_id;
        private int islike;
        private int likenum;
        /**
         * likenumstr is declared int like likenum, so it carries a number rather than text, and
         * showing it as text needs a conversion by the caller.
         */
        private int likenumstr;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getLikenum() {
            return likenum;
        }

        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }

        public int getLikenumstr() {
            return likenumstr;
        }

        public void setLikenumstr(int likenumstr) {
            this.likenumstr = likenumstr;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}
