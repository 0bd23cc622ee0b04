/*
 * Read-only holder for a gift-panel response: err_msg gives the user's coin balance and coin name,
 * and a nested gift_list wraps the gifts, each with id, name, image and price.
 */
package com.quaviren.dldp.model;

import java.util.List;

/**
 * 直播打赏礼物
 */
public class LiveRewardBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * The balance and the gift prices are Strings, not numbers, so any affordability check has
         * to convert them first.
         */
        private String user_coin;
        private String coin_name;
        private GiftListBean gift_list;

        public String getUser_coin() {
            return user_coin;
        }

        public String getCoin_name() {
            return coin_name;
        }

        /**
         * Reaching the gifts takes two hops, getGift_list().getList(), and on an instance whose
         * fields were never set either step returns null.
         */
        public GiftListBean getGift_list() {
            return gift_list;
        }

        public static class GiftListBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private int id;
                private String name;
                private String image;
                private String gold_coin;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public String getGold_coin() {
                    return gold_coin;
                }
            }
        }
    }
}
