/*
 * Data classes for a response that carries an int err_code and an err_msg object, nested four
 * levels deep. Recharg holds ErrMsgBean, which holds a list of RechargeSetBean entries, and each
 * entry holds a list of CouponBean entries. The Gson SerializedName annotation on one coupon field
 * shows these classes are bound with Gson, which fills fields by name, so each field name must
 * match its JSON key. No class has logic beyond plain getters and setters. Every nested class is
 * static, so each can be built without an enclosing instance.
 */
package com.quaviren.dldp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Recharg {

    /**
     * err_code is an int, so with Gson a missing key leaves it at 0.
     */
    private int err_code;
    /**
     * Despite its name, err_msg is an ErrMsgBean object, not text, and the response's data fields
     * sit inside it.
     */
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

    /**
     * Holds four int flags, a cash value as a String and the recharge_set list. With Gson, absent
     * keys leave the ints at 0 and the list null.
     */
    public static class ErrMsgBean {

        /**
         * The accepted values of is_set_pwd, isappletpay, isalipay and istype are not checked
         * anywhere in these classes; any int is stored as given.
         */
        private int is_set_pwd;
        /**
         * cash is kept as a String, so arithmetic or comparison requires the caller to parse it
         * first.
         */
        private String cash;
        private int isappletpay;
        private int isalipay;
        /**
         * recharge_set is null when its key is absent, so check for null before iterating.
         */
        private List<RechargeSetBean> recharge_set;
        private  int istype;

        public int getIstype() {
            return istype;
        }

        public void setIstype(int istype) {
            this.istype = istype;
        }

        public int getIsappletpay() {
            return isappletpay;
        }

        public void setIsappletpay(int isappletpay) {
            this.isappletpay = isappletpay;
        }

        public int getIsalipay() {
            return isalipay;
        }

        public void setIsalipay(int isalipay) {
            this.isalipay = isalipay;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public int getIs_set_pwd() {
            return is_set_pwd;
        }

        public void setIs_set_pwd(int is_set_pwd) {
            this.is_set_pwd = is_set_pwd;
        }

        public List<RechargeSetBean> getRecharge_set() {
            return recharge_set;
        }

        public void setRecharge_set(List<RechargeSetBean> recharge_set) {
            this.recharge_set = recharge_set;
        }

        /**
         * One entry of recharge_set. Every scalar except coupon_count is a String, including
         * amounts such as money and money_given, so numeric comparisons need parsing.
         */
        public static class RechargeSetBean {

            /**
             * id and store_id are Strings, so identifiers keep any leading zeros or non-digit
             * characters exactly as received.
             */
            private String id;
            private String dateline;
            private String store_id;
            private String type;
            private String per;
            private String money;
            private String money_given;
            private String credit2cash_max;
            private String credit2cash_switch;
            private String packagename;
            private String pointper;
            private String degree_id;
            private String degreetimelimit;
            /**
             * coupon_count is stored separately from the coupon list, and nothing here keeps the
             * two in step. Use the list's size when the actual entries matter.
             */
            private int coupon_count;
            /**
             * coupon is null when its key is absent, regardless of what coupon_count holds.
             */
            private List<CouponBean> coupon;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPer() {
                return per;
            }

            public void setPer(String per) {
                this.per = per;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMoney_given() {
                return money_given;
            }

            public void setMoney_given(String money_given) {
                this.money_given = money_given;
            }

            public String getCredit2cash_max() {
                return credit2cash_max;
            }

            public void setCredit2cash_max(String credit2cash_max) {
                this.credit2cash_max = credit2cash_max;
            }

            public String getCredit2cash_switch() {
                return credit2cash_switch;
            }

            public void setCredit2cash_switch(String credit2cash_switch) {
                this.credit2cash_switch = credit2cash_switch;
            }

            public String getPackagename() {
                return packagename;
            }

            public void setPackagename(String packagename) {
                this.packagename = packagename;
            }

            public String getPointper() {
                return pointper;
            }

            public void setPointper(String pointper) {
                this.pointper = pointper;
            }

            public String getDegree_id() {
                return degree_id;
            }

            public void setDegree_id(String degree_id) {
                this.degree_id = degree_id;
            }

            public String getDegreetimelimit() {
                return degreetimelimit;
            }

            public void setDegreetimelimit(String degreetimelimit) {
                this.degreetimelimit = degreetimelimit;
            }

            public int getCoupon_count() {
                return coupon_count;
            }

            public void setCoupon_count(int coupon_count) {
                this.coupon_count = coupon_count;
            }

            public List<CouponBean> getCoupon() {
                return coupon;
            }

            public void setCoupon(List<CouponBean> coupon) {
                this.coupon = coupon;
            }

            /**
             * One coupon attached to a recharge entry. Every field except receive_user_list is a
             * String, so times, amounts and flags all arrive as text.
             */
            public static class CouponBean {

                private String id;
                private String name;
                private String face_money;
                private String limit_money;
                private String is_all_product;
                private String is_original_price;
                /**
                 * timestamp, start_time and end_time are Strings with no format enforced here; any
                 * date handling parses them at the caller.
                 */
                private String timestamp;
                private String description;
                private String type;
                private String card_id;
                private String select_physical;
                private String value_type;
                private String late_begin;
                private String late_value;
                private String weeklimit;
                private String public_show;
                private String color;
                private String notice;
                private String icon_url_list;
                /**
                 * abstract is a Java keyword and cannot name a field, so the field is abstractX
                 * and SerializedName maps the JSON key abstract onto it for both reading and
                 * writing. The field may be renamed freely, but without the annotation Gson would
                 * look for a key named abstractX.
                 */
                @SerializedName("abstract")
                private String abstractX;
                private String custom_url_name;
                private String custom_url_sub_title;
                private String custom_url;
                private String is_wx_coupon;
                private String receive_type;
                /**
                 * Declared as Object, so Gson fills it with whatever generic form the JSON holds,
                 * such as a map, list, string, number or boolean. Callers must check its runtime
                 * type before casting.
                 */
                private Object receive_user_list;
                private String late_time_type;
                private String start_time;
                private String end_time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFace_money() {
                    return face_money;
                }

                public void setFace_money(String face_money) {
                    this.face_money = face_money;
                }

                public String getLimit_money() {
                    return limit_money;
                }

                public void setLimit_money(String limit_money) {
                    this.limit_money = limit_money;
                }

                public String getIs_all_product() {
                    return is_all_product;
                }

                public void setIs_all_product(String is_all_product) {
                    this.is_all_product = is_all_product;
                }

                public String getIs_original_price() {
                    return is_original_price;
                }

                public void setIs_original_price(String is_original_price) {
                    this.is_original_price = is_original_price;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(String timestamp) {
                    this.timestamp = timestamp;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getCard_id() {
                    return card_id;
                }

                public void setCard_id(String card_id) {
                    this.card_id = card_id;
                }

                public String getSelect_physical() {
                    return select_physical;
                }

                public void setSelect_physical(String select_physical) {
                    this.select_physical = select_physical;
                }

                public String getValue_type() {
                    return value_type;
                }

                public void setValue_type(String value_type) {
                    this.value_type = value_type;
                }

                public String getLate_begin() {
                    return late_begin;
                }

                public void setLate_begin(String late_begin) {
                    this.late_begin = late_begin;
                }

                public String getLate_value() {
                    return late_value;
                }

                public void setLate_value(String late_value) {
                    this.late_value = late_value;
                }

                public String getWeeklimit() {
                    return weeklimit;
                }

                public void setWeeklimit(String weeklimit) {
                    this.weeklimit = weeklimit;
                }

                public String getPublic_show() {
                    return public_show;
                }

                public void setPublic_show(String public_show) {
                    this.public_show = public_show;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }

                public String getIcon_url_list() {
                    return icon_url_list;
                }

                public void setIcon_url_list(String icon_url_list) {
                    this.icon_url_list = icon_url_list;
                }

                /**
                 * These accessors read and write the field that Gson binds to the JSON key
                 * abstract.
                 */
                public String getAbstractX() {
                    return abstractX;
                }

                public void setAbstractX(String abstractX) {
                    this.abstractX = abstractX;
                }

                public String getCustom_url_name() {
                    return custom_url_name;
                }

                public void setCustom_url_name(String custom_url_name) {
                    this.custom_url_name = custom_url_name;
                }

                public String getCustom_url_sub_title() {
                    return custom_url_sub_title;
                }

                public void setCustom_url_sub_title(String custom_url_sub_title) {
                    this.custom_url_sub_title = custom_url_sub_title;
                }

                public String getCustom_url() {
                    return custom_url;
                }

                public void setCustom_url(String custom_url) {
                    this.custom_url = custom_url;
                }

                public String getIs_wx_coupon() {
                    return is_wx_coupon;
                }

                public void setIs_wx_coupon(String is_wx_coupon) {
                    this.is_wx_coupon = is_wx_coupon;
                }

                public String getReceive_type() {
                    return receive_type;
                }

                public void setReceive_type(String receive_type) {
                    this.receive_type = receive_type;
                }

                public Object getReceive_user_list() {
                    return receive_user_list;
                }

                public void setReceive_user_list(Object receive_user_list) {
                    this.receive_user_list = receive_user_list;
                }

                public String getLate_time_type() {
                    return late_time_type;
                }

                public void setLate_time_type(String late_time_type) {
                    this.late_time_type = late_time_type;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }
            }
        }
    }
}
