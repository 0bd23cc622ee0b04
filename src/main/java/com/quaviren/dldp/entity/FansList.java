/*
 * Wraps a fan-group reply: err_msg holds a member count and the member list, and each member gives
 * nickname, avatar, intimacy and level. There are no setters, so only reflection, such as a JSON
 * mapper, fills these fields, and absent keys stay null or 0.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 直播间粉丝团成员列表
 */
public class FansList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Kept apart from fans_list and not computed from its size.
         */
        private int fans_num;
        private List<FansListBean> fans_list;

        public int getFans_num() {
            return fans_num;
        }

        public List<FansListBean> getFans_list() {
            return fans_list;
        }

        public static class FansListBean {

            private String nickname;
            private String avatar;
            private int intimacy;
            private int level;
            private String level_name;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIntimacy() {
                return intimacy;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }
        }
    }
}
