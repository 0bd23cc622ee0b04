/*
 * Describes a gift entry through nested classes; only the innermost ListBean holds data, giving
 * each gift's name, image and gold_coin value.
 */
package com.quaviren.dldp.entity;

/**
 * 礼物列表
 */
public class Gift {

    public static class ErrMsgBean {

        public static class GiftListBean {

            public static class ListBean {

                private String name;
                private String image;
                /**
                 * Kept as a string, so comparisons or sums need parsing first.
                 */
                private String gold_coin;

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
