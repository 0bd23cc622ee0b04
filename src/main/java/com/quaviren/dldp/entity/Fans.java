/*
 * Holds an int err_code and an err_msg object with now_level, level_name, intimacy, next_level,
 * next_intimacy and description. The accessors only read and replace fields. No method relates
 * intimacy to next_intimacy or now_level to next_level, so callers must work out any progress
 * figure themselves. Every int reads 0 until it is set.
 */
package com.quaviren.dldp.entity;

public class Fans {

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

        private int now_level;
        private String level_name;
        private int intimacy;
        private int next_level;
        private int next_intimacy;
        private String description;

        public int getNow_level() {
            return now_level;
        }

        public void setNow_level(int now_level) {
            this.now_level = now_level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public int getNext_level() {
            return next_level;
        }

        public void setNext_level(int next_level) {
            this.next_level = next_level;
        }

        public int getNext_intimacy() {
            return next_intimacy;
        }

        public void setNext_intimacy(int next_intimacy) {
            this.next_intimacy = next_intimacy;
        }

        /**
         * Returns null when no description was set, so callers that display or test it must allow
         * for null.
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
