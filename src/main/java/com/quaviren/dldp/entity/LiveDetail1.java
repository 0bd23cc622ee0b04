/*
 * Wraps the streamer and fan-group part of a live-room reply. err_msg carries the streamer's ids,
 * avatar, nickname and follow state, and live_reward nests the fan-group settings and the viewer's
 * level and intimacy. These overlap LiveDetail's anchor fields, and live_reward is the added part.
 * All fields are filled only by reflection.
 */
package com.quaviren.dldp.entity;

/**
 * 直播间主播与粉丝团信息
 */
public class LiveDetail1 {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String anchor_id;
        private String anchor_idprefix;
        private String anchor_idcode;
        private String avatar;
        private String nickname;
        private int subscribe;
        /**
         * Null unless filled, so check it before reading its fields.
         */
        private LiveRewardBean live_reward;

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getAnchor_idprefix() {
            return anchor_idprefix;
        }

        public String getAnchor_idcode() {
            return anchor_idcode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public LiveRewardBean getLive_reward() {
            return live_reward;
        }

        public static class LiveRewardBean {

            /**
             * group_open, reward_open, is_add_group and level_tips_come are int flags; each reads
             * 0 when its key is absent.
             */
            private int group_open;
            private String group_name;
            private int reward_open;
            private int is_add_group;
            /**
             * level and intimacy are ints and level_name is text, the same trio each FansList
             * member carries.
             */
            private int level;
            private String level_name;
            private int level_tips_come;
            private int intimacy;

            public int getGroup_open() {
                return group_open;
            }

            public String getGroup_name() {
                return group_name;
            }

            public int getReward_open() {
                return reward_open;
            }

            public int getIs_add_group() {
                return is_add_group;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public int getLevel_tips_come() {
                return level_tips_come;
            }

            public int getIntimacy() {
                return intimacy;
            }
        }
    }
}
