/*
 * Holds the data behind a store application page: titles, images, agreement and withdrawal text,
 * phone details, status codes, a StoreApplyInfo, and two beans of per-field visibility flags.
 * Every method is a plain getter or setter with no checks, so a later read returns exactly what
 * was last written, or the field default if nothing was written. Object fields are held by
 * reference. A bean or StoreApplyInfo returned by a getter is the page's own instance, so editing
 * it changes the page. The two nested flag classes hold only Strings and differ by one extra
 * field.
 */
package com.quaviren.dldp.entity;

/*
 * 说明: 个人门店申请页
 */
public class LiveTeamPage {

    /**
     * status_text :
     * apply_status :
     * status :
     * page_title :
     * page_image :
     * require_field : {}
     * open_pay : 1
     **/

    private String page_image;
    /**
     * Typed with the nested RequireFieldBean, the variant that also has show_other_id_pic. It is
     * null until setRequire_field is called, so callers must check for null before reading any
     * flag.
     */
    private RequireFieldBean require_field;
    /**
     * Explicitly starts at 0, although the sample key list above shows 1. A page never passed to
     * setOpen_pay reads 0, so a test against 1 is false by default.
     */
    private int open_pay = 0;
    private String agreement; // 入驻协议
    private String bak; // 提现说明
    /**
     * Stored and returned as the same StoreApplyInfo instance with no copy. It stays null until
     * set.
     */
    private StoreApplyInfo apply_info; // 申请跳转参数
    private String page_title;
    /**
     * Kept apart from page_image. The two Strings are independent, and setting one leaves the
     * other as it was.
     */
    private String image;
    /**
     * Free text that nothing derives from status or apply_status. Changing a status code leaves
     * this text unchanged.
     */
    private String status_text;
    /**
     * An int defaulting to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int has_phone = 0;
    /**
     * Not tied to has_phone. A page can hold has_phone 1 with phone still null, or the reverse,
     * because neither setter checks the other field.
     */
    private String phone;
    /**
     * Uses the nested RequiredFieldBean, which lacks show_other_id_pic. This is a separate object
     * from require_field, and setting one never updates the other, so code must pick the one it
     * reads.
     */
    private RequiredFieldBean required_field; // 必填
    /**
     * status and apply_status are both ints starting at 0. They are stored independently, with no
     * range or consistency check between them.
     */
    private int status = 0;
    private int apply_status = 0;
    private String other_intro; // 其他介绍

    public String getOther_intro() {
        return other_intro;
    }

    public void setOther_intro(String other_intro) {
        this.other_intro = other_intro;
    }

    /**
     * Returns the stored bean itself, so flag changes made through it are visible to every later
     * reader of this page.
     */
    public RequiredFieldBean getRequired_field() {
        return required_field;
    }

