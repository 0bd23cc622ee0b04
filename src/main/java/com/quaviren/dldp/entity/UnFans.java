/*
 * Holds a result made of an integer code plus a nested record with a fan count, a reward amount, a
 * description and an intimacy value, using plain getters and setters with no logic; err_msg is
 * null until it is set.
 */
package com.quaviren.dldp.entity;

public class UnFans {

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

        /**
         * fans_num is an int and reads 0 when unset, while reward_money stays a string, so callers
         * must parse amounts and receive whatever text was set.
         */
        private int fans_num;
        private String reward_money;
        private String description;
        private String intimacy;

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public String getReward_money() {
            return reward_money;
        }

        public void setReward_money(String reward_money) {
            this.reward_money = reward_money;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }
    }
}
