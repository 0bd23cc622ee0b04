/*
 * Flat, fully mutable message record: a type string plus fields for view and like counts, a
 * product, amounts and limits, timing, a draw, a member map and a top list, each with a getter and
 * setter. No code ties any field to a particular type value, so any combination can be set. It
 * neither extends BABaseVo nor implements Serializable itself. Three static nested beans describe
 * chat, gift and ranking entries, and only TopListBean is referenced by an outer field.
 */
package com.quaviren.dldp.entity;

import java.util.List;
import java.util.Map;

/**
 * 直播间 IM 自定义消息（按 type 区分：live_status、view_num、product、push_draw 等）
 */
public class TencentCustomMsg {

    private String type;
    /**
     * Fields never assigned read as null, 0, 0.0 or false depending on type, so a reader cannot
     * tell an unsent int from one sent as 0.
     */
    private int status;
    private int msg;
    private int tipstype;
    /**
     * The counts are strings, so handle null and parse them before arithmetic, for example "1200"
     * becoming 1200.
     */
    private String view_num;
    private String like_num;
    private String nickname;
    private String id;
    private String name;
    private String price;
    private String image;
    private String product_id;
    private String sort;
    private String teach_status;
    private String price_status;
    private String grant_status;
    /**
     * This is a primitive double, unlike the String limit_money beside it, so when absent it reads
     * 0.0 while limit_money reads null.
     */
    private double face_money;
    private String limit_money;
    /**
     * An int flag with no named constants, so 0 is both its default and a value that can be sent.
     */
    private int is_all_product;
    private String value_type;
    private String late_begin;
    private String late_value;
    /**
     * The times are raw strings that this class never parses, so format handling is left to
     * callers.
     */
    private String start_time;
    private String end_time;
    /**
     * The ids are strings, so compare them with equals; as text "07" and "7" are different.
     */
    private String draw_id;
    private String live_id;
    /**
     * The getter is isOpen_many_draw, so JavaBeans introspection names the property
     * open_many_draw, which matches the field.
     */
    private boolean open_many_draw;
    /**
     * The getter returns this same map, and the setter stores the caller's map without copying, so
     * later changes on either side are shared; top_list behaves the same way.
     */
    private Map<String, UserBean> member_list;
    private List<TopListBean> top_list;

    public String getType() {
        return type;
    }

    /**
     * No check is made, so any string, including null, is accepted.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getTipstype() {
        return tipstype;
    }

    public void setTipstype(int tipstype) {
        this.tipstype = tipstype;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTeach_status() {
        return teach_status;
    }

    public void setTeach_status(String teach_status) {
        this.teach_status = teach_status;
    }

    public String getPrice_status() {
        return price_status;
    }

    public void setPrice_status(String price_status) {
        this.price_status = price_status;
    }

    public String getGrant_status() {
        return grant_status;
    }

    public void setGrant_status(String grant_status) {
        this.grant_status = grant_status;
    }

    public double getFace_money() {
        return face_money;
    }

    public void setFace_money(double face_money) {
        this.face_money = face_money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(String limit_money) {
        this.limit_money = limit_money;
    }

    public int getIs_all_product() {
        return is_all_product;
    }

    public void setIs_all_product(int is_all_product) {
        this.is_all_product = is_all_product;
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

    public String getDraw_id() {
        return draw_id;
    }

    public void setDraw_id(String draw_id) {
        this.draw_id = draw_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public boolean isOpen_many_draw() {
        return open_many_draw;
    }

    public void setOpen_many_draw(boolean open_many_draw) {
        this.open_many_draw = open_many_draw;
    }

    public Map<String, UserBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(Map<String, UserBean> member_list) {
        this.member_list = member_list;
    }

    public List<TopListBean> getTop_list() {
        return top_list;
    }

    public void setTop_list(List<TopListBean> top_list) {
        this.top_list = top_list;
    }

    /** 聊天消息 */
    public static class MessageBean {
        /**
         * Chat entry fields. faceUrl is camelCase while the others follow the file's snake_case
         * style, which matters if binding goes by field name.
         */
        private String type;
        private String name;
        private String faceUrl;
        private String content;
        private int level;
        /**
         * Declared as Object, so it holds whatever the binder produced, such as a string, number
         * or map; check its runtime type before casting.
         */
        private Object level_name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public Object getLevel_name() {
            return level_name;
        }

        public void setLevel_name(Object level_name) {
            this.level_name = level_name;
        }
    }

    /** 礼物打赏 */
    public static class RewardBean {
        /**
         * Gift entry with sender, gift name and image strings and an int reward_num that reads 0
         * when unset; every field can be replaced through its setter.
         */
        private String nickname;
        private String avatar;
        private String gift_name;
        private String gift_image;
        private int reward_num;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_image() {
            return gift_image;
        }

        public void setGift_image(String gift_image) {
            this.gift_image = gift_image;
        }

        public int getReward_num() {
            return reward_num;
        }

        public void setReward_num(int reward_num) {
            this.reward_num = reward_num;
        }
    }

    /** 粉丝榜 */
    public static class TopListBean {
        /**
         * coin_total is a string, so sorting by it needs numeric parsing first; as text "9" sorts
         * after "10".
         */
        private String avatar;
        private String coin_total;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCoin_total() {
            return coin_total;
        }

        public void setCoin_total(String coin_total) {
            this.coin_total = coin_total;
        }
    }
}
