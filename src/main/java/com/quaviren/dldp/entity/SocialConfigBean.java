/*
 * Holds a result made of an integer code and a nested settings record, using plain getters and
 * setters with no logic. The outer object carries err_code and one ErrMsgBean in err_msg.
 * ErrMsgBean carries eighteen string settings tied to a store through store_id. Nothing is
 * validated or converted, so a freshly built object has err_code 0 and err_msg null, and each
 * nested string stays null until it is set.
 */
package com.quaviren.dldp.entity;

public class SocialConfigBean {

    /**
     * Defaults to 0 when never set, so a 0 cannot tell an explicit value apart from a missing one.
     */
    private int err_code;
    /**
     * Despite its name this holds the settings record, not message text; it is null until
     * setErr_msg is called, so callers reading nested values must check it first.
     */
    private ErrMsgBean err_msg;

    /**
     * The accessor names keep the underscore, so bean introspection reports the property as
     * err_code, matching the field name.
     */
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

    /**
     * Static nested class, so it can be created without an outer instance; UnFans declares a
     * separate class with the same simple name, so code using both must qualify one of them, for
     * example as SocialConfigBean.ErrMsgBean.
     */
    public static class ErrMsgBean {

        private String id;
        private String store_id;
        private String title;
        private String share_title;
        private String show_type;
        private String share_img;
        private String show_view;
        private String show_like;
        private String show_addtime;
        /**
         * Both limits are kept as strings, so a caller that compares a video against them must
         * parse them and handle null or non-numeric text itself.
         */
        private String video_length_limit;
        private String video_size_limit;
        private String show_fber;
        /**
         * These is-prefixed fields are strings rather than booleans, so their values are compared
         * as text, and Java gives them no default of false; each is null until set.
         */
        private String ischeckcontent;
        private String isvideothumb;
        private String membertags;
        private String iscomment;
        private String show_comment;
        private String isfullscreen;

        public String getIsfullscreen() {
            return isfullscreen;
        }

        /**
         * Each setter stores the reference as given, with no trimming or check, so an empty string
         * and null both pass straight through to the getter.
         */
        public void setIsfullscreen(String isfullscreen) {
            this.isfullscreen = isfullscreen;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getShow_view() {
            return show_view;
        }

        public void setShow_view(String show_view) {
            this.show_view = show_view;
        }

        public String getShow_like() {
            return show_like;
        }

        public void setShow_like(String show_like) {
            this.show_like = show_like;
        }

        public String getShow_addtime() {
            return show_addtime;
        }

        public void setShow_addtime(String show_addtime) {
            this.show_addtime = show_addtime;
        }

        public String getVideo_length_limit() {
            return video_length_limit;
        }

        public void setVideo_length_limit(String video_length_limit) {
            this.video_length_limit = video_length_limit;
        }

        public String getVideo_size_limit() {
            return video_size_limit;
        }

        public void setVideo_size_limit(String video_size_limit) {
            this.video_size_limit = video_size_limit;
        }

        public String getShow_fber() {
            return show_fber;
        }

        public void setShow_fber(String show_fber) {
            this.show_fber = show_fber;
        }

        public String getIscheckcontent() {
            return ischeckcontent;
        }

        public void setIscheckcontent(String ischeckcontent) {
            this.ischeckcontent = ischeckcontent;
        }

        public String getIsvideothumb() {
            return isvideothumb;
        }

        public void setIsvideothumb(String isvideothumb) {
            this.isvideothumb = isvideothumb;
        }

        public String getMembertags() {
            return membertags;
        }

        public void setMembertags(String membertags) {
            this.membertags = membertags;
        }

        public String getIscomment() {
            return iscomment;
        }

        public void setIscomment(String iscomment) {
            this.iscomment = iscomment;
        }

        public String getShow_comment() {
            return show_comment;
        }

        public void setShow_comment(String show_comment) {
            this.show_comment = show_comment;
        }
    }
}