    public void setRequired_field(RequiredFieldBean required_field) {
        this.required_field = required_field;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getHas_phone() {
        return has_phone;
    }

    public void setHas_phone(int has_phone) {
        this.has_phone = has_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }

    /**
     * The same StoreApplyInfo reference given to setApply_info, or null if it was never set.
     */
    public StoreApplyInfo getApply_info() {
        return apply_info;
    }

    public void setApply_info(StoreApplyInfo apply_info) {
        this.apply_info = apply_info;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the agreement text unchanged, or null if setAgreement was never called.
     */
    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    /**
     * Stores any int, including negative values, and leaves status_text untouched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getPage_image() {
        return page_image;
    }

    public void setPage_image(String page_image) {
        this.page_image = page_image;
    }

    public RequireFieldBean getRequire_field() {
        return require_field;
    }

    public void setRequire_field(RequireFieldBean require_field) {
        this.require_field = require_field;
    }

    public int getOpen_pay() {
        return open_pay;
    }

    /**
     * No validation is done: whatever int is passed replaces the default 0.
     */
    public void setOpen_pay(int open_pay) {
        this.open_pay = open_pay;
    }

    /**
     * Fourteen String flags, one per form field, each read through plain accessors. Because they
     * are Strings, callers compare them as text, and a flag that was never set reads null rather
     * than an empty or zero value.
     */
    public static class RequiredFieldBean {
        private String show_phone;
        private String show_user_name;
        private String show_address;
        private String show_bank_card;
        private String show_id_card; // 身份证号
        private String show_id_card_pic; // 身份证照片
        private String show_store_name; // 门店名称
        private String show_store_location; // 门店地址
        private String show_store_category; // 门店类型
        private String show_license_code; // 营业执照号
        private String show_license_pic; // 营业执照照片
        private String show_bank_user; // 开户姓名
        private String show_bank; // 银行
        private String show_open_bank; // 开户行

        /**
         * Returns the raw String as set, or null, with no conversion to a boolean.
         */
        public String getShow_phone() {
            return show_phone;
        }

        public void setShow_phone(String show_phone) {
            this.show_phone = show_phone;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public void setShow_user_name(String show_user_name) {
            this.show_user_name = show_user_name;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }

        public void setShow_bank_card(String show_bank_card) {
            this.show_bank_card = show_bank_card;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public void setShow_id_card(String show_id_card) {
            this.show_id_card = show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public void setShow_id_card_pic(String show_id_card_pic) {
            this.show_id_card_pic = show_id_card_pic;
        }

        public String getShow_store_name() {
            return show_store_name;
        }

        public void setShow_store_name(String show_store_name) {
            this.show_store_name = show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public void setShow_store_location(String show_store_location) {
            this.show_store_location = show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public void setShow_store_category(String show_store_category) {
            this.show_store_category = show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public void setShow_license_code(String show_license_code) {
            this.show_license_code = show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public void setShow_license_pic(String show_license_pic) {
            this.show_license_pic = show_license_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public void setShow_bank_user(String show_bank_user) {
            this.show_bank_user = show_bank_user;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public void setShow_bank(String show_bank) {
            this.show_bank = show_bank;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        public void setShow_open_bank(String show_open_bank) {
            this.show_open_bank = show_open_bank;
        }
    }

    /**
     * Has the same flags as RequiredFieldBean plus show_other_id_pic, fifteen in all. The two
     * classes share no base type, so code written for one cannot take the other without copying
     * field by field.
     */
    public static class RequireFieldBean {
        private String show_phone;
        private String show_user_name;
        private String show_address;
        private String show_bank_card;
        private String show_id_card; // 身份证号
        private String show_id_card_pic; // 身份证照片
        private String show_other_id_pic; // 其他证件资质
        private String show_store_name; // 门店名称
        private String show_store_location; // 门店地址
        private String show_store_category; // 门店类型
        private String show_license_code; // 营业执照号
        private String show_license_pic; // 营业执照照片
        private String show_bank_user; // 开户姓名
        private String show_bank; // 银行
        private String show_open_bank; // 开户行

        /**
         * The only accessor pair with no counterpart in RequiredFieldBean. Reading it from a page
         * filled only through required_field is not possible.
         */
        public String getShow_other_id_pic() {
            return show_other_id_pic;
        }

        public void setShow_other_id_pic(String show_other_id_pic) {
            this.show_other_id_pic = show_other_id_pic;
        }

        public String getShow_phone() {
            return show_phone;
        }

        public void setShow_phone(String show_phone) {
            this.show_phone = show_phone;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public void setShow_user_name(String show_user_name) {
            this.show_user_name = show_user_name;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }

        public void setShow_bank_card(String show_bank_card) {
            this.show_bank_card = show_bank_card;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public void setShow_id_card(String show_id_card) {
            this.show_id_card = show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public void setShow_id_card_pic(String show_id_card_pic) {
            this.show_id_card_pic = show_id_card_pic;
        }

        public String getShow_store_name() {
            return show_store_name;
        }

        public void setShow_store_name(String show_store_name) {
            this.show_store_name = show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public void setShow_store_location(String show_store_location) {
            this.show_store_location = show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public void setShow_store_category(String show_store_category) {
            this.show_store_category = show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public void setShow_license_code(String show_license_code) {
            this.show_license_code = show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public void setShow_license_pic(String show_license_pic) {
            this.show_license_pic = show_license_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public void setShow_bank_user(String show_bank_user) {
            this.show_bank_user = show_bank_user;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public void setShow_bank(String show_bank) {
            this.show_bank = show_bank;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        public void setShow_open_bank(String show_open_bank) {
            this.show_open_bank = show_open_bank;
        }
    }
}
