/*
 * Wraps one ErrMsgBean that gathers several String values and three nested parts: a ProductBean, a
 * SpellBean and a list of SpellDetailListBean entries that each hold only an avatar string.
 * Everything is getter-only, so each nested object and the list stay null until filled from
 * outside and need a null check before their getters are called.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 拼团详情
 */
public class PinTuanDetailBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Held as a String, as is remain_count; nothing here relates the two numerically.
         */
        private String count;
        private String invitation_id;
        private String join_spell;
        /**
         * join_spell and join_status are Strings, not booleans, and nothing in this class maps
         * their text to states.
         */
        private String join_status;
        private String order_no;
        private ProductBean product;
        private String remain_count;
        private SpellBean spell;
        private List<SpellDetailListBean> spell_detail_list;
        private String title;

        public String getCount() {
            return count;
        }

        public String getInvitation_id() {
            return invitation_id;
        }

        public String getJoin_spell() {
            return join_spell;
        }

        public String getJoin_status() {
            return join_status;
        }

        public String getOrder_no() {
            return order_no;
        }

        public ProductBean getProduct() {
            return product;
        }

        public String getRemain_count() {
            return remain_count;
        }

        public SpellBean getSpell() {
            return spell;
        }

        public List<SpellDetailListBean> getSpell_detail_list() {
            return spell_detail_list;
        }

        public String getTitle() {
            return title;
        }

        public static class ProductBean {

            private String image;
            private String name;
            private String original_price;
            private String price;
            private String product_id;
            /**
             * Quantity is a String like the prices, so comparing stock needs parsing first.
             */
            private String quantity;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getQuantity() {
                return quantity;
            }
        }

        public static class SpellBean {

            /**
             * A String here, while SpellGroupBean keeps its end_time as a long, so values from the
             * two are not directly interchangeable.
             */
            private String end_time;
            private String id;
            private String live_id;
            private String status;

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Carries a single value; the list of these is returned by reference and may be null.
         */
        public static class SpellDetailListBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }

}
