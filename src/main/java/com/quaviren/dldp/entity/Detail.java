/*
 * Holds an int err_code and an err_msg object made of a coin_name, an int next_page and a list of
 * ListBean rows. The accessors read and replace fields with no checks or copies. The ints read 0
 * and the references null until assigned, so a caller must check getErr_msg() and getList() before
 * walking the rows.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class Detail {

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

        private String coin_name;
        /**
         * next_page is an int here, while LivePro keeps its next_page as a String and Coupon keeps
         * it as a boolean, so code that reads these values cannot treat them the same way.
         */
        private int next_page;
        private List<ListBean> list;

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public int getNext_page() {
            return next_page;
        }

        public void setNext_page(int next_page) {
            this.next_page = next_page;
        }

        /**
         * Returns the stored list reference, which is null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each row mixes int fields (id, type_code, live_id) with String text. reward_coin is a
         * String, so summing rewards needs it parsed first, and add_time stays exactly the text
         * that was set.
         */
        public static class ListBean {

            private int id;
            private String add_time;
            private int type_code;
            private int live_id;
            private String reward_coin;
            private String live_title;
            private String anchor_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getType_code() {
                return type_code;
            }

            public void setType_code(int type_code) {
                this.type_code = type_code;
            }

            public int getLive_id() {
                return live_id;
            }

            public void setLive_id(int live_id) {
                this.live_id = live_id;
            }

            public String getReward_coin() {
                return reward_coin;
            }

            public void setReward_coin(String reward_coin) {
                this.reward_coin = reward_coin;
            }

            public String getLive_title() {
                return live_title;
            }

            public void setLive_title(String live_title) {
                this.live_title = live_title;
            }

            public String getAnchor_name() {
                return anchor_name;
            }

            public void setAnchor_name(String anchor_name) {
                this.anchor_name = anchor_name;
            }
        }
    }
}
