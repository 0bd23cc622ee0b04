/*
 * Read-only holder for a response whose err_msg object carries a list of fan entries, each with
 * nickname, avatar, coin total, level text and a numeric level.
 */
package com.quaviren.dldp.model;

import java.util.List;

/**
 * 直播粉丝榜
 */
public class FSBBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String nickname;
            private String avatar;
            /**
             * coin_total is a String, so callers must parse it before they compare or sum it.
             */
            private String coin_total;
            private String level_name;
            private int level;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCoin_total() {
                return coin_total;
            }

            public String getLevel_name() {
                return level_name;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
